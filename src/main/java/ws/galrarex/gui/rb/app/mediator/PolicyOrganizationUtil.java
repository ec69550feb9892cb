/*
 * Returns the widget that shows or edits a policy's organization: a fixed label once the policy
 * has an id, and otherwise a combo box whose empty choice means global.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;

import ws.galrarex.api.dao.organization.Organization;
import ws.galrarex.api.gui.PolicyScreenBeanObservable;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBox;
import ws.galrarex.gui.frmwrk.widget.combobox.BeanComboBoxModel;
import ws.galrarex.gui.frmwrk.widget.combobox.ComboBoxNullSelectionAllowed;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

final class PolicyOrganizationUtil {
   private PolicyOrganizationUtil() {
      // Disable default constructor
   }

   static JComponent getPolicyOrganizationComponent(final GuiConfiguration gc,
                                                    final Set<Organization> organizations,
                                                    final PolicyScreenBeanObservable<?, ?> bean) {
      // A bean with an id is treated as existing, so its organization is shown but cannot be
      // changed here.
      if (null != bean.getId()) {
         if (null == bean.getPolicy().getOrganizationId()) {
            return new JLabel(gc.getString("shared.global"));
         }
         // Looks the id up in a map built from the set; an id missing from the set gives null, and
         // getName() then throws NullPointerException.
         return new JLabel(BeanUtils.toMap(organizations).get(bean.getPolicy().getOrganizationId()).getName());
      }
      // The cast requires getPolicy() to return a SimpleBeanSafeToProxy; the empty choice is
      // labelled from "shared.global" and leaves organizationId unset.
      return new BeanComboBox(BeanComboBoxModel.forIdentifiable(new ComboBoxNullSelectionAllowed(gc, "shared.global"), (SimpleBeanSafeToProxy) bean.getPolicy(), "organizationId", organizations));
   }
}
