/*
 * Coordinates GUI build switching. The running build number is the last launch argument. If it is
 * missing or unparsable, the number is -1 and auto-management is disabled. The build the server
 * last required is stored in preferences. On startup the constructor tries to launch that stored
 * build early, and updateIfApplicable and loggedIn store the server's current answer. When the
 * required build differs from the running one, the jar is downloaded if it is missing and then
 * launched, which ends this JVM. After a successful login the periodic update checker is started.
 */
package ws.galrarex.gui.rb.launch.buildmgmt;

import java.io.File;
import java.util.List;

import org.apache.log4j.Logger;

import ws.galrarex.api.rest.request.GetLatestGuiBuild;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.Validations;

public final class GuiBuildManagerImpl implements GuiBuildManager {
    /**
     * Parsing the build number can fail because of empty args, an empty last arg or a non-numeric
     * value. Each failure is logged as a warning and leaves the number at -1, so construction
     * itself does not fail on bad args.
     */
    public GuiBuildManagerImpl(final List<String> args) {
        int runningBuildNumber = -1;
        try {
            if (args.isEmpty() || 1 > args.get(args.size() - 1).length()) throw new RuntimeException("No GUI build number configured for running build.");
            runningBuildNumber = Integer.valueOf(args.get(args.size() - 1));
        } catch(final Exception ex) {
            runningBuildNumber = -1;
            LOG.warn("GUI build auto-management is disabled.  This GUI build will be permitted to connect to any server, even if there is an incompatibility.",ex);
        }
        m_runningBuildNumber = runningBuildNumber;
        m_launcher = new GuiBuildLauncher(m_runningBuildNumber);
        m_periodicUpdateChecker = new GuiBuildPeriodicUpdateChecker(this,m_runningBuildNumber);
        // Any negative build number disables management, including the -1 set above.
        m_disabled = 0 > m_runningBuildNumber;
        if (m_disabled) return;
        final String lastGuiBuildNumber = Preferences.get(GuiBuildUtils.class,"2.0lastGuiBuildNumber",null);
        if (null==lastGuiBuildNumber) {
            LOG.warn("No last GUI build at startup found.  Cannot 'guess' which GUI build server will ask for.");
        } else {
            LOG.warn("Last GUI build server asked for was " + lastGuiBuildNumber + ".  Will 'guess' the server we log into will ask for this GUI build.");
            // If the stored build differs from the running one and is on disk with a valid hash,
            // this call ends the JVM during construction. If it is not on disk, launchBuild
            // returns false and startup continues with the current build.
            m_launcher.launchBuild(Integer.valueOf(lastGuiBuildNumber));
        }
    }

    @Override
    public void updateIfApplicable(final GuiConfiguration gc, final GalraRexClient client) {
        final GetLatestGuiBuildResponse build;
        try {
            build = client.getLatestGuiBuild(BeanFactory.newBean(GetLatestGuiBuild.class));
        } catch(final RuntimeException ex) {
            LOG.warn("Failed to determine latest GUI build.",ex);
            return;
        }
        final int latestGuiBuildNumber = build.getResult().getBuildNumber();
        canonicalGuiBuildArrivedFromServer(client,latestGuiBuildNumber);
        if (m_runningBuildNumber==build.getResult().getBuildNumber()) return;
        if (m_disabled) {
            LOG.warn("Ignoring canonical GUI build and proceeding to log in since build auto-management is disabled.");
        } else {
            final File file = GuiBuildUtils.getFile(build.getResult().getBuildNumber());
            if (!file.exists()) {
                try {
                    m_downloader.download(gc,build,client);
                } catch(final RuntimeException ex) {
                    LOG.error("Failed to download GUI build.",ex);
                }
            }
            // The running build was already ruled out above, so launchBuild here either ends this
            // JVM or returns false. Reaching the next line therefore means the launch failed.
            m_launcher.launchBuild(build.getResult().getBuildNumber());
            throw new RuntimeException("Failed to launch GUI build.");
        }
    }

    @Override
    public void loggedIn(final GuiConfiguration gc, final Integer latestGuiBuildNumber, final GalraRexClient client) {
        Validations.verifyNotNull("Client",client);
        if (null==latestGuiBuildNumber) {
            LOG.info("The ARES instance this GUI connected to does not define any canonical GUI build.");
            return;
        }
        canonicalGuiBuildArrivedFromServer(client,latestGuiBuildNumber);
        if (m_disabled) {
            LOG.warn("Ignoring canonical GUI build and proceeding to log in since build auto-management is disabled.");
        } else {
            // Returns true only when the required build is the running one. A differing build that
            // is on disk and valid ends the JVM inside this call.
            if (m_launcher.launchBuild(latestGuiBuildNumber)) {
                m_periodicUpdateChecker.startPeriodicUpdateChecker(gc,client);
                return;
            }
            try {
                // Asks the server for its latest build again, because download needs the full
                // response with the S3 location and id, not just the number.
                m_downloader.download(gc,client.getLatestGuiBuild(BeanFactory.newBean(GetLatestGuiBuild.class)),client);
            } catch(final RuntimeException ex) {
                throw new RuntimeException("Failed to download GUI build.",ex);
            }
            if (m_launcher.launchBuild(latestGuiBuildNumber)) {
                m_periodicUpdateChecker.startPeriodicUpdateChecker(gc,client);
                return;
            }
            throw new RuntimeException("Failed to launch GUI build.");
        }
    }

    /**
     * Uses the same preference key the constructor reads at startup.
     */
    private void canonicalGuiBuildArrivedFromServer(final GalraRexClient client, final int buildNumber) {
        Preferences.put(GuiBuildUtils.class,"2.0lastGuiBuildNumber",String.valueOf(buildNumber));
        LOG.info("ARES instance " + client.getSupport().getEndpoint() + " uses canonical GUI build: " + buildNumber);
    }

    @Override
    public void restartApplication() {
        // Relaunches the same build number through forkJvm, which ends this JVM. With management
        // disabled there is no valid number to relaunch.
        if (m_disabled) throw new UnsupportedOperationException("Cannot restart application since GUI build management has been disabled.");
        GuiBuildLauncher.forkJvm(m_runningBuildNumber);
    }

    private final boolean m_disabled;
    private final int m_runningBuildNumber;
    private final GuiBuildDownloader m_downloader = new GuiBuildDownloader();
    private final GuiBuildLauncher m_launcher;
    private final GuiBuildPeriodicUpdateChecker m_periodicUpdateChecker;
    private static final Logger LOG = Logger.getLogger(GuiBuildManagerImpl.class);
}
