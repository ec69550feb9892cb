/*
 * Mutable request bean for a EULA upload that carries only an authorization, a content length, a
 * correlation id, a response-compression flag and a hash. Each accessor locks the instance, and
 * each setter returns this for chaining.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadEula;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadEulaImpl extends BaseIdentifiable implements UploadEula
{
  /**
   * Hands the interface's Class object, not this class, to the base constructor.
   */
  public UploadEulaImpl()
  {
    super(UploadEula.class);
  }

  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized UploadEula setAuthorization(RestRequestAuthorization value)
  {
    // Keeps the reference it is given, null included, and getAuthorization returns that same
    // reference rather than a copy.
    m_authorization = value;
    return this;
  }

  @Override
  public synchronized int getContentLength()
  {
    return m_contentLength;
  }

  @Override
  public synchronized UploadEula setContentLength(int value)
  {
    m_contentLength = value;
    return this;
  }

  @Override
  public synchronized String getCorrelationId()
  {
    return m_correlationId;
  }

  @Override
  public synchronized UploadEula setCorrelationId(String value)
  {
    m_correlationId = value;
    return this;
  }

  @Override
  public synchronized boolean isDisableResponseCompression()
  {
    return m_disableResponseCompression;
  }

  @Override
  public synchronized UploadEula setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  @Override
  public synchronized String getHash()
  {
    return m_hash;
  }

  @Override
  public synchronized UploadEula setHash(String value)
  {
    m_hash = value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  /**
   * Reads 0 until setContentLength is called, and the setter stores any int, negatives included.
   */
  private int m_contentLength;
  private String m_correlationId;
  private boolean m_disableResponseCompression = false;
  /**
   * Null until set; the setter takes any string without checking its format.
   */
  private String m_hash;

  public static final int API_CHECKSUM = -417450021;

}
