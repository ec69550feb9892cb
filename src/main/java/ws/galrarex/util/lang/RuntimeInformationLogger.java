package ws.galrarex.util.lang;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Logs facts about the JVM, the operating system and the machine the process
 * runs on, so that a log file tells where it was written.
 */
public final class RuntimeInformationLogger {
	private RuntimeInformationLogger() {
		// Intentionally blank
	}

	/**
	 * Logs the runtime information at INFO level.
	 */
	public static void logRuntimeInformation() {
		final Runtime runtime = Runtime.getRuntime();
		final RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();

		LOG.info("Java: " + System.getProperty("java.version") + " (" + System.getProperty("java.vendor") + "), "
				+ runtimeBean.getVmName() + " " + runtimeBean.getVmVersion() + ", home " + System.getProperty("java.home"));
		LOG.info("Operating system: " + System.getProperty("os.name") + " " + System.getProperty("os.version") + " ("
				+ System.getProperty("os.arch") + "), " + runtime.availableProcessors() + " processors");
		LOG.info("Memory: max " + ByteUtils.renderShort(runtime.maxMemory()) + ", total "
				+ ByteUtils.renderShort(runtime.totalMemory()) + ", free " + ByteUtils.renderShort(runtime.freeMemory()));
		LOG.info("Process: " + runtimeBean.getName() + ", user " + System.getProperty("user.name") + ", working directory "
				+ System.getProperty("user.dir"));
		LOG.info("Locale: " + Locale.getDefault() + ", time zone " + TimeZone.getDefault().getID() + ", charset "
				+ Charset.defaultCharset());
	}

	private static final Logger LOG = Logger.getLogger(RuntimeInformationLogger.class);
}
