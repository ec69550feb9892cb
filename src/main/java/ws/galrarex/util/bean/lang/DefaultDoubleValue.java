package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes a double getter to be rendered with a default value unless otherwise specified.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DefaultDoubleValue
{
  /**
   * Required; there is no default, so each use must state the double value.
   */
  public double value();
}
