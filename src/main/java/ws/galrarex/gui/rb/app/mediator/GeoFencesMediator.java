/*
 * Builds the geo-fence screen: a table of GeoFenceScreenBean rows, each carrying a geo-fence with
 * its organization and division, restricted to the current organization, plus create, import,
 * modify, view and delete actions. Create, modify and view share one form builder that loads
 * selectable divisions off the AWT thread and binds widgets straight onto the nested GeoFence.
 * Create, modify and delete reuse the generic CRUD commit actions through a wrapper that unwraps
 * each screen bean to its GeoFence. Import reads a CSV file together with a chosen division and
 * creates one geo-fence per line through a remote client.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.JPanel;
import javax.swing.JSpinner;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.GeoFence;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.GeoFenceScreenBean;
import ws.galrarex.api.gui.ImportGeoFencesBean;
import ws.galrarex.api.rest.request.CreateGeoFence;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.importer.CsvFileImporter;
import ws.galrarex.gui.frmwrk.importer.CsvLineImporterFactory;
import ws.galrarex.gui.frmwrk.importer.FileImporter;
import ws.galrarex.gui.frmwrk.importer.LineImporter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.choose.EnhancedFileFilter;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.TranslatingCrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationSelector;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.GeoFenceService;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.CollectionFactory;

public final class GeoFencesMediator extends BaseGalraRexContentPaneMediator
{
    @Override
    protected JPanel generateScreen()
    {
        final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();

        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.geoFence.table.col.name", "geoFence", "name"));
        // The organization column appears only when no organization id is set; when one is set,
        // every row belongs to that organization and the column would repeat the same value.
        if (null == getOrganizationId()) {
            columns.add(new BeanTableColumnImpl(null, m_gc, "cp.geoFence.table.col.organization", "organization", "name"));
        }
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.geoFence.table.col.division", "division", "name"));
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.geoFence.table.col.priority", "geoFence", "priority"));

        // The predicate compares each row's organization.id property path with
        // getOrganizationId(), keeping the table within the active organization.
        final BeanTableContainer<GeoFenceScreenBean> btc = new BeanTableContainer<GeoFenceScreenBean>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS,
            m_gc, this, m_serviceManager, GeoFenceScreenBean.class, columns, new OrganizationUnaryPredicate(getOrganizationId(), "organization", "id"));

        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu()
    {
        final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();

        // A single GeoFenceService instance backs the create, modify and delete commit actions
        // below.
        final GeoFenceService service = m_serviceManager
            .getService(GeoFenceService.class);

        // The create form edits a GeoFenceScreenBean, but the commit wrapper hands only its
        // GeoFence to CreateCrudCommitAction, so the organization and division parts of the screen
        // bean are not sent.
        retval.add(new CrudActionMenuItem(m_gc, GeoFenceScreenBean.class, "cp.geoFence.menu.create",
            CrudOperationType.CREATE_SINGLE_BEAN, new GeoFenceCrudPanelBuilder(), new TransformingGeoFenceCommitAction(new CreateCrudCommitAction<>(service))));

        retval.add(new CrudActionMenuItem(m_gc, ImportGeoFencesBean.class, "cp.geoFence.menu.import",
            CrudOperationType.CREATE_SINGLE_BEAN, new ImportGeoFencesPanelBuilder(), new ImportGeoFencesCommitAction()));

        retval.add(new CrudActionMenuItem(m_gc, GeoFenceScreenBean.class, "cp.geoFence.menu.modify",
            CrudOperationType.MODIFY_SINGLE_BEAN, new GeoFenceCrudPanelBuilder(), new TransformingGeoFenceCommitAction(new ModifyCrudCommitAction<>(service))));

        // The view item gets no commit action, so its panel is display-only.
        retval.add(new CrudActionMenuItem(m_gc, GeoFenceScreenBean.class, "cp.geoFence.menu.view",
            CrudOperationType.VIEW_SINGLE_BEAN, new GeoFenceCrudPanelBuilder()));

        // Delete accepts many selected beans, shows the shared delete confirmation panel and asks
        // for confirmation at LOW severity before each GeoFence is passed to the service.
        retval.add(new CrudActionMenuItem(m_gc, GeoFenceScreenBean.class, "cp.geoFence.menu.delete",
            CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder(m_gc),
            new TransformingGeoFenceCommitAction(new DeleteCrudCommitAction<>(WindowManager.ConfirmationSeverity.LOW, service))));

        return retval;
    }

    private final class GeoFenceCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<GeoFenceScreenBean>
    {

        /**
         * Both fields are volatile because initializeOffAwtThread fills them on a worker thread
         * and buildPanelOnAwtThread reads them on the AWT thread.
         */
        private volatile Set<OrganizationDivision> m_divisions;
        private volatile UUID m_orgId;

        @Override
        protected void initializeOffAwtThread()
        {
            // A fence without a division id is treated as new: the user picks an organization with
            // no preset, and every division of that organization is offered.
            if (null == m_bean.getGeoFence().getDivisionId()) {
                m_orgId = OrganizationSelector.select(m_gc, getOrganizationId(), m_serviceManager,
                    (UUID) null);

                m_divisions = m_serviceManager.getRetriever(OrganizationDivision.class)
                    .retrieve(RetrieveBeansUtils.whereEquals("organizationId", m_orgId));
            } else {
                // For an existing fence, only its current division is loaded, as a one-element
                // set, so the combo box cannot move the fence to another division; the
                // organization selector is preset to that division's organization.
                m_divisions = CollectionFactory.toSet(m_serviceManager.<OrganizationDivision> getRetriever(
                    OrganizationDivision.class).retrieve(m_bean.getGeoFence().getDivisionId()));
                m_orgId = OrganizationSelector.select(m_gc, getOrganizationId(), m_serviceManager,
                    m_bean.getDivision().getOrganizationId());
            }
        }

        @Override
        public JPanel buildPanelOnAwtThread()
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));

            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            // The combo box writes the chosen division's id into the GeoFence's divisionId and
            // refuses a null selection, so a saved fence always names a division from m_divisions.
            builder.add("crud.division", new BeanComboBox(BeanComboBoxModel.forIdentifiable(
                new ComboBoxNullSelectionDisallowed(m_gc), m_bean.getGeoFence(), "divisionId", m_divisions)));
            builder.add("crud.name", new BeanTextField(m_bean.getGeoFence(), "name"));
            builder.add("crud.geoFence.priority", new JSpinner(new BeanSpinnerModel(m_bean.getGeoFence(), "priority")));

            builder.addWhitespace();

            builder.add("crud.geoFence.minAltitude",
                new JSpinner(new BeanSpinnerModel(m_bean.getGeoFence(), "minAltitudeInMeters")));
            builder.add("crud.geoFence.maxAltitude",
                new JSpinner(new BeanSpinnerModel(m_bean.getGeoFence(), "maxAltitudeInMeters")));

            builder.addWhitespace();

            // The two labels are MessageFormat patterns; with a pattern such as "Latitude {0}",
            // formatting with "1" gives "Latitude 1". The four coordinate pairs lat1/lon1 through
            // lat4/lon4 are labelled this way.
            final String patternLat = m_gc.getString("crud.geoFence.latitude");
            final String patternLon = m_gc.getString("crud.geoFence.longitude");

            builder.addWithCustomLabel(MessageFormat.format(patternLat, "1"),
                new BeanTextField(m_bean.getGeoFence(), "lat1"));
            builder.addWithCustomLabel(MessageFormat.format(patternLon, "1"),
                new BeanTextField(m_bean.getGeoFence(), "lon1"));

            builder.addWithCustomLabel(MessageFormat.format(patternLat, "2"),
                new BeanTextField(m_bean.getGeoFence(), "lat2"));
            builder.addWithCustomLabel(MessageFormat.format(patternLon, "2"),
                new BeanTextField(m_bean.getGeoFence(), "lon2"));

            builder.addWithCustomLabel(MessageFormat.format(patternLat, "3"),
                new BeanTextField(m_bean.getGeoFence(), "lat3"));
            builder.addWithCustomLabel(MessageFormat.format(patternLon, "3"),
                new BeanTextField(m_bean.getGeoFence(), "lon3"));

            builder.addWithCustomLabel(MessageFormat.format(patternLat, "4"),
                new BeanTextField(m_bean.getGeoFence(), "lat4"));
            builder.addWithCustomLabel(MessageFormat.format(patternLon, "4"),
                new BeanTextField(m_bean.getGeoFence(), "lon4"));

            return retval;
        }

    }

    /**
     * Static, so it holds no reference to the mediator; it adapts a CrudCommitAction for GeoFence
     * to the GeoFenceScreenBean rows that the table and forms work on.
     */
    private static final class TransformingGeoFenceCommitAction extends
        TranslatingCrudCommitAction<GeoFenceScreenBean, GeoFence>
    {

        private TransformingGeoFenceCommitAction(final CrudCommitAction<GeoFence> crudCommitAction)
        {
            super(crudCommitAction);
        }

        @Override
        protected GeoFence transform(final GeoFenceScreenBean input)
        {
            return input.getGeoFence();
        }
    }

    private final class ImportGeoFencesPanelBuilder extends BaseSingleBeanCrudPanelBuilder<ImportGeoFencesBean>
    {

        private volatile Set<OrganizationDivision> m_divisions;

        @Override
        protected void initializeOffAwtThread()
        {
            // The chosen organization is never preset here, so each import asks the selector
            // afresh, and the divisions offered below come only from that organization.
            final UUID organizationId = OrganizationSelector.select(m_gc, getOrganizationId(), m_serviceManager, (UUID) null);

            final RetrieveBeansFilter filter = RetrieveBeansUtils.whereEqualsOneOf("organizationId", organizationId);

            m_divisions = m_serviceManager.getRetriever(OrganizationDivision.class).retrieve(filter);
        }

        @Override
        public JPanel buildPanelOnAwtThread()
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fillX()));

            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.csv", new UploadFileChooser(new EnhancedFileFilter(null, "csv"), m_gc,
                "select.csv", m_bean, "data"));
            builder.add("crud.division", new BeanComboBox(BeanComboBoxModel.forIdentifiable(
                new ComboBoxNullSelectionDisallowed(m_gc), m_bean, "divisionId", m_divisions)));

            builder.addWhitespace();

            // The confirmation text is placed explicitly at column 0, row 5 of the MigLayout grid,
            // spanning all columns and growing horizontally, instead of going through the row
            // builder.
            retval.add(new ReadOnlyTextArea(m_gc.getString("confirm.importGeoFences")), new CC().cell(0, 5).spanX().growX());

            return retval;
        }
    }

    private final class ImportGeoFencesCommitAction extends BaseCustomCommitAction<ImportGeoFencesBean>
    {

        @Override
        public void execute(final GuiConfiguration gc, final Component componentInParentWindow,
            final Set<ImportGeoFencesBean> beans)
        {
            // Only the first bean is used; an empty set would make next() throw
            // NoSuchElementException.
            final ImportGeoFencesBean bean = beans.iterator().next();

            // A missing file is rejected before any line is parsed, so nothing is created when no
            // CSV was chosen.
            if (null == bean.getData()) {
                throw new RuntimeException("Failed to read CSV.");
            }

            // Lines are imported one by one, each with its own create call; an exception on one
            // line stops the loop, and fences from earlier lines stay created.
            final FileImporter fileImporter =
                new CsvFileImporter(new CsvLineImporterFactory(m_serviceManager), bean.getData());
            for (final LineImporter importer : fileImporter.<CreateGeoFence> getLines()) {
                performImport(importer, bean);
            }
        }

        /**
         * Each line gets a new CreateGeoFence request, seeded first from the import bean, which
         * carries at least the chosen divisionId, so every fence in the file lands in the same
         * division.
         */
        private void performImport(final LineImporter importer, final ImportGeoFencesBean bean)
        {
            final CreateGeoFence geoFence = BeanFactory.newBean(CreateGeoFence.class);
            BeanCopier.copy(geoFence, bean);

            // The line then fills the properties named in GEO_FENCE_PROP_NAMES, overriding any
            // same-named values copied from the import bean.
            importer.read(geoFence, GEO_FENCE_PROP_NAMES);

            m_client.createGeoFence(geoFence);
        }
    }

    /**
     * The twelve property names a CSV line fills: the fence name, priority, minimum and maximum
     * altitude in meters, and four latitude/longitude pairs.
     */
    private static final List<String> GEO_FENCE_PROP_NAMES = CollectionFactory.<String> toList("name", "priority",
        "minAltitudeInMeters", "maxAltitudeInMeters", "lat1", "lon1", "lat2", "lon2", "lat3", "lon3", "lat4", "lon4");
}
