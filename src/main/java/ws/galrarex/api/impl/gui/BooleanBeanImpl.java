/*
 * Wraps one boolean behind a synchronized getter and a chaining setter; until setProp is called,
 * isProp returns false.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.gui.BooleanBean;

public final class BooleanBeanImpl implements BooleanBean
{
	public static final int API_CHECKSUM = -603713520;

	@Override
	public synchronized boolean isProp()
	{
		return m_prop;
	}
	@Override
	public synchronized BooleanBean setProp(boolean value)
	{
		m_prop = value;
		return this;
	}
	private boolean m_prop;
}
