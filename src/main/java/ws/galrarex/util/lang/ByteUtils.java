/*
 * Formats byte counts as short size strings in binary units. It also formats the ratio of original
 * to compressed size, logging a warning and falling back to plain text when the ratio cannot be
 * computed.
 */
package ws.galrarex.util.lang;

import org.apache.log4j.Logger;

public final class ByteUtils {
	public static String renderShort(final long bytes) {
		// Each unit is used until the value reaches 10 of it, and division truncates: 10_239 stays
		// 10239 B, while 10_240 gives 10 KB.
		if (10_240L > bytes) { // < 10 KB
			return bytes + " B";
		} else if (10_485_760L > bytes){ // < 10 MB
			return (bytes / 1024L) + " KB";
		} else if (10_737_418_240L > bytes) { // < 10 GB
			return (bytes / 1_048_576L) + " MB";
		}
		return (bytes / 1_073_741_824L) + " GB";
	}
	
	public static String renderFull(final long bytes) {
		if (10_240L > bytes) { // < 10 KB
			return bytes + " B";
		}
		return renderShort(bytes) + " (" + bytes + " B)"; 
	}
	
	public static String compressionRatio(final long originalBytes, final long compressedBytes) {
		try {
			// Scaling by 10 before integer division keeps one truncated decimal: 1000 and 300 give
			// 33 / 10f = 3.3. A zero compressedBytes throws ArithmeticException, which is handled
			// below.
			return String.valueOf(((int) (10L * originalBytes / compressedBytes)) / 10f);
		} catch(final RuntimeException ex) {
			final String retval = originalBytes + " -> " + compressedBytes;
			s_log.warn("Failed to compute compression ratio (" + retval + ").", ex);
			return retval;
		}
	}

	/**
	 * Log.
	 */
	private static final Logger s_log = Logger.getLogger(ByteUtils.class);
}
