/*
 * Builds a read-only table of every course for one user, showing whether each course is required
 * for that user and whether they completed it. initializeOffAwtThread must run first: it hands
 * four loaders to ThreadUtils.invokeAndWait and waits for them. Each loader fills one field with
 * courses, the organization's required courses, the user's completed courses or the user's
 * permissions. buildPanelOnAwtThread then joins the required and completed records onto the
 * courses by course id, sets a status for each course and shows the result in a table over that
 * fixed set.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.organization.CompletedCourse;
import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.dao.organization.RequiredCourse;
import ws.galrarex.api.dao.user.OrganizationPermission;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.gui.UserCourseScreenBean;
import ws.galrarex.api.gui.UserCourseScreenBeanStatus;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansServiceManager;
import ws.galrarex.gui.frmwrk.service.ConstantBeanSetBeansRetriever;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilterImpl;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.NullnessBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.EnumBeanTableIconRenderer;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * This class builds a panel that shows all the courses associated with a user.
 */
final class ManageUserCoursesPanelBuilder extends BaseSingleBeanCrudPanelBuilder<UserScreenBean> {
    // ---------------------------------------- Initialization State ------------------------------------
    private volatile Set<Course> m_courses;
    /**
     * These sets, like m_courses, are written by the loaders and later read on the AWT thread;
     * volatile makes those writes visible there.
     */
    private volatile Set<RequiredCourse> m_requiredCourses;
    private volatile Set<CompletedCourse> m_completedCourses;
    /**
     * Always contains null as well as the user's permissions, so requirements with no permission
     * match.
     */
    private volatile Set<OrganizationPermissionType> m_permissions;

    // ---------------------------------------- Constructor State ---------------------------------------
    private final GuiConfiguration m_gc;
    private final BeansServiceManager m_serviceManager;

    // -------------------------------------- Constructor ---------------------------------------
    /** Constructor that copies its arguments. */
    ManageUserCoursesPanelBuilder(final GuiConfiguration gc, final BeansServiceManager serviceManager) {
        // Both arguments are checked for null right after assignment, so construction fails early.
        m_gc = gc;
        m_serviceManager = serviceManager;

        Validations.verifyNotNull("Gui config", m_gc);
        Validations.verifyNotNull("Service manager", m_serviceManager);
    }

    // --------------------------------------- Contract Methods -------------------------------
    @Override
    protected void initializeOffAwtThread() {
        // Each runnable writes only its own field; all of them read m_bean's user, which must
        // already be set with an id and an organization id.
        final Set<Runnable> initializers = new HashSet<Runnable>();
        initializers.add(new Runnable() {
            @Override
            public void run() {
                // Every course is loaded, not only those of the user's organization, so each
                // appears as a row.
                m_courses = m_serviceManager.getRetriever(Course.class).retrieveAll();
            }
        });
        initializers.add(new Runnable() {
            @Override
            public void run() {
                // Requirements are filtered by the user's organization; whether each applies to
                // this user is decided later from the user's permissions.
                m_requiredCourses =
                        m_serviceManager.getRetriever(RequiredCourse.class).retrieve(
                                RetrieveBeansUtils.whereEquals("organizationId", m_bean.getUser().getOrganizationId()));
            }
        });
        initializers.add(new Runnable() {
            @Override
            public void run() {
                m_completedCourses =
                        m_serviceManager.getRetriever(CompletedCourse.class).retrieve(
                                RetrieveBeansUtils.whereEquals("userId", m_bean.getUser().getId()));
            }
        });

        initializers.add(new Runnable() {
            @Override
            public void run() {
                // Null is added so that a required course whose required permission is null counts
                // as required for every user: contains(null) is then true.
                m_permissions = new HashSet<OrganizationPermissionType>();
                m_permissions.add(null);
                for (OrganizationPermission p : m_serviceManager.getRetriever(OrganizationPermission.class)
                        .retrieve(
                                RetrieveBeansUtils.whereEquals("userId", m_bean.getUser().getId()))) {
                    m_permissions.add(p.getPermission());
                }
            }
        });
        // Blocks until all four loaders have finished, so buildPanelOnAwtThread sees every set
        // filled.
        ThreadUtils.invokeAndWait(initializers);
    }

    @Override
    public JComponent buildPanelOnAwtThread() {

        final BeanTableColumnGroup group = new BeanTableColumnGroupImpl(null, m_gc, "cp.user.courses");
        final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
        // The property path "course", "name" shows the name of the Course held by each row bean.
        columns.add(new BeanTableColumnImpl(group, m_gc, "cp.completedCourse.table.col.course", "course", "name"));
        // The status column shows a completed or not-completed text depending on whether
        // dateCompleted is null, plus an icon taken from the bean's status enum.
        columns.add(
                new BeanTableColumnImpl(group, m_gc, "cp.completedCourse.table.col.status", "dateCompleted")
                        .nullDisplayValueConfigKey(null)
                        .renderer(
                                new NullnessBeanTableCellRenderer(m_gc, "shared.not.completed", "shared.completed"))
                        .iconRenderer(
                                new EnumBeanTableIconRenderer(m_gc, "status")));
        columns.add(new BeanTableColumnImpl(group, m_gc, "cp.user.required", "required"));
        columns
                .add(new BeanTableColumnImpl(group, m_gc, "cp.completedCourse.table.col.dateCompleted",
                        "dateCompleted"));

        // Join the required and completed courses onto the list of courses.
        final Map<UUID, UserCourseScreenBean> beans = new HashMap<UUID, UserCourseScreenBean>();

        // Rows are keyed by course id; a duplicate id replaces the earlier row.
        for (Course course : m_courses) {
            beans.put(course.getId(), BeanFactory.newBean(UserCourseScreenBean.class).setCourse(course));
        }
        for (RequiredCourse rc : m_requiredCourses) {
            // A requirement for a course that is not in the course list is logged and skipped, and
            // no new row is added.
            UserCourseScreenBean bean = beans.get(rc.getCourseId());
            if (null == bean) {
                LOG.warn("Required course " + rc.getCourseId() + " not found in list of courses.");
            } else {
                // If a course has several requirement records, the last one processed sets the
                // flag: for example, a permission-gated record seen after a null-permission record
                // can turn required back to false.
                bean.setRequired(m_permissions.contains(rc.getRequiredPermission()));
            }
        }
        for (CompletedCourse cc : m_completedCourses) {
            UserCourseScreenBean bean = beans.get(cc.getCourseId());
            if (null == bean) {
                LOG.warn("Completed course " + cc.getCourseId() + " not found in list of courses.");
            } else {
                // The shown completion date is the completed record's registration date; with
                // several records for one course, the last one processed wins.
                bean.setDateCompleted(cc.getDateRegistered());
            }
        }
        // Completion wins over requirement: a required course with a completion date gets
        // COMPLETED, and only courses with no completion date are split by the required flag.
        for (UserCourseScreenBean course : beans.values()) {
            if (null != course.getDateCompleted()) {
                course.setStatus(UserCourseScreenBeanStatus.COMPLETED);
            } else if (course.isRequired()) {
                course.setStatus(UserCourseScreenBeanStatus.NOT_COMPLETED_REQUIRED);
            } else {
                course.setStatus(UserCourseScreenBeanStatus.NOT_COMPLETED_NOT_REQUIRED);
            }
        }

        // The table reads from a constant retriever over the joined beans, so its rows are fixed
        // when the panel is built and do not reload from the service.
        return new BeanTable<UserCourseScreenBean>(
                m_gc,
                new BeanTableModelImpl<UserCourseScreenBean>(UserCourseScreenBean.class,
                        new ConstantBeanSetBeansRetriever(UserCourseScreenBean.class, beans.values()),
                        new RetrieveBeansFilterImpl(),
                        null, columns)).toggleLargerMinimumSize();
    }

    /** The logger for this class. */
    private static final Logger LOG = Logger.getLogger(ManageUserCoursesPanelBuilder.class);
}
