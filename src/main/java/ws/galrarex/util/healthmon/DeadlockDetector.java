package ws.galrarex.util.healthmon;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadInfo;
import java.lang.management.ThreadMXBean;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.log4j.Logger;

/**
 * Looks for deadlocked threads at a fixed interval, on a daemon thread started
 * by the constructor, and tells its listeners about each new deadlock found.
 */
public final class DeadlockDetector
{
	/**
	 * @param pollingIntervalInMillis How often to look for deadlocks.
	 */
	public DeadlockDetector(long pollingIntervalInMillis)
	{
		m_pollingIntervalInMillis = pollingIntervalInMillis;

		Thread thread = new Thread(new Poller(), DeadlockDetector.class.getSimpleName());
		thread.setDaemon(true);
		thread.start();
	}

	public void addDeadlockListener(DeadlockListener listener)
	{
		m_listeners.add(listener);
	}

	private final class Poller
		implements Runnable
	{
		@Override
		public void run()
		{
			final ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();
			long[] lastReported = new long[0];
			while (true)
			{
				try
				{
					Thread.sleep(m_pollingIntervalInMillis);

					final long[] deadlocked = threadBean.findDeadlockedThreads();
					if ((null == deadlocked) || Arrays.equals(sorted(deadlocked), lastReported))
					{
						// None, or the same deadlock as last time (a deadlock lasts forever).
						continue;
					}
					lastReported = sorted(deadlocked);

					final Set<ThreadInfo> threads = new HashSet<ThreadInfo>();
					for (ThreadInfo info : threadBean.getThreadInfo(deadlocked, true, true))
					{
						if (null != info)
						{
							threads.add(info);
						}
					}
					for (DeadlockListener listener : m_listeners)
					{
						listener.deadlockOccurred(threads);
					}
				}
				catch (InterruptedException ex)
				{
					return;
				}
				catch (RuntimeException ex)
				{
					LOG.warn("Failed to look for deadlocks.", ex);
				}
			}
		}

		private long[] sorted(long[] ids)
		{
			final long[] retval = ids.clone();
			Arrays.sort(retval);
			return retval;
		}
	}

	private final long m_pollingIntervalInMillis;
	private final Set<DeadlockListener> m_listeners = new CopyOnWriteArraySet<DeadlockListener>();
	private static final Logger LOG = Logger.getLogger(DeadlockDetector.class);
}
