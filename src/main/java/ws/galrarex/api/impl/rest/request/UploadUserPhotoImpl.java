/*
 * Holds one user-photo upload request: authorization, content length, correlation id, description,
 * response-compression flag, hash and the target user's UUID. Every accessor is synchronized on
 * the instance and every setter returns this. The object keeps whatever it is given, with no
 * checks, and hands back the same references on read.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadUserPhoto;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadUserPhotoImpl extends BaseIdentifiable implements UploadUserPhoto
{
  public UploadUserPhotoImpl()
  {
    // Passes the interface's Class object to the base constructor.
    super(UploadUserPhoto.class);
  }

  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    // Returns the stored reference itself, not a copy.
    return m_authorization;
  }

  @Override
  public synchronized UploadUserPhoto setAuthorization(RestRequestAuthorization value)
  {
    m_authorization = value;
    return this;
  }

  @Override
  public synchronized int getContentLength()
  {
    return m_contentLength;
  }

  @Override
  public synchronized UploadUserPhoto setContentLength(int value)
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
  public synchronized UploadUserPhoto setCorrelationId(String value)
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
  public synchronized UploadUserPhoto setDescription(String value)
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
  public synchronized UploadUserPhoto setDisableResponseCompression(boolean value)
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
  public synchronized UploadUserPhoto setHash(String value)
  {
    m_hash = value;
    return this;
  }

  @Override
  public synchronized UUID getUserId()
  {
    // UUID is immutable, so handing out the stored reference cannot let a caller alter the id held
    // here.
    return m_userId;
  }

  @Override
  public synchronized UploadUserPhoto setUserId(UUID value)
  {
    m_userId = value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  /**
   * Starts at 0. As an int it is capped at 2,147,483,647, and the setter accepts negative values
   * unchanged.
   */
  private int m_contentLength;
  private String m_correlationId;
  /**
   * Null until set; an empty string and null are kept as distinct values.
   */
  private String m_description;
  private boolean m_disableResponseCompression = false;
  private String m_hash;
  private UUID m_userId;

  public static final int API_CHECKSUM = -463276244;

}
