/*
 * Holds the region, user name and password entered on a login screen.
 */
package ws.galrarex.api.gui;

import ws.galrarex.util.bean.lang.MaxStringLength;
import ws.galrarex.util.bean.lang.Secret;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface LoginScreenBean
	extends SimpleBeanSafeToProxy
{
	final String REGION = "region" ;
	final String USER_NAME = "userName" ;
	final String PASSWORD = "password" ;
	
	/**
	 * Directly reflects the region value entered by the user.
	 * @return
	 */
	@MaxStringLength(200)
	public String getRegion() ;
	public LoginScreenBean setRegion(
			String newValue
			) ;

	/**
	 * No explicit limit is given here, so the annotation's default length applies.
	 */
	@MaxStringLength
	public String getUserName() ;
	public LoginScreenBean setUserName(
			String newValue
			) ;
	
	/**
	 * Marked secret, unlike the other two fields.
	 */
	@Secret
	@MaxStringLength
	public String getPassword() ;
	public LoginScreenBean setPassword(
			String newValue
			) ;
}
