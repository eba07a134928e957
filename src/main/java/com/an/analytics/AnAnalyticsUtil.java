/*
 * Keeps the application context that AnAnalytics hands over when it is created, and forwards
 * events to the shared AnAnalytics instance, packing label and value into a copy of the extra map.
 * init must run first; calls made before it are dropped.
 */
package com.an.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Static entry for callers that hold no AnAnalytics instance: the game SDK and the remote
 * config's sync events.
 */
public class AnAnalyticsUtil {

    private static volatile Context sContext;

    /**
     * Called by AnAnalytics when it is created; keeps the application context.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Label and value travel in the map under AnAnalytics.LABEL and VALUE, where AnAnalytics takes
     * them out again. Does nothing before init.
     */
    public static void sendEvent(String category, String action, String label, Long value, Map<String, Object> extra) {
        Context context = sContext;
        if (context == null) {
            return;
        }
        // Copying extra means the caller's map never gains the label and value entries; a null
        // extra starts from an empty map.
        Map<String, Object> params = extra != null ? new HashMap<>(extra) : new HashMap<String, Object>();
        if (label != null) {
            params.put(AnAnalytics.LABEL, label);
        }
        if (value != null) {
            params.put(AnAnalytics.VALUE, value);
        }
        AnAnalytics.shared(context).sendEvent(category, action, params);
    }
}
