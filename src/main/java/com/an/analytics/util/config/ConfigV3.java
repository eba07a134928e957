/*
 * Keeps one typed configuration object per module in memory and keeps it current from a remote
 * endpoint. start() first fills the object from the last stored server reply, then from a packaged
 * asset, then from a no-argument instance. It then arms a repeating timer and a broadcast
 * receiver, and both funnel into syncConfig on one background handler thread shared by every
 * instance. syncConfig sends the request through transfer, which wraps, gzips and AES-encrypts the
 * body and decrypts the reply. A successful reply is stored in SharedPreferences, parsed with
 * Thrift or Gson depending on the target type, and swapped into mT on the main thread, after which
 * callbacks and an update broadcast fire.
 */
package com.an.analytics.util.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.AndroidUtil;
import com.an.analytics.util.AssetsUtil;
import com.an.analytics.util.HandlerTimer;
import com.an.analytics.util.Hex;
import com.an.analytics.util.IOUtil;
import com.an.analytics.util.IntervalControl;
import com.an.analytics.util.ProcessUtil;
import com.an.analytics.util.SdkUtil;
import com.an.analytics.util.StringUtil;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.thrift.TBase;
import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;

/**
 * T is the model type; mWrapperClass decides whether it is parsed from the whole server reply or
 * only from its data object, both at start and after each sync.
 */
public class ConfigV3<T> {

    /**
     * Listeners run on the main looper after start and after each sync that parses a new value;
     * they read that value through get().
     */
    public interface Callback {
        void onUpdate();
    }

    private static final Logger log = LoggerFactory.getLogger(protoConstants.ConfigV3);

    private static final String PREF_DEFAULT_NAME = protoConstants.config_status;
    private static final String PREF_KEY_LAST_SYNC_CONFIG_SUFFIX = protoConstants._last_sync_config;
    private static final String PREF_KEY_LAST_SYNC_CONFIG_TIME_SUFFIX = protoConstants._last_sync_config_time;


    /**
     * Shared by all ConfigV3 instances in the process, so timer polls and broadcast-triggered
     * syncs for every module run one at a time on a single thread that getSyncHandler creates
     * lazily.
     */
    private static Handler sSyncHandler;

    /**
     * The static server-time getters read through this default file, so they only see values
     * written by instances built without a custom SharedPreferences.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(PREF_DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The package name prefix makes the action specific to the host app; start registers for it
     * and syncs with chance ip when it arrives.
     */
    private static String ACTION_IP_CHANGED(Context context) {
        return context.getPackageName() + protoConstants._common_ACTION_IP_CHANGED;
    }

    /**
     * syncConfig sends this action with the raw decrypted reply in EXTRA_CONFIG after every
     * non-empty response, before the reply's status is checked.
     */
    public static String ACTION_CONFIG_SYNC(Context context) {
        return context.getPackageName() + protoConstants._common_ACTION_CONFIG_SYNC;
    }

    public static final String EXTRA_PROCESS = protoConstants.process;

    public static final String EXTRA_CONFIG = protoConstants.config;

    /**
     * One hour (3,600,000 ms), used when the stored reply carries no update interval in its data
     * object.
     */
    private static long DEFAULT_UPDATE_INTERVAL = 1 * 60 * 60 * 1000;

    private final Context mContext;
    private final Class<T> mClass;
    private final String mConfigUrl;
    private final String mPubId;
    private final String mModuleId;
    private final String mAnalyticsPrefix;
    private final int mSdkVersionCode;
    private final String mSdkVersionName;
    private final SharedPreferences mSp;
    private final AnalyticsProvider mAnalyticsProvider;
    private final String mConfigAssetName;
    private final boolean mWrapperClass;
    private final boolean mUseConstructor;
    /**
     * Delay before the first timer run; the constructor raises negative values to 0.
     */
    private final long mCheckDelay;
    /**
     * Timer period, never below five minutes because the constructor raises smaller values.
     */
    private final long mCheckInterval;


    /**
     * Extra request parameters, guarded by this instance's monitor; syncConfig sends a copy with
     * chance added, so a caller key equal to chance is replaced in that copy only.
     */
    private final Map<String, Object> mExtras = new HashMap<>();

    /**
     * mT is replaced and callbacks run on this main-looper handler, so they see values in the
     * order syncs produced them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so get() on any thread sees the value last swapped in on the main thread.
     */
    private volatile T mT;
    private final CopyOnWriteArrayList<Callback> mCallbacks = new CopyOnWriteArrayList<>();

    /**
     * Non-null once start has run; start uses it as its already-started flag.
     */
    HandlerTimer mSyncTimer;

    /**
     * Rejects a missing context, class, URL, pub id or module id, so Builder.build() throws
     * IllegalArgumentException for them.
     */
    private ConfigV3(Context context, Class<T> clazz, String configUrl, String pubId, String moduleId, String analyticsPrefix, int sdkVersionCode, String sdkVersionName, SharedPreferences sp, AnalyticsProvider analyticsProvider, String configAssetName, boolean wrapperClass, boolean useConstructor, long checkDelay, long checkInterval) {
        if (context == null || clazz == null || StringUtil.isEmpty(configUrl) || StringUtil.isEmpty(pubId) || StringUtil.isEmpty(moduleId)) {
            throw new IllegalArgumentException(protoConstants.cls_cfg_pub_module_can_not_be_null);
        }
        // Keeps the application context rather than the one passed in, so a long-lived instance
        // does not hold an Activity.
        this.mContext = context.getApplicationContext();
        this.mClass = clazz;
        this.mConfigUrl = configUrl;
        this.mPubId = pubId;
        this.mModuleId = moduleId;
        this.mAnalyticsPrefix = analyticsPrefix;
        this.mSdkVersionCode = sdkVersionCode;
        this.mSdkVersionName = sdkVersionName;
        // A null SharedPreferences falls back to the default file, the same one the static getters
        // read.
        this.mSp = sp == null ? mContext.getSharedPreferences(PREF_DEFAULT_NAME, Context.MODE_PRIVATE) : sp;
        this.mAnalyticsProvider = analyticsProvider;
        // Without an asset name, the module id names the packaged asset.
        this.mConfigAssetName = configAssetName == null || configAssetName.isEmpty() ? moduleId : configAssetName;
        this.mWrapperClass = wrapperClass;
        this.mUseConstructor = useConstructor;
        this.mCheckDelay = Math.max(0, checkDelay);
        // Values below 300,000 ms are raised; for example, a requested 60,000 ms still gives a
        // five-minute poll period.
        this.mCheckInterval = Math.max(5 * 60 * 1000, checkInterval);
    }

    /**
     * Idempotent: a second call returns the current value without creating another timer or
     * receiver.
     */
    public synchronized T start() {
        if (mSyncTimer != null) {
            return mT;
        }
        String tFrom = null;
        // Parses the stored raw reply as a whole when mWrapperClass is set, otherwise only its
        // data object; no stored reply or a parse failure gives null and falls through to the
        // asset.
        mT = fromJson(mWrapperClass ? toJson(loadLastSyncSuccessConfig()) : getData(toJson(loadLastSyncSuccessConfig())));
        if (mT != null) {
            tFrom = protoConstants.sync;
        }
        if (mT == null) {
            tFrom = protoConstants.asset;
            mT = fromAsset();
        }
        // With useConstructor off and nothing stored or packaged, mT stays null until a sync
        // succeeds.
        if (mT == null && mUseConstructor) {
            tFrom = protoConstants._new;
            mT = newT();
        }
        // The timer task passes check=true, so a poll is skipped unless IntervalControl reports
        // that the stored update interval has passed since the last committed sync.
        mSyncTimer = new HandlerTimer(getSyncHandler(), new HandlerTimer.Task() {
            @Override
            public boolean run() {
                syncConfig(protoConstants.poll, true);
                return false;
            }
        }, mCheckInterval);
        // The first poll runs mCheckDelay ms after start, one second by Builder default.
        mSyncTimer.start(mCheckDelay);

        final String ACTION_IP_CHANGED = ACTION_IP_CHANGED(mContext);
        // The receiver runs on the main thread, so each branch posts its sync to the shared sync
        // handler instead of doing network work there.
        mContext.registerReceiver(new BroadcastReceiver() {
            final long mStart = System.currentTimeMillis();

            @Override
            public void onReceive(final Context context, Intent intent) {
                String action = intent != null ? intent.getAction() : null;
                try {
                    // connectivity broadcasts arriving within a second of registration are ignored
                    boolean start = System.currentTimeMillis() - mStart < 1000;
                    // A connectivity change triggers a sync only when the active network is
                    // connected, not when it is lost.
                    if (protoConstants.ACTION_CONNECTIVITY_CHANGE.equals(action) && !start) {
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null && networkInfo.isConnected()) {
                            getSyncHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Event-triggered syncs pass check=false, so they bypass the
                                    // interval check and send a request at once.
                                    syncConfig(protoConstants.network, false);
                                }
                            });
                        }
                    }
                    if (ACTION_IP_CHANGED.equalsIgnoreCase(action)) {
                        getSyncHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                syncConfig(protoConstants.ip, false);
                            }
                        });
                    }
                    if (protoConstants.ACTION_TIME_CHANGED.equalsIgnoreCase(action)) {
                        getSyncHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                syncConfig(protoConstants.time, false);
                            }
                        });
                    }
                    // The actions are tested independently, so an action that matched more than
                    // one test would post more than one sync.
                    if (protoConstants.ACTION_TIMEZONE_CHANGED.equalsIgnoreCase(action)) {
                        getSyncHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                syncConfig(protoConstants.timezone, false);
                            }
                        });
                    }
                } catch (Exception ex) {
                }
            }
        }, AndroidUtil.add(new IntentFilter(protoConstants.ACTION_CONNECTIVITY_CHANGE), ACTION_IP_CHANGED, protoConstants.ACTION_TIME_CHANGED, protoConstants.ACTION_TIMEZONE_CHANGED));
        // Announces the initial value to callbacks and receivers even when it is null.
        onUpdate();
        return mT;
    }

    public synchronized void addCallback(Callback callback) {
        // addIfAbsent keeps a listener from being registered twice, so it is called once per
        // update.
        mCallbacks.addIfAbsent(callback);
    }

    public synchronized void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    public synchronized void addExtra(String key, Object value) {
        mExtras.put(key, value);
    }

    /**
     * Merges into the existing extras; a key already present takes the new value.
     */
    public synchronized void addExtras(Map<String, Object> params) {
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                mExtras.put(key, params.get(key));
            }
        }
    }

    /**
     * Values are stored as JSONObject.opt returns them, so nested JSONObjects or arrays go into
     * the request parameters unchanged.
     */
    public synchronized void addExtras(JSONObject params) {
        if (params != null && params.length() > 0) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                mExtras.put(key, params.opt(key));
            }
        }
    }

    public synchronized void removeExtra(String key) {
        mExtras.remove(key);
    }

    public interface AnalyticsProvider {
        void onEvent(String eventId, Map<String, Object> params);
    }

    /**
     * One action per module, so receivers can tell which module's configuration changed.
     */
    public String getActionUpdate() {
        return mContext.getPackageName() + protoConstants._config_update_ + mModuleId;
    }

    public T get() {
        return mT;
    }

    /**
     * Tries the public no-argument constructor first and then the declared one made accessible,
     * which covers a private constructor; if both fail, it returns null.
     */
    private T newT() {
        T t = null;
        try {
            t = mClass.newInstance();
        } catch (Throwable ignore) {
            try {
                Constructor<?> constructor = mClass.getDeclaredConstructor();
                if (constructor != null) {
                    constructor.setAccessible(true);
                    t = (T) constructor.newInstance();
                }
            } catch (Throwable ignore2) {

            }
        }
        return t;
    }

    /**
     * Callbacks are posted to the main looper, but the broadcast is sent at once from the calling
     * thread. The broadcast is limited to this package and carries the process name, so receivers
     * in other processes can tell where it came from.
     */
    private void onUpdate() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Callback c : mCallbacks) {
                    if (c != null) {
                        c.onUpdate();
                    }
                }
            }
        });
        Intent broadcast = new Intent(getActionUpdate());
        broadcast.setPackage(mContext.getPackageName());
        broadcast.putExtra(EXTRA_PROCESS, ProcessUtil.getProcessName(mContext));
        mContext.sendBroadcast(broadcast);
    }

    /**
     * Synchronized on the class so concurrent first callers cannot start two sync threads.
     */
    static synchronized Handler getSyncHandler() {
        if (sSyncHandler != null) {
            return sSyncHandler;
        }
        HandlerThread thread = new HandlerThread(protoConstants.ConfigV3);
        thread.start();
        sSyncHandler = new Handler(thread.getLooper());
        return sSyncHandler;
    }

    /**
     * Keyed by module id plus a suffix, so modules sharing one preferences file keep separate
     * replies.
     */
    private String loadLastSyncSuccessConfig() {
        return mSp.getString(mModuleId + PREF_KEY_LAST_SYNC_CONFIG_SUFFIX, null);
    }

    private void saveLastSyncSuccessConfig(String config) {
        mSp.edit().putString(mModuleId + PREF_KEY_LAST_SYNC_CONFIG_SUFFIX, config).apply();
    }

    /**
     * Stores server time, wall-clock time and elapsed realtime from the same moment; a reply with
     * no or zero server time leaves the previous triple unchanged.
     */
    private void saveLastSyncServerTime(long time) {
        if (time > 0) {
            mSp.edit().putLong(protoConstants.server_time, time).putLong(protoConstants.system_time, System.currentTimeMillis()).putLong(protoConstants.elapsed_time, SystemClock.elapsedRealtime()).apply();
        }
    }

    public static long getLastSyncServerTime(Context context) {
        return sp(context).getLong(protoConstants.server_time, 0);
    }

    public static long getLastSyncSystemTime(Context context) {
        return sp(context).getLong(protoConstants.system_time, 0);
    }

    public static long getLastSyncElapsedTime(Context context) {
        return sp(context).getLong(protoConstants.elapsed_time, 0);
    }

    /**
     * Returns null for null or empty input and, after printing the stack trace, for malformed
     * JSON.
     */
    private JSONObject toJson(String json) {
        JSONObject jb = null;
        try {
            jb = json == null || json.isEmpty() ? null : new JSONObject(json);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jb;
    }

    /**
     * TBase subclasses go through ThriftUtil, everything else through Gson; a Gson failure returns
     * null, while the Thrift route has no catch here.
     */
    private T fromJson(String json) {
        T t = null;
        if (json == null || json.isEmpty()) {
            return t;
        }
        if (TBase.class.isAssignableFrom(mClass)) {
            t = (T) ThriftUtil.fromJson(json, (Class) mClass);
        } else {
            try {
                Gson gson = new Gson();
                t = gson.fromJson(json, mClass);
            } catch (Exception e) {
            }
        }
        return t;
    }

    /**
     * Picks the serializer from the runtime class of the value, not from mClass.
     */
    private String toJson(T t) {
        String json = null;
        if (t == null) {
            return json;
        }
        if (TBase.class.isAssignableFrom(t.getClass())) {
            json = ThriftUtil.toString((TBase) t);
        } else {
            try {
                Gson gson = new Gson();
                json = gson.toJson(t);
            } catch (Exception e) {
            }
        }
        return json;
    }

    /**
     * Same dispatch as the String overload, but Gson receives json.toString() and any Throwable on
     * that path gives null.
     */
    private T fromJson(JSONObject json) {
        T t = null;
        if (json == null) {
            return t;
        }
        if (TBase.class.isAssignableFrom(mClass)) {
            t = (T) ThriftUtil.fromJson(json, (Class) mClass);
        } else {
            try {
                Gson gson = new Gson();
                t = gson.fromJson(json.toString(), mClass);
            } catch (Throwable e) {
            }
        }
        return t;
    }

    /**
     * Parses the string AssetsUtil.checkCryptAssets returns for mConfigAssetName; a null or empty
     * result yields null, so start moves on to newT.
     */
    private T fromAsset() {
        return this.fromJson(AssetsUtil.checkCryptAssets(mContext, mConfigAssetName, log));
    }

    private String getStatus(JSONObject config) {
        // optString returns an empty string for a missing key, so a reply with no status fails the
        // success test in syncConfig.
        return config == null ? null : config.optString(protoConstants.status);
    }

    private String getMsg(JSONObject config) {
        return config == null ? null : config.optString(protoConstants.msg);
    }

    private long getServerTime(JSONObject config) {
        return config == null ? 0 : config.optLong(protoConstants.server_time, 0);
    }

    private JSONObject getData(JSONObject config) {
        return config == null ? null : config.optJSONObject(protoConstants.data);
    }

    private String getVersion(JSONObject config) {
        // Also empty rather than null when the key is missing, so syncConfig sends an empty
        // version for a stored reply that lacks one.
        return config == null ? null : config.optString(protoConstants.version);
    }

    /**
     * Reads the interval from the data object, defaulting to one hour; syncConfig then raises
     * anything smaller, so a stored 600,000 ms still gives 3,600,000 ms.
     */
    private long getUpdateInterval(JSONObject config) {
        if (config == null) return DEFAULT_UPDATE_INTERVAL;
        JSONObject data = config.optJSONObject(protoConstants.data);
        if (data == null) return DEFAULT_UPDATE_INTERVAL;
        return data.optLong(protoConstants.update_interval, DEFAULT_UPDATE_INTERVAL);
    }

    /**
     * Looks for function_open in data, then enable, then data.data.exit_clean.function_open; null
     * means none was found, and onSyncConfigSuccess then reports no value.
     */
    private Boolean getFunctionOpen(JSONObject config) {
        Boolean functionOpen = null;
        if (config == null) return functionOpen;
        JSONObject data = config.optJSONObject(protoConstants.data);
        if (data == null) return functionOpen;
        if (data.has(protoConstants.function_open)) {
            functionOpen = data.optBoolean(protoConstants.function_open);
        } else if (data.has(protoConstants.enable)) {
            functionOpen = data.optBoolean(protoConstants.enable);
        } else {
            data = data.optJSONObject(protoConstants.data);
            if (data == null || !data.has(protoConstants.exit_clean)) return functionOpen;
            data = data.optJSONObject(protoConstants.exit_clean);
            if (data == null || !data.has(protoConstants.function_open)) return functionOpen;
            functionOpen = data.optBoolean(protoConstants.function_open);
        }
        return functionOpen;
    }

    /**
     * chance names the trigger and is reported both to the server and to analytics; check=false
     * skips the interval gate.
     */
    private void syncConfig(final String chance, boolean check) {
        if (StringUtil.isEmpty(mConfigUrl)) return;
        JSONObject lastConfig = null;
        try {
            lastConfig = toJson(loadLastSyncSuccessConfig());
            long update_interval = getUpdateInterval(lastConfig);
            if (update_interval < 1 * 60 * 60 * 1000) {
                update_interval = 1 * 60 * 60 * 1000;
            }
            // The gate's timestamp is per module; it is committed only on success, unchanged or
            // notfound, so other failures retry at the next poll.
            IntervalControl control = new IntervalControl(mSp, mModuleId + PREF_KEY_LAST_SYNC_CONFIG_TIME_SUFFIX, update_interval);
            if (check && !control.check()) {
                return;
            }

            final String last_config_ver = getVersion(lastConfig);
            Map<String, Object> params;
            // Copied under the lock that addExtra and removeExtra hold.
            synchronized (this) {
                params = mExtras != null ? new LinkedHashMap<>(mExtras) : new LinkedHashMap<String, Object>();
            }
            params.put(protoConstants.chance, chance);
            // Sends the stored reply's version, or an empty string on the first sync, so the
            // server can answer unchanged.
            JSONObject postBody = SdkUtil.buildSdkConfigParams(mContext, mPubId, mModuleId, mSdkVersionCode, mSdkVersionName, last_config_ver != null ? last_config_ver : "", params);
            // transfer returns null with no network, on an HTTP code of 400 or more, or on any
            // exception; all of these are reported as empty.
            String res = transfer(mConfigUrl, protoConstants.config_v3_get, postBody.toString().getBytes(protoConstants.utf_8));

            if (StringUtil.isEmpty(res)) {
                onSyncConfigFail(chance, protoConstants.empty);
                return;
            }

            JSONObject configV3 = toJson(res);
            // Server time is stored for every non-empty reply, including failure statuses.
            saveLastSyncServerTime(getServerTime(configV3));
            try {
                Intent broadcast = new Intent(ACTION_CONFIG_SYNC(mContext));
                broadcast.setPackage(mContext.getPackageName());
                broadcast.putExtra(EXTRA_CONFIG, res);
                mContext.sendBroadcast(broadcast);
            } catch (Throwable e) {
            }

            final String status = getStatus(configV3);
            final String msg = getMsg(configV3);
            final String version = getVersion(configV3);

            // Any status other than success is reported as a failure with the server's message,
            // and the method stops without touching mT.
            if (!protoConstants.success.equalsIgnoreCase(status)) {
                onSyncConfigFail(chance, msg);
                if (protoConstants.unchanged.equalsIgnoreCase(status)) {
                    control.commit();
                }

                if (protoConstants.notfound.equalsIgnoreCase(status)) {
                    control.commit();
                }
                return;
            }


            try {
                // A reply that does not parse gives null, leaving mT as it was, but the reply is
                // still stored and the interval committed.
                final T t = fromJson(mWrapperClass ? configV3 : configV3.optJSONObject(protoConstants.data));
                if (t != null) {
                    // Posted so the write to mT and the callbacks that follow it both happen on
                    // the main looper.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mT = t;
                            onUpdate();
                        }
                    });
                }
                // Stores the raw reply, not the parsed object, so start can reparse it next launch
                // with either wrapper mode.
                saveLastSyncSuccessConfig(res);
                onSyncConfigSuccess(chance, version, getFunctionOpen(configV3));
                control.commit();
            } catch (Throwable e) {
            }
        } catch (Throwable ignore) {

        }
    }

    private void logDebug(String msg) {
        log.debug(mModuleId + " " + msg);
    }

    private void logWarn(String msg) {
        log.warn(mModuleId + " " + msg);
    }

    private void logWarn(String msg, Throwable throwable) {
        log.warn(mModuleId + " " + msg, throwable);
    }

    /**
     * Events are dropped when no provider was set on the Builder.
     */
    private void onEvent(String eventName, Map<String, Object> params) {
        if (mAnalyticsProvider != null) {
            mAnalyticsProvider.onEvent(eventName, params);
        }
    }

    private String getAnalyticsPrefix() {
        // Event names fall back to the module id as prefix when none was set.
        return mAnalyticsPrefix != null && !mAnalyticsPrefix.isEmpty() ? mAnalyticsPrefix : mModuleId;
    }

    private void onSyncConfigSuccess(String chance, String version, Boolean functionOpen) {
        Map<String, Object> params = new HashMap<>();
        params.put(protoConstants.chance, chance);
        params.put(protoConstants.version, version);
        if (functionOpen != null) {
            // Reported as 1 or 0, and only when getFunctionOpen found a flag.
            params.put(protoConstants.value, functionOpen ? 1 : 0);
        }
        onEvent(getAnalyticsPrefix() + protoConstants._sync_config_success, params);
    }

    private void onSyncConfigFail(String chance, String msg) {
        Map<String, Object> params = new HashMap<>();
        params.put(protoConstants.chance, chance);
        params.put(protoConstants.msg, msg);
        onEvent(getAnalyticsPrefix() + protoConstants._sync_config_fail, params);
    }

    /**
     * Key and IV are hex strings; any failure is rethrown as a RuntimeException carrying only the
     * message, which transfer catches, so the sync yields null.
     */
    public static byte[] encrypt(byte[] raw, String key, String iv) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Hex.fromHex(key), protoConstants.AES);
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(Hex.fromHex(iv));
            Cipher cipher = Cipher.getInstance(protoConstants.AES_CBC_PKCS5Padding);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(raw);
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    public static byte[] decrypt(byte[] encrypted, String key, String iv) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Hex.fromHex(key), protoConstants.AES);
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(Hex.fromHex(iv));
            Cipher cipher = Cipher.getInstance(protoConstants.AES_CBC_PKCS5Padding);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(encrypted);
        } catch (Exception ex) {
            throw new RuntimeException(ex.getMessage());
        }
    }

    public static byte[] zip(byte[] bytes) throws IOException {
        // The buffer starts at one eighth of the input and grows as needed; close writes the gzip
        // trailer before the bytes are read out.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bytes.length / 8);
        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
        gZIPOutputStream.write(bytes);
        gZIPOutputStream.flush();
        gZIPOutputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Reads the whole decompressed stream into memory; transfer does not call it and only decrypts
     * replies.
     */
    public static byte[] unzip(byte[] bytes) throws IOException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        GZIPInputStream gZIPInputStream = new GZIPInputStream(inputStream);
        return IOUtil.toBytes(gZIPInputStream);
    }

    /**
     * The request body is wrapped with path, gzipped and then encrypted; the reply is only
     * decrypted and decoded as UTF-8. Any failure returns null.
     */
    public String transfer(String url, String path, byte[] data) {
        if (!AndroidUtil.isNetworkAvailable(mContext)) {
            return null;
        }
        String response = null;
        try {
            data = encrypt(zip(wrapBody(path, data)), protoConstants.KEY_V3, protoConstants.IV_V3);
            Map<String, String> headers = new HashMap<>();

            List<String> keyList = new ArrayList<String>(headers.size());
            keyList.addAll(headers.keySet());
            Collections.sort(keyList);
            URL url2 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url2.openConnection();
            urlConnection.setRequestMethod(protoConstants.POST);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            for (String key : headers.keySet()) {
                urlConnection.setRequestProperty(key, headers.get(key));
            }
            urlConnection.setRequestProperty(protoConstants.User_Agent, AndroidUtil.getUserAgentThreadSafely(mContext));
            // Thirty-second connect and read timeouts bound how long a sync can hold the shared
            // sync thread.
            urlConnection.setConnectTimeout(30000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setRequestProperty(protoConstants.Content_Type, protoConstants.application_octet_stream);
            OutputStream os = urlConnection.getOutputStream();
            os.write(data);
            os.flush();
            int respCode = urlConnection.getResponseCode();
            // Only codes below 400 are read; for other codes the method returns null.
            if (respCode < 400) {
                byte[] byteArr = IOUtil.toBytes(urlConnection.getInputStream());
                byteArr = decrypt(byteArr, protoConstants.KEY_V3, protoConstants.IV_V3);
                response = new String(byteArr, protoConstants.utf_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    // Wraps the raw body as {"path":"<path>","body":<body>}
    private static byte[] wrapBody(String path, byte[] body) throws IOException {
        // The path is appended without escaping and the body is copied byte for byte, so the
        // result is JSON only when the path has no quotes and the body is already JSON.
        StringBuilder builder = new StringBuilder(64);
        builder.append("{");
        builder.append("\"").append(protoConstants.path).append("\":").append("\"").append(path).append("\",");
        builder.append("\"").append(protoConstants.body).append("\":");
        String prefix = builder.toString();
        // Sized for prefix, body and the closing brace; prefix.length() counts characters, which
        // equals bytes for ASCII text.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(body.length + prefix.length() + 1);
        outputStream.write(prefix.getBytes(protoConstants.utf_8));
        outputStream.write(body);
        outputStream.write("}".getBytes(protoConstants.utf_8));
        return outputStream.toByteArray();
    }

    /**
     * Required values go in the constructor and optional ones in setters; validation waits until
     * build.
     */
    public static class Builder<T> {
        private final Context context;
        private final Class<T> clazz;
        private final String configUrl;
        private final String pubId;
        private final String moduleId;
        private final int sdkVersionCode;
        private final String sdkVersionName;
        private String analyticsPrefix;
        private SharedPreferences sp;
        private AnalyticsProvider analyticsProvider;
        private String configAssetName;
        private boolean wrapperClass = false;
        private boolean useConstructor = true;
        /**
         * Defaults: the first poll one second after start, then hourly.
         */
        private long checkDelay = 1000;
        private long checkInterval = 1 * 60 * 60 * 1000;

        public Builder(Context context, Class<T> clazz, String configUrl, String pubId, String moduleId, int sdkVersionCode, String sdkVersionName) {
            this.context = context;
            this.clazz = clazz;
            this.configUrl = configUrl;
            this.pubId = pubId;
            this.moduleId = moduleId;
            this.sdkVersionCode = sdkVersionCode;
            this.sdkVersionName = sdkVersionName;
        }

        public Builder<T> setSp(SharedPreferences sp) {
            this.sp = sp;
            return this;
        }

        public Builder<T> setAnalyticsPrefix(String analyticsPrefix) {
            this.analyticsPrefix = analyticsPrefix;
            return this;
        }


        public Builder<T> setAnalyticsProvider(AnalyticsProvider analyticsProvider) {
            this.analyticsProvider = analyticsProvider;
            return this;
        }

        public Builder<T> setConfigAssetName(String configAssetName) {
            this.configAssetName = configAssetName;
            return this;
        }

        /**
         * True when T models the whole reply, including status and version, rather than only its
         * data object.
         */
        public Builder<T> setWrapperClass(boolean wrapperClass) {
            this.wrapperClass = wrapperClass;
            return this;
        }

        /**
         * When false and neither a stored reply nor the asset gives a value, start returns null.
         */
        public Builder<T> setUseConstructor(boolean useConstructor) {
            this.useConstructor = useConstructor;
            return this;
        }

        public Builder<T> setCheckDelay(long checkDelay) {
            this.checkDelay = checkDelay;
            return this;
        }

        public Builder<T> setCheckInterval(long checkInterval) {
            this.checkInterval = checkInterval;
            return this;
        }

        /**
         * Throws IllegalArgumentException through the ConfigV3 constructor when a required value
         * is missing or empty.
         */
        public ConfigV3<T> build() {
            return new ConfigV3<T>(context, clazz, configUrl, pubId, moduleId, analyticsPrefix, sdkVersionCode, sdkVersionName, sp, analyticsProvider, configAssetName, wrapperClass, useConstructor, checkDelay, checkInterval);
        }
    }
}
