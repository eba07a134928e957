/*
 * Stand-in for the crash-report service's SDK (com.tencent.bugly.crashreport.CrashReport). No
 * report is sent anywhere: it only remembers that it was started and with which app id.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static volatile String sAppId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        // Installs no crash handler and ignores isDebug, unlike the SDK.
        sAppId = appId;
        Log.i("CrashReport", "crash report started for " + appId);
    }

    /** The app id it was started with, null before initCrashReport. */
    public static String startedAppId() {
        return sAppId;
    }
}
