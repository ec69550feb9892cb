/*
 * Chooses a table-cell icon showing how certain and how fresh a device's location is. The instance
 * method reads the Device from the row bean along a fixed property path and hands it to the static
 * method. The static method turns certainty and staleness into a configuration key and looks that
 * key up in GuiConfiguration.
 */
package ws.galrarex.gui.rb.app.frmwrk;

import java.util.List;

import javax.swing.Icon;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.dao.device.LocationCertaintyLevel;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.table.render.icon.BeanTableIconRenderer;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.CollectionFactory;
import ws.galrarex.util.lang.Validations;

public final class DevicePositionBeanTableIconRenderer
	implements BeanTableIconRenderer
{
	public DevicePositionBeanTableIconRenderer(GuiConfiguration gc, String... beanPropertyPathToDevice) {
		m_gc = gc;
		m_beanPropertyPathToDevice = CollectionFactory.toList(beanPropertyPathToDevice);
		Validations.verifyNotNull("Gui config",m_gc);
	}



	@Override
	public Icon getIcon(final BeanTableColumn column, final SimpleBeanSafeToProxy bean, final Object rawValue) {
		final Device device = (Device) BeanUtils.getValueFromPropertyPath(bean,m_beanPropertyPathToDevice);
		return getIcon(m_gc,device);
	}



	public static Icon getIcon(final GuiConfiguration gc, final Device device) {
		if (null == device)
			return null;
		LocationCertaintyLevel certainty = device.getLocationCertainty();
		final Integer staleness = device.getLocationStalenessInMins();
		// A missing staleness means no icon, while a missing certainty falls back to HIGH.
		if (null == staleness)
			return null;
		if (null == certainty)
			certainty = LocationCertaintyLevel.HIGH;
		// Icon key: <certainty class>.<certainty>.<staleness level>.image
		return gc.getIcon(certainty.getClass().getName() + '.' + certainty + '.' + getStaleness(staleness) + ".image");
	}



	/**
	 * Buckets minutes of staleness: below 1 gives 0, 1 to 4 gives 1, 5 to 29 gives 2, and 30 or
	 * more gives 3. For example, 12 minutes with certainty HIGH yields the key '<certainty class
	 * name>.HIGH.2.image'.
	 */
	private static int getStaleness(final int mins) {
		if (mins < 1)
			return 0;
		if (mins < 5)
			return 1;
		if (mins < 30)
			return 2;
		return 3;
	}



	private final GuiConfiguration m_gc;
	private final List<String> m_beanPropertyPathToDevice;
}
