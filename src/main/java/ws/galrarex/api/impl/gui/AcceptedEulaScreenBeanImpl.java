/*
 * Holds an accepted-EULA record and a EULA for a screen, behind synchronized getters and setters
 * that return this so calls can chain. Both fields start null and are stored as passed, with no
 * check that the two values belong together.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.gui.AcceptedEulaScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class AcceptedEulaScreenBeanImpl extends BaseIdentifiable implements AcceptedEulaScreenBean
{
	/**
	 * A static final int is a compile-time constant, so any class that reads it holds its own copy
	 * of the value and must be recompiled if it changes.
	 */
	public static final int API_CHECKSUM = 405697618;

	public AcceptedEulaScreenBeanImpl()
	{
		super(AcceptedEulaScreenBean.class);
	}

	@Override
	public synchronized AcceptedEula getAcceptedEula()
	{
		return m_acceptedEula;
	}
	@Override
	public synchronized AcceptedEulaScreenBean setAcceptedEula(AcceptedEula value)
	{
		m_acceptedEula = value;
		return this;
	}
	private AcceptedEula m_acceptedEula;

	@Override
	public synchronized Eula getEula()
	{
		return m_eula;
	}
	@Override
	public synchronized AcceptedEulaScreenBean setEula(Eula value)
	{
		m_eula = value;
		return this;
	}
	private Eula m_eula;
}
