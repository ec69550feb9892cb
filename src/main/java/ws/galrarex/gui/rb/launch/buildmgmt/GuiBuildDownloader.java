/*
 * Installs a newer GUI build on the local disk after the user has confirmed it. Entries in the
 * build folder are pruned first. The target file and any leftover ".part" file are deleted, and a
 * progress window is posted to the Swing event thread. The bytes come from a public S3 object and
 * are checked against the object's hash. If that fails, they come from the GalraRex client
 * instead. The hash of the received bytes is then published, the bytes are written to a ".part"
 * file, and that file is renamed to the final build file. The progress window is closed on every
 * path.
 */
package ws.galrarex.gui.rb.launch.buildmgmt;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.Protocol;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.ObjectMetadata;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.DownloadGuiBuild;
import ws.galrarex.api.rest.response.GetLatestGuiBuildResponse;
import ws.galrarex.common.buildinfo.BuildInfoProvider;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.ByteUtils;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.security.ChecksumUtils;

/**
 * Holds no state, so one instance can serve repeated downloads, as the field in
 * GuiBuildManagerImpl does.
 */
final class GuiBuildDownloader {
    /**
     * Runs on the calling thread and blocks until the build is on disk. All failures come out as a
     * RuntimeException, which callers in GuiBuildManagerImpl catch. Progress is shown on a fixed
     * scale: 0 to 80 while the S3 transfer runs (or 30 for the fallback), then 85, 90 and 99 for
     * the steps after the download.
     */
    void download(final GuiConfiguration gc, final GetLatestGuiBuildResponse response, final GalraRexClient client) {
        confirmDownloadOk(gc,response.getResult().getBuildNumber());
        final File file = GuiBuildUtils.getFile(response.getResult().getBuildNumber());
        final File tempFile = new File(file.getAbsolutePath() + ".part");
        // Pruning runs before the target file is checked, so a prune of the whole folder still
        // leaves this build to be downloaded fresh.
        cleanUpOldDistributionsIfTooManyOfThem(file.getParentFile());
        // Removes a complete or partial copy left by an earlier failed run, so the later rename
        // always targets a path that is free.
        if (file.exists()) file.delete();
        if (tempFile.exists()) tempFile.delete();
        final DownloadProgressDisplayer progressDisplayer = new DownloadProgressDisplayer(gc,response.getResult().getBuildNumber());
        // The window is built later on the event thread. Its m_component is only set once run()
        // has executed, and the finally block reads it.
        SwingUtilities.invokeLater(progressDisplayer);
        final String desc = "GUI build " + response.getResult().getBuildNumber();
        final Duration duration = new Duration();
        try {
            LOG.info("Downloading " + desc + "...");
            byte[] retval;
            try {
                retval = downloadFromS3(progressDisplayer,response);
            } catch(final Exception ex) {
                LOG.warn("Failed to download directly from S3.  Will retry download from GalraRex.",ex);
                // Resets the timer so the throughput logged below covers only the fallback
                // transfer, not the failed S3 attempt.
                duration.reset();
                retval = downloadFromGalraRex(progressDisplayer,response,client);
            }
            // The rate is worked out from the length the server reported, not from the number of
            // bytes actually received.
            LOG.info("Downloaded " + desc + " at " + duration.getMbps(response.getResult().getDownloadLength()) + ".");
            progressDisplayer.updateProgress(85,"publishing checksum");
            Thread.sleep(100);
            // Publishes the hash of the bytes actually received. GuiBuildLauncher.forkJvm later
            // compares the file on disk against this hash and refuses to launch on a mismatch.
            GuiBuildUtils.publishChecksum(response.getResult().getBuildNumber(),ChecksumUtils.hashBytes(retval));
            progressDisplayer.updateProgress(90,"installing update");
            LOG.info("Writing " + desc + " to " + tempFile.toPath() + "...");
            // Writing to the ".part" name first means the real build path only appears after a
            // complete write, so GuiBuildManagerImpl's existence checks never see a half-written
            // file.
            FileUtils.writeByteArrayToFile(tempFile,retval);
            Thread.sleep(2000);
            LOG.info("Renaming " + tempFile.toPath() + " to " + file.toPath() + "...");
            progressDisplayer.updateProgress(99,"finalizing update");
            tempFile.renameTo(file);
            LOG.info("GUI build download complete.");
        } catch(final Exception ex) {
            // A failure from the fallback download also ends up here. The window is still closed
            // by the finally block.
            throw new RuntimeException("Failed to get data.",ex);
        } finally {
            WindowManager.closeWindow(progressDisplayer.m_component);
        }
    }

    /**
     * Owns the non-modal progress window. run() builds the window when posted to the event thread.
     * updateProgress can be called from the download thread, and it queues each label change back
     * onto the AWT thread.
     */
    private static final class DownloadProgressDisplayer implements Runnable {
        private DownloadProgressDisplayer(final GuiConfiguration gc, final int buildNumber) {
            m_gc = gc;
            m_buildNumber = buildNumber;
        }

        /**
         * Renders text such as "85% Complete (publishing checksum)". The label is changed inside
         * the queued Runnable, so m_progress and m_lastPercentComplete are only used from that
         * thread.
         */
        private void updateProgress(final int percentComplete, final String details) {
            final String text = percentComplete + "% Complete (" + details + ")";
            GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                @Override
                public void run() {
                    m_progress.setText(text);
                    // Logs only when the percentage changes. Many 64 KB chunks that round to the
                    // same percent update the label each time but are logged once.
                    if (percentComplete != m_lastPercentComplete) {
                        m_lastPercentComplete = percentComplete;
                        LOG.info("Download progress display update: " + text);
                    }
                }
            });
        }

        @Override
        public void run() {
            // Placeholder text that the first updateProgress call replaces.
            m_progress = new JLabel("Something");
            final JPanel content = new JPanel(GuiUtils.createMigLayout(new LC()));
            content.setBackground(m_gc.getColor("shared.color.galrarex.lightestGrey"));
            final BusySpinner bs = new BusySpinner();
            bs.setBackground(content.getBackground());
            // Layout grid: the spinner sits in column 0 and the title in column 2 of row 0. A 10px
            // empty label fills column 3. The progress label sits under the title in row 1, column
            // 2.
            content.add(bs,new CC().cell(0,0));
            content.add(new JLabel(m_gc.getString("autoUpdate.text")),new CC().cell(2,0));
            content.add(new JLabel(),new CC().cell(3,0).width("10px"));
            content.add(m_progress,new CC().cell(2,1));
            m_component = content;
            // Opens a non-modal window kept above other windows so it stays visible during the
            // download. The build number is filled into the title text.
            WindowManager.openNonModalWindow(
                m_gc, content,
                MessageFormat.format(m_gc.getString("autoUpdate.title"), String.valueOf(m_buildNumber)),
                WindowManager.WindowResizable.NO,
                null,
                null,
                null
            ).setAlwaysOnTop(true);
        }

        /**
         * Starts at -1 so the first update, even one at 0%, is logged.
         */
        private int m_lastPercentComplete = -1;
        /**
         * Volatile because these are assigned on the event thread but read from other threads, for
         * example m_component in download's finally block.
         */
        private volatile JLabel m_progress;
        private volatile JComponent m_component;
        private final int m_buildNumber;
        private final GuiConfiguration m_gc;
    }

    /**
     * Picks a parent for the dialog. It uses an active frame if there is one, otherwise any
     * displayable frame. Because each loop keeps overwriting the variable, the last match in
     * Frame.getFrames() wins. The dialog text shows the running build number and the new one.
     */
    private void confirmDownloadOk(final GuiConfiguration gc, final int buildNumber) {
        Component componentInParentWindow = null;
        for (final Frame f : Frame.getFrames()) if (f.isActive()) componentInParentWindow = f;
        if (null==componentInParentWindow) for (final Frame f : Frame.getFrames()) if (f.isDisplayable()) componentInParentWindow = f;
        WindowManager.openConfirmationWindow(
            WindowManager.ConfirmationSeverity.LOW,
            gc,
            componentInParentWindow,
            gc.getString("confirm.upgrade.title"),
            MessageFormat.format(
                gc.getString("confirm.upgrade.text"),
                String.valueOf(BuildInfoProvider.getBuildInfo().getBuildNumber()),
                String.valueOf(buildNumber)
            )
        );
    }

    /**
     * Uses an anonymous HTTPS S3 client in the region the server named. It reads the object's
     * metadata for its length and the expected hash, streams the object, and throws unless the
     * hash of the received bytes matches.
     */
    private byte[] downloadFromS3(final DownloadProgressDisplayer progressDisplayer, final GetLatestGuiBuildResponse response) throws Exception {
        progressDisplayer.updateProgress(0,"connecting to download server");
        final AmazonS3ClientBuilder clientBuilder = AmazonS3ClientBuilder.standard();
        clientBuilder.setClientConfiguration(new ClientConfiguration());
        clientBuilder.withCredentials(new AWSStaticCredentialsProvider(new AnonymousAWSCredentials()));
        clientBuilder.getClientConfiguration().withProtocol(Protocol.HTTPS);
        clientBuilder.withRegion(Regions.fromName(response.getGuiBuildS3Region()));
        final AmazonS3 client = clientBuilder.build();
        final String bucketName = response.getGuiBuildS3Bucket();
        final String objectName = response.getGuiBuildS3Object();
        final ObjectMetadata metadata = client.getObjectMetadata(bucketName,objectName);
        // The expected hash is stored as user metadata "SHAHASH" on the object.
        // ChecksumUtils.hashBytes must produce the same format for the check below to pass.
        final String expectedHash = metadata.getUserMetadata().get("SHAHASH");
        final String desc = bucketName + "/" + objectName + " (" + ByteUtils.renderShort(metadata.getContentLength()) + ")";
        LOG.info("GUI build to download has checksum " + expectedHash + ".");
        LOG.info("Will attempt download from AWS S3: " + desc);
        final byte[] retval = downloadBytesFromS3(progressDisplayer,client,bucketName,objectName,metadata.getContentLength());
        if (!ChecksumUtils.hashBytes(retval).equals(expectedHash)) {
            throw new RuntimeException("Data was corrupted.  Hash mismatch occurred.");
        }
        return retval;
    }

    private byte[] downloadBytesFromS3(
        final DownloadProgressDisplayer progressDisplayer,
        final AmazonS3 client,
        final String bucketName,
        final String objectName,
        final long totalBytes
    ) throws Exception {
        // The buffer is sized from the metadata content length, cast to int, so the whole build is
        // held in memory at once.
        final byte[] retval = new byte[(int) totalBytes];
        int offset = 0;
        final byte[] buffer = new byte[1024*64];
        try (final InputStream is = client.getObject(bucketName,objectName).getObjectContent()) {
            while (true) {
                final int bytes = is.read(buffer);
                if (0 > bytes) break;
                // If the stream sends more bytes than the metadata declared, arraycopy throws on
                // the overflow, and download falls back to GalraRex.
                System.arraycopy(buffer,0,retval,offset,bytes);
                // Worked example for the progress below: with totalBytes 50,000,000 and offset
                // 25,000,000, 25,000,000*80/50,000,000 gives 40%. The long multiply keeps
                // offset*80 from overflowing an int.
                offset += bytes;
                // Downloading accounts for the first 80% of the displayed progress
                progressDisplayer.updateProgress((int) (offset*80L/(int)totalBytes),"downloaded " + ByteUtils.renderShort(offset) + " of " + ByteUtils.renderShort(totalBytes));
            }
        }
        // Catches a stream that ends early. Without this check, the zero-filled tail of the array
        // would reach the hash check as data.
        if (offset != retval.length) throw new IllegalStateException("Expected to read " + retval.length + "bytes, but read " + offset + " bytes.");
        return retval;
    }

    /**
     * Sets a fixed 30% because the client call returns the whole build at once with no
     * intermediate progress. The build is requested by the result's id. No hash is checked here,
     * but download still publishes the hash of whatever bytes come back.
     */
    private byte[] downloadFromGalraRex(final DownloadProgressDisplayer progressDisplayer, final GetLatestGuiBuildResponse response, final GalraRexClient client) {
        progressDisplayer.updateProgress(30,"downloading update - this may take a few minutes");
        final byte[] retval = client
            .downloadGuiBuild(BeanFactory.newBean(DownloadGuiBuild.class).setFilter(
                BeanFactory.newBean(GetBeanFilter.class).setProperty("id").setValue(response.getResult().getId().toString()))
            )
            .getData()
        ;
        return retval;
    }

    /**
     * All-or-nothing pruning. With 24 or fewer entries nothing is deleted. With 25 or more, every
     * entry in the folder is deleted, not just the oldest ones. Example: 24 entries are kept, 25
     * are all deleted.
     */
    private void cleanUpOldDistributionsIfTooManyOfThem(final File dir) {
        if (!dir.exists()) {
            LOG.info("Will not clean up old GUI builds since dir does not exist: " + dir);
            return;
        }
        final List<File> files = CollectionFactory.toList(dir.listFiles());
        if (25>files.size()) {
            LOG.info("Will not clean up old GUI builds since there are only " + files.size() + " builds.");
            return;
        }
        LOG.info("Deleting " + files.size() + " GUI builds...");
        for (final File file : files) file.delete();
        LOG.info("Deleted " + files.size() + " GUI builds.");
    }

    private static final Logger LOG = Logger.getLogger(GuiBuildDownloader.class);
}
