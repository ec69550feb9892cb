package ws.galrarex.gui.rb.log;

import org.apache.log4j.Logger;

/**
 * Used to log wire data only, disconnected from any other kinds of logging.
 */
public final class WireLogger {

    /**
     * Kept as a separate named logger so log configuration can route or silence wire data on its
     * own.
     */
    public static final Logger LOG = Logger.getLogger(WireLogger.class);

}
