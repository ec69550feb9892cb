/*
 * Builds the course screen: a self-refreshing table of CourseScreenBean rows and the action menu
 * that acts on it. generateScreen defines the columns and a row filter built from
 * getOrganizationId(). generateMenu uses that same value to decide which actions to offer, so
 * create, modify and delete appear only when it is null. Panels come from two inner builders: one
 * loads organizations in initializeOffAwtThread and then lays out bound fields in
 * buildPanelOnAwtThread, and the other launches the course through an external application and
 * shows a short message. Commits go through CourseService.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.CourseScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.service.rest.CourseService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;
import ws.galrarex.sdk.rb.util.CourseUrlBuilder;

public final class CoursesMediator extends BaseGalraRexContentPaneMediator 
{

    @SuppressWarnings("boxing")
    @Override
    protected JPanel generateScreen() 
    {
        // Each column takes an optional group, a header key, a property of CourseScreenBean, and a
        // property path inside that property; null for the group leaves the column ungrouped.
        final List<BeanTableColumn> columns = new ArrayList<>();

        columns.add(new BeanTableColumnImpl(
                null,
                m_gc,
                "cp.course.table.col.name",
                "course",
                "name"));

        // A course with no organization shows the text under shared.global here, which is the same
        // key the organization combo box uses for its null choice.
        columns.add(new BeanTableColumnImpl(
                null,
                m_gc,
                "cp.course.table.col.organization",
                "organization",
                "name")
            .nullDisplayValueConfigKey("shared.global"));
        
        columns.add(new BeanTableColumnImpl(
                null,
                m_gc,
                "cp.course.table.col.date",
                "course",
                "dateRegistered"));

        columns.add(new BeanTableColumnImpl(
                null,
                m_gc,
                "cp.course.table.col.url",
                "course",
                "url"));
        
        // The filter names organizationId with the values null and getOrganizationId(), and it
        // passes through filterIfOrg before it reaches the container.
        final BeanTableContainer<CourseScreenBean> btc = 
                new BeanTableContainer<>(
                        AutoRefreshMode.EVERY_MIN,
                        AutoRefreshMode.EVERY_5_MINS,
                        m_gc, 
                        this, 
                        m_serviceManager, 
                        CourseScreenBean.class,
                        columns,
                        filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));

        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu() 
    {
        // One service instance backs the create, modify and delete commits.
        final CourseService service = m_serviceManager.getService(CourseService.class);
        
        final List<ActionMenuItem> retval = new ArrayList<>();

        // With no organization id the menu is, in order: create, modify, view, delete, a
        // separator, take. With an organization id set it shrinks to view and take, so this menu
        // then offers no way to change courses.
        if (null == getOrganizationId())
        {
            retval.add(new CrudActionMenuItem(
                    m_gc, 
                    CourseScreenBean.class,
                    "cp.course.menu.create",
                    CrudOperationType.CREATE_SINGLE_BEAN,
                    new CourseCrudPanelBuilder(),
                    new CreateCrudCommitAction(service)));

            retval.add(new CrudActionMenuItem(
                    m_gc, 
                    CourseScreenBean.class,
                    "cp.course.menu.modify",
                    CrudOperationType.MODIFY_SINGLE_BEAN,
                    new CourseCrudPanelBuilder(),
                    new ModifyCrudCommitAction(service)));
        }
        
        // View has no commit action. Each item gets its own CourseCrudPanelBuilder, so loaded
        // organizations are not shared between items.
        retval.add(new CrudActionMenuItem(
                m_gc, 
                CourseScreenBean.class,
                "cp.course.menu.view",
                CrudOperationType.VIEW_SINGLE_BEAN,
                new CourseCrudPanelBuilder()));
        
        if (null == getOrganizationId())
        {
            // Delete may cover several selected courses and asks for confirmation at EXTREME
            // severity.
            retval.add(new CrudActionMenuItem(
                    m_gc, 
                    CourseScreenBean.class,
                    "cp.course.menu.delete",
                    CrudOperationType.DELETE_MANY_BEANS,
                    new DeleteCrudPanelBuilder(m_gc),
                    new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.EXTREME, service)));
            
            retval.add(new SeparatorActionMenuItem());
        }
        
        // Take uses the view operation only to open TakeCoursePanelBuilder; building that panel is
        // what launches the course.
        retval.add(new CrudActionMenuItem(
                m_gc, 
                CourseScreenBean.class,
                "cp.course.menu.take",
                CrudOperationType.VIEW_SINGLE_BEAN,
                new TakeCoursePanelBuilder()));

        return retval;
    }
    
    /**
     * This builder has no data to load; all its work happens when the panel is built.
     */
    private final class TakeCoursePanelBuilder 
    extends BaseSingleBeanCrudPanelBuilder<CourseScreenBean>
    {

        @Override
        protected void initializeOffAwtThread() 
        {
            // Nothing to do
            
        }

        /**
         * The launch runs every time this panel is built, before the label is returned, and uses
         * the bean's course and m_client to form the address.
         */
        @Override
        public JComponent buildPanelOnAwtThread() 
        {
            ExternalApplicationActionListener.launch(
                    CourseUrlBuilder.build(m_bean.getCourse(), m_client));
            
            return new JLabel(m_gc.getString("cp.course.menu.take.msg"));
        }
        
    }
    
    private final class CourseCrudPanelBuilder
    extends BaseSingleBeanCrudPanelBuilder<CourseScreenBean>
    {
        
        /**
         * Written by initializeOffAwtThread and read by buildPanelOnAwtThread; volatile makes the
         * write visible to the reader when the two run on different threads.
         */
        private volatile Set<Organization> m_organizations;

        @Override
        protected void initializeOffAwtThread() 
        {
            m_organizations = 
                    m_serviceManager
                        .getService(OrganizationService.class)
                        .retrieveAll();
        }

        @Override
        public JPanel buildPanelOnAwtThread() 
        {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
            
            // The combo box writes the chosen organization's id into the course's organizationId.
            // The null choice, shown with the shared.global text, leaves the course without an
            // organization.
            final BeanComboBox cbOrganization = new BeanComboBox(
                    BeanComboBoxModel.forIdentifiable(
                            new ComboBoxNullSelectionAllowed(m_gc, "shared.global"), 
                            m_bean.getCourse(), 
                            "organizationId", 
                            m_organizations));
            
            // A course that already has an id keeps its organization: the box is still shown but
            // disabled.
            if ((null != m_bean.getCourse().getId()))
            {
                cbOrganization.setEnabled(false);
            }
            
            final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
            
            builder.add(
                    "crud.name", 
                    new BeanTextField(m_bean.getCourse(), "name"));
            
            builder.add(
                    "crud.description", 
                    new BeanTextArea(m_bean.getCourse(), "description"));
            
            builder.add(
                    "crud.organization", 
                    cbOrganization);
            
            // The registration date appears only when the screen bean has an id, and it is shown
            // as read-only text formatted through DateBeanTableToolTipProvider.
            if (null != m_bean.getId())
            {
                builder.add(
                        "crud.dateRegistered", 
                        new JLabel(DateBeanTableToolTipProvider.getDate(m_bean.getCourse().getDateRegistered())));
            }
            
            builder.addWhitespace();
            
            builder.add(
                    "crud.url", 
                    new BeanTextField(m_bean.getCourse(), "url"));
            
            // The take button appears only for courses that have an id. Its listener receives what
            // CourseUrlBuilder.build returns at panel build time, not at click time.
            if (null != m_bean.getCourse().getId())
            {
                // The button text reuses the take menu key.
                final JButton buttonTakeCourse = new JButton(m_gc.getString("cp.course.menu.take"));
                buttonTakeCourse.addActionListener(
                        new ExternalApplicationActionListener(
                                CourseUrlBuilder.build(m_bean.getCourse(), m_client)));
                
                // shared.empty.string gives the button row a blank label.
                builder.add("shared.empty.string", buttonTakeCourse);
            }
            
            return retval;
        }
        
    }

}
