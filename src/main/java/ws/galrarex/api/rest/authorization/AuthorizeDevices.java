/*
 * Declares a runtime-retained annotation for types that carries one chain of property names.
 */
package ws.galrarex.api.rest.authorization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorizeDevices
{
  /**
   * No default, so every use must supply the names that lead to a device id.
   */
  String[] propertyChainToDeviceId();
}
