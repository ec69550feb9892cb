package ws.galrarex.util.bean.lang;

/**
 * Unlike ordinal(), the identifier is explicit and survives reordering of constants.
 */
public interface VersionedEnum
{
  /* <p>Returns the identifier, which should never be modified once assigned.</p> */
  public short getIdentifier();
}
