/*
 * Mutable request bean a device fills in when calling home, carrying firmware and bootloader
 * identifiers, a generation number, GPS fixes, battery level, byte counters, uptime and mode
 * flags. It also carries the shared authorization, correlation id and compression flag. Every
 * setter stores its value unchecked and returns this for chaining, and every accessor synchronizes
 * on the instance. Boxed fields start as null, so an unsent value can be told apart from zero,
 * while the primitive fields always hold a number and start at the defaults in their declarations.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.CallHomeByDevice;
import ws.galrarex.api.rest.request.shared.GpsPositionCalledHome;

public final
class CallHomeByDeviceImpl
    implements CallHomeByDevice
{
  @Override
  public synchronized
  RestRequestAuthorization
  getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setAuthorization(
    RestRequestAuthorization i_value)
  {
    m_authorization = i_value;
    return this;
  }

  @Override
  public synchronized
  Integer
  getBootloaderBuildNumber()
  {
    // Returns null when never set; a caller that assigns this to an int unboxes it and gets a
    // NullPointerException.
    return m_bootloaderBuildNumber;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setBootloaderBuildNumber(
    Integer i_value)
  {
    m_bootloaderBuildNumber = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getCallInProgress()
  {
    return m_callInProgress;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setCallInProgress(
    String i_value)
  {
    m_callInProgress = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getCorrelationId()
  {
    return m_correlationId;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setCorrelationId(
    String i_value)
  {
    m_correlationId = i_value;
    return this;
  }

  @Override
  public synchronized
  boolean
  isDisableResponseCompression()
  {
    return m_disableResponseCompression;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  UUID
  getFirmwareBuildId()
  {
    return m_firmwareBuildId;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setFirmwareBuildId(
    UUID i_value)
  {
    m_firmwareBuildId = i_value;
    return this;
  }

  @Override
  public synchronized
  UUID
  getFirmwareUpgradeBuildId()
  {
    return m_firmwareUpgradeBuildId;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setFirmwareUpgradeBuildId(
    UUID i_value)
  {
    m_firmwareUpgradeBuildId = i_value;
    return this;
  }

  @Override
  public synchronized
  Long
  getGenNum()
  {
    return m_genNum;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setGenNum(
    Long i_value)
  {
    m_genNum = i_value;
    return this;
  }

  @Override
  public synchronized
  GpsPositionCalledHome[]
  getGps()
  {
    // Clones the array so callers cannot reorder or replace the stored entries; the clone is
    // shallow, so the GpsPositionCalledHome objects themselves are shared with the caller.
    return (null == m_gps) ? null : m_gps.clone();
  }

  @Override
  public synchronized
  CallHomeByDevice
  setGps(
    GpsPositionCalledHome[] i_value)
  {
    // Copies the caller's array for the same reason; null clears the positions and stays null on
    // read.
    m_gps = (null == i_value) ? null : i_value.clone();
    return this;
  }

  @Override
  public synchronized
  boolean
  isIgnoreGpsFailures()
  {
    return m_ignoreGpsFailures;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setIgnoreGpsFailures(
    boolean i_value)
  {
    m_ignoreGpsFailures = i_value;
    return this;
  }

  @Override
  public synchronized
  int
  getLastBatteryLevel()
  {
    return m_lastBatteryLevel;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setLastBatteryLevel(
    int i_value)
  {
    m_lastBatteryLevel = i_value;
    return this;
  }

  @Override
  public synchronized
  boolean
  isPendingAirplaneMode()
  {
    return m_pendingAirplaneMode;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setPendingAirplaneMode(
    boolean i_value)
  {
    m_pendingAirplaneMode = i_value;
    return this;
  }

  @Override
  public synchronized
  Integer
  getRxBytesCounter()
  {
    return m_rxBytesCounter;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setRxBytesCounter(
    Integer i_value)
  {
    m_rxBytesCounter = i_value;
    return this;
  }

  @Override
  public synchronized
  Integer
  getTxBytesCounter()
  {
    return m_txBytesCounter;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setTxBytesCounter(
    Integer i_value)
  {
    m_txBytesCounter = i_value;
    return this;
  }

  @Override
  public synchronized
  int
  getUptimeInSecs()
  {
    return m_uptimeInSecs;
  }

  @Override
  public synchronized
  CallHomeByDevice
  setUptimeInSecs(
    int i_value)
  {
    m_uptimeInSecs = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private Integer m_bootloaderBuildNumber;
  private String m_callInProgress;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private UUID m_firmwareBuildId;
  private UUID m_firmwareUpgradeBuildId;
  /**
   * Null until set; as a Long its range reaches Long.MAX_VALUE, unlike the Integer counters.
   */
  private Long m_genNum;
  private GpsPositionCalledHome[] m_gps;
  private boolean m_ignoreGpsFailures = false;
  /**
   * Starts at 1 rather than 0, so a request whose battery level is never set reports 1.
   */
  private int m_lastBatteryLevel = 1;
  private boolean m_pendingAirplaneMode = false;
  /**
   * Nullable Integer: null means no receive count was reported, and its range tops out at
   * Integer.MAX_VALUE (2147483647).
   */
  private Integer m_rxBytesCounter;
  private Integer m_txBytesCounter;
  /**
   * Uptime defaults to 0 seconds; as an int it cannot mark an unset value the way the boxed
   * counters above can.
   */
  private int m_uptimeInSecs = 0;

  public static final int API_CHECKSUM = 1145609330;
}
