/*
 * Obtains the app's referrer strings and the Play install-referrer details, keeping the details in
 * a private SharedPreferences file. checkInstallReferrer connects to the Install Referrer service
 * when the Play Store version is high enough and nothing is stored yet. Its callback writes the
 * details through saveInstallReferrerInfo, and the getters later read them back. getReferrer and
 * getInstallReferrer first use a value from the SDK debug parameters when one is present.
 * parseReferrer turns a referrer string into a parameter map.
 */
package com.an.analytics.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.appsflyer.AppsFlyerProperties;

import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

public class ReferrerUtil {
    static final Logger log = LoggerFactory.getLogger(ReferrerUtil.class.getSimpleName());

    /**
     * Play Store version code below which checkInstallReferrer does not try the Install Referrer
     * connection.
     */
    private static final int PLAY_STORE_MIN_APP_VER = 80837300;

    private static final String PREF_NAME_REFERRER = protoConstants.referrer_state;
    private static final String PREF_KEY_INSTALL_REFERRER = protoConstants.install_referrer;
    private static final String PREF_KEY_REFERRER_CLICK_TIMESTAMP_SECONDS = protoConstants.referrer_click_timestamp_seconds;
    private static final String PREF_KEY_INSTALL_BEGIN_TIMESTAMP_SECONDS = protoConstants.install_begin_timestamp_seconds;
    /**
     * Play Store version code, looked up on the first checkInstallReferrer call and reused by
     * later calls.
     */
    private static Integer sPlayStoreVersionCode = null;

    public static String getReferrer(Context context) {
        String referrer = null;
        try {
            JSONObject sdkParams = AndroidUtil.loadSdkDebugParam();

            // A non-empty referrer in the debug parameters wins; otherwise the value comes from
            // AppsFlyerProperties. Any Throwable yields null.
            referrer = JsonUtil.optString(sdkParams, protoConstants.referrer);
            if (StringUtil.isEmpty(referrer)) {
                AppsFlyerProperties afp = AppsFlyerProperties.getInstance();
                referrer = afp.getReferrer(context);
            }

        } catch (Throwable throwable) {
            referrer = null;
        }
        return referrer;
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_NAME_REFERRER, Context.MODE_PRIVATE);
    }

    public static String getInstallReferrer(Context context) {
        String installReferrer = null;
        try {
            JSONObject sdkParams = AndroidUtil.loadSdkDebugParam();

            installReferrer = JsonUtil.optString(sdkParams, protoConstants.install_referrer);
            if (StringUtil.isEmpty(installReferrer)) {
                // Falls back to the value saved by saveInstallReferrerInfo, or null when nothing
                // has been saved.
                installReferrer = sp(context).getString(PREF_KEY_INSTALL_REFERRER, null);
            }

        } catch (Throwable throwable) {
            installReferrer = null;
        }
        return installReferrer;
    }

    public static long getInstallReferrerClick(Context context) {
        long time = 0l;
        try {
            // Returns 0 when no value is stored or the read fails. The stored value is in
            // milliseconds, as written by saveInstallReferrerInfo.
            time = sp(context).getLong(PREF_KEY_REFERRER_CLICK_TIMESTAMP_SECONDS, 0l);
        } catch (Throwable throwable) {
        }
        return time;
    }

    public static long getInstallReferrerBegin(Context context) {
        long time = 0l;
        try {
            time = sp(context).getLong(PREF_KEY_INSTALL_BEGIN_TIMESTAMP_SECONDS, 0l);
        } catch (Throwable throwable) {
        }
        return time;
    }

    public static void saveInstallReferrerInfo(Context context, ReferrerDetails referrerDetails) {
        if (referrerDetails != null) {
            // Both timestamps are multiplied by 1000 before storing, so a click at 1,600,000,000
            // seconds is kept as 1,600,000,000,000. apply writes asynchronously, and a null
            // details object writes nothing.
            sp(context).edit()
                    .putString(PREF_KEY_INSTALL_REFERRER, referrerDetails.getInstallReferrer())
                    .putLong(PREF_KEY_REFERRER_CLICK_TIMESTAMP_SECONDS, referrerDetails.getReferrerClickTimestampSeconds() * 1000)
                    .putLong(PREF_KEY_INSTALL_BEGIN_TIMESTAMP_SECONDS, referrerDetails.getInstallBeginTimestampSeconds() * 1000)
                    .apply();
        }
    }

    public static void checkInstallReferrer(final Context context) {
        if (sPlayStoreVersionCode == null) {
            sPlayStoreVersionCode = AndroidUtil.getVersionCode(context, protoConstants.com_android_vending);
        }

        if (sPlayStoreVersionCode >= PLAY_STORE_MIN_APP_VER) {

            // Runs only while nothing is stored, so once a referrer is saved, later calls open no
            // connection.
            if (StringUtil.isEmpty(getInstallReferrer(context))) {

                try {
                    // Uses the application context because the callback may run after this method
                    // returns. startConnection returns at once, and the result arrives in the
                    // listener.
                    final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context.getApplicationContext()).build();

                    referrerClient.startConnection(new InstallReferrerStateListener() {//连接谷歌应用商店
                        @Override
                        public void onInstallReferrerSetupFinished(int responseCode) {
                            switch (responseCode) {
                                case InstallReferrerClient.InstallReferrerResponse.OK://连接成功
                                    try {

                                        // getInstallReferrer can throw, for example if the service
                                        // connection has dropped. The exception is dropped and
                                        // nothing is saved.
                                        final ReferrerDetails referrerDetails = referrerClient.getInstallReferrer();

                                        if (referrerDetails != null) {
                                            ReferrerUtil.saveInstallReferrerInfo(context, referrerDetails);
                                        }
                                    } catch (final Exception e) {
                                    }
                                    break;
                                // A non-OK response saves nothing. The next checkInstallReferrer
                                // call tries again because the stored referrer is still empty.
                                default:
                                    break;
                            }
                            // Whatever the answer, the connection is closed.
                            referrerClient.endConnection();
                        }

                        // A disconnect triggers no retry here.
                        @Override
                        public void onInstallReferrerServiceDisconnected() {
                        }
                    });
                } catch (final Exception e) {

                }
            }
        }
    }

    public static Map<String, String> parseReferrer(String referrer) {
        String referrerUrl = referrer;
        try {
            // Decodes once, which also turns '+' into a space. If decoding throws, for example on
            // null or a malformed % escape, the raw string is parsed instead. Example:
            // "utm_source%3Dx%26utm_medium%3Dy" becomes "utm_source=x&utm_medium=y" before
            // StringUtil.decodeUrlParameters splits it.
            referrerUrl = URLDecoder.decode(referrer, protoConstants.utf_8);
        } catch (Exception ex) {
        }

        return StringUtil.decodeUrlParameters(referrerUrl);
    }
}
