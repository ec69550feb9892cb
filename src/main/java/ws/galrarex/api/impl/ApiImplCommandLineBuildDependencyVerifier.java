package ws.galrarex.api.impl;

import ws.galrarex.api.ApiCommandLineBuildDependencyVerifier;
import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

public final class ApiImplCommandLineBuildDependencyVerifier {

    /**
     * Package-private and holds no state; the body exists only for the class references below, and
     * both getName results are discarded.
     */
    ApiImplCommandLineBuildDependencyVerifier() {
        // Reference the dependent modules' verifiers so they must be present at build time
        UtilCoreCommandLineBuildDependencyVerifier.class.getName();
        ApiCommandLineBuildDependencyVerifier.class.getName();
    }
}
