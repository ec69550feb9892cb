/*
 * Adds an optional emergencyContactInformation property holding EmergencyContactInformationParams;
 * its setter returns T, and the constant holds the property name.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.util.bean.lang.Optional;

public interface EmergencyContactInformationParamsObservable<T> {

	String EMERGENCY_CONTACT_INFORMATION = "emergencyContactInformation";

	@Optional
	EmergencyContactInformationParams getEmergencyContactInformation();

	T setEmergencyContactInformation(EmergencyContactInformationParams params);

}
