/*
 * Builds an HTML tooltip for a user row. It lists the user's permission level, then every
 * organization and administrator permission under one heading, then the date of the user's last
 * API activity. A null text stands in when there are no permissions or no activity date.
 */
package ws.galrarex.gui.rb.app.shared.tooltip;

import ws.galrarex.api.dao.user.AdministratorPermissionType;
import ws.galrarex.api.dao.user.OrganizationPermissionType;
import ws.galrarex.api.gui.UserScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanTableToolTipProvider;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.DateBeanTableToolTipProvider;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class UserPermissionsBeanTableToolTipProvider implements BeanTableToolTipProvider {

	private final GuiConfiguration m_gc;

	public UserPermissionsBeanTableToolTipProvider(GuiConfiguration gc) {
		m_gc = gc;
		Validations.verifyNotNull("Gui config", m_gc);
	}

	@Override
	public String getToolTip(BeanTableColumn column, SimpleBeanSafeToProxy rawBean, Object rawValue) {

		// This flag is set inside either loop, so the null text is added only when both permission
		// sets are empty.
		boolean hasPermissions = false;
		UserScreenBean bean = (UserScreenBean) rawBean;

		StringBuilder retval = new StringBuilder();
		// The bold opened here stays open through the level text and is closed with the underline
		// at the end of the permissions heading.
		retval.append("<html><b>" + m_gc.getEnum(bean.getPermissionLevel()));

		retval.append("<br><br><u>" + m_gc.getString("tooltip.permissions") + "</b></u>");

		for (OrganizationPermissionType p : bean.getOrganizationPermissions()) {
			hasPermissions = true;
			retval.append("<br>").append(m_gc.getEnum(p));
		}

		for (AdministratorPermissionType p : bean.getAdministratorPermissions()) {
			hasPermissions = true;
			retval.append("<br>").append(m_gc.getEnum(p));
		}

		if (!hasPermissions) {
			retval.append("<br>" + m_gc.getString("shared.null"));
		}

		retval.append("<br><br><u><b>" + m_gc.getString("tooltip.lastApiActivity") + "</b></u><br>");
		// A null activity date shows the shared null text; otherwise the date is formatted by
		// DateBeanTableToolTipProvider.getDate.
		if (null == bean.getUser().getDateLastActivity()) {
			retval.append(m_gc.getString("shared.null"));
		} else {
			retval.append(DateBeanTableToolTipProvider.getDate(bean.getUser().getDateLastActivity()));
		}

		retval.append("</html>");

		return retval.toString();

	}

}
