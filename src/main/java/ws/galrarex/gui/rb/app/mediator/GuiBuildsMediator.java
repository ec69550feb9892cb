/*
 * Shows the GUI builds as an auto-refreshing table of build number, latest flag and description,
 * and offers an upload action and a delete action in the menu. Upload uses a single-bean panel
 * where the user types a description and an MD5 hash and picks a jar file. Picking the file also
 * sets the bean's build number from the file name. On commit, a request is filled from the bean
 * and sent together with the jar bytes as a stream. Delete uses the shared delete panel and commit
 * classes, bound to the build service with high confirmation severity.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.system.GuiBuild;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.UploadGuiBuildBean;
import ws.galrarex.api.rest.request.UploadGuiBuild;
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
import ws.galrarex.gui.rb.service.rest.GuiBuildService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;

/**
 * This class shows a table of the build versions for the GalraRex GUI.
 */
public final class GuiBuildsMediator extends BaseGalraRexContentPaneMediator {

    /* ----------------------------------------- ClientScreen Specific ----------------------------------------- */

    @Override
    protected JPanel generateScreen() {
        // The last argument of each column names the GuiBuild property shown in that column.
        final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.guiBuild.table.col.build", "buildNumber"));
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.guiBuild.table.col.latest", "latest"));
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.guiBuild.table.col.description", "description"));

        // The container is given this mediator, the service manager and the GuiBuild class, so it
        // loads and refreshes its own rows.
        final BeanTableContainer<GuiBuild> btc =
                new BeanTableContainer<GuiBuild>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this,
                        m_serviceManager, GuiBuild.class, columns, null, null);
        return btc;
    }

    /* ------------------------------------ Menu Related API State ------------------------------------------- */
    @Override
    public List<ActionMenuItem> generateMenu() {
        // The service is looked up once here and only the delete commit action uses it.
        final GuiBuildService service = m_serviceManager.getService(GuiBuildService.class);

        final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
        // The builder and commit action are inner classes, so they read this mediator's
        // configuration and client.
        retval.add(new CrudActionMenuItem(m_gc, UploadGuiBuildBean.class, "cp.guiBuild.menu.upload",
                CrudOperationType.CREATE_SINGLE_BEAN, new UploadGuiBuildCrudPanelBuilder(),
                new UploadGuiBuildCommitAction()));
        // Delete works on any number of selected GuiBuild rows and asks for confirmation at high
        // severity first.
        retval.add(new CrudActionMenuItem(m_gc, GuiBuild.class, "cp.guiBuild.menu.delete",
                CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder(m_gc), new DeleteCrudCommitAction(
                        WindowManager.ConfirmationSeverity.HIGH, service)));

        return retval;
    }

    // --------------------------------- Upload Related APIs ---------------------------------

    private final class UploadGuiBuildCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<UploadGuiBuildBean> {
        @Override
        protected void initializeOffAwtThread() {
            // nothing to do here.
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            // A MigLayout with default layout constraints, filled row by row by the builder below.
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.description", new BeanTextField(m_bean, "description"));
            builder.addWhitespace();
            builder.add("crud.md5", new BeanTextField(m_bean, "endToEndMd5Hash"));
            // The filter limits the choice to jar files; the chooser is bound to the bean's data
            // property and reports each selection to the extractor.
            builder.add("crud.softwareImage",
                    new UploadFileChooser(new EnhancedFileFilter(null, "jar"), m_gc, "select.software.build", m_bean,
                            "data", new ChangelistNumberExtractor(m_bean)));

            return retval;
        }
    }

    /**
     * Sets the upload bean's build number from the chosen file's name whenever a file is picked.
     */
    private static final class ChangelistNumberExtractor implements FileSelectionListener {
        private final UploadGuiBuildBean m_bean;

        private ChangelistNumberExtractor(final UploadGuiBuildBean bean) {
            m_bean = bean;
            Validations.verifyNotNull("Bean", m_bean);
        }

        @Override
        public void userCancelledFileSelection() {
            // nothing to do here.
        }

        @Override
        public void fileSelected(final File file) {
            // The message is built before parsing so the catch block can name the file.
            final String errorMsg = "Failed to parse build number from file name: " + file.getName();

            try {
                // The name is reduced to the text after its last dash: "gui-1234.jar" becomes
                // "gui-1234", then "1234", then 1234; "57.jar" becomes 57; "gui.jar" becomes "gui"
                // and fails to parse.
                String cl = file.getName();
                if(cl.endsWith(".jar")) {
                    cl = cl.substring(0, cl.length() - 4);
                }
                if(cl.contains("-")) {
                    cl = cl.substring(cl.lastIndexOf('-') + 1);
                }
                    
                m_bean.setBuildNumber(Integer.parseInt(cl));
            } catch (final RuntimeException ex) {
                // Sets -1 so the bean does not keep a number from an earlier file, then rethrows
                // with the file name attached.
                m_bean.setBuildNumber(-1);
                throw new RuntimeException(errorMsg, ex);
            }
        }
    }

    private final class UploadGuiBuildCommitAction extends BaseCustomCommitAction<UploadGuiBuildBean> {
        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow,
                final Set<UploadGuiBuildBean> beans) {
            // Only the first bean is used, since the create-single-bean mode supplies one; an
            // empty set would throw here.
            final UploadGuiBuildBean bean = beans.iterator().next();
            final UploadGuiBuild request = BeanFactory.newBean(UploadGuiBuild.class);
            // The request only receives bean properties; the jar content goes separately as the
            // stream argument.
            BeanCopier.copy(request, bean);
            m_client.uploadGuiBuild(request, new ByteArrayInputStream(bean.getData()));
        }
    }
}
