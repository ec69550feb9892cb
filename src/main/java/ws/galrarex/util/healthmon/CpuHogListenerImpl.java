/*
 * Builds one warning log entry for each report of CPU hogs: a header with the thread count, then
 * one line per thread with its name and the share of a CPU it used, and optionally that thread's
 * stack.
 */
package ws.galrarex.util.healthmon;

import java.lang.management.ThreadInfo;
import java.util.Map;

import org.apache.log4j.Logger;

import ws.galrarex.util.exception.LogUtil;
import ws.galrarex.util.lang.Platform;

/**
 * Logs the threads that hog the CPU.
 */
public final class CpuHogListenerImpl
	implements CpuHogListener
{
	/**
	 * @param logStackTraces Whether to log the stack of each hogging thread too.
	 */
	public CpuHogListenerImpl(boolean logStackTraces)
	{
		m_logStackTraces = logStackTraces;
	}

	@Override
	public void cpuHogOccurred(Map<ThreadInfo, Integer> cpuThreads)
	{
		final StringBuilder message = new StringBuilder(cpuThreads.size() + " thread(s) hogging the CPU:");
		for (Map.Entry<ThreadInfo, Integer> e : cpuThreads.entrySet())
		{
			message.append(Platform.NEWLINE).append('"').append(e.getKey().getThreadName()).append("\" at ")
				.append(e.getValue()).append("% CPU");
			if (m_logStackTraces)
			{
				// The stack text is appended only when the flag given to the constructor is true.
				message.append(LogUtil.toFullMessage(e.getKey().getStackTrace()));
			}
		}
		LOG.warn(message);
	}

	private final boolean m_logStackTraces;
	private static final Logger LOG = Logger.getLogger(CpuHogListenerImpl.class);
}
