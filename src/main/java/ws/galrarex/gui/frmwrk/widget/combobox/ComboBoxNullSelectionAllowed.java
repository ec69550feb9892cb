package ws.galrarex.gui.frmwrk.widget.combobox;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;

/**
 * Null selection object which specifies that NULL is a valid selection and is shown with the specified text.
 */
public final class ComboBoxNullSelectionAllowed extends BaseComboBoxNullSelection {

    public ComboBoxNullSelectionAllowed(final GuiConfiguration gc,
        final ComboBoxNullSelectionAllowedMode mode)
    {
        this(gc, mode.m_configKey);
    }

    /**
     * Both modes allow null. They differ only in which configuration key supplies the display
     * text.
     */
    public enum ComboBoxNullSelectionAllowedMode {

        DEFAULT("shared.combobox.nullselection.allowed"),

        INHERIT("shared.combobox.nullselection.inherit");

        private ComboBoxNullSelectionAllowedMode(final String configKey) {
            this.m_configKey = configKey;
        }

        private final String m_configKey;

    }

    /**
     * Null is always valid for this class. Only the display text varies.
     */
    public ComboBoxNullSelectionAllowed(final GuiConfiguration gc, final String displayTextConfigKey) {
        super(true, gc, displayTextConfigKey);
    }
}
