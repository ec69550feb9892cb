/*
 * Carries a correlation id and one GeosRegisteredDevice, read and written under the instance lock,
 * with setters returning this so they can be chained.
 */
package ws.galrarex.api.impl.rest.response;

import ws.galrarex.api.dao.device.GeosRegisteredDevice;
import ws.galrarex.api.rest.response.GetGeosRegisteredDeviceResponse;

public final class GetGeosRegisteredDeviceResponseImpl implements GetGeosRegisteredDeviceResponse
{
	private String m_correlationId;
	private GeosRegisteredDevice m_result;
	
	public static final int API_CHECKSUM = -1990876331;

	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}
	
	@Override
	public synchronized GetGeosRegisteredDeviceResponse setCorrelationId(String value)
	{
		m_correlationId = value;
		
		return this;
	}

	@Override
	public synchronized GeosRegisteredDevice getResult()
	{
		// Null until setResult has stored a device.
		return m_result;
	}
	
	@Override
	public synchronized GetGeosRegisteredDeviceResponse setResult(GeosRegisteredDevice result)
	{
		// Stores the device reference without copying; passing null clears the result.
		m_result = result;
		
		return this;
	}
}
