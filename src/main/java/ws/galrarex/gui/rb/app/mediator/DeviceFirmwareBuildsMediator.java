package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.UploadDeviceFirmwareBuildBean;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.choose.EnhancedFileFilter;
import ws.galrarex.gui.frmwrk.widget.choose.FileSelectionListener;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.DeviceFirmwareBuildService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;

/**
 * Manages the Device Firmware Builds Screen
 */
public final class DeviceFirmwareBuildsMediator extends BaseGalraRexContentPaneMediator
{

    /** {@inheritDoc} */
    @Override
    protected JPanel generateScreen()
    {

        // All device firmware build columns
        final List<BeanTableColumn> columns = new ArrayList<>();
        columns.add(new BeanTableColumnImpl(null, m_gc,
                                            "cp.course.table.col.name", "name"));
        columns.add(new BeanTableColumnImpl(null, m_gc,
                                            "cp.deviceBuild.table.col.buildNumber", "buildNumber"));
        columns.add(new BeanTableColumnImpl(null, m_gc,
                                            "cp.deviceBuild.table.col.description", "description"));
        columns.add(new BeanTableColumnImpl(null, m_gc,
                                            "cp.deviceBuild.table.col.date", "dateRegistered"));

        // Create the table container and return it
        final BeanTableContainer<DeviceFirmwareBuild> btc = new BeanTableContainer<>(
                AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this,
                m_serviceManager, DeviceFirmwareBuild.class, columns, null, null);
        return btc;
    }

    /** {@inheritDoc} */
    @Override
    public List<ActionMenuItem> generateMenu()
    {

        // Identity the services we'll use throughout
        final DeviceFirmwareBuildService service = m_serviceManager.getService(DeviceFirmwareBuildService.class);

        // Create the list that we're going to return
        final List<ActionMenuItem> retval = new ArrayList<>();

        // Create device builds
        retval.add(new CrudActionMenuItem(m_gc, UploadDeviceFirmwareBuildBean.class,
                                            "cp.deviceBuild.menu.create",
                                            CrudOperationType.CREATE_SINGLE_BEAN,
                                            new UploadDeviceFirmwareBuildCrudPanelBuilder(),
                                            new UploadDeviceFirmwareBuildCommitAction()));

        // Modify device builds
        retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwareBuild.class,
                                          "cp.deviceBuild.menu.modify",
                                          CrudOperationType.MODIFY_SINGLE_BEAN,
                                          new DeviceFirmwareBuildCrudPanelBuilder(),
                                          new ModifyCrudCommitAction(service)));

        // View device builds
        retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwareBuild.class,
                                          "cp.deviceBuild.menu.view",
                                          CrudOperationType.VIEW_SINGLE_BEAN,
                                          new DeviceFirmwareBuildCrudPanelBuilder()));

        // Delete device builds
        retval.add(new CrudActionMenuItem(m_gc, DeviceFirmwareBuild.class,
                                          "cp.deviceBuild.menu.delete",
                                          CrudOperationType.DELETE_MANY_BEANS,
                                          new DeleteCrudPanelBuilder(m_gc),
                                          new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, service)));

        // Return the list
        return retval;
    }

    /**
     * Private CrudPanelBuilder/Builder used when uploading a new device firmware build.
     */
    private final class UploadDeviceFirmwareBuildCrudPanelBuilder extends
                                                                  BaseSingleBeanCrudPanelBuilder<UploadDeviceFirmwareBuildBean>
    {

        /** {@inheritDoc} */
        @Override
        protected void initializeOffAwtThread()
        {

        }

        /** {@inheritDoc} */
        @Override
        public JPanel buildPanelOnAwtThread()
        {

            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.description", new BeanTextField(m_bean, "description"));
            builder.addWhitespace();
            // The hash is typed in by the user; nothing in this panel derives it from the selected
            // file.
            builder.add("crud.md5", new BeanTextField(m_bean, "endToEndMd5Hash"));
            // The chooser is limited to "bin" files and bound to the bean's "data" property. The
            // extractor then fills buildNumber and name from the file name, which is why this
            // panel has no fields for either.
            builder.add("crud.softwareImage", new UploadFileChooser(new EnhancedFileFilter(null, "bin"),
                                                                    m_gc,
                                                                    "select.software.build",
                                                                    m_bean,
                                                                    "data",
                                                                    new ChangelistNumberExtractor(m_bean)));

            return retval;
        }
    };

    /**
     * Extracts the Changelist Number from the file name after user selects it.
     */
    private final static class ChangelistNumberExtractor implements FileSelectionListener
    {

        /** Holds the bean we'll use to populate changelist value */
        private final UploadDeviceFirmwareBuildBean m_bean;

        /**
         * Creates a new instance.
         * @param bean The bean
         */
        private ChangelistNumberExtractor(final UploadDeviceFirmwareBuildBean bean)
        {
            // Assigned before the check because the check reads the field, not the parameter.
            m_bean = bean;
            // Fails when the panel is built rather than later, when a file is chosen and the bean
            // is first written.
            Validations.verifyNotNull("Bean", m_bean);
        }

        /** {@inheritDoc} */
        @Override
        public void fileSelected(final File file)
        {

            // Attempt to parse the file name as the build number
            try
            {
                // Read the file name
                String cl = file.getName();

                // This is of the form [name]-bn.bin. Remove any ending .bin
                if (cl.endsWith(".bin"))
                {
                    // Strips exactly four characters, the length of ".bin". The check is
                    // case-sensitive, so "fw-12.BIN" keeps its suffix, the segment after the dash
                    // is "12.BIN", and parsing fails.
                    cl = cl.substring(0, cl.length() - 4);
                }

                // Remove leading information until we see a dash
                if (cl.contains("-"))
                {
                    // Keeps only the text after the last dash, so extra dashes in the name are
                    // dropped: "core-fw-1234.bin" becomes "1234". A name with no dash is parsed
                    // whole, and "fw-.bin" leaves an empty string that fails to parse.
                    cl = cl.substring(cl.lastIndexOf('-') + 1);
                }

                // And parse out the build number
                m_bean.setBuildNumber(Integer.parseInt(cl));

                // If file name also already uses the naming convention of changelist, then also set file name
                m_bean.setName(file.getName());
            }

            // If problems, set the build to -1 and report the failure
            catch (final RuntimeException ex)
            {
                // Any parse failure, including a number outside the int range, lands here. The
                // name is left untouched because setName runs only after parseInt succeeds, so -1
                // is the one sign that the selection did not yield a build number.
                m_bean.setBuildNumber(-1);
                // Rethrown rather than swallowed so the caller of fileSelected sees the failure;
                // the file name is in the message and the parse exception is kept as the cause.
                throw new RuntimeException("Failed to parse build number from file name: " + file.getName(), ex);
            }
        }

        /** {@inheritDoc} */
        @Override
        public void userCancelledFileSelection()
        {

        }
    };

    /**
     * Private CrudPanelBuilder used to View and Modify device firmware builds.
     */
    private final class DeviceFirmwareBuildCrudPanelBuilder extends
                                                            BaseSingleBeanCrudPanelBuilder<DeviceFirmwareBuild>
    {

        /** {@inheritDoc} */
        @Override
        protected void initializeOffAwtThread()
        {
        }

        /** {@inheritDoc} */
        @Override
        public JPanel buildPanelOnAwtThread()
        {

            // Create a panel with the supplied information
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            // Create the panel using a builder
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            // Name and build number are plain labels, so view and modify can only show them;
            // description is the one field bound to the bean.
            builder.add("crud.name", new JLabel(m_bean.getName()));
            builder.add("crud.buildNumber", new JLabel(String.valueOf(m_bean.getBuildNumber())));
            builder.add("crud.description", new BeanTextField(m_bean, "description"));

            // Return the panel
            return retval;
        }
    };

    /**
     * Private implementation of a custom commit action that creates a new Device Firmware
     */
    private final class UploadDeviceFirmwareBuildCommitAction extends
                                                              BaseCustomCommitAction<UploadDeviceFirmwareBuildBean>
    {

        /** {@inheritDoc} */
        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow, final Set<UploadDeviceFirmwareBuildBean> beans)
        {

            // Create a bean request. This will only ever be ONE UploadDeviceFirmwareBuildBean
            final UploadDeviceFirmwareBuildBean bean = beans.iterator().next();

            // Create the upload request from the bean
            final UploadDeviceFirmwareBuild request = BeanFactory.newBean(UploadDeviceFirmwareBuild.class);
            // Only bean properties go through the request; the file bytes are sent separately
            // below, as a stream over the bean's data.
            BeanCopier.copy(request, bean);

            // Call through to the client to have the firmware build uploaded
            m_client.uploadDeviceFirmwareBuild(request, new ByteArrayInputStream(bean.getData()));
        }
    };
}
