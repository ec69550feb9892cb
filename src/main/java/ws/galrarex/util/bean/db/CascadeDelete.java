package ws.galrarex.util.bean.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/* <p>Placed on a getter that bears {@link References}: says what becomes of this bean when the referenced bean is deleted.</p> */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CascadeDelete
{
	/**
	 * With no explicit value, deleting the referenced bean also deletes this bean. Use SET_NULL to
	 * keep this bean and clear only its reference.
	 */
	public WhenReferenceIsDeleted value() default WhenReferenceIsDeleted.DELETE_THIS_BEAN;

	/* <p>What happens to the referencing bean when the referenced bean is deleted.</p> */
	public enum WhenReferenceIsDeleted
	{
		/* <p>The referencing bean is deleted too.</p> */
		DELETE_THIS_BEAN,

		/* <p>The reference is set to null and the referencing bean is kept.</p> */
		SET_NULL
	}
}
