package ws.galrarex.util.marshal;

import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

/**
 * Common interface for marshaling logic.
 * 
 */
public interface BeanMarshaler {

  /**
   * Marshals a bean to a byte stream.
   * 
   * @param bean The object to be marshaled.
   * 
   * @return The marshaled bean.
   */
   public MarshaledBean marshal(SimpleBeanSafeToProxy bean);
  
}
