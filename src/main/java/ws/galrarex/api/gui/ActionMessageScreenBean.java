/*
 * Screen-bean type that pairs an action message, the backing property, with the user reached
 * through the message's userId. By default, rows sort on the message's dateRegistered, highest
 * first.
 */
package ws.galrarex.api.gui;

import ws.galrarex.api.dao.emergency.ActionMessage;
import ws.galrarex.api.dao.user.User;
import ws.galrarex.api.gui.frmwrk.AutoPopulateFrom;
import ws.galrarex.api.gui.frmwrk.BackingBeanProperty;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.sort.DefaultSortSpecification;
import ws.galrarex.util.bean.sort.SortBy;
import ws.galrarex.util.bean.sort.SortDirection;

/**
 * The screen bean of an action message, with the user it was sent to.
 */
@DefaultSortSpecification({ @SortBy(direction = SortDirection.DESCENDING, value = { ActionMessageScreenBean.MESSAGE, "dateRegistered" }) })
public interface ActionMessageScreenBean
	extends Identifiable
{
	String MESSAGE = "message";
	String USER = "user";

	@BackingBeanProperty
	ActionMessage getMessage();
	ActionMessageScreenBean setMessage ( ActionMessage message );

	// The path starts at the message property and ends at its userId field, so MESSAGE and
	// getMessage must keep the same name.
	@AutoPopulateFrom(value = { MESSAGE, "userId" })
	User getUser();
	ActionMessageScreenBean setUser ( User user );
}
