package ws.galrarex.util.bean.db;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>An index over one or more bean properties, declared within {@link UniqueIndexes} or {@link NonUniqueIndexes}.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Index
{
	/* <p>The names of the properties that make up the index, in order.</p> */
	String[] value();
}
