package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes bean property setter validation to compare the length of a String-based getter against the given value.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MaxStringLength
{
  /* <p>Maximum length of the property's corresponding getter.</p> */
  public int value()
      default 80;
}
