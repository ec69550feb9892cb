/*
 * Single-page wizard that lists required training courses. Off the AWT thread it loads the courses
 * for the stored id set and sorts them with the default Course comparator. On the AWT thread it
 * stacks a clickable name label and a read-only description for each course; clicking a name opens
 * the URL built by CourseUrlBuilder. Four or more courses are wrapped in a vertically scrolling
 * pane, and getNextPage returns null, so the wizard ends here.
 */
package ws.galrarex.gui.rb.wizard.requiredtraining;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.organization.Course;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.event.ExternalApplicationActionListener;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.wizard.BaseNonCommittingWizardPage;
import ws.galrarex.gui.frmwrk.wizard.WizardFirstPage;
import ws.galrarex.gui.frmwrk.wizard.WizardPage;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.sdk.rb.util.CourseUrlBuilder;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.lang.StringBean;

/**
 * Displays the required training courses
 */
public final class RequiredTrainingPage extends BaseNonCommittingWizardPage<StringBean> implements WizardFirstPage<StringBean> {

  /**
   * Set off the AWT thread and read when the panel is built; volatile makes the write visible
   * across threads.
   */
  private volatile List<Course> m_courses;
  private final GalraRexClient m_client;
  private final Set<UUID> m_requiredCourseIds;

  RequiredTrainingPage(final GalraRexClient client, final Set<UUID> courseIds) {
    super("wizard.requiredTraining.title", "wizard.requiredTraining.description", true);
    m_client = client;
    // Copying the ids means later changes to the caller's set do not change which courses are
    // loaded.
    m_requiredCourseIds = new HashSet<UUID>(courseIds);
  }

  @Override
  public void initializeOffAwtThread() {
    // The retrieved collection is copied into an ArrayList so that it can be sorted in place.
    m_courses = new ArrayList<Course>(m_serviceManager.getRetriever(Course.class).retrieve(m_requiredCourseIds));
    Collections.sort(m_courses, BeanComparator.createDefaultComparator(Course.class));
  }

  @SuppressWarnings("serial")
  @Override
  public JPanel buildPanelOnAwtThread() {
    final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));

    // Starts at -1 because every use pre-increments it. Each course takes two rows, the label at
    // 2k and the description at 2k+1; with two courses the rows are 0 to 3, and the filler goes in
    // row 4.
    int row = -1;
    for(final Course course : m_courses){
      final ReadOnlyTextArea ta = new ReadOnlyTextArea(course.getDescription());
      ta.setAlignmentY(JLabel.BOTTOM_ALIGNMENT);
      final JLabel label = new JLabel("<html><b><u>"+course.getName()+"</u></b></html>");
      label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
      label.setFont(label.getFont().deriveFont(14.0F));
      label.setForeground(m_gc.getColor("shared.color.galrarex.darkBlue"));
      label.addMouseListener(new MouseAdapter(){
        @Override
        public void mouseClicked(final MouseEvent e){
          // The loop variable is final and captured per iteration, so each label opens its own
          // course.
          ExternalApplicationActionListener.launch(CourseUrlBuilder.build(course, m_client));
        }
      });
      retval.add(label, new CC().cell(0, ++row));
      retval.add(ta, new CC().cell(0, ++row).growX().minHeight("60px"));
    }
    
    // Add space at the bottom so that elements are pushed up if the window is meant to be bigger
    final JLabel label = new JLabel();
    // pushY lets this empty row take the extra height, which keeps the course rows at the top;
    // with no courses it is the only row.
    retval.add(label, new CC().cell(0, ++row).pushY().minHeight("20px"));

    // If the number of items is less than would fill the screen, don't use a scrollbar
    if(3 >= m_courses.size()){
      return retval;
    }

    // Wrap in a scroller.  Horizontal should never be necessary
    final JScrollPane pane = new JScrollPane(retval);
    pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
    // The outer fill layout with grow and push lets the scroll pane take all the space the wizard
    // gives it.
    final JPanel container = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
    container.add(pane, new CC().grow().push());
    return container;
  }

  @Override
  public String getErrorConfigKeyForContinuingNext() {
    return null;
  }

  @Override
  public WizardPage<StringBean> getNextPage() {
    return null;
  }

  @Override
  public StringBean createState() {
    // The wizard state is an empty StringBean.
    return BeanFactory.newBean(StringBean.class);
  }

}
