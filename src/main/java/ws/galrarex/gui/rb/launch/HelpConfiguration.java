/*
 * Holds the classpath path of the online help set file.
 */
package ws.galrarex.gui.rb.launch;

public interface HelpConfiguration {
    public static final String HELP_SET_NAME = "javahelp/ris_band_aries_manager_administration_guide_online_help.hs";
}
