package ws.galrarex.gui.rb.launch.buildmgmt;

import java.io.File;

import org.apache.log4j.Logger;

import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.Platform;

/**
 * Static utility helper methods.
 */
final class GuiBuildUtils {
    private static final Logger LOG = Logger.getLogger(GuiBuildUtils.class);
    private static final String VERSION = "2.0";
    /**
     * The key is prefixed with VERSION, giving "2.0lastGuiBuildNumber"; changing VERSION leaves
     * values stored under the old key unread.
     */
    public static final String LAST_GUI_BUILD_NUMBER_KEY = VERSION + "lastGuiBuildNumber";
    
    /**
     * Returns the location of the offline blob.  Does not check for file existence or integrity.
     * @param buildNumber The build number to locate in the filesystem.
     * @return The file handle.
     */
    static File getFile(int buildNumber) {
        // Build 42 maps to <java.io.tmpdir>/galrarex/guibuild/42.jar.
        return new File(System.getProperty("java.io.tmpdir") + Platform.FILE_SEPARATOR + "galrarex" + Platform.FILE_SEPARATOR + "guibuild" + Platform.FILE_SEPARATOR + buildNumber + ".jar");
    }
    
    /**
     * Publishes the checksum to a persistent storage repository
     */
    static void publishChecksum(int buildNumber, String sha) {
        // Checksums are keyed by the build number as a string, so publishing twice for one build
        // overwrites the earlier value.
        Preferences.put(GuiBuildUtils.class, String.valueOf(buildNumber), sha);
        LOG.info("Published checksum for build " + buildNumber + ": " + sha);
    }
    
    static String getPublishedChecksum(int buildNumber) {
        // An empty string means no checksum was published for this build.
        String retval = Preferences.get(GuiBuildUtils.class, String.valueOf(buildNumber), "");
        LOG.info("The published checksum for build " + buildNumber + " was: " + retval);
        return retval;
    }

}
