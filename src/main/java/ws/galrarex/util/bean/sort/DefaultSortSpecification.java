package ws.galrarex.util.bean.sort;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The bean's default sorting order, untill/unless another sort order is specified.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DefaultSortSpecification {

    /**
     * @return The sort specification to be used
     */
    public SortBy[] value();

}
