/*
 * Holds one GPS position report as a mutable bean: altitude, heading, speed, uncertainties and
 * satellite count as shorts, latitude and longitude as doubles, plus a fix mode, a stale flag and
 * a creation time. Every accessor is synchronized on the instance and every setter returns this
 * for chaining. Values are stored exactly as given, with no range or unit checks.
 */
package ws.galrarex.api.impl.rest.request.shared;

import ws.galrarex.api.dao.device.shared.GpsFixMode;
import ws.galrarex.api.rest.request.shared.GpsPositionCalledHome;

public final class GpsPositionCalledHomeImpl implements GpsPositionCalledHome
{
  @Override
  public synchronized short getAltitudeInMeters()
  {
    return m_altitudeInMeters;
  }

  @Override
  public synchronized GpsPositionCalledHome setAltitudeInMeters(short value)
  {
    m_altitudeInMeters = value;
    return this;
  }

  @Override
  public synchronized long getDateCreated()
  {
    return m_dateCreated;
  }

  @Override
  public synchronized GpsPositionCalledHome setDateCreated(long value)
  {
    m_dateCreated = value;
    return this;
  }

  @Override
  public synchronized GpsFixMode getGpsFix()
  {
    return m_gpsFix;
  }

  @Override
  public synchronized GpsPositionCalledHome setGpsFix(GpsFixMode value)
  {
    m_gpsFix = value;
    return this;
  }

  @Override
  public synchronized short getHeading()
  {
    return m_heading;
  }

  @Override
  public synchronized GpsPositionCalledHome setHeading(short value)
  {
    // Stored as given, with no wrap or bound applied to the value.
    m_heading = value;
    return this;
  }

  @Override
  public synchronized short getHorizontalUncertaintyInMeters()
  {
    return m_horizontalUncertaintyInMeters;
  }

  @Override
  public synchronized GpsPositionCalledHome setHorizontalUncertaintyInMeters(short value)
  {
    m_horizontalUncertaintyInMeters = value;
    return this;
  }

  @Override
  public synchronized double getLatitude()
  {
    // Defaults to 0.0, as does the longitude. An unset position therefore reads as 0.0, 0.0, which
    // cannot be told apart from a real reading at those coordinates.
    return m_latitude;
  }

  @Override
  public synchronized GpsPositionCalledHome setLatitude(double value)
  {
    m_latitude = value;
    return this;
  }

  @Override
  public synchronized double getLongitude()
  {
    return m_longitude;
  }

  @Override
  public synchronized GpsPositionCalledHome setLongitude(double value)
  {
    m_longitude = value;
    return this;
  }

  @Override
  public synchronized short getNumSatellites()
  {
    return m_numSatellites;
  }

  @Override
  public synchronized GpsPositionCalledHome setNumSatellites(short value)
  {
    m_numSatellites = value;
    // Starts at 0 and accepts any short, negatives included.
    return this;
  }

  @Override
  public synchronized short getSpeedInKmph()
  {
    return m_speedInKmph;
  }

  @Override
  public synchronized GpsPositionCalledHome setSpeedInKmph(short value)
  {
    m_speedInKmph = value;
    return this;
  }

  @Override
  public synchronized boolean isStale()
  {
    return m_stale;
  }

  @Override
  public synchronized GpsPositionCalledHome setStale(boolean value)
  {
    m_stale = value;
    return this;
  }

  @Override
  public synchronized short getVerticalUncertaintyInMeters()
  {
    return m_verticalUncertaintyInMeters;
  }

  @Override
  public synchronized GpsPositionCalledHome setVerticalUncertaintyInMeters(short value)
  {
    m_verticalUncertaintyInMeters = value;
    return this;
  }

  private short m_altitudeInMeters;
  /**
   * Set to the wall-clock milliseconds when the object is constructed, not when the position was
   * measured, unless setDateCreated overwrites it.
   */
  private long m_dateCreated = System.currentTimeMillis();
  /**
   * Null until setGpsFix is called, so readers must handle a missing fix mode.
   */
  private GpsFixMode m_gpsFix;
  private short m_heading;
  private short m_horizontalUncertaintyInMeters;
  private double m_latitude;
  private double m_longitude;
  private short m_numSatellites;
  private short m_speedInKmph;
  /**
   * Starts false, so a report counts as not stale unless a caller sets it.
   */
  private boolean m_stale = false;
  private short m_verticalUncertaintyInMeters;

  /**
   * Public constant of the class; no method here reads it.
   */
  public static final int API_CHECKSUM = 1602728170;

}
