/*
 * Runs a set of tasks on a work pool and waits for all of them, collecting failures rather than
 * stopping at the first. All tasks are submitted before any is awaited, so they can run
 * concurrently.
 */
package ws.galrarex.util.thread;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

import ws.galrarex.util.thread.monwork.MonitoredWork;
import ws.galrarex.util.thread.wp.SystemWorkPool;
import ws.galrarex.util.thread.wp.WorkPool;

public final class ThreadUtils
{
	private ThreadUtils()
	{
	}


	/*************************************************************************/
	public static void invokeAndWait(Set<Runnable> runnables)
	{
		invokeAndWait(SystemWorkPool.getInstance(), runnables);
	}


	/*************************************************************************/
	public static void invokeAndWait(WorkPool wp, Set<Runnable> runnables)
	{
		Set<Future<?>> futures = new HashSet<>();

		for(Runnable r : runnables)
		{
			futures.add(wp.submit(r));
		}

		Set<Exception> exceptions = new HashSet<>();

		MonitoredWork work = new MonitoredWork();

		try
		{
			for(Future<?> f : futures)
			{
				try
				{
					f.get();
				}
				catch(Exception ex)
				{
					LOG.info("Exception occurred.", ex);
					exceptions.add(ex);
				}
			}
		}
		finally
		{
			// Called in finally so the monitored work is closed even if waiting ends abruptly.
			work.completed();
		}

		if(!exceptions.isEmpty())
		{
			// Only one collected exception becomes the cause, for example "2 of 5 operations
			// failed" carries one of the two; the others appear only in the log.
			throw new RuntimeException(exceptions.size() + " of " + runnables.size() + " operations failed",
				exceptions.iterator().next());
		}
	}


	/*************************************************************************/
	private static final Logger LOG = Logger.getLogger(ThreadUtils.class);
}
