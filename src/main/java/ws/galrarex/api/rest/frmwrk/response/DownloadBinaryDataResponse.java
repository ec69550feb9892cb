/*
 * Response contract for a single database bean that is also Identifiable and carries a storage
 * bucket, with a setter that returns the response so calls can be chained.
 */
package ws.galrarex.api.rest.frmwrk.response;

import ws.galrarex.api.s3.GalraRexBucket;
import ws.galrarex.util.bean.db.DatabaseBean;
import ws.galrarex.util.bean.lang.Identifiable;

public interface DownloadBinaryDataResponse<T extends DatabaseBean> extends GetBeanRestResponse<T>, Identifiable {

  /**
   * As an interface field it is implicitly public, static and final, and its value matches the
   * bucket property name.
   */
  final static String BUCKET = "bucket";

  public GalraRexBucket getBucket();
  public DownloadBinaryDataResponse<T> setBucket( GalraRexBucket bucket );

}
