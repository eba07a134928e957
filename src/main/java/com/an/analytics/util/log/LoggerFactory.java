/*
 * Creates a fresh Logger per call and holds the process-wide debug switch, which every Logger
 * checks on each debug call.
 */
package com.an.analytics.util.log;

public class LoggerFactory {

    /**
     * Volatile, so a change made on one thread is seen by loggers running on other threads.
     */
    private static volatile boolean sDebugEnabled = false;
    private static volatile boolean sTraceEnabled = false;

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz.getSimpleName());
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static void setDebugEnabled(boolean enabled) {
        sDebugEnabled = enabled;
    }

    public static void setTraceEnabled(boolean enabled) {
        sTraceEnabled = enabled;
    }

    static boolean isDebugEnabled() {
        return sDebugEnabled;
    }
}
