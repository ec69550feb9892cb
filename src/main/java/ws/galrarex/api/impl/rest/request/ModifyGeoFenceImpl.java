package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.ModifyGeoFence;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

/**
 * Modify Geo Fence request entity object implementation
 * 
 */
public final class ModifyGeoFenceImpl
extends BaseIdentifiable
implements ModifyGeoFence
{
  
  /**
   * Constructor
   */
  public ModifyGeoFenceImpl()
  {
    // Passes the ModifyGeoFence interface, not this final class, to the base constructor, so the
    // base is given the request type that callers see.
    super(ModifyGeoFence.class);
  }
  
  /**
   * Gets the authorization to use for this request
   * 
   * @return The authorization to use for this request
   */
  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    // Every accessor in this class is synchronized on this object, so a value set on one thread is
    // seen by a reader on another. This returns null until setAuthorization is called.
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
  public synchronized ModifyGeoFence setAuthorization(RestRequestAuthorization value)
  {
    // The reference is stored as given, with no copy and no null check; passing null clears the
    // authorization.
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
    // Null until setCorrelationId is called; no default is generated here.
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
  public synchronized ModifyGeoFence setCorrelationId(String value)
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
  public synchronized ModifyGeoFence setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  /**
   * First coordinate lat
   * 
   * Gets the Boundary coordinate 1 latitude.
   * 
   * @return Boundary coordinate 1 latitude.
   */
  @Override
  public synchronized double getLat1()
  {
    // Each coordinate reads 0.0 until its setter is called. A fence built without all eight
    // setters keeps zero for the ones left out.
    return m_lat1;
  }

  /**
   * Set Boundary coordinate 1 latitude.
   * 
   * @param value
   *        Boundary coordinate 1 latitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLat1(double value)
  {
    // Stored as given, with no range check and no ordering rule between the four corners; NaN is
    // kept as well.
    m_lat1 = value;
    return this;
  }

  /**
   * Second coordinate lat
   * 
   * Gets the Boundary coordinate 2 latitude.
   * 
   * @return Boundary coordinate 2 latitude.
   */
  @Override
  public synchronized double getLat2()
  {
    return m_lat2;
  }

  /**
   * Set Boundary coordinate 2 latitude.
   * 
   * @param value
   *        Boundary coordinate 2 latitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLat2(double value)
  {
    m_lat2 = value;
    return this;
  }

  /**
   * Third coordinate lat
   * 
   * Gets the Boundary coordinate 3 latitude.
   * 
   * @return Boundary coordinate 3 latitude.
   */
  @Override
  public synchronized double getLat3()
  {
    return m_lat3;
  }

  /**
   * Set Boundary coordinate 3 latitude.
   * 
   * @param value
   *        Boundary coordinate 3 latitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLat3(double value)
  {
    m_lat3 = value;
    return this;
  }

  /**
   * 4th coordinate lat
   * 
   * Gets the Boundary coordinate 4 latitude.
   * 
   * @return Boundary coordinate 4 latitude.
   */
  @Override
  public synchronized double getLat4()
  {
    return m_lat4;
  }

  /**
   * Set Boundary coordinate 4 latitude.
   * 
   * @param value
   *        Boundary coordinate 4 latitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLat4(double value)
  {
    m_lat4 = value;
    return this;
  }

  /**
   * First coordinate lon
   * 
   * Gets the Boundary coordinate 1 longitude.
   * 
   * @return Boundary coordinate 1 longitude.
   */
  @Override
  public synchronized double getLon1()
  {
    return m_lon1;
  }

  /**
   * Set Boundary coordinate 1 longitude.
   * 
   * @param value
   *        Boundary coordinate 1 longitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLon1(double value)
  {
    m_lon1 = value;
    return this;
  }

  /**
   * Second coordinate lon
   * 
   * Gets the Boundary coordinate 2 longitude.
   * 
   * @return Boundary coordinate 2 longitude.
   */
  @Override
  public synchronized double getLon2()
  {
    return m_lon2;
  }

  /**
   * Set Boundary coordinate 2 longitude.
   * 
   * @param value
   *        Boundary coordinate 2 longitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLon2(double value)
  {
    m_lon2 = value;
    return this;
  }

  /**
   * Third coordinate lon
   * 
   * Gets the Boundary coordinate 3 longitude.
   * 
   * @return Boundary coordinate 3 longitude.
   */
  @Override
  public synchronized double getLon3()
  {
    return m_lon3;
  }

  /**
   * Set Boundary coordinate 3 longitude.
   * 
   * @param value
   *        Boundary coordinate 3 longitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLon3(double value)
  {
    m_lon3 = value;
    return this;
  }

  /**
   * 4th coordinate lon
   * 
   * Gets the Boundary coordinate 4 longitude.
   * 
   * @return Boundary coordinate 4 longitude.
   */
  @Override
  public synchronized double getLon4()
  {
    return m_lon4;
  }

  /**
   * Set Boundary coordinate 4 longitude.
   * 
   * @param value
   *        Boundary coordinate 4 longitude.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setLon4(double value)
  {
    m_lon4 = value;
    return this;
  }

  /**
   * Maximum Altitude in meters.
   * 
   * Gets the Maximum Altitude in meters.
   * 
   * @return Maximum Altitude in meters.
   */
  @Override
  public synchronized int getMaxAltitudeInMeters()
  {
    // Returns 5000 when setMaxAltitudeInMeters was never called.
    return m_maxAltitudeInMeters;
  }

  /**
   * Sets the Maximum Altitude in meters.
   * 
   * @param value
   *        Maximum Altitude in meters.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setMaxAltitudeInMeters(int value)
  {
    // Not checked against the minimum altitude, so a maximum below the minimum is stored as is.
    m_maxAltitudeInMeters = value;
    return this;
  }

  /**
   * Minimum Altitude in meters.
   * 
   * Gets the Minimum Altitude in meters.
   * 
   * @return Minimum Altitude in meters.
   */
  @Override
  public synchronized int getMinAltitudeInMeters()
  {
    // Returns -1000 when never set. With the default maximum this gives a band 6000 meters tall,
    // from -1000 to 5000.
    return m_minAltitudeInMeters;
  }

  /**
   * Sets the Minimum Altitude in meters.
   * 
   * @param value
   *        Minimum Altitude in meters.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setMinAltitudeInMeters(int value)
  {
    m_minAltitudeInMeters = value;
    return this;
  }

  /**
   * Name of Geo Fence.
   * 
   * Gets the Name of Geo Fence.
   * 
   * @return Name of Geo Fence.
   */
  @Override
  public synchronized String getName()
  {
    return m_name;
  }

  /**
   * Sets the Name of Geo Fence.
   * 
   * @param value
   *        Name of Geo Fence.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setName(String value)
  {
    m_name = value;
    return this;
  }

  /**
   * Priority
   * 
   * Gets the priority of the Geo Fence.
   * 
   * @return The priority of the Geo Fence.
   */
  @Override
  public synchronized int getPriority()
  {
    // Returns 500 when setPriority was never called. Any int, negative included, can be stored.
    return m_priority;
  }

  /**
   * Set the priority of the Geo Fence.
   * 
   * @param value
   *        The priority of the Geo Fence.
   * 
   * @return This object as the parameter type for inline use
   */
  @Override
  public synchronized ModifyGeoFence setPriority(int value)
  {
    m_priority = value;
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
    // Returns a fresh copy, so a caller that edits the result does not change this request. Null
    // stays null, and an empty array comes back as a new empty array.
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
  public synchronized ModifyGeoFence setPropertiesToModify(final String[] value)
  {
    // Copies the caller's array, so later edits to it do not reach this request. A shallow copy is
    // enough because String elements cannot change. Duplicate or null entries are kept as given.
    m_propertiesToModify = (null == value ? null : (String[]) value.clone());
    return this;
  }

     
  /**
   * Flag that indicates if compression is disabled or not.
   */
  private boolean m_disableResponseCompression = false;
  
  private double                m_lat1           ;
  private double                m_lat2           ;
  private double                m_lat3           ;
  private double                m_lat4           ;
  private double                m_lon1           ;
  private double                m_lon2           ;
  private double                m_lon3           ;
  private double                m_lon4           ;
  /**
   * The altitude and priority defaults below apply only when their setters are never called.
   */
  private int                   m_maxAltitudeInMeters = 5000;
  private int                   m_minAltitudeInMeters = -1000;
  private String                m_name           ;
  private int                   m_priority       = 500;
  /**
   * Null means no property list was given. The accessors copy this array on the way in and on the
   * way out, so no outside reference to it exists.
   */
  private String[]              m_propertiesToModify;   
  
  /**
   * API checksum
   */
  public static final int API_CHECKSUM = 153983775;

  /**
   * Authorization information
   */
   private RestRequestAuthorization m_authorization;

  /**
   * Correlation ID of this request
   */
   private String m_correlationId;
}
