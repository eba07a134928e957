/*
 * Static helpers behind SuGameSdk. They set up analytics, keep session and level timing in the
 * private "sugame_sdk" preferences, and turn device network state into ints for event fields.
 * Every method except initSdk and dip2px gets its context from SuGlobalContext, so SuGameSdk.init
 * must run first. Elapsed-realtime stamps time levels and sessions, while the wall-clock pause
 * time decides when a new session id starts.
 */
package com.calrarix.gamesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.an.analytics.AnAnalytics;

public class SuGameSdkTool {

    public static void initSdk(Context context, String pubId) {
        initAnalytics(context, pubId);
    }

    /**
     * Stays 0 until updateSessionId first increments it.
     */
    public static int getSessionId() {
        return SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE).getInt("session_id", 0);
    }

    public static Long getLevelDuration(String level) {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        // An unknown level falls back to a start of 0, which yields the time since boot.
        return SystemClock.elapsedRealtime() - sharedPreferences.getLong("level_start_time_" + level, 0);
    }

    public static void setLevelStartTime(String level) {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong("level_start_time_" + level, SystemClock.elapsedRealtime()).apply();
    }

    public static void updateSessionId() {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        long lastPauseTime = sharedPreferences.getLong("last_pause_time", -1);
        // The -1 default on first run makes the gap huge, so the first resume always moves the id
        // to 1. After that, a pause longer than 600000 ms (10 minutes) starts a new session; a
        // 5-minute pause keeps the id.
        if (System.currentTimeMillis() - lastPauseTime > 10 * 60 * 1000) {
            // apply updates the in-memory preferences at once, so getSessionId called right after
            // sees the new id.
            sharedPreferences.edit().putInt("session_id", sharedPreferences.getInt("session_id", 0) + 1).apply();
        }
    }

    public static void setLastPauseTime() {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong("last_pause_time", System.currentTimeMillis()).apply();
    }

    public static void setLastResumeElapseTime() {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        sharedPreferences.edit().putLong("last_resume_elapse_time", SystemClock.elapsedRealtime()).apply();
    }

    public static Long getLastSessionDuration() {
        SharedPreferences sharedPreferences = SuGlobalContext.getAppContext().getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        // With no resume recorded, the default equals the current elapsed time, so the result is
        // 0.
        return SystemClock.elapsedRealtime() - sharedPreferences.getLong("last_resume_elapse_time", SystemClock.elapsedRealtime());
    }

    private static String mPubId;

    private static void initAnalytics(Context ctx, String pubId) {
        // If the analytics classes are missing at run time, the NoClassDefFoundError is swallowed
        // and setup is skipped. Any other throwable is rethrown.
        try {
            // Both endpoint URLs can be overridden through system properties; otherwise the
            // built-in defaults apply. The channel value is fixed.
            AnAnalytics.shared(ctx)
                    .init(new AnAnalytics.Configuration.Builder()
                            .setConfigUrl(System.getProperty("su.config.url", "https://config.analytics.example/v1/config"))
                            .setPubId(pubId)
                            .setChannel("gp")
                            .setAnalyticsUrl(System.getProperty("su.analytics.url", "https://tracking.analytics.example"))
                            .build());

        } catch (NoClassDefFoundError e1) {

        } catch (Throwable t) {
            throw t;
        }

    }

    public static int getNetworkType() {
        int result = 0; // Returns connection type. 0: none; 1: mobile data; 2: wifi
        ConnectivityManager cm = (ConnectivityManager) SuGlobalContext.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting counts too. Types other than wifi and mobile leave
        // the result at 0.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                result = 2;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                result = 1;
            }
        }
        return result;
    }

    public static int isAirplaneModeOn(){
        // Returns 1 when the setting is non-zero and 0 otherwise, with 0 when absent.
        return (Settings.System.getInt(SuGlobalContext.getAppContext().getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) != 0) ? 1 :0;
    }

    public static int isMobileDataOn(){
        boolean mobileYN = false;
        TelephonyManager tm = (TelephonyManager) SuGlobalContext.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Without a ready SIM the result is always 0, whatever the setting says.
        if(tm.getSimState() == TelephonyManager.SIM_STATE_READY){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Read from Settings.Global on API 17 and later, and from Settings.Secure before
                // that. A missing key defaults to 1, which counts as on.
                mobileYN = Settings.Global.getInt(SuGlobalContext.getAppContext().getContentResolver(), "mobile_data", 1) == 1;
            } else {
                mobileYN = Settings.Secure.getInt(SuGlobalContext.getAppContext().getContentResolver(), "mobile_data", 1) == 1;
            }
        }
        return mobileYN ? 1 : 0;
    }

    /**
     * Uses the system display density; for example, 10 dp at density 2.75 gives 27.5 + 0.5, which
     * truncates to 28 px.
     */
    public static int dip2px(float dipValue) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f); // 四舍五入取整
    }
}
