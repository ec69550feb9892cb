/*
 * Display bean for one device logset, with the logset as the backing property. The device is
 * filled from the logset's deviceId. The model, firmware build, organization and user are then
 * filled from that device's ids rather than from the logset. Those four paths start at the device
 * property, so they depend on the device being populated first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceLogset;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;

/**
 * Default order is by the logset's dateCreated.
 */
@DefaultSortSpecification(@SortBy({ "logset" , "dateCreated" }))
public interface DeviceLogsetScreenBean
	extends Identifiable
{
	// LOGSET and DEVICE double as the first step of the auto-populate paths below, so renaming a
	// getter means updating its constant.
	final String LOGSET = "logset" ;
	final String DEVICE = "device" ;
	final String MODEL = "model" ;
	final String FIRMWARE_BUILD = "firmwareBuild" ;
	final String ORGANIZATION = "organization" ;
	final String USER = "user" ;

	/**
	 * Returns the wrapped logset.
	 * @return
	 */
	@BackingBeanProperty
	public DeviceLogset getLogset() ;
	public DeviceLogsetScreenBean setLogset(
			DeviceLogset newValue
			) ;

	/**
	 * Returns device info of auto-populated.
	 * @return
	 */
	@AutoPopulateFrom({ LOGSET , "deviceId" })
	public Device getDevice() ;
	public DeviceLogsetScreenBean setDevice(
			Device newValue
			) ;

	/**
	 * Returns device model info of auto-populated.
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "modelId" })
	public DeviceModel getModel() ;
	public DeviceLogsetScreenBean setModel(
			DeviceModel newValue
			) ;

	/**
	 * Returns device's firmware build info of auto-populated.
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "firmwareBuildId" })
	public DeviceFirmwareBuild getFirmwareBuild() ;
	public DeviceLogsetScreenBean setFirmwareBuild(
			DeviceFirmwareBuild newValue
			) ;

	/**
	 * Returns device's owning organization info of auto-populated.
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "organizationId" })
	public Organization getOrganization() ;
	public DeviceLogsetScreenBean setOrganization(
			Organization newValue
			) ;

	/**
	 * Returns user info of auto-populated.
	 * @return
	 */
	@AutoPopulateFrom({ DEVICE , "userId" })
	public User getUser() ;
	public DeviceLogsetScreenBean setUser(
			User newValue
			) ;
}
