package ws.galrarex.util.marshal;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Common interface for unmarshaling data.
 * 
 */
public interface BeanUnmarshaler<T extends SimpleBeanSafeToProxy> {
  
  /**
   * Reads the content and returns an implementation of the type.
   * 
   * @return The resulting bean.
   */
  public T unmarshal();
  
}
