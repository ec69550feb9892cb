/*
 * Declares the properties a device sends when it calls home, added to those inherited from
 * DeviceCallHomeParams: GPS positions, a generation number, two boolean flags and received and
 * transmitted byte counters. Each property pairs a String constant naming it with a getter and a
 * setter that returns T.
 */
package ws.galrarex.api.rest.request.shared;

import ws.galrarex.api.dao.device.shared.DeviceCallHomeParams;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * Used to call home to galrarex api.
 *
 * @param <T>
 *            the concrete params type returned by the setters.
 */
public interface CallHomeParams<T> extends DeviceCallHomeParams<T> {

	String GPS = "gps";

	@Optional
	@MaxArrayLength(1024)
	GpsPositionCalledHome[] getGps();

	T setGps(GpsPositionCalledHome[] v);

	String GEN_NUM = "genNum";

	@Optional
	Long getGenNum();

	T setGenNum(Long v);

	String IGNORE_GPS_FAILURES = "ignoreGpsFailures";

	/**
	 * This is a primitive boolean with a declared default of false.
	 */
	@DefaultBooleanValue(false)
	boolean isIgnoreGpsFailures();

	T setIgnoreGpsFailures(boolean v);

	String PENDING_AIRPLANE_MODE = "pendingAirplaneMode";

	@DefaultBooleanValue(false)
	boolean isPendingAirplaneMode();

	T setPendingAirplaneMode(boolean v);

	String RX_BYTES_COUNTER = "rxBytesCounter";

	@Optional
	Integer getRxBytesCounter();

	T setRxBytesCounter(Integer v);

	String TX_BYTES_COUNTER = "txBytesCounter";

	@Optional
	Integer getTxBytesCounter();

	T setTxBytesCounter(Integer v);

}
