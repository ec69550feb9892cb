/*
 * Shows the beans of one type in a table placed in row 1 of the title-bar container. Three
 * constructors funnel into one: a missing retrieval filter is replaced by a fresh empty
 * RetrieveBeansFilter bean, while the application predicate may stay null. The table model pulls
 * beans through the service manager's retriever for the type, applying both filters, and refresh
 * and progress queries are delegated to it. The table's mouse listener is kept so callers can
 * obtain it.
 */
package ws.galrarex.gui.frmwrk.widget.container;

import java.awt.event.MouseListener;
import java.util.List;

import net.miginfocom.layout.CC;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.gui.frmwrk.app.ContentPaneMediatorVisibilityObservable;
import ws.galrarex.gui.frmwrk.app.ContentPaneTitleProvider;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableRefreshable;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;

/**
 * Displays the beans of a given type in a table below a title bar, optionally
 * filtered by a retrieval filter and/or an application-side predicate.
 */
public final class BeanTableContainer<B extends Identifiable>
extends TitleBarContainer
implements
        ContentPaneMediatorVisibilityObservable,
        BeanTableRefreshable<B> {

    private final BeanTableModel<B> m_tableModel;
    private final RetrieveBeansFilter m_restApiFilter;
    /**
     * May be null, since the RetrieveBeansFilter-only constructor passes null.
     */
    private final UnaryPredicate<B> m_applicationFilter;
    private final MouseListener m_mouseListener;

    public BeanTableContainer(
            final AutoRefreshMode mostGranularAutoRefreshModeAllowed,
            final AutoRefreshMode defaultAutoRefreshMode,
            final GuiConfiguration gc,
            final ContentPaneTitleProvider contentPaneTitleProvider,
            final BeansServiceManager serviceManager,
            final Class<B> beanType,
            final List<BeanTableColumn> columns,
            final RetrieveBeansFilter filter) {
        // Retrieval filter only; passes null for the application predicate.
        this(
            mostGranularAutoRefreshModeAllowed,
            defaultAutoRefreshMode,
            gc,
            contentPaneTitleProvider,
            serviceManager,
            beanType,
            columns,
            filter,
            null);
    }

    public BeanTableContainer(
            final AutoRefreshMode mostGranularAutoRefreshModeAllowed,
            final AutoRefreshMode defaultAutoRefreshMode,
            final GuiConfiguration gc,
            final ContentPaneTitleProvider contentPaneTitleProvider,
            final BeansServiceManager serviceManager,
            final Class<B> beanType,
            final List<BeanTableColumn> columns,
            final UnaryPredicate<B> filter) {
        // Predicate only; passes null for the retrieval filter, which the main constructor then
        // replaces with an empty filter bean.
        this(
            mostGranularAutoRefreshModeAllowed,
            defaultAutoRefreshMode,
            gc,
            contentPaneTitleProvider,
            serviceManager,
            beanType,
            columns,
            null,
            filter);
    }

    public BeanTableContainer(
            final AutoRefreshMode mostGranularAutoRefreshModeAllowed,
            final AutoRefreshMode defaultAutoRefreshMode,
            final GuiConfiguration gc,
            final ContentPaneTitleProvider contentPaneTitleProvider,
            final BeansServiceManager serviceManager,
            final Class<B> beanType,
            final List<BeanTableColumn> columns,
            final RetrieveBeansFilter filter,
            final UnaryPredicate<B> applicationFilter) {
        super(
            mostGranularAutoRefreshModeAllowed,
            defaultAutoRefreshMode,
            gc,
            contentPaneTitleProvider);
        // Supplying an empty filter bean means the model always receives a filter object,
        // whichever constructor was used.
        m_restApiFilter = (null == filter) ? BeanFactory.newBean(RetrieveBeansFilter.class) : filter;
        m_applicationFilter = applicationFilter;
        // The retriever is looked up from the service manager by the bean type, and the column
        // list is converted to an array for the model.
        m_tableModel = new BeanTableModelImpl<>(
            beanType,
            serviceManager.getRetriever(beanType),
            m_restApiFilter,
            m_applicationFilter,
            CollectionFactory.toArray(BeanTableColumn.class, columns));
        final BeanTable<B> table = new BeanTable<>(gc, m_tableModel);
        // Captured once so getMouseListener can hand out the table's listener without keeping a
        // reference to the table itself.
        m_mouseListener = table.getMouseListener();

        // Cell (0, 1) places the table in the second row, with grow and push so it takes the spare
        // space in both directions.
        add(table, new CC()
            .cell(0, 1)
            .grow()
            .push());
    }

    /**
     * Answered by the model, which was built with the beanType given to the constructor.
     */
    public Class<B> getBeanType() {
        return m_tableModel.getBeanType();
    }

    @Override
    public void refreshInternal(final boolean showRefreshProgress) {
        // showRefreshProgress is passed straight to the model's refresh.
        m_tableModel.refresh(showRefreshProgress);
    }

    @Override
    protected boolean isRefreshInProgress() {
        // m_tableModel is still null if this runs before the constructor assigns it, such as from
        // the superclass constructor; that case reports no refresh in progress.
        if (null == m_tableModel) {
            return false;
        }
        return m_tableModel.isRefreshInProgress();
    }

    public MouseListener getMouseListener() {
        return m_mouseListener;
    }
}
