/*
 * Error response contract with a message, an HTTP code setter and an error code, combining
 * RestResponse with EnhancedExceptionCodes.
 */
package ws.galrarex.api.rest.frmwrk.response;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.exception.EnhancedExceptionCodes;

public interface RequestFailedResponse extends RestResponse, EnhancedExceptionCodes {

  public final static String MESSAGE = "message";
  public final static String HTTP_CODE = "httpCode";
  public final static String ERROR_CODE = "errorCode";

  /**
   * The annotation limits the message to 12*1024 = 12,288 characters.
   */
  @MaxStringLength( 12*1024 )
  public String getMessage();
  public RequestFailedResponse setMessage( String message );

  /**
   * Only a setter is declared here, and it returns the response for chaining.
   */
  public RequestFailedResponse setHttpCode( int code );

  /**
   * Re-declares an inherited getter to attach a length limit; MaxStringLength is given no
   * argument, so its default value applies.
   */
  @Override
  @MaxStringLength
  public String getErrorCode();
  public RequestFailedResponse setErrorCode( String errorCode );

}
