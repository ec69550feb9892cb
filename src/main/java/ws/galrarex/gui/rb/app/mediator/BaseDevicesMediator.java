/*
 * Builds a device management screen and its action menu from one mediator. generateScreen puts a
 * table of DeviceScreenBean rows in a BeanTableContainer, and generateMenu wires each menu entry
 * to an inner panel builder, which gathers input, and a commit action, which sends the resulting
 * requests. Panel builders load their reference data in initializeOffAwtThread into volatile
 * fields, then read those fields in buildPanelOnAwtThread to build Swing widgets. Whether
 * getOrganizationId() is null decides which columns, menu items and form fields exist. Commit
 * actions that touch many devices build one Runnable per device and hand the set to
 * invokeConcurrently.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;

import net.miginfocom.layout.CC;
import net.miginfocom.layout.LC;

import org.apache.log4j.Logger;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceAttribute;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.api.dao.organization.OrganizationGroup;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.AutoRefreshMode;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.api.gui.RegisterDevicesBean;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.AssignDevice;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;
import ws.galrarex.api.rest.request.DelegateDevice;
import ws.galrarex.api.rest.request.ExpireUncommittedManufacturedDevices;
import ws.galrarex.api.rest.request.ImportFromDatabase;
import ws.galrarex.api.rest.request.RegisterDevice;
import ws.galrarex.api.rest.request.RegisterEmergency;
import ws.galrarex.api.rest.request.UnassignDevice;
import ws.galrarex.api.rest.request.UndelegateDevice;
import ws.galrarex.api.rest.request.UnregisterDevice;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.help.ClassNameBasedHelpTopic;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansFilter;
import ws.galrarex.gui.frmwrk.service.RetrieveBeansUtils;
import ws.galrarex.gui.frmwrk.util.GuiUtils;
import ws.galrarex.gui.frmwrk.widget.BeanRowsBuilder;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumnGroup;
import ws.galrarex.gui.frmwrk.widget.api.ConstantSelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.api.SelectedBeansProvider;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionDisallowed;
import ws.galrarex.gui.frmwrk.widget.container.BeanTableContainer;
import ws.galrarex.gui.frmwrk.widget.container.NullableBeanTextField;
import ws.galrarex.gui.frmwrk.widget.container.NullableSpinnerPanel;
import ws.galrarex.gui.frmwrk.widget.event.AwtCoupledActionListener;
import ws.galrarex.gui.frmwrk.widget.menu.ActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseCustomCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseMultiBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudCommitAction;
import ws.galrarex.gui.frmwrk.widget.menu.BaseSingleBeanCrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.BaseTranslatingSingleBeanCrudPanelProvider;
import ws.galrarex.gui.frmwrk.widget.menu.CrudActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.CrudOperationType;
import ws.galrarex.gui.frmwrk.widget.menu.CrudPanelBuilder;
import ws.galrarex.gui.frmwrk.widget.menu.CustomActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.SeparatorActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.menu.WizardActionMenuItem;
import ws.galrarex.gui.frmwrk.widget.spinner.BeanSpinnerModel;
import ws.galrarex.gui.frmwrk.widget.table.BeanTable;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnGroupImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableColumnImpl;
import ws.galrarex.gui.frmwrk.widget.table.model.BeanTableModelImpl;
import ws.galrarex.gui.frmwrk.widget.table.render.DateBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.PercentBeanTableCellRenderer;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.EnumBeanTableIconRenderer;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanPropertyBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.text.BeanPasswordField;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextArea;
import ws.galrarex.gui.frmwrk.widget.text.BeanTextField;
import ws.galrarex.gui.frmwrk.widget.text.ReadOnlyTextField;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.gui.rb.app.frmwrk.BaseGalraRexContentPaneMediator;
import ws.galrarex.gui.rb.app.frmwrk.CreateCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.DeleteCrudPanelBuilder;
import ws.galrarex.gui.rb.app.frmwrk.DevicePositionBeanTableIconRenderer;
import ws.galrarex.gui.rb.app.frmwrk.ModifyCrudCommitAction;
import ws.galrarex.gui.rb.app.frmwrk.OrganizationSelector;
import ws.galrarex.gui.rb.app.shared.OrganizationDivisionFilter;
import ws.galrarex.gui.rb.app.shared.OrganizationGroupFilter;
import ws.galrarex.gui.rb.app.shared.tooltip.FirmwareBuildBeanTableToolTipProvider;
import ws.galrarex.gui.rb.service.rest.ActionMessageService;
import ws.galrarex.gui.rb.service.rest.DeviceAttributeService;
import ws.galrarex.gui.rb.service.rest.DeviceService;
import ws.galrarex.gui.rb.wizard.manufacturedevice.ManufactureDeviceWizardFactory;
import ws.galrarex.sdk.rb.client.GalraRexClient;
import ws.galrarex.util.bean.BeanComparator;
import ws.galrarex.util.bean.BeanCopier;
import ws.galrarex.util.bean.BeanFactory;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.find.BeanBooleanUnaryPredicate;
import ws.galrarex.util.bean.find.BeanNullnessUnaryPredicate;
import ws.galrarex.util.find.UnaryPredicateUtil;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Duration;
import ws.galrarex.util.lang.Validations;
import ws.galrarex.util.thread.ThreadUtils;
import ws.galrarex.util.thread.wp.SystemWorkPool;

/**
 * Subclasses supply getOrganizationId(); a null id shows the cross-organization variant with extra
 * columns, manufacturing items and device tuning fields, while a non-null id restricts the table
 * and hides those parts.
 */
public abstract class BaseDevicesMediator extends BaseGalraRexContentPaneMediator {

	@Override
	protected JPanel generateScreen() {
		// Column groups are header bands; the first uses an empty label key so the leading columns
		// have no group caption.
		BeanTableColumnGroup groupFirst=new BeanTableColumnGroupImpl(null,m_gc,"shared.empty.string");
		BeanTableColumnGroup groupOrganization=new BeanTableColumnGroupImpl(null,m_gc,"cp.device.table.group.organization");
		BeanTableColumnGroup groupFirmware=new BeanTableColumnGroupImpl(null,m_gc,"cp.device.table.group.firmware");
		BeanTableColumnGroup groupHardware=new BeanTableColumnGroupImpl(null,m_gc,"cp.device.table.group.hardware");
		List<BeanTableColumn> columns=new ArrayList<>();
		// Each BeanTableColumnImpl takes a group, the config, a label key and a property path on
		// DeviceScreenBean, such as "device","name" for device.name; the status column shows an
		// enum icon and a tooltip whose config key gets a suffix.
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.status","status").iconRenderer(new EnumBeanTableIconRenderer(m_gc,"status")).toolTipProvider(new BeanPropertyBeanTableToolTipProvider(m_gc,"status").withToolTipConfigKeySuffix()));
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.name","device","name"));
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.user","user","name"));
		// The location column draws a position icon from the device and shows its
		// locationCertainty as the tooltip.
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.location","device","locationName").iconRenderer(new DevicePositionBeanTableIconRenderer(m_gc,"device")).toolTipProvider(new BeanPropertyBeanTableToolTipProvider(m_gc,"device","locationCertainty")));
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.lastHeartbeat","device","dateLastHeartbeat").renderer(new DateBeanTableCellRenderer(m_gc,DateBeanTableCellRenderer.DisplayTime.YES)).toolTipProvider(new DateBeanTableToolTipProvider(m_gc)));
		// Battery level is drawn as a percentage, with an icon taken from the separate
		// batteryStatus enum.
		columns.add(new BeanTableColumnImpl(groupFirst,m_gc,"cp.device.table.col.batteryLevel","device","lastBatteryLevel").renderer(new PercentBeanTableCellRenderer()).iconRenderer(new EnumBeanTableIconRenderer(m_gc,"batteryStatus")));
		columns.add(new BeanTableColumnImpl(groupOrganization,m_gc,"cp.device.table.col.delegated","device","delegated"));
		// The organization name column is only useful when rows can come from several
		// organizations, so it is added only when no organization id is set.
		if (null==getOrganizationId())
			columns.add(new BeanTableColumnImpl(groupOrganization,m_gc,"cp.device.table.col.organization","organization","name"));
		columns.add(new BeanTableColumnImpl(groupOrganization,m_gc,"cp.device.table.col.division","division","name"));
		columns.add(new BeanTableColumnImpl(groupOrganization,m_gc,"cp.device.table.col.group","group","name"));
		// The current firmware build column carries a status icon and a tooltip provider that
		// describes the build.
		columns.add(new BeanTableColumnImpl(groupFirmware,m_gc,"cp.device.table.col.firmwareCurrentBuild","firmwareBuild","buildNumber").iconRenderer(new EnumBeanTableIconRenderer(m_gc,"firmwareBuildStatus")).toolTipProvider(new FirmwareBuildBeanTableToolTipProvider(m_gc)));
		columns.add(new BeanTableColumnImpl(groupFirmware,m_gc,"cp.device.table.col.firmwareUpgradeBuild","firmwareUpgradeBuild","buildNumber"));
		columns.add(new BeanTableColumnImpl(groupHardware,m_gc,"cp.device.table.col.model","model","name"));
		columns.add(new BeanTableColumnImpl(groupHardware,m_gc,"cp.device.table.col.serialNumber","device","serialNumber"));
		// The container refreshes on its own, with EVERY_MIN and EVERY_5_MINS passed as its
		// refresh modes. The row filter lists null and the current organization id as accepted
		// organizationId values, and is passed through filterIfOrg before use.
		BeanTableContainer<DeviceScreenBean> btc=new BeanTableContainer<>(AutoRefreshMode.EVERY_MIN,AutoRefreshMode.EVERY_5_MINS,m_gc,this,m_serviceManager,DeviceScreenBean.class,columns,filterIfOrg(RetrieveBeansUtils.whereEqualsOneOf("organizationId",null,getOrganizationId())));
		return btc;
	}

	@Override
	public List<ActionMenuItem> generateMenu() {
		// The device service is fetched once here because the delete action below needs it as a
		// constructor argument.
		final DeviceService service=m_serviceManager.getService(DeviceService.class);
		List<ActionMenuItem> retval=new ArrayList<>();
		// Manufacturing items appear only when no organization id is set; commit manufacture is
		// enabled by a predicate on device.fullyManufactured being false.
		if (null==getOrganizationId()) {
			// The manufacture item opens a wizard rather than a single CRUD panel.
			retval.add(new WizardActionMenuItem(m_gc,"cp.device.menu.manufacture",new ManufactureDeviceWizardFactory(m_gc,m_helpManager,m_serviceManager,m_client)));
			retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.commitManufacture",CrudOperationType.MODIFY_MANY_BEANS,new BeanBooleanUnaryPredicate(false,"device","fullyManufactured"),new CommitManufactureDevicesPanelBuilder(),new CommitManufactureDevicesCommitAction()));
			// Import and expire both use CREATE_SINGLE_BEAN with a request bean as the edited
			// type, so the form fills a request rather than a device row.
			retval.add(new CrudActionMenuItem(m_gc,ImportFromDatabase.class,"cp.device.menu.manufactureFromDb",CrudOperationType.CREATE_SINGLE_BEAN,new ImportFromDatabasePanelBuilder(),new ImportFromDatabaseCommitAction()));
			retval.add(new CrudActionMenuItem(m_gc,ExpireUncommittedManufacturedDevices.class,"cp.device.menu.expireManufactureInProcess",CrudOperationType.CREATE_SINGLE_BEAN,new ExpireUncommittedManufacturedDevicesPanelBuilder(),new ExpireUncommittedManufacturedDevicesCommitAction()));
			retval.add(new SeparatorActionMenuItem());
		}
		// Modify and view share DeviceCrudPanelProvider; view passes no commit action, so the same
		// form is shown without a commit step.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.modify",CrudOperationType.MODIFY_SINGLE_BEAN,new DeviceCrudPanelProvider(),new ModifyDeviceCommitAction()));
		// Moving many devices into a division and group works on a multi-row selection; its panel
		// builder rejects a selection that spans organizations.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.modify.org.hierarchy",CrudOperationType.MODIFY_MANY_BEANS,new OrganizationHierarchyPanelProvider(),new OrganizationHierarchyCommitAction()));
		// Device attributes can be created only when no organization id is set; the attribute is
		// committed straight through DeviceAttributeService.
		if (null==getOrganizationId())
			retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.createAttribute",CrudOperationType.MODIFY_SINGLE_BEAN,new CreateDeviceAttributePanelBuilder(),new CreateCrudCommitAction<DeviceAttribute>(m_serviceManager.getService(DeviceAttributeService.class))));
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.view",CrudOperationType.VIEW_SINGLE_BEAN,new DeviceCrudPanelProvider()));
		retval.add(new SeparatorActionMenuItem());
		// Manual registration edits a RegisterDevicesBean holding several code and password pairs,
		// not a row of the table.
		retval.add(new CrudActionMenuItem(m_gc,RegisterDevicesBean.class,"cp.device.menu.register",CrudOperationType.CREATE_SINGLE_BEAN,new RegisterDevicePanelProvider(),new RegisterDeviceCommitAction()));
		// Registering via import opens on a selection managed through MANAGE_BEANS; its predicate
		// tests device.organizationId with the flag true, the same flag delete uses and the
		// opposite of unregister.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.registerViaImport",CrudOperationType.MANAGE_BEANS,new BeanNullnessUnaryPredicate(true,"device","organizationId"),new RegisterViaImportDevicePanelProvider(),new RegisterViaImportDeviceCommitAction()));
		if (null==getOrganizationId()) {
			// Unregister and delete are offered only when no organization id is set and use
			// opposite nullness flags on device.organizationId, so a given row enables at most one
			// of them.
			retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.unregister",CrudOperationType.DELETE_MANY_BEANS,new BeanNullnessUnaryPredicate(false,"device","organizationId"),new UnregisterDevicesPanelBuilder(),new UnregisterDevicesCommitAction()));
			// Delete uses the generic delete panel and asks for confirmation at EXTREME severity
			// before the device service deletes the rows.
			retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.delete",CrudOperationType.DELETE_MANY_BEANS,new BeanNullnessUnaryPredicate(true,"device","organizationId"),new DeleteCrudPanelBuilder(m_gc),new DeleteCrudCommitAction(WindowManager.ConfirmationSeverity.EXTREME,service)));
		}
		retval.add(new SeparatorActionMenuItem());
		// Assign and unassign test device.userId with opposite nullness flags, so a row enables
		// one or the other.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.assign",CrudOperationType.MODIFY_SINGLE_BEAN,new BeanNullnessUnaryPredicate(true,"device","userId"),new AssignDevicePanelBuilder(),new AssignDeviceCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.unassign",CrudOperationType.MODIFY_MANY_BEANS,new BeanNullnessUnaryPredicate(false,"device","userId"),new UnassignDevicesPanelBuilder(),new UnassignDevicesCommitAction()));
		retval.add(new SeparatorActionMenuItem());
		// Sending an action message needs an assigned user, which is why its predicate tests
		// device.userId.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.user.menu.sendActionMessage",CrudOperationType.MODIFY_SINGLE_BEAN,new BeanNullnessUnaryPredicate(false,"device","userId"),new ActionMessagePanelBuilder(),new ActionMessageCreateAction()));
		// Remote emergency triggering is offered only inside an organization, and only for rows
		// whose device has a user.
		if (null!=getOrganizationId())
			retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.triggerEmergency",CrudOperationType.MODIFY_MANY_BEANS,new BeanNullnessUnaryPredicate(false,"device","userId"),new TriggerEmergencyRemotelyPanelBuilder(),new TriggerEmergencyRemotelyCommitAction()));
		// Tracking is a custom action that hands the selected devices to a separate tracking
		// action instead of opening a CRUD panel.
		retval.add(new CustomActionMenuItem(m_gc,"cp.device.menu.track",CrudOperationType.MODIFY_MANY_BEANS,new TrackDeviceScreenBeansMenuAction()));
		// GPS download uses a shared panel and commit action; the commit action is told to send
		// the selection under the "deviceIds" property.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.user.menu.downloadGps",CrudOperationType.MODIFY_SINGLE_BEAN,new DownloadGpsDataPanelBuilder(m_gc),new DownloadGpsDataCommitAction("deviceIds",m_client)));
		retval.add(new SeparatorActionMenuItem());
		// Delegation needs a device that belongs to an organization and is not yet delegated; both
		// predicates must hold.
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.delegate",CrudOperationType.MODIFY_MANY_BEANS,UnaryPredicateUtil.and(new BeanNullnessUnaryPredicate<>(false,"device","organizationId"),new BeanBooleanUnaryPredicate<>(false,"device","delegated")),new DelegateDevicePanelBuilder(),new DelegateDeviceCommitAction()));
		retval.add(new CrudActionMenuItem(m_gc,DeviceScreenBean.class,"cp.device.menu.undelegate",CrudOperationType.MODIFY_MANY_BEANS,new BeanBooleanUnaryPredicate<>(true,"device","delegated"),new UndelegateDevicePanelBuilder(),new UndelegateDeviceCommitAction()));
		return retval;
	}

	/**
	 * Form for viewing and modifying one device. Reference data is loaded off the AWT thread, and
	 * the form is laid out on the AWT thread with a read-only left column and, when no
	 * organization id is set, an attribute table on the right.
	 */
	private final class DeviceCrudPanelProvider extends BaseSingleBeanCrudPanelBuilder<DeviceScreenBean> {

		/**
		 * Volatile because these sets are written by worker threads in initializeOffAwtThread and
		 * read on the AWT thread when the panel is built.
		 */
		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
		private volatile Set<DeviceFirmwareBuild> m_builds;

		@Override
		protected void initializeOffAwtThread() {
			Set<Runnable> workers=new HashSet<>();
			// A device with no organization has no division or group to pick, so nothing is loaded
			// and the left panel shows registration details instead of combo boxes.
			if (null==m_bean.getDevice().getOrganizationId()) {
				m_divisions=null;
				m_groups=null;
			} else {
				workers.add(new Runnable() {
					@Override
					public void run() {
						// Every division is retrieved; the combo box later narrows the choices to
						// the device's organization through OrganizationDivisionFilter.
						m_divisions=m_serviceManager.getRetriever(OrganizationDivision.class).retrieveAll();
					}
				});
				workers.add(new Runnable() {
					@Override
					public void run() {
						m_groups=m_serviceManager.getRetriever(OrganizationGroup.class).retrieveAll();
					}
				});
			}
			// Firmware builds feed only the forced-build combo box, which exists only when no
			// organization id is set, so they are loaded only then.
			if (null==getOrganizationId()) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						m_builds=m_serviceManager.getRetriever(DeviceFirmwareBuild.class).retrieveAll();
					}
				});
			}
			// The loads run together as one set handed to ThreadUtils.invokeAndWait; the fields
			// they set are read later in buildPanelOnAwtThread.
			ThreadUtils.invokeAndWait(workers);
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			// Inside an organization only the left panel is returned, so the device attribute
			// table is never shown there.
			if (null!=getOrganizationId())
				return buildLeftPanel();
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			retval.add(buildLeftPanel(),new CC().cell(0,0));
			// The attribute table takes the remaining width through grow() while the form column
			// keeps its natural size.
			retval.add(buildRightPanel(),new CC().cell(1,0).grow());
			return retval;
		}

		private JComponent buildLeftPanel() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			builder.add("crud.name",new ReadOnlyTextField(m_bean.getDevice().getName()));
			builder.add("crud.model",new ReadOnlyTextField(m_bean.getModel().getName()));
			// The bootloader build number goes through String.valueOf, so the field shows text
			// even for a numeric or null value.
			builder.add("crud.bootloaderBuild",new ReadOnlyTextField(String.valueOf(m_bean.getDevice().getBootloaderBuildNumber())));
			builder.add("crud.softwareImage",new ReadOnlyTextField(m_bean.getFirmwareBuild().getBuildNumber()));
			// Null upgrade builds and null users are shown with the configured "shared.null" text
			// instead of an empty field.
			builder.add("crud.upgradeSoftwareImage",new ReadOnlyTextField((null==m_bean.getFirmwareUpgradeBuild())?m_gc.getString("shared.null"):String.valueOf(m_bean.getFirmwareUpgradeBuild().getBuildNumber())));
			builder.add("crud.serialNumber",new ReadOnlyTextField(m_bean.getDevice().getSerialNumber()));
			builder.add("crud.uptime",new ReadOnlyTextField(new Duration(System.currentTimeMillis()-(1000l*m_bean.getDevice().getUptimeInSecs())).toString()));
			builder.add("crud.user",new ReadOnlyTextField((null==m_bean.getUser())?m_gc.getString("shared.null"):m_bean.getUser().getName()));
			builder.addWhitespace();
			// Unregistered devices show their registration code and password read-only so they can
			// be read off the form; registered ones show their organization and editable division
			// and group.
			if (null==m_bean.getDevice().getOrganizationId()) {
				builder.add("crud.registrationCode",new ReadOnlyTextField(m_bean.getDevice().getRegistrationCode()));
				builder.add("crud.registrationPassword",new ReadOnlyTextField(m_bean.getDevice().getRegistrationPassword()));
			} else {
				// The listener creates and owns both combo boxes and keeps the group choices
				// consistent with the selected division.
				DivisionChangedListener dcl=new DivisionChangedListener();
				builder.add("crud.organization",new ReadOnlyTextField(m_bean.getOrganization().getName()));
				builder.add("crud.division",dcl.m_cbDivisions);
				builder.add("crud.group",dcl.m_cbGroups);
				// Called once after both combos exist so the group list is filtered for the
				// device's current division before any user change.
				dcl.updateComboBoxGroupFilter();
			}
			builder.addWhitespace();
			// The tuning fields below exist only when no organization id is set, and they write
			// straight into the device bean through the bound widgets.
			if (null==getOrganizationId()) {
				builder.add("crud.cliEnabled",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDevice(),"cliEnabled")));
				// A null forced build is allowed and labelled with the "use.policy.configuration"
				// key; m_builds was loaded only under the same condition as this field.
				builder.add("crud.forceFirmwareBuild",new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,"use.policy.configuration"),m_bean.getDevice(),"forceFirmwareBuildId",m_builds)));
				builder.add("crud.debugModules",new NullableBeanTextField(m_gc,m_bean.getDevice(),"debugModules"));
				// The spinner panel may leave logCallHomeRequired null; a suffix label follows the
				// spinner on the same row.
				builder.add("crud.logCallHomeRequired",new NullableSpinnerPanel(m_gc,m_bean.getDevice(),"logCallHomeRequired"),new JLabel(m_gc.getString("crud.logCallHomeRequired.suffix")));
			}
			// gpsCallHomeRequired is edited in both modes; this boolean combo uses the yes and no
			// keys as labels and does not allow null.
			builder.add("crud.gpsCallHomeRequired",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDevice(),"gpsCallHomeRequired","shared.yes","shared.no")));
			return retval;
		}
		
		/**
		 * Lists the device's key and value attributes, filtered on deviceId equal to the screen
		 * bean's id.
		 */
		private JComponent buildRightPanel() {
			BeanTableColumnGroup group=new BeanTableColumnGroupImpl(null,m_gc,"cp.device.attributes");
			List<BeanTableColumn> columns=new ArrayList<>();
			columns.add(new BeanTableColumnImpl(group,m_gc,"shared.kvKey","k"));
			columns.add(new BeanTableColumnImpl(group,m_gc,"shared.kvValue","v"));
			columns.add(new BeanTableColumnImpl(group,m_gc,"shared.kvCreated","dateCreated"));
			return new BeanTable<>(m_gc,new BeanTableModelImpl<>(DeviceAttribute.class,m_serviceManager.getRetriever(DeviceAttribute.class),RetrieveBeansUtils.whereEquals("deviceId",m_bean.getId()),null,columns));
		}
		
		/**
		 * Ties the division and group combo boxes together for one device. Field initializers run
		 * before the constructor body, so m_cbDivisions exists when the constructor registers this
		 * listener on it.
		 */
		private final class DivisionChangedListener extends AwtCoupledActionListener {

			private DivisionChangedListener() {
				m_cbDivisions.addActionListener(this);
			}
			
			@Override
			public void actionPerformedOnAwtThread(ActionEvent e) {
				// Each division change filters the group list again and may clear the group.
				updateComboBoxGroupFilter();
			}

			/**
			 * Restricts the selectable groups to the device's current division. If the device's
			 * group belongs to another division, the group selection is cleared. Example: with
			 * group G of division A chosen, switching to division B filters the list to B's
			 * groups, and because A differs from B the selection becomes null.
			 */
			private void updateComboBoxGroupFilter() {
				m_cbGroups.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_bean.getDevice().getDivisionId(),m_groups));
				if ((null!=m_bean.getDevice().getGroupId())&&(!BeanUtils.toMap(m_groups).get(m_bean.getDevice().getGroupId()).getDivisionId().equals(m_bean.getDevice().getDivisionId())))
					m_cbGroups.getModel().setSelectedItem(null);
			}
			
			/**
			 * Divisions are narrowed to the device's organization by OrganizationDivisionFilter;
			 * null is a selectable choice.
			 */
			private final BeanComboBox m_cbDivisions=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean.getDevice(),"divisionId",m_divisions).setSelectableValuesFilter(new OrganizationDivisionFilter(m_bean.getDevice().getOrganizationId(),m_divisions)));
			private final BeanComboBox m_cbGroups=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean.getDevice(),"groupId",m_groups));
			
		}
		
	}
	
	/**
	 * Modify commit that asks for extra confirmations before the normal modify runs.
	 */
	private final class ModifyDeviceCommitAction extends ModifyCrudCommitAction<DeviceScreenBean> {
		
		private ModifyDeviceCommitAction() {
			super(m_serviceManager.getService(DeviceService.class));
		}
		
		@Override
		public void executeInternal(GuiConfiguration gc,Component componentInParentWindow,DeviceScreenBean bean,DatabaseBean dbBean) {
			// Turning on GPS call-home opens the extra-cost confirmation before the change is
			// saved.
			if (((Device)dbBean).isGpsCallHomeRequired())
				WindowManager.openExtraCostConfirmationWindow(gc,componentInParentWindow);
			// The log call-home confirmation applies only when no organization id is set, the only
			// case where that field is on the form, and only when the field has a value.
			if ((null==getOrganizationId())&&(null!=((Device)dbBean).getLogCallHomeRequired()))
				WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.HIGH,gc,componentInParentWindow,m_gc.getString("confirm.logCallHome.title"),m_gc.getString("confirm.logCallHome.text"));
			// The base modify runs only after the confirmation windows above have been opened.
			super.executeInternal(gc,componentInParentWindow,bean,dbBean);
		}
		
	}
	
	/**
	 * Form that moves several devices to one division and group. It edits a single template device
	 * and copies the result to all of them on commit.
	 */
	private final class OrganizationHierarchyPanelProvider extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
		
		@Override
		protected void initializeOffAwtThread() {
			// Every selected device must have an organization, and all must share the same one.
			// Example: devices in organizations X, X and Y throw on the third device; a device
			// with no organization throws at once.
			UUID commonOrgId=null;
			for (DeviceScreenBean bean:m_beans) {
				if (null==bean.getDevice().getOrganizationId())
					throw new RuntimeException("Device does not belong to an organization: "+bean.getDevice().getName());
				if ((null!=commonOrgId)&&(!commonOrgId.equals(bean.getDevice().getOrganizationId())))
					throw new RuntimeException("Cannot modify devices across multiple organizations at the same time.");
				commonOrgId=bean.getDevice().getOrganizationId();
			}
			// An empty selection leaves commonOrgId null, and this check rejects it.
			Validations.verifyNotNull("Organization",commonOrgId);
			final UUID orgId=commonOrgId;
			Set<Runnable> workers=new HashSet<>();
			// One worker loads divisions and then groups in sequence, because the group query
			// needs the division ids loaded first.
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_divisions=m_serviceManager.getRetriever(OrganizationDivision.class).retrieve(RetrieveBeansUtils.whereEquals("organizationId",orgId));
					// Only groups whose divisionId is one of this organization's divisions are
					// retrieved.
					m_groups=m_serviceManager.getRetriever(OrganizationGroup.class).retrieve(RetrieveBeansUtils.whereEqualsOneOf("divisionId",BeanUtils.toMap(m_divisions).keySet()));
				}
			});
			ThreadUtils.invokeAndWait(workers);
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// The listener builds both combo boxes around the template device, which is picked
			// when the listener is constructed.
			DivisionChangedListener dcl=new DivisionChangedListener();
			// The organization name is read from any selected row, since initialization has proved
			// that all rows share one organization.
			builder.add("crud.organization",new ReadOnlyTextField(m_beans.iterator().next().getOrganization().getName()));
			builder.add("crud.division",dcl.m_cbDivisions);
			builder.add("crud.group",dcl.m_cbGroups);
			return retval;
		}
		
		/**
		 * Same division-to-group coupling as the single-device form, but its constructor applies
		 * the group filter at once rather than leaving it to the caller.
		 */
		private final class DivisionChangedListener extends AwtCoupledActionListener {

			private DivisionChangedListener() {
				m_cbDivisions.addActionListener(this);
				updateComboBoxGroupFilter();
			}
			
			@Override
			public void actionPerformedOnAwtThread(ActionEvent e) {
				updateComboBoxGroupFilter();
			}

			/**
			 * Filters groups by the template's division and clears the template's group when that
			 * group belongs to another division.
			 */
			private void updateComboBoxGroupFilter() {
				m_cbGroups.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_bean.getDivisionId(),m_groups));
				if ((null!=m_bean.getGroupId())&&(!BeanUtils.toMap(m_groups).get(m_bean.getGroupId()).getDivisionId().equals(m_bean.getDivisionId())))
					m_cbGroups.getModel().setSelectedItem(null);
			}
			
			/**
			 * The template is the selected device with the lowest serial number; m_bean must be
			 * declared above the combo fields because their initializers read it.
			 */
			private final Device m_bean=extractSortedFirstBean(m_beans);
			private final BeanComboBox m_cbDivisions=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"divisionId",m_divisions).setSelectableValuesFilter(new OrganizationDivisionFilter(m_bean.getOrganizationId(),m_divisions)));
			private final BeanComboBox m_cbGroups=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"groupId",m_groups));
			
		}
		
	}
	
	/**
	 * Applies the template's division and group to every selected device and saves only those two
	 * properties.
	 */
	private final class OrganizationHierarchyCommitAction extends BaseCustomCommitAction<DeviceScreenBean> {

		@Override
		public void execute(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans) {
			// Uses the same lowest-serial-number rule as the panel, so the values it copies are
			// those edited on the form.
			final Device device=extractSortedFirstBean(beans);
			Set<Runnable> updaters=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				// The template is also in the set, so it receives its own values again, which
				// changes nothing.
				bean.getDevice().setDivisionId(device.getDivisionId());
				bean.getDevice().setGroupId(device.getGroupId());
				updaters.add(new Runnable() {
					@Override
					public void run() {
						// modify is given only "divisionId" and "groupId", so only those
						// properties are named in the update.
						m_serviceManager.getService(DeviceService.class).modify(bean.getDevice(),"divisionId","groupId");
					}
				});
			}
			invokeConcurrently(updaters);
		}
		
	}
	
	/**
	 * Returns the device with the smallest serialNumber among the screen beans. The set must not
	 * be empty: get(0) on an empty list throws IndexOutOfBoundsException. Sorting makes the choice
	 * repeatable whatever order the HashSet gives.
	 */
	private static Device extractSortedFirstBean(Set<DeviceScreenBean> screenBeans) {
		List<Device> beans=new ArrayList<>();
		for (DeviceScreenBean bean:screenBeans)
			beans.add(bean.getDevice());
		Collections.sort(beans,new BeanComparator(Device.class,"serialNumber"));
		return beans.get(0);
	}

	/**
	 * Form for registering several devices by code and password. The organization is chosen before
	 * the form opens, division and group default from the logged-in user, and each pair is checked
	 * as the password is typed.
	 */
	private final class RegisterDevicePanelProvider extends BaseSingleBeanCrudPanelBuilder<RegisterDevicesBean> {

		@Override
		protected void initializeOffAwtThread() {
			// The organization picked here is stored as the bean's id, and the commit copies it
			// into each RegisterDevice request.
			final UUID organizationId=OrganizationSelector.select(m_gc,getOrganizationId(),m_serviceManager,(UUID)null);
			m_bean.setId(organizationId);
			Set<Runnable> workers=new HashSet<>();
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_divisions=m_serviceManager.getRetriever(OrganizationDivision.class).retrieve(RetrieveBeansUtils.whereEquals("organizationId",organizationId));
					// An organization with no divisions gets an empty group set without a second
					// retrieval; otherwise only groups under its divisions are loaded.
					m_groups=(null==m_divisions||m_divisions.isEmpty())?new HashSet<OrganizationGroup>():m_serviceManager.getRetriever(OrganizationGroup.class).retrieve(RetrieveBeansUtils.whereEqualsOneOf("divisionId",BeanUtils.toMap(m_divisions).keySet()));
				}
			});
			workers.add(new Runnable() {
				@Override
				public void run() {
					// The logged-in user is looked up by the client's authorization id so the form
					// can lock division and group to that user's own.
					m_loggedInUser=m_serviceManager.getRetriever(User.class).retrieve(m_client.getSupport().getAuthorizationId());
				}
			});
			ThreadUtils.invokeAndWait(workers);
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// Defaults are written into the bean before the combos are built so the combo models
			// open with those values selected.
			if (null!=m_loggedInUser.getDivisionId())
				m_bean.setDivisionId(m_loggedInUser.getDivisionId());
			if (null!=m_loggedInUser.getGroupId())
				m_bean.setGroupId(m_loggedInUser.getGroupId());
			m_cbDivisions=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"divisionId",m_divisions));
			m_cbGroups=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"groupId",m_groups));
			// A user tied to a division or group cannot pick another one, so the matching combo is
			// disabled.
			if (null!=m_loggedInUser.getDivisionId())
				m_cbDivisions.setEnabled(false);
			if (null!=m_loggedInUser.getGroupId())
				m_cbGroups.setEnabled(false);
			builder.add("crud.division",m_cbDivisions);
			builder.add("crud.group",m_cbGroups);
			builder.addWhitespace();
			m_cbDivisions.addActionListener(new DivisionSelectionListener());
			// The row label pattern is formatted with the row number; see the MessageFormat call
			// below.
			String pattern=m_gc.getString("crud.deviceRegistration");
			// Rows are numbered from 1 to NUM_ENTRIES inclusive, matching the bean properties
			// code1/password1 up to codeN/passwordN.
			for (int i=1;i<=RegisterDevicesBean.NUM_ENTRIES;i++) {
				String codeBeanProp="code"+i;
				String pwdBeanProp="password"+i;
				int col;
				JPanel p=new JPanel(GuiUtils.createMigLayout(new LC().insets("0px")));
				// col starts at -1 and every add pre-increments it, placing label, code, dash,
				// password and status in cells 0 to 4.
				col=-1;
				BeanTextField codeField=new BeanTextField(m_bean,codeBeanProp);
				BeanTextField pwdField=new BeanTextField(m_bean,pwdBeanProp);
				JLabel label=new JLabel(MessageFormat.format(pattern,i));
				p.add(label,new CC().cell(++col,0));
				// Fixed widths keep every row aligned: 60px for the code and 45px for the
				// password.
				p.add(codeField,new CC().cell(++col,0).width("60px").maxWidth("60px"));
				JLabel label1=new JLabel("-");
				p.add(label1,new CC().cell(++col,0));
				p.add(pwdField,new CC().cell(++col,0).width("45px").maxWidth("45px"));
				JLabel statusLabel=new JLabel();
				p.add(statusLabel,new CC().cell(++col,0));
				// Each pair row goes below the rows the builder has already added, by offsetting
				// from builder.getLastRow(), and spans all columns.
				retval.add(p,new CC().cell(0,builder.getLastRow()+i).spanX());
				// The code field moves focus on when a dash is typed, so a pasted or typed
				// "code-password" flows into the next field.
				codeField.getDocument().addUndoableEditListener(new DashEnteredListener(codeField,statusLabel));
				// The password field listener validates the pair once four characters are present
				// and shows the outcome in the row's status label.
				pwdField.getDocument().addDocumentListener(new PwdEnteredListener(m_gc,m_bean,codeField,pwdField,statusLabel,m_client));
			}
			return retval;
		}

		/**
		 * Filters groups to the chosen division and clears a group that belongs to another
		 * division.
		 */
		private final class DivisionSelectionListener extends AwtCoupledActionListener {
			
			@Override
			public void actionPerformedOnAwtThread(ActionEvent e) {
				m_cbGroups.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_bean.getDivisionId(),m_groups));
				if ((null!=m_bean.getGroupId())&&(!BeanUtils.toMap(m_groups).get(m_bean.getGroupId()).getDivisionId().equals(m_bean.getDivisionId())))
					m_cbGroups.getModel().setSelectedItem(null);
			}
			
		}
		
		/**
		 * Volatile because some fields are set on worker threads during initialization and all are
		 * read on the AWT thread.
		 */
		private volatile BeanComboBox m_cbDivisions;
		private volatile BeanComboBox m_cbGroups;
		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
		private volatile User m_loggedInUser;
		
	}
	
	/** A dash typed into the code field is dropped and focus moves on to the password field. */
	private static final class DashEnteredListener implements UndoableEditListener {

		private DashEnteredListener(JTextField source,JLabel statusLabel) {
			m_source=source;
			m_statusLabel=statusLabel;
		}

		@Override
		public void undoableEditHappened(UndoableEditEvent e) {
			// Any edit clears the previous validation icon and tooltip, since the pair has
			// changed.
			m_statusLabel.setIcon(null);
			m_statusLabel.setToolTipText(null);
			if (m_source.getText().contains("-")) {
				// Undoing this edit removes the text just entered that contained the dash, so the
				// code field never holds a dash.
				e.getEdit().undo();
				KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			}
		}

		private final JTextField m_source;
		private final JLabel m_statusLabel;

	}
	
	private static final class PwdEnteredListener implements DocumentListener {

		/**
		 * Keeps the form bean, the row's two fields, its status label and the client for the
		 * background validation call.
		 */
		private PwdEnteredListener(GuiConfiguration gc,RegisterDevicesBean bean,JTextField codeField,JTextField pwdField,JLabel statusLabel,GalraRexClient client) {
			m_gc=gc;
			m_bean=bean;
			m_codeField=codeField;
			m_pwdField=pwdField;
			m_statusLabel=statusLabel;
			m_client=client;
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			// Insert, remove and attribute changes all lead to the same check.
			changeOccurred();
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			changeOccurred();
		}

		@Override
		public void changedUpdate(DocumentEvent e) {
			changeOccurred();
		}

		private void changeOccurred() {
			// The old result is cleared first so a stale icon never sits beside changed text.
			m_statusLabel.setIcon(null);
			m_statusLabel.setToolTipText(null);
			// Lowercase input is upper-cased later through invokeLater, because a document may not
			// be changed from inside its own listener. The setText fires this listener again, and
			// that run does the validation. Example: typing "abcd" becomes "ABCD" on the next
			// event, and that run continues.
			if (!m_pwdField.getText().equals(m_pwdField.getText().toUpperCase())) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						m_pwdField.setText(m_pwdField.getText().toUpperCase());
					}
				});
				return;
			}
			// Validation starts only at exactly four characters; for any other length the method
			// returns with the status left blank.
			if (4!=m_pwdField.getText().length())
				return;
			// Focus moves on at once, before the server answers, so typing can continue in the
			// next row.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
			SystemWorkPool.getInstance().submit(new Runnable() {
				@Override
				public void run() {
					// commit is set to false, so this request checks the pair with the server; the
					// devices are registered by the commit action.
					RegisterDevice request=BeanFactory.newBean(RegisterDevice.class).setRegistrationCode(m_codeField.getText()).setRegistrationPassword(m_pwdField.getText()).setCommit(false);
					// The request is the first argument, so it is filled from the form bean,
					// including the organization held in the bean's id.
					BeanCopier.copy(request,m_bean);
					try {
						m_client.registerDevice(request);
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								// Both outcomes update the label through invokeLater because this
								// code runs on a work pool thread.
								m_statusLabel.setIcon(m_gc.getIcon(KEY_ICON_NORMAL));
							}
						});
					} catch (RuntimeException ex) {
						// A failed check is logged and shown as an error icon with the exception
						// message as tooltip; it does not stop the form.
						LOG.warn("Register device request will fail when attempting to commit.",ex);
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								m_statusLabel.setIcon(m_gc.getIcon(KEY_ICON_ERROR));
								m_statusLabel.setToolTipText(ex.getMessage());
							}
						});
					}
				}
			});
		}
		
		private final GuiConfiguration m_gc;
		private final RegisterDevicesBean m_bean;
		private final JTextField m_codeField;
		private final JTextField m_pwdField;
		private final JLabel m_statusLabel;
		private final GalraRexClient m_client;
		
		private static final Logger LOG=Logger.getLogger(PwdEnteredListener.class);
		/**
		 * Config keys for the normal and error status icons, looked up through
		 * GuiConfiguration.getIcon.
		 */
		private static final String KEY_ICON_NORMAL="ws.galrarex.api.gui.GenericStatus.NORMAL.image";
		private static final String KEY_ICON_ERROR="ws.galrarex.api.gui.GenericStatus.ERROR.image";

	}
	
	/**
	 * Registers every filled code and password pair of the form concurrently.
	 */
	private final class RegisterDeviceCommitAction extends BaseCustomCommitAction<RegisterDevicesBean> {

		@Override
		public void execute(GuiConfiguration gc,Component componentInParentWindow,Set<RegisterDevicesBean> beans) {
			// getSingleBean takes the one form bean from the set.
			RegisterDevicesBean bean=getSingleBean(beans);
			Set<Runnable> workers=new HashSet<>();
			for (int i=1;i<=RegisterDevicesBean.NUM_ENTRIES;i++) {
				// The properties are read by reflection with the names built as "code"+i and
				// "password"+i, the same names the panel binds its fields to.
				Method readerCode=BeanUtils.getReader(RegisterDevicesBean.class,"code"+i);
				Method readerPwd=BeanUtils.getReader(RegisterDevicesBean.class,"password"+i);
				try {
					String code=(String)readerCode.invoke(bean);
					String pwd=(String)readerPwd.invoke(bean);
					// Pairs with a null or blank code or password are skipped, so empty rows send
					// nothing. A row with only one half filled is skipped in the same way.
					if ((null!=code)&&(!code.trim().isEmpty())&&(null!=pwd)&&(!pwd.trim().isEmpty())) {
						final RegisterDevice request=BeanFactory.newBean(RegisterDevice.class).setRegistrationCode(code).setRegistrationPassword(pwd);
						// Copies the form's shared values, including the organization in its id,
						// into the request.
						BeanCopier.copy(request,bean);
						workers.add(new Runnable() {
							@Override
							public void run() {
								m_client.registerDevice(request);
							}
						});
					}
				} catch (Exception ex) {
					// Reflection failures are wrapped in a RuntimeException, which ends the method
					// before any worker has run.
					throw new RuntimeException(ex);
				}
			}
			invokeConcurrently(workers);
		}
		
	}
	
	/**
	 * Form for registering many devices from pasted text of "code-password" entries. It is
	 * prefilled from the selected rows and lets the user pick organization, division and group.
	 */
	private final class RegisterViaImportDevicePanelProvider extends ClassNameBasedHelpTopic implements CrudPanelBuilder<DeviceScreenBean,RegisterDevice> {

		@Override
		public Set<RegisterDevice> initializeOffAwtThread(Set<DeviceScreenBean> beans) {
			// Organizations, divisions, groups and the logged-in user are loaded concurrently; the
			// later lists are filtered on the AWT thread as selections change.
			Set<Runnable> workers=new HashSet<>();
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_organizations=m_serviceManager.getRetriever(Organization.class).retrieveAll();
				}
			});
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_divisions=m_serviceManager.getRetriever(OrganizationDivision.class).retrieveAll();
				}
			});
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_groups=m_serviceManager.getRetriever(OrganizationGroup.class).retrieveAll();
				}
			});
			workers.add(new Runnable() {
				@Override
				public void run() {
					m_loggedInUser=m_serviceManager.getRetriever(User.class).retrieve(m_client.getSupport().getAuthorizationId());
				}
			});
			ThreadUtils.invokeAndWait(workers);
			// A new request bean is created each time, so nothing carries over from an earlier
			// opening.
			m_bean=BeanFactory.newBean(RegisterDevice.class);
			if (!beans.isEmpty()) {
				// Selected devices with a registration code are joined into one comma-separated
				// text. Example: codes 12 with password ABCD and 34 with password EFGH give
				// "12-ABCD,34-EFGH". Devices with a null code are left out.
				String codes="";
				for (DeviceScreenBean bean:beans) {
					String code=bean.getDevice().getRegistrationCode();
					if (null!=code) {
						if (!codes.isEmpty())
							codes+=",";
						codes+=code+"-"+bean.getDevice().getRegistrationPassword();
					}
				}
				m_bean.setRegistrationCode(codes);
			}
			// The single request is returned as the set that the framework edits and later passes
			// to the commit action.
			return CollectionFactory.toSet(new RegisterDevice[] {m_bean});
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// The organization choice is bound to the request's id and cannot be null; choosing
			// one filters the divisions.
			BeanComboBox cbOrganizations=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),m_bean,"id",m_organizations));
			cbOrganizations.addActionListener(new OrganizationSelectionListener());
			builder.add("crud.organization",cbOrganizations);
			// The pasted codes are edited as free text in the registrationCode property and parsed
			// only at commit.
			builder.add("crud.registrationCodes",new BeanTextArea(m_bean,"registrationCode"));
			// As in the manual form, division and group default to the logged-in user's own before
			// the combos are built, and are locked when set.
			if (null!=m_loggedInUser.getDivisionId())
				m_bean.setDivisionId(m_loggedInUser.getDivisionId());
			if (null!=m_loggedInUser.getGroupId())
				m_bean.setGroupId(m_loggedInUser.getGroupId());
			m_cbDivisions=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"divisionId",m_divisions));
			m_cbGroups=new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(m_gc,ComboBoxNullSelectionAllowed.ComboBoxNullSelectionAllowedMode.DEFAULT),m_bean,"groupId",m_groups));
			if (null!=m_loggedInUser.getDivisionId())
				m_cbDivisions.setEnabled(false);
			if (null!=m_loggedInUser.getGroupId())
				m_cbGroups.setEnabled(false);
			builder.add("crud.division",m_cbDivisions);
			builder.add("crud.group",m_cbGroups);
			m_cbDivisions.addActionListener(new DivisionSelectionListener());
			return retval;
		}

		private final class OrganizationSelectionListener extends AwtCoupledActionListener {
			
			@Override
			public void actionPerformedOnAwtThread(ActionEvent e) {
				// Divisions are not filtered by organization until an organization selection fires
				// this listener.
				m_cbDivisions.getModel().setSelectableValuesFilter(new OrganizationDivisionFilter(m_bean.getId(),m_divisions));
			}
			
		}
		
		private final class DivisionSelectionListener extends AwtCoupledActionListener {
			
			@Override
			public void actionPerformedOnAwtThread(ActionEvent e) {
				// Filters groups to the chosen division and clears a group that belongs to another
				// division.
				m_cbGroups.getModel().setSelectableValuesFilter(new OrganizationGroupFilter(m_bean.getDivisionId(),m_groups));
				if ((null!=m_bean.getGroupId())&&(!BeanUtils.toMap(m_groups).get(m_bean.getGroupId()).getDivisionId().equals(m_bean.getDivisionId())))
					m_cbGroups.getModel().setSelectedItem(null);
			}
			
		}
		
		private volatile RegisterDevice m_bean;
		private volatile BeanComboBox m_cbDivisions;
		private volatile BeanComboBox m_cbGroups;
		private volatile Set<Organization> m_organizations;
		private volatile Set<OrganizationDivision> m_divisions;
		private volatile Set<OrganizationGroup> m_groups;
		private volatile User m_loggedInUser;
		
	}
	
	/**
	 * Splits the pasted text into entries and registers each one concurrently.
	 */
	private final class RegisterViaImportDeviceCommitAction extends BaseCustomCommitAction<RegisterDevice> {

		@Override
		public void execute(GuiConfiguration gc,Component componentInParentWindow,Set<RegisterDevice> beans) {
			RegisterDevice bean=getSingleBean(beans);
			// Spaces, newlines and carriage returns all become commas before splitting. Example:
			// "12-ABCD 34-EFGH\r\n" splits into "12-ABCD", "34-EFGH" and empty pieces, and the
			// blank pieces are skipped below.
			String[] codes=bean.getRegistrationCode().replace(" ",",").replace("\n",",").replace("\r",",").split(",");
			Set<Runnable> workers=new HashSet<>();
			for (String code:codes) {
				if (!code.trim().isEmpty())
					workers.add(new RegisterDeviceWorker(bean,code));
			}
			invokeConcurrently(workers);
		}
		
	}
	
	/**
	 * One registration request parsed from a single "code-password" entry.
	 */
	private final class RegisterDeviceWorker implements Runnable {
		
		private RegisterDeviceWorker(RegisterDevice bean,String code) {
			// The request first takes the form's organization, division and group; code and
			// password are set after.
			BeanCopier.copy(m_request,bean);
			// The dash is quoted so split treats it as a literal. Exactly two parts are required:
			// "12-ABCD" is accepted, while "12", "12-AB-CD" and "-ABCD-" are rejected.
			String[] segments=code.split(Pattern.quote("-"));
			if (2!=segments.length)
				throw new RuntimeException("Registration code entered was malformed.  Should be of the form X-Y where X is the numeric registration code and Y is the registration password.  For example, 89-YQPD is a valid registration code.");
			m_request.setRegistrationCode(segments[0]);
			m_request.setRegistrationPassword(segments[1]);
		}

		@Override
		public void run() {
			try {
				m_serviceManager.getService(DeviceService.class).register(m_request);
			} catch (RuntimeException ex) {
				// The failing entry is put into the exception message so the user can see which
				// code failed.
				throw new RuntimeException("Registration code invalid: "+m_request.getRegistrationCode()+"-"+m_request.getRegistrationPassword(),ex);
			}
		}
		
		private final RegisterDevice m_request=BeanFactory.newBean(RegisterDevice.class);
		
	}
	
	/**
	 * Confirmation-only panel for unregistering; it shows the number of selected devices.
	 */
	private final class UnregisterDevicesPanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			return new JLabel(MessageFormat.format(m_gc.getString("confirm.unregisterDevices"),m_beans.size()));
		}
		
	}
	
	private final class UnregisterDevicesCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private UnregisterDevicesCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}

		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			// A HIGH severity confirmation opens before any request is built.
			WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.HIGH,gc,componentInParentWindow,gc.getString(getTitleConfigKey()),gc.getString("shared.confirmContinue"));
			Set<Runnable> workers=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						UnregisterDevice request=BeanFactory.newBean(UnregisterDevice.class);
						// The screen bean's id is sent as the device id to unregister.
						request.setId(bean.getId());
						try {
							m_serviceManager.getService(DeviceService.class).unregister(request);
						} catch (RuntimeException ex) {
							// The device name is added so the error says which device failed when
							// many run at once.
							throw new RuntimeException("Failed to unregister device "+bean.getDevice().getName()+".",ex);
						}
					}
				});
			}
			invokeConcurrently(workers);
		}
		
	}
	
	private final class UnassignDevicesPanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			return new JLabel(MessageFormat.format(m_gc.getString("confirm.unassignDevices"),m_beans.size()));
		}
		
	}
	
	/**
	 * Unassigns devices from their users one after another rather than concurrently.
	 */
	private final class UnassignDevicesCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private UnassignDevicesCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}

		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			for (final DeviceScreenBean bean:beans) {
				// Devices with no user are skipped, so a mixed selection is safe to process.
				if (null==bean.getDevice().getUserId())
					continue;
				UnassignDevice request=BeanFactory.newBean(UnassignDevice.class);
				request.setDeviceId(bean.getId());
				// The request's id is the user id, while the device goes in deviceId.
				request.setId(bean.getDevice().getUserId());
				try {
					m_serviceManager.getService(DeviceService.class).unassign(request);
				} catch (RuntimeException ex) {
					// An exception stops the loop, leaving devices handled earlier unassigned.
					throw new RuntimeException("Failed to unassign device "+bean.getDevice().getName()+" from its user.",ex);
				}
				// Reports progress after each success, so devices done before a failure are
				// counted as committed.
				partiallyCommitted();
			}
		}
		
	}
	
	/**
	 * Form for choosing the user a device is assigned to, offering only users in the device's
	 * closest organization unit.
	 */
	private final class AssignDevicePanelBuilder extends BaseSingleBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
			// Assignment needs an organization, so an unregistered device fails here before the
			// form is built.
			if (null==m_bean.getDevice().getOrganizationId())
				throw new RuntimeException("Device not registered to an organization, so it cannot be assigned.");
			RetrieveBeansFilter filter;
			// The narrowest known unit decides the users offered: group first, then division, then
			// organization. Example: a device with a division but no group lists every user in
			// that division.
			if (null!=m_bean.getDevice().getGroupId())
				filter=RetrieveBeansUtils.whereEquals("groupId",m_bean.getDevice().getGroupId());
			else if (null!=m_bean.getDevice().getDivisionId())
				filter=RetrieveBeansUtils.whereEquals("divisionId",m_bean.getDevice().getDivisionId());
			else
				filter=RetrieveBeansUtils.whereEquals("organizationId",m_bean.getDevice().getOrganizationId());
			m_users=m_serviceManager.getRetriever(User.class).retrieve(filter);
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// The user choice is written into the device's userId, and null is not allowed.
			builder.add("crud.user",new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionDisallowed(m_gc),m_bean.getDevice(),"userId",m_users)));
			return retval;
		}
		
		private volatile Set<User> m_users;
		
	}
	
	/**
	 * Sends an assign request built from the saved record and the user chosen on the form.
	 */
	private final class AssignDeviceCommitAction extends BaseSingleBeanCrudCommitAction<DeviceScreenBean> {

		private AssignDeviceCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}

		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,DeviceScreenBean bean,DatabaseBean dbBean) {
			AssignDevice request=BeanFactory.newBean(AssignDevice.class);
			// The device id comes from the database bean and the user from the edited screen bean.
			request.setId(dbBean.getId());
			request.setUserId(bean.getDevice().getUserId());
			m_serviceManager.getService(DeviceService.class).assign(request);
		}
		
	}
	
	/**
	 * Turns the selected device into a new action message addressed to its user.
	 */
	private final class ActionMessagePanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<DeviceScreenBean,ActionMessage> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			// m_user was set in transform, which the framework is assumed to call before this
			// method builds the panel.
			builder.add("crud.user",new JLabel(m_user.getName()));
			builder.add("crud.type",new BeanComboBox(BeanComboBoxModel.forEnum(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean,"type")));
			builder.add("crud.message",new BeanTextArea(m_bean,"message"));
			return retval;
		}

		/**
		 * A device without a user cannot receive a message, so it throws; otherwise it records the
		 * user for the form label and creates a message bean for that user.
		 */
		@Override
		protected ActionMessage transform(DeviceScreenBean bean) {
			if (null==bean.getUser())
				throw new RuntimeException("Device is not assigned to a user.");
			m_user=bean.getUser();
			ActionMessage retval=BeanFactory.newBean(ActionMessage.class);
			retval.setUserId(bean.getUser().getId());
			return retval;
		}
		
		private volatile User m_user;
		
	}
	
	private final class ActionMessageCreateAction extends CreateCrudCommitAction<ActionMessage> {

		private ActionMessageCreateAction() {
			super(m_serviceManager.getService(ActionMessageService.class));
		}
		
		@Override
		public void executeInternal(GuiConfiguration gc,Component componentInParentWindow,ActionMessage bean,DatabaseBean dbBean) {
			// Any type other than NON_URGENT opens the extra-cost confirmation before the message
			// is created.
			if (ActionMessageType.NON_URGENT!=bean.getType())
				WindowManager.openExtraCostConfirmationWindow(gc,componentInParentWindow);
			super.executeInternal(gc,componentInParentWindow,bean,dbBean);
		}
		
	}
	
	/**
	 * Unwraps the selected screen beans into their devices and passes them to
	 * TrackDevicesMenuAction with the current organization id.
	 */
	private final class TrackDeviceScreenBeansMenuAction implements CustomActionMenuItem.CustomActionMenuActionListener<DeviceScreenBean> {

		@Override
		public void actionPerformed(GuiConfiguration gc,String titleConfigKey,Component componentInOwnerWindow,SelectedBeansProvider<DeviceScreenBean> selectedBeansProvider) {
			Set<Device> devices=new HashSet<>();
			// Devices are collected in a HashSet, so the tracking action gets no particular order.
			for (DeviceScreenBean device:selectedBeansProvider.getSelectedBeans())
				devices.add(device.getDevice());
			new TrackDevicesMenuAction(getOrganizationId(),m_serviceManager,m_client).actionPerformed(gc,titleConfigKey,componentInOwnerWindow,new ConstantSelectedBeansProvider<>(devices));
		}
		
	}
	
	private final class DelegateDevicePanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			retval.add(new JLabel(MessageFormat.format(m_gc.getString("confirm.delegateDevice"),m_beans.size())));
			return retval;
		}
		
	}
	
	/**
	 * Sends one delegate request per selected device through the client, all concurrently.
	 */
	private final class DelegateDeviceCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private DelegateDeviceCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}

		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			Set<Runnable> workers=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						DelegateDevice request=BeanFactory.newBean(DelegateDevice.class);
						request.setId(bean.getDevice().getId());
						m_client.delegateDevice(request);
					}
				});
			}
			invokeConcurrently(workers);
		}
		
	}
	
	private final class UndelegateDevicePanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			retval.add(new JLabel(MessageFormat.format(m_gc.getString("confirm.undelegateDevice"),m_beans.size())));
			return retval;
		}
		
	}
	
	/**
	 * Sends one undelegate request per selected device through the client, all concurrently.
	 */
	private final class UndelegateDeviceCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private UndelegateDeviceCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}

		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			Set<Runnable> workers=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						UndelegateDevice request=BeanFactory.newBean(UndelegateDevice.class);
						request.setId(bean.getDevice().getId());
						m_client.undelegateDevice(request);
					}
				});
			}
			invokeConcurrently(workers);
		}
		
	}
	
	/**
	 * Form for the single setting of the expire request, maxHoursToRetain, edited with a spinner
	 * bound to the bean.
	 */
	private final class ExpireUncommittedManufacturedDevicesPanelBuilder extends BaseSingleBeanCrudPanelBuilder<ExpireUncommittedManufacturedDevices> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			builder.add("crud.maxHoursToRetain",new JSpinner(new BeanSpinnerModel(m_bean,"maxHoursToRetain")));
			return retval;
		}
		
	}
	
	/**
	 * Confirms and then asks the server to expire uncommitted manufactured devices.
	 */
	private final class ExpireUncommittedManufacturedDevicesCommitAction extends BaseCustomCommitAction<ExpireUncommittedManufacturedDevices> {

		@Override
		public void execute(GuiConfiguration gc,Component componentInParentWindow,Set<ExpireUncommittedManufacturedDevices> beans) {
			ExpireUncommittedManufacturedDevices request=getSingleBean(beans);
			// The confirmation text shows the chosen maxHoursToRetain, and the request is sent
			// after the window is opened.
			WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.HIGH,gc,componentInParentWindow,gc.getString("confirm.expireUncommittedManufacturedDevices.title"),MessageFormat.format(gc.getString("confirm.expireUncommittedManufacturedDevices.text"),request.getMaxHoursToRetain()));
			m_client.expireUncommittedManufacturedDevices(request);
		}
		
	}
	
	/**
	 * Confirmation-only panel showing how many devices will have an emergency triggered.
	 */
	private final class TriggerEmergencyRemotelyPanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			retval.add(new JLabel(MessageFormat.format(m_gc.getString("confirm.triggerEmergencyRemotely"),m_beans.size())));
			return retval;
		}
		
	}
	
	/**
	 * Form for a new key and value attribute on the selected device.
	 */
	private final class CreateDeviceAttributePanelBuilder extends BaseTranslatingSingleBeanCrudPanelProvider<DeviceScreenBean,DeviceAttribute> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			builder.add("crud.key",new BeanTextField(m_bean,"k"));
			builder.add("crud.value",new BeanTextField(m_bean,"v"));
			return retval;
		}

		@Override
		protected DeviceAttribute transform(DeviceScreenBean bean) {
			// The new attribute is linked through deviceId to the screen bean's id; the user fills
			// in k and v.
			return BeanFactory.newBean(DeviceAttribute.class).setDeviceId(bean.getId());
		}
		
	}
	
	/**
	 * Raises one emergency per selected device, all concurrently.
	 */
	private final class TriggerEmergencyRemotelyCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private TriggerEmergencyRemotelyCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}
		
		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			Set<Runnable> workers=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						RegisterEmergency request=BeanFactory.newBean(RegisterEmergency.class);
						request.setDeviceId(bean.getDevice().getId());
						// Each request gets a fresh random UUID, so every device's emergency has
						// its own id.
						request.setId(UUID.randomUUID());
						m_client.registerEmergency(request);
					}
				});
			}
			invokeConcurrently(workers);
		}
		
	}

	/**
	 * Confirmation-only panel showing how many devices will have their manufacture committed.
	 */
	private final class CommitManufactureDevicesPanelBuilder extends BaseMultiBeanCrudPanelBuilder<DeviceScreenBean> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			return new JLabel(MessageFormat.format(m_gc.getString("confirm.commitManufactureDevices"),m_beans.size()));
		}
		
	}
	
	/**
	 * Commits the manufacture of each selected device concurrently, finding each device by id.
	 */
	private final class CommitManufactureDevicesCommitAction extends BaseCrudCommitAction<DeviceScreenBean> {

		private CommitManufactureDevicesCommitAction() {
			super("shared.ok",m_serviceManager.getService(DeviceService.class));
		}
		
		@Override
		protected void executeInternal(GuiConfiguration gc,Component componentInParentWindow,Set<DeviceScreenBean> beans,Set<DatabaseBean> dbBeans) {
			Set<Runnable> workers=new HashSet<>();
			for (final DeviceScreenBean bean:beans) {
				workers.add(new Runnable() {
					@Override
					public void run() {
						CommitManufacturedDevice request=BeanFactory.newBean(CommitManufacturedDevice.class);
						GetBeanFilter filter=BeanFactory.newBean(GetBeanFilter.class);
						// An id-equality filter is built and its first and only filter entry is
						// copied into the GetBeanFilter that the request carries.
						BeanCopier.copy(filter,RetrieveBeansUtils.whereEquals("id",bean.getDevice().getId()).getFilters()[0]);
						request.setFilter(filter);
						// The serial number goes with the id filter in the same request.
						request.setSerialNumber(bean.getDevice().getSerialNumber());
						m_client.commitManufacturedDevice(request);
					}
				});
			}
			invokeConcurrently(workers);
		}
		
	}
	
	/**
	 * Form for the import source: server, database name, credentials and two booleans for what to
	 * import.
	 */
	private final class ImportFromDatabasePanelBuilder extends BaseSingleBeanCrudPanelBuilder<ImportFromDatabase> {

		@Override
		protected void initializeOffAwtThread() {
		}

		@Override
		public JComponent buildPanelOnAwtThread() {
			JPanel retval=new JPanel(GuiUtils.createMigLayout(new LC()));
			BeanRowsBuilder builder=new BeanRowsBuilder(m_gc,retval);
			builder.add("crud.dbServer",new BeanTextField(m_bean,"dbServer"));
			builder.add("crud.dbName",new BeanTextField(m_bean,"dbName"));
			builder.addWhitespace();
			builder.add("crud.dbUsername",new BeanTextField(m_bean,"dbUsername"));
			// The password stays hidden except while it is being typed.
			builder.add("crud.dbPassword",new BeanPasswordField(m_bean,"dbPassword",BeanPasswordField.HidePassword.UNLESS_BEING_ENTERED));
			builder.addWhitespace();
			builder.add("crud.importDevices",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean,"importDevices")));
			builder.add("crud.importUsersAndOrgs",new BeanComboBox(BeanComboBoxModel.forBoolean(m_gc,new ComboBoxNullSelectionDisallowed(m_gc),m_bean,"importUsersAndOrgs")));
			return retval;
		}
		
	}
	
	private final class ImportFromDatabaseCommitAction extends BaseCustomCommitAction<ImportFromDatabase> {

		@Override
		public void execute(GuiConfiguration gc,Component componentInParentWindow,Set<ImportFromDatabase> beans) {
			// Sends the single import request taken from the set's first element.
			m_client.importFromDatabase(beans.iterator().next());
		}
		
	}

}
