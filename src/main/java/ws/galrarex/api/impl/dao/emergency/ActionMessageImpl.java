/*
 * Holds a message text, its type, a user id, a registration time and an optional close time, as a
 * bean whose synchronized accessors implement ActionMessage. Setters store values unchecked and
 * return this for chaining.
 */
package ws.galrarex.api.impl.dao.emergency;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.emergency.ActionMessageType;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class ActionMessageImpl extends BaseIdentifiable implements ActionMessage
{
	public ActionMessageImpl()
	{
		super( ActionMessage.class );
	}

	@Override
	public synchronized Long getDateClosed()
	{
		return m_dateClosed;
	}

	/**
	 * Stored as a boxed Long so it can be null, unlike the primitive registration time, which
	 * always holds a number.
	 */
	@Override
	public synchronized ActionMessage setDateClosed( Long value )
	{
		m_dateClosed = value;
		return this;
	}

	@Override
	public synchronized long getDateRegistered()
	{
		return m_dateRegistered;
	}

	@Override
	public synchronized ActionMessage setDateRegistered( long value )
	{
		m_dateRegistered = value;
		return this;
	}

	@Override
	public synchronized String getMessage()
	{
		return m_message;
	}

	@Override
	public synchronized ActionMessage setMessage( String value )
	{
		m_message = value;
		return this;
	}

	@Override
	public synchronized ActionMessageType getType()
	{
		return m_type;
	}

	@Override
	public synchronized ActionMessage setType( ActionMessageType value )
	{
		m_type = value;
		return this;
	}

	@Override
	public synchronized UUID getUserId()
	{
		return m_userId;
	}

	@Override
	public synchronized ActionMessage setUserId( UUID value )
	{
		m_userId = value;
		return this;
	}

	private Long m_dateClosed;
	/**
	 * Evaluated for each instance after the base constructor returns, giving the construction time
	 * in epoch milliseconds until setDateRegistered replaces it.
	 */
	private long m_dateRegistered = System.currentTimeMillis();
	private String m_message;
	private ActionMessageType m_type;
	private UUID m_userId;

	public static final int API_CHECKSUM = 832354375;
}
