package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes a boolean getter to be rendered as true or false unless otherwise specified.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultBooleanValue
{
  /**
   * Required; there is no default, so each use must state true or false.
   */
  public boolean value();
}
