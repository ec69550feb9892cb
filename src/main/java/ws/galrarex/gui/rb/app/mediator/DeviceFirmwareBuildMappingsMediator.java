/*
 * Builds the screen that maps device models to firmware builds: a self-refreshing table of
 * DeviceFirmwareBuildMappingScreenBean rows and a fixed menu of create, modify, view and delete.
 * The table reads the model, mapping and build parts of each row under two header groups. The
 * create, modify and view panels first load every device model and firmware build off the AWT
 * thread. They then build combo boxes that write the chosen ids and the release lifecycle into the
 * row's mapping. Create, modify and delete commit through DeviceFirmwareBuildMappingService.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.DeviceFirmwareBuildMappingScreenBean;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.DeviceFirmwareBuildMappingService;
import ws.galrarex.util.thread.ThreadUtils;

public final class DeviceFirmwareBuildMappingsMediator extends BaseGalraRexContentPaneMediator 
{

    @SuppressWarnings("boxing")
    @Override
    protected JPanel generateScreen() 
    {
        // A group adds a header above its columns. This one has a blank title, so the model and
        // lifecycle columns sit under an empty heading next to the build group.
        final BeanTableColumnGroup groupEmpty =
                new BeanTableColumnGroupImpl(
                        null, 
                        m_gc, 
                        "shared.empty.string");
        
        final BeanTableColumnGroup groupBuild =
                new BeanTableColumnGroupImpl(
                        null,
                        m_gc,
                        "cp.deviceBuildMapping.table.group.build");
        
        // Model name and lifecycle come from the model and mapping parts of the row; build name
        // and build number come from its build part.
        final List<BeanTableColumn> columns = new ArrayList<>();

        columns.add(
                new BeanTableColumnImpl(
                        groupEmpty,
                        m_gc, 
                        "cp.deviceBuildMapping.table.col.model", 
                        "model", 
                        "name"));
        
        columns.add(
                new BeanTableColumnImpl(
                        groupEmpty,
                        m_gc, 
                        "cp.deviceBuildMapping.table.col.lifecycle", 
                        "mapping",
                        "releaseLifecycle"));
        
        columns.add(
                new BeanTableColumnImpl(
                        groupBuild,
                        m_gc, 
                        "cp.deviceBuildMapping.table.col.buildName", 
                        "build", 
                        "name"));

        columns.add(
                new BeanTableColumnImpl(
                        groupBuild,
                        m_gc, 
                        "cp.deviceBuildMapping.table.col.buildNumber", 
                        "build", 
                        "buildNumber"));
        
        // This uses the nine-argument constructor and passes null for both trailing arguments.
        final BeanTableContainer<DeviceFirmwareBuildMappingScreenBean> btc = 
                new BeanTableContainer<>(
                        AutoRefreshMode.EVERY_MIN,
                        AutoRefreshMode.EVERY_5_MINS,
                        m_gc, 
                        this, 
                        m_serviceManager, 
                        DeviceFirmwareBuildMappingScreenBean.class,
                        columns,
                        null,
                        null);

        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu() 
    {
        // The menu does not depend on an organization: all four items are always offered, and each
        // item that opens a panel gets its own builder.
        final DeviceFirmwareBuildMappingService service = m_serviceManager.getService(DeviceFirmwareBuildMappingService.class);
        final List<ActionMenuItem> retval = new ArrayList<>();
        
        retval.add(new CrudActionMenuItem(
                m_gc, 
                DeviceFirmwareBuildMappingScreenBean.class,
                "cp.deviceBuildMapping.menu.create",
                CrudOperationType.CREATE_SINGLE_BEAN,
                new DeviceFirmwareBuildMappingCrudPanelBuilder(),
                new CreateCrudCommitAction(service)));
        
        retval.add(new CrudActionMenuItem(
                m_gc, 
                DeviceFirmwareBuildMappingScreenBean.class,
                "cp.deviceBuildMapping.menu.modify",
                CrudOperationType.MODIFY_SINGLE_BEAN,
                new DeviceFirmwareBuildMappingCrudPanelBuilder(),
                new ModifyCrudCommitAction(service)));
        
        // View has no commit action, so it only displays the panel.
        retval.add(new CrudActionMenuItem(
                m_gc, 
                DeviceFirmwareBuildMappingScreenBean.class,
                "cp.deviceBuildMapping.menu.view",
                CrudOperationType.VIEW_SINGLE_BEAN,
                new DeviceFirmwareBuildMappingCrudPanelBuilder()));
        
        // Delete may cover several selected mappings and asks for confirmation at HIGH severity.
        retval.add(new CrudActionMenuItem(
                m_gc, 
                DeviceFirmwareBuildMappingScreenBean.class,
                "cp.deviceBuildMapping.menu.delete",
                CrudOperationType.DELETE_MANY_BEANS,
                new DeleteCrudPanelBuilder(m_gc),
                new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));

        return retval;
    }

    private final class DeviceFirmwareBuildMappingCrudPanelBuilder 
    extends BaseSingleBeanCrudPanelBuilder<DeviceFirmwareBuildMappingScreenBean>
    {
        
        /**
         * Both sets are written inside the worker runnables and read later in
         * buildPanelOnAwtThread; volatile makes each write visible across those threads.
         */
        private volatile Set<DeviceModel> m_models;
        private volatile Set<DeviceFirmwareBuild> m_builds;

        @Override
        protected void initializeOffAwtThread() 
        {
            // Each runnable fills a different field and neither reads the other's. That matters
            // because a HashSet gives them no fixed order.
            final Set<Runnable> workers = new HashSet<>();
            
            workers.add(
                    new Runnable()
                    {
                        @Override
                        public void run() 
                        {
                            m_models = m_serviceManager.getRetriever(DeviceModel.class).retrieveAll();
                        }
                    });
    
            workers.add(
                    new Runnable()
                    {
                        @Override
                        public void run() 
                        {
                            m_builds = m_serviceManager.getRetriever(DeviceFirmwareBuild.class).retrieveAll();
                        }
                    });

            // Both retrievals go to ThreadUtils.invokeAndWait as one batch; code that reads
            // m_models or m_builds expects this call to have returned first.
            ThreadUtils.invokeAndWait(workers);  
        }

        @Override
        public JPanel buildPanelOnAwtThread() 
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            
            // A mapping must name a model, so this box has no empty choice; the chosen model's id
            // goes to the mapping's modelId.
            builder.add("crud.model", 
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(
                            new ComboBoxNullSelectionDisallowed(m_gc), 
                            m_bean.getMapping(), 
                            "modelId", 
                            m_models)));
            
            // Release lifecycle choices come from its enum, and the field may be left empty, with
            // the null choice shown in DEFAULT mode.
            builder.add("crud.releaseLifecycle", 
                    new BeanComboBox(BeanComboBoxModel.forEnum(m_gc, 
                            new ComboBoxNullSelectionAllowed(m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT), 
                            m_bean.getMapping(), 
                            "releaseLifecycle")));
            
            // Labelled with the crud.softwareImage key but bound to the mapping's firmwareBuildId;
            // a build is required, so null is disallowed here too.
            builder.add("crud.softwareImage", 
                    new BeanComboBox(BeanComboBoxModel.forIdentifiable(
                            new ComboBoxNullSelectionDisallowed(m_gc), 
                            m_bean.getMapping(), 
                            "firmwareBuildId",
                            m_builds)));

            return retval;
        }
        
    }

}
