/*
 * Reads the GDPR-applies flag that a consent framework leaves in the app's default shared
 * preferences.
 */
package com.an.analytics.util;

import android.content.Context;
import android.preference.PreferenceManager;

import com.an.analytics.sn.model.protoConstants;

public class ModelUtil {

    /**
     * The consent platform's "gdpr applies" value from the default preferences ("1" or "0"), or
     * null when no consent platform has stored one.
     */
    @SuppressWarnings("deprecation")
    public static String getGDPR(Context context) {
        try {
            // Read through getAll so that any stored type works: an Integer 1 comes back as "1",
            // where getString would throw for a value that isn't a string.
            Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(protoConstants.IABTCF_gdprApplies);
            return value != null ? value.toString() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
