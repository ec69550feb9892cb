package ws.galrarex.util.healthmon;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Logger;

/**
 * Looks for threads that hog the CPU, on a daemon thread started by the
 * constructor: once every polling interval it samples the CPU time of every
 * thread, sleeps for the sample time, samples again, and tells its listeners
 * about the threads that used more than {@value #CPU_HOG_PERCENT}% of a CPU
 * over the sample time.
 */
public final class CpuHogDetector
{
	/**
	 * @param pollingIntervalInMillis How often to sample.
	 * @param sampleTimeInMillis How long each sample lasts (at most the polling interval).
	 */
	public CpuHogDetector(long pollingIntervalInMillis, long sampleTimeInMillis)
	{
		m_pollingIntervalInMillis = pollingIntervalInMillis;
		m_sampleTimeInMillis = Math.min(sampleTimeInMillis, pollingIntervalInMillis);

		final ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
		if (!threadBean.isThreadCpuTimeSupported())
		{
			LOG.warn("Thread CPU time is not supported by this JVM, so CPU hogs will not be detected.");
			return;
		}
		if (!threadBean.isThreadCpuTimeEnabled())
		{
			threadBean.setThreadCpuTimeEnabled(true);
		}

		Thread thread = new Thread(new Poller(threadBean), CpuHogDetector.class.getSimpleName());
		thread.setDaemon(true);
		thread.start();
	}

	public void addCpuHogListener(CpuHogListener listener)
	{
		m_listeners.add(listener);
	}

	private final class Poller
		implements Runnable
	{
		private Poller(ThreadMXBean threadBean)
		{
			m_threadBean = threadBean;
		}

		@Override
		public void run()
		{
			while (true)
			{
				try
				{
					Thread.sleep(m_pollingIntervalInMillis - m_sampleTimeInMillis);

					final Map<Long, Long> startCpuTimes = sampleCpuTimes();
					final long start = System.nanoTime();
					Thread.sleep(m_sampleTimeInMillis);
					final Map<Long, Long> endCpuTimes = sampleCpuTimes();
					final long elapsedNanos = System.nanoTime() - start;

					final Map<ThreadInfo, Integer> hogs = new HashMap<ThreadInfo, Integer>();
					for (Map.Entry<Long, Long> e : endCpuTimes.entrySet())
					{
						final Long startCpuTime = startCpuTimes.get(e.getKey());
						if (null == startCpuTime)
						{
							continue;
						}
						final int percent = (int) ((100L * (e.getValue() - startCpuTime)) / elapsedNanos);
						if (CPU_HOG_PERCENT < percent)
						{
							final ThreadInfo info = m_threadBean.getThreadInfo(e.getKey(), Integer.MAX_VALUE);
							if (null != info)
							{
								hogs.put(info, percent);
							}
						}
					}

					if (!hogs.isEmpty())
					{
						for (CpuHogListener listener : m_listeners)
						{
							listener.cpuHogOccurred(hogs);
						}
					}
				}
				catch (InterruptedException ex)
				{
					return;
				}
				catch (RuntimeException ex)
				{
					LOG.warn("Failed to look for CPU hogs.", ex);
				}
			}
		}

		/**
		 * @return The CPU time in nanoseconds of each live thread, by thread id.
		 */
		private Map<Long, Long> sampleCpuTimes()
		{
			final Map<Long, Long> retval = new HashMap<Long, Long>();
			for (long id : m_threadBean.getAllThreadIds())
			{
				final long cpuTime = m_threadBean.getThreadCpuTime(id);
				if (0 <= cpuTime)
				{
					retval.put(id, cpuTime);
				}
			}
			return retval;
		}

		private final ThreadMXBean m_threadBean;
	}

	/** A thread that uses more than this share of a CPU over a sample is a hog. */
	private static final int CPU_HOG_PERCENT = 80;

	private final long m_pollingIntervalInMillis;
	private final long m_sampleTimeInMillis;
	private final Set<CpuHogListener> m_listeners = new CopyOnWriteArraySet<CpuHogListener>();
	private static final Logger LOG = Logger.getLogger(CpuHogDetector.class);
}
