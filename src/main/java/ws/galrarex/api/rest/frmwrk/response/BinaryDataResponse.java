/*
 * Marker annotation with no members, retained at runtime and placeable only on type declarations,
 * so reflection can find it on a class or interface.
 */
package ws.galrarex.api.rest.frmwrk.response;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target( ElementType.TYPE )
@Retention( RetentionPolicy.RUNTIME )
@Documented
public @interface BinaryDataResponse {

}
