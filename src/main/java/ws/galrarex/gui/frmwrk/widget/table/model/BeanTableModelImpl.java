/*
 * Supplies a Swing table with rows of identifiable beans. Each column names a property path, whose
 * reflected return type becomes the column class, and a BeansManager holds the sorted rows and a
 * cache of cell values. Construction checks the columns and then starts a refresh. A refresh
 * retrieves beans through the retriever with the server-side filter and drops those the optional
 * predicate rejects. Then, on the AWT thread, it swaps them into the manager, fires a data change
 * and reselects the previously selected beans by id. A lock keeps loads from overlapping, and
 * listeners hear when a refresh shown to the user begins and ends.
 */
package ws.galrarex.gui.frmwrk.widget.table.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

import org.apache.log4j.Logger;

import ws.galrarex.gui.frmwrk.service.BeansRetriever;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.wp.SystemWorkPool;

public final class BeanTableModelImpl<B extends Identifiable>
        extends AbstractTableModel
        implements BeanTableModel<B> {

    public BeanTableModelImpl(            
            Class<B> beanType, 
            BeansRetriever<B> retriever,
            RetrieveBeansFilter restApiFilter,
            UnaryPredicate<B> applicationFilter,
            BeanTableColumn... columns) {
        this(beanType, retriever, restApiFilter, applicationFilter, CollectionFactory.toList(columns));
    }
    
    /**
     * Requires a bean type, a retriever, a filter and 1 to 64 columns; the application predicate
     * may be null. Every column must have the same group depth, and each group's columns must sit
     * side by side, or an IllegalArgumentException is thrown. Each column's class is resolved
     * here, so a path naming a missing property fails at construction with the column's index in
     * the message.
     */
    public BeanTableModelImpl(            
                    Class<B> beanType, 
                    BeansRetriever<B> retriever,
                    RetrieveBeansFilter restApiFilter,
                    UnaryPredicate<B> applicationFilter,
                    List<BeanTableColumn> columns) {
        m_beanType = beanType;
        m_retriever = retriever;
        m_restApiFilter = restApiFilter;
        m_applicationFilter = applicationFilter;
        // The column list is copied, so later changes to the caller's list don't alter the table.
        m_columns = new ArrayList<BeanTableColumn>(columns);
        m_beansManager = new BeansManager<B>(m_beanType);
        Validations.verifyNotNull("Bean type", m_beanType);
        Validations.verifyNotNull("Retriever", m_retriever);
        Validations.verifyNotNull("Filter", m_restApiFilter);
        Validations.verifyInRange("Columns", 1, 64, m_columns.size());
        List<BeanTableColumnGroup> groups = new ArrayList<BeanTableColumnGroup>();
        int groupDepth = getColumnGroupDepth(m_columns.get(0));
        int index = -1;
        for (BeanTableColumn c : m_columns) {
            index++;
            if (groupDepth != getColumnGroupDepth(c)) {
                throw new IllegalArgumentException("Group depth differs between columns.");
            }
            groups.add(c.getGroup());
            try {
                m_columnBeanPropertyTypes.add(determineColumnClass(c.getBeanPropertyPath(), m_beanType));
            } catch (RuntimeException ex) {
                throw new RuntimeException("Failed to determine column class for column #" + index + " with property path: " + c.getBeanPropertyPath(), ex);
            }
        }
        validateGroupsContiguous(groups);
        // Off the event dispatch thread this loads synchronously before the constructor returns.
        // On that thread the load goes to the work pool and the table starts empty.
        refresh(true);
    }
        
    /**
     * Returns 0 for an ungrouped column, otherwise one more than the number of groups in the
     * chain. A column in group G whose parent is null gives 2, and G nested in H gives 3. Only
     * equality between columns matters to the caller.
     */
    private int getColumnGroupDepth(BeanTableColumn column) {
        if (null == column.getGroup()) {
            return 0;
        }
        int retval=1;
        for (BeanTableColumnGroup group=column.getGroup();null!=group;group=group.getGroup()) {
            retval++;
        }
        return retval;
    }

    /**
     * Checks one nesting level at a time: after nulls are dropped, a group that reappears once a
     * different group has followed it is rejected. For [A, A, B, A], the run of A ends at B, A is
     * marked processed, and the final A throws. The parents of every entry, repeats included, form
     * the next level, so parent runs are checked the same way. Recursion stops when no non-null
     * parents remain.
     */
    private void validateGroupsContiguous(List<BeanTableColumnGroup> groups) {
        while (groups.contains(null)) {
            groups.remove(null);
        }
        if (groups.isEmpty()) {
            return;
        }
        List<BeanTableColumnGroup> nestedGroups = new ArrayList<BeanTableColumnGroup>();
        Set<BeanTableColumnGroup> processedGroups = new HashSet<BeanTableColumnGroup>();
        BeanTableColumnGroup lastGroup = groups.get(0);
        for (BeanTableColumnGroup group : groups) {
            nestedGroups.add(group.getGroup());
            
            if (lastGroup == group) {
                continue;
            }
        
            if (processedGroups.contains(group)) {
                throw new IllegalArgumentException("Group not spanned contiguously: " + group.getTitle());
            }
            processedGroups.add(lastGroup);            
            lastGroup = group;
        }
        validateGroupsContiguous(nestedGroups);
    }
    
    /**
     * Follows the declared return type of each property's reader. For the path [owner, name] it
     * takes the type returned by the owner reader, then the return type of the name reader on that
     * type. The declared type is used, not the runtime type of any value.
     */
    private Class<?> determineColumnClass(List<String> beanPropertyPath, Class<? extends Identifiable> beanType) {
        Class<?> clazz = beanType;
        for (String prop : beanPropertyPath) {
            Method reader = BeanUtils.getReader(clazz, prop);
            clazz = reader.getReturnType();
        }
        return clazz;
    }
    
    /**
     * Must be called on the AWT thread. The manager re-sorts its current beans and the whole table
     * is reported as changed.
     */
    @Override
    public void setComparator(BeanComparator<B> beanComparator) {
        GuiUtils.verifyRunningOnAWTThread();
        m_beansManager.setComparator(beanComparator);
        fireTableDataChanged();
        LOG.info("Comparator set on " + this + " with " + beanComparator.getSortSpecifications().size() + " sort specifications.");
    }
    
    @Override
    public BeanComparator<B> getComparator() {
        return m_beansManager.getComparator();
    }

    @Override
    public int getRowCount() {
        return m_beansManager.getBeanCount();
    }

    @Override
    public int getColumnCount() {
        return m_columns.size();
    }
    
    @Override
    public String getColumnName(int columnIndex) {
        return m_columns.get(columnIndex).getTitle();
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return m_columnBeanPropertyTypes.get(columnIndex);
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    /**
     * Values come from the manager's cache, keyed by bean id and column index, and are computed on
     * first request.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return m_beansManager.getPropValue(rowIndex, columnIndex, m_columns.get(columnIndex).getBeanPropertyPath());
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        throw new UnsupportedOperationException("Cell editors are not permitted.");
    }
    
    @Override
    public B getBean(int row) {
        return m_beansManager.getBean(row);
    }
    
    @Override
    public int getRow(B bean) {
        return m_beansManager.getRow(bean);
    }
    
    @Override
    public boolean isTableEmpty() {
        return 0 == m_beansManager.getBeanCount();
    }
    
    /**
     * On the event dispatch thread the load runs on the system work pool, so retrieval does not
     * block the user interface. From any other thread it runs in the calling thread and returns
     * only after the rows are swapped in.
     */
    @Override
    public void refresh(boolean showRefreshProgress) {
        LoadBeansWorker worker = new LoadBeansWorker(showRefreshProgress);
        if (SwingUtilities.isEventDispatchThread()) {
            SystemWorkPool.getInstance().submit(worker);
        } else {
            worker.run();
        }
    }
    
    /**
     * Performs one load per run. A run that finds another load in progress logs and returns, so
     * overlapping refresh requests are dropped rather than queued.
     */
    private final class LoadBeansWorker implements Runnable {
        private final boolean m_showRefreshProgress;

        private LoadBeansWorker(boolean showRefreshProgress) {
            m_showRefreshProgress = showRefreshProgress;
        }

        @Override
        public void run() {
            // Renames whichever thread runs it, which is the caller's own thread when refresh is
            // called off the event dispatch thread.
            Thread.currentThread().setName(getClass().getSimpleName() + "-" + m_beanType.getSimpleName());
            if (!m_loadBeansLock.tryLock()) {
                LOG.info("Already loading beans for " + BeanTableModelImpl.this + ".");
                return;
            }
            try {
                LOG.info("Loading beans for " + BeanTableModelImpl.this + "...");
                runInternal();
                LOG.info("Loaded beans for " + BeanTableModelImpl.this + ".");
            } finally {
                m_loadBeansLock.unlock();
            }    
        }

        private void runInternal() {
            m_refreshInProgress = true;
            if (m_showRefreshProgress) {
                for (BeanTableModelListener listener : m_listeners) {
                    listener.refreshBegun();
                }
            }
            // A HashSet, so a bean equal to one already collected is kept once. If retrieval
            // throws, the beans gathered before the failure are still loaded and the exception is
            // kept for getLoadBeansFailure. A successful load clears it.
            Set<B> beans = new HashSet<B>();
            try {
                for (B bean : m_retriever.retrieve(m_restApiFilter)) {
                    if (null != m_applicationFilter && !m_applicationFilter.test(bean)) {
                        continue;
                    }
                    beans.add(bean);
                }
                m_loadBeansFailure = null;
            } catch (RuntimeException ex) {
                LOG.warn("Failed to load beans.", ex);
                m_loadBeansFailure = ex;
            }
            // Selection is captured before the swap so it can be restored by id afterward. This
            // call itself waits on the AWT thread.
            Set<B> originallySelectedBeans = getSelectedBeans();
            // Waits until the rows are swapped on the AWT thread, so the refresh flag and the
            // completion notice follow the visible update.
            GuiUtils.invokeAndWaitOnAwtThread(new TableReloadedResponder(originallySelectedBeans, beans));
            m_durationSinceLastRefreshFromSource.reset();
            m_refreshInProgress = false;
            if (m_showRefreshProgress) {
                for (BeanTableModelListener listener : m_listeners) {
                    listener.refreshCompleted();
                }
            }
        }
    }

    private volatile RuntimeException m_loadBeansFailure;

    /**
     * Runs on the AWT thread. After the data change is fired, the selection is cleared and each
     * previously selected bean whose id is still present is reselected at its new row. Beans that
     * vanished stay unselected.
     */
    private final class TableReloadedResponder implements Runnable {
        private final Set<B> m_originallySelectedBeans;
        private final Set<B> m_loadedBeans;

        private TableReloadedResponder(Set<B> originallySelectedBeans, Set<B> loadedBeans) {
            m_originallySelectedBeans = originallySelectedBeans;
            m_loadedBeans = loadedBeans;
        }

        @Override
        public void run() {
            m_beansManager.setBeans(m_loadedBeans);
            fireTableDataChanged();
            // Without a selection model there is no selection to restore.
            if (null == m_selectionModel) {
                return;
            }
            m_selectionModel.clearSelection();
            for (B bean : m_originallySelectedBeans) {
                Integer row = m_beansManager.contains(bean);
                if (null != row) {
                    m_selectionModel.addSelectionInterval(row, row);
                }
            }
        }
    }
    
    @Override
    public void setSelectionModel(ListSelectionModel selectionModel) {
        Validations.verifyNotNull("Selection model", selectionModel);
        m_selectionModel = selectionModel;
    }
    
    /**
     * Reads the selection on the AWT thread and waits for it, collecting the bean at each selected
     * row. With no selection model set, the result is empty.
     */
    @Override
    public Set<B> getSelectedBeans() {
        final Set<B> retval = new HashSet<B>();
        GuiUtils.invokeAndWaitOnAwtThread(new Runnable() {
            @Override
            public void run() {
                for (int i=0;i<getRowCount();i++) {
                    if (null != m_selectionModel && m_selectionModel.isSelectedIndex(i)) {
                        retval.add(getBean(i));
                    }
                }
            }
        });
        return retval;
    }
    
    @Override
    public Duration getDurationSinceLastRefreshFromSource() {
        return m_durationSinceLastRefreshFromSource;
    }
    
    @Override
    public void addListener(BeanTableModelListener listener) {
        Validations.verifyNotNull("Listener", listener);
        m_listeners.add(listener);
    }
    
    @Override
    public boolean isRefreshInProgress() {
        return m_refreshInProgress;
    }
    
    /**
     * Returns a copy, so callers cannot change the model's columns.
     */
    @Override
    public List<BeanTableColumn> getColumns() {
        return new ArrayList<BeanTableColumn>(m_columns);
    }

    @Override
    public Class<B> getBeanType() {
        return m_beanType;
    }
    
    @Override
    public RuntimeException getLoadBeansFailure() {
        return m_loadBeansFailure;
    }

    @Override
    public String toString() {
        return super.toString() + "[" + m_beanType.getSimpleName() + "]";
    }
    
    private volatile ListSelectionModel m_selectionModel;
    private volatile boolean m_refreshInProgress=true; // Begins as true, is set to false as soon as the first refresh completes
    private final Duration m_durationSinceLastRefreshFromSource = new Duration();
    /**
     * Held for the whole of a load. It is taken with tryLock, so a second load gives up instead of
     * waiting.
     */
    private final ReentrantLock m_loadBeansLock = new ReentrantLock();
    private final Class<B> m_beanType;
    private final BeansRetriever<B> m_retriever;
    private final RetrieveBeansFilter m_restApiFilter;
    private final UnaryPredicate<B> m_applicationFilter;
    private final BeansManager<B> m_beansManager;
    private final List<BeanTableColumn> m_columns;
    /**
     * Filled in column order by the constructor, so index i holds the class of column i.
     */
    private final List<Class<?>> m_columnBeanPropertyTypes = new ArrayList<Class<?>>();
    /**
     * Copy-on-write, so a listener added on one thread does not disturb the worker iterating the
     * list on another.
     */
    private final List<BeanTableModelListener> m_listeners = new CopyOnWriteArrayList<BeanTableModelListener>();
    private static final Logger LOG = Logger.getLogger(BeanTableModelImpl.class);
}
