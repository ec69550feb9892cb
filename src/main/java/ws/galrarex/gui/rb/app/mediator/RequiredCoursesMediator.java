/*
 * Builds the required courses screen: a table of organization, course and required permission,
 * filtered to rows whose organizationId is null or matches the current organization, plus create,
 * view and delete actions. These three actions are added with no organization id check. Each
 * action's panel builder loads all organizations and all courses on two worker runnables, storing
 * them in volatile fields. It then builds a form on the AWT thread. There, choosing an
 * organization narrows the course combo to courses with no organization or with that organization.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.RequiredCourseScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.service.rest.CourseService;
import ws.galrarex.gui.rb.service.rest.OrganizationService;
import ws.galrarex.gui.rb.service.rest.RequiredCourseService;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.find.UnaryPredicate;
import ws.galrarex.util.thread.ThreadUtils;

public final class RequiredCoursesMediator extends BaseGalraRexContentPaneMediator {
    @Override
    protected JPanel generateScreen() {
        List<BeanTableColumn> columns = new ArrayList<>();
        // The organization column is shown only when no organization id is set; a scoped screen
        // omits it.
        if (null == getOrganizationId()) {
            columns.add(new BeanTableColumnImpl(null, m_gc, "cp.requiredCourse.table.col.organization", "organization", "name"));
        }
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.requiredCourse.table.col.course", "course", "name"));
        // A null requiredPermission is displayed with the shared.any text, matching the null
        // choice offered in the form.
        columns.add(new BeanTableColumnImpl(null, m_gc, "cp.requiredCourse.table.col.requiredPermission", "requiredCourse", "requiredPermission").nullDisplayValueConfigKey("shared.any"));

        BeanTableContainer<RequiredCourseScreenBean> btc = new BeanTableContainer<RequiredCourseScreenBean>(
                AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this, m_serviceManager,
                RequiredCourseScreenBean.class, columns,
                filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId", null, getOrganizationId())));
        return btc;
    }

    @Override
    public List<ActionMenuItem> generateMenu() {
        RequiredCourseService service = m_serviceManager.getService(RequiredCourseService.class);
        List<ActionMenuItem> retval = new ArrayList<>();
        // Unlike the policy screen, create, view and delete are all added regardless of the
        // organization id; there is no modify item.
        retval.add(new CrudActionMenuItem(m_gc, RequiredCourseScreenBean.class,
                "cp.requiredCourse.menu.create", CrudOperationType.CREATE_SINGLE_BEAN,
                new RequiredCourseCrudPanelBuilder(),
                new CreateCrudCommitAction(service)));
        retval.add(new CrudActionMenuItem(m_gc, RequiredCourseScreenBean.class,
                "cp.requiredCourse.menu.view", CrudOperationType.VIEW_SINGLE_BEAN,
                new RequiredCourseCrudPanelBuilder()));
        // Deleting required courses asks only for LOW severity confirmation.
        retval.add(new CrudActionMenuItem(m_gc, RequiredCourseScreenBean.class,
                "cp.requiredCourse.menu.delete", CrudOperationType.DELETE_MANY_BEANS,
                new DeleteCrudPanelBuilder(m_gc),
                new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW, service)));
        return retval;
    }

    private final class RequiredCourseCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<RequiredCourseScreenBean> {

        private volatile Set<Organization> m_organizations;

        private volatile Set<Course> m_courses;

        @Override
        protected void initializeOffAwtThread() {
            // The two retrievals are independent, so they go into one set and are handed together
            // to ThreadUtils.invokeAndWait; each writes its own volatile field.
            final Set<Runnable> workers = new HashSet<>();
            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_organizations = m_serviceManager.getService(OrganizationService.class).retrieveAll();
                }
            });
            workers.add(new Runnable() {
                @Override
                public void run() {
                    m_courses = m_serviceManager.getService(CourseService.class).retrieveAll();
                }
            });
            ThreadUtils.invokeAndWait(workers);
        }

        @Override
        public JPanel buildPanelOnAwtThread() {
            final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));

            // Null selection is disallowed, so the organizationId written into the required course
            // is always one of the loaded organizations' ids.
            final BeanComboBox cbOrganization = new BeanComboBox(
                    BeanComboBoxModel.forIdentifiable(
                            new ComboBoxNullSelectionDisallowed(m_gc),
                            m_bean.getRequiredCourse(),
                            "organizationId",
                            m_organizations));

            final BeanComboBox cbCourse = new BeanComboBox(
                    BeanComboBoxModel.forIdentifiable(
                            new ComboBoxNullSelectionDisallowed(m_gc),
                            m_bean.getRequiredCourse(),
                            "courseId",
                            m_courses));

            // Each time the organization combo fires, a new CoursesFilter is built from the bean's
            // organizationId. The id is read back from the bean, not from the event, so this
            // relies on the combo model having already written the selection.
            cbOrganization.addActionListener(new AwtCoupledActionListener() {
                @Override
                public void actionPerformedOnAwtThread(ActionEvent e) {
                    // Only offer courses that are global or belong to the selected organization:
                    cbCourse.getModel().setSelectableValuesFilter(new CoursesFilter(m_bean.getRequiredCourse().getOrganizationId()));
                }
            });

            BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);

            builder.add("crud.organization", cbOrganization);
            builder.add("crud.course", cbCourse);
            // Null is allowed here and shown with the shared.any key, meaning the requirement
            // applies to any permission.
            builder.add(
                    "crud.coursePermission",
                    new BeanComboBox(BeanComboBoxModel.forEnum(
                            m_gc,
                            new ComboBoxNullSelectionAllowed(m_gc, "shared.any"),
                            m_bean.getRequiredCourse(),
                            "requiredPermission")));

            return retval;
        }

        /**
         * Predicate over the course combo's values. It keeps a course if it has no organization or
         * belongs to m_orgId, and passes everything when m_orgId is null.
         */
        private final class CoursesFilter implements UnaryPredicate<Object> {

            private final UUID m_orgId;
            private CoursesFilter(UUID orgId) {
                m_orgId = orgId;
            }

            @Override
            public boolean test(Object o) {
                // A null organization id lets every course through, and a null value (the empty
                // choice) always passes.
                if (null == m_orgId || null == o) {
                    return true;

                } else if (!UUID.class.isAssignableFrom(o.getClass())) {
                    // Values that are not UUIDs are rejected outright, because the lookup below is
                    // keyed by course UUID.
                    return false;
                }

                // Example: with m_orgId A, a course whose organizationId is null passes, a course
                // of organization A passes, and one of organization B is filtered out.
                final Course c = m_coursesById.get(o);
                return null == c.getOrganizationId() || c.getOrganizationId().equals(m_orgId);
            }

            /**
             * Built when each filter is constructed, so every organization change rebuilds the map
             * from the already-loaded m_courses without another service call.
             */
            private final Map<UUID, Course> m_coursesById = BeanUtils.toMap(m_courses);
        }
    }
}
