/*
 * Create request for a completed course, declared anonymous, that carries a secret key alongside
 * the course fields.
 */
package ws.galrarex.api.rest.request;

import ws.galrarex.api.dao.organization.shared.CompletedCourseCreateParams;
import ws.galrarex.api.rest.authorization.AuthorizeAnonymous;
import ws.galrarex.api.rest.frmwrk.request.CreateBeanRestRequest;
import ws.galrarex.api.rest.frmwrk.response.ResponseType;
import ws.galrarex.api.rest.response.GetCompletedCourseResponse;
import ws.galrarex.util.bean.lang.MaxStringLength;

@AuthorizeAnonymous
@ResponseType( GetCompletedCourseResponse.class )
public interface CreateCompletedCourse extends CreateBeanRestRequest, CompletedCourseCreateParams<CreateCompletedCourse> {

  /**
   * Matches the secretKey property name.
   */
  final static String SECRET_KEY = "secretKey";

  /**
   * The secret key may be at most 45 characters.
   */
  @MaxStringLength( 45 )
  public String getSecretKey();

  public CreateCompletedCourse setSecretKey( String secretKey );

}
