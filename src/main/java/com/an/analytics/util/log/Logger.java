/*
 * Wraps android.util.Log under one fixed tag, and the debug level depends on a shared flag in
 * LoggerFactory.
 */
package com.an.analytics.util.log;

import android.util.Log;

/**
 * A tagged logger writing to android.util.Log. Debug lines show only while debug logging is on;
 * warnings always show.
 */
public class Logger {

    private final String mTag;

    /**
     * Package-private, so loggers come from LoggerFactory.
     */
    Logger(String tag) {
        mTag = tag;
    }

    public void debug(String msg) {
        // The flag is read on each call, so toggling it affects loggers that already exist.
        if (LoggerFactory.isDebugEnabled()) {
            Log.d(mTag, msg);
        }
    }

    public void warn(String msg) {
        Log.w(mTag, msg);
    }

    public void warn(String msg, Throwable throwable) {
        Log.w(mTag, msg, throwable);
    }
}
