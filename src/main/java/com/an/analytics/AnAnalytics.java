/*
 * Public entry point that turns app calls into analytics records and hands each one to
 * AnalyticsService through AnalyticsServiceUtil. One instance per process is obtained with shared,
 * and init stores the Configuration whose flags decide whether empty category or action strings
 * are accepted; before init, any value passes. Events, attachments and properties are checked,
 * built into model objects and sent at once. Page timing is split into begin and end calls: begin
 * stores a PageEvent in a map keyed by the page object or name, and end removes it, stamps the end
 * times and sends it. In debug mode, each event, page event or property send schedules a delayed
 * sync on the main thread.
 */
package com.an.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;

import com.an.analytics.sn.model.Attachment;
import com.an.analytics.sn.model.Config;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.PageEvent;
import com.an.analytics.sn.model.Property;
import com.an.analytics.sn.model.PropertyList;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.AndroidUtil;
import com.an.analytics.util.Mapping;
import com.an.analytics.util.StringUtil;
import com.an.analytics.util.TimeUtil;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class AnAnalytics {

    static final Logger log = LoggerFactory.getLogger(AnAnalytics.class);

    /**
     * Keys that sendEvent pulls out of params into the event's label and value fields; every other
     * key goes into the extra JSON.
     */
    public static final String CATEGORY = protoConstants.category;
    public static final String LABEL = protoConstants.label;
    public static final String VALUE = protoConstants.value;

    /**
     * volatile so that the unlocked read in shared sees a fully constructed instance.
     */
    private static volatile AnAnalytics sInstance;

    /**
     * Application context, so the singleton does not keep alive the Activity or other context it
     * was first created from.
     */
    private final Context mContext;
    private final int mVersionCode;

    /**
     * Bound to the main looper, so debug syncs are posted to the main thread whichever thread sent
     * the record.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until init; while it is null, isCategoryValid and isActionValid accept any string.
     */
    private Configuration mConfiguration;

    private AnAnalytics(Context context) {
        mContext = context.getApplicationContext();
        mVersionCode = AndroidUtil.getVersionCode(mContext);
        AnAnalyticsUtil.init(mContext);
    }

    /**
     * Returns the single instance and creates it on the first call; later calls ignore their
     * context argument. The unlocked check avoids taking the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static AnAnalytics shared(Context context) {
        if (sInstance != null)
            return sInstance;
        synchronized (AnAnalytics.class) {
            if (sInstance != null)
                return sInstance;

            sInstance = new AnAnalytics(context);

            return sInstance;
        }
    }

    /**
     * Copies the URLs, pubId and channel into a Thrift Config and sends it to the service; the two
     * empty-string flags stay only in this object. Calling init again replaces the stored
     * Configuration and sends a new Config.
     */
    public AnAnalytics init(Configuration cf) {
        mConfiguration = cf;

        Config config = new Config();
        config.setAnalyticsUrl(cf.analyticsUrl);
        config.setConfigUrl(cf.configUrl);
        config.setPubId(cf.pubId);
        config.setChannel(cf.channel);
        AnalyticsServiceUtil.startInit(mContext, config);

        return this;
    }

    /**
     * 是否允许输出日志
     */
    private boolean mDebugMode = false;

    /**
     * 是否允许输出日志
     *
     * @param debugMode true or false
     */
    public AnAnalytics setDebugMode(boolean debugMode) {
        this.mDebugMode = debugMode;
        // Trace and debug logging follow the same flag that checkDebugModeSync reads.
        LoggerFactory.setTraceEnabled(debugMode);
        LoggerFactory.setDebugEnabled(debugMode);
        return this;
    }

    /**
     * Asks the service for a sync; only posted through checkDebugModeSync.
     */
    final Runnable mDebugModeSync = new Runnable() {
        @Override
        public void run() {
            AnalyticsServiceUtil.startDebugSync(mContext);
        }
    };

    /**
     * Debounces debug syncs. Removing the pending runnable before posting means a burst of records
     * yields one sync 2000 ms after the last one: sends at 0, 500 and 1500 ms give a single sync
     * at about 3500 ms. Does nothing unless debug mode is on.
     */
    private void checkDebugModeSync() {
        if (mDebugMode) {
            mHandler.removeCallbacks(mDebugModeSync);
            mHandler.postDelayed(mDebugModeSync, 2000);
        }
    }

    /**
     * True when no Configuration is set, when it allows empty categories, or when the string is
     * not empty by StringUtil.isEmpty.
     */
    boolean isCategoryValid(String act) {
        return mConfiguration == null || mConfiguration.categoryCanBeEmpty
                || !StringUtil.isEmpty(act);
    }

    /**
     * Same rule as isCategoryValid, using the actionCanBeEmpty flag.
     */
    boolean isActionValid(String act) {
        return mConfiguration == null || mConfiguration.actionCanBeEmpty
                || !StringUtil.isEmpty(act);
    }

    /**
     * Builds an Event and hands it to the service; a rejected category or action throws before
     * anything is sent. For params {label: "home", value: 3, k: "v"}, the event gets label "home",
     * the value 3 converted by StringUtil.toString, and extra {"k":"v"}.
     */
    public void sendEvent(String cat, String act, Map<String, Object> params) {
        //cat不能为空
        if (!isCategoryValid(cat)) {
            throw new IllegalArgumentException(protoConstants.sendEvent__cat_can_not_be_empty_);
        }
        //act不能为空
        if (!isActionValid(act)) {
            throw new IllegalArgumentException(protoConstants.sendEvent__act_can_not_be_empty_);
        }

        String label = labelOf(params);
        // The value is taken as the raw object and later stored as a string, so non-numeric values
        // reach the event too.
        Object originValue = params != null ? params.get(VALUE) : null;
        valueOf(params);

        try {
            Map<String, Object> params_extra = null;
            if (params != null) {
                // Works on a copy so that removing label and value does not change the caller's
                // map.
                params_extra = new HashMap<>(params);
            }
            if (params_extra != null) {
                // Label and value have their own fields, so they are left out of extra; if no
                // other key remains, toJson returns null.
                params_extra.remove(LABEL);
                params_extra.remove(VALUE);
            }

            Event event = new Event();
            event.setCategory(cat);
            event.setEvent_code(act);
            event.setLabel(label);
            event.setValue(originValue != null ? StringUtil.toString(originValue) : null);
            event.setExtra(toJson(params_extra));
            // Both a formatted creation time from TimeUtil and a millisecond timestamp are
            // recorded.
            event.setCreated(TimeUtil.dateTimeNow());
            // App version code read once in the constructor.
            event.setEvent_occurred_ver(mVersionCode);
            event.setTs(System.currentTimeMillis());
            AnalyticsServiceUtil.startSendEvent(mContext, event);

            checkDebugModeSync();
        } catch (Exception e) {
        }
    }

    /**
     * Sends an attachment stamped with the current time. Content may be empty, but an empty id or
     * type throws. No debug sync is scheduled for attachments.
     */
    public void sendAttachment(String id, String type, String content) {
        //id & type不能为空
        if (StringUtil.isEmpty(id) || StringUtil.isEmpty(type)) {
            throw new IllegalArgumentException(
                    protoConstants.sendAttachment__id__type_can_not_be_empty_);
        }
        AnalyticsServiceUtil.startSendAttachment(mContext, new Attachment(id, type, content,
                System.currentTimeMillis()));
    }

    /**
     * 页面使用时间统计开始
     */
    public void onPageBegin(Object page, String extra) {
        // Records wall-clock and elapsed-realtime start times; elapsedRealtime does not change
        // when the device clock is changed. The end values start equal to the start values and are
        // overwritten in onPageEnd.
        long current = System.currentTimeMillis();
        long currentE = SystemClock.elapsedRealtime();
        String name = Mapping.shared(mContext).getOriginName(page);
        // Calling begin twice for the same page without an end replaces the earlier entry, so
        // timing restarts from the second call.
        synchronized (mPageObjects) {
            mPageObjects.put(
                    page,
                    new PageEvent(name, extra, current,
                            current, currentE, currentE));
        }
    }

    public void onPageBegin(Object page) {
        onPageBegin(page, null);
    }

    /**
     * 页面使用时间统计结束
     */
    public void onPageEnd(Object page) {
        final long current = System.currentTimeMillis();
        long currentE = SystemClock.elapsedRealtime();

        Mapping.shared(mContext).getOriginName(page);
        PageEvent pe;
        synchronized (mPageObjects) {
            // Removing the entry means each begin yields at most one sent PageEvent; a second end,
            // or an end with no begin, returns without sending.
            pe = mPageObjects.remove(page);
        }

        if (pe == null) {
            return;
        }

        // Only the end times change; the name, extra and start times come from onPageBegin.
        pe.setEt(current);
        pe.setEet(currentE);
        AnalyticsServiceUtil.startSendPageEvent(mContext, pe);

        checkDebugModeSync();
    }

    /**
     * Weak keys let an Activity, Fragment or View that is garbage collected without an end call
     * drop out of the map instead of being kept alive by it.
     */
    private final WeakHashMap<Object, PageEvent> mPageObjects = new WeakHashMap<>();
    /**
     * Name-keyed timings are kept apart from object-keyed ones, so a string name never matches a
     * page object; entries stay until their end call.
     */
    private final HashMap<String, PageEvent> mPageNames = new HashMap<>();

    /**
     * The Activity, View and Fragment variants below all forward to the object-keyed onPageBegin
     * and onPageEnd, for both support-library and platform fragments.
     */
    public void onActivityResume(Activity activity, String extra) {
        onPageBegin(activity, extra);
    }

    public void onActivityResume(Activity activity) {
        onActivityResume(activity, null);
    }

    public void onActivityPause(Activity activity) {
        onPageEnd(activity);
    }

    public void onViewBegin(View view, String extra) {
        onPageBegin(view, extra);
    }

    public void onViewBegin(View view) {
        onViewBegin(view, null);
    }

    public void onViewEnd(View view) {
        onPageEnd(view);
    }

    public void onFragmentResume(Fragment fragment, String extra) {
        onPageBegin(fragment, extra);
    }

    public void onFragmentResume(Fragment fragment) {
        onFragmentResume(fragment, null);
    }

    public void onFragmentPause(Fragment fragment) {
        onPageEnd(fragment);
    }

    public void onFragmentResume(android.app.Fragment fragment, String extra) {
        onPageBegin(fragment, extra);
    }

    public void onFragmentResume(android.app.Fragment fragment) {
        onFragmentResume(fragment, null);
    }

    public void onFragmentPause(android.app.Fragment fragment) {
        onPageEnd(fragment);
    }

    /**
     * Same as the object version, but keyed by the caller's string, which is also used as the page
     * name without going through Mapping.
     */
    public void onPageBegin(String pageName, String extra) {
        long current = System.currentTimeMillis();
        long currentE = SystemClock.elapsedRealtime();
        synchronized (mPageNames) {
            mPageNames.put(pageName, new PageEvent(pageName, extra, current, current, currentE,
                    currentE));
        }
    }

    public void onPageBegin(String pageName) {
        onPageBegin(pageName, null);
    }

    public void onPageEnd(String pageName) {
        final long current = System.currentTimeMillis();
        long currentE = SystemClock.elapsedRealtime();

        PageEvent pe;
        synchronized (mPageNames) {
            pe = mPageNames.remove(pageName);
        }

        if (pe == null) {
            return;
        }

        pe.setEt(current);
        pe.setEet(currentE);
        AnalyticsServiceUtil.startSendPageEvent(mContext, pe);

        checkDebugModeSync();
    }

    /**
     * Sends a PropertyList with a single entry; the value may be null or empty, the name may not.
     */
    public void setProperty(String name, String value) {
        if (StringUtil.isEmpty(name)) {
            throw new IllegalArgumentException(protoConstants.name_can_not_be_empty_);
        }

        PropertyList properties = new PropertyList();
        properties.addToProperties(new Property(name, value));
        AnalyticsServiceUtil.startSetPropertyList(mContext, properties);
        checkDebugModeSync();
    }

    /**
     * A null or empty map does nothing. Keys are checked while the list is built, so one empty key
     * throws before anything is sent: {"a":"1", "":"2"} sends neither pair.
     */
    public void setProperties(Map<String, String> pairs) {
        if (pairs == null || pairs.size() <= 0) {
            return;
        }
        PropertyList properties = new PropertyList();
        for (String key : pairs.keySet()) {
            if (StringUtil.isEmpty(key)) {
                throw new IllegalArgumentException(protoConstants.property_name_can_not_be_empty_);
            }
            properties.addToProperties(new Property(key, pairs.get(key)));
        }
        AnalyticsServiceUtil.startSetPropertyList(mContext, properties);
        checkDebugModeSync();
    }

    /**
     * Returns the label entry's toString, or null when params is null or has no label.
     */
    static String labelOf(Map<String, Object> params) {
        Object label = params != null ? params.get(LABEL) : null;
        return label != null ? label.toString() : null;
    }

    /**
     * Converts the value entry to a Long: a Number through longValue, which truncates (3.9 gives
     * 3), and a String through Long.parseLong (" 12" or "1.5" give null). Any other type, or a
     * missing entry, gives null.
     */
    static Long valueOf(Map<String, Object> params) {
        Long value = null;
        Object valueNum = params != null ? params.get(VALUE) : null;
        if(valueNum instanceof Number) {
            value = ((Number) valueNum).longValue();
        }else if (valueNum instanceof String) {
            try {
                value = Long.parseLong((String) valueNum);
            } catch (Exception e) {
            }
        }
        return value;
    }

    /**
     * Returns null for a null or empty map, otherwise a JSON object string. An entry that
     * JSONObject.put rejects, such as a NaN double, is left out, and the remaining entries are
     * still written.
     */
    static String toJson(Map<String, Object> params) {
        if (params != null && params.size() > 0) {
            JSONObject object = new JSONObject();
            for (String key : params.keySet()) {
                try {
                    object.put(key, params.get(key));
                } catch (Exception e) {
                }
            }
            return object.toString();
        } else {
            return null;
        }
    }

    /**
     * Both URLs are passed through StringUtil.trimEndSlash before being stored.
     */
    public static class Configuration {
        public final String analyticsUrl;
        public final String configUrl;
        public final String pubId;
        public final String channel;
        public final boolean categoryCanBeEmpty;
        public final boolean actionCanBeEmpty;

        /**
         * 初始化
         *
         * @param analyticsUrl
         *            上传地址url
         * @param configUrl
         *            配置接口url
         * @param pubId
         *            开发者pubId
         * @param channel
         *            开发者渠道
         * @param categoryCanBeEmpty
         *            cat是否可以为空
         * @param actionCanBeEmpty
         *            act是否可以为空
         */
        public Configuration(
                String analyticsUrl,
                String configUrl,
                String pubId,
                String channel,
                boolean categoryCanBeEmpty,
                boolean actionCanBeEmpty) {
            this.analyticsUrl = StringUtil.trimEndSlash(analyticsUrl);
            this.configUrl = StringUtil.trimEndSlash(configUrl);
            this.pubId = pubId;
            this.channel = channel;
            this.categoryCanBeEmpty = categoryCanBeEmpty;
            this.actionCanBeEmpty = actionCanBeEmpty;
        }

        /**
         * Defaults are null strings, categoryCanBeEmpty true and actionCanBeEmpty false, so an
         * unchanged build accepts empty categories but requires an action.
         */
        public static class Builder {
            private String analyticsUrl;
            private String configUrl;
            private String pubId;
            private String channel;
            private boolean categoryCanBeEmpty = true;
            private boolean actionCanBeEmpty;

            /**
             * The setters store URLs as given; trimming happens in the Configuration constructor.
             */
            public Configuration build() {
                return new Configuration(
                        analyticsUrl,
                        configUrl,
                        pubId,
                        channel,
                        categoryCanBeEmpty,
                        actionCanBeEmpty);
            }

            /**
             * 上传地址
             *
             * @param url
             *            上传地址url
             * @return 此Builder
             */
            public Builder setAnalyticsUrl(String url) {
                analyticsUrl = url;
                return this;
            }

            /**
             * 配置接口地址
             *
             * @param configUrl
             *            配置接口url
             * @return 此Builder
             */
            public Builder setConfigUrl(String configUrl) {
                this.configUrl = configUrl;
                return this;
            }

            public Builder setPubId(String pubId) {
                this.pubId = pubId;
                return this;
            }

            public Builder setChannel(String channel) {
                this.channel = channel;
                return this;
            }

            public Builder setCategoryCanBeEmpty(boolean canBeEmpty) {
                this.categoryCanBeEmpty = canBeEmpty;
                return this;
            }

            public Builder setActionCanBeEmpty(boolean canBeEmpty) {
                this.actionCanBeEmpty = canBeEmpty;
                return this;
            }
        }
    }
}
