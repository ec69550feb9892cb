/*
 * Declares an optional minimum and maximum emergency retention, in days, for implementing
 * entities. Both are annotated with a range of 1 to 36500, and both can be null.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * The setters return T, so an implementing type can chain these calls with its own setters.
 */
public interface EmergencyRetentionObservable<T> {
	//region PROPERTY_HEADERS
	String MIN_EMERGENCY_RETENTION_IN_DAYS = "minEmergencyRetentionInDays";
	String MAX_EMERGENCY_RETENTION_IN_DAYS = "maxEmergencyRetentionInDays";
	//endregion PROPERTY_HEADERS
	
	//region PROPERTIES
	@Optional
	@MinimumIntegerValue(1)
	@MaximumIntegerValue(36500)
	Integer getMinEmergencyRetentionInDays();
	T setMinEmergencyRetentionInDays(Integer minEmergencyRetentionInDays);
	
	@Optional
	@MinimumIntegerValue(1)
	@MaximumIntegerValue(36500)
	Integer getMaxEmergencyRetentionInDays();
	T setMaxEmergencyRetentionInDays(Integer maxEmergencyRetentionInDays);
	//endregion PROPERTIES
}
