/*
 * Proxy settings form with host, port, user and password strings, each under the default string
 * length limit and chainable through its setter.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface ProxySettingsScreenBean
	extends SimpleBeanSafeToProxy, Identifiable
{
	String HOST = "host";
	String PORT = "port";
	String USER = "user";
	String PASSWORD = "password";

	@MaxStringLength
	String getHost();
	ProxySettingsScreenBean setHost ( String host );

	/**
	 * Port is kept as a String, so no numeric range is enforced by this type.
	 */
	@MaxStringLength
	String getPort();
	ProxySettingsScreenBean setPort ( String port );

	@MaxStringLength
	String getUser();
	ProxySettingsScreenBean setUser ( String user );

	@MaxStringLength
	@Secret
	String getPassword();
	ProxySettingsScreenBean setPassword ( String password );
}
