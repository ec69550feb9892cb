/*
 * Holds one emergency-artifact upload request as a mutable bean: authorization, declared content
 * length, correlation id, creation time, response-compression flag, emergency UUID, hash, name and
 * artifact type. Every getter and setter is synchronized on the instance, so a write made on one
 * thread is visible to a later read on another. A chain of setters is still not atomic as a whole,
 * because each call takes and releases the lock on its own. Each setter returns this, so a caller
 * can fill the request in one expression.
 */
package ws.galrarex.api.impl.rest.request;

import java.util.UUID;

import ws.galrarex.api.dao.emergency.EmergencyArtifactType;
import ws.galrarex.api.rest.frmwrk.auth.RestRequestAuthorization;
import ws.galrarex.api.rest.request.UploadEmergencyArtifact;
import ws.galrarex.util.bean.impl.BaseIdentifiable;

public final class UploadEmergencyArtifactImpl extends BaseIdentifiable implements UploadEmergencyArtifact
{
  /**
   * Passes the interface's Class object, not this implementation class, to the base constructor.
   */
  public UploadEmergencyArtifactImpl()
  {
    super(UploadEmergencyArtifact.class);
  }

  @Override
  public synchronized RestRequestAuthorization getAuthorization()
  {
    return m_authorization;
  }

  @Override
  public synchronized UploadEmergencyArtifact setAuthorization(RestRequestAuthorization value)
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
  public synchronized UploadEmergencyArtifact setContentLength(int value)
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
  public synchronized UploadEmergencyArtifact setCorrelationId(String value)
  {
    m_correlationId = value;
    return this;
  }

  @Override
  public synchronized long getDateCreated()
  {
    return m_dateCreated;
  }

  @Override
  public synchronized UploadEmergencyArtifact setDateCreated(long value)
  {
    m_dateCreated = value;
    return this;
  }

  @Override
  public synchronized boolean isDisableResponseCompression()
  {
    return m_disableResponseCompression;
  }

  @Override
  public synchronized UploadEmergencyArtifact setDisableResponseCompression(boolean value)
  {
    m_disableResponseCompression = value;
    return this;
  }

  @Override
  public synchronized UUID getEmergencyId()
  {
    return m_emergencyId;
  }

  @Override
  public synchronized UploadEmergencyArtifact setEmergencyId(UUID value)
  {
    m_emergencyId = value;
    return this;
  }

  @Override
  public synchronized String getHash()
  {
    return m_hash;
  }

  @Override
  public synchronized UploadEmergencyArtifact setHash(String value)
  {
    m_hash = value;
    return this;
  }

  @Override
  public synchronized String getName()
  {
    return m_name;
  }

  @Override
  public synchronized UploadEmergencyArtifact setName(String value)
  {
    m_name = value;
    return this;
  }

  @Override
  public synchronized EmergencyArtifactType getType()
  {
    return m_type;
  }

  @Override
  public synchronized UploadEmergencyArtifact setType(EmergencyArtifactType value)
  {
    m_type = value;
    return this;
  }

  private RestRequestAuthorization m_authorization;
  private int m_contentLength;
  private String m_correlationId;
  /**
   * Set to the wall-clock time in milliseconds when the object is constructed. An instance built
   * now and sent later keeps its construction time unless setDateCreated replaces it.
   */
  private long m_dateCreated = System.currentTimeMillis();
  /**
   * The explicit false matches the Java default, so the flag reads false until a setter changes
   * it.
   */
  private boolean m_disableResponseCompression = false;
  private UUID m_emergencyId;
  private String m_hash;
  private String m_name;
  private EmergencyArtifactType m_type;

  /**
   * Public constant carried by the class; no method here reads it.
   */
  public static final int API_CHECKSUM = -1047702574;

}
