/*
 * Holds one GUI build upload request: the common authorization, content-length, correlation-id and
 * compression fields, plus a build number, a description and two separate hash strings. Accessors
 * are synchronized per call and setters return this. A multi-setter chain is therefore built from
 * separately locked steps, not one atomic update.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadGuiBuild;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadGuiBuildImpl extends BaseIdentifiable implements UploadGuiBuild
{
  public UploadGuiBuildImpl()
  {
    // Supplies the interface's Class object to the base constructor rather than this
    // implementation's.
    super(UploadGuiBuild.class);
  }

  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized UploadGuiBuild setAuthorization(RestRequestAuthorization value)
  {
    m_authorization = value;
    return this;
  }

  @Override
  public synchronized int getBuildNumber()
  {
    return m_buildNumber;
  }

  @Override
  public synchronized UploadGuiBuild setBuildNumber(int value)
  {
    // Stored as given. Because the field starts at 0, a request whose build number was never set
    // reads the same as build 0.
    m_buildNumber = value;
    return this;
  }

  @Override
  public synchronized int getContentLength()
  {
    return m_contentLength;
  }

  @Override
  public synchronized UploadGuiBuild setContentLength(int value)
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
  public synchronized UploadGuiBuild setCorrelationId(String value)
  {
    m_correlationId = value;
    return this;
  }

  @Override
  public synchronized String getDescription()
  {
    return m_description;
  }

  @Override
  public synchronized UploadGuiBuild setDescription(String value)
  {
    m_description = value;
    return this;
  }

  @Override
  public synchronized boolean isDisableResponseCompression()
  {
    return m_disableResponseCompression;
  }

  @Override
  public synchronized UploadGuiBuild setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  @Override
  public synchronized String getEndToEndMd5Hash()
  {
    return m_endToEndMd5Hash;
  }

  @Override
  public synchronized UploadGuiBuild setEndToEndMd5Hash(String value)
  {
    // Kept apart from m_hash: setting either field never changes the other, so each needs its own
    // setter call.
    m_endToEndMd5Hash = value;
    return this;
  }

  @Override
  public synchronized String getHash()
  {
    return m_hash;
  }

  @Override
  public synchronized UploadGuiBuild setHash(String value)
  {
    m_hash = value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private int m_buildNumber;
  private int m_contentLength;
  private String m_correlationId;
  private String m_description;
  /**
   * Reads false until changed, the same as the Java default for a boolean.
   */
  private boolean m_disableResponseCompression = false;
  private String m_endToEndMd5Hash;
  /**
   * Null until setHash is called; the stored string is returned unchanged.
   */
  private String m_hash;

  public static final int API_CHECKSUM = -900860400;

}
