/*
 * Builds the user-management screen: a refreshing table of users, plus a menu whose entries each
 * pair a panel builder with a commit action. Every panel builder works in two phases.
 * initializeOffAwtThread loads remote data into the builder's fields, and buildPanelOnAwtThread
 * then turns those fields into Swing widgets bound to bean properties. After the user confirms,
 * the commit action reads the edited beans and sends changes through the REST services or
 * m_client. For edits on many users at once, the panels bind to one template user chosen by
 * extractSortedFirstBean, and the commit actions copy that template's values onto every selected
 * user.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.system.EmergencyContactInformation;
import ws.galrarex.api.dao.user.OldUsername;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.dao.user.UserLog;
import ws.galrarex.api.gui.AcceptedEulaScreenBean;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.ImportUsersBean;
import ws.galrarex.api.gui.ResetPasswordBean;
import ws.galrarex.api.gui.ResetPasswordMode;
import ws.galrarex.api.gui.UserCrudBean;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.api.rest.request.AutoAssignDevices;
import ws.galrarex.api.rest.request.ClearUserComputerIdentities;
import ws.galrarex.api.rest.request.CreateUser;
import ws.galrarex.api.rest.request.ModifyUserEmergencyContactInformation;
import ws.galrarex.api.rest.request.ResetUserPassword;
import ws.galrarex.api.rest.request.SendRequiredTrainingReminderEmail;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.gui.frmwrk.importer.CsvFileImporter;
import ws.galrarex.gui.frmwrk.importer.CsvLineImporterFactory;
import ws.galrarex.gui.frmwrk.importer.FileImporter;
import ws.galrarex.gui.frmwrk.importer.LineImporter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableModel;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.choose.EnhancedFileFilter;
import ws.galrarex.gui.frmwrk.widget.choose.UploadFileChooser;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanDatePicker;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanTextField;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.event.CloseWindowActionListener;
import ws.galrarex.gui.frmwrk.widget.image.ImageLabel;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseMultiBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingMultiBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CustomActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.WizardActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.EnumBeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextArea;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.DevicePositionBeanTableIconRenderer;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.app.shared.CrudManageTabBuilder;
import ws.galrarex.gui.rb.app.shared.OrganizationDivisionFilter;
import ws.galrarex.gui.rb.app.shared.OrganizationGroupFilter;
import ws.galrarex.gui.rb.app.shared.tooltip.UserPermissionsBeanTableToolTipProvider;
import ws.galrarex.gui.rb.service.rest.ActionMessageService;
import ws.galrarex.gui.rb.service.rest.DeviceService;
import ws.galrarex.gui.rb.service.rest.UserPhotoService;
import ws.galrarex.gui.rb.service.rest.UserService;
import ws.galrarex.gui.rb.wizard.createuser.CreateUserWizardFactory;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.find.BeanNullnessUnaryPredicate;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;

/**
 * The inner builders and actions all use the inherited m_gc, m_serviceManager, m_helpManager and
 * m_client. getOrganizationId() decides whether the screen is scoped to one organization or shows
 * users across all of them.
 */
public final class UsersMediator
	extends BaseGalraRexContentPaneMediator
{
	@Override
	protected JPanel generateScreen()
	{
		// Column groups drive the two-level table header. groupFirst uses the empty-string key, so
		// its columns appear without a group caption.
		BeanTableColumnGroup groupFirst = new BeanTableColumnGroupImpl( null, m_gc, "shared.empty.string" );
		BeanTableColumnGroup groupOrganization = new BeanTableColumnGroupImpl( null, m_gc, "cp.user.table.group.organization" );
		BeanTableColumnGroup groupPolicy = new BeanTableColumnGroupImpl( null, m_gc, "cp.user.table.group.policy" );
		List<BeanTableColumn> columns = new ArrayList<BeanTableColumn>();
		
		// The name column also carries the user's permission level. It shows as an enum icon taken
		// from permissionLevel, and the tooltip lists the user's permissions.
		columns.add( new BeanTableColumnImpl( groupFirst, m_gc, "cp.user.table.col.name", "user", "name" )
			.toolTipProvider( new UserPermissionsBeanTableToolTipProvider( m_gc ) )
			.iconRenderer( new EnumBeanTableIconRenderer( m_gc, "permissionLevel" ) ) );
		columns.add( new BeanTableColumnImpl( groupFirst, m_gc, "cp.user.table.col.first.name", "user", "firstName" ) );
		columns.add( new BeanTableColumnImpl( groupFirst, m_gc, "cp.user.table.col.last.name", "user", "lastName" ) );
		// The assigned-devices cell gets both its icon and its tooltip from assignedDeviceStatus,
		// so the status can be seen without opening the user.
		columns.add( new BeanTableColumnImpl( groupFirst, m_gc, "cp.user.table.col.assignedDevices", "assignedDevices" )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( m_gc, "assignedDeviceStatus" ) )
			.iconRenderer( new EnumBeanTableIconRenderer( m_gc, "assignedDeviceStatus" ) ) );
		// The location comes from the nested assignedDeviceWithLocation bean. Its certainty is
		// shown only in the tooltip, while the position icon is rendered from the same nested
		// bean.
		columns.add( new BeanTableColumnImpl( groupFirst, m_gc, "cp.device.table.col.location", "assignedDeviceWithLocation", "locationName" )
			.iconRenderer( new DevicePositionBeanTableIconRenderer( m_gc, "assignedDeviceWithLocation" ) )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( m_gc, "assignedDeviceWithLocation", "locationCertainty" ) ) );
		
		// The organization column is added only when no organization is in scope. In a scoped
		// screen the rows are filtered to one organization, so every row would show the same
		// value.
		if( null == getOrganizationId() )
			columns.add( new BeanTableColumnImpl( groupOrganization, m_gc, "cp.user.table.col.organization",
				"organization", "name" ) );
		columns.add( new BeanTableColumnImpl( groupOrganization, m_gc, "cp.user.table.col.division",
			"division", "name" ) );
		columns.add( new BeanTableColumnImpl( groupOrganization, m_gc, "cp.user.table.col.group",
				"group", "name" ) );
		// Each policy column has its preferred width capped at 100px. Its tooltip repeats the
		// policy name, so a name cut short by the cap can still be read in full.
		columns.add( new BeanTableColumnImpl( groupPolicy, m_gc, "cp.user.table.col.policy.firmware",
			"firmwarePolicy", "name" )
			.maxPreferredColumnWidth( 100 )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( "firmwarePolicy", "name" ) ) );
		columns.add( new BeanTableColumnImpl( groupPolicy, m_gc, "cp.user.table.col.policy.security",
			"securityPolicy", "name" )
			.maxPreferredColumnWidth( 100 )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( "securityPolicy", "name" ) ) );
		columns.add( new BeanTableColumnImpl( groupPolicy, m_gc, "cp.user.table.col.policy.emergency",
			"emergencyResponsePolicy", "name" )
			.maxPreferredColumnWidth( 100 )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( "emergencyResponsePolicy", "name" ) ) );
		columns.add( new BeanTableColumnImpl( groupPolicy, m_gc, "cp.user.table.col.policy.power",
			"powerManagementPolicy", "name" )
			.maxPreferredColumnWidth( 100 )
			.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( "powerManagementPolicy", "name" ) ) );
		
		// The container refreshes on its own, with EVERY_MIN and EVERY_5_MINS passed as its two
		// refresh modes. Rows are narrowed through filterIfOrg, using an organizationId match on
		// getOrganizationId().
		BeanTableContainer<UserScreenBean> btc = new BeanTableContainer<UserScreenBean>(
			AutoRefreshMode.EVERY_MIN,
			AutoRefreshMode.EVERY_5_MINS,
			m_gc,
			this,
			m_serviceManager,
			UserScreenBean.class,
			columns,
			filterIfOrg( RetrieveBeansUtils.whereEqualsOneOf( "organizationId", getOrganizationId() ) ) );
		
		return( btc );
	}
	
	@Override
	public List<ActionMenuItem> generateMenu()
	{
		// Menu order matters: items appear in the order added here, and SeparatorActionMenuItem
		// entries split them into groups.
		List<ActionMenuItem> retval = new ArrayList<ActionMenuItem>();
		
		// The create wizard gets the current organization id, which may be null on an unscoped
		// screen.
		retval.add( new WizardActionMenuItem( m_gc, "cp.user.menu.create",
			new CreateUserWizardFactory( getOrganizationId(), m_gc, m_helpManager, m_serviceManager, m_client ) ) );
		
		// CSV import is offered only on an organization-scoped screen, because
		// ImportUsersCommitAction stamps getOrganizationId() onto every user it creates.
		if( null != getOrganizationId() )
			retval.add( new CrudActionMenuItem<ImportUsersBean, ImportUsersBean>( m_gc, ImportUsersBean.class, "cp.user.menu.import",
				CrudOperationType.CREATE_SINGLE_BEAN, new ImportUsersPanelBuilder(), new ImportUsersCommitAction() ) );
		// Modify and view share UserCrudPanelBuilder. The view entry passes no commit action, so
		// it only displays the same tabs.
		retval.add( new CrudActionMenuItem<UserScreenBean, UserCrudBean>( m_gc, UserScreenBean.class, "cp.user.menu.modify",
			CrudOperationType.MODIFY_SINGLE_BEAN, new UserCrudPanelBuilder(), new ModifyUserCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserCrudBean>( m_gc, UserScreenBean.class, "cp.user.menu.view",
			CrudOperationType.VIEW_SINGLE_BEAN, new UserCrudPanelBuilder() ) );
		// Delete accepts many selected users. DeleteCrudPanelBuilder supplies the confirmation
		// panel, and DeleteUsersCommitAction adds the self-deletion checks.
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.delete",
			CrudOperationType.DELETE_MANY_BEANS, new DeleteCrudPanelBuilder( m_gc ), new DeleteUsersCommitAction() ) );
		
		retval.add( new SeparatorActionMenuItem() );
		// The menu key is shared with the device screen, but this entry moves the selected users
		// into a division and group of their common organization.
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.device.menu.modify.org.hierarchy",
			CrudOperationType.MODIFY_MANY_BEANS, new OrganizationHierarchyPanelProvider(), new OrganizationHierarchyCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.autoAssignDevices",
			CrudOperationType.MODIFY_MANY_BEANS, new AutoAssignPanelBuilder(), new AutoAssignCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.autoUnassignDevices",
			CrudOperationType.MODIFY_MANY_BEANS, new AutoUnassignPanelBuilder(), new AutoUnassignCommitAction() ) );
		
		retval.add( new SeparatorActionMenuItem() );
		// Sending an action message and forcing a GPS call-home are both gated by a nullness
		// predicate on assignedDevices, since both act on the users' devices.
		retval.add( new CrudActionMenuItem<UserScreenBean, ActionMessage>( m_gc, UserScreenBean.class, "cp.user.menu.sendActionMessage",
			CrudOperationType.MODIFY_MANY_BEANS, new BeanNullnessUnaryPredicate( false, "assignedDevices" ),
			new ActionMessagePanelBuilder(), new ActionMessageCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.gpsCallHomeNow",
			CrudOperationType.MODIFY_MANY_BEANS, new BeanNullnessUnaryPredicate( false, "assignedDevices" ),
			new GpsCallHomeNowPanelBuilder(), new GpsCallHomeNowCommitAction() ) );
		// Tracking uses a custom action instead of a panel and commit pair. It hands the selected
		// users to TrackUsersMenuAction.
		retval.add( new CustomActionMenuItem<UserScreenBean>( m_gc, "cp.user.menu.track", CrudOperationType.MODIFY_MANY_BEANS,
			new TrackUserScreenBeansMenuAction() ) );
		
		retval.add( new SeparatorActionMenuItem() );
		// Password reset works on one user at a time and edits a separate ResetPasswordBean, not
		// the screen bean.
		retval.add( new CrudActionMenuItem<UserScreenBean, ResetPasswordBean>( m_gc, UserScreenBean.class, "reset.password",
			CrudOperationType.MODIFY_SINGLE_BEAN, new ResetUserPasswordPanelBuilder(), new ResetUserPasswordCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.device.menu.modify.mfa",
			CrudOperationType.MODIFY_MANY_BEANS, new ConfigureMfaPanelProvider(), new ConfigureMfaCommitAction() ) );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.clearComputers",
			CrudOperationType.MODIFY_MANY_BEANS, new ClearComputersPanelBuilder(), new ClearComputersCommitAction() ) );
		
		// The EULA history and request log views are offered only on the unscoped screen.
		if( null == getOrganizationId() )
		{
			retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.eula",
				CrudOperationType.VIEW_SINGLE_BEAN, new ViewAcceptedEulasPanelProvider() ) );
			retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.user.menu.log",
				CrudOperationType.VIEW_SINGLE_BEAN, new ViewUserLogPanelProvider() ) );
		}
		
		retval.add( new SeparatorActionMenuItem() );
		retval.add( new CrudActionMenuItem<UserScreenBean, UserScreenBean>( m_gc, UserScreenBean.class, "cp.device.menu.sendCoursesEmail",
			CrudOperationType.MODIFY_MANY_BEANS, new SendTrainingReminderEmailPanelBuilder(), new SendTrainingReminderEmailCommitAction() ) );
		// This entry uses the raw CrudActionMenuItem type. DownloadGpsDataCommitAction is told to
		// send the selection under the "userIds" request parameter.
		retval.add( new CrudActionMenuItem( m_gc, UserScreenBean.class, "cp.user.menu.downloadGps",
			CrudOperationType.MODIFY_SINGLE_BEAN, new DownloadGpsDataPanelBuilder( m_gc ), new DownloadGpsDataCommitAction( "userIds", m_client ) ) );
		
		return( retval );
	}
	
	/**
	 * The modify and view dialog for a single user. initializeOffAwtThread fills the volatile
	 * fields below from several concurrent loaders, and buildPanelOnAwtThread reads them to build
	 * six tabs. The builder object is kept by its menu item, so the fields must be reset or
	 * overwritten on each call.
	 */
	final class UserCrudPanelBuilder
		extends ClassNameBasedHelpTopic
		implements CrudPanelBuilder<UserScreenBean, UserCrudBean>
	{
		@Override
		public Set<UserCrudBean> initializeOffAwtThread( Set<UserScreenBean> beans )
		{
			// The dialog can only edit one user. Any other selection size fails here, before any
			// loading starts.
			if( 1 != beans.size() )
				throw( new IllegalArgumentException( "Expected single bean, but was " + beans.size() + "." ) );
			// The UserCrudBean wraps the selected screen bean and takes its id and User from it.
			// The tab widgets are bound to m_bean.getUser(), so edits land on that User.
			m_bean = BeanFactory.newBean( UserCrudBean.class );
			m_bean.setScreenUser( beans.iterator().next() );
			m_bean.setId( m_bean.getScreenUser().getId() );
			m_bean.setUser( m_bean.getScreenUser().getUser() );
			
			// The photo fields are cleared first because their loaders are added only when a
			// primary photo id exists. Without the reset, a user without a photo would show the
			// photo of the user opened before.
			m_primaryPhoto = null;
			m_primaryPhotoToolTip = null;
			
			// Each Runnable writes to a different field, so the loaders can run side by side
			// without sharing results.
			Set<Runnable> initializers = new HashSet<Runnable>();
			initializers.add( new Runnable() { @Override public void run()
				{ m_organizations = m_serviceManager.getRetriever( Organization.class ).retrieveAll(); } } );
			initializers.add( new Runnable() { @Override public void run()
				{ m_divisions = m_serviceManager.getRetriever( OrganizationDivision.class ).retrieveAll(); } } );
			initializers.add( new Runnable() { @Override public void run()
				{ m_groups = m_serviceManager.getRetriever( OrganizationGroup.class ).retrieveAll(); } } );
			// The photo bytes and the photo description are fetched by two separate calls. Both
			// happen only when the user has a primary photo.
			if( null != m_bean.getUser().getPrimaryPhotoId() )
			{
				initializers.add( new Runnable() { @Override public void run()
					{ m_primaryPhoto = m_serviceManager.getService( UserPhotoService.class ).download( m_bean.getUser().getPrimaryPhotoId() ); } } );
				initializers.add( new Runnable() { @Override public void run()
					{ m_primaryPhotoToolTip = m_serviceManager.getService( UserPhotoService.class ).retrieve( m_bean.getUser().getPrimaryPhotoId() ).getDescription(); } } );
			}
			
			// The courses builder is created here and loaded with the other data. buildTrainingTab
			// later calls only its AWT-thread phase.
			m_manageUserCoursesPanelBuilder = new ManageUserCoursesPanelBuilder( m_gc, m_serviceManager );
			initializers.add( new Runnable() { @Override public void run()
				{ m_manageUserCoursesPanelBuilder.initializeOffAwtThread( CollectionFactory.toSet( m_bean.getScreenUser() ) ); } } );
			
			initializers.add( new Runnable()
			{
				@Override
				public void run()
				{
					// A user without an emergency contact record leaves m_eci null.
					// EmergencyContactInformationPanel then receives null as its current value.
					if( null == m_bean.getUser().getEmergencyContactInformationId() )
						m_eci = null;
					else
						m_eci = m_serviceManager.getRetriever( EmergencyContactInformation.class ).retrieve( m_bean.getUser().getEmergencyContactInformationId() );
				}
			} );
			
			// This method returns only after invokeAndWait has run every loader. From then on, the
			// fields read by buildPanelOnAwtThread are filled.
			ThreadUtils.invokeAndWait( initializers );
			
			// The single UserCrudBean returned here is the bean the modify commit action later
			// receives.
			return( CollectionFactory.toSet( m_bean ) );
		}
		
		@Override
		public JTabbedPane buildPanelOnAwtThread()
		{
			// The panel is told, for each level (organization, division, group), either
			// NOT_APPLICABLE when the user has no such level, or that level's emergency contact
			// information id. The user's personal record is m_eci.
			m_eciPanel = new EmergencyContactInformationPanel( m_gc, m_serviceManager, m_eci, ( null == m_bean.getScreenUser().getOrganization() ) ?
				EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
				new EmergencyContactInformationPanel.ApplicableEciConfiguration( m_bean.getScreenUser().getOrganization().getEmergencyContactInformationId() ),
				( null == m_bean.getScreenUser().getDivision() ) ?
					EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
					new EmergencyContactInformationPanel.ApplicableEciConfiguration( m_bean.getScreenUser().getDivision().getEmergencyContactInformationId() ),
				( null == m_bean.getScreenUser().getGroup() ) ?
					EmergencyContactInformationPanel.EciConfiguration.NOT_APPLICABLE :
					new EmergencyContactInformationPanel.ApplicableEciConfiguration( m_bean.getScreenUser().getGroup().getEmergencyContactInformationId() ),
					m_bean, EmergencyContactInformationPanel.EciType.PERSONAL );
			// OrganizationWidgets is built only after initialization, because its field
			// initializers read m_organizations, m_divisions, m_groups and m_bean. The General and
			// Device User tabs share one instance, so both use the same combos and passphrase
			// labels.
			OrganizationWidgets ocr = new OrganizationWidgets();
			
			JTabbedPane retval = new JTabbedPane();
			// The tab order here is the order the user sees. The emergency-contact tab is the
			// m_eciPanel built just above.
			retval.addTab( m_gc.getString( "crud.tab.general" ), buildGeneralTab( ocr ) );
			retval.addTab( m_gc.getString( "crud.tab.deviceUser" ), buildDeviceUserTab( ocr ) );
			retval.addTab( m_gc.getString( "crud.tab.geosUser" ), m_eciPanel );
			retval.addTab( m_gc.getString( "crud.tab.permissions" ), buildPermissionsTab() );
			retval.addTab( m_gc.getString( "crud.tab.training" ), buildTrainingTab() );
			retval.addTab( m_gc.getString( "crud.tab.accessControl" ), buildAccessControlTab() );
			
			return( retval );
		}
		
		private JPanel buildGeneralTab( OrganizationWidgets ocr )
		{
			// The photo column is shown only for a user that already has an id. Otherwise the left
			// cell receives null.
			JPanel left = ( null == m_bean.getId() ) ? null : buildUserPhotosPanel();
			JPanel right = new JPanel( GuiUtils.createMigLayout( new LC().insets( "0px" ) ) );
			// The old-usernames button sits on the same row as the login name field.
			JButton oldUsernames = new JButton( m_gc.getString( "button.old.usernames" ) );
			oldUsernames.addActionListener( new ViewOldUsernamesActionListener() );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, right );
			builder.add( "crud.loginName",
				new BeanTextField( m_bean.getUser(), "name" ), oldUsernames );
			builder.add( "crud.firstName",
				new BeanTextField( m_bean.getUser(), "firstName" ) );
			builder.add( "crud.lastName",
				new BeanTextField( m_bean.getUser(), "lastName" ) );
			builder.add( "crud.googleApiKey",
				new NullableBeanTextField( m_gc, m_bean.getUser(), "googleApiKey" ) );
			// The registration date is fixed text, formatted once by
			// DateBeanTableToolTipProvider.getDate and not editable.
			builder.add( "crud.dateRegistered",
				new JLabel( DateBeanTableToolTipProvider.getDate( m_bean.getUser().getDateRegistered() ) ) );
			builder.addWhitespace();
			builder.add( "crud.organization", ocr.m_cbOrganization );
			builder.add( "crud.division", ocr.m_cbDivision );
			builder.add( "crud.group", ocr.m_cbGroup );
			builder.addWhitespace();
			builder.add( "crud.emailAddress",
				new BeanTextField( m_bean.getUser(), "emailAddress" ) );
			// An extra "not verified" row with an empty caption appears under the email or phone
			// field only when that value has not been verified.
			if( ! m_bean.getUser().isEmailVerified() )
				builder.add( "shared.empty.string",
					new JLabel( m_gc.getString( "not.verified" ) ) );
			builder.add( "crud.phoneNumber",
				new BeanTextField( m_bean.getUser(), "phoneNumber" ) );
			if( ! m_bean.getUser().isPhoneVerified() )
				builder.add( "shared.empty.string",
					new JLabel( m_gc.getString( "not.verified" ) ) );
			
			// Photo on the left in cell 0,0. The form on the right takes the extra width through
			// pushX.
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			retval.add( left, new CC().cell( 0, 0 ).grow() );
			retval.add( right, new CC().cell( 1, 0 ).pushX().grow() );
			
			return( retval );
		}
		
		/**
		 * Opens a small modal window that lists the user's earlier login names.
		 */
		private final class ViewOldUsernamesActionListener
			extends AwtCoupledActionListener
		{
			public ViewOldUsernamesActionListener()
			{
			}
			
			@Override
			public void actionPerformedOnAwtThread( ActionEvent e )
			{
				// The window is 500x200, can be resized and is placed relative to the clicked
				// button, which is passed as the event source.
				WindowManager.openModalWindow( m_gc, buildContentPane( buildOldUsernamesTable() ),
					m_gc.getString( "old.usernames" ), WindowManager.WindowResizable.YES, null, new Dimension( 500, 200 ),
					( JComponent )e.getSource() );
			}
			
			private JPanel buildContentPane( JComponent content )
			{
				JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
				retval.add( content, new CC().cell( 0, 0 ).grow().push() );
				JButton close = new JButton( m_gc.getString( "shared.close" ) );
				// CloseWindowActionListener is given the table, and from it closes the window that
				// holds the table.
				close.addActionListener( new CloseWindowActionListener( content ) );
				retval.add( close, new CC().cell( 0, 2 ).alignX( "trailing" ) );
				
				return( retval );
			}
		}
		
		/**
		 * Builds a table of OldUsername records whose userId matches this user. The rows are
		 * fetched through the retriever passed to the model.
		 */
		private BeanTable<?> buildOldUsernamesTable()
		{
			BeanTableColumnGroup group = new BeanTableColumnGroupImpl( null, m_gc, "old.usernames" );
			List<BeanTableColumn> cols = new ArrayList<BeanTableColumn>();
			// The "date deprecated" header shows each OldUsername's dateRegistered property.
			cols.add( new BeanTableColumnImpl( group, m_gc, "date.deprecated", "dateRegistered" ) );
			cols.add( new BeanTableColumnImpl( group, m_gc, "cp.user.table.col.name", "name" ) );
			
			BeanTableModel<OldUsername> model = new BeanTableModelImpl<OldUsername>( OldUsername.class,
				m_serviceManager.getRetriever( OldUsername.class ),
				RetrieveBeansUtils.whereEquals( "userId", m_bean.getUser().getId() ),
				null,
				cols );
			BeanTable<?> retval = new BeanTable<OldUsername>( m_gc, model );
			
			retval.setPreferredSize( new Dimension( 300, 120 ) );
			return( retval );
		}
		
		/**
		 * A two-column grid. The right panel has a minimum width of 475px, and the bottom panel
		 * spans both columns and takes the vertical space.
		 */
		private JPanel buildDeviceUserTab( OrganizationWidgets ocr )
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			
			retval.add( buildDeviceUserLeftPanel(), new CC().cell( 0, 0 ).growX().pushX().alignY( "top" ) );
			retval.add( buildDeviceUserRightPanel( ocr ), new CC().cell( 1, 0 ).minWidth( "475px" ).growX().alignY( "top" ) );
			retval.add( buildDeviceUserBottomPanel(), new CC().cell( 0, 1 ).spanX().pushY().grow().alignY( "top" ) );
			
			return( retval );
		}
		
		private JPanel buildDeviceUserLeftPanel()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			// Gender is an enum combo that allows no selection, so the property can be cleared to
			// null.
			builder.add( "crud.gender",
				new BeanComboBox(
					BeanComboBoxModel.forEnum(
						m_gc,
						new ComboBoxNullSelectionAllowed( m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT ),
						m_bean.getUser(),
						"gender" ) ) );
			builder.add( "crud.citizenship",
				new NullableBeanTextField( m_gc, m_bean.getUser(), "citizenship" ) );
			builder.add( "crud.dateOfBirth",
				new NullableBeanDatePicker( m_gc, m_bean.getUser(), "dateOfBirth" ) );
			
			return( retval );
		}
		
		private JPanel buildDeviceUserRightPanel( OrganizationWidgets ocr )
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			// Each custom passphrase field, which may be left empty, sits above a label showing
			// the organization's default for the same passphrase.
			builder.add( "crud.customPassphraseAllClear",
				new NullableBeanTextField( m_gc, m_bean.getUser(), "passphraseAllClear" ) );
			builder.add( "crud.defaultPassphraseAllClear", ocr.m_orgPassphraseAllClear );
			builder.add( "crud.customPassphraseDuress",
				new NullableBeanTextField( m_gc, m_bean.getUser(), "passphraseDuress" ) );
			builder.add( "crud.defaultPassphraseDuress", ocr.m_orgPassphraseDuress );
			
			return( retval );
		}
		
		private JPanel buildDeviceUserBottomPanel()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			builder.addWhitespace();
			// Notes and medical information are free-text areas bound to the description and
			// lifeSavingInformation properties.
			builder.add( "crud.notes",
				new BeanTextArea( m_bean.getUser(), "description" ) );
			builder.add( "crud.medical",
				new BeanTextArea( m_bean.getUser(), "lifeSavingInformation" ) );
			
			return( retval );
		}
		
		private JPanel buildPermissionsTab()
		{
			ManageUserPermissionsPanelBuilder builder = new ManageUserPermissionsPanelBuilder( m_gc, m_helpManager, m_serviceManager );
			// A user without an organization gets the administrator permission table. A user with
			// an organization gets that organization's permission table.
			BeanTable<?> table = ( null == m_bean.getUser().getOrganizationId() ) ?
				builder.buildAdministratorPermissionTable( m_bean.getId() ) :
				builder.buildOrganizationPermissionTable( m_bean.getId() );
			
			// The tab wraps the table with a manage button that opens the permissions panel
			// builder for this screen user.
			return( CrudManageTabBuilder.build( m_gc, m_helpManager, "cp.user.menu.managePermissions",
				m_bean.getScreenUser(), table, builder.getPanelBuilder() ) );
		}
		
		private JPanel buildTrainingTab()
		{
			// row starts at -1 so that the first ++row places the component in row 0.
			int row = -1;
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC().insets( "0px" ).fill() ) );
			
			// The courses data was loaded during initializeOffAwtThread, so only the Swing part is
			// built here.
			JComponent component = m_manageUserCoursesPanelBuilder.buildPanelOnAwtThread();
			retval.add( component, new CC().cell( 0, ++row ).grow().push() );
			
			return( retval );
		}
		
		private JPanel buildAccessControlTab()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			// suspended and restrictAccessToKnownComputers use boolean combos with no null option,
			// so each always holds true or false.
			builder.add( "crud.suspended",
				new BeanComboBox(
					BeanComboBoxModel.forBoolean(
						m_gc,
						new ComboBoxNullSelectionDisallowed( m_gc ),
						m_bean.getUser(),
						"suspended",
						"shared.yes",
						"shared.no" ) ) );
			builder.addWhitespace();
			// The MFA timeout uses a nullable spinner, so the value can be left unset.
			builder.add( "crud.mfaCodeDuration",
				new NullableSpinnerPanel( m_gc, m_bean.getUser(), "mfaTimeoutInMins" ) );
			builder.add( "crud.restrictToKnownComputers",
				new BeanComboBox(
					BeanComboBoxModel.forBoolean(
						m_gc,
						new ComboBoxNullSelectionDisallowed( m_gc ),
						m_bean.getUser(),
						"restrictAccessToKnownComputers" ) ) );
			builder.add( "crud.restrictToIps",
				new NullableBeanTextField( m_gc, m_bean.getUser(), "restrictAccessToIps" ) );
			
			return( retval );
		}
		
		private JPanel buildUserPhotosPanel()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC().insets( "0px" ) ) );
			buildUserPhotosPanelInternal( retval );
			
			return( retval );
		}
		
		private void buildUserPhotosPanelInternal( JPanel retval )
		{
			// With no photo bytes loaded, a "no primary photo" label takes cell 0,0 in place of
			// the image.
			if( null == m_primaryPhoto )
				retval.add( new JLabel( m_gc.getString( "no.primary.photo" ) ),
					new CC().cell( 0, 0 ) );
			else
			{
				// The image is shown at 350x350. LOG_IT means a failure to decode the image is
				// logged, not raised, and the description becomes the tooltip.
				ImageLabel label = new ImageLabel( ImageLabel.OnFailure.LOG_IT, m_primaryPhoto, 350, 350 );
				label.setToolTipText( m_primaryPhotoToolTip );
				retval.add( label, new CC().cell( 0, 0 ).grow() );
			}
			
			ManageUserPhotosPanelBuilder managePanelBuilder = new ManageUserPhotosPanelBuilder( m_gc, m_helpManager, m_serviceManager );
			// A MANAGE_BEANS menu item is reused as a button action. Its selection is fixed to
			// this one screen user, and the panel is passed in as the parent component.
			CrudActionMenuItem<UserScreenBean, UserScreenBean> manage = new CrudActionMenuItem<UserScreenBean, UserScreenBean>(
				m_gc, UserScreenBean.class, "cp.user.menu.managePhotos", CrudOperationType.MANAGE_BEANS, managePanelBuilder.getPanelBuilder() );
			manage.setInitParams( m_helpManager, null, retval, new ConstantSelectedBeansProvider<UserScreenBean>( m_bean.getScreenUser() ) );
			JButton buttonManage = new JButton( m_gc.getString( "button.manage.photos" ) );
			buttonManage.addActionListener( manage.getAction() );
			// The second listener empties the panel and puts back only the manage button. The root
			// is then revalidated without resizing the window, so the photo shown before managing
			// is no longer displayed.
			buttonManage.addActionListener( new AwtCoupledActionListener()
			{
				@Override
				public void actionPerformedOnAwtThread( ActionEvent e )
				{
					retval.removeAll();
					retval.add( buttonManage );
					
					GuiUtils.revalidateRootComponent( retval, GuiUtils.RootWindowResizeBehavior.DO_NOTHING );
				}
			} );
			retval.add( buttonManage, new CC().cell( 0, 1 ) );
		}
		
		/**
		 * These fields are volatile because the loader Runnables write them on worker threads and
		 * the AWT thread reads them in buildPanelOnAwtThread.
		 */
		private volatile Set<Organization> m_organizations;
		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
		private volatile ManageUserCoursesPanelBuilder m_manageUserCoursesPanelBuilder;
		private volatile byte[] m_primaryPhoto;
		private volatile String m_primaryPhotoToolTip;
		private volatile UserCrudBean m_bean;
		private volatile EmergencyContactInformation m_eci;
		private volatile EmergencyContactInformationPanel m_eciPanel;
		
		/**
		 * Holds the organization, division and group combos and the default-passphrase labels. The
		 * constructor wires them to the user's organization.
		 */
		private final class OrganizationWidgets
		{
			private OrganizationWidgets()
			{
				// The user's organization is looked up by id in the loaded set. It is null when
				// the user has no organization id or the id is not in that set.
				Organization organization = BeanUtils.toMap( m_organizations ).get( m_bean.getUser().getOrganizationId() );
				if( null != organization )
				{
					// The default-passphrase labels stay empty when the user has no organization.
					m_orgPassphraseAllClear.setText( organization.getDefaultPassphraseAllClear() );
					m_orgPassphraseDuress.setText( organization.getDefaultPassphraseDuress() );
				}
				
				// The organization combo is always disabled, so a user's organization cannot be
				// changed in this dialog.
				m_cbOrganization.setEnabled( false );
				
				if( null == organization )
				{
					// Without an organization there are no divisions or groups to offer, so both
					// combos are disabled.
					m_cbDivision.setEnabled( false );
					m_cbGroup.setEnabled( false );
				}
				else
				{
					// Only divisions of the user's organization can be selected. Changing the
					// division refilters the groups, and one call here sets the initial group
					// filter.
					m_cbDivision.getModel().setSelectableValuesFilter( new OrganizationDivisionFilter( organization.getId(), m_divisions ) );
					m_cbDivision.addActionListener( new DivisionSelectionListener() );
					updateComboBoxGroupFilter();
				}
			}
			
			private final class DivisionSelectionListener
				extends AwtCoupledActionListener
			{
				public DivisionSelectionListener()
				{
				}
				
				@Override
				public void actionPerformedOnAwtThread( ActionEvent e )
				{
					updateComboBoxGroupFilter();
				}
			}
			
			/**
			 * Limits the group combo to groups of the division currently set on the user. If the
			 * selected group belongs to another division, the group selection is cleared. Example:
			 * the user is in group G of division D1 and switches to D2, so G is hidden and groupId
			 * is reset.
			 */
			private void updateComboBoxGroupFilter()
			{
				m_cbGroup.getModel().setSelectableValuesFilter( new OrganizationGroupFilter( m_bean.getUser().getDivisionId(), m_groups ) );
				if( ( null != m_bean.getUser().getGroupId() ) &&
					( ! BeanUtils.toMap( m_groups ).get( m_bean.getUser().getGroupId() ).getDivisionId().equals(
						m_bean.getUser().getDivisionId() ) ) )
					m_cbGroup.getModel().setSelectedItem( null );
			}
			
			/**
			 * The null choice of the organization combo is labelled "system.administrator", the
			 * entry shown for a user with no organization.
			 */
			private final BeanComboBox m_cbOrganization = new BeanComboBox(
				BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionAllowed( m_gc, "system.administrator" ),
					m_bean.getUser(),
					"organizationId",
					m_organizations ) );
			/**
			 * The division and group combos write divisionId and groupId on the user.
			 * updateComboBoxGroupFilter reads divisionId back from the user for this reason.
			 */
			private final BeanComboBox m_cbDivision = new BeanComboBox(
				BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionAllowed( m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT ),
					m_bean.getUser(),
					"divisionId",
					m_divisions ) );
			private final BeanComboBox m_cbGroup = new BeanComboBox(
				BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionAllowed( m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT ),
					m_bean.getUser(),
					"groupId",
					m_groups ) );
			private final JLabel m_orgPassphraseAllClear = new JLabel();
			private final JLabel m_orgPassphraseDuress = new JLabel();
		}
	}
	
	/**
	 * Saves the single-user dialog. The base ModifyCrudCommitAction saves the User through
	 * UserService, and this class adds owner-downgrade warnings and a separate emergency-contact
	 * update.
	 */
	private final class ModifyUserCommitAction
		extends ModifyCrudCommitAction<UserCrudBean>
	{
		private ModifyUserCommitAction()
		{
			super( m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		protected void initializeInternal( UserCrudBean bean, DatabaseBean dbBean )
		{
			// The OWNER flag and the original division and group are captured before
			// super.initializeInternal, so they reflect the user as loaded and not the later
			// edits.
			m_originalSuperAdmin = CollectionFactory.toSet( bean.getScreenUser().getOrganizationPermissions() ).contains( OrganizationPermissionType.OWNER );
			m_originalDivisionId = bean.getUser().getDivisionId();
			m_originalGroupId = bean.getUser().getGroupId();
			
			super.initializeInternal( bean, dbBean );
		}
		
		@Override
		public void executeInternal( GuiConfiguration gc, Component componentInParentWindow, UserCrudBean bean, DatabaseBean dbBean )
		{
			// The warning fires only when the user held OWNER and had no division before, while a
			// division is set now. If the original id is null, the != test is true exactly when a
			// new id exists.
			if( ( m_originalDivisionId != bean.getUser().getDivisionId() ) && ( null == m_originalDivisionId ) && m_originalSuperAdmin )
				WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.HIGH, gc, componentInParentWindow,
					gc.getString( "cp.user.confirm.downgradeOrgOwner.title" ),
					gc.getString( "cp.user.confirm.downgradeOrgOwner.msg" ) );
			
			// The same rule is applied at group level with a separate message: an owner who had no
			// group but now has one.
			if( ( m_originalGroupId != bean.getUser().getGroupId() ) && ( null == m_originalGroupId ) && m_originalSuperAdmin )
				WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.HIGH, gc, componentInParentWindow,
					gc.getString( "cp.user.confirm.downgradeDivOwner.title" ),
					gc.getString( "cp.user.confirm.downgradeDivOwner.msg" ) );
			
			// Both confirmations are opened before super.executeInternal, so they appear before
			// the user record is saved.
			super.executeInternal( gc, componentInParentWindow, bean, dbBean );
			
			// The emergency contact information is not saved with the User. It goes in its own
			// request, keyed by the user id, after the user save.
			ModifyUserEmergencyContactInformation eciModifier = BeanFactory.newBean( ModifyUserEmergencyContactInformation.class );
			eciModifier.setEmergencyContactInformation( bean.getEmergencyContactInformation() );
			eciModifier.setId( bean.getId() );
			m_client.modifyUserEmergencyContactInformation( eciModifier );
		}
		
		/**
		 * These fields are set once per commit in initializeInternal and read in executeInternal.
		 */
		private volatile boolean m_originalSuperAdmin;
		private volatile UUID m_originalDivisionId;
		private volatile UUID m_originalGroupId;
	}
	
	/**
	 * Moves several users to a division and group within their shared organization. It loads only
	 * that organization's divisions and groups.
	 */
	private final class OrganizationHierarchyPanelProvider
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
			// Every selected user must have an organization, and all must have the same one.
			// Example: users in organizations A and A pass, while A and B throw on the second
			// user. A user without an organization throws at once.
			UUID commonOrgId = null;
			for( UserScreenBean bean : m_beans )
			{
				if( null == bean.getUser().getOrganizationId() )
					throw( new RuntimeException( "User does not belong to an organization: " + bean.getUser().getName() ) );
				if( ( null != commonOrgId ) && ( ! commonOrgId.equals( bean.getUser().getOrganizationId() ) ) )
					throw( new RuntimeException( "Cannot modify users across multiple organizations at the same time." ) );
				
				commonOrgId = bean.getUser().getOrganizationId();
			}
			
			// With an empty selection the loop never runs and commonOrgId stays null, so the
			// verification fails here.
			Validations.verifyNotNull( "Organization", commonOrgId );
			
			// commonOrgId is reassigned in the loop, so a final copy is needed for the anonymous
			// Runnable to capture it.
			final UUID orgId = commonOrgId;
			
			Set<Runnable> workers = new HashSet<Runnable>();
			// Divisions and groups are loaded in one Runnable, one after the other, because the
			// group query needs the division ids returned by the first query.
			workers.add( new Runnable()
			{
				@Override
				public void run()
				{
					m_divisions = m_serviceManager.getRetriever( OrganizationDivision.class ).retrieve(
						RetrieveBeansUtils.whereEquals( "organizationId", orgId ) );
					m_groups = m_serviceManager.getRetriever( OrganizationGroup.class ).retrieve(
						RetrieveBeansUtils.whereEqualsOneOf( "divisionId", BeanUtils.toMap( m_divisions ).keySet() ) );
				}
			} );
			
			ThreadUtils.invokeAndWait( workers );
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			
			DivisionChangedListener dcl = new DivisionChangedListener();
			builder.add( "crud.organization",
				new ReadOnlyTextField( m_beans.iterator().next().getOrganization().getName() ) );
			builder.add( "crud.division", dcl.m_cbDivisions );
			builder.add( "crud.group", dcl.m_cbGroups );
			
			return( retval );
		}
		
		private final class DivisionChangedListener
			extends AwtCoupledActionListener
		{
			/**
			 * By the time the constructor body runs, the field initializers below have created
			 * both combos. The listener is attached, then the group filter is applied once for the
			 * starting division.
			 */
			private DivisionChangedListener()
			{
				m_cbDivisions.addActionListener( this );
				updateComboBoxGroupFilter();
			}
			
			@Override
			public void actionPerformedOnAwtThread( ActionEvent e )
			{
				updateComboBoxGroupFilter();
			}
			
			/**
			 * Same rule as the single-user dialog: groups are filtered to the template user's
			 * division, and a group from another division is deselected.
			 */
			private void updateComboBoxGroupFilter()
			{
				m_cbGroups.getModel().setSelectableValuesFilter( new OrganizationGroupFilter( m_bean.getDivisionId(), m_groups ) );
				if( ( null != m_bean.getGroupId() ) &&
					( ! BeanUtils.toMap( m_groups ).get( m_bean.getGroupId() ).getDivisionId().equals(
						m_bean.getDivisionId() ) ) )
					m_cbGroups.getModel().setSelectedItem( null );
			}
			
			/**
			 * Field initializers run in textual order, so m_bean must be declared before the
			 * combos that bind to it. It is the alphabetically first selected user, and the commit
			 * action reads the same user as its template.
			 */
			private final User m_bean = extractSortedFirstBean( m_beans );
			/**
			 * Only divisions of the template user's organization can be chosen. The group combo
			 * starts unfiltered until the constructor applies the filter.
			 */
			private final BeanComboBox m_cbDivisions = new BeanComboBox(
				BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionAllowed( m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT ),
					m_bean,
					"divisionId",
					m_divisions ).setSelectableValuesFilter( new OrganizationDivisionFilter( m_bean.getOrganizationId(), m_divisions ) ) );
			private final BeanComboBox m_cbGroups = new BeanComboBox(
				BeanComboBoxModel.forIdentifiable(
					new ComboBoxNullSelectionAllowed( m_gc, ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT ),
					m_bean,
					"groupId",
					m_groups ) );
		}
		
		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
	}
	
	/**
	 * Applies the template user's division and group to the selected users. It warns once about
	 * owner downgrades and saves the two fields for each user concurrently.
	 */
	private final class OrganizationHierarchyCommitAction
		extends BaseCustomCommitAction<UserScreenBean>
	{
		public OrganizationHierarchyCommitAction()
		{
		}
		
		@Override
		public void initialize( Set<UserScreenBean> beans )
		{
			// For each user, a copy of the User and whether the user held OWNER are stored under
			// the user id. The copy goes into a fresh bean, so later edits to the shared User
			// objects do not change the stored values.
			for( UserScreenBean sb : beans )
			{
				User bean = BeanFactory.newBean( User.class );
				BeanCopier.copy( bean, sb.getUser() );
				m_originals.put( bean.getId(), bean );
				m_originallySuperAdmin.put( bean.getId(),
					CollectionFactory.toSet( sb.getOrganizationPermissions() ).contains( OrganizationPermissionType.OWNER ) );
			}
		}
		
		@Override
		public void execute( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans )
		{
			// The template is the same alphabetically first user that the panel's combos were
			// bound to.
			User user = extractSortedFirstBean( beans );
			for( UserScreenBean bean : beans )
			{
				bean.getUser().setDivisionId( user.getDivisionId() );
				bean.getUser().setGroupId( user.getGroupId() );
				
				User original = m_originals.get( bean.getUser().getId() );
				boolean originallySuperAdmin = m_originallySuperAdmin.get( original.getId() ).booleanValue();
				// A user who held OWNER and had no division (or no group) before, but has one now,
				// triggers a single warning. The break stops the loop at the first match.
				if( ( original.getDivisionId() != bean.getUser().getDivisionId() ) && ( null == original.getDivisionId() ) && originallySuperAdmin )
				{
					WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.HIGH, gc, componentInParentWindow,
						gc.getString( "cp.user.confirm.downgrades.title" ),
						gc.getString( "cp.user.confirm.downgrades.msg" ) );
					break;
				}
				else if( ( original.getGroupId() != bean.getUser().getGroupId() ) && ( null == original.getGroupId() ) && originallySuperAdmin )
				{
					WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.HIGH, gc, componentInParentWindow,
						gc.getString( "cp.user.confirm.downgrades.title" ),
						gc.getString( "cp.user.confirm.downgrades.msg" ) );
					break;
				}
			}
			
			// Each user is saved with only divisionId and groupId named as fields, so other
			// properties are not sent in the modify. invokeConcurrently runs the updates side by
			// side.
			Set<Runnable> updaters = new HashSet<Runnable>();
			for( UserScreenBean bean : beans )
				updaters.add( new Runnable()
				{
					@Override
					public void run()
					{
						m_serviceManager.getService( UserService.class ).modify( bean.getUser(), "divisionId", "groupId" );
					}
				} );
			invokeConcurrently( updaters );
		}
		
		/**
		 * Both maps are keyed by user id and filled in initialize, so execute can find each user's
		 * original state.
		 */
		private final Map<UUID, User> m_originals = new HashMap<UUID, User>(); 
		private final Map<UUID, Boolean> m_originallySuperAdmin = new HashMap<UUID, Boolean>(); 
	}
	
	private final class ConfigureMfaPanelProvider
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			// The spinner edits the template user. The commit action then copies that single value
			// to every selected user.
			User user = extractSortedFirstBean( m_beans );
			
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			builder.add( "crud.mfaCodeDuration",
				new NullableSpinnerPanel( m_gc, user, "mfaTimeoutInMins" ) );
			
			return( retval );
		}
	}
	
	/**
	 * Sets the template's MFA timeout on each selected user and saves only the mfaTimeoutInMins
	 * field, one concurrent update per user.
	 */
	private final class ConfigureMfaCommitAction
		extends BaseCustomCommitAction<UserScreenBean>
	{
		@Override
		public void execute( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans )
		{
			User user = extractSortedFirstBean( beans );
			
			Set<Runnable> updaters = new HashSet<Runnable>();
			for( UserScreenBean bean : beans )
			{
				bean.getUser().setMfaTimeoutInMins( user.getMfaTimeoutInMins() );
				updaters.add( new Runnable()
				{
					@Override
					public void run()
					{
						m_serviceManager.getService( UserService.class ).modify( bean.getUser(), "mfaTimeoutInMins" );
					}
				} );
			}
			invokeConcurrently( updaters );
		}
	}
	
	/**
	 * Read-only view of the request log for one user: a table of requests, a button, and a text
	 * area for the selected request's payload.
	 */
	private final class ViewUserLogPanelProvider
		extends BaseSingleBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			BeanTableColumnGroup group = new BeanTableColumnGroupImpl( null, m_gc, "userLog.table.header" );
			List<BeanTableColumn> cols = new ArrayList<BeanTableColumn>();
			// The date column shows the time as well. The request name's tooltip shows the
			// correlationId.
			cols.add( new BeanTableColumnImpl( group, m_gc, "userLog.table.date", "dateCreated" )
				.renderer( new DateBeanTableCellRenderer( m_gc, DateBeanTableCellRenderer.DisplayTime.YES ) )
				.toolTipProvider( new DateBeanTableToolTipProvider( m_gc ) ) );
			cols.add( new BeanTableColumnImpl( group, m_gc, "userLog.table.requestName", "requestName" )
				.toolTipProvider( new BeanPropertyBeanTableToolTipProvider( "correlationId" ) ) );
			cols.add( new BeanTableColumnImpl( group, m_gc, "userLog.table.ipAddress", "ipAddress" ) );
			
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			
			// The model fetches the UserLog rows whose userId matches the selected user.
			BeanTableModel<UserLog> model = new BeanTableModelImpl<UserLog>(
				UserLog.class, m_serviceManager.getRetriever( UserLog.class ),
				RetrieveBeansUtils.whereEquals( "userId", m_bean.getUser().getId() ),
				null, cols );
			BeanTable<UserLog> table = new BeanTable<UserLog>( m_gc, model );
			table.setPreferredSize( new Dimension( 500, 500 ) );
			retval.add( table, new CC().cell( 0, 0 ).grow().push() );
			
			// The table is in column 0, the "view details" button in column 1 and the payload area
			// in column 2. The payload area needs at least 500px.
			ReadOnlyTextArea ta = new ReadOnlyTextArea();
			JScrollPane sp = new JScrollPane( ta );
			retval.add( sp, new CC().cell( 2, 0 ).grow().push().minWidth( "500px" ) );
			
			JButton button = new JButton( m_gc.getString( "userLog.viewDetails" ) );
			button.addActionListener( new LoadRequestPayloadListener( table, ta ) );
			retval.add( button, new CC().cell( 1, 0 ).alignY( "center" ) );
			
			return( retval );
		}
	}
	
	/**
	 * Read-only table of the EULAs the user accepted. Each row joins the acceptance record (date,
	 * IP) with the EULA it refers to (generation number, date).
	 */
	private final class ViewAcceptedEulasPanelProvider
		extends BaseSingleBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			BeanTableColumnGroup groupEmpty = new BeanTableColumnGroupImpl( null, m_gc, "shared.empty.string" );
			BeanTableColumnGroup groupEula = new BeanTableColumnGroupImpl( null, m_gc, "acceptedEula.table.group.eula" );
			List<BeanTableColumn> cols = new ArrayList<BeanTableColumn>();
			// Column paths have two parts: "acceptedEula" or "eula" names the nested bean, and the
			// second part names its property.
			cols.add( new BeanTableColumnImpl( groupEmpty, m_gc, "acceptedEula.table.date", "acceptedEula", "dateCreated" )
				.renderer( new DateBeanTableCellRenderer( m_gc, DateBeanTableCellRenderer.DisplayTime.YES ) )
				.toolTipProvider( new DateBeanTableToolTipProvider( m_gc ) ) );
			cols.add( new BeanTableColumnImpl( groupEmpty, m_gc, "acceptedEula.table.ipAddress", "acceptedEula", "ipAddress" ) );
			cols.add( new BeanTableColumnImpl( groupEula, m_gc, "acceptedEula.table.eulaGenNumber", "eula", "genNumber" ) );
			cols.add( new BeanTableColumnImpl( groupEula, m_gc, "acceptedEula.table.eulaDate", "eula", "dateCreated" )
				.toolTipProvider( new DateBeanTableToolTipProvider( m_gc ) ) );
			
			BeanTableModel<AcceptedEulaScreenBean> model = new BeanTableModelImpl<AcceptedEulaScreenBean>(
				AcceptedEulaScreenBean.class, m_serviceManager.getRetriever( AcceptedEulaScreenBean.class ),
				RetrieveBeansUtils.whereEquals( "userId", m_bean.getUser().getId() ),
				null, cols );
			BeanTable<AcceptedEulaScreenBean> table = new BeanTable<AcceptedEulaScreenBean>( m_gc, model );
			table.setPreferredSize( new Dimension( 800, 500 ) );
			
			return( table );
		}
	}
	
	/**
	 * Loads the payload of the selected log row into the text area. It holds the table and the
	 * text area it was built with.
	 */
	private static final class LoadRequestPayloadListener
		extends AwtCoupledActionListener
	{
		private LoadRequestPayloadListener( BeanTable<UserLog> table, ReadOnlyTextArea ta )
		{
			m_table = table;
			m_ta = ta;
		}
		
		@Override
		public void actionPerformedOnAwtThread( ActionEvent e )
		{
			Set<UserLog> beans = m_table.getSelectedBeans();
			// Does nothing unless exactly one row is selected. No selection, a null result and
			// several rows are all ignored.
			if( ( null == beans ) || ( 1 != beans.size() ) )
				return;
			
			m_ta.setText( beans.iterator().next().getRequestPayload() );
			// The caret is moved to 0 so the scroll pane shows the start of the payload, not its
			// end.
			m_ta.setCaretPosition( 0 );
			// The text area's parent inside a JScrollPane is its viewport. Setting the viewport's
			// preferred size to the text's size lets the layout resize for the new payload.
			m_ta.getParent().setPreferredSize( m_ta.getPreferredSize() );
		}
		
		private final BeanTable<UserLog> m_table;
		private final ReadOnlyTextArea m_ta;
	}
	
	/**
	 * The password reset dialog for one user. It builds a fresh ResetPasswordBean that holds only
	 * the user's id, and the dialog fills in the mode and passwords.
	 */
	private final class ResetUserPasswordPanelBuilder
		extends ClassNameBasedHelpTopic
		implements CrudPanelBuilder<UserScreenBean, ResetPasswordBean>
	{
		@Override
		public Set<ResetPasswordBean> initializeOffAwtThread( Set<UserScreenBean> beans )
		{
			// Exactly one user is required. Any other selection size throws before a bean is
			// created.
			if( 1 != beans.size() )
				throw( new IllegalArgumentException( "Expected single bean, but was " + beans.size() + "." ) );
			
			UserScreenBean sb = beans.iterator().next();
			m_bean = BeanFactory.newBean( ResetPasswordBean.class );
			m_bean.setId( sb.getId() );
			
			return( CollectionFactory.toSet( m_bean ) );
		}
		
		@Override
		public JPanel buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			
			PasswordResetModeResponder responder = new PasswordResetModeResponder();
			builder.add( "crud.mode", responder.m_mode );
			builder.add( "crud.password", responder.m_password );
			builder.add( "crud.confirmPassword", responder.m_confirmPassword );
			
			// Called once by hand so the password fields start visible or hidden to match the mode
			// already in the bean, before the user touches the combo.
			responder.actionPerformed( null );
			
			return( retval );
		}
		
		private final class PasswordResetModeResponder
			extends AwtCoupledActionListener
		{
			/**
			 * Java runs the field initializers below before this body, so m_mode exists when the
			 * listener is attached. They read m_bean, so initializeOffAwtThread must have run
			 * first.
			 */
			public PasswordResetModeResponder()
			{
				m_mode.addActionListener( this );
			}
			
			@Override
			public void actionPerformedOnAwtThread( ActionEvent e )
			{
				// Both password fields are shown only in MANUAL mode. In any other mode they are
				// hidden, although their bean values stay as they are.
				m_password.setVisible( ( ResetPasswordMode.MANUAL == m_bean.getMode() ) );
				m_confirmPassword.setVisible( ( ResetPasswordMode.MANUAL == m_bean.getMode() ) );
			}
			
			private final BeanComboBox m_mode = new BeanComboBox(
				BeanComboBoxModel.forEnum( m_gc, new ComboBoxNullSelectionDisallowed( m_gc ), m_bean, "mode" ) );
			private final BeanPasswordField m_password = new BeanPasswordField( m_bean, "password", BeanPasswordField.HidePassword.ALWAYS );
			private final BeanPasswordField m_confirmPassword = new BeanPasswordField( m_bean, "confirmPassword", BeanPasswordField.HidePassword.ALWAYS );
		}
		
		private volatile ResetPasswordBean m_bean;
	}
	
	/**
	 * Sends the password reset request. If the user reset their own password, the application then
	 * restarts.
	 */
	private final class ResetUserPasswordCommitAction
		extends BaseCustomCommitAction<ResetPasswordBean>
	{
		@Override
		public void execute( GuiConfiguration gc, Component componentInParentWindow, Set<ResetPasswordBean> beans )
		{
			ResetPasswordBean bean = beans.iterator().next();
			ResetUserPassword request = BeanFactory.newBean( ResetUserPassword.class );
			
			request.setId( bean.getId() );
			
			// AUTO leaves the password unset on the request. MANUAL sends the typed password after
			// checking that both entries match. Any other mode throws
			// UnsupportedOperationException.
			switch( bean.getMode() )
			{
				case AUTO:
					// Blank value is OK!
					break;
					
				case MANUAL:
					// Passwords are compared with equals, so they must match exactly, including
					// case and spaces. Example: "Abc1" and "abc1" throw "Passwords do not match."
					if( ! bean.getPassword().equals( bean.getConfirmPassword() ) )
						throw( new RuntimeException( "Passwords do not match." ) );
					request.setPassword( bean.getPassword() );
					break;
					
				default:
					throw( new UnsupportedOperationException( "No code to support: " + bean.getMode() ) );
			}
			
			m_client.resetUserPassword( request );
			// The reset is reported as partly committed only after the request returns.
			partiallyCommitted();
			
			// When the reset account is the one currently signed in, a notice is shown and the
			// application restarts.
			if( m_client.getAuthorizationId().equals( bean.getId() ) )
			{
				WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.LOW, gc, componentInParentWindow,
					m_gc.getString( "passwordChanged.title" ),
					m_gc.getString( "passwordChanged.text" ) );
				m_initParams.restartApplication();
			}
		}
		
		@Override
		public String getTitleConfigKey()
		{
			return( "reset.password" );
		}
	}
	
	private final class ClearComputersPanelBuilder
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			// The confirmation text is a MessageFormat pattern that receives the number of
			// selected users, for example 3.
			return( new JLabel( MessageFormat.format( m_gc.getString( "confirm.clearUserComputers" ), m_beans.size() ) ) );
		}
	}
	
	private final class ClearComputersCommitAction
		extends BaseCrudCommitAction<UserScreenBean>
	{
		private ClearComputersCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			// A low-severity "continue?" confirmation is shown before any request is sent.
			WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.LOW, gc, componentInParentWindow,
				gc.getString( getTitleConfigKey() ), gc.getString( "shared.confirmContinue" ) );
			
			Set<Runnable> workers = new HashSet<Runnable>();
			// One ClearUserComputerIdentities request is built per user and the requests run
			// concurrently. A failure is wrapped with the user's login name so the error shows
			// which account failed.
			for( final UserScreenBean bean : beans )
				workers.add( new Runnable()
				{
					@Override
					public void run()
					{
						ClearUserComputerIdentities request = BeanFactory.newBean( ClearUserComputerIdentities.class );
						request.setId( bean.getId() );
						try
						{
							m_client.clearUserComputerIdentities( request );
						}
						catch( RuntimeException ex )
						{
							throw( new RuntimeException( "Failed to clear computers for " + bean.getUser().getName() + ".", ex ) );
						}
					}
				} );
			
			invokeConcurrently( workers );
		}
	}
	
	private final class AutoAssignPanelBuilder
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			
			int row = -1;
			// Each configured string becomes a label formatted with the selection size, followed
			// by an empty 10px-high label as a spacer. Example: two strings fill rows 0 to 3.
			for( String s : m_gc.getStringArray( "confirm.autoAssignDevices" ) )
			{
				JLabel label = new JLabel( MessageFormat.format( s, m_beans.size() ) );
				retval.add( label, new CC().cell( 0, ++row ) );
				
				JLabel label2 = new JLabel();
				retval.add( label2, new CC().cell( 0, ++row ).height( "10px" ) );
			}
			
			return( retval );
		}
	}
	
	private final class AutoAssignCommitAction
		extends BaseCrudCommitAction<UserScreenBean>
	{
		private AutoAssignCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			// All selected user ids go into one AutoAssignDevices request. The ids are the keys of
			// the database beans, collected into an array.
			AutoAssignDevices request = BeanFactory.newBean( AutoAssignDevices.class ).setUserIds(
				CollectionFactory.toArray( UUID.class, BeanUtils.toMap( dbBeans ).keySet() ) );
			partiallyCommitted();
			m_client.autoAssignDevices( request );
		}
	}
	
	private final class AutoUnassignPanelBuilder
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			return( new JLabel( MessageFormat.format( m_gc.getString( "confirm.autoUnassignDevices" ), m_beans.size() ) ) );
		}
	}
	
	private final class AutoUnassignCommitAction
		extends BaseCrudCommitAction<UserScreenBean>
	{
		private AutoUnassignCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			// Users are kept by id so that the error message can name the owner of a device that
			// fails.
			Map<UUID, UserScreenBean> users = BeanUtils.toMap( beans );
			// A single query finds every device whose userId is among the selected users.
			Set<Device> assignedDevices = m_serviceManager.getRetriever( Device.class ).retrieve(
				RetrieveBeansUtils.whereEqualsOneOf( "userId", users.keySet() ) );
			
			// Devices are unassigned one at a time. The first failure throws and stops the loop,
			// while devices already done stay unassigned.
			for( Device device : assignedDevices )
			{
				UnassignDevice request = BeanFactory.newBean( UnassignDevice.class );
				request.setDeviceId( device.getId() );
				request.setId( device.getUserId() );
				
				try
				{
					m_serviceManager.getService( DeviceService.class ).unassign( request );
				}
				catch( RuntimeException ex )
				{
					throw( new RuntimeException( "Failed to unassign device " + device.getName() +
						" from user " + users.get (device.getUserId() ).getUser().getName() + ".", ex ) );
				}
				
				// partiallyCommitted is called after each successful unassign, so the changes
				// already made are reported even if a later device fails.
				partiallyCommitted();
			}
		}
	}
	
	/**
	 * Turns each selected user into a blank ActionMessage carrying that user's id. The dialog
	 * edits only the first message in the set.
	 */
	private final class ActionMessagePanelBuilder
		extends BaseTranslatingMultiBeanCrudPanelProvider<UserScreenBean, ActionMessage>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			
			// The widgets bind to the first ActionMessage returned by the set's iterator. The
			// commit action later copies its type and message to the others.
			ActionMessage bean = m_beans.iterator().next();
			// The user's name is shown only for a single selection. m_user then belongs to the
			// only bean that was transformed.
			if( 1 == m_beans.size() )
				builder.add( "crud.user", new JLabel( m_user.getName() ) );
			builder.add( "crud.type",
				new BeanComboBox( BeanComboBoxModel.forEnum(
					m_gc,
					new ComboBoxNullSelectionDisallowed( m_gc ),
					bean,
					"type" ) ) );
			builder.add( "crud.message",
				new BeanTextArea( bean, "message" ) );
			
			return( retval );
		}
		
		@Override
		protected ActionMessage transform( UserScreenBean b )
		{
			// m_user is overwritten on every call, so after several transforms it holds the last
			// user processed.
			m_user = b.getUser();
			
			ActionMessage retval = BeanFactory.newBean( ActionMessage.class );
			retval.setUserId( b.getId() );
			return( retval );
		}
		
		private volatile User m_user;
	}
	
	private final class ActionMessageCommitAction
		extends BaseCrudCommitAction<ActionMessage>
	{
		private ActionMessageCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( ActionMessageService.class ) );
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<ActionMessage> beans, Set<DatabaseBean> dbBeans )
		{
			boolean requiresExtraCost = false;
			ActionMessage bean = null;
			// The template is the message that has text; if several have text, the last one seen
			// wins. The extra-cost flag is set if any message has a type other than NON_URGENT.
			for( ActionMessage b : beans )
			{
				if( null != b.getMessage() )
					bean = b;
				
				if( ActionMessageType.NON_URGENT != b.getType() )
					requiresExtraCost = true;
			}
			
			// The extra-cost confirmation is shown before any message is created.
			if( requiresExtraCost )
				WindowManager.openExtraCostConfirmationWindow( gc, componentInParentWindow );
			
			// If no message has text, the first message in the set is used as the template.
			if( null == bean )
				bean = beans.iterator().next();
			
			Set<Runnable> workers = new HashSet<Runnable>();
			// Every message, including the template itself, takes the template's type and text.
			// One concurrent create call is then made per user.
			for( ActionMessage b : beans )
			{
				b.setType( bean.getType() );
				b.setMessage( bean.getMessage() );
				workers.add( new ActionMessageSender( b ) );
			}
			invokeConcurrently( workers );
		}
		
		private final class ActionMessageSender
			implements Runnable
		{
			private ActionMessageSender( ActionMessage am )
			{
				m_am = am;
			}
			
			@Override
			public void run()
			{
				// m_restService is the ActionMessageService passed to the constructor, so each run
				// creates one message.
				m_restService.create( m_am );
			}
			
			private final ActionMessage m_am;
		}
	}
	
	private final class DeleteUsersCommitAction
		extends DeleteCrudCommitAction<UserScreenBean>
	{
		private DeleteUsersCommitAction()
		{
			super( WindowManager.ConfirmationSeverity.HIGH, m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		public void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			// The generic high-severity confirmations are shown first, then the extra checks for
			// deleting one's own account.
			displayGenericConfirmationDialogs( gc, componentInParentWindow, WindowManager.ConfirmationSeverity.HIGH );
			// The signed-in account is matched by login name. Deleting it is allowed only as the
			// sole selection, and it needs an extra EXTREME-severity confirmation. Example:
			// selecting yourself and one other user throws.
			for( UserScreenBean sb : beans )
				if( sb.getUser().getName().equals( m_client.getSupport().getUserName() ) )
				{
					if( 1 != beans.size() )
						throw( new RuntimeException( "If you want to delete your user account, then you cannot " +
							"delete any other user accounts at the same time." ) );
					
					WindowManager.openConfirmationWindow( WindowManager.ConfirmationSeverity.EXTREME, gc, componentInParentWindow,
						gc.getString( "shared.confirmContinueAgainTitle" ),
						gc.getString( "confirm.deleteSelf" ) );
				}
			
			// All checks and confirmations happen before partiallyCommitted and the concurrent
			// deletes, keyed by the database bean ids.
			partiallyCommitted();
			deleteConcurrently( m_restService, BeanUtils.toMap( dbBeans ).keySet() );
		}
	}
	
	private final class TrackUserScreenBeansMenuAction
		implements CustomActionMenuItem.CustomActionMenuActionListener<UserScreenBean>
	{
		@Override
		public void actionPerformed( GuiConfiguration gc, String titleConfigKey, Component componentInOwnerWindow, SelectedBeansProvider<UserScreenBean> selectedBeansProvider )
		{
			// Unwraps the plain User from each screen bean and hands them, with the same
			// organization scope, to the shared tracking action.
			Set<User> users = new HashSet<User>();
			for( UserScreenBean user : selectedBeansProvider.getSelectedBeans() )
				users.add( user.getUser() );
			
			new TrackUsersMenuAction( getOrganizationId(), m_serviceManager, m_client ).actionPerformed(
				gc,
				titleConfigKey,
				componentInOwnerWindow,
				new ConstantSelectedBeansProvider<User>( users ) );
		}
	}
	
	private final class GpsCallHomeNowPanelBuilder
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			return( new ReadOnlyTextArea( MessageFormat.format( m_gc.getString( "confirm.gpsCallHomeNow" ), m_beans.size() ) ) );
		}
	}
	
	private final class GpsCallHomeNowCommitAction
		extends BaseCrudCommitAction<UserScreenBean>
	{
		private GpsCallHomeNowCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( UserService.class ) );
			// The call-home request needs an extra-cost confirmation, which is requested once when
			// the action is constructed.
			requiresExtraCostConfirmation();
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			Set<Runnable> workers = new HashSet<Runnable>();
			for( UserScreenBean usb : beans )
			{
				// Users without assigned device ids are skipped. Each assigned device gets its own
				// worker, so one user with two devices produces two requests.
				UUID[] deviceIds = usb.getAssignedDeviceIds();
				if( null == deviceIds )
					continue;
				
				for( UUID deviceId : deviceIds )
					workers.add( new GpsCallHomeNowSender( deviceId ) );
			}
			
			invokeConcurrently( workers );
		}
		
		private final class GpsCallHomeNowSender
			implements Runnable
		{
			private GpsCallHomeNowSender( UUID deviceId )
			{
				m_deviceId = deviceId;
			}
			
			@Override
			public void run()
			{
				// A new Device holds only the id and gpsCallHomeRequired=true, and only that field
				// is named in the modify, so the device's other properties are not sent.
				Device device = BeanFactory.newBean( Device.class ).setGpsCallHomeRequired( true );
				device.setId( m_deviceId );
				m_serviceManager.getService( DeviceService.class ).modify( device, "gpsCallHomeRequired" );
			}
			
			private final UUID m_deviceId;
		}
	}
	
	private final class SendTrainingReminderEmailPanelBuilder
		extends BaseMultiBeanCrudPanelBuilder<UserScreenBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JComponent buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC() ) );
			retval.add( new JLabel( MessageFormat.format( m_gc.getString( "confirm.sendTrainingEmail" ), m_beans.size() ) ) );
			
			return( retval );
		}
	}
	
	private final class SendTrainingReminderEmailCommitAction
		extends BaseCrudCommitAction<UserScreenBean>
	{
		private SendTrainingReminderEmailCommitAction()
		{
			super( "shared.ok", m_serviceManager.getService( UserService.class ) );
		}
		
		@Override
		protected void executeInternal( GuiConfiguration gc, Component componentInParentWindow, Set<UserScreenBean> beans, Set<DatabaseBean> dbBeans )
		{
			Set<Runnable> workers = new HashSet<Runnable>();
			// One SendRequiredTrainingReminderEmail request per selected user, keyed by the User's
			// id, with all sends run concurrently.
			for( final UserScreenBean bean : beans )
				workers.add( new Runnable()
				{
					@Override
					public void run()
					{
						SendRequiredTrainingReminderEmail request = BeanFactory.newBean( SendRequiredTrainingReminderEmail.class );
						request.setId( bean.getUser().getId() );
						m_client.sendRequiredTrainingReminderEmail( request );
					}
				} );
			invokeConcurrently( workers );
		}
	}
	
	private final class ImportUsersPanelBuilder
		extends BaseSingleBeanCrudPanelBuilder<ImportUsersBean>
	{
		@Override
		protected void initializeOffAwtThread()
		{
		}
		
		@Override
		public JPanel buildPanelOnAwtThread()
		{
			JPanel retval = new JPanel( GuiUtils.createMigLayout( new LC().fillX() ) );
			BeanRowsBuilder builder = new BeanRowsBuilder( m_gc, retval );
			// The chosen CSV file is stored in the bean's data property. The filter offers only
			// files with the csv extension.
			builder.add( "crud.csv",
				new UploadFileChooser( new EnhancedFileFilter( null, "csv" ), m_gc, "select.csv", m_bean, "data" ) );
			// The email and SMS invite flags cannot be left empty. ImportUsersCommitAction copies
			// them from the bean onto every CreateUser it builds.
			builder.add( "crud.sendEmailInvite",
				new BeanComboBox(
					BeanComboBoxModel.forBoolean(
						m_gc,
						new ComboBoxNullSelectionDisallowed( m_gc ),
						m_bean,
						"sendEmailInvite" ) ) );
			builder.add( "crud.sendSmsInvite",
				new BeanComboBox(
					BeanComboBoxModel.forBoolean(
						m_gc,
						new ComboBoxNullSelectionDisallowed( m_gc ),
						m_bean,
						"sendSmsInvite" ) ) );
			
			builder.addWhitespace();
			// The explanatory text is placed in cell 0,5 below the form rows and spans the full
			// width.
			retval.add( new ReadOnlyTextArea( m_gc.getString( "confirm.importUsers" ) ),
				new CC().cell( 0, 5 ).spanX().growX() );
			
			return( retval );
		}
	}
	
	private final class ImportUsersCommitAction
		extends BaseCustomCommitAction<ImportUsersBean>
	{
		@Override
		public void execute( GuiConfiguration gc, Component componentInParentWindow, Set<ImportUsersBean> beans )
		{
			ImportUsersBean bean = beans.iterator().next();
			// With no file data read, the import stops before any user is created.
			if( null == bean.getData() )
				throw( new RuntimeException( "Failed to read CSV." ) );
			
			// Each CSV line yields one LineImporter, and each line is imported in turn. A failure
			// stops the loop, so users created from earlier lines remain.
			FileImporter fileImporter = new CsvFileImporter( new CsvLineImporterFactory( m_serviceManager ), bean.getData() );
			for( LineImporter importer : fileImporter.getLines() )
				performImport( importer, bean );
		}
		
		private void performImport( LineImporter importer, ImportUsersBean bean )
		{
			// Each user starts from the dialog bean's matching properties, such as the invite
			// flags. The organization comes from the screen, and the line then fills the fields in
			// USER_PROP_NAMES.
			CreateUser user = BeanFactory.newBean( CreateUser.class );
			BeanCopier.copy( user, bean );
			user.setOrganizationId( getOrganizationId() );
			
			importer.read( user, USER_PROP_NAMES );
			
			// The new user's id comes back in the create response. The emergency-contact request
			// that follows must have it.
			UUID userId = m_client.createUser( user ).getResult().getId();
			
			ModifyUserEmergencyContactInformation eci = BeanFactory.newBean( ModifyUserEmergencyContactInformation.class );
			eci.setId( userId );
			eci.setEmergencyContactInformation( BeanFactory.newBean( EmergencyContactInformationParams.class ) );
			// The same CSV line is read a second time into a fresh
			// EmergencyContactInformationParams, this time for the properties in ECI_PROP_NAMES.
			importer.read( eci.getEmergencyContactInformation(), ECI_PROP_NAMES );
			
			// Only send the emergency contact information if at least one property has a value
			for( String prop : BeanUtils.getPropertyNames( EmergencyContactInformationParams.class ) )
				try
				{
					// Each property is read through its getter by reflection. The first non-null,
					// non-blank value sends the emergency contact information and ends the method.
					// Example: only city set to "Oslo" sends it, while all values null or "  "
					// send nothing.
					Object value = BeanUtils.getReader( EmergencyContactInformationParams.class, prop ).invoke( eci.getEmergencyContactInformation() );
					if( ( null == value ) || ( ( String.class == value.getClass() ) && ( ( ( String )value ).trim().isEmpty() ) ) )
						continue;
					
					m_client.modifyUserEmergencyContactInformation( eci );
					return;
				}
				catch( Exception ex )
				{
					// Any exception inside the try, including one from the modify call, is
					// rewrapped with the name of the property being checked.
					throw( new RuntimeException( "Failed to read ECI prop : " + prop, ex ) );
				}
		}
	}
	
	/**
	 * Picks the template user for multi-user edits: the screen beans' Users sorted by name, first
	 * one returned. The panel and the commit action pick the same user because both sort the same
	 * way. An empty set makes get(0) throw.
	 */
	private static User extractSortedFirstBean( Set<UserScreenBean> screenBeans )
	{
		List<User> beans = new ArrayList<User>();
		for( UserScreenBean bean : screenBeans )
			beans.add( bean.getUser() );
		// Example: users named "carol", "alice" and "bob" sort to alice, bob, carol, so alice is
		// the template.
		Collections.sort( beans, new BeanComparator( User.class, "name" ) );
		
		return( beans.get( 0 ) );
	}
	
	/**
	 * The lists of property names passed to importer.read. One is for the CreateUser being built,
	 * the other for its emergency contact parameters.
	 */
	private static final List<String> USER_PROP_NAMES;
	private static final List<String> ECI_PROP_NAMES;
	
	static
	{
		// The User properties one CSV line can supply for a new user. organizationId is not among
		// them, because performImport sets it from the screen.
		USER_PROP_NAMES = CollectionFactory.toList( new String[]
		{
			"name",
			"firstName",
			"lastName",
			"divisionId",
			"groupId",
			"emailAddress",
			"phoneNumber",
			"gender",
			"citizenship",
			"dateOfBirth",
			"passphraseAllClear",
			"passphraseDuress",
			"description",
			"lifeSavingInformation",
			"metadata"
		} );
		// The emergency contact properties one CSV line can supply. The importer sends them only
		// when at least one has a non-blank value.
		ECI_PROP_NAMES = CollectionFactory.toList( new String[]
		{
			"secondaryPhoneNumber",
			"address",
			"city",
			"state",
			"zipCode",
			"country",
			"primaryEmergencyContactName",
			"primaryEmergencyContactEmail",
			"primaryEmergencyContactPhone",
			"primaryEmergencyContactCountry",
			"secondaryEmergencyContactName",
			"secondaryEmergencyContactEmail",
			"secondaryEmergencyContactPhone",
			"secondaryEmergencyContactCountry"
		} );
	}
}
