/*
 * Makes this module's compilation depend on every listed module's verifier class. The constructor
 * names each class literal, so the compiler must resolve each type. The returned names are thrown
 * away. Only the references matter, so no instance ever has to be created or used.
 */
package ws.galrarex.gui.rb;

import ws.galrarex.api.ApiCommandLineBuildDependencyVerifier;
import ws.galrarex.api.impl.ApiImplCommandLineBuildDependencyVerifier;
import ws.galrarex.common.CommonCommandLineBuildDependencyVerifier;
import ws.galrarex.gui.frmwrk.GuiFrameworkCommandLineBuildDependencyVerifier;
import ws.galrarex.sdk.rb.SdkRbCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

/**
 * In order to build module "{@link ws.galrarex.gui.rb}", the following dependencies requirements must be met:
 * <ul>
 * <li>{@link ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.util.UtilCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.api.ApiCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.api.impl.ApiImplCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.sdk.rb.SdkRbCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.common.CommonCommandLineBuildDependencyVerifier}
 * <li>{@link ws.galrarex.gui.frmwrk.GuiFrameworkCommandLineBuildDependencyVerifier}
 * </ul>
 */
public final class GuiRbCommandLineBuildDependencyVerifier {
	/**
	 * Package-private constructor.
	 */
	GuiRbCommandLineBuildDependencyVerifier() {
		// Each class literal forces the compiler to find that module's type on the build
		// classpath.
		UtilCoreCommandLineBuildDependencyVerifier.class.getName();
		UtilCommandLineBuildDependencyVerifier.class.getName();
		ApiCommandLineBuildDependencyVerifier.class.getName();
		ApiImplCommandLineBuildDependencyVerifier.class.getName();
		SdkRbCommandLineBuildDependencyVerifier.class.getName();
		CommonCommandLineBuildDependencyVerifier.class.getName();
		ApiImplCommandLineBuildDependencyVerifier.class.getName();
		GuiFrameworkCommandLineBuildDependencyVerifier.class.getName();
	}
}
