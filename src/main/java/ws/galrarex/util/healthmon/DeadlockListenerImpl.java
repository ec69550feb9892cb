/*
 * Turns each reported deadlock into one error log entry: a banner with the thread count, then, for
 * each thread, its name, the lock it waits for, that lock's owner and its stack.
 */
package ws.galrarex.util.healthmon;

import java.lang.management.ThreadInfo;
import java.util.Set;

import org.apache.log4j.Logger;

import ws.galrarex.util.exception.LogUtil;
import ws.galrarex.util.lang.Platform;

/**
 * Logs deadlocks, with the stack of each deadlocked thread.
 */
public final class DeadlockListenerImpl
	implements DeadlockListener
{
	@Override
	public void deadlockOccurred(Set<ThreadInfo> threads)
	{
		final StringBuilder message = new StringBuilder(LogUtil.toCriticalBanner("Deadlock between " + threads.size() + " threads"));
		for (ThreadInfo info : threads)
		{
			// A null lock or owner name from ThreadInfo is appended as the text "null".
			message.append(Platform.NEWLINE).append('"').append(info.getThreadName()).append("\" waiting for ")
				.append(info.getLockName()).append(" held by \"").append(info.getLockOwnerName()).append('"')
				.append(LogUtil.toFullMessage(info.getStackTrace()));
		}
		LOG.error(message);
	}

	private static final Logger LOG = Logger.getLogger(DeadlockListenerImpl.class);
}
