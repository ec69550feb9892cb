/*
 * Builds the tooltip for a device's firmware-build cell. It picks a configuration key from the
 * device's forced, current and policy-dictated build ids, then fills that format string with the
 * three build names.
 */
package ws.galrarex.gui.rb.app.shared.tooltip;

import java.text.MessageFormat;

import ws.galrarex.api.dao.device.Device;
import ws.galrarex.api.gui.DeviceScreenBean;
import ws.galrarex.gui.frmwrk.config.frmwrk.GuiConfiguration;
import ws.galrarex.gui.frmwrk.widget.api.BeanTableColumn;
import ws.galrarex.gui.frmwrk.widget.table.tooltip.BeanTableToolTipProvider;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;
import ws.galrarex.util.lang.Validations;

public final class FirmwareBuildBeanTableToolTipProvider implements BeanTableToolTipProvider {

	private final GuiConfiguration m_gc;

	public FirmwareBuildBeanTableToolTipProvider(GuiConfiguration gc) {
		m_gc = gc;
		Validations.verifyNotNull("Gui config", m_gc);
	}

	@Override
	public String getToolTip(BeanTableColumn column, SimpleBeanSafeToProxy rawBean, Object rawValue) {

		DeviceScreenBean bean = (DeviceScreenBean) rawBean;
		Device device = bean.getDevice();

		String fsConfigKey;

		// A forced build takes precedence over policy. For example, with forced id F and current
		// id C ≠ F, a device with no organization gets the unregistered pending key, and one with
		// an organization gets the registered key.
		if (null != device.getForceFirmwareBuildId()) {
			if (device.getFirmwareBuildId().equals(device.getForceFirmwareBuildId())) {
				fsConfigKey = "tooltip.firmwareBuild.overriden.noUpdatePending";
			} else if (null == device.getOrganizationId()) {
				fsConfigKey = "tooltip.firmwareBuild.overriden.updatePending.unregistered";
			} else {
				fsConfigKey = "tooltip.firmwareBuild.overriden.updatePending.registered";
			}
		} else {
			// With no forced build, an update is pending only when a policy build exists and
			// differs from the current build; a null policy id falls to the no-update key.
			if ((null != device.getPolicyDictatedFirmwareUpgradeId())
			        && !device.getFirmwareBuildId().equals(device.getPolicyDictatedFirmwareUpgradeId())) {
				fsConfigKey = "tooltip.firmwareBuild.updatePending.registered";
			} else {
				fsConfigKey = "tooltip.firmwareBuild.noUpdatePending";
			}
		}

		String formatString = m_gc.getString(fsConfigKey);
		String current = bean.getFirmwareBuild().getName();
		String policyDictated = (null == bean.getPolicyDictatedFirmwareBuild()) ? null
		        : bean.getPolicyDictatedFirmwareBuild().getName();
		String deviceForced = (null == bean.getForceFirmwareBuild()) ? null : bean.getForceFirmwareBuild().getName();

		// The placeholders are {0} current name, {1} policy-dictated name and {2} forced name; the
		// last two may be null when those builds are absent.
		return MessageFormat.format(formatString, current, policyDictated, deviceForced);

	}

}
