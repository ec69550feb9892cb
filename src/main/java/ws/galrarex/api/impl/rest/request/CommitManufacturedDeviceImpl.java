/*
 * Request bean for committing a manufactured device, carrying a serial number string and a
 * GetBeanFilter alongside the shared authorization, correlation id and compression flag. It does
 * not extend BaseIdentifiable and relies on the implicit no-argument constructor. Setters return
 * this for chaining, and each accessor is synchronized on the instance.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.frmwrk.request.GetBeanFilter;
import ws.galrarex.api.rest.request.CommitManufacturedDevice;

public final
class CommitManufacturedDeviceImpl
    implements CommitManufacturedDevice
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
  CommitManufacturedDevice
  setAuthorization(
    RestRequestAuthorization i_value)
  {
    m_authorization = i_value;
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
  CommitManufacturedDevice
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
  CommitManufacturedDevice
  setDisableResponseCompression(
    boolean i_value)
  {
    m_disableResponseCompression = i_value;
    return this;
  }

  @Override
  public synchronized
  GetBeanFilter
  getFilter()
  {
    return m_filter;
  }

  @Override
  public synchronized
  CommitManufacturedDevice
  setFilter(
    GetBeanFilter i_value)
  {
    // Keeps the caller's filter reference without copying it, so if that object is mutable, later
    // changes to it show through getFilter.
    m_filter = i_value;
    return this;
  }

  @Override
  public synchronized
  String
  getSerialNumber()
  {
    return m_serialNumber;
  }

  @Override
  public synchronized
  CommitManufacturedDevice
  setSerialNumber(
    String i_value)
  {
    // The serial number is stored as given, with no trimming or format check.
    m_serialNumber = i_value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  private GetBeanFilter m_filter;
  private String m_serialNumber;

  public static final int API_CHECKSUM = -2096499061;
}
