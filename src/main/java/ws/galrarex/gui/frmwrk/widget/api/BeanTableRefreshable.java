package ws.galrarex.gui.frmwrk.widget.api;

import ws.galrarex.util.bean.lang.Identifiable;

/**
 * Implemented by objects that can reload bean table data from their data source.
 */
public interface BeanTableRefreshable<B extends Identifiable> {

    /**
     * Reloads the table model using the parent data source.
     * 
     * @param showLoadProgress
     *            Whether an in-progress dialog will be shown or not.
     */
    void refresh( boolean showLoadProgress );

}
