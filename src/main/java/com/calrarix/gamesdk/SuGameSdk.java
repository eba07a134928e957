/*
 * A single shared entry point for games. It reports lifecycle, level, item, payment and ad events,
 * and it can open the feedback and privacy screens, share an image and add a launcher shortcut.
 * Event methods pass through sendEvent or sendSimpleEvent, which add the session id and network
 * state from SuGameSdkTool before handing the map to AnAnalyticsUtil. init stores the application
 * context that those SuGameSdkTool helpers and enableNotification read, so it must run first.
 * onResume and onPause share stored timestamps that drive session numbering and session duration.
 */
package com.calrarix.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.util.Log;

import com.an.analytics.AnAnalyticsUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SuGameSdk {

    /**
     * Bound to the main looper, so screens posted through it start on the UI thread even when the
     * caller is on another thread.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    private static SuGameSdk mInstance;
    /**
     * Notification settings: they are set only by enableNotification and read back through the
     * getters, and stay null or 0 until it is called.
     */
    private List<String> mNotificationList;
    private String mNotificationTitle;
    private int mIconDrawableId;
    private Class<?> mActivityToOpen;
    private List<SuAdListener> mListenerList = new CopyOnWriteArrayList<SuAdListener>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SuGameSdk getInstance() {
        if (mInstance == null) {
            mInstance = new SuGameSdk();
        }

        return mInstance;
    }

    private SuGameSdk() {

    }

    public List<String> getNotificationList() {
        return mNotificationList;
    }

    public String getNotificationTitle() {
        return mNotificationTitle;
    }

    public int getIconDrawable() {
        return mIconDrawableId;
    }

    public Class<?> getActivityToOpen() {
        return mActivityToOpen;
    }

    public void startFeedbackView(final Context context) {
        // The captured context is used later, when the posted runnable runs on the main thread.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, SuFeedBackActivity.class);
                context.startActivity(intent);
            }
        });

    }

    public void startPrivacyPolicyView(final Context context, final String policyUrl) {
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, SuPrivacyActivity.class);
                intent.putExtra("url", policyUrl);
                context.startActivity(intent);
            }
        });
    }

    /**
     * initSdk receives the context directly. The helpers used by the event methods read the one
     * stored on the next line, so events sent before init lack it.
     */
    public void init(Context context, String pubId) {
        SuGameSdkTool.initSdk(context, pubId);
        SuGlobalContext.setAppContext(context);
    }

    public void enableNotification(String title, List<String> notificationList, int drawableId, Class<?> activityClassToOpen) {
        this.mNotificationTitle = title;
        this.mNotificationList = notificationList;
        this.mIconDrawableId = drawableId;
        this.mActivityToOpen = activityClassToOpen;
        // Uses the context stored by init, so init must have run first.
        AlarmHelper.initAlarm(SuGlobalContext.getAppContext());
    }

    public void share(Activity activity, String picturePath, String text) {
        File f = new File(picturePath);
        // A missing path or a directory ends the call quietly, with no chooser shown.
        if (!f.exists() || f.isDirectory()) {
            return;
        }
        Uri bmpUri = Uri.parse("file://" + picturePath);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("image/*");

        activity.startActivity(Intent.createChooser(intent, "Share with"));
    }

    /**
     * The order matters. The resume time is stored first, then the session id may advance based on
     * the last pause time, and only then is the event sent with the current id.
     */
    public void onResume() {
        SuGameSdkTool.setLastResumeElapseTime();
        SuGameSdkTool.updateSessionId();
        sendSimpleEvent("ga_game_resume");
    }

    /**
     * The pause time is stored for the next resume check. Duration is the elapsed time now minus
     * the last resume time: resumed at 50000 ms and paused at 170000 ms reports 120000.
     */
    public void onPause() {
        SuGameSdkTool.setLastPauseTime();
        Map<String, Object> params = new HashMap<>();
        params.put("session_duration", SuGameSdkTool.getLastSessionDuration());
        sendEvent("ga_game_pause", params);
    }

    /**
     * The start time is kept per level string, so finishLevel or failLevel for the same string
     * measures from its latest start.
     */
    public void startLevel(String level) {
        SuGameSdkTool.setLevelStartTime(level);

        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        sendEvent("ga_play_start_level", params);
    }

    public void finishLevel(String level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        // If the level was never started, the stored start defaults to 0, so the duration is the
        // time since boot.
        params.put("level_duration", SuGameSdkTool.getLevelDuration(level));
        sendEvent("ga_play_finish_level", params);
    }

    public void failLevel(String level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);
        params.put("level_duration", SuGameSdkTool.getLevelDuration(level));
        sendEvent("ga_play_fail_level", params);
    }

    public void pay(double moneyPaid, double itemCount, String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_money_paid", moneyPaid);
        params.put("product_count", itemCount);
        params.put("product_id", itemId);
        sendEvent("ga_item_pay", params);
    }

    public void consumeItem(String item, int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", item);
        params.put("item_number", number);
        sendEvent("ga_item_consume", params);
    }

    public void gainItem(String item, int number) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", item);
        params.put("item_number", number);
        // The gain reason is always 0. The session_id added here is set again by sendEvent to the
        // same value.
        params.put("item_gain_reason", 0);
        params.put("session_id", SuGameSdkTool.getSessionId());
        sendEvent("ga_item_gain", params);
    }

    public void reportAdChance(String placement, boolean canShow, String notShowReason) {
        Map<String, Object> map = new HashMap<>();
        map.put("judge", canShow ? 1 : 0);
        map.put("reason", notShowReason);
        // The placement becomes part of the event name, for example "ga_ad_chance_banner". judge
        // is 1 when the ad could show.
        sendEvent("ga_ad_chance_" + placement, map);
    }

    public void reportAdRequest(String placement) {
        sendSimpleEvent("ga_ad_request_" + placement);
    }

    public void reportAdClick(String placement) {
        sendSimpleEvent("ga_ad_click_" + placement);
    }

    public void reportAdShow(String placement) {
        sendSimpleEvent("ga_ad_show_" + placement);
    }

    public void reportAdRewarded(String placement) {
        sendSimpleEvent("ga_ad_rewarded_" + placement);
    }

    /**
     * Builds only the shared fields, logs them and sends them with no extra payload.
     */
    public void sendSimpleEvent(String event) {
        Map<String, Object> params = new HashMap<>();
        params.put("session_id", SuGameSdkTool.getSessionId());
        params.put("network_type", SuGameSdkTool.getNetworkType());
        params.put("is_airplane_mode_on", SuGameSdkTool.isAirplaneModeOn());
        params.put("is_mobile_data_on", SuGameSdkTool.isMobileDataOn());

        StringBuilder sb = new StringBuilder(event).append("   ");
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            sb.append(entry.getKey()).append(" :").append(entry.getValue()).append("  ");
        }
        Log.d("csc", "sendSimpleEvent" + sb.toString());
        AnAnalyticsUtil.sendEvent(null, event, null, null, params);
    }

    /**
     * Copies the caller's map so it is not changed. Shared keys are put after it, so a caller key
     * named like session_id is replaced. The log line lists only the caller's entries.
     */
    public void sendEvent(String event, Map<String, Object> map) {
        StringBuilder sb = new StringBuilder(event).append("   ");
        Map<String, Object> params = new HashMap<>();
        params.putAll(map);
        params.put("session_id", SuGameSdkTool.getSessionId());
        params.put("network_type", SuGameSdkTool.getNetworkType());
        params.put("is_airplane_mode_on", SuGameSdkTool.isAirplaneModeOn());
        params.put("is_mobile_data_on", SuGameSdkTool.isMobileDataOn());

        Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            sb.append(entry.getKey()).append(" :").append(entry.getValue()).append("  ");
        }
        L.d("csc", "sendEvent" + sb.toString());
        AnAnalyticsUtil.sendEvent(null, event, null, null, params);
    }

    public void createShortcut(final Context context, final Class<? extends Activity> shortcutActivityClass, @DrawableRes final int shortcutIconResId, final String shortcutName) {
        // A shortcut with the same name already present makes this return, so repeated calls do
        // not add duplicates.
        if (SuSdkShortcutUtil.hasShortcut(context, shortcutName)) {
            return;
        }
        Intent shortcutIntent = new Intent(context, shortcutActivityClass);
        // The action is set to the activity's class name before the intent is stored in the
        // shortcut.
        shortcutIntent.setAction(shortcutActivityClass.getName());
        shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SuSdkShortcutUtil.addShortcut(context, shortcutIntent, shortcutIconResId, shortcutName);
    }
}
