package ws.galrarex.util.lang.log;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;

import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Enhanced version of FileAppender.
 * 
 * This is a very particular implementation of a FileAppender, built around the
 * notion of a static current date field and a standard log directory name. Any
 * file within the log directory is treated as a log file (i.e., any file in it
 * that is old enough will be deleted).
 * 
 * 
 */
public final class EnhancedFileAppender extends RollingFileAppender {
  
  // --------------------------------------------------
  // Some log4j configuration magic...
  // --------------------------------------------------

  @Override
  public synchronized void setFile( String fn,
                                    boolean append,
                                    boolean bufferedIO,
                                    int bufferSize) throws IOException {
    // Names that already start with the log directory pass through unchanged, so setting the same
    // file twice does not nest the prefix. Otherwise CURRENTDATE becomes the process start
    // timestamp, so every file this process opens shares one timestamp.
    if (!fn.startsWith(FN_PREFIX)) {
      fn = FN_PREFIX+fn.replace("CURRENTDATE",FORMAT_STRING);
    }
    System.out.println("Logs are being written to: "+fn);
    super.setFile(fn,append,bufferedIO,bufferSize);
  }
  
  // --------------------------------------------------
  // Static method interface for managing old log files...
  // --------------------------------------------------
  
  /**
   * Delete old log files.
   */
  public static void deleteOldLogFiles() {
    // Runs on the shared work pool and returns before any file has been examined or removed.
    SystemWorkPool.getInstance().submit(OLD_LOG_FILES_DELETER);
  }
  
  /**
   * @return The directory in which logs are written.
   */
  public static File getLogsDirectory() {
    return new File(FN_PREFIX);
  }
  
  /**
   * @return The standard way to represent the date and time a file was written
   *          that is safe to use in a filename.
   */
  public static String getLogfileDateTimeSubstring() {
    return FORMAT_STRING;
  }

  // --------------------------------------------------
  // Private helper logic...
  // --------------------------------------------------

  /**
   * A simple class that looks for old logs to delete...
   * 
   */
  private static final class OldLogFilesDeleter implements Runnable {
    
    @Override
    public synchronized void run() {
      // The pool thread keeps this name after the task ends, because nothing restores the old one.
      Thread.currentThread().setName(this.getClass().getSimpleName());
      LOG.info("Searching for old log files to delete...");
      File dir = getLogsDirectory();
      if (!dir.exists()) {
        LOG.warn("Log directory does not exist: "+dir);
        return;
      }
      if (!dir.isDirectory()) {
        LOG.warn("Log path is not a directory: "+dir);
        return;
      }
      // listFiles returns null only on an I/O error. An empty directory gives an empty array, and
      // the loop does nothing.
      File[] files = dir.listFiles();
      if (null == files) {
        LOG.warn("No logs in log directory: "+dir);
        return;
      }
      for (final File file : files) {
        // Any entry older than the cutoff is removed, whatever its name. The cutoff is fixed at
        // class load, so a long-running process keeps deleting only files older than fifteen days
        // before its start.
        if (file.lastModified() < MIN_DATE_TO_RETAIN) {
          try {
            LOG.info("Deleting "+file+"...");
            file.delete();
            LOG.info("Deleted "+file+".");
          } catch (final Exception ex) {
            LOG.warn("Failed to delete: "+file,ex);
          }
        }
      }
      LOG.info("Done searching for old log files to delete.");
    }
    
  }
  
  // --------------------------------------------------
  // Private static final data-members...
  // --------------------------------------------------

  //Log files are written starting at the start date
  private static final Date DATE = new Date();
  
  //Log files older than fifteen days will be deleted
  private static final long MIN_DATE_TO_RETAIN = DATE.getTime()-1000L*60*60*24*15;
  
  //Filename-safe rendering of the start date
  private static final DateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss.SSS");
  /**
   * Formatted once from DATE. Dots and an underscore stand in for colons and spaces so the text is
   * legal in file names, and milliseconds separate two fast restarts.
   */
  private static final String FORMAT_STRING = FORMAT.format(DATE);

  /**
   * The trailing separator lets setFile prepend this directly to a bare file name.
   */
  private static final String FN_PREFIX = System.getProperty("java.io.tmpdir")+Platform.FILE_SEPARATOR+"galrarex"+Platform.FILE_SEPARATOR+"log"+Platform.FILE_SEPARATOR;

  /**
   * A single shared instance. Its run is synchronized, so overlapping submissions scan one after
   * another instead of together.
   */
  private static final OldLogFilesDeleter OLD_LOG_FILES_DELETER = new OldLogFilesDeleter();
  
  private static final Logger LOG = Logger.getLogger(EnhancedFileAppender.class);
  
}
