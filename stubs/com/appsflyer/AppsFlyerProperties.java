/*
 * Stand-in for the attribution service's SDK (com.appsflyer.AppsFlyerProperties). There is no
 * attribution service here, so no referrer is known.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerProperties {

    private static final AppsFlyerProperties sInstance = new AppsFlyerProperties();

    public static AppsFlyerProperties getInstance() {
        return sInstance;
    }

    public String getReferrer(Context context) {
        // Always null; the SDK returns its stored referrer.
        return null;
    }
}
