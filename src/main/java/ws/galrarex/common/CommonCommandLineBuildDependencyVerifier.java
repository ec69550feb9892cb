/*
 * Records, as references the compiler must resolve, which modules this module depends on: the
 * constructor names each dependency's verifier class, so the build needs all four on its
 * classpath.
 */
package ws.galrarex.common;

import ws.galrarex.api.ApiCommandLineBuildDependencyVerifier;
import ws.galrarex.api.impl.ApiImplCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

/**
 * References the build dependency verifiers of the modules that this module depends on.
 */
public final class CommonCommandLineBuildDependencyVerifier
{
   CommonCommandLineBuildDependencyVerifier()
   {
      // Each getName() result is discarded; only the class reference matters.
      UtilCoreCommandLineBuildDependencyVerifier.class.getName();
      UtilCommandLineBuildDependencyVerifier.class.getName();
      ApiCommandLineBuildDependencyVerifier.class.getName();
      ApiImplCommandLineBuildDependencyVerifier.class.getName();
   }
}
