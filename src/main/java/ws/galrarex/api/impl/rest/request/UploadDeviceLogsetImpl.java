/*
 * Describes an uploaded device log set: content length, creation time, name, description and hash,
 * plus the common authorization, correlation id and compression flag. It holds metadata only. The
 * creation time is stamped when the object is built and can be replaced by setDateCreated. The
 * other fields stay null or zero until set. All accessors lock the instance, and setters return
 * this.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadDeviceLogset;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadDeviceLogsetImpl extends BaseIdentifiable implements UploadDeviceLogset
{
  public UploadDeviceLogsetImpl()
  {
    // Passes UploadDeviceLogset.class up to BaseIdentifiable; the dateCreated initializer runs
    // after this call returns.
    super(UploadDeviceLogset.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized UploadDeviceLogset setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized int getContentLength()
  {
    return(m_contentLength);
  }
  /**
   * An int, so a length above 2,147,483,647 cannot be represented; no check rejects zero or
   * negatives.
   */
  public synchronized UploadDeviceLogset setContentLength(int p_value)
  {
    m_contentLength = p_value;
    return(this);
  }
  private int m_contentLength;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UploadDeviceLogset setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized long getDateCreated()
  {
    return(m_dateCreated);
  }
  /**
   * Replaces the stamp taken at construction; any long is accepted, including zero or negative
   * values.
   */
  public synchronized UploadDeviceLogset setDateCreated(long p_value)
  {
    m_dateCreated = p_value;
    return(this);
  }
  /**
   * Milliseconds since the Unix epoch, read once per instance when the field initializer runs; two
   * objects built 5 ms apart get stamps about 5 apart.
   */
  private long m_dateCreated = System.currentTimeMillis();
  public synchronized String getDescription()
  {
    return(m_description);
  }
  public synchronized UploadDeviceLogset setDescription(String p_value)
  {
    m_description = p_value;
    return(this);
  }
  private String m_description;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UploadDeviceLogset setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  public synchronized String getHash()
  {
    return(m_hash);
  }
  /**
   * Stores the hash string as given, with no format check.
   */
  public synchronized UploadDeviceLogset setHash(String p_value)
  {
    m_hash = p_value;
    return(this);
  }
  private String m_hash;
  public synchronized String getName()
  {
    return(m_name);
  }
  public synchronized UploadDeviceLogset setName(String p_value)
  {
    m_name = p_value;
    return(this);
  }
  private String m_name;
  /**
   * Public constant inlined at compile time into classes that reference it.
   */
  public static final int API_CHECKSUM = -523155289;
}
