/*
 * Builds a read-only, auto-refreshing table of completed courses, showing the course name, the
 * user name and the completion date. Rows are limited by OrganizationUnaryPredicate to users of
 * the current organization. The menu is empty, so the screen offers no row actions.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.CompletedCourseScreenBean;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;

public final class CompletedCoursesMediator extends BaseGalraRexContentPaneMediator
{  
  @Override
  protected JPanel generateScreen()
  {
    final List<BeanTableColumn> columns = new ArrayList<>();
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.completedCourse.table.col.course", "course", "name"));
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.completedCourse.table.col.user", "user", "name"));
    // The completion date is taken from the completedCourse bean's dateRegistered property.
    columns.add(new BeanTableColumnImpl(null, m_gc, "cp.completedCourse.table.col.dateCompleted", "completedCourse", "dateRegistered"));
    
    final BeanTableContainer<CompletedCourseScreenBean> btc = new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this
      , m_serviceManager,CompletedCourseScreenBean.class
      , columns
      , new OrganizationUnaryPredicate(getOrganizationId(), "user", "organizationId")
    );
    return btc;
  }

  @Override
  public List<ActionMenuItem> generateMenu()
  {
    // Returns a new, empty list on every call.
    final List<ActionMenuItem> retval = new ArrayList<>();
    return retval;
  }
}
