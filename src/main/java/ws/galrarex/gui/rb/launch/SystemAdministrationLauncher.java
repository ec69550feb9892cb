/*
 * Supplies the system-administration variant of the launcher's window parts by overriding hooks
 * declared higher in the launcher hierarchy: a navigation tree, a menu bar, a status bar and the
 * frame title. The navigation tree has seven groups. Each group is headed by a summary mediator,
 * and each entry under a group wraps a mediator, taken either from the shared mediator package or
 * from its sysadmin subpackage. The menu bar wraps a File menu and a Help menu around an action
 * menu that the caller provides. The inherited fields m_gc, m_helpManager,
 * m_guiDistributionManager and m_restClient supply strings, help, build management and the REST
 * client support that the status bar listens to.
 */
package ws.galrarex.gui.rb.launch;

import java.util.UUID;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNode;
import ws.galrarex.gui.frmwrk.navpane.NavigationPaneNodeImpl;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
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
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwareBuildMappingsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwareBuildsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceFirmwarePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceLogsetsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceModelsMediator;
import ws.galrarex.gui.rb.app.mediator.DeviceSecurityPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.EmergencyResponsePoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.EulasMediator;
import ws.galrarex.gui.rb.app.mediator.GeoFencesMediator;
import ws.galrarex.gui.rb.app.mediator.GuiBuildsMediator;
import ws.galrarex.gui.rb.app.mediator.NotificationFailuresMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationDivisionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationGroupsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationPermissionsMediator;
import ws.galrarex.gui.rb.app.mediator.OrganizationsMediator;
import ws.galrarex.gui.rb.app.mediator.PowerManagementPoliciesMediator;
import ws.galrarex.gui.rb.app.mediator.RequiredCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.UsersMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.ActiveEmergenciesMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.AdministratorPermissionsMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.BillingSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.DefaultRequiredCoursesMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.DevicesMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.GuiClientStatisticsMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.HardwareSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.OrganizationSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.PolicySummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.SystemSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.TrainingSummaryMediator;
import ws.galrarex.gui.rb.app.mediator.sysadmin.UserSummaryMediator;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientSupport;
import ws.galrarex.util.bean.lang.Identifiable;

/**
 * {@linkplain GuiLauncher} for system administration.
 * 
 * @see    GuiLauncher
 * @see    BaseAdministrationLauncher
 */
public final class SystemAdministrationLauncher
                extends BaseAdministrationLauncher {
    
    //------------------------------------------------------------------------
    // CONSTRUCTORS
    //------------------------------------------------------------------------
    
    /**
     * Constructor to set most parameters.
     * <p>
     * All parameters are the same as for the {@linkplain GuiLauncher} base
     * constructor.
     *
     * @param  organizationId           as per superclass.
     * @param  guiDistributionManager   as per superclass.
     * @param  guiConfig                as per superclass.
     * @param  helpManager              as per superclass.
     * @param  serviceManager           as per superclass.
     * @param  restClient               as per superclass.
     * @param  frameToClose             as per superclass.
     *
     * @see    GuiLauncher
     */
    public SystemAdministrationLauncher(
            final UUID                organizationId,
            final GuiBuildManager     guiDistributionManager,
            final GuiConfiguration    guiConfig,
            final HelpManager         helpManager,
            final BeansServiceManager serviceManager,
            final GalraRexClient      restClient,
            final JFrame              frameToClose)
    {
        // Every argument is passed through to the superclass unchanged; this class declares no
        // state of its own, so all later behaviour reads the inherited fields set here.
        super(organizationId,
              guiDistributionManager,
              guiConfig,
              helpManager,
              serviceManager,
              restClient,
              frameToClose);
    }

    
    //------------------------------------------------------------------------
    // PROTECTED METHODS
    //------------------------------------------------------------------------
    
    /**
     * Construct the navigation pane for this launcher.
     *
     * @return  the navigation pane, or <code>null</code> if there is none
     *          for this launcher.
     */
    @Override
    protected NavigationPaneNode constructNavigationPane() {
        //----------------------------------------------------------------
        // *** NOTE ***
        //
        // THE ORDER IN WHICH THE ITEMS APPEAR ON THE MENU ARE CONTROLLED
        // BY THE ORDER IN WHICH THEY ARE ADDED TO THE PARENT NODES BELOW.
        //----------------------------------------------------------------

        NavigationPaneNode retval = new NavigationPaneNodeImpl(
                        null, new UserSummaryMediator());

        // Users & Permissions
        NavigationPaneNode user =
            new NavigationPaneNodeImpl(
                  retval, new UserSummaryMediator()
            );
        {
            // Group nodes such as this one receive the root through their constructor, while leaf
            // entries like this one are built with a null parent and linked through addChild. The
            // root itself has no parent and wraps its own UserSummaryMediator instance, separate
            // from the one heading this group.
            user.addChild(new NavigationPaneNodeImpl(
                    null, new UsersMediator()));
            // Administrator permissions come from the sysadmin mediator package, while the
            // neighbouring users and organization-permission entries use the shared package, so
            // this group mixes both kinds.
            user.addChild(new NavigationPaneNodeImpl(null, 
                    new AdministratorPermissionsMediator()));
            user.addChild(new NavigationPaneNodeImpl(null, 
                    new OrganizationPermissionsMediator()));
            user.addChild(new NavigationPaneNodeImpl(
                    null, new ActionMessagesMediator()));
            // Active emergencies use the sysadmin mediator, but the closed-emergencies entry that
            // follows uses the shared one.
            user.addChild(new NavigationPaneNodeImpl(
                    null, new ActiveEmergenciesMediator()));
            user.addChild(new NavigationPaneNodeImpl(
                    null, new ClosedEmergenciesMediator()));
        }

        // Organizations
        NavigationPaneNode organization =
            new NavigationPaneNodeImpl(
                  retval, new OrganizationSummaryMediator()
            );
        {
            // The Organizations group lists organizations, then divisions, then groups, then
            // geo-fences, in the order these addChild calls run.
            organization.addChild(new NavigationPaneNodeImpl(
                    null, new OrganizationsMediator()));
            organization.addChild(new NavigationPaneNodeImpl(null, 
                    new OrganizationDivisionsMediator()));
            organization.addChild(new NavigationPaneNodeImpl(null, 
                    new OrganizationGroupsMediator()));
            organization.addChild(new NavigationPaneNodeImpl(
                    null, new GeoFencesMediator()));
        }

        // Policies
        NavigationPaneNode policy =
            new NavigationPaneNodeImpl(
                    retval, new PolicySummaryMediator()
            );
        {
            // Four policy kinds are listed here, each as its own entry, with power management
            // first and emergency response last.
            policy.addChild(new NavigationPaneNodeImpl(null, 
                    new PowerManagementPoliciesMediator()));
            policy.addChild(new NavigationPaneNodeImpl(null, 
                    new DeviceFirmwarePoliciesMediator()));
            policy.addChild(new NavigationPaneNodeImpl(null, 
                    new DeviceSecurityPoliciesMediator()));
            policy.addChild(new NavigationPaneNodeImpl(null, 
                    new EmergencyResponsePoliciesMediator()));
        }

        // Hardware
        NavigationPaneNode hardware =
            new NavigationPaneNodeImpl(
                  retval, new HardwareSummaryMediator()
            );
        {
            // Firmware builds come before the build mappings and the device list, so the mapping
            // entry sits between the data it relates.
            hardware.addChild(new NavigationPaneNodeImpl(null, 
                    new DeviceModelsMediator()));
            hardware.addChild(new NavigationPaneNodeImpl(null, 
                    new DeviceFirmwareBuildsMediator()));
            hardware.addChild(new NavigationPaneNodeImpl(null,
                  new DeviceFirmwareBuildMappingsMediator()));
            hardware.addChild(new NavigationPaneNodeImpl(
                    null, new DevicesMediator()));
            hardware.addChild(new NavigationPaneNodeImpl(
                    null, new DeviceLogsetsMediator()));
        }

        // Training
        NavigationPaneNode course =
            new NavigationPaneNodeImpl(
                  retval, new TrainingSummaryMediator()
            );
        {
            // Both the sysadmin-only default required courses and the shared per-organization
            // required courses appear, in that order, between the course list and completed
            // courses.
            course.addChild(new NavigationPaneNodeImpl(null, 
                    new CoursesMediator()));
            course.addChild(new NavigationPaneNodeImpl(null, 
                    new DefaultRequiredCoursesMediator()));
            course.addChild(new NavigationPaneNodeImpl(null, 
                    new RequiredCoursesMediator()));
            course.addChild(new NavigationPaneNodeImpl(null, 
                    new CompletedCoursesMediator()));
        }

        // Billing
        NavigationPaneNode billing =
            new NavigationPaneNodeImpl(
                  retval, new BillingSummaryMediator()
            );
        {
            // The billing entries cover features, devices, actions and emergencies, matching the
            // four billable mediators imported above.
            billing.addChild(new NavigationPaneNodeImpl(null,
                    new BillableFeaturesMediator()));
            billing.addChild(new NavigationPaneNodeImpl(null,
                    new BillableDevicesMediator()));
            billing.addChild(new NavigationPaneNodeImpl(null,
                    new BillableActionsMediator()));
            billing.addChild(new NavigationPaneNodeImpl(null,
                    new BillableEmergenciesMediator()));
        }

        // System
        NavigationPaneNode system =
            new NavigationPaneNodeImpl(
                  retval, new SystemSummaryMediator()
            );
        {
            // The System group holds EULAs, GUI builds, client statistics and notification
            // failures; only the statistics entry comes from the sysadmin package.
            system.addChild(new NavigationPaneNodeImpl(
                    null, new EulasMediator()));
            system.addChild(new NavigationPaneNodeImpl(
                    null, new GuiBuildsMediator()));
            system.addChild(new NavigationPaneNodeImpl(null,
                    new GuiClientStatisticsMediator()));
            system.addChild(new NavigationPaneNodeImpl(
                    null, new NotificationFailuresMediator()));
        }

        // This launcher always returns a populated root here, although the contract allows null
        // for launchers that have no pane.
        return (retval);
    }
    
    /**
     * Construct the menu bar for users of this launcher. This method should
     * use the protected methods provides by the superclass to set the content
     * pane action menu for the returned menubar.
     *
     * @param  contentPaneActionMenu    the content pane action menu for
     *                                  the menubar to display.
     * 
     * @return  the menubar, or <code>null</code> if there is none for the
     *          implementing subclass.
     */
    @Override
    protected JMenuBar constructMenuBar(final JMenu contentPaneActionMenu) {
        // Menus appear left to right in the order they are added: File, then the caller's
        // content-pane action menu, then Help. The action menu is inserted as given, so its items
        // are controlled by the caller, not by this method.
        JMenuBar retval = new JMenuBar();
        
        retval.add(constructFileMenu());
        retval.add(contentPaneActionMenu);
        retval.add(constructHelpMenu());
        
        return (retval);
    }
    
    /**
     * Builds the File menu from CRUD action items that use MANAGE_BEANS typed on Identifiable.
     * Each item pairs a panel builder with a commit action, so choosing it opens the built panel
     * and commits through that action.
     */
    private JMenu constructFileMenu() {
        JMenu retval = new JMenu(m_gc.getString("shared.menu.file"));
        
        // The Log Off item exists only when a build manager was supplied; with a null manager the
        // File menu holds just Exit.
        if (null != m_guiDistributionManager) {
            // log off
            {
                CrudActionMenuItem<Identifiable, Identifiable> logOffAction;
                
                logOffAction =
                    new CrudActionMenuItem<Identifiable, Identifiable>(
                            m_gc,
                            Identifiable.class,
                            "shared.menu.logOff",
                            CrudOperationType.MANAGE_BEANS,
                            new LogOffCrudPanelBuilder(),
                            new LogOffCrudCommitAction()
                    );
                // As with every item in this class, the help manager and the menu being built are
                // passed in the first and third slots, and the other two slots are null.
                logOffAction.setInitParams(m_helpManager, null, retval, null);
                
                // The item itself is not a Swing component; its menu component is what is placed
                // into the menu.
                retval.add(logOffAction.getMenuComponent());
            }
        }

        // exit
        {
            CrudActionMenuItem<Identifiable, Identifiable> exitAction;
            
            // Unlike the log-off commit action, the exit commit action is handed the File menu
            // that is being built.
            exitAction =
                new CrudActionMenuItem<Identifiable, Identifiable>(
                        m_gc,
                        Identifiable.class,
                        "shared.menu.exit",
                        CrudOperationType.MANAGE_BEANS,
                        new ExitCrudPanelBuilder(),
                        new ExitCrudCommitAction(retval)
                );
            exitAction.setInitParams(m_helpManager, null, retval, null);
            
            retval.add(exitAction.getMenuComponent());
        }
        
        return (retval);
    }
    
    /**
     * The Help menu holds one About item. That item is built with a panel builder but no commit
     * action, so it takes one argument fewer than the File menu items.
     */
    private JMenu constructHelpMenu() {
        JMenu retval = new JMenu(m_gc.getString("shared.menu.help"));

        {
            CrudActionMenuItem<Identifiable, Identifiable> helpAction;
            
            // The About panel content is the string array under the admin-specific key, so this
            // launcher shows different about text from launchers that read another key.
            helpAction =
                new CrudActionMenuItem<Identifiable, Identifiable>(
                        m_gc,
                        Identifiable.class,
                        "shared.menu.about",
                        CrudOperationType.MANAGE_BEANS,
                        new AboutPanelBuilder(
                                m_gc.getStringArray(
                                        "menu.help.about.contents.admin"))
                );
            helpAction.setInitParams(m_helpManager, null, retval, null);
            
            retval.add(helpAction.getMenuComponent());
        }

        return (retval);
    }
    
    /**
     * Construct the status bar for this launcher.
     *
     * @return   the constructed status bar panel.  (Can be <code>null</code>.)
     */
    @Override
    protected JPanel constructStatusBar() {
        // The client support is fetched first because the activity listener must be registered on
        // it before the label is placed in the layout.
        GalraRexClientSupport clientSupport = m_restClient.getSupport();
        
        // The MigLayout insets run top, left, bottom, right, so the bar has no vertical padding
        // and 4px on each side; fill lets the cells stretch across the panel.
        JPanel retval = new JPanel(
                GuiUtils.createMigLayout(
                        new LC().insets("0px", "4px", "0px", "4px").fill()));
        
        // Every cell is placed with ++col, so starting at -1 gives columns 0 to 4 on row 0. In
        // order these hold the region panel, the 20px gap, the user panel, the spacer and the
        // activity label.
        int col = -1;  // pre-increment
        
        JLabel activityLabel = new JLabel();
        // The listener gets the same label object that is added in the last cell. Each call to
        // this method registers one more listener on the client support.
        clientSupport.addRestActivityListener(
                new StatusBarGalraRexClientRestActivityListener(
                        m_gc, activityLabel));
        
        // content region construction
        {
            // The region panel comes from the superclass and lands in column 0.
            JPanel panel = constructRegionPanel();
            CC cc = new CC();
            retval.add(panel, cc.cell(new int[] { ++col, 0 }));
        }
        
        {
            JLabel label = new JLabel();
            CC cc = new CC();
            // This empty label has a fixed 20px width and only separates the region panel from the
            // user panel in column 2.
            retval.add(label, cc.cell(new int[] { ++col, 0 }).width("20px"));
        }
        
        // user name
        {
            // The user panel is another inherited builder and takes column 2.
            JPanel panel = constructUserPanel();
            CC cc = new CC();
            retval.add(panel, cc.cell(new int[] { ++col, 0 }));
        }
        
        // spacer
        {
            JLabel label = new JLabel();
            CC cc = new CC();
            // pushX makes this empty cell take all spare width, which keeps the activity label
            // against the right edge. Without it, the extra space would be shared out by the fill
            // constraint instead.
            retval.add(label, cc.cell(new int[] { ++col, 0 }).pushX());
        }
        
        // activity
        retval.add(activityLabel, new CC().cell(new int[] { ++col, 0 }));
        
        return (retval);
    }
    
    //------------------------------------------------------------------------
    // ABSTRACT METHOD IMPLEMENTATIONS
    //------------------------------------------------------------------------
    
    @Override
    protected String getFrameTitle() {
        // The title text is looked up from the configuration under the sysadmin-specific key each
        // time this is called.
        return (m_gc.getString("mainframe.sysadmin.title"));
    }
}
