/*
 * Brings together a firmware build, a build mapping and a device model for a screen. Each field
 * has a synchronized getter and a setter that stores the given reference and returns this. The
 * three fields are set independently and start null, so a reader may see any mix of set and unset
 * values until all three setters have run.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.device.DeviceFirmwareBuild;
import ws.galrarex.api.dao.device.DeviceFirmwareBuildMapping;
import ws.galrarex.api.dao.device.DeviceModel;
import ws.galrarex.api.gui.DeviceFirmwareBuildMappingScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeviceFirmwareBuildMappingScreenBeanImpl extends BaseIdentifiable implements DeviceFirmwareBuildMappingScreenBean
{
	public static final int API_CHECKSUM = 2079136692;

	public DeviceFirmwareBuildMappingScreenBeanImpl()
	{
		super(DeviceFirmwareBuildMappingScreenBean.class);
	}

	@Override
	public synchronized DeviceFirmwareBuild getBuild()
	{
		return m_build;
	}
	@Override
	public synchronized DeviceFirmwareBuildMappingScreenBean setBuild(DeviceFirmwareBuild value)
	{
		m_build = value;
		return this;
	}
	/**
	 * Stored as given; nothing here compares it with the mapping or the model.
	 */
	private DeviceFirmwareBuild m_build;

	@Override
	public synchronized DeviceFirmwareBuildMapping getMapping()
	{
		return m_mapping;
	}
	@Override
	public synchronized DeviceFirmwareBuildMappingScreenBean setMapping(DeviceFirmwareBuildMapping value)
	{
		m_mapping = value;
		return this;
	}
	private DeviceFirmwareBuildMapping m_mapping;

	@Override
	public synchronized DeviceModel getModel()
	{
		return m_model;
	}
	@Override
	public synchronized DeviceFirmwareBuildMappingScreenBean setModel(DeviceModel value)
	{
		m_model = value;
		return this;
	}
	private DeviceModel m_model;
}
