/*
 * Builds the Swing dialogs for one emergency: an overview of the reporting user, device and
 * emergency with a map, a paged photo gallery, single and bulk artifact downloads, and a read-only
 * view of Geos registration data. Each panel builder loads its data in initializeOffAwtThread,
 * usually by running service and retriever calls as parallel Runnables and waiting for them. It
 * then lays out components in buildPanelOnAwtThread from the fields those loads filled. The
 * download builders turn the emergency bean into a StringBean whose id and prop carry the
 * selection and target path to the matching commit action. Static state shared by every instance
 * includes a 32-thread work pool, the photo rotation bean and the image extensions.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.commons.io.FileUtils;

import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.dao.emergency.EmergencyArtifact;
import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.dao.emergency.shared.HandledByGeos;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.api.gui.RotationBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.gui.frmwrk.Rotation;
import ws.galrarex.api.rest.frmwrk.auth.AuthenticatingEntityType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.GetDevice;
import ws.galrarex.api.rest.request.HtmlDownloadEmergencyPhotos;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.choose.DownloadDirectoryChooser;
import ws.galrarex.gui.frmwrk.widget.choose.DownloadFileChooser;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.image.ImageLabel;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CopyToolTipToClipboardMouseListener;
import ws.galrarex.gui.rb.app.frmwrk.DevicePositionBeanTableIconRenderer;
import ws.galrarex.gui.rb.app.map.GoogleMapPanel;
import ws.galrarex.gui.rb.service.rest.EmergencyArtifactService;
import ws.galrarex.gui.rb.service.rest.UserPhotoService;
import ws.galrarex.sdk.rb.util.AuthorizationUtil;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.bean.sort.SortDirection;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Platform;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.SystemWorkPool;
import ws.galrarex.util.thread.wp.WorkPool;
import ws.galrarex.util.thread.wp.WorkPoolFactory;

abstract class BaseEmergenciesMediator extends BaseGalraRexContentPaneMediator {

    /**
     * Gallery of an emergency's image artifacts, newest first, shown in pages of WP_SIZE. The
     * multiplier sets how many of the newest artifacts are considered, and m_photos keeps every
     * image already downloaded so a refresh fetches only the ones that are new.
     */
    protected final class ViewPhotosPanelBuilder extends BaseSingleBeanCrudPanelBuilder<EmergencyScreenBean> {

        @Override
        protected void initializeOffAwtThread() {
            // A fresh map and a multiplier of 1 discard whatever an earlier opening of this
            // builder loaded, so the first load considers only the 32 newest artifacts.
            this.m_photos = new HashMap<EmergencyArtifact, byte[]>();
            this.m_showMorePhotosMultiplier = 1;
            reloadOffAwtThread();
        }

        private void reloadOffAwtThread() {
            // Ids of artifacts whose bytes are already in m_photos; the check below skips them, so
            // pressing refresh or show more downloads only artifacts that have newly entered the
            // window.
            final Set<UUID> photosAlreadyLoaded = BeanUtils.toMap(this.m_photos.keySet()).keySet();
            final List<EmergencyArtifact> artifacts = new ArrayList<EmergencyArtifact>(m_serviceManager.getRetriever(EmergencyArtifact.class)
                    .retrieve(RetrieveBeansUtils.whereEquals("emergencyId", m_bean.getId())));
            // Sorting newest first before taking the sublist keeps the window on the most recent
            // artifacts.
            Collections.sort(artifacts, new BeanComparator<>(EmergencyArtifact.class, "dateCreated",
                    SortDirection.DESCENDING));
            // Counts every artifact, image or not; this total feeds the count label and decides
            // when the show-more button hides.
            this.m_totalNumArtifacts = artifacts.size();
            final Set<Runnable> workers = new HashSet<Runnable>();
            // The window is WP_SIZE times the multiplier, capped at the list size: with 50
            // artifacts, multiplier 1 gives 32 and multiplier 2 gives min(64, 50) = 50.
            for (final EmergencyArtifact artifact : artifacts.subList(0, Math.min(WP_SIZE * this.m_showMorePhotosMultiplier, artifacts.size()))) {
                boolean image = false;
                // Matching is a case-sensitive suffix test with no dot, so any name ending in jpg,
                // png or jpeg counts and a name ending in JPG does not.
                for (final String ext : IMAGE_EXTS) {
                    if (artifact.getName().endsWith(ext)) {
                        image = true;
                    }
                }
                // Non-image artifacts are never downloaded, and images already held are not
                // fetched again.
                if (image && !photosAlreadyLoaded.contains(artifact.getId())) {
                    workers.add(new Runnable() {
                        @Override
                        public void run() {
                            final byte[] data = m_serviceManager.getService(EmergencyArtifactService.class).download(artifact.getId());
                            // Workers run in parallel on the pool and HashMap is not thread-safe,
                            // so each put holds the map's monitor.
                            synchronized (ViewPhotosPanelBuilder.this.m_photos) {
                                ViewPhotosPanelBuilder.this.m_photos.put(artifact, data);
                            }
                        }
                    });
                }
            }
            // Hands the download tasks to the shared WP pool and waits for them, so the content
            // rebuilt afterwards sees the filled map.
            ThreadUtils.invokeAndWait(WP, workers);
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            // The top row holds refresh, a rotation chooser, the displayed-count label and the
            // show-more button, with empty 50px labels as gaps; the scrolled gallery sits below
            // it.
            final JPanel container = new JPanel(GuiUtils.createMigLayout(new LC()));
            this.m_numPhotosLabel = new JLabel();
            final RefreshActionListener refreshActionListener = new RefreshActionListener();
            final JButton refresh = new JButton(m_gc.getString("shared.button.refresh"));
            refresh.addActionListener(refreshActionListener);
            final JPanel topPanel = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
            topPanel.add(refresh, new CC().cell(0, 0));
            topPanel.add(new JLabel(), new CC().cell(1, 0).width("50px"));
            topPanel.add(new JLabel(m_gc.getString("crud.imageRotation")), new CC().cell(2, 0));
            // The combo box edits the static ROTATION_BEAN's rotation, which every gallery shares;
            // its refresh listener reloads and rebuilds the content so the images are redrawn with
            // the new rotation.
            final BeanComboBox rotationCb = new BeanComboBox(BeanComboBoxModel.forEnum(m_gc, new ComboBoxNullSelectionDisallowed(m_gc),
                    ROTATION_BEAN, "rotation"));
            rotationCb.addActionListener(refreshActionListener);
            topPanel.add(rotationCb, new CC().cell(3, 0));
            // Show more carries two listeners: one doubles the multiplier and the refresh listener
            // reloads with the wider window.
            final JButton showMoreButton = new JButton(m_gc.getString("button.show.more.photos"));
            showMoreButton.addActionListener(new ShowMorePhotosStateUpdater());
            showMoreButton.addActionListener(refreshActionListener);
            topPanel.add(new JLabel(), new CC().cell(4, 0).width("50px"));
            topPanel.add(this.m_numPhotosLabel, new CC().cell(5, 0));
            topPanel.add(showMoreButton, new CC().cell(6, 0));
            // m_numPhotosLabel must exist before buildContentOnAwtThread runs, since that method
            // writes the count into it.
            this.m_pane = new JScrollPane(buildContentOnAwtThread());
            container.add(topPanel, new CC().cell(0, 0));
            // The gallery area starts at 880 by 880 pixels and may grow with the dialog.
            container.add(this.m_pane, new CC().height("880px").width("880px").grow().push().cell(0, 1));
            return container;
        }

        /**
         * Doubles the window on each press, giving 32, 64, then 128 artifacts. Once the total
         * fits, for example 50 artifacts against a multiplier of 2 (64), the button hides because
         * nothing further remains to show.
         */
        private final class ShowMorePhotosStateUpdater extends AwtCoupledActionListener {

            @Override
            public void actionPerformedOnAwtThread(final ActionEvent e) {
                ViewPhotosPanelBuilder.this.m_showMorePhotosMultiplier *= 2;
                if (ViewPhotosPanelBuilder.this.m_totalNumArtifacts <= WP_SIZE * ViewPhotosPanelBuilder.this.m_showMorePhotosMultiplier) {
                    ((JButton) e.getSource()).setVisible(false);
                }
            }
        }

        /**
         * Reloads the photos without blocking the event thread. A busy glass pane covers the
         * dialog, the reload runs on the system work pool, and the viewport swap and glass pane
         * removal are posted back to the AWT thread.
         */
        private final class RefreshActionListener extends AwtCoupledActionListener {

            @Override
            public void actionPerformedOnAwtThread(final ActionEvent e) {
                // The cast requires the gallery to be hosted inside a JDialog.
                final JDialog frame = (JDialog) GuiUtils.getRoot(ViewPhotosPanelBuilder.this.m_pane);
                frame.setGlassPane(new BusyGlassPane());
                frame.getGlassPane().setVisible(true);
                SystemWorkPool.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        ViewPhotosPanelBuilder.this.reloadOffAwtThread();
                        // Swing components may only be changed on the event dispatch thread, so
                        // the rebuilt content is applied through invokeLater.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                ViewPhotosPanelBuilder.this.m_pane.setViewportView(buildContentOnAwtThread());
                                frame.getGlassPane().setVisible(false);
                            }
                        });
                    }
                });
            }
        }

        /**
         * Rebuilds the whole gallery from m_photos, one row per downloaded image, with the image
         * in column 0 and its name, dates and GPS details in column 1.
         */
        private JComponent buildContentOnAwtThread() {
            // Shows downloaded images against all artifacts; non-image artifacts count in the
            // total but never enter m_photos, so the two numbers can differ even when every page
            // is shown.
            this.m_numPhotosLabel.setText(MessageFormat.format(m_gc.getString("num.photos.displayed"), this.m_photos.size(), this.m_totalNumArtifacts));
            // The map keeps no order, so the keys are sorted newest first again.
            final List<EmergencyArtifact> sorted = new ArrayList<>(this.m_photos.keySet());
            Collections.sort(sorted,
                    new BeanComparator<>(EmergencyArtifact.class, "dateCreated", SortDirection.DESCENDING));
            int row = -1;
            // Long date and time in the default locale for the creation timestamp; the relative
            // age beside it comes from Duration.
            final DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            for (final EmergencyArtifact artifact : sorted) {
                final JLabel labelName = new JLabel(artifact.getName());
                final JLabel labelDate = new JLabel(dateFormat.format(new Date(artifact.getDateCreated())));
                final JLabel labelAgo = new JLabel(MessageFormat.format(m_gc.getString("shared.ago"), new Duration(artifact.getDateCreated())));
                final JLabel labelGpsMain;
                final JLabel labelGpsDelta;
                final GpsPosition gps = artifact.getGpsPosition();
                // Without a GPS fix both GPS labels are still created, so the right panel always
                // keeps the same six rows.
                if (null == gps) {
                    labelGpsMain = new JLabel(m_gc.getString("crud.noGpsData"));
                    labelGpsDelta = new JLabel();
                }
                else {
                    labelGpsMain = new JLabel(MessageFormat.format(m_gc.getString("crud.gpsDataMain"), gps.getLatitude(), gps.getLongitude(),
                            gps.getHorizontalUncertaintyInMeters()));
                    // Turns the coordinates into a hand-cursor link that opens the position in an
                    // external map.
                    labelGpsMain.addMouseListener(new ExternalMapForGpsLauncher(gps));
                    labelGpsMain.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    labelGpsMain.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
                    // The delta is in whole seconds, and the message depends on which came first.
                    // An artifact at 10000 ms and a fix at 13500 ms give 3500 / 1000 = 3 with the
                    // before text; the reverse order uses the after text.
                    if (artifact.getDateCreated() < gps.getDateCreated()) {
                        final Integer delta = (int) (gps.getDateCreated() - artifact.getDateCreated()) / 1000;
                        labelGpsDelta = new JLabel(MessageFormat.format(m_gc.getString("crud.gpsDataBefore"), delta));
                    }
                    else {
                        final Integer delta = (int) (artifact.getDateCreated() - gps.getDateCreated()) / 1000;
                        labelGpsDelta = new JLabel(MessageFormat.format(m_gc.getString("crud.gpsDataAfter"), delta));
                    }
                }
                // rpRow starts at -1 so the pre-increment puts the first label in row 0; the 20px
                // empty label separates name and dates from the GPS lines.
                int rpRow = -1;
                final JPanel rightPanel = new JPanel(GuiUtils.createMigLayout(new LC()));
                rightPanel.add(labelName, new CC().cell(0, ++rpRow));
                rightPanel.add(labelDate, new CC().cell(0, ++rpRow));
                rightPanel.add(labelAgo, new CC().cell(0, ++rpRow));
                rightPanel.add(new JLabel(), new CC().cell(0, ++rpRow).height("20px"));
                rightPanel.add(labelGpsMain, new CC().cell(0, ++rpRow));
                rightPanel.add(labelGpsDelta, new CC().cell(0, ++rpRow));
                // row is only incremented here, so the image on the next line lands in the same
                // row as its details.
                retval.add(rightPanel, new CC().cell(1, ++row).alignY("center"));
                // Each image is scaled into 320 by 320 with the current shared rotation; the
                // LOG_IT option logs decode failures instead of throwing them.
                retval.add(new ImageLabel(ImageLabel.OnFailure.LOG_IT, this.m_photos.get(artifact), 320, 320, ROTATION_BEAN.getRotation()),
                        new CC().cell(0, row));
            }
            return retval;
        }

        /**
         * Written by the background reload and read on the AWT thread, hence volatile; only
         * initializeOffAwtThread replaces the map reference.
         */
        private volatile int m_showMorePhotosMultiplier = 1;
        private volatile int m_totalNumArtifacts;
        private volatile Map<EmergencyArtifact, byte[]> m_photos;
        /**
         * Created in buildPanelOnAwtThread and used by the refresh listener both to find the
         * dialog and to swap the viewport.
         */
        private JScrollPane m_pane;
        private JLabel m_numPhotosLabel;
    }

    /**
     * Click listener for a GPS label that opens an external maps query built from the fix's
     * latitude and longitude.
     */
    private static final class ExternalMapForGpsLauncher extends MouseAdapter {

        private final GpsPosition m_gps;

        private ExternalMapForGpsLauncher(final GpsPosition gps) {
            this.m_gps = gps;
        }

        @Override
        public void mouseClicked(final MouseEvent e) {
            ExternalApplicationActionListener.launch(URI.create("https://maps.google.com?q=loc:" + this.m_gps.getLatitude() + ","
                    + this.m_gps.getLongitude()));
        }
    }

    /**
     * Lets the user pick one artifact of the emergency and a target file. The translated
     * StringBean's id first carries the emergency id for the artifact query. It is then cleared
     * and reused by the combo box for the chosen artifact's id, which DownloadArtifactCommitAction
     * downloads to the path in prop.
     */
    protected final class DownloadArtifactPanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<EmergencyScreenBean, StringBean> {

        @Override
        protected void initializeOffAwtThread() {
            this.m_artifacts = m_serviceManager.getRetriever(EmergencyArtifact.class)
                    .retrieve(RetrieveBeansUtils.whereEquals("emergencyId", m_bean.getId()));
            // Clearing the id after the query has used it stops the emergency id from being read
            // as an artifact id by the combo box bound to the same property.
            m_bean.setId(null);
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.name", new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc), this.m_bean,
                    "id", this.m_artifacts)));
            builder.add("crud.saveTo", new DownloadFileChooser(null, m_gc, m_bean));
            return retval;
        }

        @Override
        protected StringBean transform(final EmergencyScreenBean bean) {
            final StringBean retval = BeanFactory.newBean(StringBean.class);
            retval.setId(bean.getId());
            return retval;
        }

        private volatile Set<EmergencyArtifact> m_artifacts;
    }

    /**
     * Downloads the selected artifact's bytes by the bean's id, writes them to the chosen path
     * (creating or overwriting the file), then opens the file's parent directory.
     */
    protected final class DownloadArtifactCommitAction extends BaseCustomCommitAction<StringBean> {

        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<StringBean> beans) {
            final StringBean bean = getSingleBean(beans);
            final byte[] data = BaseEmergenciesMediator.this.m_serviceManager.getService(EmergencyArtifactService.class).download(bean.getId());
            try {
                final File file = new File(bean.getProp());
                FileUtils.writeByteArrayToFile(file, data);
                ExternalApplicationActionListener.launch(file.getParentFile().toURI());
            }
            catch (final Exception ex) {
                throw new RuntimeException("Failed to write to: " + bean.getProp(), ex);
            }
        }
    }

    /**
     * Asks only for a target directory; the emergency id travels in the translated bean's id.
     */
    protected final class DownloadAllArtifactsPanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<EmergencyScreenBean, StringBean> {

        @Override
        protected void initializeOffAwtThread() {
            // no-op
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.saveTo", new DownloadDirectoryChooser(m_gc, this.m_bean));
            return retval;
        }

        @Override
        protected StringBean transform(final EmergencyScreenBean bean) {
            final StringBean retval = BeanFactory.newBean(StringBean.class);
            retval.setId(bean.getId());
            return retval;
        }

    }

    /**
     * Downloads every artifact of the emergency, one task per artifact run through
     * invokeConcurrently, into the chosen directory under each artifact's own name, then opens
     * that directory.
     */
    protected final class DownloadAllArtifactsCommitAction extends BaseCustomCommitAction<StringBean> {

        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<StringBean> beans) {
            final StringBean bean = getSingleBean(beans);
            final Set<EmergencyArtifact> artifacts = BaseEmergenciesMediator.this.m_serviceManager.getRetriever(EmergencyArtifact.class)
                    .retrieve(RetrieveBeansUtils.whereEquals("emergencyId", bean.getId()));
            final Set<Runnable> workers = new HashSet<Runnable>();
            // Artifacts that share a name resolve to the same file, so only one of them remains on
            // disk.
            for (final EmergencyArtifact artifact : artifacts) {
                workers.add(new Runnable() {
                    @Override
                    public void run() {
                        final byte[] data = BaseEmergenciesMediator.this.m_serviceManager.getService(EmergencyArtifactService.class)
                                .download(artifact.getId());
                        try {
                            // resolveInDirectory rejects names that would leave the chosen
                            // directory, such as ones containing ..; such an artifact fails with
                            // an exception instead of being written.
                            final File file = resolveInDirectory(bean.getProp(), artifact.getName());
                            FileUtils.writeByteArrayToFile(file, data);
                        }
                        catch (final Exception ex) {
                            throw new RuntimeException("Failed to write to: " + bean.getProp(), ex);
                        }
                    }
                });
            }
            invokeConcurrently(workers);
            ExternalApplicationActionListener.launch(new File(bean.getProp()).toURI());
        }
    }

    /**
     * Overview dialog for one emergency: the user's photo and identity, their organization
     * placement, the device, the emergency timestamps, Geos status, passphrases and action
     * buttons, with a map of the user below.
     */
    protected final class ViewEmergencyPanelBuilder extends BaseSingleBeanCrudPanelBuilder<EmergencyScreenBean> {

        @Override
        protected void initializeOffAwtThread() {
            // Every field is reset first because the optional lookups below are skipped when the
            // user has no photo, division or group, and a reused builder would otherwise show the
            // previous values. m_devicePhoneNumber needs no reset since its task always assigns
            // it.
            this.m_user = null;
            this.m_primaryPhoto = null;
            this.m_primaryPhotoToolTip = null;
            m_organization = null;
            m_division = null;
            m_group = null;
            // Each lookup is its own Runnable writing one volatile field, so the independent
            // service calls run in parallel and the method waits for all of them through
            // invokeAndWait.
            final Set<Runnable> initializers = new HashSet<Runnable>();
            // The photo bytes and its description are fetched separately, and only when a primary
            // photo id exists; buildUserPhotosPanel treats a null photo as no photo.
            if (null != m_bean.getUser().getPrimaryPhotoId()) {
                initializers.add(new Runnable() {
                    @Override
                    public void run() {
                        ViewEmergencyPanelBuilder.this.m_primaryPhoto = m_serviceManager.getService(UserPhotoService.class)
                                .download(m_bean.getUser().getPrimaryPhotoId());
                    }
                });
                initializers.add(new Runnable() {
                    @Override
                    public void run() {
                        ViewEmergencyPanelBuilder.this.m_primaryPhotoToolTip = m_serviceManager.getService(UserPhotoService.class)
                                .retrieve(m_bean.getUser().getPrimaryPhotoId()).getDescription();
                    }
                });
            }
            initializers.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queries the device by id with its phone number included; the number
                        // later becomes the tooltip of the device-name label.
                        final GetDevice request = BeanFactory.newBean(GetDevice.class);
                        request.setIncludePhoneNumber(true);
                        request.setFilter(BeanFactory.newBean(GetBeanFilter.class).setProperty("id")
                                .setValue(m_bean.getEmergency().getDeviceId().toString()));
                        ViewEmergencyPanelBuilder.this.m_devicePhoneNumber = m_client.getDevice(request).getResult().getPhoneNumber();
                    }
                    catch (final RuntimeException ex) {
                        Validations.verifyNotNull("Not authorized", ex);
                        ViewEmergencyPanelBuilder.this.m_devicePhoneNumber = null;
                    }
                }
            });
            initializers.add(new Runnable() {
                @Override
                public void run() {
                    m_organization = m_serviceManager.getRetriever(Organization.class).retrieve(m_bean.getUser().getOrganizationId());
                }
            });
            if (null != m_bean.getUser().getDivisionId()) {
                initializers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_division = m_serviceManager.getRetriever(OrganizationDivision.class).retrieve(m_bean.getUser().getDivisionId());
                    }
                });
            }
            if (null != m_bean.getUser().getGroupId()) {
                initializers.add(new Runnable() {
                    @Override
                    public void run() {
                        m_group = m_serviceManager.getRetriever(OrganizationGroup.class).retrieve(m_bean.getUser().getGroupId());
                    }
                });
            }
            initializers.add(new Runnable() {
                @Override
                public void run() {
                    // The full user screen bean feeds gender, age and passphrases, and it is the
                    // bean handed to the profile and photo dialogs opened from the buttons.
                    ViewEmergencyPanelBuilder.this.m_user = m_serviceManager.getRetriever(UserScreenBean.class).retrieve(m_bean.getUser().getId());
                }
            });
            ThreadUtils.invokeAndWait(initializers);
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
            int row = -1;
            final JPanel overviewTopPanel = buildOverviewTopPanel();
            retval.add(overviewTopPanel, new CC().cell(0, ++row).growX());
            final JPanel overviewMapPanel = buildOverviewMapPanel();
            retval.add(overviewMapPanel, new CC().cell(0, ++row));
            return retval;
        }

        /**
         * Lays out a grid where column 0 holds the photo spanning all rows, columns 1 and 2 hold
         * user, organization and device pairs, columns 4 and 5 hold emergency and personal
         * details, columns 3 and 6 are pushing spacers, and column 7 holds the location and
         * buttons. col is stepped down for each bold label and back up for its value, so each pair
         * shares a row.
         */
        private JPanel buildOverviewTopPanel() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            // Starting at 2 means the first --col gives 1 for the label and the following ++col
            // gives 2 for the value.
            int col = 2;
            int row = -1;
            retval.add(buildUserPhotosPanel(), new CC().cell(0, 0).spanY());
            final JLabel loginNameLabel = bold(new JLabel(m_gc.getString("crud.loginName")));
            retval.add(loginNameLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel loginNameValue = new JLabel(m_bean.getUser().getName());
            retval.add(loginNameValue, new CC().cell(++col, row));
            final JLabel firstNameLabel = bold(new JLabel(m_gc.getString("crud.firstName")));
            retval.add(firstNameLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel firstNameValue = new JLabel(m_bean.getUser().getFirstName());
            retval.add(firstNameValue, new CC().cell(++col, row));
            final JLabel lastNameLabel = bold(new JLabel(m_gc.getString("crud.lastName")));
            retval.add(lastNameLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel lastNameValue = new JLabel(m_bean.getUser().getLastName());
            retval.add(lastNameValue, new CC().cell(++col, row));
            final JLabel lastNameSpacer = new JLabel();
            // Spacer rows sit in the value column with a 20px height to separate groups.
            retval.add(lastNameSpacer, new CC().cell(col, ++row).height("20px"));
            final JLabel organizationLabel = bold(new JLabel(m_gc.getString("crud.organization")));
            retval.add(organizationLabel, new CC().cell(--col, ++row).alignX("trailing"));
            // Optional lookups that found nothing show the shared null text.
            final JLabel organizationValue = new JLabel(null == m_organization ? m_nullString : m_organization.getName());
            retval.add(organizationValue, new CC().cell(++col, row));
            final JLabel divisionLabel = bold(new JLabel(m_gc.getString("crud.division")));
            retval.add(divisionLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel divisionValue = new JLabel(null == m_division ? m_nullString : m_division.getName());
            retval.add(divisionValue, new CC().cell(++col, row));
            final JLabel groupLabel = bold(new JLabel(m_gc.getString("crud.group")));
            retval.add(groupLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel groupValue = new JLabel(null == m_group ? m_nullString : m_group.getName());
            retval.add(groupValue, new CC().cell(++col, row));
            final JLabel groupSpacer = new JLabel();
            retval.add(groupSpacer, new CC().cell(col, ++row).height("20px"));
            final JLabel labelDeviceName = new JLabel(m_bean.getDevice().getName());
            // The device's phone number appears only as the tooltip of its name, and it is null
            // when the device lookup failed.
            labelDeviceName.setToolTipText(this.m_devicePhoneNumber);
            new CopyToolTipToClipboardMouseListener(labelDeviceName);
            final JLabel deviceNameLabel = bold(new JLabel(m_gc.getString("crud.deviceName")));
            retval.add(deviceNameLabel, new CC().cell(--col, ++row).alignX("trailing"));
            retval.add(labelDeviceName, new CC().cell(++col, row));
            final JLabel emailLabel = bold(new JLabel(m_gc.getString("crud.emailAddress")));
            retval.add(emailLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel emailValue = new JLabel(m_bean.getUser().getEmailAddress());
            retval.add(emailValue, new CC().cell(++col, row));
            final JLabel phoneLabel = bold(new JLabel(m_gc.getString("crud.phoneNumber")));
            retval.add(phoneLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel phoneValue = new JLabel(m_bean.getUser().getPhoneNumber());
            retval.add(phoneValue, new CC().cell(++col, row));
            final JLabel trailingSpacer = new JLabel();
            // col becomes 3, and a growing spacer in row 0 pushes the second block to the right.
            retval.add(trailingSpacer, new CC().cell(++col, 0).pushX().minWidth("20px"));
            // COL
            ++col;
            // Two increments bring col to 5, so the second block's labels sit in column 4 and its
            // values in column 5.
            ++col;
            row = -1;
            final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.LONG);
            final JLabel createdLabel = bold(new JLabel(m_gc.getString("crud.emergencyCreated")));
            retval.add(createdLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel createdValue = new JLabel(df.format(new Date(m_bean.getEmergency().getDateCreated())));
            retval.add(createdValue, new CC().cell(++col, row));
            final JLabel registeredLabel = bold(new JLabel(m_gc.getString("crud.emergencyRegistered")));
            retval.add(registeredLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel registeredValue = new JLabel(df.format(new Date(m_bean.getEmergency().getDateRegistered())));
            retval.add(registeredValue, new CC().cell(++col, row));
            final JLabel closedLabel = bold(new JLabel(m_gc.getString("crud.emergencyClosed")));
            retval.add(closedLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel closedValue = new JLabel(null == m_bean.getEmergency().getDateClosed() ? m_nullString : df.format(new Date(m_bean
                    .getEmergency().getDateClosed())));
            retval.add(closedValue, new CC().cell(++col, row));
            final JLabel closedSpacer = new JLabel();
            retval.add(closedSpacer, new CC().cell(col, ++row).height("20px"));
            final JLabel genderLabel = bold(new JLabel(m_gc.getString("crud.gender")));
            retval.add(genderLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel genderValue = new JLabel(null == m_user.getUser().getGender() ? m_gc.getString("shared.null") : m_gc.getEnum(m_user
                    .getUser().getGender()));
            retval.add(genderValue, new CC().cell(++col, row));
            final JLabel ageLabel = bold(new JLabel(m_gc.getString("crud.age")));
            retval.add(ageLabel, new CC().cell(--col, ++row).alignX("trailing"));
            // Age is the count of completed years from birth to now, computed by getDiffYears.
            final JLabel ageValue = new JLabel(null == m_user.getUser().getDateOfBirth() ? m_gc.getString("shared.null") : String.valueOf(getDiffYears(
                    new Date(m_user.getUser().getDateOfBirth()), new Date())));
            retval.add(ageValue, new CC().cell(++col, row));
            final JLabel dateOfBirthLabel = bold(new JLabel(m_gc.getString("crud.dateOfBirth")));
            retval.add(dateOfBirthLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel dateOfBirthValue = new JLabel(null == m_user.getUser().getDateOfBirth() ? m_gc.getString("shared.null") : DateFormat
                    .getDateInstance(DateFormat.SHORT).format(new Date(m_user.getUser().getDateOfBirth())));
            retval.add(dateOfBirthValue, new CC().cell(++col, row));
            final JLabel dateOfBirthSpacer = new JLabel();
            retval.add(dateOfBirthSpacer, new CC().cell(col, ++row).height("20px"));
            final JLabel geosStatusLabel = bold(new JLabel(m_gc.getString("crud.geosStatus")));
            retval.add(geosStatusLabel, new CC().cell(--col, ++row).alignX("trailing"));
            // Emergencies whose policy is never Geos-handled show fixed text instead of a status
            // value.
            final String geosStatus = HandledByGeos.NEVER == m_bean.getPolicy().getHandledByGeos() ? m_gc.getString("notGeosBacked") : m_gc.getEnum(m_bean
                    .getGeosStatus());
            final JLabel geosStatusValue = new JLabel(geosStatus);
            retval.add(geosStatusValue, new CC().cell(++col, row));
            final JLabel allClearLabel = bold(new JLabel(m_gc.getString("crud.passphraseAllClear")));
            retval.add(allClearLabel, new CC().cell(--col, ++row).alignX("trailing"));
            // Passphrases the user has not set fall back to the organization's defaults.
            final JLabel allClearValue = new JLabel(null == m_user.getUser().getPassphraseAllClear() ? m_organization.getDefaultPassphraseAllClear() : m_user
            .getUser().getPassphraseAllClear());
            retval.add(allClearValue, new CC().cell(++col, row));
            final JLabel duressLabel = bold(new JLabel(m_gc.getString("crud.passphraseDuress")));
            retval.add(duressLabel, new CC().cell(--col, ++row).alignX("trailing"));
            final JLabel duressValue = new JLabel(null == m_user.getUser().getPassphraseDuress() ? m_organization.getDefaultPassphraseDuress() : m_user
            .getUser().getPassphraseDuress());
            retval.add(duressValue, new CC().cell(++col, row));
            final JLabel lastTrailingSpacer = new JLabel();
            // This is the second push spacer, in column 6; the next increment puts the buttons in
            // column 7.
            retval.add(lastTrailingSpacer, new CC().cell(++col, 0).pushX().minWidth("20px"));
            // COL
            ++col;
            row = -1;
            final JButton buttonUserProfile = new JButton(m_gc.getString("button.view.user.profile"));
            buttonUserProfile.addActionListener(new ViewUserProfileActionListener());
            final JButton buttonUserPhotos = new JButton(m_gc.getString("button.view.user.photo"));
            buttonUserPhotos.addActionListener(new ViewUserPhotosActionListener());
            final JButton buttonPhotosInApp = new JButton(m_gc.getString("button.view.emergency.photo"));
            buttonPhotosInApp.addActionListener(new ViewEmergencyArtifactsActionListener());
            final JButton buttonPhotosInBrowser = new JButton(m_gc.getString("button.view.emergency.photoInBrowser"));
            // The browser button's URL authorizes as the emergency itself: its id and password
            // hash become query parameters appended to the support endpoint after the request
            // name.
            final RestRequestAuthorization emergencyAuth = (RestRequestAuthorization) BeanFactory.newBean(RestRequestAuthorization.class)
                    .setEntityType(AuthenticatingEntityType.EMERGENCY).setPasswordHash(m_bean.getEmergency().getPasswordHash())
                    .setId(m_bean.getEmergency().getId());
            buttonPhotosInBrowser.addActionListener(new ExternalApplicationActionListener(URI.create(m_client.getSupport().getEndpoint() + "?request="
                    + HtmlDownloadEmergencyPhotos.class.getSimpleName()
                    + AuthorizationUtil.generateAuthorizationAsQueryParams(emergencyAuth))));
            final JLabel deviceLocationLabel = buildDeviceLocation();
            // Each item spans two rows. The location takes rows 0 and 1, the two extra increments
            // leave row 2 empty, and the buttons then take rows 3-4, 5-6, 7-8 and 9-10.
            retval.add(deviceLocationLabel, new CC().cell(col, ++row, 1, 2).growX().alignX("trailing").alignY("top"));
            ++row; // +1
            ++row; // +2
            retval.add(buttonUserProfile, new CC().cell(col, ++row, 1, 2).growX().alignX("trailing").alignY("top"));
            ++row;
            retval.add(buttonUserPhotos, new CC().cell(col, ++row, 1, 2).growX().alignX("trailing").alignY("top"));
            ++row;
            retval.add(buttonPhotosInApp, new CC().cell(col, ++row, 1, 2).growX().alignX("trailing").alignY("bottom"));
            ++row;
            retval.add(buttonPhotosInBrowser, new CC().cell(col, ++row, 1, 2).growX().alignX("trailing").alignY("bottom"));
            return retval;
        }

        private JLabel buildDeviceLocation() {
            // The icon reflects the device position, the text is the location name, and the
            // tooltip is the translated certainty when one is known.
            final JLabel retval = new JLabel(DevicePositionBeanTableIconRenderer.getIcon(m_gc, m_bean.getDevice()));
            retval.setText(m_bean.getDevice().getLocationName());
            retval.setToolTipText(null == m_bean.getDevice().getLocationCertainty() ? null : m_gc.getEnum(m_bean.getDevice().getLocationCertainty()));
            return retval;
        }

        /**
         * Bolds the label in place and returns the same label for inline use.
         */
        private JLabel bold(final JLabel label) {
            label.setFont(label.getFont().deriveFont(Font.BOLD));
            return label;
        }

        /**
         * Opens the user's profile in view mode. It creates a separate UsersMediator with this
         * mediator's init params and wraps that mediator's user builder in a CrudActionMenuItem
         * fed with the loaded m_user.
         */
        private final class ViewUserProfileActionListener extends AwtCoupledActionListener {
            @Override
            public void actionPerformedOnAwtThread(final ActionEvent e) {
                final UsersMediator mediator = new UsersMediator();
                mediator.setInitParams(m_initParams);
                final UsersMediator.UserCrudPanelBuilder panelBuilder = mediator.new UserCrudPanelBuilder();
                final CrudActionMenuItem<UserScreenBean, ?> manage = new CrudActionMenuItem<>(m_gc, UserScreenBean.class,
                        "cp.user.menu.view", CrudOperationType.VIEW_SINGLE_BEAN, panelBuilder);
                manage.setInitParams(m_helpManager, null, (Component) e.getSource(), new ConstantSelectedBeansProvider<UserScreenBean>(
                        ViewEmergencyPanelBuilder.this.m_user));
                GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        manage.actionPerformed();
                    }
                });
            }
        }

        /**
         * Serves both as a button action listener and as the click listener on the photo panel;
         * both paths open the photo manager for the loaded user.
         */
        private final class ViewUserPhotosActionListener extends MouseAdapter implements ActionListener {

            @Override
            public void actionPerformed(final ActionEvent e) {
                actionPerformed((Component) e.getSource());
            }

            @Override
            public void mouseClicked(final MouseEvent e) {
                actionPerformed((Component) e.getSource());
            }

            private void actionPerformed(final Component c) {
                final ManageUserPhotosPanelBuilder managePanelBuilder = new ManageUserPhotosPanelBuilder(m_gc, m_helpManager, m_serviceManager);
                final CrudActionMenuItem<UserScreenBean, UserScreenBean> manage = new CrudActionMenuItem<UserScreenBean, UserScreenBean>(m_gc,
                        UserScreenBean.class, "cp.user.menu.managePhotos", CrudOperationType.MANAGE_BEANS, managePanelBuilder.getPanelBuilder());
                manage.setInitParams(m_helpManager, null, c, new ConstantSelectedBeansProvider<UserScreenBean>(ViewEmergencyPanelBuilder.this.m_user));
                GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        manage.actionPerformed();
                    }
                });
            }
        }

        /**
         * Opens a new ViewPhotosPanelBuilder for the same emergency bean each time, so the gallery
         * loads from scratch on every opening.
         */
        private final class ViewEmergencyArtifactsActionListener extends AwtCoupledActionListener {
            @Override
            public void actionPerformedOnAwtThread(final ActionEvent e) {
                final ViewPhotosPanelBuilder panelBuilder = new ViewPhotosPanelBuilder();
                final CrudActionMenuItem<EmergencyScreenBean, EmergencyScreenBean> manage = new CrudActionMenuItem<EmergencyScreenBean, EmergencyScreenBean>(
                        m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewPhotos", CrudOperationType.MANAGE_BEANS, panelBuilder);
                manage.setInitParams(m_helpManager, null, (Component) e.getSource(),
                        new ConstantSelectedBeansProvider<EmergencyScreenBean>(ViewEmergencyPanelBuilder.this.m_bean));
                GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        manage.actionPerformed();
                    }
                });
            }
        }

        /**
         * Shows a 220 by 220 photo, or placeholder text when there is none; the whole panel is
         * clickable and opens the photo manager.
         */
        private JPanel buildUserPhotosPanel() {
            final int width = 220;
            final int height = width;
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
            if (null == this.m_primaryPhoto) {
                retval.add(new JLabel(m_gc.getString("no.primary.photo")), new CC().cell(0, 0));
            }
            else {
                final ImageLabel label = new ImageLabel(ImageLabel.OnFailure.LOG_IT, this.m_primaryPhoto, width, height);
                label.setToolTipText(this.m_primaryPhotoToolTip);
                retval.add(label, new CC().cell(0, 0).grow());
            }
            retval.addMouseListener(new ViewUserPhotosActionListener());
            retval.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            return retval;
        }

        /**
         * Whole years between two dates: the year difference, minus one when the later date has
         * not yet reached the earlier date's month and day. A birth on the 15th and today on the
         * 14th of the same month, with the years 24 apart, gives 23; on the 15th it gives 24.
         */
        private int getDiffYears(final Date first, final Date last) {
            final Calendar firstCal = getCalendar(first);
            final Calendar lastCal = getCalendar(last);
            int diff = lastCal.get(Calendar.YEAR) - firstCal.get(Calendar.YEAR);
            if (firstCal.get(Calendar.MONTH) > lastCal.get(Calendar.MONTH)
                    || firstCal.get(Calendar.MONTH) == lastCal.get(Calendar.MONTH) && firstCal.get(Calendar.DATE) > lastCal.get(Calendar.DATE)) {
                diff--;
            }
            return diff;
        }

        private Calendar getCalendar(final Date date) {
            // With Locale.US the calendar is Gregorian whatever the default locale is.
            final Calendar cal = Calendar.getInstance(Locale.US);
            cal.setTime(date);
            return cal;
        }

        /**
         * Sizes the map from the screen that holds the main frame.
         */
        private JPanel buildOverviewMapPanel() {
            // The cast requires the screen's root to be a JFrame.
            final JFrame root = (JFrame) GuiUtils.getRoot(getScreen());
            final GraphicsDevice device = root.getGraphicsConfiguration().getDevice();
            final Rectangle bounds = device.getDefaultConfiguration().getBounds();
            // Width is 95% of the screen capped at 1024, then gains 80% of the remainder: a 1920
            // pixel screen gives 972 plus 0.8 × 948 = 758, so 1730. Height is 90% of the screen
            // minus 300, which is 672 for 1080.
            int desiredWidth = (int) (Math.min(1024, bounds.width) * 0.95);
            // also take eighty percent of the remaining screen width
            if (bounds.width > desiredWidth) {
                desiredWidth = (int) (desiredWidth + (bounds.width - desiredWidth) * 0.8);
            }
            return new GoogleMapPanel(getOrganizationId(), m_gc, CollectionFactory.toSet(new UUID[] { m_bean.getUser().getId() }), null, m_client,
                    m_serviceManager, new Dimension(desiredWidth, (int) (bounds.height * 0.9 - 300)));
        }

        /**
         * Set when the builder is constructed, so the enclosing mediator's m_gc must already hold
         * a value by then.
         */
        private final String m_nullString = m_gc.getString("shared.null");
        /**
         * Filled by the parallel initializers off the AWT thread and read when the panel is built,
         * hence volatile.
         */
        private volatile UserScreenBean m_user;
        private volatile Organization m_organization;
        private volatile OrganizationDivision m_division;
        private volatile OrganizationGroup m_group;
        private volatile String m_devicePhoneNumber;
        private volatile byte[] m_primaryPhoto;
        private volatile String m_primaryPhotoToolTip;
    }

    /**
     * Read-only view of the Geos registration attached to the emergency bean; nothing is loaded
     * because the data comes with the bean.
     */
    protected final class ViewGeosDataPanelBuilder extends BaseSingleBeanCrudPanelBuilder<EmergencyScreenBean> {

        @Override
        protected void initializeOffAwtThread() {
            // no-op
        }

        @Override
        public JComponent buildPanelOnAwtThread() {
            final GeosRegisteredEmergency e = m_bean.getGeosEmergency();
            // Without a registration the dialog shows only a message.
            if (null == e) {
                return new JLabel(m_gc.getString("confirm.noGeosEmergency"));
            }
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.ticketNumber", new JLabel(e.getTicketNumber()));
            builder.add("crud.dateRegistered", new JLabel(DateBeanTableToolTipProvider.getDate(e.getDateRegistered())));
            builder.add("crud.dateClosed", new JLabel(DateBeanTableToolTipProvider.getDate(e.getDateClosed())));
            builder.addWhitespace();
            final JComponent cancelRequested = new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc, new ComboBoxNullSelectionDisallowed(
                    m_gc), e, "cancelRequested"));
            // Disabled so the boolean flag is shown but cannot be edited.
            cancelRequested.setEnabled(false);
            builder.add("crud.cancelRequested", cancelRequested);
            return retval;
        }

    }

    /**
     * Resolves name inside directory and refuses any result that escapes it. Both paths are
     * canonicalized, so .. and symbolic links are resolved before the element-wise prefix check.
     * For example, directory /data with name ../x gives /x, which is outside /data, so an
     * IOException is thrown; an empty name resolves to the directory itself and is rejected too.
     */
    private static File resolveInDirectory(final String directory, final String name) throws IOException {
        final File base = new File(directory + Platform.FILE_SEPARATOR).getCanonicalFile();
        final File file = new File(directory + Platform.FILE_SEPARATOR + name).getCanonicalFile();
        if (file.equals(base) || !file.toPath().startsWith(base.toPath())) {
            throw new IOException("Artifact name resolves outside of " + directory + ": " + name);
        }
        return file;
    }

    /**
     * One rotation shared by every gallery, starting at none; a change made in one dialog applies
     * to images drawn in every other.
     */
    private static final RotationBean ROTATION_BEAN = BeanFactory.newBean(RotationBean.class).setRotation(Rotation.NONE);
    /**
     * Thread count of WP and also the page size of the photo gallery.
     */
    private static final int WP_SIZE = 32;
    /**
     * Static pool shared by every gallery's downloads, so reloads in several dialogs draw on the
     * same 32 threads.
     */
    private static final WorkPool WP = WorkPoolFactory.createWorkPool(WP_SIZE, BaseActiveEmergenciesMediator.class.getSimpleName());
    /**
     * Suffixes tested with endsWith, all lowercase.
     */
    private static final Set<String> IMAGE_EXTS = CollectionFactory.toSet(new String[] { "jpg", "png", "jpeg" });

}
