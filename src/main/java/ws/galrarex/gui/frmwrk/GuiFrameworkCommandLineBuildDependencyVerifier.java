/*
 * Records, as references the compiler must resolve, which modules the GUI framework module depends
 * on. The constructor names each dependency's verifier class, including the common module's, so
 * the build needs all five on its classpath.
 */
package ws.galrarex.gui.frmwrk;

import ws.galrarex.api.ApiCommandLineBuildDependencyVerifier;
import ws.galrarex.api.impl.ApiImplCommandLineBuildDependencyVerifier;
import ws.galrarex.common.CommonCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

/**
 * References the build dependency verifiers of the modules that this module depends on.
 */
public final class GuiFrameworkCommandLineBuildDependencyVerifier
{
   GuiFrameworkCommandLineBuildDependencyVerifier()
   {
      // Each getName() result is discarded; only the class reference matters.
      UtilCoreCommandLineBuildDependencyVerifier.class.getName();
      UtilCommandLineBuildDependencyVerifier.class.getName();
      ApiCommandLineBuildDependencyVerifier.class.getName();
      ApiImplCommandLineBuildDependencyVerifier.class.getName();
      CommonCommandLineBuildDependencyVerifier.class.getName();
   }
}
