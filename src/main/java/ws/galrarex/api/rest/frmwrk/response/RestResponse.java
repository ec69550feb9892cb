/*
 * Base response contract that the other responses here extend, holding the names of the custom
 * HTTP headers.
 */
package ws.galrarex.api.rest.frmwrk.response;

import ws.galrarex.api.rest.frmwrk.CorrelationIdObservable;
import ws.galrarex.util.bean.db.NotBeanProperty;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface RestResponse extends CorrelationIdObservable<RestResponse>, SimpleBeanSafeToProxy {

  /**
   * Every header name below is built from this prefix; for example, HEADER_PREFIX + "blocked"
   * gives "x-galrarex-blocked", so changing the prefix renames all of them.
   */
  @NotBeanProperty
  public static final String HEADER_PREFIX = "x-galrarex-";

  @NotBeanProperty
  public static final String HEADER_RESPONSE_BLOCKED = HEADER_PREFIX + "blocked";

  /**
   * This is written without public, but interface fields are implicitly public static final, so it
   * is as visible as the prefix; like the others, it carries NotBeanProperty.
   */
  @NotBeanProperty
  static final String HEADER_RESPONSE_TYPE = HEADER_PREFIX + "response-type";

  @NotBeanProperty
  static final String HEADER_RESPONSE_LENGTH = HEADER_PREFIX + "response-length";

  @NotBeanProperty
  static final String HEADER_CORRELATION_ID = HEADER_PREFIX + "correlation-id";

}
