package ws.galrarex.util;

/**
 * Build dependency marker for the core level.
 * 
 */
public final class UtilCoreCommandLineBuildDependencyVerifier {
	/**
	 * Empty; the class literal in UtilCommandLineBuildDependencyVerifier pulls it into the build.
	 */
	UtilCoreCommandLineBuildDependencyVerifier() {
	}
}
