package ws.galrarex.util.bean.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>When a bean bearing this annotation is modified, its id will be regenerated.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RegenerateIdUponModification
{
  /**
   * Defaults to LegacyIdObservable itself; any value given must be that interface or one extending
   * it.
   */
  public Class<? extends LegacyIdObservable> rememberLegacyIds() default LegacyIdObservable.class;
}
