package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes bean property setter validation to compare the length of an array-based getter against the given value.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MaxArrayLength
{
  /* <p>Maximum length of the array of the property's corresponding getter.</p> */
  public int value();

  /* <p>Whether the property is marked as exempt; false by default.</p> */
  public boolean exempt() default false;
}
