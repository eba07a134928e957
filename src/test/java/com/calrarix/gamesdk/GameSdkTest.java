/*
 * Robolectric tests of the game SDK's user-facing features: the reminder alarm and its
 * notification, the feedback and privacy screens, image sharing, session numbering and ad-chance
 * events. Screens are built with Robolectric's activity builder and inspected through shadows.
 * Analytics traffic is checked by draining the started-service queue and reading each intent's
 * payload with AnalyticsServiceUtil. Connectivity is switched off and back on through the shadow
 * ConnectivityManager, and Host.reset runs after each test.
 */
package com.calrarix.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.an.analytics.AnalyticsService;
import com.an.analytics.AnalyticsServiceUtil;
import com.an.analytics.sn.model.Attachment;
import com.an.analytics.sn.model.Event;
import com.calrarix.R;
import com.telmevik.helixjump.Host;
import com.telmevik.helixjump.UnityPlayerActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The game SDK's reminder, feedback, privacy, share, session and ad-chance features. */
@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {

    private final Application app = Host.app();
    /**
     * Shared by the feedback and privacy tests to switch the network off and back on.
     */
    private final ConnectivityManager connectivity =
            (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    @Test
    public void reminderAlarmPostsNotification() {
        drainStartedServices(); // App.onCreate's analytics init is not under test here
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Fires the next alarm already scheduled when the app started, then delivers its work.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Host.deliver();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(SuGameSdk.getInstance().getNotificationTitle(), shadowOf(n).getContentTitle().toString());
        List<String> texts = SuGameSdk.getInstance().getNotificationList();
        // Eight reminder texts exist; the posted text need only be one of them.
        assertEquals(8, texts.size());
        assertTrue(texts.contains(shadowOf(n).getContentText().toString()));
        // Tapping the notification opens the game activity.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void feedbackSendsAttachment() throws Exception {
        Activity feedback = Robolectric.buildActivity(SuFeedBackActivity.class).setup().get();
        TextView counter = feedback.findViewById(R.id.tv_number);
        TextView send = feedback.findViewById(R.id.tv_seed);
        String words = feedback.getString(R.string.su_sendwords);
        // The counter starts with 400 characters remaining and send disabled.
        assertEquals("400 " + words, counter.getText().toString());
        assertFalse(send.isEnabled());

        // A dotted name and a two-level domain are a valid address.
        type(feedback, " first.last@mail.example.co.uk ", "Ball falls through level 2");
        // "Ball falls through level 2" is 26 characters, so 374 remain; the email does not count.
        assertEquals((400 - 26) + " " + words, counter.getText().toString());
        assertTrue(send.isEnabled());
        // Drained first so only intents from the click are read below.
        drainStartedServices();
        send.performClick();

        Attachment sent = null;
        // The last attachment intent wins; its JSON content must carry the email with the typed
        // spaces trimmed, and the text.
        for (Intent i : drainStartedServices()) {
            if (AnalyticsService.ACTION_SEND_ATTACHMENT(app).equals(i.getAction())) {
                sent = AnalyticsServiceUtil.getExtraData(i, Attachment.class);
            }
        }
        assertNotNull("no feedback attachment", sent);
        assertEquals("feedback", sent.getType());
        JSONObject content = new JSONObject(sent.getContent());
        assertEquals("first.last@mail.example.co.uk", content.getString("email"));
        assertEquals("Ball falls through level 2", content.getString("text"));
        assertEquals(feedback.getString(R.string.su_submitted_success), ShadowToast.getTextOfLatestToast());
        // Send is disabled again after a successful submit.
        assertFalse("send stays off after sending", send.isEnabled());
    }

    @Test
    public void feedbackRefusesBlankFieldsBadEmailAndOffline() {
        Activity feedback = Robolectric.buildActivity(SuFeedBackActivity.class).setup().get();
        TextView send = feedback.findViewById(R.id.tv_seed);
        // Whitespace-only text or email keeps send disabled.
        type(feedback, "player@example.com", "   ");
        assertFalse("blank text", send.isEnabled());
        type(feedback, "  ", "Ball falls through");
        assertFalse("blank email", send.isEnabled());

        drainStartedServices();
        // An address with no dot in its domain gets past the blank check, but the click is refused
        // with the email toast.
        type(feedback, "player@example", "Ball falls through");
        send.performClick();
        assertEquals("Please fill in the correct email address", ShadowToast.getTextOfLatestToast());

        // Offline, a valid form is refused with the no-network toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        type(feedback, "player@example.com", "Ball falls through");
        send.performClick();
        assertEquals(feedback.getString(R.string.su_non_network_connect), ShadowToast.getTextOfLatestToast());
        // Neither refused click queued a service start.
        assertTrue("nothing sent", drainStartedServices().isEmpty());
    }

    @Test
    public void privacyLoadsPageOnlineAndRetriesWhenOffline() {
        Activity online = Robolectric.buildActivity(SuPrivacyActivity.class).setup().get();
        WebView web = online.findViewById(R.id.trems_web);
        assertEquals("https://sites.example/site/privacypolicy/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, online.findViewById(R.id.rl_trems).getVisibility());
        // Simulates the page finishing, which must show the web view and hide the loading view.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.trem_loading).getVisibility());

        // Kept so the network can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = Robolectric.buildActivity(SuPrivacyActivity.class).setup().get();
        WebView offlineWeb = offline.findViewById(R.id.trems_web);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_trems).getVisibility());
        assertEquals(View.GONE, offlineWeb.getVisibility());
        assertNull(shadowOf(offlineWeb).getLastLoadedUrl());

        // A retry while still offline loads nothing.
        offline.findViewById(R.id.btn_trem_internet).performClick();
        assertNull("still offline: no load", shadowOf(offlineWeb).getLastLoadedUrl());
        // Back online, the retry loads the policy page and hides the offline panel.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        offline.findViewById(R.id.btn_trem_internet).performClick();
        assertEquals("https://sites.example/site/privacypolicy/", shadowOf(offlineWeb).getLastLoadedUrl());
        assertEquals(View.GONE, offline.findViewById(R.id.rl_trems).getVisibility());
    }

    @Test
    public void shareOpensChooserOnlyForAnExistingFile() throws Exception {
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        File picture = File.createTempFile("score", ".png");
        picture.deleteOnExit();

        // An existing file opens a chooser wrapping a send intent with the file URI and the text.
        SuGameSdk.getInstance().share(game, picture.getAbsolutePath(), "My score");
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("My score", send.getStringExtra(Intent.EXTRA_TEXT));

        // A missing path and a directory both start no activity.
        SuGameSdk.getInstance().share(game, picture.getAbsolutePath() + ".missing", "My score");
        SuGameSdk.getInstance().share(game, picture.getParent(), "My score");
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void sessionAdvancesOnlyAfterTenMinutesPaused() {
        SharedPreferences prefs = app.getSharedPreferences("sugame_sdk", Context.MODE_PRIVATE);
        // With no pause stored the first update gives session 1.
        SuGameSdkTool.updateSessionId();
        assertEquals(1, SuGameSdkTool.getSessionId());

        // Pause 9 min 59 s ago, under ten minutes, so the session stays 1.
        prefs.edit().putLong("last_pause_time", System.currentTimeMillis() - (10 * 60 - 1) * 1000L).commit();
        SuGameSdkTool.updateSessionId();
        assertEquals("resumed within 10 minutes", 1, SuGameSdkTool.getSessionId());

        // Pause 10 min 1 s ago, so the session advances to 2.
        prefs.edit().putLong("last_pause_time", System.currentTimeMillis() - (10 * 60 + 1) * 1000L).commit();
        SuGameSdkTool.updateSessionId();
        assertEquals("resumed after 10 minutes", 2, SuGameSdkTool.getSessionId());
    }

    @Test
    public void adChanceNamesPlacementAndJudges() throws Exception {
        drainStartedServices();
        // The placement is appended to the event code; judge is 1 when ready and 0 when not, and a
        // refusal carries its reason.
        SuGameSdk.getInstance().reportAdChance("rewarded", true, "");
        SuGameSdk.getInstance().reportAdChance("interstitial", false, "no_fill");

        List<Event> events = new ArrayList<>();
        for (Intent i : drainStartedServices()) {
            if (AnalyticsService.ACTION_SEND_EVENT(app).equals(i.getAction())) {
                events.add(AnalyticsServiceUtil.getExtraData(i, Event.class));
            }
        }
        assertEquals(2, events.size());
        assertEquals("ga_ad_chance_rewarded", events.get(0).getEvent_code());
        assertEquals(1, new JSONObject(events.get(0).getExtra()).getInt("judge"));
        assertEquals("ga_ad_chance_interstitial", events.get(1).getEvent_code());
        JSONObject refused = new JSONObject(events.get(1).getExtra());
        assertEquals(0, refused.getInt("judge"));
        assertEquals("no_fill", refused.getString("reason"));
    }

    /**
     * Replaces both fields; the counter and send state must follow from setText alone, with no
     * click.
     */
    private static void type(Activity feedback, String email, String text) {
        ((EditText) feedback.findViewById(R.id.et_email)).setText(email);
        ((EditText) feedback.findViewById(R.id.et_text)).setText(text);
    }

    /** Takes the services started so far off the queue, without running them. */
    private List<Intent> drainStartedServices() {
        List<Intent> started = new ArrayList<>();
        // Each call removes the intent it returns, so the loop stops at null and leaves the queue
        // empty.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(i);
        }
        return started;
    }
}
