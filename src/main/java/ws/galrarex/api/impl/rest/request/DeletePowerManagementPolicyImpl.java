/*
 * Mutable request object for deleting a power management policy. It carries the caller's
 * authorization, a correlation id and a flag on response compression. Every accessor is
 * synchronized on the instance, so a value one thread sets is seen by another thread's get.
 * Setters return this, so calls can be chained.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.DeletePowerManagementPolicy;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Implementation of the {@link DeletePowerManagementPolicy} request: deletes the bean of the given id.
 */
public final class DeletePowerManagementPolicyImpl extends BaseIdentifiable implements DeletePowerManagementPolicy
{
	/**
	 * The request interface, not this class, is handed to the base class.
	 */
	public DeletePowerManagementPolicyImpl()
	{
		super(DeletePowerManagementPolicy.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	/**
	 * Each setter locks on its own, so a chain of several setters is not atomic as a whole.
	 */
	@Override
	public synchronized DeletePowerManagementPolicy setAuthorization(RestRequestAuthorization value)
	{
		m_authorization = value;
		return(this);
	}

	@Override
	public synchronized String getCorrelationId()
	{
		return(m_correlationId);
	}

	@Override
	public synchronized DeletePowerManagementPolicy setCorrelationId(String value)
	{
		m_correlationId = value;
		return(this);
	}


	@Override
	public synchronized boolean isDisableResponseCompression()
	{
		return(m_disableResponseCompression);
	}

	@Override
	public synchronized DeletePowerManagementPolicy setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	private boolean m_disableResponseCompression = false;

	/**
	 * A compile-time constant, so other classes that read it get the value copied in when they are
	 * compiled.
	 */
	public static final int API_CHECKSUM = 1808719014;
}
