package ws.galrarex.util.marshal;

/**
 * Controls the compression on marshaled content.
 * 
 */
public enum EnableCompression {

  /**
   * If a compression ratio is achieved, compress otherwise marshal uncompressed.
   */
  YES,
  
  /**
   * Do not compress even if an advantage exists to do so.
   */
  NO
  
}
