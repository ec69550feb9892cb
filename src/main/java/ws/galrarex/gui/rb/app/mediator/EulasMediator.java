/*
 * Builds the EULA screen: a table of Eula records showing generation number, latest and creation
 * date, refreshed automatically, plus an upload and a download menu action. Upload binds a PDF
 * chooser to the upload bean's data property, then creates a new Eula from that bean and passes it
 * with the file bytes to EulaService. Download turns the selected Eula into a StringBean that
 * carries only its id and lets the user pick a save path into it. The commit then fetches the
 * bytes by id, writes them to that path and opens the folder that contains it.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import org.apache.commons.io.FileUtils;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.UploadEulaBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.choose.DownloadFileChooser;
import ws.galrarex.gui.frmwrk.widget.choose.EnhancedFileFilter;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.service.rest.EulaService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

public final class EulasMediator extends BaseGalraRexContentPaneMediator
{

    @Override
    protected JPanel generateScreen()
    {
        final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();

        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.eula.table.col.genNum", "genNumber"));
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.eula.table.col.latest", "latest"));
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.eula.table.col.date", "dateCreated"));

        // Two auto-refresh modes are passed to the container along with the Eula bean class and
        // the three columns; no row filter is given, so every Eula the container retrieves is
        // listed.
        final BeanTableContainer<Eula> btc = new BeanTableContainer<Eula>(AutoRefreshMode.EVERY_MIN,
            AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager, Eula.class, columns, null, null);

        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu()
    {
        final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();

        // The upload item works on an UploadEulaBean rather than an Eula, so the form collects
        // file data that the Eula bean itself does not carry; the commit builds the Eula from it.
        retval.add(new CrudActionMenuItem(m_gc, UploadEulaBean.class, "cp.eula.menu.upload",
            CrudOperationType.CREATE_SINGLE_BEAN, new UploadEulaCrudPanelBuilder(), new UploadEulaCommitAction()));

        // A VIEW_SINGLE_BEAN operation still gets a commit action here, because confirming the
        // view panel is what triggers the download.
        retval.add(new CrudActionMenuItem(m_gc, Eula.class, "cp.eula.menu.download",
            CrudOperationType.VIEW_SINGLE_BEAN, new DownloadEulaPanelBuilder(), new DownloadEulaCommitAction()));

        return retval;
    }

    private final class UploadEulaCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<UploadEulaBean>
    {

        @Override
        protected void initializeOffAwtThread()
        {
            // nothing to do
        }

        @Override
        public JPanel buildPanelOnAwtThread()
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            // The chooser accepts only files with the pdf extension and stores the chosen file's
            // contents in the bean's data property, which the upload commit later reads.
            builder.add("crud.eulaFile", new UploadFileChooser(new EnhancedFileFilter(null, "pdf"), m_gc, "select.eula",
                m_bean, "data"));

            return retval;
        }
    }

    private final class UploadEulaCommitAction extends BaseCustomCommitAction<UploadEulaBean>
    {
        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow,
            final Set<UploadEulaBean> beans)
        {
            // Only the first bean is used, which fits the single-bean create operation; an empty
            // set would make next() throw NoSuchElementException.
            final UploadEulaBean bean = beans.iterator().next();
            final Eula eula = BeanFactory.newBean(Eula.class);
            // The new Eula is seeded from the upload bean before the service call, while the file
            // contents travel separately as the second upload argument.
            BeanCopier.copy(eula, bean);

            final EulaService service = m_serviceManager.getService(EulaService.class);
            service.upload(eula, bean.getData());
        }
    }

    protected final class DownloadEulaPanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<Eula, StringBean>
    {

        @Override
        protected void initializeOffAwtThread()
        {
            // nothing to do
        }

        @Override
        public JComponent buildPanelOnAwtThread()
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            builder.add("crud.saveTo", new DownloadFileChooser(new EnhancedFileFilter(null, "pdf"), m_gc, m_bean));

            return retval;
        }

        @Override
        protected StringBean transform(final Eula bean)
        {
            // The panel edits a fresh StringBean instead of the selected Eula, so the save path
            // the chooser writes into it never touches the Eula itself; only the id is carried
            // over for the download call.
            final StringBean retval = BeanFactory.newBean(StringBean.class);

            retval.setId(bean.getId());

            return retval;
        }
    }

    protected final class DownloadEulaCommitAction extends BaseCustomCommitAction<StringBean>
    {
        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow,
            final Set<StringBean> beans)
        {
            final StringBean bean = getSingleBean(beans);

            final EulaService service = m_serviceManager.getService(EulaService.class);
            // The download runs outside the try block, so a service failure propagates as it is,
            // without the "Failed to write to" wrapper.
            final byte[] data = service.download(bean.getId());

            try {
                // The StringBean's prop holds the save path that the DownloadFileChooser wrote
                // into it on the panel.
                final File file = new File(bean.getProp());
                FileUtils.writeByteArrayToFile(file, data);

                // The parent directory, not the PDF itself, is opened; a path with no parent makes
                // getParentFile() return null, and the resulting exception is caught below.
                ExternalApplicationActionListener.launch(file.getParentFile().toURI());

            } catch (final Exception ex) {
                // Any failure while writing the file or opening its folder is rethrown unchecked,
                // with the target path in the message.
                throw new RuntimeException("Failed to write to: " + bean.getProp(), ex);
            }
        }
    }

}
