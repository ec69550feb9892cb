/*
 * Pairs an action message with a user for a screen. Each accessor locks this object, so a value
 * set on one thread is seen by a later get on another. Setters return this for chaining and store
 * the reference as given, null included.
 */
package ws.galrarex.api.impl.gui;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.ActionMessageScreenBean;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ActionMessageScreenBeanImpl extends BaseIdentifiable implements ActionMessageScreenBean
{
	public static final int API_CHECKSUM = 47340354;

	public ActionMessageScreenBeanImpl()
	{
		super(ActionMessageScreenBean.class);
	}

	@Override
	public synchronized ActionMessage getMessage()
	{
		return m_message;
	}
	@Override
	public synchronized ActionMessageScreenBean setMessage(ActionMessage value)
	{
		m_message = value;
		return this;
	}
	private ActionMessage m_message;

	@Override
	public synchronized User getUser()
	{
		return m_user;
	}
	@Override
	public synchronized ActionMessageScreenBean setUser(User value)
	{
		m_user = value;
		return this;
	}
	private User m_user;
}
