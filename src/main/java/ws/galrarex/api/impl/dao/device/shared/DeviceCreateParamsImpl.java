/*
 * Holds the values for creating a device in seven fields, each read and written through a
 * synchronized getter and setter that implement DeviceCreateParams. Every setter stores its
 * argument unchanged, with no null or format check, and returns this, so callers can chain the
 * setters in any order before passing the object on. Synchronizing on the instance makes each
 * single read or write visible across threads, but a chain of setters is not atomic as a whole.
 */
package ws.galrarex.api.impl.dao.device.shared;

import java.util.UUID;

import ws.galrarex.api.dao.device.shared.CellularCarrierType;
import ws.galrarex.api.dao.device.shared.DeviceCreateParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceCreateParamsImpl extends BaseIdentifiable implements DeviceCreateParams
{
	/**
	 * Passes the DeviceCreateParams interface type to the base constructor; every field starts
	 * null because none has an initializer.
	 */
	public DeviceCreateParamsImpl()
	{
		super( DeviceCreateParams.class );
	}

	@Override
	public synchronized Integer getBootloaderBuildNumber()
	{
		return m_bootloaderBuildNumber;
	}

	/**
	 * The boxed Integer lets the build number stay null, and a caller that unboxes a null result
	 * into an int gets a NullPointerException.
	 */
	@Override
	public synchronized DeviceCreateParams setBootloaderBuildNumber( Integer value )
	{
		m_bootloaderBuildNumber = value;
		return this;
	}

	@Override
	public synchronized CellularCarrierType getCellularCarrier()
	{
		return m_cellularCarrier;
	}

	@Override
	public synchronized DeviceCreateParams setCellularCarrier( CellularCarrierType value )
	{
		m_cellularCarrier = value;
		return this;
	}

	@Override
	public synchronized UUID getFirmwareBuildId()
	{
		return m_firmwareBuildId;
	}

	@Override
	public synchronized DeviceCreateParams setFirmwareBuildId( UUID value )
	{
		m_firmwareBuildId = value;
		return this;
	}

	@Override
	public synchronized String getIccid()
	{
		return m_iccid;
	}

	@Override
	public synchronized DeviceCreateParams setIccid( String value )
	{
		m_iccid = value;
		return this;
	}

	@Override
	public synchronized UUID getModelId()
	{
		return m_modelId;
	}

	@Override
	public synchronized DeviceCreateParams setModelId( UUID value )
	{
		m_modelId = value;
		return this;
	}

	@Override
	public synchronized String getPasswordHash()
	{
		return m_passwordHash;
	}

	@Override
	public synchronized DeviceCreateParams setPasswordHash( String value )
	{
		m_passwordHash = value;
		return this;
	}

	@Override
	public synchronized String getSerialNumber()
	{
		return m_serialNumber;
	}

	@Override
	public synchronized DeviceCreateParams setSerialNumber( String value )
	{
		m_serialNumber = value;
		return this;
	}

	private Integer m_bootloaderBuildNumber;
	private CellularCarrierType m_cellularCarrier;
	private UUID m_firmwareBuildId;
	private String m_iccid;
	private UUID m_modelId;
	private String m_passwordHash;
	private String m_serialNumber;

	/**
	 * A compile-time constant, so classes that reference it inline its value and must be
	 * recompiled if it changes.
	 */
	public static final int API_CHECKSUM = 506550169;
}
