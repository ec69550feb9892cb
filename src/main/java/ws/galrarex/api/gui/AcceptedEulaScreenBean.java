/*
 * Screen-bean type that pairs an accepted-EULA record, marked as the backing property, with the
 * EULA reached through the record's eulaId. By default, rows sort on the record's dateCreated in
 * descending order, so the highest value comes first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.system.Eula;
import ws.galrarex.api.dao.user.AcceptedEula;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of a EULA a user accepted, with the accepted EULA itself.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { AcceptedEulaScreenBean.ACCEPTED_EULA, "dateCreated" }) })
public interface AcceptedEulaScreenBean
	extends Identifiable
{
	// The annotations refer to properties through these strings, so each must stay equal to its
	// getter's property name.
	String ACCEPTED_EULA = "acceptedEula";
	String EULA = "eula";

	@BackingBeanProperty
	AcceptedEula getAcceptedEula();
	AcceptedEulaScreenBean setAcceptedEula ( AcceptedEula acceptedEula );

	@AutoPopulateFrom(value = { ACCEPTED_EULA, "eulaId" })
	Eula getEula();
	AcceptedEulaScreenBean setEula ( Eula eula );
}
