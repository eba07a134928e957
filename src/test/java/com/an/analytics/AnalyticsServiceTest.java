/*
 * Runs the analytics SDK end to end under Robolectric against a local AnalyticsServer, checking
 * what arrives at each endpoint. Each test starts the server, then drives the SDK through
 * AnAnalytics, the game bridge or broadcasts. It pumps queued work with Host.deliver and moves the
 * clock with Host.pass. Requests the server logged are read back as JSON and parsed into the
 * Thrift models with ThriftUtil. Config and sync times are planted through the server's config
 * store and the app's shared preferences. server.stop and Host.reset after each test keep one
 * test's state out of the next.
 */
package com.an.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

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
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.calrarix.unitybridge.SuUnityBridge;
import com.telmevik.helixjump.Host;

import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {

    private AnalyticsServer server;
    /**
     * Base address returned by server.start; endpoint paths such as the config path are appended
     * to it.
     */
    private String url;
    private Context app;

    @Before
    public void setUp() throws Exception {
        app = Host.app();
        server = new AnalyticsServer();
        // start returns the base URL that init later passes as both the analytics and the config
        // address.
        url = server.start();
        // the app's own INIT (built-in addresses) is left undelivered; each test inits itself
        shadowOf(Host.app()).clearStartedServices();
    }

    @After
    public void tearDown() throws Exception {
        // The server is stopped before Host.reset so no request from this test reaches the next
        // test's server.
        server.stop();
        Host.reset();
    }

    /**
     * Points analytics at the given address and config at the live server, with fixed pub and
     * channel ids. Host.deliver then runs the queued init work, so activation has been posted
     * before the caller asserts.
     */
    private void init(String analyticsUrl) {
        AnAnalytics.shared(app).init(new AnAnalytics.Configuration.Builder()
                .setAnalyticsUrl(analyticsUrl).setConfigUrl(url + "/v1/config")
                .setPubId("pub").setChannel("gp").build());
        Host.deliver();
    }

    /**
     * Stores an analytics-module config on the server for the next sync: eventsSyncCount is the
     * number of queued events that triggers a post, and appsEnable turns on the apps report, as
     * the tests below rely on.
     */
    private void putConfig(int eventsSyncCount, boolean appsEnable) {
        AnalyticsConfig config = new AnalyticsConfig();
        config.setEvents_sync_count(eventsSyncCount);
        config.setApps_enable(appsEnable);
        server.putConfig(protoConstants.analytics, ThriftUtil.toJson(config));
    }

    /**
     * Flattens every events request the server has logged, in arrival order, into one list; batch
     * boundaries are lost, so batch counts must come from server.received directly.
     */
    private List<Event> events() {
        List<Event> events = new ArrayList<>();
        for (JSONObject body : server.received(protoConstants.v3_events)) {
            events.addAll(ThriftUtil.fromJson(body, EventsRequest.class).getEvents());
        }
        return events;
    }

    /**
     * Broadcasts a connectivity change and delivers it; the tests use this to make the SDK retry
     * and flush its stored rows with no real network change.
     */
    private void connectivityBack() {
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.deliver();
    }

    @Test
    public void activatesOnceAndSendsEventsInBatchesOfTheSyncedCount() throws Exception {
        putConfig(3, false);
        init(url);
        assertEquals(1, server.received(protoConstants.v3_active).size());
        // Two seconds on the fake clock lets the config sync finish, so the synced count of 3
        // governs the level events that follow.
        Host.pass(Duration.ofSeconds(2));
        // the config sync reported its own success event: one waits
        SuUnityBridge.getInstance().startLevel("1");
        Host.deliver();
        // Two rows are queued, the sync event and level start, one short of three, so nothing has
        // been posted.
        assertTrue(server.received(protoConstants.v3_events).isEmpty());

        SuUnityBridge.getInstance().finishLevel("1");
        // The third row fills the batch, so exactly one request carries all three: index 0 the
        // sync event, 1 level start, 2 level finish.
        Host.deliver();
        List<JSONObject> batches = server.received(protoConstants.v3_events);
        assertEquals(1, batches.size());
        List<Event> events = events();
        assertEquals(protoConstants.analytics + protoConstants._sync_config_success, events.get(0).getEvent_code());
        assertEquals("ga_play_finish_level", events.get(2).getEvent_code());
        // The level extra arrives as a JSON string holding the level name plus the duration and
        // session id that the bridge adds.
        JSONObject extra = new JSONObject(events.get(2).getExtra());
        assertEquals("1", extra.getString("level"));
        assertTrue(extra.has("level_duration") && extra.has("session_id"));

        // A second init must not activate again; the count stays at one.
        init(url);
        assertEquals(1, server.received(protoConstants.v3_active).size());
    }

    @Test
    public void rowsWaitForInitAndLeaveOnlyWhenTheServerTakesThem() throws Exception {
        AnAnalytics.shared(app).sendEvent(null, "early", null);
        Host.deliver();
        // Starting and then stopping a server yields an address nothing listens on, so every post
        // to it fails.
        AnalyticsServer dead = new AnalyticsServer();
        String deadUrl = dead.start();
        dead.stop();
        init(deadUrl);
        // The retry also goes to the dead address, so activation never reaches the live server and
        // the early row stays stored.
        connectivityBack();
        assertTrue(server.received(protoConstants.v3_active).isEmpty());

        // Re-init with the live address activates and flushes the row sent before any init.
        init(url);
        assertEquals(1, server.received(protoConstants.v3_active).size());
        assertEquals("early", events().get(0).getEvent_code());
        // A further flush sends nothing more: the delivered row was removed, so the total stays
        // one rather than two.
        connectivityBack();
        assertEquals(1, events().size());
    }

    @Test
    public void pageTimesAttachmentsAndMergedPropertiesReachTheServer() throws Exception {
        init(url);
        AnAnalytics analytics = AnAnalytics.shared(app);
        analytics.onPageBegin("shop");
        // The page lasts 5 s on the fake clock, so eet minus est is exactly 5000 ms; st and et are
        // only required to be ordered.
        Host.pass(Duration.ofSeconds(5));
        analytics.onPageEnd("shop");
        // Ending a page that has already ended must add no second record; one page event is
        // expected.
        analytics.onPageEnd("shop");
        analytics.sendAttachment("a1", "feedback", "hello");
        Map<String, String> pairs = new HashMap<>();
        pairs.put("a", "1");
        pairs.put("c", "4");
        analytics.setProperties(pairs);
        // This overrides the a=1 just set: the last properties request must hold a=2 and c=4, two
        // entries in all.
        analytics.setProperty("a", "2");
        connectivityBack();

        List<PageEvent> pages = new ArrayList<>();
        for (JSONObject body : server.received(protoConstants.v3_page_events)) {
            pages.addAll(ThriftUtil.fromJson(body, PageEventsRequest.class).getPage_events());
        }
        assertEquals(1, pages.size());
        PageEvent page = pages.get(0);
        assertEquals("shop", page.getName());
        assertEquals(5000, page.getEet() - page.getEst());
        assertTrue(page.getEt() >= page.getSt());
        Attachment attachment = ThriftUtil.fromJson(server.received(protoConstants.v3_attachments).get(0),
                AttachmentsRequest.class).getAttachments().get(0);
        assertEquals("feedback", attachment.getType());
        assertEquals("hello", attachment.getContent());
        List<JSONObject> sent = server.received(protoConstants.v3_properties);
        Map<String, String> last = new HashMap<>();
        // Only the newest properties request is read, since it alone must show the merged state.
        for (Property p : ThriftUtil.fromJson(sent.get(sent.size() - 1), Properties.class).getProperties()) {
            last.put(p.getName(), p.getValue());
        }
        assertEquals(2, last.size());
        assertEquals("2", last.get("a"));
        assertEquals("4", last.get("c"));
    }

    @Test
    public void syncedConfigEnablesTheAppsReportOncePerInterval() throws Exception {
        init(url);
        // Two seconds lets the sync run; the server has no analytics config, so it queues its
        // failure event.
        Host.pass(Duration.ofSeconds(2));
        // no config for the module: the defaults stay in force
        assertEquals(protoConstants.analytics + protoConstants._sync_config_fail, lastQueuedEventCode());
        // Under the defaults the apps report is off, so nothing has reached the apps endpoint.
        assertTrue(server.received(protoConstants.v3_apps).isEmpty());

        // A count of 100 keeps events queued while the apps report is switched on; the last sync
        // is then stamped at 0 so any interval counts as elapsed.
        putConfig(100, true);
        // the next poll, an hour on, finds the last sync an update interval old
        lastConfigSync(0);
        Host.pass(Duration.ofHours(1));
        List<JSONObject> apps = server.received(protoConstants.v3_apps);
        assertEquals(1, apps.size());
        // The apps report is keyed by package name and must list this app itself.
        assertTrue(ThriftUtil.fromJson(apps.get(0), AppsRequest.class).getApps().containsKey(app.getPackageName()));
        // Re-init within the report interval leaves the apps count at one.
        init(url);
        assertEquals(1, server.received(protoConstants.v3_apps).size());

        // the synced config's update interval (a day, not the built-in hour) paces the next polls
        int syncs = server.received(protoConstants.config_v3_get).size();
        // Last sync two hours ago: past the built-in hour but short of the synced day, so the next
        // hourly poll must not fetch.
        lastConfigSync(System.currentTimeMillis() - Duration.ofHours(2).toMillis());
        Host.pass(Duration.ofHours(1));
        assertEquals(syncs, server.received(protoConstants.config_v3_get).size());
        // Now a day and a minute old, so the next poll fetches exactly once more.
        lastConfigSync(System.currentTimeMillis() - Duration.ofDays(1).toMillis() - 60000);
        Host.pass(Duration.ofHours(1));
        assertEquals(syncs + 1, server.received(protoConstants.config_v3_get).size());
    }

    /**
     * Writes the analytics module's last-sync time in ms straight into the config status
     * preferences, the stamp the poller measures its interval from.
     */
    private void lastConfigSync(long time) {
        app.getSharedPreferences(protoConstants.config_status, Context.MODE_PRIVATE).edit()
                .putLong(protoConstants.analytics + protoConstants._last_sync_config_time, time).apply();
    }

    /**
     * Flushes the queue, then returns the code of the newest delivered event, or null when the
     * server has received none.
     */
    private String lastQueuedEventCode() {
        connectivityBack();
        List<Event> events = events();
        return events.isEmpty() ? null : events.get(events.size() - 1).getEvent_code();
    }

    @Test
    public void storeReferrerFillsActivationAndHeader() throws Exception {
        Intent referrer = new Intent(protoConstants.ACTION_REFERRER);
        // The referrer extra is URL-encoded; activation must carry the decoded utm_source and
        // utm_campaign values.
        referrer.putExtra(protoConstants.referrer, "utm_source%3Dgoogle%26utm_campaign%3Dspring");
        app.sendBroadcast(referrer);
        Host.deliver();
        // The receiver must pass the referrer on under its own action; any one broadcast carrying
        // that action is enough.
        boolean rebroadcast = false;
        for (Intent sent : shadowOf(Host.app()).getBroadcastIntents()) {
            rebroadcast |= AnalyticsReceiver.ACTION_REFERRER(app).equals(sent.getAction());
        }
        assertTrue(rebroadcast);
        // the store's install-referrer service answers when the store is recent enough
        PackageInfo store = new PackageInfo();
        store.packageName = protoConstants.com_android_vending;
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        // Click and begin times are given in seconds and must reach activation in ms: 1500000000
        // becomes 1500000000000.
        InstallReferrerClient.setStoreDetails(new ReferrerDetails("utm_source=gp_ir", 1500000000L, 1500000100L));

        init(url);
        // Cleared at once so the stubbed details cannot reach a later init.
        InstallReferrerClient.setStoreDetails(null);
        ActivedRequest active = ThriftUtil.fromJson(server.received(protoConstants.v3_active).get(0), ActivedRequest.class);
        assertEquals("google", active.getUtm_source());
        assertEquals("spring", active.getUtm_campaign());
        assertEquals("utm_source=gp_ir", active.getInstall_referrer());
        assertEquals(1500000000000L, active.getReferrer_click());
        assertEquals(1500000100000L, active.getInstall_begin());
        // IMEI stays empty both in activation and in the event header, where it must not even be
        // set.
        assertNull(active.getImei());
        AnAnalytics.shared(app).sendEvent(null, "e", null);
        connectivityBack();
        EventsRequest request = ThriftUtil.fromJson(server.received(protoConstants.v3_events).get(0), EventsRequest.class);
        // The stored campaign from the broadcast also fills the header of later event requests.
        assertEquals("spring", request.getHeader().getUtm_campaign());
        assertFalse(request.getHeader().isSetImei());
    }
}
