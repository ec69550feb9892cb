package ws.galrarex.util.bean.sort;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A sort order specification /indiction
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SortBy {

    /**
     * @return One or more field names (or nested field names) to sort using. For example:
     *         <code>@SortBy( { "sortIndex", "name" } )</code>
     */
    public String[] value();

    /**
     * @return The direction of the sort
     */
    public SortDirection direction() default SortDirection.ASCENDING;

}
