/*
 * Builds a Swing panel that shows the latest GPS positions of up to 16 users or devices as one
 * large hybrid map beside a column of three road maps, with a legend or detail strip below. A
 * MapLoader runs on the shared work pool: it fetches positions over REST, groups them by target
 * name, and assigns short labels. It then builds a MapScreenBuilder, which renders the four map
 * images in parallel on that worker thread and hands only the Swing assembly to the AWT thread. A
 * recurring executor drives periodicRegularRefresh, which updates the "last refreshed" text, saves
 * the chosen auto-refresh mode, and starts a reload through refresh() when the interval passes or
 * the window is resized. Window position, size and auto-refresh mode persist across instances
 * through Preferences entries keyed on this class.
 */
package ws.galrarex.gui.rb.app.map;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.GpsPosition;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.shared.NameObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.KeyValueStringBean;
import ws.galrarex.api.gui.MapAutoRefeshMode;
import ws.galrarex.api.gui.MapAutoRefreshBean;
import ws.galrarex.api.rest.request.GetGpsPositions;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.ConstantBeanSetBeansRetriever;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.gui.frmwrk.widget.ui.ButtonLineBorder;
import ws.galrarex.gui.frmwrk.widget.visit.EnhanceComponentVisitor;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.sort.SortDirection;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.RecurringRunnableExecutor;
import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Displays Google Maps with tracking information.
 * <p />
 * Pass in the users OR the devices to track: Only one should be non-null.
 * <p />
 * The Google Maps API key is taken from the user settings, or else from the organization settings.
 */
public final class GoogleMapPanel
    extends JPanel
    {

    // a non-null component in the owner window causes the map to be opened in its own window
    public GoogleMapPanel(UUID organizationId, GuiConfiguration gc, Set<UUID> userIds, Set<UUID> deviceIds,
        GalraRexClient restClient, BeansServiceManager serviceManager, Component componentInOwnerWindow)
        {
        // Passing null dimensions makes getDisplayBounds fall back to remembered or screen-derived
        // bounds; with a non-null owner component the map opens in its own window.
        this(organizationId, gc, userIds, deviceIds, restClient, serviceManager, componentInOwnerWindow, null);
        }

    // a non-null desired dimensions causes the panel to be inserted directly into an existing container
    public GoogleMapPanel(UUID organizationId, GuiConfiguration gc, Set<UUID> userIds, Set<UUID> deviceIds,
        GalraRexClient restClient, BeansServiceManager serviceManager, Dimension desiredDimensions)
        {
        // A null owner component means the panel is embedded in the caller's container rather than
        // opening its own window.
        this(organizationId, gc, userIds, deviceIds, restClient, serviceManager, null, desiredDimensions);
        // Runs after delegation, so the embedded panel asks its layout for exactly the requested
        // size; getDisplayBounds also returns these dimensions at the origin.
        setPreferredSize(desiredDimensions);
        }

    /**
     * Must be called on the AWT thread. It records the inputs, checks them, shows a busy
     * indicator, starts the first asynchronous load and starts the once-per-period updater.
     */
    public GoogleMapPanel(UUID organizationId, GuiConfiguration gc, Set<UUID> userIds, Set<UUID> deviceIds,
        GalraRexClient restClient, BeansServiceManager serviceManager, Component componentInOwnerWindow,
        Dimension desiredDimensions)
        {
        m_gc = gc;
        m_restClient = restClient;
        m_serviceManager = serviceManager;
        m_componentInOwnerWindow = componentInOwnerWindow;
        m_desiredDimensions = desiredDimensions;

        m_userIds = userIds;
        m_deviceIds = deviceIds;
        m_organizationId = organizationId;
        // A null user set means devices are tracked. m_targetIds then aliases whichever set is in
        // use, and m_targetPropName names the position property that links a position to its
        // target.
        if (null == userIds)
            {
            m_targetPropName = "deviceId";
            m_targetIds = m_deviceIds;
            }
        else
            {
            m_targetPropName = "userId";
            m_targetIds = m_userIds;
            }

        // Validation runs after the fields are assigned, so error messages can use the stored
        // values. Exactly one of the two id sets may be non-null, and it may hold at most
        // MAX_COUNT ids.
        GuiUtils.verifyRunningOnAWTThread();
        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("REST client", m_restClient);
        Validations.verifyNotNull("Service manager", m_serviceManager);
        if ((null == m_userIds) && (null == m_deviceIds))
            throw new IllegalArgumentException("Must specify either user IDs or device IDs.");
        if ((null != m_userIds) && (null != m_deviceIds))
            throw new IllegalArgumentException("Cannot specify both user IDs and device IDs.");
        if ((null != m_userIds) && (MAX_COUNT < m_userIds.size()))
            throw new IllegalArgumentException("A maximum of " + MAX_COUNT + " users are supported on a single map.");
        if ((null != m_deviceIds) && (MAX_COUNT < m_deviceIds.size()))
            throw new IllegalArgumentException("A maximum of " + MAX_COUNT + " devices are supported on a single map.");

        // Embedded mode shows the spinner inside this panel. Window mode opens a separate
        // non-resizable spinner window, which MapScreenBuilder.run closes once the maps are ready.
        if (null == m_componentInOwnerWindow)
            {
            setBackground(Color.BLACK);
            add(new BusySpinner(), new CC().cell(0, 0));
            }
        else
            {
            m_loadInProgressComponent = new BusySpinner();
            showOnScreen(WindowManager.openNonModalWindow(gc, m_loadInProgressComponent,
                gc.getString("cp.user.menu.track"), WindowManager.WindowResizable.NO, null, null,
                m_componentInOwnerWindow));
            }
        // Loading happens off the AWT thread; m_refreshInProgress starts true, so periodic ticks
        // do not trigger a second load before this one finishes.
        SystemWorkPool.getInstance().submit(new MapLoader());

        // Starts the LastRefreshedUpdater ticks; each tick returns early while the panel has no
        // visible root window.
        m_executor.start();
        }

    /**
     * Worker-thread task that gathers the data for one full load or refresh and ends by
     * synchronously running a MapScreenBuilder on the AWT thread.
     */
    private final class MapLoader
        implements Runnable {

        /**
         * Any RuntimeException during loading is logged and shown in an error window. The error
         * window is anchored on the spinner window if it is still open, otherwise on this panel,
         * and that component's window is then closed.
         */
        public void run()
            {
            try
                { runInternal(); }
            catch (RuntimeException ex)
                {
                LOG.error("Failed to load maps.", ex);
                // m_loadInProgressComponent is non-null only during the first load in window mode,
                // so later refresh failures use the panel itself.
                JComponent c = (null != m_loadInProgressComponent) ? m_loadInProgressComponent : GoogleMapPanel.this;
                WindowManager.openErrorWindow(m_gc, c, ex);
                WindowManager.closeWindow(c);
                }
            }

        /**
         * Fetches positions, resolves target names, shortens names into map labels, and sizes the
         * display before building the screen.
         */
        private void runInternal() {
            // get GPS entries to see progress
            GetGpsPositions request = BeanFactory.newBean(GetGpsPositions.class)
                .setUserIds((null == m_userIds) ? null : CollectionFactory.toArray(UUID.class, m_userIds))
                .setDeviceIds((null == m_deviceIds) ? null : CollectionFactory.toArray(UUID.class, m_deviceIds));
            // The request carries only the id set in use; the other stays null, matching the
            // constructor's exactly-one rule.
            Set<GpsPosition> data = CollectionFactory.toSet(m_restClient.getGpsPositions(request).getResults());
            Map<UUID, UUID> tids = BeanUtils.toMap(data, m_targetPropName);

            // lookup source infomation
            Map<UUID, ? extends NameObservable<?>> targets;
            // Targets are looked up by the same ids that were requested, and keyed by their ids so
            // the position-to-target map below can resolve each position's owner name.
            if ("userId".equals(m_targetPropName))
                targets = BeanUtils.toMap(m_serviceManager.getRetriever(User.class).retrieve(m_targetIds));
            else
                targets = BeanUtils.toMap(m_serviceManager.getRetriever(Device.class).retrieve(m_targetIds));

            // build map of source info to data
            Map<String, Set<GpsPosition>> gpss = new HashMap<String, Set<GpsPosition>>();
            // Groups positions under the owning target's display name; two targets with the same
            // name would share one group.
            for (GpsPosition gps : data)
                {
                String name = targets.get(tids.get(gps.getId())).getName();
                if (! gpss.containsKey(name))
                    gpss.put(name, new HashSet<GpsPosition>());
                gpss.get(name).add(gps);
                }

            // Targets without any position never appear in gpss, so the second count can be
            // smaller than the first.
            LOG.info("There are " + targets.size() + " targets to track.  " + gpss.size()
                + " of them have GPS data.");

            // change name to be initials.
            int dupNum = 0;
            // Sorting makes the label assignment deterministic. For example, "Adam", "Alice",
            // "Bob" become "A", "1" and "B": the second A-name collides and takes the next counter
            // value.
            List<String> allFullNames = new ArrayList<String>(gpss.keySet());
            Collections.sort(allFullNames);
            Set<String> shortNames = new HashSet<String>();
            for (String fullName : allFullNames)
                {
                // An empty name would make substring throw, which run() reports through its error
                // path.
                String shortName = fullName.substring(0, 1);
                if (shortNames.contains(shortName))
                    shortName = String.valueOf(++dupNum);           // duplicates are as unique as we can get
                // m_fullNames keeps the reverse mapping for the legend and the single-target name
                // label; gpss is rekeyed from full names to short labels for the map builders.
                m_fullNames.put(shortName, fullName);
                shortNames.add(shortName);
                gpss.put(shortName, gpss.get(fullName));
                gpss.remove(fullName);
                }

            // prep width and height
            Rectangle bounds = getDisplayBounds();
            // For a 1920x972 display area: width = min(1800, 1920) = 1800 and height = min(1080,
            // 972) = 972, already a multiple of 3.
            int width = Math.min(1800, bounds.width);
            // A multiple of 3 lets the three stacked small maps split the map area evenly; see the
            // -1 adjustments in buildImagesConcurrently.
            int height = ((Math.min(1080, bounds.height)) / 3) * 3;  // rounded down to a multiple of 3 by integer division

            // refresh the display on the AWT thread
            GuiUtils.invokeAndWaitOnAwtThread(new MapScreenBuilder(width, height, gpss));
            }
        }

    /**
     * Constructed on the worker thread, where it renders the images. Its run() must then execute
     * on the AWT thread to replace the panel's contents.
     */
    private final class MapScreenBuilder
        implements Runnable {

        private final int m_width;
        private final int m_height;
        private final Map<String, Set<GpsPosition>> m_gpss;
        private final Image[] m_images;     // big overall map then from sequence of smaller maps

        /**
         * The height reserved for the bottom strip is subtracted from the total height before the
         * map images are sized.
         */
        private static final int BOTTOM_PANEL_HEIGHT_SINGLE_TARGET = 32;
        private static final int BOTTOM_PANEL_HEIGHT_MULTI_TARGET = 120;

        private MapScreenBuilder(int width, int height, Map<String, Set<GpsPosition>> gpss) {
            m_width = width;
            m_height = height;
            m_gpss = gpss;
            m_images = buildImagesConcurrently();
            }

        /**
         * Lazily loads the maps API key, computes the map sizes, and runs four GoogleMapBuilder
         * jobs in parallel, returning once all have finished.
         */
        private Image[] buildImagesConcurrently() {
            // get API key once
            if (! m_loadedGoogleApiKey)
                {
                // The flag is set before the lookups, so a null result is not retried on later
                // refreshes. The user's key takes precedence, and the organization's key is used
                // only when the user has none and an organization id was given.
                m_loadedGoogleApiKey = true;
                m_googleApiKey = m_serviceManager.getRetriever(User.class).retrieve
                    (m_restClient.getAuthorizationId()).getGoogleApiKey();
                if ((null == m_googleApiKey) && (null != m_organizationId))
                    m_googleApiKey = m_serviceManager.getRetriever(Organization.class)
                        .retrieve(m_organizationId).getGoogleApiKey();
                }

            // width of the left column of small maps, height of the map area above the bottom panel
            int leftWidth = Math.min(600, Math.max(200, m_width / 4));
            // Example: leftWidth = min(600, max(200, 1800/4)) = 450, so the big map is 1350 wide.
            // With height 999 and several targets, topHeight = 999 - 120 = 879.
            int topHeight = ((1 == m_targetIds.size()) ? m_height - BOTTOM_PANEL_HEIGHT_SINGLE_TARGET
                : m_height - BOTTOM_PANEL_HEIGHT_MULTI_TARGET);

            // run map builders concurrently and then add to main panel
            Set<Runnable> workers = new HashSet<Runnable>();
            // Each worker writes only its own array slot, and invokeAndWait returns after all of
            // them finish, so the returned array is complete.
            final Image[] retval = new Image[4];
            // With a single target the big map uses the user-adjustable m_bigMapZoom (17 at
            // start); with several targets it passes null zoom to the builder.
            workers.add(new Runnable() {
                public void run()
                    { retval[0] = new GoogleMapBuilder(m_googleApiKey, (1 == m_targetIds.size()) ? m_bigMapZoom : null,
                        GoogleMapType.HYBRID, m_width - leftWidth, topHeight, m_gpss).build(); }
            });

            // With topHeight 879, the small maps are 292, 293 and 292 high; with the two 1px grid
            // gaps they total exactly 879, lining up with the big map.
            workers.add(new Runnable() {
                public void run()
                    { retval[1] = new GoogleMapBuilder(m_googleApiKey, (1 == m_targetIds.size()) ? 3 : 1,
                        GoogleMapType.ROADMAP, leftWidth, (topHeight / 3) - 1, m_gpss).build(); }
            });

            // The middle small map keeps the full third, while the outer two drop a pixel each to
            // leave room for the gaps.
            workers.add(new Runnable() {
                public void run()
                    { retval[2] = new GoogleMapBuilder(m_googleApiKey, (1 == m_targetIds.size()) ? 10 : 3,
                        GoogleMapType.ROADMAP, leftWidth, topHeight / 3, m_gpss).build(); }
            });

            workers.add(new Runnable() {
                public void run()
                    { retval[3] = new GoogleMapBuilder(m_googleApiKey, (1 == m_targetIds.size()) ? 13 : 10,
                        GoogleMapType.ROADMAP, leftWidth, (topHeight / 3) - 1, m_gpss).build(); }
            });

            // Blocks the worker thread, not the AWT thread, because this constructor runs inside
            // MapLoader.runInternal.
            ThreadUtils.invokeAndWait(workers);
            return retval;
            }

        /**
         * Runs on the AWT thread. It discards the previous content, including any refresh spinner,
         * and lays out a grid: the three small maps in column 0, the big map in column 1 spanning
         * rows 0-2, and the bottom strip in row 3 spanning both columns.
         */
        public void run() {
            GoogleMapPanel.this.removeAll();
            GoogleMapPanel.this.setLayout(
                GuiUtils.createMigLayout(new LC().gridGap("1px", "1px").insets("2px")));
            // The 1px gaps and 2px insets are the spacing the image heights were computed around.
            GoogleMapPanel.this.setBackground(Color.BLACK);

            // add large map and 3 small maps with 1 pixel spacing between, and 2 pixel border on panel
            GoogleMapPanel.this.add(new JLabel(new ImageIcon(m_images[1])), new CC().cell(0, 0));
            GoogleMapPanel.this.add(new JLabel(new ImageIcon(m_images[2])), new CC().cell(0, 1));
            GoogleMapPanel.this.add(new JLabel(new ImageIcon(m_images[3])), new CC().cell(0, 2));
            // Image 0 is the large hybrid map, and it spans the three rows of the small road maps.
            GoogleMapPanel.this.add(new JLabel(new ImageIcon(m_images[0])), new CC().cell(1, 0, 1, 3));

            // add the bottom panel
            if (! m_gpss.isEmpty())
                {
                // The single-target strip shows details of the newest position and zoom controls;
                // the multi-target strip shows a legend of short labels. When there is no GPS data
                // at all, no strip is added.
                if (1 == m_targetIds.size())
                    GoogleMapPanel.this.add(buildBottomPanelForSingleTarget(), new CC().cell(0, 3, 2, 1).height
                        (BOTTOM_PANEL_HEIGHT_SINGLE_TARGET + "px").maxHeight(BOTTOM_PANEL_HEIGHT_SINGLE_TARGET + "px").growX());
                else
                    GoogleMapPanel.this.add(buildBottomPanelForMultipleTargets(), new CC().cell(0, 3, 2, 1).height
                        (BOTTOM_PANEL_HEIGHT_MULTI_TARGET + "px").maxHeight(BOTTOM_PANEL_HEIGHT_MULTI_TARGET + "px").growX());
                }

            // First load in window mode: the spinner window is replaced by the real resizable
            // window. Clearing the field sends every later refresh to the else branch.
            if (null != m_loadInProgressComponent)
                {
                WindowManager.closeWindow(m_loadInProgressComponent);
                m_loadInProgressComponent = null;
                showOnScreen(recordFrameInfo(m_width, m_height, WindowManager.openNonModalWindow(m_gc,
                    GoogleMapPanel.this, m_gc.getString("trackUsersAndDevices.title"), WindowManager.WindowResizable.YES,
                    m_frameClosedListener, null, m_componentInOwnerWindow)));
                }
            else
                {
                // Refresh path: the panel already lives in its window, so only the busy indicator
                // that refresh() put in place is undone.
                GuiUtils.visitRecursively(GoogleMapPanel.this, new EnhanceComponentVisitor(m_gc));
                if (null == m_componentInOwnerWindow)
                    GoogleMapPanel.this.setEnabled(true);
                else
                    {
                    JFrame frame = (JFrame)GuiUtils.getRoot(GoogleMapPanel.this);
                    frame.getGlassPane().setVisible(false);
                    }
                }

            // Clearing the flag re-enables periodic auto-refresh checks. Resetting the duration
            // restarts both the elapsed-time trigger and the "last refreshed" text.
            m_refreshInProgress = false;
            m_durationLoaded.reset();
            }

        private JPanel buildBottomPanelForSingleTarget() {
            // Only reached when the single-target map has data, so m_gpss has exactly one entry.
            // Sorting newest-first puts the latest position at index 0.
            final List<GpsPosition> gpss = new ArrayList<GpsPosition>(m_gpss.entrySet().iterator().next().getValue());
            Collections.sort(gpss, new BeanComparator(GpsPosition.class, "dateCreated", SortDirection.DESCENDING));
            final GpsPosition gps = gpss.get(0);
            String detailsShort = getGpsDetailsText(gps, m_gc.getString("trackUsersAndDevices.singleTargetLegend.short"));
            String detailsFull = getGpsDetailsText(gps, m_gc.getString("trackUsersAndDevices.singleTargetLegend.full"));
            String detailsTooltip = getGpsDetailsText(gps, m_gc.getString("trackUsersAndDevices.singleTargetLegend.tooltip"));
            JLabel labelDetails;
            // A wide screen gets the full legend format; a narrower one gets the short format. The
            // tooltip always carries its own format.
            if (1250 < m_width)
                labelDetails = new JLabel(detailsFull);
            else
                labelDetails = new JLabel(detailsShort);
            labelDetails.setToolTipText(detailsTooltip);

            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
            retval.setBackground(m_gc.getColor("shared.color.galrarex.lightGrey"));
            // Columns are numbered by pre-increment, so the layout order matches the order of the
            // add calls. The two pushX spacers center the details text between the name and the
            // buttons.
            int col = -1;
            JLabel labelName = new JLabel(m_fullNames.entrySet().iterator().next().getValue());
            labelName.setFont(labelName.getFont().deriveFont(Font.BOLD));
            retval.add(labelName, new CC().cell(++col, 0));
            JLabel spacerLeft = new JLabel();
            retval.add(spacerLeft, new CC().cell(++col, 0).pushX());
            retval.add(labelDetails, new CC().cell(++col, 0));
            JLabel spacerRight = new JLabel();
            retval.add(spacerRight, new CC().cell(++col, 0).pushX());
            JLabel zoomOut = new JLabel(m_gc.getIcon("shared.image.zoomOut"));
            zoomOut.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.MINIMAL_BORDER));
            zoomOut.addMouseListener(new ZoomAndRefreshActionListener(-1, GoogleMapPanel.this));
            retval.add(zoomOut, new CC().cell(++col, 0));
            JLabel zoomIn = new JLabel(m_gc.getIcon("shared.image.zoomIn"));
            zoomIn.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.MINIMAL_BORDER));
            zoomIn.addMouseListener(new ZoomAndRefreshActionListener(1, GoogleMapPanel.this));
            retval.add(zoomIn, new CC().cell(++col, 0));
            JLabel launch = new JLabel(m_gc.getIcon("shared.image.googleMaps"));
            launch.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.MINIMAL_BORDER));
            launch.addMouseListener(new LaunchMapBrowserMouseListener(GoogleMapPanel.this, gps));
            retval.add(launch, new CC().cell(++col, 0));
            JLabel filler = new JLabel();
            retval.add(filler, new CC().cell(++col, 0).pushX().pushY());
            // The same m_lastRefreshed label is added on every rebuild. Adding a Swing component
            // to a new parent removes it from its old one, so the periodic text updates always
            // reach the visible copy.
            retval.add(m_lastRefreshed, new CC().cell(++col, 0).width("180px").alignX("trailing"));

            // The combo box writes into m_autoRefresh, which periodicRegularRefresh reads on each
            // tick.
            JComponent autoRefresh = buildAutoRefresh();
            retval.add(autoRefresh, new CC().cell(++col, 0));
            JComponent refresh = buildRefresh();
            retval.add(refresh, new CC().cell(++col, 0));
            return retval;
            }

        private JPanel buildBottomPanelForMultipleTargets() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
            retval.setBackground(m_gc.getColor("shared.color.galrarex.lightGrey"));
            retval.add(buildLegend(), new CC().cell(0, 0).spanY().growY());
            retval.add(new JLabel(), new CC().cell(1, 1).pushX().pushY());
            retval.add(m_lastRefreshed, new CC().cell(2, 0).width("180px").alignX("trailing"));
            retval.add(buildAutoRefresh(), new CC().cell(3, 0));
            retval.add(buildRefresh(), new CC().cell(4, 0));
            return retval;
            }

        /**
         * Fills the format with eight arguments: {0} creation date-time, {1} heading degrees, {2}
         * compass point, {3} km/h, {4} mph, {5} meters, {6} feet, and {7} a localized "ago" phrase
         * built from the time since creation.
         */
        private String getGpsDetailsText(GpsPosition gps, String formatString)
            {
            return MessageFormat.format(formatString, DateFormat.getDateTimeInstance().format(new Date(gps.getDateCreated())),
                gps.getHeading(), getHeadingInCompass(gps.getHeading()), gps.getSpeedInKmph(),
                getSpeedInMph(gps.getSpeedInKmph()), gps.getAltitudeInMeters(), getAltitudeInFeet(gps.getAltitudeInMeters()),
                MessageFormat.format(m_gc.getString("shared.ago"), new Duration(gps.getDateCreated())
                .setReducedGranularity().toString()));
            }

        private String getHeadingInCompass(int degrees)
            {
            // The +22 offset centers each 45-degree sector on its compass point. For example, 100
            // degrees gives 122, which first falls below 135 on the third step, so the result is
            // "E". 350 gives 372 < 405, so it wraps to "N". Values of 383 or more reach "?", while
            // any value below 23 returns "N".
            int val = degrees + 22;             // quantize, as degrees is never exact
            int multiplier = 0;
            if (val < 45 * ++multiplier)
                return "N";
            if (val < 45 * ++multiplier)
                return "NE";
            if (val < 45 * ++multiplier)
                return "E";
            if (val < 45 * ++multiplier)
                return "SE";
            if (val < 45 * ++multiplier)
                return "S";
            if (val < 45 * ++multiplier)
                return "SW";
            if (val < 45 * ++multiplier)
                return "W";
            if (val < 45 * ++multiplier)
                return "NW";
            if (val < 45 * ++multiplier)
                return "N";                     // wraps around past north
            LOG.warn("Invalid degrees: " + degrees);
            return "?";
            }

        /**
         * Truncates toward zero: 100 km/h gives 62.1371, returned as 62.
         */
        private Integer getSpeedInMph(int speedInKmph)
            { return (int)(speedInKmph * .621371); }

        /**
         * Truncates toward zero: 100 m gives 328.084, returned as 328.
         */
        private Integer getAltitudeInFeet(int meters)
            { return (int)(meters * 3.28084); }

        private JComponent buildAutoRefresh() {
            // The mode is seeded only when the bean has no value yet, so the user's choice
            // survives rebuilds within this panel.
            if (null == m_autoRefresh.getValue())
                {
                // The stored ordinal defaults to the middle constant: with 5 modes, 5/2 = 2
                // selects the third.
                int value = Preferences.get(GoogleMapPanel.class, LAST_PREFERRED_AUTO_REFRESH_PREF_KEY,
                    MapAutoRefeshMode.values().length / 2);      // default to middle option
                m_autoRefresh.setValue(MapAutoRefeshMode.values()[value]);
                }

            // Null selection is disallowed, so after this point the bean normally holds a mode,
            // which the periodic refresh check relies on.
            BeanComboBox cb = new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,
                new ComboBoxNullSelectionDisallowed(m_gc), m_autoRefresh, "value"));
            return cb;
            }

        private JComponent buildRefresh() {
            JLabel refresh = new JLabel(m_gc.getIcon("shared.image.refresh"));
            refresh.setBorder(new ButtonLineBorder(m_gc, ButtonLineBorder.BorderType.MINIMAL_BORDER));
            refresh.addMouseListener(new RefreshActionListener(GoogleMapPanel.this));
            return refresh;
            }

        /**
         * Builds a two-column table with one row per short label and its full name, backed by a
         * fixed bean set.
         */
        private BeanTable<KeyValueStringBean> buildLegend() {
            Set<KeyValueStringBean> beans = new HashSet<KeyValueStringBean>();
            for (Map.Entry<String, String> e : m_fullNames.entrySet())
                {
                KeyValueStringBean bean = BeanFactory.newBean(KeyValueStringBean.class);
                // Each row bean gets a fresh random id; the ids carry no meaning beyond
                // identifying the bean.
                bean.setId(UUID.randomUUID());
                // Upper-casing makes the key match the map's labels; numeric duplicate labels are
                // unchanged.
                bean.setKey(e.getKey().toUpperCase());
                bean.setValue(e.getValue());
                beans.add(bean);
                }

            List<BeanTableColumn> cols = new ArrayList<BeanTableColumn>();
            cols.add(new BeanTableColumnImpl(null, m_gc, "trackUsersAndDevices.legend.key", "key"));
            cols.add(new BeanTableColumnImpl(null, m_gc, "trackUsersAndDevices.legend.value", "value"));

            return new BeanTable<KeyValueStringBean>(m_gc, new BeanTableModelImpl<KeyValueStringBean>
                (KeyValueStringBean.class, new ConstantBeanSetBeansRetriever(KeyValueStringBean.class, beans),
                BeanFactory.newBean(RetrieveBeansFilter.class), null, cols));
            }

        /**
         * Stores the difference between the frame size and the requested content size. For
         * example, a 1816x1011 frame for 1800x972 content gives offsets 16 and 39, so closing at
         * 1616x939 records 1600x900.
         */
        private JFrame recordFrameInfo(int width, int height, JFrame frame) {
            m_frameClosedListener.setWidthOffset(frame.getWidth() - width);
            m_frameClosedListener.setHeightOffset(frame.getHeight() - height);
            return frame;
            }
        }

    /**
     * Only positions the frame at the origin of the display bounds; the frame's size comes from
     * its packed content.
     */
    private JFrame showOnScreen(JFrame frame) {
        Rectangle bounds = getDisplayBounds();
        frame.setLocation((int)bounds.getX(), (int)bounds.getY());
        return frame;
        }

    /**
     * Uses explicit dimensions first, then remembered bounds if some screen fully contains them,
     * otherwise the first screen's bounds with 90% of its height.
     */
    private Rectangle getDisplayBounds()
        {
        // simplest case: explicitly specified in constructor?  Just display there
        if (null != m_desiredDimensions)
            return new Rectangle(0, 0, m_desiredDimensions.width, m_desiredDimensions.height);

        // A missing preference reads as -1, and a non-positive width is treated as nothing
        // recorded.
        int lastX = Preferences.get(GoogleMapPanel.class, LAST_PREFERRED_X_PREF_KEY, -1);
        int lastY = Preferences.get(GoogleMapPanel.class, LAST_PREFERRED_Y_PREF_KEY, -1);
        int lastWidth = Preferences.get(GoogleMapPanel.class, LAST_PREFERRED_WIDTH_PREF_KEY, -1);
        int lastHeight = Preferences.get(GoogleMapPanel.class, LAST_PREFERRED_HEIGHT_PREF_KEY, -1);

        // next case: remembered bounds that are still displayable; otherwise fill 90% of the first display's height
        if (0 < lastWidth)
            {
            Rectangle retval = new Rectangle(lastX, lastY, lastWidth, lastHeight);
            // The remembered rectangle must fit entirely inside a single screen; one that
            // straddles two monitors or lies off-screen is rejected.
            for (GraphicsDevice device : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices())
                if (device.getDefaultConfiguration().getBounds().contains(retval))
                    {
                    LOG.info("Preferred bounds are displayable: " + retval);
                    return retval;
                    }

            LOG.info("Last display " + retval + " is not displayable within bounds.");
            }
        else
            LOG.info("No preferred bounds recorded.");

        Rectangle retval = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0]
            .getDefaultConfiguration().getBounds();
        // For a 1920x1080 screen at the origin this returns (0, 0, 1920, 972).
        return new Rectangle(retval.x, retval.y, retval.width, (int)(retval.height * .9));
        }

    /**
     * Writes the frame's location and content size to the shared preferences. It fires when the
     * window closes and is also called directly to snapshot the current bounds.
     */
    private static final class MapFrameClosedListener
        extends WindowAdapter {

        /**
         * Written on the AWT thread by recordFrameInfo and read from other threads, hence
         * volatile.
         */
        private volatile int m_widthOffset;
        private volatile int m_heightOffset;

        /**
         * Assumes the event's component is the JFrame this listener was registered on in
         * MapScreenBuilder.run.
         */
        public void windowClosed(WindowEvent e)
            {
            JFrame frame = (JFrame)e.getComponent();
            windowClosed(frame);
            }

        public void windowClosed(JFrame frame)
            {
            // Subtracting the offsets stores content size, which getDisplayBounds and runInternal
            // then reuse as the map area.
            int width = frame.getWidth() - m_widthOffset;
            int height = frame.getHeight() - m_heightOffset;
            Preferences.put(GoogleMapPanel.class, LAST_PREFERRED_X_PREF_KEY, frame.getX());
            Preferences.put(GoogleMapPanel.class, LAST_PREFERRED_Y_PREF_KEY, frame.getY());
            Preferences.put(GoogleMapPanel.class, LAST_PREFERRED_WIDTH_PREF_KEY, width);
            Preferences.put(GoogleMapPanel.class, LAST_PREFERRED_HEIGHT_PREF_KEY, height);
            LOG.info("Updated preferred bounds of " + GoogleMapPanel.class.getSimpleName() + " to [" + frame.getX() + ", " +
                frame.getY() + ", " + width + ", " + height + "].");
            }

        private void setWidthOffset(int value)
            { m_widthOffset = value; }

        private void setHeightOffset(int value)
            { m_heightOffset = value; }
        }

    /**
     * Mouse listener for the zoom icons: each click shifts m_bigMapZoom by the given step and
     * reloads. It holds the panel only weakly.
     */
    private static final class ZoomAndRefreshActionListener
        extends MouseAdapter {

        private final WeakReference<GoogleMapPanel> m_window;
        private final int m_zoomLevelChange;

        private ZoomAndRefreshActionListener(int zoomLevelChange, GoogleMapPanel window)
            {
            m_window = new WeakReference<GoogleMapPanel>(window);
            m_zoomLevelChange = zoomLevelChange;
            }

        /**
         * The delta is -1 for zoom out and +1 for zoom in, and it applies only to the
         * single-target big map.
         */
        public void mouseClicked(MouseEvent e)
            {
            GoogleMapPanel window = m_window.get();
            window.refresh(m_zoomLevelChange);
            }
        }

    /**
     * Mouse listener for the refresh icon; it reloads without changing zoom and holds the panel
     * only weakly.
     */
    private static final class RefreshActionListener
        extends MouseAdapter {

        private final WeakReference<GoogleMapPanel> m_window;

        private RefreshActionListener(GoogleMapPanel window)
            { m_window = new WeakReference<GoogleMapPanel>(window); }

        public void mouseClicked(MouseEvent e)
            {
            GoogleMapPanel window = m_window.get();
            window.refresh();
            }
        }

    /**
     * Used for manual and automatic reloads; the zoom is left unchanged.
     */
    private void refresh()
        { refresh(0); }

    /**
     * Must run on the AWT thread. It shows a busy state, saves the bounds when in its own window,
     * and submits a new MapLoader whose MapScreenBuilder later undoes the busy state.
     */
    private void refresh(int zoomLevelChange) {
        m_bigMapZoom += zoomLevelChange;
        // While set, periodicRegularRefresh skips its auto-refresh checks, so ticks cannot queue
        // overlapping loads.
        m_refreshInProgress = true;
        // Embedded panels are disabled and covered by a spinner. Windowed panels get a visible
        // busy glass pane, which MapScreenBuilder.run hides again.
        if (null == m_componentInOwnerWindow)
            {
            setEnabled(false);
            add(new BusySpinner());
            }
        else
            {
            JFrame frame = (JFrame)GuiUtils.getRoot(GoogleMapPanel.this);
            frame.setGlassPane(new BusyGlassPane());
            frame.getGlassPane().setVisible(true);
            // Saving now means the next load's getDisplayBounds sizes the maps to the window as
            // the user left it.
            m_frameClosedListener.windowClosed(frame);        // force size into preferences
            }
        // Zero tells the next periodic tick to capture a new size baseline, so the resize from
        // this rebuild does not trigger another refresh.
        m_originalFrameHeight = 0;
        SystemWorkPool.getInstance().submit(new MapLoader());
        }

    /**
     * Task run periodically by m_executor. Because it holds the panel weakly, it does nothing once
     * the panel has been collected.
     */
    private static final class LastRefreshedUpdater
        implements Runnable {

        private final WeakReference<GoogleMapPanel> m_window;

        private LastRefreshedUpdater(GoogleMapPanel window)
            { m_window = new WeakReference<GoogleMapPanel>(window); }

        public void run()
            {
            GoogleMapPanel window = m_window.get();
            if (null != window)
                window.periodicRegularRefresh();
            }
        }

    /**
     * Called off the AWT thread by the recurring executor, so Swing updates and refresh() are
     * marshalled onto the AWT thread.
     */
    private void periodicRegularRefresh()
        {
        Window root = GuiUtils.getRoot(GoogleMapPanel.this);
        if ((null == root) || (! root.isVisible()))
            return;             // nothing to do: panel is not visible
        // The label shows the time since the last completed load, which m_durationLoaded tracks.
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            public void run()
                { m_lastRefreshed.setText(MessageFormat.format(m_gc.getString("shared.lastRefreshed"),
                    m_durationLoaded.toString())); }
            });

        // save user's auto-refresh preference if user changes
        if (null == m_lastWrittenAutoRefreshMode)
            m_lastWrittenAutoRefreshMode = m_autoRefresh.getValue();
        else if (m_lastWrittenAutoRefreshMode != m_autoRefresh.getValue())
            {
            // The first tick only records the mode as a baseline; from then on, any change in mode
            // is written to preferences as its ordinal.
            Preferences.put(GoogleMapPanel.class, LAST_PREFERRED_AUTO_REFRESH_PREF_KEY,
                m_autoRefresh.getValue().ordinal());
            m_lastWrittenAutoRefreshMode = m_autoRefresh.getValue();
            }

        // Auto-refresh is considered only once a mode is set and no load is running.
        if (null != m_autoRefresh.getValue())
            if (! m_refreshInProgress)
                {
                // record the original height and width
                if (0 == m_originalFrameHeight)
                    {
                    // Captures the size baseline after the first load or after each refresh(),
                    // which resets the height to 0.
                    m_originalFrameHeight = root.getHeight();
                    m_originalFrameWidth = root.getWidth();
                    }

                // time to refresh?
                if ((m_autoRefresh.getValue().getSeconds() < m_durationLoaded.getElapsedSeconds()) ||
                    // resized, but only if this was opened in owner window
                    ((null != m_componentInOwnerWindow) && ((m_originalFrameHeight != root.getHeight()) ||
                    (m_originalFrameWidth != root.getWidth()))))
                    {
                    // store new height and width
                    m_originalFrameHeight = root.getHeight();
                    // Example: if the mode's interval is 60 seconds and 61 have elapsed, or a
                    // windowed frame changed size, the baseline is updated and a reload starts.
                    m_originalFrameWidth = root.getWidth();

                    // Storing the new size first lets the coming load fit the maps to the resized
                    // window.
                    if (null != m_componentInOwnerWindow)
                        m_frameClosedListener.windowClosed((JFrame)root);  // store current size

                    // Waits for refresh() to run on the AWT thread, which sets m_refreshInProgress
                    // before the next tick.
                    GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                        public void run()
                            { refresh(); }
                        });
                    }
                }
        }

    /**
     * Mouse listener that opens the given position in an external maps page; it does nothing if
     * the panel has been collected.
     */
    private static final class LaunchMapBrowserMouseListener
        extends MouseAdapter {

        private final WeakReference<GoogleMapPanel> m_window;
        private final GpsPosition m_gps;

        private LaunchMapBrowserMouseListener(GoogleMapPanel window, GpsPosition gps)
            {
            m_window = new WeakReference<GoogleMapPanel>(window);
            m_gps = gps;
            }

        public void mouseClicked(MouseEvent e)
            {
            GoogleMapPanel window = m_window.get();
            if (null != window)
                window.launchMapBrowser(m_gps);
            }
        }

    /**
     * Builds a maps query URI from the position's latitude and longitude and passes it to the
     * external-application launcher.
     */
    private void launchMapBrowser(GpsPosition gps)
        { ExternalApplicationActionListener.launch(URI.create
            ("https://maps.google.com?q=loc:" + gps.getLatitude() + ',' + gps.getLongitude())); }

    /**
     * Zoom used for the single-target big map; the zoom icons change it by one per click.
     */
    private volatile int m_bigMapZoom = 17;
    /**
     * Starts true so periodic ticks wait for the first load; MapScreenBuilder.run clears it and
     * refresh() sets it again.
     */
    private volatile boolean m_refreshInProgress = true;
    /**
     * Spinner window content. It is non-null only between the constructor and the first finished
     * build in window mode.
     */
    private volatile JPanel m_loadInProgressComponent;      // set only on first load of a window
    /**
     * Size baseline for resize detection; a height of 0 means the baseline must be captured again.
     */
    private volatile int m_originalFrameWidth;
    private volatile int m_originalFrameHeight;
    /**
     * The mode last seen or written to preferences, used to detect user changes.
     */
    private volatile MapAutoRefeshMode m_lastWrittenAutoRefreshMode;
    private volatile String m_googleApiKey;
    /**
     * Marks the API key lookup as done, even when the lookup produced null.
     */
    private volatile boolean m_loadedGoogleApiKey;

    /**
     * Measures the time since the last finished load; MapScreenBuilder.run resets it.
     */
    private final Duration m_durationLoaded = new Duration().setReducedGranularity();
    /**
     * Filled by runInternal and read by the legend and the single-target name label.
     */
    private final Map<String, String> m_fullNames = new HashMap<String, String>();    // maps short name to full name
    private final GuiConfiguration m_gc;

    /**
     * Names the position property that links each position to its target id.
     */
    private final String m_targetPropName;      // "userId" or "deviceId"
    /**
     * The same set as m_userIds or m_deviceIds, whichever is non-null.
     */
    private final Set<UUID> m_targetIds;
    private final Set<UUID> m_userIds;
    private final Set<UUID> m_deviceIds;
    private final UUID m_organizationId;
    private final BeansServiceManager m_serviceManager;
    private final GalraRexClient m_restClient;
    private final Component m_componentInOwnerWindow;
    private final Dimension m_desiredDimensions;
    private final JLabel m_lastRefreshed = new JLabel();
    private final MapFrameClosedListener m_frameClosedListener = new MapFrameClosedListener();
    /**
     * Holds the panel only through LastRefreshedUpdater's weak reference. It is started at the end
     * of the constructor and runs with period 1000.
     */
    private final RecurringRunnableExecutor m_executor = new RecurringRunnableExecutor(new
        LastRefreshedUpdater(this), 1000);
    /**
     * Bound to the auto-refresh combo box. A null value means no mode has been chosen or loaded
     * yet.
     */
    private final MapAutoRefreshBean m_autoRefresh = BeanFactory.newBean(MapAutoRefreshBean.class);

    private static final Logger LOG = Logger.getLogger(GoogleMapPanel.class);
    /**
     * These keys are scoped to GoogleMapPanel.class, so every instance shares one remembered set
     * of bounds and mode.
     */
    private static final String LAST_PREFERRED_X_PREF_KEY = "x";
    private static final String LAST_PREFERRED_Y_PREF_KEY = "y";
    private static final String LAST_PREFERRED_WIDTH_PREF_KEY = "width";
    private static final String LAST_PREFERRED_HEIGHT_PREF_KEY = "height";
    private static final String LAST_PREFERRED_AUTO_REFRESH_PREF_KEY = "autoRefresh";
    /**
     * The constructor rejects any id set larger than this.
     */
    private static final int MAX_COUNT = 16;        // hard limit
    }
