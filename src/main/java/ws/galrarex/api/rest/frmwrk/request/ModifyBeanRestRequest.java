package ws.galrarex.api.rest.frmwrk.request;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Optional;

/**
 * This represents a request to modify an entity bean (i.e. a database object).
 */
public interface ModifyBeanRestRequest extends RestRequest,Identifiable {
	/**
	 * Must equal the bean property name of getPropertiesToModify.
	 */
	public static final String PROPERTIES_TO_MODIFY = "propertiesToModify";

	/**
	 * This is the list of properties on the bean that should be updated.
	 */
	@MaxArrayLength(value = 128)
	@MaxStringLength
	@Optional
	public String[] getPropertiesToModify();

	public ModifyBeanRestRequest setPropertiesToModify(String[] propertiesToModify);
}
