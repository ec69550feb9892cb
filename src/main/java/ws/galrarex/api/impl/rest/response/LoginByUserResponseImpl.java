/*
 * Carries the fields returned after a user login: a correlation id, a EULA id, a latest GUI build
 * number, a name and an organization id. Unlike the other replies, it extends BaseIdentifiable and
 * is constructed through its no-argument constructor. All getters and setters are synchronized on
 * the instance, and each setter returns this so the reply can be filled by chaining.
 */
package ws.galrarex.api.impl.rest.response;

import java.util.UUID;

import ws.galrarex.api.rest.response.LoginByUserResponse;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class LoginByUserResponseImpl extends BaseIdentifiable implements LoginByUserResponse
{
	// -------------------------------------------------------------------------------------------
	// FIELDS
	// -------------------------------------------------------------------------------------------
	
	private String m_correlationId;
	private UUID m_eulaId;
	/**
	 * A boxed Integer, so it can be null when no build number has been set.
	 */
	private Integer m_latestGuiBuildNumber;
	private String m_name;
	/**
	 * Stored as given, with no check that it matches any other field.
	 */
	private UUID m_organizationId;

	public static final int API_CHECKSUM = -1888746680;

	// -------------------------------------------------------------------------------------------
	// CONSTRUCTOR
	// -------------------------------------------------------------------------------------------
	
	public LoginByUserResponseImpl()
	{
		// Passes the interface type LoginByUserResponse, not this implementation class, to the
		// base constructor.
		super(LoginByUserResponse.class);
	}
	
	// -------------------------------------------------------------------------------------------
	// METHODS
	// -------------------------------------------------------------------------------------------
	
	@Override
	public synchronized String getCorrelationId()
	{
		return m_correlationId;
	}

	@Override
	public synchronized LoginByUserResponse setCorrelationId(final String value)
	{
		m_correlationId = value;
		return this;
	}

	@Override
	public synchronized UUID getEulaId()
	{
		return m_eulaId;
	}

	@Override
	public synchronized LoginByUserResponse setEulaId(final UUID value)
	{
		m_eulaId = value;
		return this;
	}
	
	@Override
	public synchronized Integer getLatestGuiBuildNumber()
	{
		return m_latestGuiBuildNumber;
	}

	@Override
	public synchronized LoginByUserResponse setLatestGuiBuildNumber(final Integer value)
	{
		// The value is stored without a range check; negative numbers and null are both accepted.
		m_latestGuiBuildNumber = value;
		return this;
	}

	@Override
	public synchronized String getName()
	{
		return m_name;
	}

	@Override
	public synchronized LoginByUserResponse setName(final String value)
	{
		// Stored as given; empty strings and null are not rejected.
		m_name = value;
		return this;
	}
	
	@Override
	public synchronized UUID getOrganizationId()
	{
		return m_organizationId;
	}
	
	@Override
	public synchronized LoginByUserResponse setOrganizationId(final UUID value)
	{
		// Returning this lets a caller chain, for example
		// setName(n).setOrganizationId(id).setEulaId(e).
		m_organizationId = value;
		return this;
	}
}
