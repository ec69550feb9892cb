/*
 * Generic policy row contract: T is the self type returned by setPolicy, P any PolicyObservable.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.shared.PolicyObservable;
import ws.galrarex.util.bean.lang.Identifiable;

public interface PolicyScreenBeanObservable<T, P extends PolicyObservable<?>>
	extends Identifiable
{
	String POLICY = "policy";

	P getPolicy();
	T setPolicy ( P policy );
}
