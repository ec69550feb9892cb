package ws.galrarex.util.bean.lang;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Causes bean property setter validation to check the provided string against a regular expression.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MatchesRegEx
{
  /* <p>Regular expression which the value is to match.</p> */
  public String value();
}
