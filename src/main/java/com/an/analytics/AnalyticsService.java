/*
 * Runs as a started service with one HandlerThread, so every intent is handled in turn and never
 * alongside another; the remote config's update callback posts back onto the same thread. INIT
 * stores the Config in a static field, starts the remote config once per process, sends the
 * activation and the apps report, then flushes. Events, page events and attachments are kept as
 * Thrift JSON rows in the Queue database and sent in batches sized by the remote config.
 * Properties are merged into shared preferences and stay flagged dirty until the server accepts
 * them.
 */
package com.an.analytics;

import android.app.Service;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;

import com.an.analytics.protocol.Protocol;
import com.an.analytics.sn.BuildConfig;
import com.an.analytics.sn.model.ActivedRequest;
import com.an.analytics.sn.model.AnalyticsConfig;
import com.an.analytics.sn.model.App;
import com.an.analytics.sn.model.AppsRequest;
import com.an.analytics.sn.model.Attachment;
import com.an.analytics.sn.model.AttachmentsRequest;
import com.an.analytics.sn.model.BuiltinProperties;
import com.an.analytics.sn.model.Config;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.PageEvent;
import com.an.analytics.sn.model.PageEventsRequest;
import com.an.analytics.sn.model.Properties;
import com.an.analytics.sn.model.Property;
import com.an.analytics.sn.model.PropertyList;
import com.an.analytics.sn.model.Response;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.transport.HttpTransportV3;
import com.an.analytics.util.AndroidUtil;
import com.an.analytics.util.IntervalControl;
import com.an.analytics.util.ReferrerUtil;
import com.an.analytics.util.config.ConfigV3;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

import org.apache.thrift.TBase;
import org.apache.thrift.ThriftUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Carries every request of AnAnalytics to the analytics server. Intents are handled one after
 * another on one worker thread. Events, page events and attachments wait in a SQLite queue and
 * leave it only when the server answers ret 0; nothing is sent before the first INIT.
 */
public class AnalyticsService extends Service {

    static final Logger log = LoggerFactory.getLogger(AnalyticsService.class);

    /**
     * Each action string is prefixed with the package name, so every app embedding the service has
     * its own actions; callers must build their intents with these same methods for handle to
     * recognise them.
     */
    public static String ACTION_INIT(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_INIT;
    }

    public static String ACTION_SET_PROPERTY_LIST(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_SET_PROPERTY_LIST;
    }

    public static String ACTION_SEND_EVENT(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_SEND_EVENT;
    }

    public static String ACTION_SEND_PAGE_EVENT(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_SEND_PAGE_EVENT;
    }

    public static String ACTION_SEND_ATTACHMENT(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_SEND_ATTACHMENT;
    }

    public static String ACTION_CHECK_PROCESS_UP_TIME(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_CHECK_PROCESS_UP_TIME;
    }

    public static String ACTION_DEBUG_SYNC(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_DEBUG_SYNC;
    }

    public static String ACTION_CONNECTIVITY_SYNC(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_CONNECTIVITY_SYNC;
    }

    public static String ACTION_REFERRER(Context context) {
        return context.getPackageName() + protoConstants._analytics_ACTION_REFERRER;
    }

    /**
     * These strings are the values of the queue's kind column, and syncCount and flush choose
     * their branch by them.
     */
    private static final String KIND_EVENT = protoConstants.event;
    private static final String KIND_PAGE_EVENT = protoConstants.page_event;
    private static final String KIND_ATTACHMENT = protoConstants.attachment;

    /** The configuration of the last INIT in this process; null until then. */
    private static volatile Config sConfig;
    /**
     * Built at most once per process, under the class lock in startRemoteConfig, and never
     * replaced afterwards; config() reads it from the worker thread.
     */
    private static ConfigV3<AnalyticsConfig> sRemoteConfig;

    private HandlerThread mThread;
    private Handler mWorker;
    private Queue mQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every handle call and every posted reportApps run on this thread's looper, so the Queue
        // database and the preferences are only touched from there.
        mThread = new HandlerThread(AnalyticsService.class.getSimpleName());
        mThread.start();
        mWorker = new Handler(mThread.getLooper());
        mQueue = new Queue(this);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A null intent is ignored.
        if (intent != null) {
            mWorker.post(new Runnable() {
                @Override
                public void run() {
                    handle(intent);
                }
            });
        }
        // START_NOT_STICKY tells the system not to recreate the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // quitSafely still runs the intents that were already posted before the thread ends, where
        // quit would drop them.
        mThread.quitSafely();
        super.onDestroy();
    }

    /**
     * The action is matched against the package-prefixed strings, and an unknown action does
     * nothing. An exception from one intent is logged under its action so the worker goes on with
     * the next. A null payload makes init and enqueue return without effect.
     */
    void handle(Intent intent) {
        String action = intent.getAction();
        try {
            if (ACTION_INIT(this).equals(action)) {
                init(AnalyticsServiceUtil.getExtraData(intent, Config.class));
            } else if (ACTION_SEND_EVENT(this).equals(action)) {
                enqueue(KIND_EVENT, AnalyticsServiceUtil.getExtraData(intent, Event.class));
            } else if (ACTION_SEND_PAGE_EVENT(this).equals(action)) {
                enqueue(KIND_PAGE_EVENT, AnalyticsServiceUtil.getExtraData(intent, PageEvent.class));
            } else if (ACTION_SEND_ATTACHMENT(this).equals(action)) {
                enqueue(KIND_ATTACHMENT, AnalyticsServiceUtil.getExtraData(intent, Attachment.class));
            } else if (ACTION_SET_PROPERTY_LIST(this).equals(action)) {
                setProperties(AnalyticsServiceUtil.getExtraData(intent, PropertyList.class));
            } else if (ACTION_REFERRER(this).equals(action)) {
                // Stores the broadcast referrer, which referrer() prefers over the other sources;
                // if the extra is missing, putString with null removes the stored key.
                sp().edit().putString(protoConstants.referrer, intent.getStringExtra(protoConstants.referrer)).apply();
            } else if (ACTION_DEBUG_SYNC(this).equals(action) || ACTION_CONNECTIVITY_SYNC(this).equals(action)
                    || ACTION_CHECK_PROCESS_UP_TIME(this).equals(action)) {
                // These three actions only retry what is queued, plus any dirty properties.
                flushAll();
            }
        } catch (Exception e) {
            log.warn(String.valueOf(action), e);
        }
    }

    private SharedPreferences sp() {
        return getSharedPreferences(protoConstants.analytics_service, Context.MODE_PRIVATE);
    }

    /**
     * The remote config in force, or its defaults before the first sync.
     */
    private AnalyticsConfig config() {
        // Before the first INIT sRemoteConfig is null, and get may also return null. In either
        // case a fresh AnalyticsConfig with its default values supplies the sync counts and
        // apps_enable.
        AnalyticsConfig config = sRemoteConfig != null ? sRemoteConfig.get() : null;
        return config != null ? config : new AnalyticsConfig();
    }

    /**
     * The order matters. sConfig is set first because transfer, header and flush read it.
     * ReferrerUtil.checkInstallReferrer runs before activate, which reads ReferrerUtil's
     * install-referrer values. flushAll comes last.
     */
    private void init(Config config) throws Exception {
        if (config == null) {
            return;
        }
        sConfig = config;
        startRemoteConfig(config);
        ReferrerUtil.checkInstallReferrer(this);
        activate();
        reportApps();
        flushAll();
    }

    private void startRemoteConfig(Config config) {
        // The null check and the assignment happen under the class lock, so a later INIT with
        // another config URL or pub id keeps the first remote config.
        synchronized (AnalyticsService.class) {
            if (sRemoteConfig != null) {
                return;
            }
            try {
                sRemoteConfig = new ConfigV3.Builder<AnalyticsConfig>(this, AnalyticsConfig.class, config.getConfigUrl(),
                        config.getPubId(), protoConstants.analytics, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)
                        .setAnalyticsProvider(new ConfigV3.AnalyticsProvider() {
                            @Override
                            public void onEvent(String eventId, Map<String, Object> params) {
                                // Sync events from the remote config go out with only an action
                                // and params, through the static path that needs no AnAnalytics
                                // instance.
                                AnAnalyticsUtil.sendEvent(null, eventId, null, null, params);
                            }
                        })
                        .build();
            } catch (IllegalArgumentException e) {
                // When the builder rejects its arguments, sRemoteConfig stays null, so the next
                // INIT tries again and config() keeps returning defaults.
                log.warn(e.getMessage());
                return;
            }
            // a newly synced config may enable the apps report
            sRemoteConfig.addCallback(new ConfigV3.Callback() {
                @Override
                public void onUpdate() {
                    // Posting to mWorker runs reportApps on the worker thread, in order with
                    // intent handling, whatever thread delivers onUpdate.
                    mWorker.post(new Runnable() {
                        @Override
                        public void run() {
                            reportApps();
                        }
                    });
                }
            });
            sRemoteConfig.start();
        }
    }

    private Response transfer(String path, byte[] body) {
        // sConfig is used without a null check. flush, sendProperties and reportApps check it
        // first, and activate is only reached from init after the assignment.
        Response response = new HttpTransportV3(this, sConfig.getAnalyticsUrl(), path).transfer(body);
        log.debug(path + " -> " + (response != null ? response.getRet() : null));
        return response;
    }

    private static boolean ok(Response response) {
        // Only a non-null response with ret 0 counts as taken; a null response or any other ret
        // leaves the data to be sent again.
        return response != null && response.getRet() == 0;
    }

    /**
     * The referrer of the store's broadcast, else the one of the install-referrer API, else the
     * attribution one.
     */
    private String referrer() {
        // An empty value counts as missing at each step and falls through to the next source, so
        // the result can still be null or empty when all three give nothing.
        String referrer = sp().getString(protoConstants.referrer, null);
        if (TextUtils.isEmpty(referrer)) {
            referrer = ReferrerUtil.getInstallReferrer(this);
        }
        if (TextUtils.isEmpty(referrer)) {
            referrer = ReferrerUtil.getReferrer(this);
        }
        return referrer;
    }

    private BuiltinProperties header() {
        // Built fresh from current state on each call; flush calls it once and reuses the result
        // for all of its batches.
        Map<String, String> utm = ReferrerUtil.parseReferrer(referrer());
        BuiltinProperties header = new BuiltinProperties();
        header.setAndroid_id(AndroidUtil.getAndroidId(this));
        header.setGaid(AndroidUtil.getGoogleAdId(this));
        header.setChannel(sConfig.getChannel());
        header.setPub_id(sConfig.getPubId());
        header.setUtm_source(utm.get(protoConstants.utm_source));
        header.setUtm_medium(utm.get(protoConstants.utm_medium));
        header.setUtm_campaign(utm.get(protoConstants.utm_campaign));
        header.setInstaller(AndroidUtil.getInstaller(this));
        header.setBid(String.valueOf(AndroidUtil.getBucketId(this)));
        return header;
    }

    /**
     * Sends the install's activation once; it is tried again at the next INIT until the server
     * takes it.
     */
    private void activate() throws Exception {
        // The actived flag is written only after ret 0, so a failed or rejected activation is sent
        // again at every INIT until one succeeds.
        if (sp().getBoolean(protoConstants.actived, false)) {
            return;
        }
        String referrer = referrer();
        Map<String, String> utm = ReferrerUtil.parseReferrer(referrer);
        Locale locale = Locale.getDefault();
        ActivedRequest request = new ActivedRequest();
        request.setPub_id(sConfig.getPubId());
        request.setPkgname(getPackageName());
        request.setCountry(locale.getCountry());
        request.setTimezone(TimeZone.getDefault().getID());
        request.setLanguage(locale.getLanguage());
        request.setModel(Build.MODEL);
        request.setOs(protoConstants.Android);
        request.setOs_ver(Build.VERSION.RELEASE);
        request.setApp_ver(AndroidUtil.getVersionName(this));
        request.setAndroid_id(AndroidUtil.getAndroidId(this));
        request.setGaid(AndroidUtil.getGoogleAdId(this));
        request.setUtm_source(utm.get(protoConstants.utm_source));
        request.setUtm_term(utm.get(protoConstants.utm_term));
        request.setUtm_medium(utm.get(protoConstants.utm_medium));
        request.setUtm_content(utm.get(protoConstants.utm_content));
        request.setUtm_campaign(utm.get(protoConstants.utm_campaign));
        request.setBid(AndroidUtil.getBucketId(this));
        request.setReferrer(referrer);
        // ts is the send time, separate from the package's install_time and update_time below.
        request.setTs(System.currentTimeMillis());
        request.setInstall_time(AndroidUtil.getFirstInstallTime(this));
        request.setUpdate_time(AndroidUtil.getLastUpdateTime(this));
        request.setInstall_referrer(ReferrerUtil.getInstallReferrer(this));
        request.setReferrer_click(ReferrerUtil.getInstallReferrerClick(this));
        request.setInstall_begin(ReferrerUtil.getInstallReferrerBegin(this));
        if (ok(transfer(protoConstants.v3_active, new Protocol().encode(request)))) {
            sp().edit().putBoolean(protoConstants.actived, true).apply();
        }
    }

    /**
     * The installed packages, when the config in force enables it, at most once per its update
     * interval.
     */
    @SuppressWarnings("deprecation")
    void reportApps() {
        AnalyticsConfig config = config();
        // Returns when no INIT has run in this process, or when the config in force, defaults
        // included, leaves apps disabled.
        if (sConfig == null || !config.isApps_enable()) {
            return;
        }
        // commit is called only after the server takes the report, so a failed upload leaves the
        // control uncommitted for the next INIT or config update.
        IntervalControl control = new IntervalControl(sp(), protoConstants.apps_report_time, config.getUpdate_interval());
        if (!control.check()) {
            return;
        }
        try {
            AppsRequest request = new AppsRequest();
            request.setHeader(header());
            // Flag 0 asks for no extra package details; the int versionCode used here is
            // deprecated, hence the suppression. A null applicationInfo sends flags 0, and the map
            // is keyed by package name.
            for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
                request.putToApps(info.packageName, new App(info.versionCode, info.firstInstallTime, info.lastUpdateTime,
                        info.applicationInfo != null ? info.applicationInfo.flags : 0));
            }
            if (ok(transfer(protoConstants.v3_apps, new Protocol().encode(request)))) {
                control.commit();
            }
        } catch (Exception e) {
            log.warn(protoConstants.v3_apps, e);
        }
    }

    private void enqueue(String kind, TBase item) throws Exception {
        if (item == null) {
            return;
        }
        // add returns how many rows of this kind wait, the new one included, and reaching the sync
        // count flushes at once. With a count of 20, the 20th queued event triggers a send; with a
        // count of 0 or less, every item does. Before INIT, flush returns at once and the rows
        // stay.
        long count = mQueue.add(kind, ThriftUtil.toString(item));
        if (count >= syncCount(kind)) {
            flush(kind);
        }
    }

    /**
     * Any kind that is neither an event nor a page event uses the attachments count.
     */
    private int syncCount(String kind) {
        AnalyticsConfig config = config();
        if (KIND_EVENT.equals(kind)) {
            return config.getEvents_sync_count();
        }
        if (KIND_PAGE_EVENT.equals(kind)) {
            return config.getPage_events_sync_count();
        }
        return config.getAttachments_sync_count();
    }

    /**
     * A failed batch makes flush return quietly, so the next kind is still tried. An exception,
     * such as a row that cannot be parsed, leaves flushAll at once. Properties are sent again only
     * while the dirty flag is set.
     */
    private void flushAll() throws Exception {
        flush(KIND_EVENT);
        flush(KIND_PAGE_EVENT);
        flush(KIND_ATTACHMENT);
        if (sp().getBoolean(protoConstants.properties_dirty, false)) {
            sendProperties();
        }
    }

    /**
     * Sends the queued rows of one kind in batches of its sync count; a batch leaves the queue only
     * when the server takes it, and the first failure stops the flush.
     */
    private void flush(String kind) throws Exception {
        if (sConfig == null) {
            return;
        }
        // Math.max keeps the batch at 1 or more, so a sync count of 0 or less still sends one row
        // at a time instead of asking load for LIMIT 0.
        int batch = Math.max(1, syncCount(kind));
        BuiltinProperties header = header();
        // For example, with a batch of 20 and 45 rows waiting, the loop sends 20, 20 and 5 and
        // stops after the short batch. With exactly 40 it sends two full batches, and a third load
        // finds nothing and returns.
        while (true) {
            List<Row> rows = mQueue.load(kind, batch);
            if (rows.isEmpty()) {
                return;
            }
            Protocol protocol = new Protocol();
            Response response;
            if (KIND_EVENT.equals(kind)) {
                EventsRequest request = new EventsRequest();
                request.setHeader(header);
                for (Row row : rows) {
                    request.addToEvents(ThriftUtil.fromJson(row.data, Event.class));
                }
                response = transfer(protoConstants.v3_events, protocol.encode(request));
            } else if (KIND_PAGE_EVENT.equals(kind)) {
                PageEventsRequest request = new PageEventsRequest();
                request.setHeader(header);
                for (Row row : rows) {
                    request.addToPage_events(ThriftUtil.fromJson(row.data, PageEvent.class));
                }
                response = transfer(protoConstants.v3_page_events, protocol.encode(request));
            } else {
                AttachmentsRequest request = new AttachmentsRequest();
                request.setHeader(header);
                for (Row row : rows) {
                    request.addToAttachments(ThriftUtil.fromJson(row.data, Attachment.class));
                }
                response = transfer(protoConstants.v3_attachments, protocol.encode(request));
            }
            // On failure the rows stay queued, and the same oldest rows lead the next attempt.
            if (!ok(response)) {
                return;
            }
            // Rows leave the database only here, after the server has taken their batch, which is
            // what keeps a sent item from going out again on later flushes.
            mQueue.delete(rows);
            // A batch shorter than the limit means no more rows of this kind wait, which saves one
            // more load.
            if (rows.size() < batch) {
                return;
            }
        }
    }

    /**
     * Merges the new values into the stored properties (a name set again takes its new value) and
     * sends them all.
     */
    private void setProperties(PropertyList list) throws Exception {
        // A null list, or one whose properties are null, changes nothing and sends nothing.
        if (list == null || list.getProperties() == null) {
            return;
        }
        // LinkedHashMap keeps the stored order and appends new names at the end; a name set again
        // keeps its place but takes the new Property. For example, stored [a=1, b=2] and new [b=3,
        // c=4] give [a=1, b=3, c=4].
        Map<String, Property> merged = new LinkedHashMap<>();
        PropertyList stored = ThriftUtil.loadFromPref(sp(), protoConstants.properties, PropertyList.class);
        if (stored != null && stored.getProperties() != null) {
            for (Property p : stored.getProperties()) {
                merged.put(p.getName(), p);
            }
        }
        for (Property p : list.getProperties()) {
            merged.put(p.getName(), p);
        }
        ThriftUtil.saveToPref(sp(), protoConstants.properties, new PropertyList(new ArrayList<>(merged.values())));
        // The dirty flag is set before sending, so if sendProperties fails, or no INIT has run,
        // the next flushAll sends the whole set again.
        sp().edit().putBoolean(protoConstants.properties_dirty, true).apply();
        sendProperties();
    }

    private void sendProperties() throws Exception {
        if (sConfig == null) {
            return;
        }
        // The whole stored list is sent, not only the values just changed.
        PropertyList stored = ThriftUtil.loadFromPref(sp(), protoConstants.properties, PropertyList.class);
        if (stored == null) {
            return;
        }
        Properties request = new Properties(header(), stored.getProperties());
        if (ok(transfer(protoConstants.v3_properties, new Protocol().encode(request)))) {
            sp().edit().putBoolean(protoConstants.properties_dirty, false).apply();
        }
    }

    /**
     * A queue row: id is its _id, which delete uses, and data is the item's stored JSON.
     */
    static final class Row {
        final long id;
        final String data;

        Row(long id, String data) {
            this.id = id;
            this.data = data;
        }
    }

    /**
     * The waiting events, page events and attachments, each row one item as JSON.
     */
    static final class Queue extends SQLiteOpenHelper {

        /**
         * Schema version 1. One table holds all three kinds, told apart by the kind column.
         */
        Queue(Context context) {
            super(context, protoConstants.an_analytics_db, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT never reuses an _id, so ordering by _id gives insertion order.
            db.execSQL("CREATE TABLE queue (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind TEXT NOT NULL, data TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * @return how many rows of this kind wait now
         */
        long add(String kind, String data) {
            // The insert and the count use the same writable database, so the count already
            // includes the row just added.
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("kind", kind);
            values.put("data", data);
            db.insert("queue", null, values);
            return DatabaseUtils.queryNumEntries(db, "queue", "kind = ?", new String[]{kind});
        }

        List<Row> load(String kind, int limit) {
            List<Row> rows = new ArrayList<>();
            // Sorting by _id ascending with the limit passed as the LIMIT text means a limit of 20
            // returns the 20 oldest rows of the kind.
            Cursor cursor = getReadableDatabase().query("queue", new String[]{"_id", "data"}, "kind = ?",
                    new String[]{kind}, null, null, "_id", String.valueOf(limit));
            try {
                while (cursor.moveToNext()) {
                    rows.add(new Row(cursor.getLong(0), cursor.getString(1)));
                }
            } finally {
                cursor.close();
            }
            return rows;
        }

        void delete(List<Row> rows) {
            SQLiteDatabase db = getWritableDatabase();
            // One transaction makes the deletes of a batch all-or-nothing, and avoids a commit for
            // each row.
            db.beginTransaction();
            try {
                for (Row row : rows) {
                    db.delete("queue", "_id = ?", new String[]{String.valueOf(row.id)});
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
