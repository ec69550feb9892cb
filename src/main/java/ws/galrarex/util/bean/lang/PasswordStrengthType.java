/*
 * Defines password strength levels, each carrying a short identifier, a minimum complexity rating,
 * a minimum password length and whether comprehensive complexity is required.
 */
package ws.galrarex.util.bean.lang;

import ws.galrarex.util.lang.Validations;

public enum PasswordStrengthType
    implements VersionedEnum
{
  MAXIMUM(100, 3, 12, ComprehensiveComplexityRequired.YES),

  STRONG(160, 2, 8, ComprehensiveComplexityRequired.YES),

  STANDARD(200, 2, 8, ComprehensiveComplexityRequired.NO),

  WEAK(300, 1, 4, ComprehensiveComplexityRequired.NO);

  /**
   * Private, so callers see this setting only as the boolean from
   * isComprehensiveComplexityRequired.
   */
  private enum ComprehensiveComplexityRequired
  {YES, NO}

  /**
   * Value returned by getIdentifier; each constant here has a distinct one (100, 160, 200, 300).
   */
  private final short m_identifier;
  private final int m_minComplexityRating;
  private final int m_minPasswordLength;
  private final ComprehensiveComplexityRequired m_comprehensiveComplexityRequired;

  private PasswordStrengthType(final int identifier,
                               final int minComplexityRating,
                               final int minPasswordLength,
                               final ComprehensiveComplexityRequired comprehensiveComplexityRequired)
  {
    // The int argument is narrowed to short; the values used here fit, but one outside the short
    // range would wrap silently.
    m_identifier = (short)identifier;

    m_minComplexityRating = minComplexityRating;
    m_minPasswordLength = minPasswordLength;

    m_comprehensiveComplexityRequired = comprehensiveComplexityRequired;
    Validations.verifyNotNull("Comprehensive complexity required", m_comprehensiveComplexityRequired);
  }

  /* {@inheritDoc} */
  @Override
  public short getIdentifier()
  {
    return m_identifier;
  }

  public int getMinComplexityRating()
  {
    return m_minComplexityRating;
  }

  public int getMinPasswordLength()
  {
    return m_minPasswordLength;
  }

  public boolean isComprehensiveComplexityRequired()
  {
    return ((ComprehensiveComplexityRequired.YES) == (m_comprehensiveComplexityRequired));
  }
}
