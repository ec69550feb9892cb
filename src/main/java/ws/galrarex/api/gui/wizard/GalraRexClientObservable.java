/*
 * Generic client property whose setter returns T so calls can be chained.
 */
package ws.galrarex.api.gui.wizard;

public interface GalraRexClientObservable<T>
{
	final String CLIENT = "client";
	
	Object getClient();
	T setClient(Object client);
}
