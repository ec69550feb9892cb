/*
 * Wizard state for manufacturing a device, combining device creation parameters, a client object,
 * an identifier and a password hash with a flag for whether to commit the manufacture.
 */
package ws.galrarex.api.gui.wizard;

import ws.galrarex.api.dao.device.shared.DeviceCreateParams;
import ws.galrarex.api.dao.shared.PasswordHashObservable;
import ws.galrarex.util.bean.lang.DefaultBooleanValue;
import ws.galrarex.util.bean.lang.Identifiable;
import ws.galrarex.util.bean.lang.SimpleBeanSafeToProxy;

public interface ManufactureDeviceWizardState extends DeviceCreateParams<ManufactureDeviceWizardState>, GalraRexClientObservable<ManufactureDeviceWizardState>, SimpleBeanSafeToProxy,
	Identifiable, PasswordHashObservable<ManufactureDeviceWizardState>
{
	final String COMMIT_MANUFACTURE = "commitManufacture";
	
	/**
	 * The default-value annotation sets this to true, so an unset flag reads as true.
	 */
	@DefaultBooleanValue(true)
	boolean isCommitManufacture();
	ManufactureDeviceWizardState setCommitManufacture(boolean commitManufacture);
}
