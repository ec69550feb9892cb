/*
 * Warns with a low-severity confirmation window when a bean tied to an organization references a
 * power management policy that does not power off GPS when not in use. verify reads two policy-id
 * properties from the bean by reflection through isHighPowerConsumer, which retrieves each
 * referenced policy and tests that flag.
 */
package ws.galrarex.gui.rb.app.mediator;

import java.awt.Component;
import java.lang.reflect.Method;
import java.util.UUID;

import ws.galrarex.api.dao.organization.PowerManagementPolicy;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.service.BeansRetrieverManager;
import ws.galrarex.gui.frmwrk.window.WindowManager;
import ws.galrarex.util.bean.BeanUtils;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public final class PowerManagementHighPowerConsumption {
   private PowerManagementHighPowerConsumption() {
      // Disable default constructor
   }

   public static void verify(final GuiConfiguration gc,
                             final BeansRetrieverManager brm,
                             final Component componentInParentWindow,
                             final UUID organizationId,
                             final SimpleBeanSafeToProxy bean) {
      if (null == organizationId) {
         // We only check whether a power management policy consumes a lot of power when it is assigned to an organization.
         return;
      }

      // The || short-circuits, so the unassigned policy is checked only when the assigned one
      // passes, and at most one window opens.
      if (isHighPowerConsumer(brm, bean, "assignedPowerManagementPolicyId") ||
          isHighPowerConsumer(brm, bean, "unassignedPowerManagementPolicyId")) {
         WindowManager.openConfirmationWindow(WindowManager.ConfirmationSeverity.LOW,
                                              gc,
                                              componentInParentWindow,
                                              gc.getString("confirm.powerPlanConsumesPower.title"),
                                              gc.getString("confirm.powerPlanConsumesPower.text"));
      }
   }

   /**
    * Finds the reader method for the named property and invokes it on the bean; a missing
    * property, a failed call or a non-UUID value all surface as a RuntimeException wrapping the
    * cause.
    */
   private static boolean isHighPowerConsumer(final BeansRetrieverManager brm,
                                              final SimpleBeanSafeToProxy bean,
                                              final String powerManagementPolicyIdPropName) {
      final UUID id;
      try {
         final Method reader = BeanUtils.getReader(bean.getClass(), powerManagementPolicyIdPropName);
         id = (UUID) reader.invoke(bean);
      } catch (final Exception ex) {
         throw new RuntimeException(ex);
      }
      if (null == id) {
         // No power management policy set, so nothing to warn about
         return false;
      }
      // A policy counts as high consumption when its GPS power-off flag is false; for example, a
      // policy with isPowerOffGpsWhenNotInUse true returns false and triggers no warning.
      final PowerManagementPolicy policy = brm.getRetriever(PowerManagementPolicy.class).retrieve(id);
      return !policy.isPowerOffGpsWhenNotInUse();
   }
}
