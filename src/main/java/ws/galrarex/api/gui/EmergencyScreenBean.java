package ws.galrarex.api.gui;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.emergency.Emergency;
import ws.galrarex.api.dao.emergency.EmergencyResponderClosedEmergency;
import ws.galrarex.api.dao.emergency.EmergencyResponsePolicy;
import ws.galrarex.api.dao.emergency.GeosRegisteredEmergency;
import ws.galrarex.api.dao.emergency.SelfClosedEmergency;
import ws.galrarex.api.dao.emergency.UserClosedEmergency;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.AutoPopulateIndirectly;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * Newest emergencies first, ordered by the wrapped emergency's registration date.
 */
@DefaultSortSpecification(
	@SortBy(direction=SortDirection.DESCENDING , value={ "emergency" , "dateRegistered" })
	)
public interface EmergencyScreenBean
	extends Identifiable
{
	final String EMERGENCY = "emergency" ;
	final String DEVICE = "device" ;
	final String USER = "user" ;
	// The closure and GEOS records use indirect population with no source path. Each may be absent
	// when it does not apply.
	final String CLOSED_BY_USER = "closedByUser" ;
	final String CLOSED_BY_SELF = "closedBySelf" ;
	final String CLOSED_BY_EMERGENCY_RESPONDER = "closedByEmergencyResponder" ;
	final String GEOS_EMERGENCY = "geosEmergency" ;
	// Resolved from the policy id stored on the emergency, so it reflects the settings at
	// registration.
	final String POLICY = "policy" ;
	final String CLOSER = "closer" ;
	final String NUM_ARTIFACTS = "numArtifacts" ;
	final String GEOS_STATUS = "geosStatus" ;
	final String STATUS = "status" ;

	/**
	 * Returns the wrapped emergency.
	 * @return
	 */
	@BackingBeanProperty
	public Emergency getEmergency() ;
	public EmergencyScreenBean setEmergency(
			Emergency newValue
			) ;

	/**
	 * Returns the device related to the emergency (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ EMERGENCY , "deviceId" })
	public Device getDevice() ;
	public EmergencyScreenBean setDevice(
			Device newValue
			) ;

	/**
	 * Returns the user related to the emergency (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ EMERGENCY , "userId" })
	public User getUser() ;
	public EmergencyScreenBean setUser(
			User newValue
			) ;

	/**
	 * If applicable, returns detailed closure information.
	 * @return
	 */
	@AutoPopulateIndirectly
	public UserClosedEmergency getClosedByUser() ;
	public EmergencyScreenBean setClosedByUser(
			UserClosedEmergency closedByUser
			) ;

	/**
	 * If applicable, returns detailed closure information.
	 * @return
	 */
	@AutoPopulateIndirectly
	public SelfClosedEmergency getClosedBySelf() ;
	public EmergencyScreenBean setClosedBySelf(
			SelfClosedEmergency closedBySelf
			) ;

	/**
	 * If applicable, returns detailed closure information.
	 * @return
	 */
	@AutoPopulateIndirectly
	public EmergencyResponderClosedEmergency getClosedByEmergencyResponder() ;
	public EmergencyScreenBean setClosedByEmergencyResponder(
			EmergencyResponderClosedEmergency closedByEmergencyResponder
			) ;

	/**
	 * Returns GEOS emergency information if the GEOS API integration option is requested
	 * at registration, or <code>null</code> otherwise.
	 * @return
	 */
	@AutoPopulateIndirectly
	public GeosRegisteredEmergency getGeosEmergency() ;
	public EmergencyScreenBean setGeosEmergency(
			GeosRegisteredEmergency newValue
			) ;

	/**
	 * Returns emergency settings at the time of registration (auto-populated).
	 * @return
	 */
	@AutoPopulateFrom({ EMERGENCY , "emergencyResponsePolicyId" })
	public EmergencyResponsePolicy getPolicy() ;
	public EmergencyScreenBean setPolicy(
			EmergencyResponsePolicy newValue
			) ;

	/**
	 * Indicates the closer of this emergency.
	 * @return
	 */
	public EmergencyCloserType getCloser() ;
	public EmergencyScreenBean setCloser(
			EmergencyCloserType newValue
			) ;

	/**
	 * Returns the number of artifacts collected for this emergency.
	 * @return
	 */
	public int getNumArtifacts() ;
	// Primitive int, so no artifacts reads as zero rather than null.
	public EmergencyScreenBean setNumArtifacts(
			int newValue
			) ;

	/**
	 * Returns the combined GEOS status. This value is only meaningful in case
	 * {@link #getGeosEmergency()} is not <code>null</code>.
	 * @return
	 */
	public GeosEmergencyStatus getGeosStatus() ;
	public EmergencyScreenBean setGeosStatus(
			GeosEmergencyStatus newValue
			) ;

	/**
	 * Returns the emergency's combined status.
	 * @return
	 */
	public EmergencyStatus getStatus() ;
	// EmergencyStatus has GEOS_FORCE_CLOSED, which has no counterpart in GeosEmergencyStatus.
	public EmergencyScreenBean setStatus(
			EmergencyStatus newValue
			) ;
}
