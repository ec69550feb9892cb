package ws.galrarex.util.lang;

import java.io.File;

/**
 * Constants of the platform the JVM runs on.
 */
public final class Platform {
	private Platform() {
		// Intentionally blank
	}

	/**
	 * The line separator of the platform.
	 */
	public static final String NEWLINE = System.lineSeparator();

	/**
	 * The file name separator of the platform.
	 */
	public static final String FILE_SEPARATOR = File.separator;
}
