package ws.galrarex.util.bean.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Declares non-unique indexes on the given properties within a datastore.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NonUniqueIndexes
{
    /**
     * Empty by default, so the annotation with no arguments declares no indexes.
     */
    Index[] value() default {};
}
