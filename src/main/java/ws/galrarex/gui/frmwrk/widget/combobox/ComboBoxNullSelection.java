package ws.galrarex.gui.frmwrk.widget.combobox;

/**
 * Null selection option.
 */
public interface ComboBoxNullSelection {

    /**
     * True means the null element is a legal final value. False means it stays only until a real
     * value is chosen and is then removed from the list.
     */
    boolean isNullValidSelection();

    /**
     * @return Text to show for the null selection.
     */
    String getDisplayText();

}
