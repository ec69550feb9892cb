package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes bean property setter validation to compare the value of an int-based getter against the given minimum value.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MinimumIntegerValue
{
  /* <p>Minimum inclusive value of the property's corresponding getter.</p> */
  public int value();
}
