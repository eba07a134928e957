/*
 * Static holder for one Context that is shared by helpers with no context of their own. A later
 * set replaces the earlier value, a null argument leaves it unchanged, and an activity passed in
 * is reduced to its application context.
 */
package com.calrarix.gamesdk;

import android.content.Context;

/**
 * Holds the application context for the SDK's static helpers. SuGameSdk.init sets it; until then
 * getAppContext returns null.
 */
public class SuGlobalContext {

    private static Context mAppContext;

    /**
     * Keeps the application context, never an activity, so nothing shorter-lived is held.
     */
    public static void setAppContext(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        mAppContext = appContext != null ? appContext : context;
    }

    public static Context getAppContext() {
        return mAppContext;
    }
}
