/*
 * Holds one auto-refresh mode behind a synchronized getter and a chaining setter. The mode stays
 * null until set, and unlike the screen beans here the class has no identifiable base class.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.AutoRefreshBean;
import ws.galrarex.api.gui.AutoRefreshMode;

public final class AutoRefreshBeanImpl implements AutoRefreshBean
{
	public static final int API_CHECKSUM = 1741070648;

	@Override
	public synchronized AutoRefreshMode getMode()
	{
		return m_mode;
	}
	@Override
	public synchronized AutoRefreshBean setMode(AutoRefreshMode value)
	{
		m_mode = value;
		return this;
	}
	private AutoRefreshMode m_mode;
}
