/*
 * Assembles the JSON object describing app, device and SDK state. It is filled through a
 * ConfigParams object and then overlaid with SDK debug parameters. Values come from other helpers:
 * AndroidUtil for package and device identifiers, ReferrerUtil for referrer strings, ConfigV3 for
 * the previous sync's times, and NetworkUtil for proxy and VPN state. An overload adds
 * caller-supplied entries on top of the result.
 */
package com.an.analytics.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.an.analytics.sn.model.ConfigParams;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.config.ConfigV3;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONObject;

public class SdkUtil {

    public static JSONObject buildSdkConfigParams(Context context, String pubid, String moduleid,
            int sdk_vercode, String sdk_vername, String conf_version) {
        // This object is returned even on failure. If a step before configParams.write throws, the
        // caller gets an empty object, because the exception is only printed.
        JSONObject json = new JSONObject();
        try {
            String pkg = AndroidUtil.getPackageName(context);
            int vercode = AndroidUtil.getVersionCode(context);
            String vername = AndroidUtil.getVersionName(context);
            long firstInstall = AndroidUtil.getFirstInstallTime(context);
            long lastUpdate = AndroidUtil.getLastUpdateTime(context);
            String installReferrer = ReferrerUtil.getInstallReferrer(context);
            String referrer = ReferrerUtil.getReferrer(context);

            long lastSyncSubmitTime = ConfigV3.getLastSyncServerTime(context);

            ConfigParams configParams = new ConfigParams();
            configParams.setPubid(pubid);
            configParams.setModuleid(moduleid);
            configParams.setPkg(pkg);
            configParams.setVercode(vercode);
            configParams.setVername(vername);
            configParams.setFirst_install(firstInstall);
            configParams.setLast_update(lastUpdate);
            configParams.setInstaller(AndroidUtil.getInstaller(context));
            configParams.setAndroid_id(AndroidUtil.getAndroidId(context));
            configParams.setGaid(AndroidUtil.getGoogleAdId(context));
            configParams.setOs_ver(Build.VERSION.RELEASE);
            configParams.setOs_sdk(Build.VERSION.SDK_INT);
            configParams.setBrand(Build.BRAND);
            configParams.setModel(Build.MODEL);
            configParams.setSdk_vercode(sdk_vercode);
            configParams.setSdk_vername(sdk_vername);
            configParams.setReferrer(referrer);
            configParams.setInstall_referrer(installReferrer);
            configParams.setLc(Locale.getDefault().toString());
            configParams.setBid(AndroidUtil.getBucketId(context));
            configParams.setConfig_version(conf_version);
            configParams.setTzone(TimeZone.getDefault().getID());

            // Wall-clock and since-boot times of this call. The matching pair from the last sync
            // is added only when ConfigV3 has a submit time above 0, so a first run carries no
            // lts, lets or lsts.
            configParams.setTs(System.currentTimeMillis());
            configParams.setEts(SystemClock.elapsedRealtime());
            if (lastSyncSubmitTime > 0l) {
                configParams.setLts(ConfigV3.getLastSyncSystemTime(context));
                configParams.setLets(ConfigV3.getLastSyncElapsedTime(context));
                configParams.setLsts(lastSyncSubmitTime);
            }

            // Rooted state is sent as 1 or 0.
            configParams.setRt(AndroidUtil.isRooted() ? 1 : 0);
            configParams.setGdpr(ModelUtil.getGDPR(context));
            configParams.setProxy(NetworkUtil.getProxyStatus(context));
            configParams.setVpn(NetworkUtil.getVpnStatus());
            configParams.write(json);

            // Runs after write, so debug values are merged into the complete base object.
            checkSdkDebugParam(json);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject buildSdkConfigParams(Context context, String pubid, String moduleid,
            int sdk_vercode, String sdk_vername, String conf_version,
            Map<String, Object> map) {
        JSONObject json = buildSdkConfigParams(context, pubid, moduleid, sdk_vercode, sdk_vername, conf_version);
        // Extra entries are put after the base and debug values, so a key already present is
        // replaced. With Android's JSONObject, a null value removes that key.
        if (map != null && map.size() > 0) {
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                try {
                    json.put(key, map.get(key));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    /**
     * combine debug setting to the base params
     */
    private static void checkSdkDebugParam(JSONObject jSDKParams) {
        if (jSDKParams != null) {
            try {
                JSONObject loadSdkDebugParam = AndroidUtil.loadSdkDebugParam();

                if (loadSdkDebugParam != null) {
                    // Errors are swallowed, and the sdk_debug_param flag is set only after a merge
                    // that did not throw.
                    JsonUtil.mergeTo(loadSdkDebugParam, jSDKParams);
                    jSDKParams.put(protoConstants.sdk_debug_param, true); // tag it is a debug param
                }
            } catch (Exception e) {}
        }
    }

    /*
     appends the "sdk_disable_sync" segment to the path when that flag is set in the params
     */
    private static String checkPath(String path, JSONObject jSDKParams) {
        // Example: with the flag true, path "sync" becomes "sync/" followed by
        // protoConstants.sdk_disable_sync. Null params, or a false or absent flag, return the path
        // unchanged.
        if (jSDKParams != null && jSDKParams.optBoolean(protoConstants.sdk_disable_sync, false)) {
            path = path + "/" + protoConstants.sdk_disable_sync;
        }
        return path;
    }

}
