/*
 * Answers questions about the device and the running app for the analytics code: package details,
 * identifiers, installer, network state, root and debug settings. Almost every lookup catches its
 * own failures and returns a neutral value, 0, false or null, so callers get no exceptions from
 * these lookups and must treat those values as unknown. All the package lookups go through one
 * helper.
 */
package com.an.analytics.util;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;

import com.an.analytics.sn.model.protoConstants;

import java.io.File;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class AndroidUtil {

    /**
     * Returns the same filter so that calls can chain; a null actions array adds nothing, but a
     * null element is still passed to addAction.
     */
    public static IntentFilter add(IntentFilter filter, String... actions) {
        if (actions != null) {
            for (String action : actions) {
                filter.addAction(action);
            }
        }
        return filter;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAndroidId(Context context) {
        try {
            // Any failure reading the secure setting yields null, which getBucketId maps to bucket
            // 0.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A stable bucket from 0 to 99 derived from the android id; 0 without one.
     */
    public static int getBucketId(Context context) {
        String androidId = getAndroidId(context);
        // hashCode % 100 lies in -99..99, so abs gives 0..99; a hash of -1234 gives -34 and then
        // 34. The same id always lands in the same bucket.
        return StringUtil.isEmpty(androidId) ? 0 : Math.abs(androidId.hashCode() % 100);
    }

    private static PackageInfo packageInfo(Context context, String pkg) {
        try {
            // Flag 0 asks only for the basic fields; an unknown package throws, which is caught
            // here as null and which callers turn into 0 or null.
            return context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getFirstInstallTime(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info != null ? info.firstInstallTime : 0;
    }

    public static long getLastUpdateTime(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info != null ? info.lastUpdateTime : 0;
    }

    public static int getVersionCode(Context context) {
        return getVersionCode(context, context.getPackageName());
    }

    /**
     * 0 when the package is not installed.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context, String pkg) {
        PackageInfo info = packageInfo(context, pkg);
        return info != null ? info.versionCode : 0;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context, context.getPackageName());
        return info != null ? info.versionName : null;
    }

    @SuppressWarnings("deprecation")
    public static String getInstaller(Context context) {
        try {
            // Null on failure, and also when the system has no installer recorded for the app.
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The advertising id through Play services' AdvertisingIdClient where the app bundles it, else
     * null. Blocks, so it is called off the main thread.
     */
    public static String getGoogleAdId(Context context) {
        try {
            // Looked up by name, so the SDK compiles without Play services; without the class this
            // throws and the method returns null.
            Class<?> client = Class.forName(protoConstants.advertising_id_client);
            Method getInfo = client.getMethod(protoConstants.getAdvertisingIdInfo, Context.class);
            // Invoked with a null receiver because getAdvertisingIdInfo is static.
            Object info = getInfo.invoke(null, context);
            return info != null ? (String) info.getClass().getMethod(protoConstants.getId).invoke(info) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The system's http.agent, which needs no WebView and so is safe on any thread.
     */
    public static String getUserAgentThreadSafely(Context context) {
        String agent = System.getProperty("http.agent");
        return StringUtil.isEmpty(agent) ? protoConstants.Android : agent;
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, or a null manager that throws here, both count as unavailable.
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when an su binary lies in one of the PATH directories.
     */
    public static boolean isRooted() {
        String path = System.getenv(protoConstants.PATH);
        if (path == null) {
            return false;
        }
        // On Android the separator is ':', so a PATH of /sbin:/system/bin checks /sbin/su and
        // /system/bin/su; empty entries, as from '::', are skipped.
        for (String dir : path.split(File.pathSeparator)) {
            if (!dir.isEmpty() && new File(dir, protoConstants.su).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Debug values a tester puts in a JSON file on the external storage; null when there is none
     * or it does not parse.
     */
    public static JSONObject loadSdkDebugParam() {
        try {
            File file = new File(Environment.getExternalStorageDirectory(), protoConstants.sdk_debug_json);
            // isFile is false both for a missing file and for a directory of that name.
            if (!file.isFile()) {
                return null;
            }
            // A read failure, such as missing storage permission, and JSON that does not parse
            // both fall to the catch below and give null.
            return new JSONObject(StringUtil.toString(file, protoConstants.utf_8));
        } catch (Exception e) {
            return null;
        }
    }
}
