/*
 * Starts a given GUI build as a new JVM running its jar, then ends the current process. The jar
 * must exist on disk. Before starting it, the file's hash is checked against the hash published at
 * download time. After a one-second wait, the child's exit state decides the outcome. If it is
 * still running, the launch counts as a success. If it exited with an error, the cached jar is
 * deleted and an exception is thrown. launchBuild wraps this and skips the fork when the requested
 * build is already the one running.
 */
package ws.galrarex.gui.rb.launch.buildmgmt;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.prefs.BackingStoreException;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.security.ChecksumUtils;

final class GuiBuildLauncher {
    GuiBuildLauncher(final int runningBuildNumber) {
        m_runningBuildNumber = runningBuildNumber;
    }

    /**
     * Returns true straight away when the requested build is the running one. Otherwise forkJvm
     * either ends this JVM or throws. A thrown RuntimeException, such as the jar being missing,
     * becomes false, and GuiBuildManagerImpl reacts to that by downloading.
     */
    boolean launchBuild(final int buildNumber) {
        if (buildNumber == m_runningBuildNumber) {
            LOG.info("Running GUI build is the desired build to run.");
            return true;
        } else {
            LOG.info("Will attempt to launch GUI build " + buildNumber + ".");
            try {
                forkJvm(buildNumber);
                return true;
            } catch(final RuntimeException ex) {
                LOG.error("Failed to launch GUI build " + buildNumber + ".",ex);
                return false;
            }
        }
    }

    /**
     * Never returns normally. Each path either calls System.exit(0) or throws a RuntimeException,
     * and checked I/O, interrupt and preferences errors are wrapped as well.
     */
    static void forkJvm(final int buildNumber) {
        final File file = GuiBuildUtils.getFile(buildNumber);
        if (!file.exists()) throw new RuntimeException("GUI build " + buildNumber + " does not exist on filesystem.");
        try {
            String jvm = System.getProperty("java.home") + Platform.FILE_SEPARATOR + "bin" + Platform.FILE_SEPARATOR + "java";
            // Falls back to "java.exe" when the plain "java" path does not exist, which covers
            // Windows layouts.
            if (!new File(jvm).exists()) jvm = jvm + ".exe";
            if (!new File(jvm).exists()) throw new RuntimeException("Failed to locate JVM.  Attempted: " + jvm);
            // The build number is passed as the last argument. GuiBuildManagerImpl's constructor
            // reads the last argument as the running build number.
            final List<String> args = CollectionFactory.toList(new String[] {
                jvm,
                "-Xmx1024m","-Dfile.encoding=UTF8","-Dsun.java2d.dpiaware=false",
                "-jar",
                file.getAbsolutePath(),String.valueOf(buildNumber)});
            LOG.info("Verifying checksum for GUI build " + buildNumber + "...");
            final byte[] data = Files.readAllBytes(file.toPath());
            final String actualChecksum = ChecksumUtils.hashBytes(data);
            final String publishedChecksum = GuiBuildUtils.getPublishedChecksum(buildNumber);
            final boolean checksumPassed = actualChecksum.equals(publishedChecksum);
            // A corrupt jar is deleted and the process exits with status 0 without throwing.
            // Callers therefore never see false for this case, and a later run downloads the build
            // again.
            if (!checksumPassed) {
                LOG.error("GUI build " + buildNumber + " was corrupt.  Expected " + publishedChecksum + ", but was " + actualChecksum + ".");
                if (file.delete()) LOG.info("Successfully cleared cached GUI build: " + file);
                System.exit(0);
            }
            LOG.info("Launching GUI build " + buildNumber + " via command: " + args);
            // Writes pending java.util.prefs changes to the backing store before this JVM hands
            // over to the child process.
            java.util.prefs.Preferences.userRoot().flush();
            final Process p = Runtime.getRuntime().exec(CollectionFactory.toArray(String.class, args));
            Thread.sleep(1000);
            try {
                // exitValue throws IllegalThreadStateException while the child is still running.
                // So this branch only runs when the child has already exited within the one-second
                // wait.
                if (0 != p.exitValue()) {
                    final String msg = "Failed to launch GUI build " + buildNumber + " due to failure: " + IOUtils.toString(p.getErrorStream(),"UTF-8");
                    LOG.error(msg);
                    if (file.delete()) LOG.info("Successfully cleared cached GUI build: " + file);
                    throw new RuntimeException(msg);
                } else {
                    LOG.warn("Launched GUI build " + buildNumber + ", but application immediately terminated.");
                }
            } catch(final IllegalThreadStateException ex) {
                Validations.verifyNotNull("Shoulda thrown exception if still running.",ex);
                LOG.info("Successfully launched GUI build " + buildNumber + ".");
            }
            // Ends the current JVM so that only the child build keeps running.
            System.exit(0);
        } catch(final IOException|InterruptedException|BackingStoreException ex) {
            throw new RuntimeException(ex);
        }
    }

    private final int m_runningBuildNumber;
    private static final Logger LOG = Logger.getLogger(GuiBuildLauncher.class);
}
