package ws.galrarex.gui.frmwrk.widget.api;

import java.util.Set;

/** Implemented by objects that can provide a set of selected beans. */
public interface SelectedBeansProvider<B> {

    /**
     * Gets the selected beans as a set, so one bean appears at most once.
     */
    Set<B> getSelectedBeans();

}
