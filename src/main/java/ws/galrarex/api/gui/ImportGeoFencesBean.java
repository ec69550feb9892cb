/*
 * Input for importing geo-fences: the raw uploaded bytes and the id of the target division.
 */
package ws.galrarex.api.gui;

import java.util.UUID;

import ws.galrarex.api.dao.organization.OrganizationDivision;
import ws.galrarex.util.bean.db.References;
import ws.galrarex.util.bean.lang.MaxArrayLength;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface ImportGeoFencesBean
	extends SimpleBeanSafeToProxy
{
	final String DATA = "data" ;
	final String DIVISION_ID = "divisionId" ;
	
	/**
	 * Marked exempt from the maximum array length check, with -1 given as the limit value.
	 */
	@MaxArrayLength(exempt=true , value=-1)
	public byte[] getData() ;
	public ImportGeoFencesBean setData(
			byte[] newValue
			) ;

	@References(OrganizationDivision.class)
	public UUID getDivisionId() ;
	public ImportGeoFencesBean setDivisionId(
			UUID newValue
			) ;
}
