/*
 * Lists default required courses in an auto-refreshing table, with create, view and bulk delete
 * actions. generateScreen builds two ungrouped columns, course name and required permission, and
 * hands them to a BeanTableContainer for DefaultRequiredCourseScreenBean rows. generateMenu shares
 * one DefaultRequiredCourseService between the create and delete commit actions. The inner panel
 * builder loads courses with a null organizationId off the AWT thread. It then builds a mandatory
 * course combo box and an optional permission combo box on the AWT thread.
 */
package ws.galrarex.gui.rb.app.mediator.sysadmin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;

import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.DefaultRequiredCourseScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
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
import ws.galrarex.gui.rb.service.rest.DefaultRequiredCourseService;

/**
 * Mediator class for the default required courses screen.
 */
public final class DefaultRequiredCoursesMediator extends BaseGalraRexContentPaneMediator {
	
	@Override
	protected JPanel generateScreen() {
		final List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		// A null group means this column is given no group. Its value is read through the course
		// property and then its name.
		columns.add(new BeanTableColumnImpl(null,		
				                            m_gc,
				                            "cp.defaultRequiredCourse.table.col.course",
				                            "course",
				                            "name"));
		// A null requiredPermission is displayed with the shared.any text, which matches the empty
		// choice the form offers for the same field.
		columns.add(new BeanTableColumnImpl(null,		
                                            m_gc,
                                            "cp.defaultRequiredCourse.table.col.requiredPermission",
                                            "requiredCourse",
                                            "requiredPermission").nullDisplayValueConfigKey("shared.any"));
		
		// Same container setup as the other table screens: one-minute and five-minute refresh
		// modes, no preselected rows and no extra filter.
		final BeanTableContainer<DefaultRequiredCourseScreenBean> btc = 
				new BeanTableContainer<DefaultRequiredCourseScreenBean>(AutoRefreshMode.EVERY_MIN, 
				                                                        AutoRefreshMode.EVERY_5_MINS, 
				                                                        m_gc, 
				                                                        this, 
				                                                        m_serviceManager,
				                                                        DefaultRequiredCourseScreenBean.class, 
				                                                        columns, 
				                                                        /*initialCheckedBeanIds*/null, 
				                                                        /*additionalFilterPredicate*/null);
		return btc;
	}
	
	@Override
	public List<ActionMenuItem> generateMenu() {
		// The service is fetched once and shared by the create and delete commit actions.
		final DefaultRequiredCourseService service = 
				m_serviceManager.getService(DefaultRequiredCourseService.class);
		
		final List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		
		// Each menu item gets its own builder instance, so each has its own courses field and runs
		// its own lookup.
		retval.add(new CrudActionMenuItem(m_gc,
		                                  DefaultRequiredCourseScreenBean.class,
		                                  "cp.defaultRequiredCourse.menu.create",
		                                  CrudOperationType.CREATE_SINGLE_BEAN,
		                                  new DefaultRequiredCourseCrudPanelBuilder(),
		                                  new CreateCrudCommitAction(service)));
		
		// View takes no commit action; it reuses the same form layout to display one bean.
		retval.add(new CrudActionMenuItem(m_gc,
                                          DefaultRequiredCourseScreenBean.class,
                                          "cp.defaultRequiredCourse.menu.view",
                                          CrudOperationType.VIEW_SINGLE_BEAN,
                                          new DefaultRequiredCourseCrudPanelBuilder()));
		
		// Delete works on many selected beans and passes LOW as the confirmation severity before
		// calling the service.
		retval.add(new CrudActionMenuItem(m_gc,
                                          DefaultRequiredCourseScreenBean.class,
                                          "cp.defaultRequiredCourse.menu.delete",
		                                  CrudOperationType.DELETE_MANY_BEANS,
                                          new DeleteCrudPanelBuilder(m_gc),
                                          new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.LOW, 
                                        		                     service)));
		return retval;
	}

	private final class DefaultRequiredCourseCrudPanelBuilder extends BaseSingleBeanCrudPanelBuilder<DefaultRequiredCourseScreenBean> {
	
		// these courses get looked up when panel is built
		private volatile Set<Course> m_courses;

		/**
		 * Fetches courses whose organizationId is null through CourseService. The volatile write
		 * lets the AWT thread read them in buildPanelOnAwtThread; before this runs, the field is
		 * null.
		 */
		@Override
		protected void initializeOffAwtThread() {
			// look up the default courses
			m_courses = 
					m_serviceManager.getService(CourseService.class).retrieve(
							RetrieveBeansUtils.whereEquals("organizationId", /*value*/null));
		}
		
		@Override
		public JPanel buildPanelOnAwtThread() {
			final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
			final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
			
			// A course must be chosen. The model is given the bean's requiredCourse object, its
			// courseId property and the loaded courses as the choices.
			builder.add("crud.course",
					    new BeanComboBox(BeanComboBoxModel.forIdentifiable(
					    		           new ComboBoxNullSelectionDisallowed(m_gc),
					    		           m_bean.getRequiredCourse(),
					    		           "courseId",
					    		           m_courses)));
			// Here null is allowed and labelled shared.any, so a required course can be saved
			// without a specific permission; the table then shows that row with the same text.
			builder.add("crud.coursePermission", 
			        	new BeanComboBox(BeanComboBoxModel.forEnum(
			        			           m_gc,
			        			           new ComboBoxNullSelectionAllowed(m_gc, "shared.any"),
			        			           m_bean.getRequiredCourse(),
                                           "requiredPermission")));
			return retval;
		} 
	}
}
