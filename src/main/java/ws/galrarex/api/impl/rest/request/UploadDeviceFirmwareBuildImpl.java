/*
 * Describes a firmware-build upload: build number, content length, name, description, a hash and
 * an end-to-end MD5 hash, alongside the common authorization, correlation id and compression flag.
 * The bean holds metadata only; no build bytes are stored in it. Values are filled by chained
 * setters, each returning this. They are read back through getters synchronized on the instance,
 * so a reader sees each field's latest write but not necessarily a consistent set of fields.
 */
package ws.galrarex.api.impl.rest.request;

import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadDeviceFirmwareBuild;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadDeviceFirmwareBuildImpl extends BaseIdentifiable implements UploadDeviceFirmwareBuild
{
  public UploadDeviceFirmwareBuildImpl()
  {
    // Passes UploadDeviceFirmwareBuild.class up to BaseIdentifiable.
    super(UploadDeviceFirmwareBuild.class);
  }
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return(m_authorization);
  }
  public synchronized UploadDeviceFirmwareBuild setAuthorization(RestRequestAuthorization p_value)
  {
    m_authorization = p_value;
    return(this);
  }
  private RestRequestAuthorization m_authorization;
  public synchronized int getBuildNumber()
  {
    return(m_buildNumber);
  }
  /**
   * Stores any int, including zero or negatives; no range check is made.
   */
  public synchronized UploadDeviceFirmwareBuild setBuildNumber(int p_value)
  {
    m_buildNumber = p_value;
    return(this);
  }
  /**
   * Zero until set, Java's default for an int field.
   */
  private int m_buildNumber;
  public synchronized int getContentLength()
  {
    return(m_contentLength);
  }
  /**
   * The length is an int, so the largest value it can carry is 2,147,483,647, just under 2 GiB.
   */
  public synchronized UploadDeviceFirmwareBuild setContentLength(int p_value)
  {
    m_contentLength = p_value;
    return(this);
  }
  private int m_contentLength;
  public synchronized String getCorrelationId()
  {
    return(m_correlationId);
  }
  public synchronized UploadDeviceFirmwareBuild setCorrelationId(String p_value)
  {
    m_correlationId = p_value;
    return(this);
  }
  private String m_correlationId;
  public synchronized String getDescription()
  {
    return(m_description);
  }
  public synchronized UploadDeviceFirmwareBuild setDescription(String p_value)
  {
    m_description = p_value;
    return(this);
  }
  private String m_description;
  public synchronized boolean isDisableResponseCompression()
  {
    return(m_disableResponseCompression);
  }
  public synchronized UploadDeviceFirmwareBuild setDisableResponseCompression(boolean p_value)
  {
    m_disableResponseCompression = p_value;
    return(this);
  }
  private boolean m_disableResponseCompression = false;
  public synchronized String getEndToEndMd5Hash()
  {
    return(m_endToEndMd5Hash);
  }
  /**
   * Stores the string as given, with no format or length check, so the 32-hex-digit form of an MD5
   * digest is not enforced here.
   */
  public synchronized UploadDeviceFirmwareBuild setEndToEndMd5Hash(String p_value)
  {
    m_endToEndMd5Hash = p_value;
    return(this);
  }
  private String m_endToEndMd5Hash;
  public synchronized String getHash()
  {
    return(m_hash);
  }
  /**
   * Held separately from the end-to-end MD5 hash; this class never compares the two or derives one
   * from the other.
   */
  public synchronized UploadDeviceFirmwareBuild setHash(String p_value)
  {
    m_hash = p_value;
    return(this);
  }
  private String m_hash;
  public synchronized String getName()
  {
    return(m_name);
  }
  public synchronized UploadDeviceFirmwareBuild setName(String p_value)
  {
    m_name = p_value;
    return(this);
  }
  /**
   * Null until setName is called, like the other string properties.
   */
  private String m_name;
  /**
   * A public compile-time constant, so classes that reference it get the value inlined.
   */
  public static final int API_CHECKSUM = -768995957;
}
