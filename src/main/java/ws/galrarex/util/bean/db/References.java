package ws.galrarex.util.bean.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Indicates that a DatabaseBean is referenced by the getter that bears this annotation.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface References
{
  /**
   * Required bean type the getter refers to; it has no default value.
   */
  public Class<? extends DatabaseBean> value();
}
