package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyOrganizationGroupEmergencyContactInformation;
import ws.galrarex.api.rest.request.shared.EmergencyContactInformationParams;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Modify Organization Group Emergency Contact Information request entity object implementation
 * 
 */
public final class ModifyOrganizationGroupEmergencyContactInformationImpl
extends BaseIdentifiable
implements ModifyOrganizationGroupEmergencyContactInformation
{
  
  /**
   * Constructor
   */
  public ModifyOrganizationGroupEmergencyContactInformationImpl()
  {
    // Passes the interface type, not this class, to the base constructor.
    super(ModifyOrganizationGroupEmergencyContactInformation.class);
  }
  
  /**
   * Gets the authorization to use for this request
   * 
   * @return The authorization to use for this request
   */
  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    // Synchronized like every accessor here; returns null until setAuthorization is called.
    return m_authorization;
  }

  /**
   * Sets the authorization to use for this request
   * 
   * @param value
   *        The authorization to use for this request
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyOrganizationGroupEmergencyContactInformation setAuthorization(RestRequestAuthorization value)
  {
    m_authorization = value;
    return this;
  }

  /**
   * Gets the correlation ID of this request
   * 
   * @return The correlation ID of this request
   */
  @Override
  public synchronized String getCorrelationId()
  {
    return m_correlationId;
  }

  /**
   * Sets the correlation ID of this request
   * 
   * @param value
   *        The correlation ID of this request
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyOrganizationGroupEmergencyContactInformation setCorrelationId(String value)
  {
    m_correlationId = value;
    return this;
  }

  /**
   * Should compression be disabled on the response.
   */
  @Override
  public synchronized boolean isDisableResponseCompression()
  {
    // False unless set, so the response is compressed by default.
    return m_disableResponseCompression;
  }

  /**
   * Sets value indicating if compression should be disabled on the response.
   * 
   * @param value
   *          True to disable compression of the response
   * 
   * @return This object as the parameter type for in line use
   */
  @Override
  public synchronized ModifyOrganizationGroupEmergencyContactInformation setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  /**
   * Gets the emergency contact information
   * 
   * @return The emergency contact information
   */
  @Override
  public synchronized EmergencyContactInformationParams getEmergencyContactInformation()
  {
    // Returns the stored instance itself, not a copy. Changes a caller makes to it alter this
    // request outside this object's lock.
    return m_emergencyContactInformation;
  }

  /**
   * Sets the emergency contact information
   * 
   * @param value
   *        The emergency contact information
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyOrganizationGroupEmergencyContactInformation setEmergencyContactInformation(EmergencyContactInformationParams value)
  {
    // Stores the caller's instance without a copy or a null check; null clears it.
    m_emergencyContactInformation = value;
    return this;
  }

     
  /**
   * Flag that indicates if compression is disabled or not.
   */
  private boolean m_disableResponseCompression = false;
  
  /**
   * Null until set. API_CHECKSUM below has the same value as in the division and organization
   * emergency contact request classes.
   */
  private EmergencyContactInformationParams m_emergencyContactInformation;
  
  /**
   * API checksum
   */
  public static final int API_CHECKSUM = 1892696530;

  /**
   * Authorization information
   */
	 private RestRequestAuthorization m_authorization;

  /**
   * Correlation ID of this request
   */
	 private String m_correlationId;
}
