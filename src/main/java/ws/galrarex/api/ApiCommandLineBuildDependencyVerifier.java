package ws.galrarex.api;

import ws.galrarex.util.UtilCoreCommandLineBuildDependencyVerifier;

/**
 * Holds a compile-time reference to the util core verifier class.
 */

public final class ApiCommandLineBuildDependencyVerifier {

    ApiCommandLineBuildDependencyVerifier() {

        // Naming the class literal makes this module fail to compile unless the util core verifier
        // class is on the classpath.
        UtilCoreCommandLineBuildDependencyVerifier.class.getName();
    }
}
