package ws.galrarex.util;

/**
 * Makes sure the command line build includes the classes this module
 * depends on.
 * 
 */
public final class UtilCommandLineBuildDependencyVerifier {
	/**
	 * Referencing the core class forces the command line build to compile it.
	 */
	UtilCommandLineBuildDependencyVerifier() {

		// Absolutely make certain we've built this class
		UtilCoreCommandLineBuildDependencyVerifier.class.getName();
		
	}
}
