/*
 * Sends any throwable that escapes a thread to log4j at error level, using one shared handler
 * reached through getInstance; the private constructor keeps other code from making more.
 */
package ws.galrarex.util.lang.log;

import org.apache.log4j.Logger;

/**
 * Logs uncaught exceptions.
 * 
 */
public final class LoggingUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
  
  // --------------------------------------------------
  // Services API...
  // --------------------------------------------------
  
  private LoggingUncaughtExceptionHandler() {
    // Does nothing.
  }
  
  /**
   * @return Fetch "the" handler.
   */
  public static LoggingUncaughtExceptionHandler getInstance() {
    return INSTANCE;
  }
  
  // --------------------------------------------------
  // Synthesized API...
  // --------------------------------------------------
  
  @Override
  public void uncaughtException(final Thread t,
                                final Throwable e) {
    // The thread argument is not logged; only the fixed message and the throwable with its stack
    // trace reach the log.
    LOG.error("Unhandled exception occurred.",e);
  }
  
  // --------------------------------------------------
  // Private static final data-members...
  // --------------------------------------------------
  
  private static final Logger LOG = Logger.getLogger(LoggingUncaughtExceptionHandler.class);
  
  /**
   * Created once when the class initializes, so every getInstance call returns this same object
   * without any locking.
   */
  private static final LoggingUncaughtExceptionHandler INSTANCE = new LoggingUncaughtExceptionHandler();
  
}
