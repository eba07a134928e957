/*
 * Forwards game, level, item, payment, sharing and ad-reporting calls one to one to the SuGameSdk
 * singleton, through a lazily created singleton of its own. Calls that need an Activity (init,
 * privacy policy, feedback, share) pass UnityPlayer.currentActivity, which is read again on each
 * call. The only path back toward Unity is a private helper that sends messages to the Unity
 * object named SuAdEvents.
 */
package com.calrarix.unitybridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calrarix.gamesdk.SuGameSdk;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class SuUnityBridge {

    private static SuUnityBridge mInstance;

    private Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that concurrent first calls create only one instance; every later call
     * returns that same object.
     */
    public static synchronized SuUnityBridge getInstance() {
        if (mInstance == null) {
            mInstance = new SuUnityBridge();
        }
        return mInstance;
    }

    private SuUnityBridge() {
    }

    /**
     * The activity is read from UnityPlayer.currentActivity at call time rather than stored, and
     * pubId goes to SuGameSdk unchanged.
     */
    public void init(String pubId) {
        SuGameSdk.getInstance().init(getUnityActivity(), pubId);
    }

    public Activity getUnityActivity() {
        return UnityPlayer.currentActivity;
    }

    public void showPrivacyPolicyView(String style) {
        SuGameSdk.getInstance().startPrivacyPolicyView(getUnityActivity(), style);
    }

    public void showFeedbackView() {
        SuGameSdk.getInstance().startFeedbackView(getUnityActivity());
    }

    public void onPause() {
        SuGameSdk.getInstance().onPause();
    }

    public void onResume() {
        SuGameSdk.getInstance().onResume();
    }

    public void startLevel(String levelName) {
        SuGameSdk.getInstance().startLevel(levelName);
    }

    public void finishLevel(String levelName) {
        SuGameSdk.getInstance().finishLevel(levelName);
    }

    public void failLevel(String levelName) {
        SuGameSdk.getInstance().failLevel(levelName);
    }
    public void pay(double price, double count, String item) {
       SuGameSdk.getInstance().pay(price, count, item);
    }

    public void consumeItem(String item, int number) {
       SuGameSdk.getInstance().consumeItem(item, number);
    }

    public void gainItem(String item, int number) {
        SuGameSdk.getInstance().gainItem(item, number);
    }

    public void share(String filePath, String content) {
        SuGameSdk.getInstance().share(getUnityActivity(), filePath, content);
    }

    public void sendSimpleEvent(String event) {
        SuGameSdk.getInstance().sendSimpleEvent(event);
    }

    public void sendExtraEvent(String event, Map<String, String> map) {
        // Copies into a Map<String, Object> because sendEvent takes object values, and a
        // Map<String, String> cannot be passed as one directly; a null map makes putAll throw
        // NullPointerException before anything is sent.
        Map<String, Object> data = new HashMap<String, Object>();
        data.putAll(map);
        SuGameSdk.getInstance().sendEvent(event, data);
    }

    public void reportAdChance(String adType, boolean hasAd, String noAdReason) {
        SuGameSdk.getInstance().reportAdChance(adType, hasAd, noAdReason);
    }

    public void reportAdRequest(String adType) {
        SuGameSdk.getInstance().reportAdRequest(adType);
    }

    public void reportAdShow(String adType) {
        SuGameSdk.getInstance().reportAdShow(adType);
    }

    public void reportAdClick(String adType) {
        SuGameSdk.getInstance().reportAdClick(adType);
    }

    public void reportAdRewarded(String adType) {
        SuGameSdk.getInstance().reportAdRewarded(adType);
    }

    /**
     * Sends eventName with jsonValue as the payload to the Unity object SuAdEvents, but only while
     * a Unity activity is present; otherwise it does nothing.
     */
    private void sendSuUnityEvent(final String eventName, final String jsonValue) {
        try {
            if (getUnityActivity() != null) {
                // A null or empty jsonValue goes out as an empty string, so Unity never receives a
                // null argument.
                if(TextUtils.isEmpty(jsonValue)) {
                    UnityPlayer.UnitySendMessage("SuAdEvents", eventName, "");
                } else {
                    UnityPlayer.UnitySendMessage("SuAdEvents", eventName, jsonValue);
                }
            }
        } catch (Exception e) {
            // Failures are only printed, so no exception reaches the caller.
            e.printStackTrace();
        }
    }

}
