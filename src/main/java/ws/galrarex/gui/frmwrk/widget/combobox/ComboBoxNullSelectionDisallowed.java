package ws.galrarex.gui.frmwrk.widget.combobox;

import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;

/**
 * Null selection object which specifies that NULL is not a valid selection and is shown with the specified text.
 */
public final class ComboBoxNullSelectionDisallowed extends BaseComboBoxNullSelection {

    /**
     * The null element shows this text until a value is chosen, and the model then removes it from
     * the list.
     */
    public ComboBoxNullSelectionDisallowed(final GuiConfiguration gc) {
        this(gc, "shared.combobox.nullselection.disallowed");
    }

    public ComboBoxNullSelectionDisallowed(final GuiConfiguration gc, final String displayTextConfigKey) {
        super(false, gc, displayTextConfigKey);
    }
}
