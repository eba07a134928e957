/*
 * Static wrapper: every call goes straight to Log.d with no level check.
 */
package com.calrarix.gamesdk;

import android.util.Log;

/**
 * Debug logging for the SDK, written to android.util.Log.
 */
public class L {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
