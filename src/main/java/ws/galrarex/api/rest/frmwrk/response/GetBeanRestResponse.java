/*
 * Generic response contract holding one database bean as its result, with the type bound B limited
 * to DatabaseBean subtypes.
 */
package ws.galrarex.api.rest.frmwrk.response;

import ws.galrarex.util.bean.db.DatabaseBean;

public interface GetBeanRestResponse<B extends DatabaseBean> extends RestResponse {

  /**
   * Matches the result property name of the getter and setter below.
   */
  public final static String RESULT = "result";

  public B getResult();
  public GetBeanRestResponse<B> setResult( B result );

}
