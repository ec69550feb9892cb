/*
 * Builds the organization administration window on top of BaseAdministrationLauncher: a navigation
 * tree of mediator views, a menu bar and a status bar. For users who are not system
 * administrators, it also starts a recurring task. That task counts emergencies with no closed
 * date and shows the count in the status bar with a blinking error icon, and clicking the text
 * switches to the active emergencies view. After the frame is launched, the same users get a
 * background query of their courses, and a required training wizard opens when any come back. The
 * constructor builds the updater on the AWT thread and hands it to the executor through a weak
 * wrapper.
 */
package ws.galrarex.gui.rb.launch;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Set;
import java.util.UUID;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.rest.request.GetCourses;
import ws.galrarex.api.rest.request.GetEmergencies;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNodeImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.rb.app.mediator.ActionMessagesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableActionsMediator;
import ws.galrarex.gui.rb.app.mediator.BillableDevicesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.BillableFeaturesMediator;
import ws.galrarex.gui.rb.app.mediator.ClosedEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.CompletedCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.CoursesMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwarePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceSecurityPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.EmergencyResponsePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.GeoFencesMediator;
import ws.galrarex.gui.rb.app.mediator.NotificationFailuresMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationDivisionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationGroupsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationPermissionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationsMediator;
import ws.galrarex.gui.rb.app.mediator.PowerManagementPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.RequiredCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.UsersMediator;
import ws.galrarex.gui.rb.app.mediator.org.ActiveEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.org.BillingSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.org.DevicesMediator;
import ws.galrarex.gui.rb.app.mediator.org.OrganizationSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.org.SummaryMediator;
import ws.galrarex.gui.rb.app.mediator.org.SystemSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.org.TrainingSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.org.UserSummaryMediator;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.gui.rb.wizard.requiredtraining.RequiredTrainingWizardFactory;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientSupport;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.thread.RecurringRunnableExecutor;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class OrganizationAdministrationLauncher extends BaseAdministrationLauncher
{
  /**
   * Wrapper for {@link ActiveEmergencyUpdater} so the recurring executor does not hold a strong reference to it.
   */
  private static final class ActiveEmergencyUpdaterWraper implements Runnable
  {
    /**
     * Held weakly, so this wrapper alone does not keep the updater alive; the launcher's
     * m_activeEmergencyUpdater field is the strong reference that keeps it reachable.
     */
    private final WeakReference<Runnable> m_target;
    
    @Override
    public void run()
    {
      // Reads the reference once into a local, so the null check and the call use the same object
      // even if it is cleared in between.
      final Runnable target = m_target.get();
      if (null != target)
      {
        target.run();
      }
    }
    
    private ActiveEmergencyUpdaterWraper(final Runnable target)
    {
      m_target = new WeakReference<>(target);
    }
  }
  
  /**
   * Periodically refreshes the count of open emergencies and shows it in the status bar.
   */
  private final class ActiveEmergencyUpdater implements Runnable
  {
    /**
     * Switches to the active emergencies view when clicked.
     */
    private final class GoToActiveEmergenciesMouseListener extends MouseAdapter
    {
      @Override
      public void mouseClicked(final MouseEvent e)
      {
        // m_changer comes from the base class; the view is picked by its mediator class, not by an
        // instance.
        m_changer.change(ActiveEmergenciesMediator.class);
      }
    }
    
    private void refreshNow()
    {
      // Runs on the executor's thread, not the AWT thread, so it only does the REST call and
      // stores a number; Swing work happens later in updateDisplay.
      final GetEmergencies restGetEmergencies = BeanFactory.newBean(GetEmergencies.class);
      // An equality filter against null on dateClosed selects emergencies that have not been
      // closed.
      restGetEmergencies.setFilters(RetrieveBeansUtils.whereEquals("dateClosed", null).getFilters());
      restGetEmergencies.setComputeResultCount(true);
      // A limit of 0 together with the computed result count means only getResultCount is used
      // from the response.
      restGetEmergencies.setLimit(0);
      
      // Volatile write, read on the AWT thread by updateDisplay; if the call throws, the previous
      // count stays and the exception leaves run before invokeLater is reached.
      m_lastEmergencyCount = m_restClient.getEmergencies(restGetEmergencies).getResultCount();
    }
    
    /**
     * Only called through invokeLater, so m_hideCount and the labels are touched on the AWT thread
     * alone and need no synchronization.
     */
    private void updateDisplay()
    {
      if (0 == m_lastEmergencyCount)
      {
        // Resetting to 1 here means the error icon is shown, not hidden, on the first update after
        // emergencies appear.
        m_hideCount = 1;
        m_text.setText(m_gc.getString("emergencies.none"));
        m_icon.setIcon(m_gc.getIcon("ws.galrarex.api.gui.GenericStatus.NORMAL.image"));
        m_icon.setVisible(true);
      }
      else
      {
        m_text.setText(MessageFormat.format(m_gc.getString("emergencies.some"), Integer.valueOf(m_lastEmergencyCount)));
        m_icon.setIcon(m_gc.getIcon("ws.galrarex.api.gui.GenericStatus.ERROR.image"));
        // m_hideCount alternates between 1 and 0, so the icon blinks: with 1 it is shown and drops
        // to 0, with 0 it is hidden and drops to -1, which is clamped back to 1; one step per
        // updateDisplay call.
        m_icon.setVisible(0 < m_hideCount);
        
        --m_hideCount;
        if (0 > m_hideCount)
        {
          m_hideCount = 1;
        }
      }
    }
    
    /**
     * Called every executor period, but queries the server only when more than 10 elapsed seconds
     * have passed; the display is refreshed on every call from the last stored count.
     */
    @Override
    public void run()
    {
      if (10 < m_durationSinceRefresh.getElapsedSeconds())
      {
        // Resetting before the call means a failing refreshNow still waits another interval before
        // it is retried, instead of retrying on every tick.
        m_durationSinceRefresh.reset();
        refreshNow();
        // The second reset starts the interval after the REST call ends, so a slow response does
        // not eat into the next wait.
        m_durationSinceRefresh.reset();
      }
      // Swing components must be updated on the AWT thread, and this method runs on the executor's
      // thread.
      SwingUtilities.invokeLater(new Runnable() {
        @Override
        public void run()
        {
          updateDisplay();
        }
      });
    }

    /**
     * The field initializers below run before this body even though they are declared after it, so
     * m_panel and both labels exist here; must run on the AWT thread, which the launcher
     * constructor arranges.
     */
    private ActiveEmergencyUpdater()
    {
      m_panel.add(m_icon, new CC().cell(0, 0));
      m_panel.add(m_text, new CC().cell(1, 0).minWidth("200px"));
      m_text.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      m_text.addMouseListener(new GoToActiveEmergenciesMouseListener());
    }
    
    /**
     * Blink state for the error icon; only read and written in updateDisplay.
     */
    private int m_hideCount = 1;
    /**
     * Starts at 0, so until the first successful refresh the display shows the no-emergencies text
     * and normal icon.
     */
    private volatile int m_lastEmergencyCount;
    private final JPanel m_panel = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
    private final JLabel m_icon = new JLabel();
    private final JLabel m_text = new JLabel();
    /**
     * Measures time since the last server query; run compares its elapsed seconds against 10.
     */
    private final Duration m_durationSinceRefresh = new Duration(1000L);
  }
  
  private final ActiveEmergencyUpdater m_activeEmergencyUpdater;
  private final RecurringRunnableExecutor m_executor;
  /**
   * Decides several parts of the UI: whether the summary node, the emergency status panel, the
   * recurring count task and the course prompt appear.
   */
  private final boolean m_systemAdministrator;
  
  @SuppressWarnings("unchecked")
  @Override
  protected NavigationPaneNode constructNavigationPane()
  {
    // The root node uses a UserSummaryMediator, and UserSummaryMediator is also the mediator of
    // the separate user branch below.
    final NavigationPaneNode root = new NavigationPaneNodeImpl(null, new UserSummaryMediator());
    
    // System administrators get no organization summary entry at the top level.
    if (!m_systemAdministrator)
    {
      root.addChild(new NavigationPaneNodeImpl(null, new SummaryMediator()));
    }
    root.addChild(new NavigationPaneNodeImpl(null, new DevicesMediator()));
    root.addChild(new NavigationPaneNodeImpl(null, new ActiveEmergenciesMediator()));
    
    // The branch nodes pass root as the parent argument, while leaf nodes are attached through
    // addChild with a null parent.
    final NavigationPaneNode user = new NavigationPaneNodeImpl(root, new UserSummaryMediator());
    user.addChild(new NavigationPaneNodeImpl(null, new UsersMediator()));
    user.addChild(new NavigationPaneNodeImpl(null, new OrganizationPermissionsMediator()));
    user.addChild(new NavigationPaneNodeImpl(null, new ActionMessagesMediator()));
    user.addChild(new NavigationPaneNodeImpl(null, new ClosedEmergenciesMediator()));
    
    final NavigationPaneNode organization = new NavigationPaneNodeImpl(root, new OrganizationSummaryMediator());
    organization.addChild(new NavigationPaneNodeImpl(null, new OrganizationsMediator()));
    organization.addChild(new NavigationPaneNodeImpl(null, new OrganizationDivisionsMediator()));
    organization.addChild(new NavigationPaneNodeImpl(null, new OrganizationGroupsMediator()));
    organization.addChild(new NavigationPaneNodeImpl(null, new GeoFencesMediator()));
    
    final NavigationPaneNode course = new NavigationPaneNodeImpl(root, new TrainingSummaryMediator());
    course.addChild(new NavigationPaneNodeImpl(null, new CoursesMediator()));
    course.addChild(new NavigationPaneNodeImpl(null, new RequiredCoursesMediator()));
    course.addChild(new NavigationPaneNodeImpl(null, new CompletedCoursesMediator()));
    
    final NavigationPaneNode billing = new NavigationPaneNodeImpl(root, new BillingSummaryMediator());
    billing.addChild(new NavigationPaneNodeImpl(null, new BillableFeaturesMediator()));
    billing.addChild(new NavigationPaneNodeImpl(null, new BillableDevicesMediator()));
    billing.addChild(new NavigationPaneNodeImpl(null, new BillableActionsMediator()));
    billing.addChild(new NavigationPaneNodeImpl(null, new BillableEmergenciesMediator()));
    
    final NavigationPaneNode system = new NavigationPaneNodeImpl(root, new SystemSummaryMediator());
    system.addChild(new NavigationPaneNodeImpl(null, new NotificationFailuresMediator()));
    system.addChild(new NavigationPaneNodeImpl(null, new PowerManagementPoliciesMediator()));
    system.addChild(new NavigationPaneNodeImpl(null, new DeviceFirmwarePoliciesMediator()));
    system.addChild(new NavigationPaneNodeImpl(null, new DeviceSecurityPoliciesMediator()));
    system.addChild(new NavigationPaneNodeImpl(null, new EmergencyResponsePoliciesMediator()));
    
    return root;
  }

  @Override
  protected JMenuBar constructMenuBar(final JMenu contentPaneActionMenu)
  {
    // The order of adds is the order of menus on the bar: File, the content pane's action menu,
    // then Help.
    final JMenuBar result = new JMenuBar();
    
    result.setBorder(BorderFactory.createEmptyBorder());
    result.add(constructFileMenu());
    result.add(contentPaneActionMenu);
    result.add(constructHelpMenu());
    
    return result;
  }
  
  private JMenu constructFileMenu()
  {
    final JMenu fileMenu = new JMenu(m_gc.getString("shared.menu.file"));
    
    // Log off is offered only when a build manager was supplied; Exit is always present.
    if (null != m_guiDistributionManager)
    {
      @SuppressWarnings({"rawtypes"})
      final CrudActionMenuItem<Identifiable, Identifiable> logOffAction = new CrudActionMenuItem<>(m_gc, Identifiable.class, "shared.menu.logOff", CrudOperationType.MANAGE_BEANS, new LogOffCrudPanelBuilder(),
          new LogOffCrudCommitAction());
      logOffAction.setInitParams(m_helpManager, null, fileMenu, null);
      fileMenu.add(logOffAction.getMenuComponent());
    }
    
    @SuppressWarnings({"rawtypes"})
    final CrudActionMenuItem<Identifiable, Identifiable> exitAction = new CrudActionMenuItem<>(m_gc, Identifiable.class, "shared.menu.exit", CrudOperationType.MANAGE_BEANS, new ExitCrudPanelBuilder(), new ExitCrudCommitAction(
        fileMenu));
    exitAction.setInitParams(m_helpManager, null, fileMenu, null);
    fileMenu.add(exitAction.getMenuComponent());
    
    return fileMenu;
  }

  private JMenu constructHelpMenu()
  {
    final JMenu helpMenu = new JMenu(m_gc.getString("shared.menu.help"));
    
    @SuppressWarnings("rawtypes")
    final CrudActionMenuItem<Identifiable, Identifiable> helpAction = new CrudActionMenuItem<>(m_gc, Identifiable.class, "shared.menu.about", CrudOperationType.MANAGE_BEANS, new AboutPanelBuilder(
        m_gc.getStringArray("menu.help.about.contents.org")));
    
    helpAction.setInitParams(m_helpManager, null, helpMenu, null);
    helpMenu.add(helpAction.getMenuComponent());
    
    return helpMenu;
  }
  
  @Override
  protected JPanel constructStatusBar()
  {
    final GalraRexClientSupport clientSupport = m_restClient.getSupport();
    
    // Right inset of 4px only; fill lets the pushX cell below take the spare width.
    final JPanel statusBar = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px", "0px", "0px", "4px").fill()));
    // Starts at -1 because every add pre-increments it, so the first cell used is column 0, and
    // skipping the emergency panel shifts every later column left by one.
    int col = -1;
    
    final JLabel activityLabel = new JLabel();
    final StatusBarGalraRexClientRestActivityListener lstnr = new StatusBarGalraRexClientRestActivityListener(m_gc, activityLabel);
    // The listener is given the activity label and is registered on the client support, so REST
    // activity is reflected in that label.
    clientSupport.addRestActivityListener(lstnr);
    
    final JLabel region = new JLabel(MessageFormat.format(m_gc.getString("logged.in.as"), getUsername()));
    // The visible text names the logged-in user, and the tooltip shows the region endpoint.
    region.setToolTipText(getRegionEndpoint());
    
    if (!m_systemAdministrator)
    {
      statusBar.add(m_activeEmergencyUpdater.m_panel, new CC().cell(++col, 0));
    }
    statusBar.add(new JLabel(), new CC().cell(++col, 0).width("20px"));
    // This empty label absorbs horizontal space, pushing the region and activity labels to the
    // right edge.
    statusBar.add(new JLabel(), new CC().cell(++col, 0).pushX());
    statusBar.add(region, new CC().cell(++col, 0));
    statusBar.add(new JLabel(), new CC().cell(++col, 0).width("20px"));
    statusBar.add(activityLabel, new CC().cell(++col, 0));
    
    return statusBar;
  }

  public OrganizationAdministrationLauncher(final boolean systemAdministrator, final UUID organizationId, final GuiBuildManager guiDistributionManager, final GuiConfiguration gc, final HelpManager helpManager,
    final BeansServiceManager serviceManager, final GalraRexClient restClient, final JFrame frameToClose)
  {
    super(organizationId, guiDistributionManager, gc, helpManager, serviceManager, restClient, frameToClose);
    
    m_systemAdministrator = systemAdministrator;
    // A one-element array lets the anonymous Runnable hand back the updater, since a captured
    // local must be effectively final.
    final ActiveEmergencyUpdater[] updaterHolder = new ActiveEmergencyUpdater[1];
    // The updater creates Swing components, so it is built on the AWT thread; waiting for it
    // guarantees updaterHolder[0] is set before it is read below.
    GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
      @Override
      public void run()
      {
        updaterHolder[0] = new ActiveEmergencyUpdater();
      }
    });
    
    m_activeEmergencyUpdater = updaterHolder[0];
    // The executor is created for every user but started only for non system administrators, who
    // are the only ones shown the emergency panel.
    m_executor = new RecurringRunnableExecutor(new ActiveEmergencyUpdaterWraper(m_activeEmergencyUpdater), 200L);
    if (!m_systemAdministrator)
    {
      m_executor.start();
    }
  }

  @Override
  protected String getFrameTitle()
  {
    // Fetches the organization by the id given to the constructor, whose name fills the title
    // pattern.
    final Organization organization = m_serviceManager.getRetriever(Organization.class).retrieve(m_organizationId);
    final String frameTitle = MessageFormat.format(m_gc.getString("mainframe.orgadmin.title"), organization.getName());
    
    return frameTitle;
  }

  @Override
  protected void frameLaunchedOnAwtThread(final JFrame frame)
  {
    if (m_systemAdministrator)
    {
      return;
    }

    // The course query is a REST call, so it is handed to the shared work pool instead of blocking
    // the AWT thread this method runs on.
    SystemWorkPool.getInstance().submit(new RequiredCoursesNotTakenPrompter());
  }

  /**
   * Prompts user to take any courses that are required and not taken, yet.
   */
  private final class RequiredCoursesNotTakenPrompter implements Runnable
  {
    @Override
    public void run()
    {
      // Queries courses with the user id set to the REST client's current authorization id.
      final GetCourses queryUserCourses = BeanFactory.newBean(GetCourses.class).setUserId(m_restClient.getSupport().getAuthorizationId());

      // Results are turned into a set, then mapped by identifier, and only the keys, the course
      // ids, are kept.
      final Set<UUID> courseIds = BeanUtils.toMap(CollectionFactory.toSet(m_restClient.getCourses(queryUserCourses).getResults())).keySet();

      promptForCourses(courseIds);
    }

    private void promptForCourses(final Set<UUID> courseIds)
    {
      // With no course ids, no wizard is created.
      if (courseIds.isEmpty())
      {
        return;
      }

      final RequiredTrainingWizardFactory factory = new RequiredTrainingWizardFactory(m_restClient, courseIds, m_gc, m_helpManager, m_serviceManager);
      // The wizard receives the collected course ids and is launched with the required training
      // title key.
      factory.create().launchOffAwtThread("wizard.requiredTraining.title", null, null);
    }

  }
}
