/*
 * Response contract for an array of database beans plus a count, where both properties are
 * annotated as optional and bounded.
 */
package ws.galrarex.api.rest.frmwrk.response;

import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.MinimumIntegerValue;
import ws.galrarex.util.bean.lang.Optional;

public interface GetBeansRestResponse<B extends DatabaseBean> extends RestResponse {

  public final static String RESULT_COUNT = "resultCount";
  public final static String RESULTS = "results";

  /**
   * The count is optional and constrained to zero or more, so a negative value falls outside the
   * declared minimum.
   */
  @MinimumIntegerValue( 0 )
  @Optional
  public Integer getResultCount();
  public GetBeansRestResponse<B> setResultCount( Integer resultCount );

  /**
   * The annotation allows at most 100,000 elements, and the array may be absent because it is
   * optional.
   */
  @MaxArrayLength( 100_000 )
  @Optional
  public B[] getResults();
  public GetBeansRestResponse<B> setResults( B[] results );

}
