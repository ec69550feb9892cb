/*
 * Contract for checking the server's required GUI build, switching to that build after login, and
 * restarting the running build.
 */
package ws.galrarex.gui.rb.launch.buildmgmt;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.sdk.rb.client.GalraRexClient;

public interface GuiBuildManager {
    void updateIfApplicable(GuiConfiguration gc, GalraRexClient client);
    void loggedIn(GuiConfiguration gc, Integer latestGuiBuildNumber, GalraRexClient client);
    void restartApplication();
}
