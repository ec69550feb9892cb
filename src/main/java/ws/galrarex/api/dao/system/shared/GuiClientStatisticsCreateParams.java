package ws.galrarex.api.dao.system.shared;

import ws.galrarex.util.bean.lang.MaxStringLength;

/**
 * The statistics an administration client records about the machine it runs on.
 *
 * @param <T> the bean type returned by the setters, for chaining
 */
public interface GuiClientStatisticsCreateParams<T> {

    String OS = "os";
    String OS_VERSION = "osVersion";
    String JVM_VERSION = "jvmVersion";
    String JVM_ARCH = "jvmArch";
    String LANGUAGE = "language";
    String TIME_ZONE = "timeZone";
    String NUM_PROCESSORS = "numProcessors";
    String MAX_RAM_IN_BYTES = "maxRamInBytes";
    String HOURS_UPTIME = "hoursUptime";

    @MaxStringLength
    String getOs();

    T setOs(String os);

    @MaxStringLength
    String getOsVersion();

    T setOsVersion(String osVersion);

    @MaxStringLength
    String getJvmVersion();

    T setJvmVersion(String jvmVersion);

    @MaxStringLength
    String getJvmArch();

    T setJvmArch(String jvmArch);

    @MaxStringLength
    String getLanguage();

    T setLanguage(String language);

    @MaxStringLength
    String getTimeZone();

    T setTimeZone(String timeZone);

    int getNumProcessors();

    T setNumProcessors(int numProcessors);

    long getMaxRamInBytes();

    T setMaxRamInBytes(long maxRamInBytes);

    /**
     * How many hours the client has been running.
     */
    int getHoursUptime();

    T setHoursUptime(int hoursUptime);

}
