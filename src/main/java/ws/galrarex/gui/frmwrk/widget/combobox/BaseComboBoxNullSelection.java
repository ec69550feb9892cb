/*
 * Holds the two settings of a null-selection option: whether null counts as a valid choice, and
 * the text shown for it, which is read once from the GUI configuration by key when the object is
 * built.
 */
package ws.galrarex.gui.frmwrk.widget.combobox;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;

/**
 * Base class for ComboBox Null Selection objects.
 */
public class BaseComboBoxNullSelection implements ComboBoxNullSelection {

    private final boolean m_nullValueAllowed;
    private final String  m_displayText;

    BaseComboBoxNullSelection(final boolean nullValueAllowed, final GuiConfiguration gc,
        final String configKey)
    {
        this.m_nullValueAllowed = nullValueAllowed;
        this.m_displayText = gc.getString(configKey);
    }

    @Override
    public boolean isNullValidSelection() {
        return this.m_nullValueAllowed;
    }

    @Override
    public String getDisplayText() {
        return this.m_displayText;
    }

}
