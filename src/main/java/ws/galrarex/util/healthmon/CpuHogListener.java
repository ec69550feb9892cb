package ws.galrarex.util.healthmon;

import java.lang.management.ThreadInfo;
import java.util.Map;

/**
 * Listener for events when threads hog the CPU.
 *
 */
public interface CpuHogListener
{
    /**
     * Notification of CPU hogging threads.
     * 
     * @param cpuThreads  Non-null map of thread info's associated with their
     *    CPU percent utilization (positive integers)
     */
    public void cpuHogOccurred(Map<ThreadInfo, Integer> cpuThreads);
}
