package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyOrganizationDivision;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Modify Organization Division request entity object implementation
 * 
 */
public final class ModifyOrganizationDivisionImpl
extends BaseIdentifiable
implements ModifyOrganizationDivision
{
  
  /**
   * Constructor
   */
  public ModifyOrganizationDivisionImpl()
  {
    // Passes the ModifyOrganizationDivision interface, not this class, to the base constructor.
    super(ModifyOrganizationDivision.class);
  }
  
  /**
   * Field 'AllowGroupsToUseDivisionDevices' accessor
   * 
   * Indicates if Groups can use the devices assigned to this Organization Division.
   * 
   * @return Indicates if Groups can use the devices assigned to this Organization Division.
   */
  @Override
  public synchronized boolean isAllowGroupsToUseDivisionDevices()
  {
    // Every accessor in this class is synchronized on this object, so a value written on one
    // thread is seen by readers on another.
    return m_allowGroupsToUseDivisionDevices;
  }

  /**
   * Field 'AllowGroupsToUseDivisionDevices' modifier.
   * 
   * Indicates if Groups can use the devices assigned to this Organization Division.
   * 
   * @param value
   *        Indicates if Groups can use the devices assigned to this Organization Division.
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setAllowGroupsToUseDivisionDevices(final boolean value)
  {
    // Returns false when never set; see the field defaults below.
    m_allowGroupsToUseDivisionDevices = value;
    return this;
  }

  /**
   * Field 'AllowSelfAssignment' accessor
   * 
   * Indicates if self assignment is allowed.
   * 
   * @return Indicates if self assignment is allowed.
   */
  @Override
  public synchronized boolean isAllowSelfAssignment()
  {
    return m_allowSelfAssignment;
  }

  /**
   * Field 'AllowSelfAssignment' modifier.
   * 
   * Indicates if self assignment is allowed.
   * 
   * @param value
   *        Indicates if self assignment is allowed.
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setAllowSelfAssignment(final boolean value)
  {
    m_allowSelfAssignment = value;
    return this;
  }

  /**
   * Field 'AssignedPowerManagementPolicyId' accessor
   * 
   * Primary Key of the assigned power management policy
   * 
   * @return Primary Key of the assigned power management policy
   */
  @Override
  public synchronized UUID getAssignedPowerManagementPolicyId()
  {
    // Null until set. No UUID field here is validated or looked up when it is stored.
    return m_assignedPowerManagementPolicyId;
  }

  /**
   * Field 'AssignedPowerManagementPolicyId' modifier.
   * 
   * Primary Key of the assigned power management policy
   * 
   * @param value
   *        Primary Key of the assigned power management policy
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setAssignedPowerManagementPolicyId(final UUID value)
  {
    // Stored as given; null is accepted and kept.
    m_assignedPowerManagementPolicyId = value;
    return this;
  }

  /**
   * Gets the authorization to use for this request
   * 
   * @return The authorization to use for this request
   */
  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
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
  public synchronized ModifyOrganizationDivision setAuthorization(RestRequestAuthorization value)
  {
    // The reference is stored without a copy; null clears the authorization.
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
    // Null until setCorrelationId is called.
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
  public synchronized ModifyOrganizationDivision setCorrelationId(String value)
  {
    m_correlationId = value;
    return this;
  }

  /**
   * Field 'Description' accessor
   * 
   * The description of the Organization Division
   * 
   * @return The description of the Organization Division
   */
  @Override
  public synchronized String getDescription()
  {
    return m_description;
  }

  /**
   * Field 'Description' modifier.
   * 
   * The description of the Organization Division
   * 
   * @param value
   *        The description of the Organization Division
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setDescription(final String value)
  {
    m_description = value;
    return this;
  }

  /**
   * Should compression be disabled on the response.
   */
  @Override
  public synchronized boolean isDisableResponseCompression()
  {
    // False unless set, so the response stays compressed by default.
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
  public synchronized ModifyOrganizationDivision setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  /**
   * Field 'EmergencyContactInformationId' accessor
   * 
   * Primary key of emergency contact information for division
   * 
   * @return Primary key of emergency contact information for division
   */
  @Override
  public synchronized UUID getEmergencyContactInformationId()
  {
    return m_emergencyContactInformationId;
  }

  /**
   * Field 'EmergencyContactInformationId' modifier.
   * 
   * Primary key of emergency contact information for division
   * 
   * @param value
   *        Primary key of emergency contact information for division
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setEmergencyContactInformationId(final UUID value)
  {
    // Stored as given; null is accepted.
    m_emergencyContactInformationId = value;
    return this;
  }

  /**
   * Field 'EmergencyResponsePolicyId' accessor
   * 
   * Primary Key of the emergency response policy
   * 
   * @return Primary Key of the emergency response policy
   */
  @Override
  public synchronized UUID getEmergencyResponsePolicyId()
  {
    return m_emergencyResponsePolicyId;
  }

  /**
   * Field 'EmergencyResponsePolicyId' modifier.
   * 
   * Primary Key of the emergency response policy
   * 
   * @param value
   *        Primary Key of the emergency response policy
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setEmergencyResponsePolicyId(final UUID value)
  {
    m_emergencyResponsePolicyId = value;
    return this;
  }

  /**
   * Field 'FirmwarePolicyId' accessor
   * 
   * Primary Key of the firmware policy
   * 
   * @return Primary Key of the firmware policy
   */
  @Override
  public synchronized UUID getFirmwarePolicyId()
  {
    return m_firmwarePolicyId;
  }

  /**
   * Field 'FirmwarePolicyId' modifier.
   * 
   * Primary Key of the firmware policy
   * 
   * @param value
   *        Primary Key of the firmware policy
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setFirmwarePolicyId(final UUID value)
  {
    m_firmwarePolicyId = value;
    return this;
  }

  /**
   * Field 'Name' accessor
   * 
   * Name
   * 
   * @return Name
   */
  @Override
  public synchronized String getName()
  {
    return m_name;
  }

  /**
   * Field 'Name' modifier.
   * 
   * Name
   * 
   * @param value
   *        Name
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setName(final String value)
  {
    // Stored as given; null and empty strings are not rejected.
    m_name = value;
    return this;
  }

  /**
   * Field 'Properties For Partial Modifies' accessor
   * 
   * @return A copy of the names of the properties to modify, or null.
   */
  @Override
  public synchronized String[] getPropertiesToModify()
  {
    // Returns a fresh copy, so edits to the result leave this request unchanged. Null stays null.
    return (null == m_propertiesToModify ? null : (String[]) m_propertiesToModify.clone());
  }

  /**
   * Field 'Properties For Partial Modifies' modifier.
   * 
   * @param value
   *        Names of the properties to modify; a copy is stored.
   * 
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setPropertiesToModify(final String[] value)
  {
    // Copies the caller's array, so later edits to it do not reach this request. A shallow copy is
    // enough because String elements cannot change. Duplicate or null entries are kept.
    m_propertiesToModify = (null == value ? null : (String[]) value.clone());
    return this;
  }

  /**
   * Field 'SecurityPolicyId' accessor
   * 
   * Primary Key of the security policy
   * 
   * @return Primary Key of the security policy
   */
  @Override
  public synchronized UUID getSecurityPolicyId()
  {
    return m_securityPolicyId;
  }

  /**
   * Field 'SecurityPolicyId' modifier.
   * 
   * Primary Key of the security policy
   * 
   * @param value
   *        Primary Key of the security policy
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setSecurityPolicyId(final UUID value)
  {
    m_securityPolicyId = value;
    return this;
  }

  /**
   * Field 'ShortName' accessor
   * 
   * Shortname
   * 
   * @return Shortname
   */
  @Override
  public synchronized String getShortName()
  {
    return m_shortName;
  }

  /**
   * Field 'ShortName' modifier.
   * 
   * Shortname
   * 
   * @param value
   *        Shortname
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setShortName(final String value)
  {
    m_shortName = value;
    return this;
  }

  /**
   * Field 'UnassignedPowerManagementPolicyId' accessor
   * 
   * Primary Key of the unassigned power management policy
   * 
   * @return Primary Key of the unassigned power management policy
   */
  @Override
  public synchronized UUID getUnassignedPowerManagementPolicyId()
  {
    return m_unassignedPowerManagementPolicyId;
  }

  /**
   * Field 'UnassignedPowerManagementPolicyId' modifier.
   * 
   * Primary Key of the unassigned power management policy
   * 
   * @param value
   *        Primary Key of the unassigned power management policy
   *        
   * @return This object as the specific implementation type (for inline use)
   */
  @Override
  public synchronized ModifyOrganizationDivision setUnassignedPowerManagementPolicyId(final UUID value)
  {
    m_unassignedPowerManagementPolicyId = value;
    return this;
  }

     
  /**
   * Flag that indicates if compression is disabled or not.
   */
  private boolean m_disableResponseCompression = false;
  
  /**
   * Both flags start false, so a new request neither lets groups use the division's devices nor
   * allows self assignment until the setters say otherwise.
   */
  private boolean                  m_allowGroupsToUseDivisionDevices = false;
  private boolean                  m_allowSelfAssignment             = false;
  /**
   * Every UUID and String field starts null and stays null until its setter is called.
   */
  private UUID                     m_assignedPowerManagementPolicyId;
  private String                   m_description                    ;
  private UUID                     m_emergencyContactInformationId  ;
  private UUID                     m_emergencyResponsePolicyId      ;
  private UUID                     m_firmwarePolicyId               ;
  private String                   m_name                           ;
  /**
   * Null means no property list was given. The accessors copy this array both ways, so no outside
   * reference to it is kept.
   */
  private String[]                 m_propertiesToModify;   
  private UUID                     m_securityPolicyId               ;
  private String                   m_shortName                      ;
  private UUID                     m_unassignedPowerManagementPolicyId;   
  
  /**
   * API checksum
   */
  public static final int API_CHECKSUM = -511845140;

  /**
   * Authorization information
   */
	 private RestRequestAuthorization m_authorization;

  /**
   * Correlation ID of this request
   */
	 private String m_correlationId;
}
