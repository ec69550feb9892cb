/*
 * Callback told when a refresh that shows progress begins and completes.
 */
package ws.galrarex.gui.frmwrk.widget.table.model;

public interface BeanTableModelListener {
    void refreshBegun();
    void refreshCompleted();
}
