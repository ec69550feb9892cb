/*
 * Base startup sequence for a Swing application: the constructor logs runtime details, starts
 * CPU-hog and deadlock monitors, queues look-and-feel setup followed by the subclass's
 * startUpOnAwtThread on the AWT thread, applies stored proxy settings as HTTPS system properties,
 * registers a logging shutdown hook and prunes old log files. installLookAndFeel chooses the first
 * installed font from FONT_NAMES, installs the Plastic XP theme with a cross-platform fallback,
 * and overrides selection and tree colours from the configuration. Proxy settings go from
 * Preferences into a ProxySettingsScreenBean and system properties; the nested panel builder edits
 * that bean and the commit action writes it back before reloading.
 */
package ws.galrarex.gui.frmwrk.launch;

import com.jgoodies.looks.FontPolicies;
import com.jgoodies.looks.FontPolicy;
import com.jgoodies.looks.FontSet;
import com.jgoodies.looks.FontSets;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.jgoodies.looks.plastic.theme.Silver;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.gui.ProxySettingsScreenBean;
import ws.galrarex.common.buildinfo.BuildInfoProvider;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.progress.BusySpinner;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.healthmon.CpuHogDetector;
import ws.galrarex.util.healthmon.CpuHogListenerImpl;
import ws.galrarex.util.healthmon.DeadlockDetector;
import ws.galrarex.util.healthmon.DeadlockListenerImpl;
import ws.galrarex.util.io.Preferences;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.RuntimeInformationLogger;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.lang.log.EnhancedFileAppender;

/**
 * Startup presentation engine for any GUI application.
 *
 */
public abstract class GuiApplicationLauncher {
    /**
     * Constructor.
     */
    protected GuiApplicationLauncher(final GuiConfiguration gc, String[] args) {
        // A null args array leaves m_args null rather than an empty list.
        m_gc = gc;
        m_args = (null == args) ? null : CollectionFactory.toList(args);

        // The configuration is checked before any startup work, since the AWT task and proxy panel
        // both depend on it.
        Validations.verifyNotNull("Gui config", m_gc);

        try {
            LOG.info(this.getClass().getSimpleName() + " starting up...");
            LOG.info("Arguments: " + CollectionFactory.toList(args));

            RuntimeInformationLogger.logRuntimeInformation();

            BuildInfoProvider.getBuildInfo();

            // Specify a polling interval for 5 seconds and a max active sleep time of 1 second
            CpuHogDetector cpuHogDetector = new CpuHogDetector(5000, 1000);
            cpuHogDetector.addCpuHogListener(new CpuHogListenerImpl(true));
            // Check for a deadlock every 10 seconds:
            DeadlockDetector deadlockDetector = new DeadlockDetector(10000);
            deadlockDetector.addDeadlockListener(new DeadlockListenerImpl());

            // Look and feel is installed first within the same queued task so that the components
            // built in startUpOnAwtThread use it; the task runs later on the AWT thread, while the
            // constructor carries on with the steps below.
            GuiUtils.invokeLaterOnAwtThread(new Runnable() {
                @Override
                public void run() {
                    installLookAndFeel(m_gc);
                    startUpOnAwtThread();
                    LOG.info("Initialized GUI application.");
                }
            });

            // The returned bean is discarded here; the call is made for its side effect of setting
            // the HTTPS proxy system properties.
            loadProxySettings();

            // Add a shutdown hook that logs when the JVM shuts down.
            Runtime.getRuntime().addShutdownHook(new ShutdownHook());

            EnhancedFileAppender.deleteOldLogFiles();
        } catch (Exception ex) {
            LOG.error("Failed to startup GUI.", ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Public and static so it can be used without building a launcher; the configuration supplies
     * the colours, icons and spinner setup.
     */
    public static void installLookAndFeel(GuiConfiguration gc) {
        // Fonts are set before the look and feel is installed so the Plastic font policy is in
        // place when its defaults are loaded.
        setFonts();

        // If the Plastic XP look and feel cannot be installed, the cross-platform one is tried; if
        // that also fails, both errors are only logged and startup continues.
        try {
            PlasticLookAndFeel.setPlasticTheme(new Silver());
            UIManager.setLookAndFeel(PlasticXPLookAndFeel.class.getCanonicalName());
        } catch (Exception ex) {
            LOG.error("Failed to set primary look and feel.", ex);

            try {
                UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
            } catch (Exception ex2) {
                LOG.error("Failed to set backup look and feel.", ex2);
            }
        }

        // Runs after the look and feel is chosen, whichever attempt succeeded.
        BusySpinner.initialize(gc);

        // Selection, header and tree-line colours all come from the configuration's shared
        // palette, with white text on selected rows.
        UIManager.put("Button.select", new ColorUIResource(gc.getColor("shared.color.galrarex.mediumBlue")));
        UIManager.put("Tree.selectionBackground", gc.getColor("shared.color.galrarex.mediumBlue"));
        UIManager.put("Tree.selectionBorderColor", gc.getColor("shared.color.galrarex.mediumBlue"));
        UIManager.put("Table.selectionBackground", gc.getColor("shared.color.galrarex.mediumBlue"));
        UIManager.put("Table.selectionForeground", Color.WHITE);
        UIManager.put("Tree.selectionForeground", Color.WHITE);
        UIManager.put("Tree.hash", gc.getColor("shared.color.galrarex.mediumBlue"));
        UIManager.put("TableHeader.background", gc.getColor("shared.color.galrarex.lightGrey"));
        UIManager.put("Tree.paintLines", Boolean.TRUE);
        UIManager.put("Tree.expandedIcon", gc.getIcon("shared.image.expanded"));
        UIManager.put("Tree.collapsedIcon", gc.getIcon("shared.image.collapsed"));
    }

    /**
     * Set the primary font.
     * <p>
     * Establish the priorities early in the set (first available font in the set is used).
     */
    private static void setFonts() {
        // Gives text areas the same default font as text panes.
        UIManager.put("TextArea.font", UIManager.get("TextPane.font"));

        // Names are tried in FONT_NAMES order and the loop stops at the first one installed; if
        // none is found, the font policy is left unchanged.
        for (String fontName : FONT_NAMES) {
            if (!isFontAvailableOnSystem(fontName)) {
                continue;
            }

            // A single 12-point plain font is used for all three slots of the font set.
            Font font = new Font(fontName, Font.PLAIN, 12);

            // Create a matching font set for control titles, menus, windows, etc as well:
            FontSet fontSet = FontSets.createDefaultFontSet(font, font, font);
            // Create a font policy for this font set.
            FontPolicy fixedPolicy = FontPolicies.createFixedPolicy(fontSet);
            // Set the font for the application.
            PlasticLookAndFeel.setFontPolicy(fixedPolicy);

            LOG.info("Configured system to use font: " + fontName);
            break;
        }
    }

    /**
     * Check to make sure you really have the font you want installed on this system.
     */
    private static boolean isFontAvailableOnSystem(String font) {
        // The system's font family list is fetched again for each name checked.
        Set<String> availableFonts = CollectionFactory.toSet(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        return availableFonts.contains(font);
    }

    /**
     * Reads the proxy host, port, user and password from Preferences into a new bean, then copies
     * them into the https.proxy* system properties.
     */
    protected final ProxySettingsScreenBean loadProxySettings() {
        ProxySettingsScreenBean retval = BeanFactory.newBean(ProxySettingsScreenBean.class);
        retval.setHost(Preferences.get(ProxySettingsScreenBean.class, "host", ""));

        // A blank or whitespace-only host counts as no proxy; the other fields are then blanked
        // even if values are stored, so stale port or credentials are not applied.
        if (retval.getHost().trim().isEmpty()) {
            LOG.info("Proxy not configured.");
            retval.setPort("");
            retval.setUser("");
            retval.setPassword("");
        } else {
            LOG.info("HTTPS proxy configured.");
            retval.setPort(Preferences.get(ProxySettingsScreenBean.class, "port", ""));
            retval.setUser(Preferences.get(ProxySettingsScreenBean.class, "user", ""));
            retval.setPassword(Preferences.get(ProxySettingsScreenBean.class, "password", ""));
        }

        // The properties are always set, so with no proxy they become empty strings rather than
        // keeping earlier values.
        System.setProperty("https.proxyHost", retval.getHost());
        System.setProperty("https.proxyPort", retval.getPort());
        System.setProperty("https.proxyUser", retval.getUser());
        System.setProperty("https.proxyPassword", retval.getPassword());

        return retval;
    }

    /**
     * Called on the AWT thread during startup so that subclasses can initialize.
     */
    protected abstract void startUpOnAwtThread();

    /**
     * Inner, non-static class so it can use the outer launcher's configuration for field labels.
     */
    public final class ProxySettingsPanelBuilder extends BaseSingleBeanCrudPanelBuilder<ProxySettingsScreenBean> {
        @Override
        protected void initializeOffAwtThread() {}

        @Override
        public JComponent buildPanelOnAwtThread() {
            JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            // The property names passed here must match the bean's property names, which are also
            // the Preferences keys read by loadProxySettings.
            builder.add("proxy.host", new BeanTextField(m_bean, "host"));
            builder.add("proxy.port", new BeanTextField(m_bean, "port"));
            builder.add("proxy.user", new BeanTextField(m_bean, "user"));
            builder.add("proxy.password", new BeanPasswordField(m_bean, "password", BeanPasswordField.HidePassword.ALWAYS));
            return retval;
        }
    }

    /**
     * Saves the edited proxy bean to Preferences and then reapplies it to the system properties.
     */
    public final class ModifyProxySettingsCommitAction extends BaseCustomCommitAction<ProxySettingsScreenBean> {
        @Override
        public void execute(GuiConfiguration gc, Component componentInParentWindow, Set<ProxySettingsScreenBean> beans) {
            // Save any modified preferences to the file system:
            for (String prop : BeanUtils.getPropertyNames(ProxySettingsScreenBean.class)) {
                try {
                    // The value is cast to String, so every property of the bean is expected to be
                    // a string.
                    String value = (String)BeanUtils.getReader(ProxySettingsScreenBean.class, prop).invoke(this.getSingleBean(beans));
                    // A null property is stored as an empty string.
                    if (null == value) {
                        value = "";
                    }
                    Preferences.put(ProxySettingsScreenBean.class, prop, value);
                } catch (Exception ex) {
                    // A failure on any property stops the loop, so properties after it are not
                    // saved and the system properties are not reloaded.
                    throw new RuntimeException("Failed to set proxy settings.", ex);
                }
            }

            // Re-reading from Preferences applies the saved values; if the host was cleared, the
            // other proxy properties are blanked too.
            loadProxySettings();
        }
    }

    //--- Inner classes ---//
    private static final class ShutdownHook extends Thread {
        /**
         * Registered in the constructor; it only logs that the JVM is shutting down.
         */
        @Override
        public void run() {
            LOG.info("JVM for GUI application shutting down...");
        }
    }

    //--- Attributes ---//
    protected final List<String> m_args;
    /**
     * Shared with subclasses and the nested panel builder for labels, colours and icons.
     */
    protected final GuiConfiguration m_gc;

    //--- Static ---//
    private static final String[] FONT_NAMES = {"SansSerif", "Work Sans", "Arial"};
    /**
     * Protected so subclasses log under this class's logger.
     */
    protected static final Logger LOG = Logger.getLogger(GuiApplicationLauncher.class);
}
