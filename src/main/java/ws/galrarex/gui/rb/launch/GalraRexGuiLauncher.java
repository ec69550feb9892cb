/*
 * Runs the desktop administration client from login to the main window. A static initializer keeps
 * a random computer id in preferences. startUpOnAwtThread sets the wire log, creates the build
 * manager and opens the login window, whose fields all write into one shared LoginScreenBean.
 * Pressing login sends a LoginByUser request with the hashed password through an unauthenticated
 * client, off the AWT thread. An "(MFA)" failure prompts for a code and retries the same request.
 * Every successful path ends in completeLogin, which may first require EULA acceptance and then
 * re-enters itself; it then starts the system or organization launcher and a daily statistics
 * recorder.
 */
package ws.galrarex.gui.rb.launch;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.gui.LoginScreenBean;
import ws.galrarex.api.gui.ProxySettingsScreenBean;
import ws.galrarex.api.rest.frmwrk.request.GetBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.request.GetBeansRestRequest;
import ws.galrarex.api.rest.frmwrk.request.RestRequest;
import ws.galrarex.api.rest.request.AcceptEula;
import ws.galrarex.api.rest.request.InvalidateMfaCode;
import ws.galrarex.api.rest.request.LoginByUser;
import ws.galrarex.api.rest.request.RecordGuiClientStatistics;
import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.common.buildinfo.BuildInfoProvider;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfigurationImpl;
import ws.galrarex.gui.frmwrk.help.HelpManager;
import ws.galrarex.gui.frmwrk.help.HelpManagerImpl;
import ws.galrarex.gui.frmwrk.launch.GuiApplicationLauncher;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.DomainObjectCache;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.AwtThreadDecouplingActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.keystroke.BaseKeystrokeAction;
import ws.galrarex.gui.frmwrk.widget.keystroke.KeystrokeActionUtils;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.progress.BusyGlassPane;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.config.key.GalraRexGuiConfigKeys;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManager;
import ws.galrarex.gui.rb.launch.buildmgmt.GuiBuildManagerImpl;
import ws.galrarex.gui.rb.log.WireLogger;
import ws.galrarex.gui.rb.service.frmwrk.BeansServiceManagerImpl;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.gui.rb.wizard.resetpassword.ResetPasswordWizardFactory;
import ws.galrarex.sdk.rb.client.RestActivityListener;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.client.GalraRexClientImpl;
import ws.galrarex.sdk.rb.client.GalraRexClientSupportImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.security.ChecksumUtils;
import ws.galrarex.util.service.SeedSpecificationImpl;
import ws.galrarex.util.thread.RecurringRunnableExecutor;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Holds the outer state that the nested login classes share: the help manager, the build manager,
 * the statistics executor and the inherited m_gc configuration.
 */
public final class GalraRexGuiLauncher extends GuiApplicationLauncher {
    
    /**
     * Created once in the constructor and handed to the reset-password wizard, the proxy settings
     * action and whichever administration launcher completeLogin picks.
     */
    private final HelpManager m_helpManager;
    
    /**
     * Not set in the constructor, only in startUpOnAwtThread, so it is null until then; the reset
     * wizard, the failed-login path and completeLogin all read it.
     */
    private GuiBuildManager m_guiDistributionManager;
    
    /**
     * Assigned by initializeGuiClientStatisticsRecorder on each completeLogin that reaches the
     * end, so a later call replaces the reference to the earlier executor.
     */
    private RecurringRunnableExecutor m_guiClientStatisticsRecorderExecutor;

    
    
    
    /**
     * Stays the same across runs on one preferences store; it goes into every LoginByUser request
     * and into the authenticated client built in completeLogin.
     */
    private static final UUID COMPUTER_ID;
    
    static {
        // A fresh UUID is generated on every class load, but it is only used as the default when
        // no "computerId" is stored yet.
        final UUID newId = UUID.randomUUID();
        // UUID.fromString throws IllegalArgumentException for a stored value that is not a UUID
        // string, which would make class initialization fail.
        COMPUTER_ID = UUID.fromString(Preferences.get(GalraRexGuiLauncher.class, "computerId", newId.toString()));
        // The two ids are equal only when the default was returned, meaning nothing was stored
        // yet, so only the first run writes the value.
        if (newId.equals(COMPUTER_ID)) {
            /* When we generated this value, write it so we can retrieve it next time.  */
            Preferences.put(GalraRexGuiLauncher.class, "computerId", COMPUTER_ID.toString());
        }
    }

    
    
    
    /**
     * Passes the GUI config keys class and the arguments to the base launcher; m_gc comes from
     * that base constructor and is available right after super returns.
     */
    GalraRexGuiLauncher(final String[] args) {
        super(new GuiConfigurationImpl(GalraRexGuiConfigKeys.class), args);
        
        // The help set path is fixed here; every help lookup in this launcher goes through this
        // one manager.
        m_helpManager = new HelpManagerImpl(super.m_gc, "javahelp/ris_band_aries_manager_administration_guide_online_help.hs");
    }
    
    

    /**
     * Logs the JVM start and constructs the launcher; no reference to the instance is kept here.
     */
    public static void main(final String[] args) {
        LOG.info("JVM starting up...");
        
        new GalraRexGuiLauncher(args);
    }

    
    
    
    /**
     * The order matters: the wire log is set before any client exists, and the build manager must
     * exist before LoginFrameLauncher, whose listeners call it.
     */
    @Override
    protected void startUpOnAwtThread() {
        /* Without args, the login window is not launched. */
        if (null == m_args) {
            LOG.warn("Null args, so will not launch " + LoginFrameLauncher.class.getSimpleName() + ".");
            return;
        }
        
        /* Initialize system-wide value. */
        GalraRexClientSupportImpl.setWireLog(WireLogger.LOG);
        
        /* Initialize the build distribution manager. */
        m_guiDistributionManager = new GuiBuildManagerImpl(m_args);
        
        /* Start the launching process.  */
        new LoginFrameLauncher();
    }
    
    
    
    
    /* -------------------
       -- Login Dialog. --
       ------------------- */
    /**
     * This dialog will have several steps:
     * <OL>
     *     <LI> Collect the region, user name and password from the user and login.
     *     <LI> Has this user accepted the current EULA?  If not, show one.
     *     <LI> Start up the administration application.
     * </OL>
     */
    private final class LoginFrameLauncher {
        
        /**
         * The fields m_login and m_button are built by their initializers before this body runs,
         * even though they are declared at the end of the class, so createLoginPanel can already
         * use them.
         */
        private LoginFrameLauncher() {
            // The window is fixed at 750 by 400 pixels and opened as non-resizable.
            final int width = 750;
            final int height = 400;
            
            /* Create and show the login panel. */
            m_frame = WindowManager.openNonModalWindow(m_gc, createLoginPanel(), m_gc.getString("login.title"), WindowManager.WindowResizable.NO, null, 
                                                           new Dimension(width, height), null);
            // Makes Enter in any field press the login button, which runs LoginActionListener.
            m_frame.getRootPane().setDefaultButton(m_button);
            // Closing the login window ends the process, because this frame is also the parent of
            // the MFA, EULA and error windows.
            m_frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            // The keystroke is installed on the login button and reads the same m_login bean the
            // password field writes to.
            KeystrokeActionUtils.install(m_button, new CopyPasswordHashToClipboardKeystrokeAction(m_login));
        }
        
        
        
        /* ----------------
           -- UI LAYOUT. --
           ---------------- */
        private JPanel createLoginPanel() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().alignX("center").alignY("center")));
            retval.setBackground(m_gc.getColor("shared.color.galrarex.mediumBlue"));


            /* Left panel. */
            int col = -1;
            // col starts at -1, so the pre-increments place the three parts in columns 0, 1 and 2.
            retval.add(createLoginLeftPanel(), new CC().cell(++col, 0).alignY("center"));


            /* Gap. */
            retval.add(new JLabel(), new CC().cell(++col, 0).width("30px"));


            /* Right panel. */
            retval.add(createLoginRightPanel(), new CC().cell(++col, 0).grow().minWidth("350px"));
            
            
            /* Copyright statement. */
            int buildNumber = BuildInfoProvider.getBuildInfo().getBuildNumber();
            // A build number of zero or less shows the "not downloaded" text. Otherwise the number
            // itself is shown, so 1234 becomes "1234".
            final String buildNumberString = 0 >= buildNumber ? m_gc.getString("shared.notDownloaded") : String.valueOf(buildNumber);
            final String[] copyrightLines = m_gc.getStringArray("shared.copyright");
            int row = 0;
            for (final String line : copyrightLines) {
                // MessageFormat replaces {0} with the build text, so a line "Build {0}" with build
                // 1234 reads "Build 1234"; single quotes in a line are MessageFormat quote
                // characters.
                final String lineCooked = MessageFormat.format(line, buildNumberString);
                final JLabel label = new JLabel(lineCooked);
                label.setForeground(Color.WHITE);
                retval.add(label, new CC().cell(col, ++row));
            }
            
            
            return retval;
        }
        
        
        
        /**
         * Holds only the configured login image on the same medium-blue background as the outer
         * panel.
         */
        private JPanel createLoginLeftPanel() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
            retval.setBackground(m_gc.getColor("shared.color.galrarex.mediumBlue"));
            final JLabel imageLabel = new JLabel(new ImageIcon(m_gc.getImage("login.image")));
            retval.add(imageLabel, new CC());
            return retval;
        }
        
        
        
        /** Right panel contains the input elements. */
        private JPanel createLoginRightPanel() {
            // Clears the three bean fields each time the form is built, before the combo boxes are
            // bound to them.
            m_login.setRegion("");
            m_login.setUserName("");
            m_login.setPassword("");
            
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
            retval.setBackground(m_gc.getColor("shared.color.galrarex.lightGrey"));
            
            /* Add a small gap at the top. */
            retval.add(new JLabel(), new CC().cell(0,0).height("10px"));
            
            
            /* Add fields. */
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval, 1).withGrowPushAllComponents();
            
            // Region choices come from the "region" preference list that completeLogin appends to
            // after each successful login.
            final BeanComboBox fieldRegion = new BeanComboBox(true, BeanComboBoxModel.forCustom(null, m_login, "region", 
                                                                                               Preferences.getStringBeans(LoginScreenBean.class, "region"), 
                                                                                               null, "prop", "prop", false));
            // Starts with an empty choice set; RegionSelectedListener swaps in a model with the
            // stored names for the selected region.
            final BeanComboBox fieldUsername = new BeanComboBox(true, BeanComboBoxModel.forCustom(null, m_login, "userName", 
                                                                                                  /* This will be set when a region is selected. */
                                                                                                  new HashSet<StringBean>(), 
                                                                                                  null, "prop", "prop", false));
            // Creating the listener fills the user name list at once for the region currently in
            // the bean.
            fieldRegion.addActionListener(new RegionSelectedListener(fieldUsername));
            final BeanPasswordField fieldPassword = new BeanPasswordField(m_login, "password", 
                                                                          BeanPasswordField.HidePassword.ALWAYS);

            builder.add("login.region", fieldRegion);
            builder.add("login.username", fieldUsername);
            builder.add("login.password", fieldPassword);
            
            // Deferred so that focus is requested after the panel is built and shown. Focus goes
            // to the first of region and user name that is null, otherwise to the password.
            GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                @Override
                public void run() {
                    if (null == m_login.getRegion()) {
                        fieldRegion.requestFocus();
                    } else if (null == m_login.getUserName()) {
                        fieldUsername.requestFocus();
                    } else {
                        fieldPassword.requestFocus();
                    }
                }
            });
            
            
            // Later rows are numbered from the last row the builder filled, so they stack under
            // the three fields.
            int row = builder.getLastRow();
            
            
            /* Proxy settings and Forgot password JLabels. */
            final JLabel proxyLabel = new JLabel("<html><u>Proxy Settings...</u></html>");
            proxyLabel.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
            proxyLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            proxyLabel.addMouseListener(new ProxySettingsClickedListener());
            
            
            final JLabel forgotLabel = new JLabel("<html><u>" + m_gc.getString("login.forgot") + "</u></html>");
            forgotLabel.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
            forgotLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            forgotLabel.addMouseListener(new ForgotClickedListener());

            // Inner row of three cells: forgot link on the left, a growing empty label that pushes
            // the proxy link to the right edge, and the proxy link.
            final JPanel p = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px").fill()));
            p.add(forgotLabel, new CC().cell(0,0));
            p.add(new JLabel(), new CC().cell(1,0).pushX().growX());
            p.add(proxyLabel, new CC().cell(2,0));
            
            /* Add the Forgot display. */
            retval.add(p, new CC().cell(1, ++row).growX().gapRight("12px"));
            
            
            /* Add a small gap. */
            retval.add(new JLabel(), new CC().cell(1, ++row).height("10px"));
            
            
            /* Process the attempted login. */
            m_button.addActionListener(new LoginActionListener());
            // Aligned to the trailing edge with the builder's border gap, so the button lines up
            // with the right edge of the fields.
            retval.add(m_button, new CC().cell(1, ++row).alignX("trailing").gapRight(builder.getBorderGap()));
            
            
            /* Add a small gap at the bottom. */
            retval.add(new JLabel(), new CC().cell(0, ++row).height("10px"));
            
            
            /* Done. */
            return retval;
        }
        
        
        
        /* ---------------------
           -- INNER CLASSES.  --
           --------------------- */
        /** This listener allows us to repopulate the username dropdown to recall users used for the newly selected region. */
        private final class RegionSelectedListener extends AwtCoupledActionListener {
            
            /**
             * The user name combo box whose model is replaced each time the region changes.
             */
            private final BeanComboBox m_fieldUsername;
            
            /**
             * Calls the handler directly with a null event; the handler never reads the event, so
             * null is safe to pass.
             */
            private RegionSelectedListener(final BeanComboBox fieldUsername) {
                m_fieldUsername = fieldUsername;
                
                /* Initialize its contents for the current region. */
                actionPerformedOnAwtThread(null);
            }

            /**
             * The preference key is "userName" plus the region, e.g. region "eu" reads key
             * "userNameeu". This is the same key completeLogin appends to.
             */
            @Override
            public void actionPerformedOnAwtThread(ActionEvent e) {
                /* Immediately invoke this later on the AWT thread to allow the region to be fully updated. */
                GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        final List<StringBean> selections = Preferences.getStringBeans(LoginScreenBean.class, 
                                                                                       "userName" + m_login.getRegion());
                        
                        /* Default the selection to the first one, if there is one. */
                        if (! selections.isEmpty()) {
                            // The first stored name becomes the selection; with no stored names
                            // the current user name in the bean is left as it was.
                            m_login.setUserName(selections.get(0).getProp());
                        }
                        
                        // A new model is built over the new list instead of editing the old one,
                        // so names from the previous region don't remain.
                        m_fieldUsername.setModel(BeanComboBoxModel.forCustom(null, m_login, "userName", 
                                                                            selections, 
                                                                            null, "prop", "prop", false));
                    }
                });
            }
        }
        
        
        
        
        
        /**
         * Opens the password reset wizard for the region entered, in three steps: take focus, wait
         * one AWT turn, then run on a work pool thread.
         */
        private final class ForgotClickedListener extends MouseAdapter {

            @Override
            public void mouseClicked(MouseEvent e) {
                /* Grab the focus to force the Region field to commit. */
                final JComponent source = (JComponent) e.getSource();
                // Taking focus makes the region combo box give up focus and write its edited text
                // into m_login before the region is read.
                source.requestFocus();
                
                // The AWT hop lets the focus change be handled first; the work pool hop keeps the
                // wizard launch off the AWT thread.
                GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        SystemWorkPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                launchPasswordResetWizard();
                            }
                        });
                    }
                });
            }
            
            
            
            /**
             * Only a null or empty region is rejected here; unlike performLogin there is no trim,
             * so a region of spaces passes this check.
             */
            private void launchPasswordResetWizard() {
                if (null == m_login.getRegion() || m_login.getRegion().isEmpty()) {
                    WindowManager.openErrorWindow(m_gc, m_button, new RuntimeException("A region must be specified."));
                    return;
                } else {
                    new ResetPasswordWizardFactory(m_gc, m_helpManager, 
                                                   m_login.getRegion(), m_guiDistributionManager)
                        .create().launchOffAwtThread("wizard.resetPassword.intro.title", null, null);
                }
            }
        }
        
        
        
        /**
         * Builds a single-bean MODIFY action over the loaded proxy settings, with the proxy panel
         * builder and commit action, and runs it right away on the AWT thread that delivered the
         * click.
         */
        private final class ProxySettingsClickedListener extends MouseAdapter {

            @Override
            public void mouseClicked(final MouseEvent e) {
                /* Create the menu item for the proxy settings. */
                final ProxySettingsScreenBean bean = loadProxySettings();
                
                final CrudActionMenuItem<ProxySettingsScreenBean, ProxySettingsScreenBean> action;
                action = new CrudActionMenuItem<>(m_gc, ProxySettingsScreenBean.class, "proxy.title", CrudOperationType.MODIFY_SINGLE_BEAN, 
                                                  new ProxySettingsPanelBuilder(), new ModifyProxySettingsCommitAction());
                // The constant provider makes the action work on exactly this one bean; m_button
                // is the owner component for the action.
                action.setInitParams(m_helpManager, null, m_button, new ConstantSelectedBeansProvider<ProxySettingsScreenBean>(bean));
                
                /* Launch it. */
                action.actionPerformed();
            }
        }
        
        
        
        
        /**
         * Handles the login button off the AWT thread, so the network call in performLogin does
         * not freeze the window.
         */
        private final class LoginActionListener extends AwtThreadDecouplingActionListener {

            @Override
            public void actionPerformedOffAwtThread(ActionEvent e) {
                // Waits until the glass pane is visible before logging in, so the window is
                // blocked before the request is sent.
                GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new BusyGlassPane is installed on every attempt instead of reusing the
                        // old one.
                        m_frame.setGlassPane(new BusyGlassPane());
                        m_frame.getGlassPane().setVisible(true);
                    }
                });
                
                // Validation failures and unexpected errors from performLogin both end in the
                // catch, which wraps them in a new RuntimeException for the error window.
                try {
                    performLogin();
                } catch (final Exception ex) {
                    LOG.error("Failed to process login.", ex);
                    WindowManager.openErrorWindow(m_gc, m_button, new RuntimeException(ex));
                    return;
                } finally {
                    // Runs on success, on error and after the return in the catch. For the MFA and
                    // EULA paths the pane is hidden as soon as their windows are scheduled, not
                    // when they close.
                    m_frame.getGlassPane().setVisible(false);
                }
            }
            
            
            
            /**
             * Checks region, then user name, then password, and reports only the first missing
             * one. Values that trim to empty count as missing.
             */
            private void performLogin() {
                /* Check that there's a region, user name and password. */
                if (null == m_login.getRegion() || m_login.getRegion().trim().isEmpty()) {
                    throw new RuntimeException("Region not specified.");
                } else if (null == m_login.getUserName() || m_login.getUserName().trim().isEmpty()) {
                    throw new RuntimeException("Username not specified.");
                } else if (null == m_login.getPassword() || m_login.getPassword().trim().isEmpty()) {
                    throw new RuntimeException("Password not specified.");
                }
                
                
                
    
                /* Create a client to work with. */
                final GalraRexClient client = new GalraRexClientImpl(m_login.getRegion(), null);
                
                
                /* Try to login to the specified region. */
                final LoginByUser request = BeanFactory.newBean(LoginByUser.class);
                request.setName(m_login.getUserName());
                // Only a hash of the password is sent; it uses the same ChecksumUtils.hashPassword
                // as the copy-hash keystroke.
                request.setPasswordHash(ChecksumUtils.hashPassword(m_login.getPassword()));
                // The persistent computer id from the static initializer goes with every login
                // attempt.
                request.setComputerId(COMPUTER_ID);
                
                
                final LoginByUserResponse response;
                try {
                    // On success completeLogin runs on this worker thread with no MFA code.
                    response = client.loginByUser(request);
                    completeLogin(response, null);
                } catch (RuntimeException ex) {
                    // Any login failure first gives the build manager a chance to act through the
                    // unauthenticated client, before the failure is classified.
                    m_guiDistributionManager.updateIfApplicable(m_gc, client);
                    
                    // The MFA case is detected only by the text "(MFA)" in the exception message;
                    // every other failure goes to the error window.
                    if (ex.getMessage().contains("(MFA)")) {
                        // The code prompt is built on the AWT thread; the same client and request
                        // object are kept for the retry the window-closed responder performs.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                final JButton button = new JButton(m_gc.getString("shared.ok"));
                                final StringBean bean = BeanFactory.newBean(StringBean.class);
                                // The OK button closes the window, and closing it in any way
                                // triggers MfaCodeWindowClosedResponder, which retries the login
                                // with whatever code was typed.
                                WindowManager.openModalWindow(m_gc, buildMfaCodePanel(bean, button), m_gc.getString("login.mfaCode.title"), 
                                                              WindowManager.WindowResizable.NO, new MfaCodeWindowClosedResponder(client, bean, request), null, m_frame)
                                        /* Make pressing Enter press the button. */
                                        .getRootPane().setDefaultButton(button);
                                
                            }
                        });
                    } else {
                        /* Not a MFA failure, so just error out. */
                        WindowManager.openErrorWindow(m_gc, m_frame, ex);
                        return;
                    }
                }
            }

            
            
            /**
             * Retries the original login once the MFA window closes, using the code the user typed
             * into the shared StringBean.
             */
            private final class MfaCodeWindowClosedResponder extends WindowAdapter {
                
                private final LoginByUser m_request;
                
                private final StringBean m_bean;
                
                private final GalraRexClient m_client;
                
                private MfaCodeWindowClosedResponder(final GalraRexClient client, final StringBean bean, final LoginByUser request) {
                    m_client = client;
                    m_bean = bean;
                    m_request = request;
                }

                @Override
                public void windowClosed(final WindowEvent e) {
                    // windowClosed can be delivered more than once; the flag makes only the first
                    // call submit a retry.
                    if (m_closed) return;
                    m_closed = true;
                    
                    /* Using the code they entered, try the login request again. */
                    SystemWorkPool.getInstance().submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Typing a non-number or nothing makes parseInt throw
                                // NumberFormatException. That is caught below, and the user is not
                                // asked again.
                                m_request.setMfaCode(Integer.parseInt(m_bean.getProp()));
                                final LoginByUserResponse response = m_client.loginByUser(m_request);
                                // Passes the code on, so the authenticated client carries it and a
                                // shutdown hook is registered to invalidate it.
                                completeLogin(response, m_request.getMfaCode());
                            } catch (RuntimeException ex) {
                                /* The window is already closed, so just show the error. */
                                WindowManager.openErrorWindow(m_gc, m_frame, ex);
                                return;
                            }
                        }
                    });
                }
                    
                /**
                 * Volatile, and read and written in windowClosed so a second close does nothing.
                 */
                private volatile boolean m_closed;
            }
            
            
            
            /**
             * Reached from three paths: direct login, the MFA retry and EULA acceptance. After
             * acceptance it runs again from the top, repeating the preference appends, the client
             * creation and the build manager call.
             */
            private void completeLogin(final LoginByUserResponse response, final Integer mfaCode) {
                /* Save the login details for better entry next time. */
                Preferences.appendToStringArray(LoginScreenBean.class, "userName" + m_login.getRegion(), 
                                                m_login.getUserName());
                // These two lists feed the region and user name combo boxes the next time the
                // login window is built.
                Preferences.appendToStringArray(LoginScreenBean.class, "region", 
                                                m_login.getRegion());
                
                /* Create a client that logs in as the user. */
                final GalraRexClient restClient = new GalraRexClientImpl(m_login.getRegion(), m_login.getUserName(), m_login.getPassword(), 
                                                                         COMPUTER_ID, mfaCode);
                
                /* Tell the build manager about the login and the latest GUI build number. */
                m_guiDistributionManager.loggedIn(m_gc, response.getLatestGuiBuildNumber(), restClient);
                
                /* If the user has not yet accepted the EULA, we need to have her do so.  */
                if (null != response.getEulaId()) {
                    // A non-null EULA id means acceptance is still required;
                    // AcceptEulaActionListener clears it and calls completeLogin again.
                    LOG.warn("User has not accepted EULA.  Will require acceptance prior to continuing.");
                    final AcceptEulaActionListener acceptListener = new AcceptEulaActionListener(response, mfaCode, restClient);
                    
                    SwingUtilities.invokeLater(new Runnable() {
                        @Override
                        public void run() {
                            WindowManager.openModalWindow(m_gc, buildEulaPanel(acceptListener), m_gc.getString("login.eula.title"), WindowManager.WindowResizable.NO, 
                                                          null, null, m_frame);
                        }
                    });
                    // Stops here so nothing is launched until the EULA is accepted.
                    return;
                }
                
                
                /* We successfully logged in, so we invalidate the MFA code at JVM shutdown. */
                if (null != mfaCode) {
                    // Registered only after an MFA login passes the EULA check; the hook runs at
                    // JVM shutdown and invalidates the code on the server.
                    Runtime.getRuntime().addShutdownHook(new InvalidMfaCodeUponShutdownHook(restClient));
                }
                
                /* At this point, we can start the relevant launcher. */
                restClient.getSupport().addRestActivityListener(new CacheInvalidatingRestRequestListener());
                final BeansServiceManager serviceManager = new BeansServiceManagerImpl(new SeedSpecificationImpl("ws.galrarex.gui", 
                                                                                                                 UserService.class), 
                                                                                       restClient);
                final UUID organizationId = response.getOrganizationId();
                // A null organization id selects the system administration launcher; any other id
                // selects the organization launcher with its first argument set to false.
                final Runnable launcher = null == organizationId ? 
                                          new SystemAdministrationLauncher(organizationId, m_guiDistributionManager, m_gc, m_helpManager, 
                                                                           serviceManager, restClient, m_frame) : 
                                          new OrganizationAdministrationLauncher(false, organizationId, m_guiDistributionManager, m_gc, m_helpManager, 
                                                                                 serviceManager, restClient, m_frame);
                
                LOG.info("Logged in as " + response.getName() + " to region " + m_login.getRegion() + ".");
                LOG.info("Running " + launcher.getClass().getSimpleName() + "...");
                // Runs on the calling worker thread, not the AWT thread, and the statistics
                // recorder starts only after it returns.
                launcher.run();
                LOG.info("Ran " + launcher.getClass().getSimpleName() + ".");
                
                // Each completeLogin that reaches this point creates and starts a new recording
                // executor.
                initializeGuiClientStatisticsRecorder(restClient);
            }
            
            

            /* ----------
               -- EULA. --
               ---------- */
            private JPanel buildEulaPanel(AcceptEulaActionListener acceptListener) {
                // Adds a trailing slash if needed so the file name joins cleanly, e.g. an endpoint
                // ending in "/api" becomes "/api/legal.pdf".
                String endpoint = acceptListener.m_client.getSupport().getEndpoint();
                if (! endpoint.endsWith("/")) endpoint += "/";
                
                final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
                retval.add(new JLabel(m_gc.getString("login.eula.crud.1")), new CC().cell(0, 0));
                final JLabel link = new JLabel("<html><b><u>" + endpoint + "legal.pdf" + "</u></b></html>");
                link.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                link.setFont(link.getFont().deriveFont(14f));
                link.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
                // The link text and the URI opened on click are built from the same endpoint
                // string.
                link.addMouseListener(new ViewEulaMouseListener(endpoint + "legal.pdf"));
                retval.add(link, new CC().cell(0, 1).gapTop("5px").gapBottom("30px").gapLeft("20px"));
                retval.add(new JLabel(m_gc.getString("login.eula.crud.2")), new CC().cell(0, 2));
                
                /* Add a gap. */
                retval.add(new JLabel(), new CC().cell(0, 3).height("40px"));
                
                /* Add accept/decline buttons. */
                final JButton decline = new JButton(m_gc.getString("eula.reject"));
                // Decline is wired to m_frame, the login window, not to the EULA dialog itself.
                decline.addActionListener(new CloseWindowActionListener(m_frame));
                final JButton accept = new JButton(m_gc.getString("eula.accept"));
                // Accept both closes its own dialog and runs the acceptance listener, which makes
                // the server call off the AWT thread.
                accept.addActionListener(new CloseWindowActionListener(accept));
                accept.addActionListener(acceptListener);
                
                /* Enable the accept button only after a short delay. */
                accept.setEnabled(false);
                SystemWorkPool.getInstance().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(3000);
                        } catch (InterruptedException ex) {
                            // If the sleep is interrupted, the enabling step is skipped, so the
                            // accept button stays disabled.
                            throw new RuntimeException(ex);
                        }
                        
                        GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                            @Override
                            public void run() {
                                accept.setEnabled(true);
                            }
                        });
                    }
                });
                
                final JPanel buttonsPanel = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
                // Accept is placed in column 0 and decline in column 1, so accept appears to the
                // left.
                buttonsPanel.add(decline, new CC().cell(1, 0));
                buttonsPanel.add(accept, new CC().cell(0, 0));
                
                retval.add(buttonsPanel, new CC().cell(0, 4).alignX("trailing"));
                
                return retval;
            }
            
            

            /**
             * Records the EULA acceptance for the logged-in user and then finishes the login with
             * the same response and MFA code.
             */
            private final class AcceptEulaActionListener extends AwtThreadDecouplingActionListener {

                private final LoginByUserResponse m_loginByUserResponse;
                
                private final Integer m_mfaCode;
                
                private final GalraRexClient m_client;
                
                private AcceptEulaActionListener(LoginByUserResponse loginByUserResponse, Integer mfaCode, GalraRexClient client) {
                    m_loginByUserResponse = loginByUserResponse;
                    m_mfaCode = mfaCode;
                    m_client = client;
                }
                
                @Override
                public void actionPerformedOffAwtThread(ActionEvent e) {
                    // The EULA id comes from the login response; the user id is the authenticated
                    // client's authorization id.
                    final AcceptEula request = BeanFactory.newBean(AcceptEula.class).setEulaId(m_loginByUserResponse.getEulaId());
                    request.setUserId(m_client.getAuthorizationId());
                    try {
                        m_client.acceptEula(request);
                    } catch (RuntimeException ex) {
                        // On failure the response still holds the EULA id and completeLogin is not
                        // called, so the login stops here.
                        WindowManager.openErrorWindow(m_gc, m_frame, ex);
                        return;
                    }
                    
                    /* Clear the EULA ID so that when I call completeLogin, it'll proceed. */
                    m_loginByUserResponse.setEulaId(null);
                    completeLogin(m_loginByUserResponse, m_mfaCode);
                }
                
                
            }
        }
        

        
        
        
        /* -----------------------------
           -- DIALOG COMPONENT FIELDS. --
           ----------------------------- */
        private final JFrame m_frame;
        
        /**
         * The single bean that the region, user name and password fields, the listeners and the
         * copy-hash keystroke all read and write.
         */
        private final LoginScreenBean m_login = BeanFactory.newBean(LoginScreenBean.class);
        
        /**
         * Built from the outer m_gc; it is the default button, the login trigger and the parent
         * for several error windows.
         */
        private final JButton m_button = new JButton(m_gc.getString("login.button.login"));
    }

    
    
    
    /** Keystroke action that copies the hash of the entered password to the clipboard. */
    private static final class CopyPasswordHashToClipboardKeystrokeAction extends BaseKeystrokeAction {
        
        /**
         * Bound to Ctrl+Alt+H; it holds the same bean the login form writes the password into.
         */
        private CopyPasswordHashToClipboardKeystrokeAction(final LoginScreenBean bean) {
            super("control alt H");
            
            m_bean = bean;
        }
        

        @Override
        public void actionPerformedOnAwtThread(final ActionEvent e) {
            final String password = m_bean.getPassword();
            // A null password copies nothing; an empty password is still hashed and copied.
            if (null == password) return;
            
            final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard(); 
            // Uses the same hash as the login request, so the clipboard gets exactly what
            // LoginByUser would send as the password hash.
            final StringSelection stringSelection = new StringSelection (ChecksumUtils.hashPassword(password)); 
            clipboard.setContents (stringSelection, null); 
        }
        
        
        
        private final LoginScreenBean m_bean;
    }


    
    
    /**
     * The code is typed into the bean's "prop" property, which the window-closed responder parses;
     * the button closes the window, and that close triggers the retry.
     */
    private JPanel buildMfaCodePanel(final StringBean bean, final JButton button) {
        final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
        final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
        
        builder.add("login.mfaCode.crud", new BeanTextField(bean, "prop"));
        
        button.addActionListener(new CloseWindowActionListener(button));
        retval.add(new JLabel(), new CC().cell(1, 1).height("30px"));
        retval.add(button, new CC().cell(1, 2).alignX("trailing"));
        
        return retval;
    }
    
    
    

    /** Invalidate the MFA code they just used to access the API. */
    private final class InvalidMfaCodeUponShutdownHook extends Thread {

        /**
         * Client that was authenticated with the MFA code to invalidate.
         */
        private final GalraRexClient m_restClient;
        
        private InvalidMfaCodeUponShutdownHook(final GalraRexClient restClient) {
            m_restClient = restClient;
        }
        
        @Override
        public void run() {
            // Runs during JVM shutdown and sends an empty InvalidateMfaCode request through the
            // authenticated client, then logs completion.
            m_restClient.invalidateMfaCode(BeanFactory.newBean(InvalidateMfaCode.class));
            LOG.info(getClass().getSimpleName() + " completed.  JVM may now terminate.");
        }
        
    }
    
    
    
    /**
     * Opens the EULA document in an external application when its link is clicked.
     */
    private static final class ViewEulaMouseListener extends MouseAdapter {

        private ViewEulaMouseListener(final String uri) {
            // URI.create throws IllegalArgumentException for an invalid string, and this happens
            // when the EULA panel is built, not when the link is clicked.
            m_uri = URI.create(uri);
        }
        
        @Override
        public void mouseClicked(MouseEvent e) {
            ExternalApplicationActionListener.launch(m_uri);
        }
        
        private final URI m_uri;
    }
    
    

    /**
     * Ensure that when the administration client uses the REST interface, it will invalidate our caches.
     */
    private static final class CacheInvalidatingRestRequestListener implements RestActivityListener {

        @Override
        public void requestBegun(final RestRequest r) {
            /* Do nothing. */
        }

        /**
         * Read requests (GetBean or GetBeans types and their subclasses) leave the caches alone;
         * any other completed request, such as AcceptEula or a modify, clears every domain object
         * cache.
         */
        @Override
        public void requestCompleted(final RestRequest r) {
            /* If it's one of our standard read requests, do nothing.  Otherwise, invalidate our cache. */
            if (GetBeanRestRequest.class.isAssignableFrom(r.getClass())
                    || GetBeansRestRequest.class.isAssignableFrom(r.getClass())) {
                /* Do nothing. */
            } else {
                DomainObjectCache.invalidateAllCaches();
                return;
            }
        }
        
    }
    
    
    
    
    /**
     * Passes 86400000 ms, which is 24 × 60 × 60 × 1000, one day, as the repeat period.
     */
    private void initializeGuiClientStatisticsRecorder(final GalraRexClient client) {
        /* Runs once a day. */
        m_guiClientStatisticsRecorderExecutor = new RecurringRunnableExecutor(new GuiClientStatisticsRecorder(client), 86400000L);
        m_guiClientStatisticsRecorderExecutor.start();
    }
    
    
    
    /**
     * Sends JVM, OS and uptime facts to the server and stores the send time in preferences, so
     * restarts within a day don't send again.
     */
    private static final class GuiClientStatisticsRecorder implements Runnable {

        private final GalraRexClient m_client;
        
        
        private GuiClientStatisticsRecorder(final GalraRexClient client) {
            m_client = client;
            
            /* We check and record immediately at startup only if we haven't in the last day. */
            try {
                // The stored value is the System.currentTimeMillis() written by run; a missing key
                // gives "0" as the Duration's start.
                final String value = Preferences.get(this.getClass(), LAST_RAN_KEY, "0");
                final Duration duration = new Duration(Long.valueOf(value));
                
                // 1440 minutes is 24 hours; only a longer gap since the last run triggers an
                // immediate run on the work pool.
                if (1440 < duration.getElapsedMinutes()) {
                    SystemWorkPool.getInstance().submit(this);
                } else {
                    LOG.info("Since GUI client statistics were recorded " + duration + " ago, will not record it again now.");
                }
            } catch (Exception ex) {
                // A value that cannot be parsed ends up here, so no immediate run is made; the
                // recurring executor is unaffected.
                LOG.warn("Failed to determine if " + GuiClientStatisticsRecorder.class.getSimpleName() + " needs to run initially.", ex);
            }
        }
        
        
        
        /**
         * Synchronized so the immediate pool run and an executor run on this instance cannot
         * overlap.
         */
        @Override
        public synchronized void run() {
            /* Use last-known local facts to report client stats. */
            final RecordGuiClientStatistics request = BeanFactory.newBean(RecordGuiClientStatistics.class)
                                                                 .setHoursUptime(m_uptime.getElapsedMinutes() / 60)
                                                                 .setJvmArch(getValue("sun.arch.data.model"))
                                                                 .setJvmVersion(getValue("java.version"))
                                                                 .setLanguage(getValue("user.language"))
                                                                 .setMaxRamInBytes(Runtime.getRuntime().maxMemory())
                                                                 .setNumProcessors(Runtime.getRuntime().availableProcessors())
                                                                 .setOs(getValue("os.name"))
                                                                 .setOsVersion(getValue("os.version"))
                                                                 .setTimeZone(getValue("user.timezone"));
            // If this call throws, the time below is not stored, so the next startup treats the
            // statistics as not yet recorded.
            m_client.recordGuiClientStatistics(request);
            
            /* Make note that we last ran, so it's not done again if we restart soon after. */
            Preferences.put(GuiClientStatisticsRecorder.class, LAST_RAN_KEY, String.valueOf(System.currentTimeMillis()));
        }
        
        
        
        /** Helper method to validate the size of the system value. */
        private String getValue(final String property) {
            // Values over 512 characters are cut to the first 507 plus "...", e.g. a 600-character
            // value becomes 510 characters.
            final String retval = System.getProperty(property);
            
            /* Truncate values longer than 512 characters. */
            if (512 < retval.length()) {
                /* Truncate, leaving room for ... at the end. */
                return retval.substring(0, 507) + "...";
            } else {
                return retval;
            }
        }
        
        
        
        
        /**
         * Starts timing when the recorder is created, inside completeLogin, not when the JVM
         * started.
         */
        private final Duration m_uptime = new Duration();
        
        
        /**
         * Preference key under this class for the last successful run time in milliseconds.
         */
        private static final String LAST_RAN_KEY = "lastRan";
    }
}
