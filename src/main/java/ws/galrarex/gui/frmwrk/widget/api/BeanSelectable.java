package ws.galrarex.gui.frmwrk.widget.api;

import java.util.List;

/**
 * Implemented by objects containing selectable bean-backed elements such as a list or table.
 */
public interface BeanSelectable<B> {

    /**
     * Get the currently selected list of beans.
     * 
     * @return A copied list containing the currently selected list of beans. The returned list may be empty but will
     *         never be null.
     */
    List<B> getSelectedBeans();

    /** Clears any selected beans. */
    void clearSelectedBeans();

}
