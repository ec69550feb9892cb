/*
 * Builds the closed-emergencies screen: an auto-refreshing table of EmergencyScreenBean rows plus
 * a menu of row actions. The rows are limited to those with a closing date and, through
 * OrganizationUnaryPredicate, to users of the current organization. The menu adds notes, shows
 * closing details, photos and geo data, downloads artifacts or GPS data, and deletes selected
 * rows. Viewing details runs in two phases. ViewClosedDetailsPanelBuilder fetches the notes and
 * the users they reference off the AWT thread, then works out who closed the emergency.
 * buildClosedEmergencyPanel then lays out the close date, the closer and the notes, newest first.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Font;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.emergency.EmergencyNote;
import ws.galrarex.api.dao.shared.DateClosedObservable;
import ws.galrarex.api.dao.shared.DateRegisteredObservable;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.EmergencyScreenBean;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.EnumBeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationUnaryPredicate;
import ws.galrarex.gui.rb.service.rest.EmergencyNoteService;
import ws.galrarex.gui.rb.service.rest.EmergencyService;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.sort.SortDirection;

public final class ClosedEmergenciesMediator extends BaseEmergenciesMediator
{
  @Override
  protected JPanel generateScreen()
  {
    // The first and last groups share one header key, so only the dates group gets its own heading
    // over its three date columns.
    final BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string");
    final BeanTableColumnGroup groupDates = new BeanTableColumnGroupImpl(null, m_gc, "cp.emergency.table.group.dates");
    final BeanTableColumnGroup groupLast  = new BeanTableColumnGroupImpl(null, m_gc, "shared.empty.string"); 
    
    final List<BeanTableColumn> columns = new ArrayList<>();
    // Status is drawn as an icon chosen from the enum value rather than as text.
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.status", "status")
      .iconRenderer(new EnumBeanTableIconRenderer(m_gc, "status"))
    );
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.user", "user", "name"));
    columns.add(new BeanTableColumnImpl(groupFirst, m_gc, "cp.emergency.table.col.device", "device", "name"));    
    
    // All three date columns read properties of the nested emergency bean and render with the time
    // shown.
    columns.add(new BeanTableColumnImpl(groupDates, m_gc, "cp.emergency.table.col.dateCreated", "emergency", "dateCreated")
      .renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES))
    );  
    columns.add(new BeanTableColumnImpl(groupDates, m_gc, "cp.emergency.table.col.dateRegistered", "emergency", "dateRegistered")
      .renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES))
    );     
    columns.add(new BeanTableColumnImpl(groupDates, m_gc, "cp.emergency.table.col.dateClosed", "emergency", "dateClosed")
      .renderer(new DateBeanTableCellRenderer(m_gc, DateBeanTableCellRenderer.DisplayTime.YES))
    );   
     
    // Closer is read as a single top-level property, with no nested property name.
    columns.add(new BeanTableColumnImpl(groupLast, m_gc, "cp.emergency.table.col.closerType", "closer"));
    columns.add(new BeanTableColumnImpl(groupLast, m_gc, "cp.emergency.table.col.policy", "policy", "name"));    
    columns.add(new BeanTableColumnImpl(groupLast, m_gc, "cp.emergency.table.col.numArtifacts", "numArtifacts"));    
    
    // Rows are kept only where dateClosed is not null, and only when the user's organizationId
    // passes OrganizationUnaryPredicate for the current organization id.
    final BeanTableContainer<EmergencyScreenBean> btc = new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN, AutoRefreshMode.EVERY_5_MINS, m_gc, this
      , m_serviceManager, EmergencyScreenBean.class
      , columns
      , RetrieveBeansUtils.whereNotEquals("dateClosed", null)
      , new OrganizationUnaryPredicate(getOrganizationId(), "user", "organizationId")
    );
    return btc;
  }

  @Override
  public List<ActionMenuItem> generateMenu()
  {
    final List<ActionMenuItem> retval = new ArrayList<>();

    // Uses NotePanelBuilder to turn the selected row into a fresh EmergencyNote. The create action
    // then commits it through EmergencyNoteService.
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.createNotes",    CrudOperationType.MODIFY_SINGLE_BEAN, new NotePanelBuilder(), new CreateCrudCommitAction(m_serviceManager.getService(EmergencyNoteService.class))));
    // View-only: no commit action is passed, unlike the note and download items.
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewClosedDetails",    CrudOperationType.MODIFY_SINGLE_BEAN, new ViewClosedDetailsPanelBuilder()));    
    retval.add(new SeparatorActionMenuItem());    
    
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewPhotos", CrudOperationType.MODIFY_SINGLE_BEAN, new ViewPhotosPanelBuilder()));    
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.viewGeos",   CrudOperationType.MODIFY_SINGLE_BEAN, new ViewGeosDataPanelBuilder()));
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.downloadArtifact",        CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadArtifactPanelBuilder(),    new DownloadArtifactCommitAction()));    
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.downloadAllArtifacts",   CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadAllArtifactsPanelBuilder(),    new DownloadAllArtifactsCommitAction()));        
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.downloadGpsData",       CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadGpsDataPanelBuilder(m_gc), new DownloadGpsDataCommitAction("emergencyIds", m_client)));    
        
    retval.add(new SeparatorActionMenuItem());   
    // Delete is the only item that works on several selected rows, and it asks for confirmation at
    // HIGH severity with a dedicated message.
    retval.add(new CrudActionMenuItem(m_gc, EmergencyScreenBean.class, "cp.emergency.menu.delete", CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder(m_gc, m_gc.getString("confirm.deleteEmergency")), new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.HIGH, m_serviceManager.getService(EmergencyService.class))));            
    return retval;
  }
  
  /**
   * Loads data in initializeOffAwtThread and reads it in buildPanelOnAwtThread. The first must
   * finish before the second uses the two sets.
   */
  private final class ViewClosedDetailsPanelBuilder extends BaseSingleBeanCrudPanelBuilder<EmergencyScreenBean>
  {
    private Set<User>          m_users;
    private Set<EmergencyNote> m_notes;
    
    @Override
    protected void initializeOffAwtThread()
    {
      // Fetches every note whose emergencyId matches the selected bean's id.
      m_notes              = m_serviceManager.getRetriever(EmergencyNote.class).retrieve(RetrieveBeansUtils.whereEquals("emergencyId", m_bean.getId()));
      final Set<UUID> userIds = BeanUtils.<UUID> extractPropertyValues(m_notes, "userId");
      // Notes with a null userId, which the panel labels as written by the responder, would add a
      // null id to the user lookup, so it is dropped here.
      userIds.remove(null);
            
      if(null != m_bean.getClosedByUser())
      {
        // The closing user's id joins the note authors so a single user retrieval covers both. The
        // set also drops duplicates, such as a closer who also wrote notes.
        userIds.add(m_bean.getClosedByUser().getUserId());
      }      
      m_users = m_serviceManager.getRetriever(User.class).retrieve(userIds);
    }
    
    @Override
    public JComponent buildPanelOnAwtThread()
    {
      // Closers are checked in a fixed order: geos, then user, then emergency responder, then the
      // device itself. The first non-null one wins.
      if(null != m_bean.getGeosEmergency())
      {
        return buildClosedEmergencyPanel(m_notes, m_users, m_bean.getGeosEmergency(), m_gc.getString("emergency.closedBy.geos"));
      }
      else if(null != m_bean.getClosedByUser())
      {
        final Map<UUID, User> users = BeanUtils.toMap(m_users);  
        // The closing user's name comes from the users fetched earlier. If that id was not
        // returned, null is passed and the panel shows the unknown text.
        return buildClosedEmergencyPanel(m_notes, m_users, m_bean.getClosedByUser(), users.containsKey(m_bean.getClosedByUser().getUserId()) ? users.get(m_bean.getClosedByUser().getUserId()).getName() : null);
      }
      else if(null != m_bean.getClosedByEmergencyResponder())
      {
        return buildClosedEmergencyPanel(m_notes, m_users, m_bean.getClosedByEmergencyResponder(), m_gc.getString("emergency.closedBy.responder"));
      }
      else if(null != m_bean.getClosedBySelf())
      {
        return buildClosedEmergencyPanel(m_notes, m_users, m_bean.getClosedBySelf(), m_gc.getString("emergency.closedBy.device"));
      }
      // Reached when the bean has none of the four closer objects.
      return new JLabel(m_gc.getString("confirm.noDetailsAvailable"));
    }
  }
  
  /**
   * Lays out the close date and closer as labelled rows, then a scrolling column of notes below
   * them. The users are used only to turn note user ids into display names.
   */
  private JPanel buildClosedEmergencyPanel(Set<EmergencyNote> notes, Set<User> users, DateRegisteredObservable<?> dateBean, String closedBy)
  {
    final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC().fill()));
    final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
    // If the closer object's class implements DateClosedObservable, its dateClosed is used, and
    // that may be null. Otherwise dateRegistered is boxed and treated as the close time.
    final Long dateClosed = DateClosedObservable.class.isAssignableFrom(dateBean.getClass()) ? ((DateClosedObservable<?>) dateBean).getDateClosed() : Long.valueOf(dateBean.getDateRegistered());
    // A null close date gives an empty label rather than a formatted date.
    builder.add("crud.dateClosed",new JLabel(null == dateClosed ? "" : DateBeanTableToolTipProvider.getDate(dateClosed)));    

    builder.add("crud.closedBy",new JLabel(null == closedBy ? m_gc.getString("shared.unknown") : closedBy));    
    builder.addWhitespace();
    
    // Starts at -1 because each use pre-increments it. Each note takes three rows, so the first
    // note uses rows 0 to 2 and the second uses rows 3 to 5.
    int row = -1;
    final JPanel content = new JPanel(GuiUtils.createMigLayout(new LC().insets("0px").fill()));
    // Keys users by id for the author lookups in the loop.
    final Map<UUID, User> mapUsers = BeanUtils.toMap(users);
    final List<EmergencyNote> sortedNotes = new ArrayList<>(notes);    
    // Sorts a copy by dateRegistered, descending, so the newest note comes first. The notes set
    // passed in is left untouched.
    Collections.sort(sortedNotes, new BeanComparator(EmergencyNote.class, "dateRegistered", SortDirection.DESCENDING));
    // One formatter for all notes, using the default locale's FULL date and time style.
    final DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
    for(EmergencyNote note : sortedNotes)
    {
      // The author is the responder text when userId is null, the user's name when the id is in
      // the map, and the unknown text otherwise. The timestamp and author are placed into the
      // crud.noteBy message pattern.
      final JLabel label = new JLabel(MessageFormat.format(m_gc.getString("crud.noteBy"), df.format(new Date(note.getDateRegistered())), null == note.getUserId() ? m_gc.getString("emergency.responder") : mapUsers.containsKey(note.getUserId()) ? mapUsers.get(note.getUserId()).getName() : m_gc.getString("shared.unknown")));
      label.setFont(label.getFont().deriveFont(Font.BOLD));
      content.add(label, new CC().cell(0, ++row));
      
      final ReadOnlyTextArea area = new ReadOnlyTextArea(note.getNote());
      content.add(area, new CC().cell(0, ++row).growX().pushX());
      
      final JLabel spacer = new JLabel();
      // Keeps at least 20 pixels between notes, and pushY lets the spacer take any spare height.
      content.add(spacer, new CC().cell(0, ++row).minHeight("20px").pushY());
    }
    final JScrollPane pane = new JScrollPane(content);    
    // The scroll pane is placed on the row after the last one BeanRowsBuilder filled, and it spans
    // every column.
    retval.add(pane, new CC().cell(0, builder.getLastRow() + 1).spanX().grow().push());
    
    return retval;
  }
  
  /**
   * Lets the menu item work on an EmergencyScreenBean while the panel edits a separate
   * EmergencyNote produced by transform.
   */
  private final class NotePanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<EmergencyScreenBean, EmergencyNote>
  {
    @Override
    protected void initializeOffAwtThread()
    {}

    @Override
    protected EmergencyNote transform(EmergencyScreenBean bean)
    {
      // The new note carries only the emergency's id. The note text is filled in by the text area.
      return BeanFactory.<EmergencyNote>newBean(EmergencyNote.class).setEmergencyId(bean.getEmergency().getId());
    }
    
    @Override
    public JComponent buildPanelOnAwtThread()
    {
      final JPanel retval = new JPanel(GuiUtils.createMigLayout(new LC()));
      final BeanRowsBuilder builder = new BeanRowsBuilder(m_gc, retval);
      // The text area is bound to the note property of the EmergencyNote in m_bean, not to the
      // screen bean.
      builder.add("crud.notes", new BeanTextArea(m_bean, "note"));
      return retval;
    }
  }  
}
