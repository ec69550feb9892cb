package ws.galrarex.util.marshal;

/**
 * The result of marshaling a bean to bytes.
 * 
 */
public interface MarshaledBean {
  
  /**
   * @return The byte[]-encoded JSON-serialization of the bean, which may or may not have
   *          been compressed.
   */
  public byte[] getData();
  
  /**
   * @return The lengthCode value needed for unmarshaling and understanding parts of the
   *          payload.
   */
  public String getLengthCode();
  
}
