/*
 * On control alt Z, deletes earlier zip files under the logs directory, zips the current run's log
 * files, then opens the folder that holds the new zip. The file work runs on the SystemWorkPool so
 * the AWT thread is not blocked. Only the final launch is sent back to the AWT thread.
 */
package ws.galrarex.gui.frmwrk.widget.keystroke;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.util.io.ZipFileBuilder;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.log.EnhancedFileAppender;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * <p>Zips the current log files and opens the directory
 * holding the zip file for viewing.</p>
 * 
 */
public final class ZipLogsAndOpenZipFileKeystrokeAction extends BaseKeystrokeAction implements KeystrokeAction {
    private static final Logger LOG = Logger.getLogger(ZipLogsAndOpenZipFileKeystrokeAction.class);

    public ZipLogsAndOpenZipFileKeystrokeAction() {
        super("control alt Z");
    }

    @Override
    public void actionPerformedOnAwtThread(ActionEvent e) {
        SystemWorkPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                LOG.info("Deleting old logs zip files...");
                // Cleanup runs before creation, so the zip written next is not swept up by this
                // pass.
                deleteOldZipFiles(EnhancedFileAppender.getLogsDirectory());
                LOG.info("Deleted old logs zip files.");

                LOG.info("Creating new logs zip file...");
                createNewZipFile();
                LOG.info("Created new logs zip file.");
            }
        });
    }

    /**
     * <p>Recursively deletes old zip files. Note that
     * any dragged in from an external source
     * are also deleted.</p>
     * @param dir  the directory to search.
     * @return  true if {@code dir} holds nothing
     *                  but zip files and such directories.
     */
    private boolean deleteOldZipFiles(File dir) {
        boolean retval = true;
        // dir must be a listable directory, since listFiles gives null otherwise.
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                // A subdirectory is removed only when everything in it is a zip or a zip-only
                // subdirectory. For example, a folder with one zip is emptied and then removed,
                // while a folder with a .log file stays.
                if (deleteOldZipFiles(f)) {
                    // directory held only zip files
                    LOG.info("Deleting " + f.getName() + "...");
                    f.delete();
                }
            } else {
                // The test uses contains, not endsWith, so a name such as a.zip.bak also matches.
                if (f.getName().contains(".zip")) {
                    LOG.info("Deleting " + f.getName() + "...");
                    f.delete();
                } else {
                    // Any non-zip file marks this directory as not zip-only, so the caller keeps
                    // it.
                    retval = false;
                }
            }
        }
        return retval;
    }

    private void createNewZipFile() {
        ZipFileBuilder builder = new ZipFileBuilder();
        for (File f : EnhancedFileAppender.getLogsDirectory().listFiles()) {
            // Only files whose names contain this run's date-time substring are added, so logs
            // from earlier runs are left out.
            if (f.getName().contains(EnhancedFileAppender.getLogfileDateTimeSubstring())) {
                builder.add(f);
            }
        }
        // The zip goes into a subdirectory of the logs directory named by that same substring,
        // ending in logs-guirb.zip.
        final File destination = new File(EnhancedFileAppender.getLogsDirectory().getAbsolutePath()
            + Platform.FILE_SEPARATOR + EnhancedFileAppender.getLogfileDateTimeSubstring() + Platform.FILE_SEPARATOR + "logs-guirb.zip");
        // mkdir creates only one level, and the logs directory above it was just listed.
        destination.getParentFile().mkdir();
        builder.build(destination);

        // The launch is sent back to the AWT thread only after build has returned.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                ExternalApplicationActionListener.launch(destination.getParentFile().toURI());
            }
        });
    }
}
