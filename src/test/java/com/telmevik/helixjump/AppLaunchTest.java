/*
 * Checks a cold start under Robolectric: launching UnityPlayerActivity must leave the Unity player
 * pointing at it, start crash reporting, broadcast a home-screen shortcut and schedule a reminder
 * alarm. A second test checks that level calls made through SuUnityBridge turn into analytics
 * events queued as service intents. Both tests only read what the app left in Robolectric's
 * shadows (broadcasts, alarms, started-service intents) and never run those services. tearDown
 * clears the SDKs' static state through Host.reset, so the second launch does not reuse the first
 * one's.
 */
package com.telmevik.helixjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.an.analytics.AnalyticsService;
import com.an.analytics.AnalyticsServiceUtil;
import com.an.analytics.sn.model.Event;
import com.calrarix.gamesdk.NotificationService;
import com.calrarix.gamesdk.protoConstants;
import com.calrarix.unitybridge.SuUnityBridge;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The app starts as a device starts it, and the engine's calls reach analytics. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @After
    public void tearDown() throws Exception {
        // Static SDK fields outlive a test, so clearing them here lets the next launch set them up
        // afresh instead of finding the old activity and context.
        Host.reset();
    }

    @Test
    public void launchStartsPlayerCrashReportShortcutAndReminder() {
        Application app = Host.app();
        // setup() runs create, start, postCreate, resume and visible, so all launch work has
        // happened before the first assertion.
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        assertSame(game, UnityPlayer.currentActivity);
        assertNotNull(CrashReport.startedAppId());

        // Every recorded broadcast is scanned and the last one carrying a shortcut name is kept,
        // so other broadcasts sent at launch do not disturb the check.
        Intent shortcut = null;
        for (Intent broadcast : shadowOf(app).getBroadcastIntents()) {
            if (broadcast.hasExtra(Intent.EXTRA_SHORTCUT_NAME)) {
                shortcut = broadcast;
            }
        }
        assertNotNull("no shortcut broadcast", shortcut);
        // The action is compared with the SDK's own constant, so the test follows whatever action
        // string that constant holds.
        assertEquals(protoConstants.ACTION_INSTALL_SHORTCUT, shortcut.getAction());
        assertEquals(app.getString(R.string.app_name), shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // The icon travels as a resource reference, so both the package and the full resource name
        // must match for it to resolve.
        Intent.ShortcutIconResource icon = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(app.getPackageName(), icon.packageName);
        assertEquals(app.getResources().getResourceName(R.drawable.app_icon), icon.resourceName);
        // The shortcut must reopen this same activity class in this package.
        Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(UnityPlayerActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(app.getPackageName(), target.getComponent().getPackageName());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Only the earliest scheduled alarm is checked: it must lie in the future and must start
        // NotificationService.
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.peekNextScheduledAlarm();
        assertNotNull("no reminder alarm", reminder);
        assertTrue(reminder.getTriggerAtMs() > System.currentTimeMillis());
        // getSavedIntent returns the intent the alarm's PendingIntent was built from, which names
        // the component it will start.
        Intent fires = shadowOf(reminder.operation).getSavedIntent();
        assertEquals(NotificationService.class.getName(), fires.getComponent().getClassName());
    }

    @Test
    public void engineLevelCallsReachAnalyticsAsEvents() throws Exception {
        // The activity is built only for its start-up side effects; the test keeps no reference to
        // it.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        SuUnityBridge bridge = SuUnityBridge.getInstance();

        bridge.startLevel("3");
        // The shadow clock moves 7 s between start and finish of level 3, so the expected
        // level_duration is 7 × 1000 = 7000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(7));
        bridge.finishLevel("3");

        Event finish = null;
        Application app = Host.app();
        // The started-service queue is drained here rather than run; only intents with the
        // send-event action are decoded, and draining leaves the queue empty.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (AnalyticsService.ACTION_SEND_EVENT(app).equals(i.getAction())) {
                Event e = AnalyticsServiceUtil.getExtraData(i, Event.class);
                // If several finish events were queued, the last one wins.
                if ("ga_play_finish_level".equals(e.getEvent_code())) {
                    finish = e;
                }
            }
        }
        assertNotNull("no ga_play_finish_level event", finish);
        // The event's extra is a JSON string: level keeps the string passed to finishLevel, and
        // the duration is a number in ms.
        JSONObject extra = new JSONObject(finish.getExtra());
        assertEquals("3", extra.getString("level"));
        assertEquals(7000L, extra.getLong("level_duration"));
    }
}
