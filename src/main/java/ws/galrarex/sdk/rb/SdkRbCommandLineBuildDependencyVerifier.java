package ws.galrarex.sdk.rb;

import ws.galrarex.api.ApiCommandLineBuildDependencyVerifier;
import ws.galrarex.api.impl.ApiImplCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

/**
 * References the command line build dependency verifiers of the artifacts this module
 * depends on, so that they are required on the classpath.
 */
public final class SdkRbCommandLineBuildDependencyVerifier {
   /**
    * Referencing each verifier's class literal makes this module fail to compile unless those
    * artifacts are on the classpath; getName() gives each reference a use.
    */
   SdkRbCommandLineBuildDependencyVerifier() {
      UtilCoreCommandLineBuildDependencyVerifier.class.getName();
      ApiCommandLineBuildDependencyVerifier.class.getName();
      ApiImplCommandLineBuildDependencyVerifier.class.getName();
   }
}
