/*
 * Input for importing users: raw uploaded bytes plus invite parameters from the second parent.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.rest.request.shared.CreateUserInviteParams;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface ImportUsersBean
	extends
		SimpleBeanSafeToProxy ,
		CreateUserInviteParams<ImportUsersBean>
{
	final String DATA = "data" ;
	
	/**
	 * Exempt from the array length limit.
	 */
	@MaxArrayLength(exempt=true , value=-1)
	public byte[] getData() ;
	public ImportUsersBean setData(
			byte[] data
			) ;
}
