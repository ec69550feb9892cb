package ws.galrarex.util.healthmon;

import java.lang.management.ThreadInfo;
import java.util.Set;

/**
 * Listener for deadlock events.
 *
 */
public interface DeadlockListener
{
    /**
     * Notification of a deadlock between the specified threads.
     * 
     * @param threads  Non-null set of thread info's associated with the
     *    deadlocked threads
     */
    public void deadlockOccurred(Set<ThreadInfo> threads);
}
