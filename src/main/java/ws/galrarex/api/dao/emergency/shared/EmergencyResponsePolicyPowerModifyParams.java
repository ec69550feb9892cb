/*
 * Declares the power-related settings of an emergency response policy: how long phases 1 and 2
 * last, photo optimization, rapid photo count, and how often photos are captured and GPS calls
 * home in each phase. Each getter carries annotations with its declared minimum, default and
 * maximum, and the Integer-typed ones are also marked @Optional. Each setter returns T, which
 * implementing interfaces bind to their own type so setter calls can be written as a chain.
 */
package ws.galrarex.api.dao.emergency.shared;

import ws.galrarex.util.bean.lang.DefaultEnumValue;
import ws.galrarex.util.bean.lang.DefaultIntegerValue;
import ws.galrarex.util.bean.lang.MaximumIntegerValue;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Each header constant is the getter name with "get" removed and the first letter lowered, so
 * renaming a getter means changing its constant too.
 */
public interface EmergencyResponsePolicyPowerModifyParams<T> {
	//region PROPERTY_HEADERS
	String PHASE_1_DURATION_IN_SECS = "phase1DurationInSecs";
	String PHASE_2_DURATION_IN_SECS = "phase2DurationInSecs";
	String PHOTO_OPTIMIZATION = "photoOptimization";
	String NUM_PHOTOS_TO_CAPTURE_RAPIDLY = "numPhotosToCaptureRapidly";
	String PHASE_1_PHOTO_CAPTURE_FREQUENCY_IN_SECS = "phase1PhotoCaptureFrequencyInSecs";
	String PHASE_2_PHOTO_CAPTURE_FREQUENCY_IN_SECS = "phase2PhotoCaptureFrequencyInSecs";
	String PHASE_3_PHOTO_CAPTURE_FREQUENCY_IN_SECS = "phase3PhotoCaptureFrequencyInSecs";
	String PHASE_1_GPS_CALL_HOME_FREQUENCY_IN_SECS = "phase1GpsCallHomeFrequencyInSecs";
	String PHASE_2_GPS_CALL_HOME_FREQUENCY_IN_SECS = "phase2GpsCallHomeFrequencyInSecs";
	String PHASE_3_GPS_CALL_HOME_FREQUENCY_IN_SECS = "phase3GpsCallHomeFrequencyInSecs";
	String PHASE_4_GPS_CALL_HOME_FREQUENCY_IN_SECS = "phase4GpsCallHomeFrequencyInSecs";
	//endregion PROPERTY_HEADERS
	
	//region PROPERTIES
	@MinimumIntegerValue(1)
	@DefaultIntegerValue(90)
	@MaximumIntegerValue(300)
	int getPhase1DurationInSecs();
	/**
	 * Annotated range is 1 to 300 seconds, with a default of 90.
	 */
	T setPhase1DurationInSecs(int phase1DurationInSecs);
	
	/**
	 * Phase 2 may last far longer than phase 1: annotated as 1 to 1800 seconds, default 300.
	 */
	@MinimumIntegerValue(1)
	@DefaultIntegerValue(300)
	@MaximumIntegerValue(1800)
	int getPhase2DurationInSecs();
	T setPhase2DurationInSecs(int phase2DurationInSecs);
	
	@DefaultEnumValue("MAXIMUM_UPLOAD_SPEED")
	PhotoOptimizationType getPhotoOptimization();
	T setPhotoOptimization(PhotoOptimizationType photoOptimization);
	
	/**
	 * The five Integer properties from here on can hold null, unlike the int ones, which always
	 * carry a value.
	 */
	@Optional
	@MinimumIntegerValue(1)
	@DefaultIntegerValue(20)
	@MaximumIntegerValue(40)
	Integer getNumPhotosToCaptureRapidly();
	T setNumPhotosToCaptureRapidly(Integer numPhotosToCaptureRapidly);
	
	@Optional
	@MinimumIntegerValue(1)
	@DefaultIntegerValue(3)
	@MaximumIntegerValue(60)
	Integer getPhase1PhotoCaptureFrequencyInSecs();
	T setPhase1PhotoCaptureFrequencyInSecs(Integer phase1PhotoCaptureFrequencyInSecs);
	
	/**
	 * The annotated minimum rises by phase: 1 second for phase 1, 6 for phase 2, 9 for phase 3.
	 */
	@Optional
	@MinimumIntegerValue(6)
	@DefaultIntegerValue(9)
	@MaximumIntegerValue(60)
	Integer getPhase2PhotoCaptureFrequencyInSecs();
	T setPhase2PhotoCaptureFrequencyInSecs(Integer phase2PhotoCaptureFrequencyInSecs);
	
	/**
	 * Unlike phases 1 and 2, no default is declared here.
	 */
	@Optional
	@MinimumIntegerValue(9)
	@MaximumIntegerValue(60)
	Integer getPhase3PhotoCaptureFrequencyInSecs();
	T setPhase3PhotoCaptureFrequencyInSecs(Integer phase3PhotoCaptureFrequencyInSecs);
	
	/**
	 * Phases 1 to 3 share an annotated minimum of 6 seconds; the maximum rises from 60 here to
	 * 3600 in phases 2 and 3.
	 */
	@MinimumIntegerValue(6)
	@DefaultIntegerValue(6)
	@MaximumIntegerValue(60)
	int getPhase1GpsCallHomeFrequencyInSecs();
	T setPhase1GpsCallHomeFrequencyInSecs(int phase1GpsCallHomeFrequencyInSecs);
	
	@MinimumIntegerValue(6)
	@DefaultIntegerValue(30)
	@MaximumIntegerValue(3600)
	int getPhase2GpsCallHomeFrequencyInSecs();
	T setPhase2GpsCallHomeFrequencyInSecs(int phase2GpsCallHomeFrequencyInSecs);
	
	@MinimumIntegerValue(6)
	@DefaultIntegerValue(300)
	@MaximumIntegerValue(3600)
	int getPhase3GpsCallHomeFrequencyInSecs();
	T setPhase3GpsCallHomeFrequencyInSecs(int phase3GpsCallHomeFrequencyInSecs);
	
	/**
	 * The maximum 24 * 60 * 60 is 86400 seconds, one day, so phase 4 runs from 540 to 86400 with a
	 * default of 1800.
	 */
	@MinimumIntegerValue(540)
	@DefaultIntegerValue(1800)
	@MaximumIntegerValue(24 * 60 * 60)
	int getPhase4GpsCallHomeFrequencyInSecs();
	T setPhase4GpsCallHomeFrequencyInSecs(int phase4GpsCallHomeFrequencyInSecs);
	//endregion PROPERTIES
}
