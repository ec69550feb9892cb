package ws.galrarex.gui.frmwrk.widget.api;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelListener;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.lang.Duration;

/**
 * A table model whose rows are beans; it also provides the selected beans, refreshing from the
 * source and the failure of the last load.
 */
public interface BeanTableModel<B extends Identifiable> extends TableModel, SelectedBeansProvider<B>,
    BeanTableRefreshable<B>, LoadBeansFailureObservable {

    /**
     * Sets the comparator used for the beans in this model.
     */
    void setComparator( BeanComparator<B> comparator );

    BeanComparator<B> getComparator();

    /**
     * Gets the bean shown at the given row index.
     */
    B getBean( int rowIndex );

    /**
     * Gets the row index at which the given bean is shown.
     */
    int getRow( B bean );

    /** Gets whether the table model is empty (i.e. has no rows) or not. */
    boolean isTableEmpty();

    /** Sets the wrapped model's selection model. */
    void setSelectionModel( ListSelectionModel selectionModel );

    /** Gets the duration since the data was last retrieved from the source. */
    Duration getDurationSinceLastRefreshFromSource();

    /** Adds a model listener. It will be called directly by the model so the implementation code should be fast. */
    void addListener( BeanTableModelListener listener );

    /** Gets whether a refresh is currently in progress or not. */
    boolean isRefreshInProgress();

    List<BeanTableColumn> getColumns();

    Class<B> getBeanType();

}
