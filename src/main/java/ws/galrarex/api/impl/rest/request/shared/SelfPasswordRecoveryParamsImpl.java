/*
 * Holds the inputs of a self-service password recovery as four strings: an email address, a phone
 * number and one reset code for each channel. Accessors are synchronized per call, setters return
 * this, and every field starts null.
 */
package ws.galrarex.api.impl.rest.request.shared;

import ws.galrarex.api.rest.request.shared.SelfPasswordRecoveryParams;

public final class SelfPasswordRecoveryParamsImpl implements SelfPasswordRecoveryParams
{
  @Override
  public synchronized String getEmailAddress()
  {
    return m_emailAddress;
  }

  @Override
  public synchronized SelfPasswordRecoveryParams setEmailAddress(String value)
  {
    m_emailAddress = value;
    return this;
  }

  @Override
  public synchronized String getPasswordResetEmailCode()
  {
    return m_passwordResetEmailCode;
  }

  @Override
  public synchronized SelfPasswordRecoveryParams setPasswordResetEmailCode(String value)
  {
    // The email code and phone code sit in separate fields. Nothing here compares them with each
    // other or with any stored value.
    m_passwordResetEmailCode = value;
    return this;
  }

  @Override
  public synchronized String getPasswordResetPhoneCode()
  {
    return m_passwordResetPhoneCode;
  }

  @Override
  public synchronized SelfPasswordRecoveryParams setPasswordResetPhoneCode(String value)
  {
    m_passwordResetPhoneCode = value;
    return this;
  }

  @Override
  public synchronized String getPhoneNumber()
  {
    return m_phoneNumber;
  }

  @Override
  public synchronized SelfPasswordRecoveryParams setPhoneNumber(String value)
  {
    m_phoneNumber = value;
    return this;
  }

  /**
   * All four fields stay null until set, so a getter for a channel that was never supplied returns
   * null.
   */
  private String m_emailAddress;
  private String m_passwordResetEmailCode;
  private String m_passwordResetPhoneCode;
  private String m_phoneNumber;

  public static final int API_CHECKSUM = -465749995;

}
