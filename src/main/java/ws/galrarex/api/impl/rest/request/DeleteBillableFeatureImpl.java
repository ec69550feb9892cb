/*
 * Holds the fields of a delete-billable-feature request: an authorization, a correlation id and a
 * response-compression flag, but no feature id. Accessors synchronize on the instance, and setters
 * store the given value without checks and return this.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.DeleteBillableFeature;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class DeleteBillableFeatureImpl extends BaseIdentifiable implements DeleteBillableFeature
{
	public DeleteBillableFeatureImpl()
	{
		// Supplies the DeleteBillableFeature interface type to BaseIdentifiable.
		super(DeleteBillableFeature.class);
	}

	@Override
	public synchronized RestRequestAuthorization getAuthorization()
	{
		return(m_authorization);
	}

	@Override
	public synchronized DeleteBillableFeature setAuthorization(RestRequestAuthorization value)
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
	public synchronized DeleteBillableFeature setCorrelationId(String value)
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
	public synchronized DeleteBillableFeature setDisableResponseCompression(boolean value)
	{
		m_disableResponseCompression = value;
		return(this);
	}


	private RestRequestAuthorization m_authorization;
	private String m_correlationId;
	/**
	 * Unless it is set, this flag stays false and the other two fields stay null.
	 */
	private boolean m_disableResponseCompression = false;

	/**
	 * Not read within this class.
	 */
	public static final int API_CHECKSUM = 1808719014;
}
