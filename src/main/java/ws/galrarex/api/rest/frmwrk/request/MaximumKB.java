package ws.galrarex.api.rest.frmwrk.request;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation supports java beans which are uploadable to the web service.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MaximumKB {
	/**
	 * The existence of this value indicates that up to this many kilobytes can be uploaded as part of this bean's properties.
	 */
	public short value();
}
