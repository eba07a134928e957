/*
 * Runs a whole play session end to end and prints what happened instead of asserting it. One JDK
 * HTTP stub server is started per class, and its URL reaches the SDK through system properties
 * before the test's application is created. The test then launches the game and lets Host deliver
 * services so remote config is fetched. It drives level, item, payment, ad and custom events
 * through SuUnityBridge, and page timing and a property through AnAnalytics. It then opens the
 * feedback and privacy screens, shares a picture and fires the reminder alarm, and finally decodes
 * every body the server recorded, path by path. Order matters: each Host.deliver or Host.pass is
 * what lets queued service work reach the server before a later step reads the results.
 */
package com.telmevik.helixjump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.an.analytics.AnAnalytics;
import com.an.analytics.server.AnalyticsServer;
import com.an.analytics.sn.model.ActivedRequest;
import com.an.analytics.sn.model.AnalyticsConfig;
import com.an.analytics.sn.model.AppsRequest;
import com.an.analytics.sn.model.Attachment;
import com.an.analytics.sn.model.AttachmentsRequest;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.PageEvent;
import com.an.analytics.sn.model.PageEventsRequest;
import com.an.analytics.sn.model.Properties;
import com.an.analytics.sn.model.Property;
import com.an.analytics.sn.model.protoConstants;
import com.calrarix.R;
import com.calrarix.unitybridge.SuUnityBridge;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The start: runs the app as a device would, with the stub analytics server on 127.0.0.1 in place
 * of the real one, plays the engine's part through SuUnityBridge and prints what came back.
 * Run it with: mvn -q test -Dtest=PlaySession
 */
@RunWith(RobolectricTestRunner.class)
public class PlaySession {

    private static AnalyticsServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new AnalyticsServer();
        // start() binds a free loopback port, so the URL differs on each run and has to be passed
        // on rather than fixed.
        String url = sServer.start();
        // the analytics SDK's settings, read when App.onCreate initialises the SDK
        System.setProperty("su.config.url", url + "/v1/config");
        System.setProperty("su.analytics.url", url);
        AnalyticsConfig config = new AnalyticsConfig();
        // The config is stored as Thrift JSON under the analytics module. The server returns it
        // with a version to any config request for that module, and answers unchanged once the
        // request carries that same version.
        config.setEvents_sync_count(5);
        config.setApps_enable(true);
        sServer.putConfig(protoConstants.analytics, ThriftUtil.toJson(config));
        System.out.println("== stub analytics server on " + url + " (events_sync_count 5, apps_enable)");
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
        // Clearing the properties keeps later test classes in the same JVM from pointing at a
        // stopped server.
        System.clearProperty("su.config.url");
        System.clearProperty("su.analytics.url");
    }

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    @Test
    public void play() throws Exception {
        Context app = Host.app();
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Only printed here; AppLaunchTest asserts the same launch facts.
        System.out.println("== launch: " + game.getClass().getSimpleName() + ", Unity player " + (UnityPlayer.currentActivity == game ? "holds it" : "missing"));
        System.out.println("crash report started for app id " + CrashReport.startedAppId());
        for (Intent broadcast : shadowOf(Host.app()).getBroadcastIntents()) {
            if (broadcast.hasExtra(Intent.EXTRA_SHORTCUT_NAME)) {
                Intent target = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                Intent.ShortcutIconResource icon = broadcast.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
                System.out.println("shortcut broadcast: name '" + broadcast.getStringExtra(Intent.EXTRA_SHORTCUT_NAME)
                        + "', icon " + icon.resourceName + ", opens " + target.getComponent().getShortClassName());
            }
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // getIntervalMs is in ms, so dividing by 60000 gives whole minutes, truncated; a
            // one-shot alarm prints 0.
            System.out.println("reminder alarm set for " + new java.util.Date(alarm.getTriggerAtMs()) + ", every " + alarm.getIntervalMs() / 60000 + " min");
        }

        // The first delivery runs the services started during launch. pass then moves the clock 2
        // s and delivers again, so work that was delayed also runs before the banner says config
        // is synced.
        Host.deliver();
        Host.pass(Duration.ofSeconds(2));
        System.out.println("== remote config synced");

        SuUnityBridge bridge = SuUnityBridge.getInstance();
        bridge.onResume();
        bridge.startLevel("1");
        bridge.gainItem("coin", 10);
        bridge.finishLevel("1");
        bridge.startLevel("2");
        bridge.consumeItem("coin", 3);
        bridge.failLevel("2");
        bridge.pay(0.99, 1, "no_ads");
        bridge.reportAdChance("rewarded", true, "");
        bridge.reportAdRequest("rewarded");
        bridge.reportAdShow("rewarded");
        bridge.reportAdClick("rewarded");
        bridge.reportAdRewarded("rewarded");
        Map<String, String> extra = new HashMap<>();
        extra.put("step", "3");
        bridge.sendExtraEvent("tutorial_step", extra);
        // Page timing goes straight to AnAnalytics rather than through the bridge, with the 3 s
        // pass between begin and end.
        AnAnalytics analytics = AnAnalytics.shared(app);
        analytics.onPageBegin("level_select");
        Host.pass(Duration.ofSeconds(3));
        analytics.onPageEnd("level_select");
        analytics.setProperty("player_level", "2");
        bridge.onPause();
        // This delivery runs whatever services the calls above started, so their requests can
        // reach the server before the screens below are opened.
        Host.deliver();

        System.out.println("== feedback screen");
        bridge.showFeedbackView();
        // idleAll runs any work the call posted. Robolectric only records started activities and
        // does not launch them, so the screen is built by hand from the recorded intent.
        Host.idleAll();
        // getNextStartedActivity consumes the recorded intent, so each later screen reads the
        // intent its own call produced.
        Activity feedback = Robolectric.buildActivity(com.calrarix.gamesdk.SuFeedBackActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        TextView counter = feedback.findViewById(R.id.tv_number);
        TextView send = feedback.findViewById(R.id.tv_seed);
        // Counter text and the send button's state are printed before typing, to compare with the
        // line printed after typing.
        System.out.println("views found: back " + (feedback.findViewById(R.id.iv_finish) != null) + ", counter '" + counter.getText() + "', send enabled " + send.isEnabled());
        ((EditText) feedback.findViewById(R.id.et_email)).setText("first.last@mail.example.co.uk");
        ((EditText) feedback.findViewById(R.id.et_text)).setText("The ball goes through the platform on level 2.");
        System.out.println("typed: counter '" + counter.getText() + "', send enabled " + send.isEnabled());
        // performClick runs the send handler at once; the toast it shows is printed next, and
        // deliver runs any service the send started.
        send.performClick();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Host.deliver();

        System.out.println("== privacy screen");
        bridge.showPrivacyPolicyView("https://sites.example/site/privacypolicy/");
        Host.idleAll();
        Activity privacy = Robolectric.buildActivity(com.calrarix.gamesdk.SuPrivacyActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        WebView web = privacy.findViewById(R.id.trems_web);
        System.out.println("page requested: " + shadowOf(web).getLastLoadedUrl() + ", spinner " + visible(privacy.findViewById(R.id.trem_loading)));
        // A WebView loads nothing under Robolectric, so the client's page-finished callback is
        // called by hand with the last requested URL to drive the spinner and retry-panel
        // visibility.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        System.out.println("page finished: page " + visible(web) + ", retry panel " + visible(privacy.findViewById(R.id.rl_trems)));

        System.out.println("== share");
        // A real file exists for the first share; the second share appends .missing to name a path
        // that does not exist.
        java.io.File picture = java.io.File.createTempFile("score", ".png");
        bridge.share(picture.getPath(), "My score");
        Intent chooser = shadowOf(game).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, so both the outer and the inner
        // action are printed.
        System.out.println("existing picture: " + chooser.getAction() + " of " + ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        bridge.share(picture.getPath() + ".missing", "My score");
        // Null here means the missing file opened no activity.
        System.out.println("missing picture: " + (shadowOf(game).getNextStartedActivity() == null ? "nothing opened" : "opened"));

        System.out.println("== reminder");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Firing sends the alarm's PendingIntent, which AppLaunchTest shows targets
        // NotificationService; deliver runs it, and the notifications it posted are then listed.
        alarms.fireAlarm(alarm);
        Host.deliver();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            System.out.println("notification: '" + shadowOf(n).getContentTitle() + "' / '" + shadowOf(n).getContentText() + "'");
        }

        // the network comes back: the receiver asks the service to send what waits
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the service the receiver started, so waiting uploads reach the server before it is
        // read below.
        Host.deliver();

        System.out.println("== what the server received");
        // Bodies for each path come back oldest first as Thrift JSON and are decoded with the
        // model class for that path.
        for (JSONObject body : sServer.received(protoConstants.v3_active)) {
            ActivedRequest a = ThriftUtil.fromJson(body, ActivedRequest.class);
            System.out.println("activation: " + a.getPkgname() + " pub " + a.getPub_id() + " app " + a.getApp_ver() + " android_id " + a.getAndroid_id());
        }
        // Config requests are only counted, since their answers were already given from the config
        // put in at class start.
        System.out.println("config requests: " + sServer.received(protoConstants.config_v3_get).size());
        for (JSONObject body : sServer.received(protoConstants.v3_events)) {
            EventsRequest r = ThriftUtil.fromJson(body, EventsRequest.class);
            System.out.println("events batch of " + r.getEventsSize() + ":");
            for (Event e : r.getEvents()) {
                System.out.println("  " + e.getEvent_code() + " " + e.getExtra());
            }
        }
        for (JSONObject body : sServer.received(protoConstants.v3_page_events)) {
            for (PageEvent p : ThriftUtil.fromJson(body, PageEventsRequest.class).getPage_events()) {
                // eet minus est is the page's time in ms; after the 3 s pass, level_select should
                // show about 3000.
                System.out.println("page time: " + p.getName() + " " + (p.getEet() - p.getEst()) + " ms");
            }
        }
        for (JSONObject body : sServer.received(protoConstants.v3_attachments)) {
            for (Attachment a : ThriftUtil.fromJson(body, AttachmentsRequest.class).getAttachments()) {
                System.out.println("attachment: " + a.getType() + " " + a.getContent());
            }
        }
        for (JSONObject body : sServer.received(protoConstants.v3_properties)) {
            for (Property p : ThriftUtil.fromJson(body, Properties.class).getProperties()) {
                System.out.println("property: " + p.getName() + " = " + p.getValue());
            }
        }
        for (JSONObject body : sServer.received(protoConstants.v3_apps)) {
            // Only the map's keys, the package names, are printed.
            System.out.println("installed apps: " + ThriftUtil.fromJson(body, AppsRequest.class).getApps().keySet());
        }
    }

    private static String visible(View view) {
        // INVISIBLE and GONE both print as hidden.
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
