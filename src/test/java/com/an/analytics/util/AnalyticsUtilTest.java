/*
 * Tests the SDK's helper classes directly, without init. They cover config-request parameters from
 * SdkUtil, the HTTP transports against a local AnalyticsServer, referrer storage and parsing, and
 * process and overlay-permission lookups. Interval gating, JSON merging and AnAnalytics argument
 * checks are tested too. Parameters are parsed back into ConfigParams through ThriftUtil, so field
 * names follow the Thrift model. A server, when a test starts one, is stopped in tearDown, and
 * Host.reset runs after every test.
 */
package com.an.analytics.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Process;

import com.an.analytics.AnAnalytics;
import com.an.analytics.protocol.Protocol;
import com.an.analytics.server.AnalyticsServer;
import com.an.analytics.sn.model.AnalyticsConfig;
import com.an.analytics.sn.model.BuiltinProperties;
import com.an.analytics.sn.model.ConfigParams;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.Response;
import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.transport.HttpTransportV3;
import com.an.analytics.util.config.ConfigV3;
import com.android.installreferrer.api.ReferrerDetails;
import com.telmevik.helixjump.Host;

import org.apache.thrift.ThriftUtil;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** The analytics utilities the SDK rests on. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUtilTest {

    /**
     * Set only by tests that need a live endpoint, hence the null check in tearDown.
     */
    private AnalyticsServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
        }
        Host.reset();
    }

    /**
     * Parses a parameter object back into the Thrift model so assertions use typed getters.
     */
    private static ConfigParams params(JSONObject json) {
        return ThriftUtil.fromJson(json, ConfigParams.class);
    }

    @Test
    public void configParamsCarryTheAppAndTheLastSync() throws Exception {
        Context app = Host.app();
        // Overrides the installed package's metadata so install time, update time and version are
        // known values.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = 1600000000000L;
        info.lastUpdateTime = 1650000000000L;
        info.versionName = "2.5";
        info.setLongVersionCode(25);

        // Publisher, module id, SDK version code 3 and config version v7 each surface in their own
        // field below.
        JSONObject json = SdkUtil.buildSdkConfigParams(app, "pub", "analytics", 3, "3.0", "v7");
        ConfigParams p = params(json);
        assertEquals("pub", p.getPubid());
        assertEquals("analytics", p.getModuleid());
        assertEquals(app.getPackageName(), p.getPkg());
        assertEquals(25, p.getVercode());
        assertEquals("2.5", p.getVername());
        assertEquals(1600000000000L, p.getFirst_install());
        assertEquals(1650000000000L, p.getLast_update());
        assertEquals(Locale.getDefault().toString(), p.getLc());
        assertEquals(TimeZone.getDefault().getID(), p.getTzone());
        assertEquals(3, p.getSdk_vercode());
        assertEquals("v7", p.getConfig_version());
        // With no debug file present the debug flag is absent altogether.
        assertFalse(json.has(protoConstants.sdk_debug_param));
        // No sync has been recorded, so last server, system and elapsed times are all zero.
        assertEquals(0L, p.getLsts());
        assertEquals(0L, p.getLts());
        assertEquals(0L, p.getLets());

        // what a sync leaves behind (ConfigV3.saveLastSyncServerTime)
        app.getSharedPreferences(protoConstants.config_status, Context.MODE_PRIVATE).edit()
                .putLong(protoConstants.server_time, 111L).putLong(protoConstants.system_time, 222L)
                .putLong(protoConstants.elapsed_time, 333L).apply();
        p = params(SdkUtil.buildSdkConfigParams(app, "pub", "analytics", 3, "3.0", "v7"));
        assertEquals(111L, p.getLsts());
        assertEquals(222L, p.getLts());
        assertEquals(333L, p.getLets());
    }

    @Test
    public void debugFileAndExtrasOverrideParams() throws Exception {
        Context app = Host.app();
        JSONObject debug = new JSONObject()
                .put(ConfigParams.VERNAME_FIELD_DESC.name(), "dbg-name")
                .put(ConfigParams.MODEL_FIELD_DESC.name(), "dbg-model")
                .put(protoConstants.install_referrer, "dbg_ir")
                .put("dbg_only", "on");
        // The debug JSON sits at the root of external storage; its known keys override computed
        // params and unknown keys such as dbg_only pass through as extra fields.
        File file = new File(Environment.getExternalStorageDirectory(), protoConstants.sdk_debug_json);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), debug.toString().getBytes(StandardCharsets.UTF_8));
        // A stored referrer that the debug file's install_referrer must win over.
        ReferrerUtil.saveInstallReferrerInfo(app, new ReferrerDetails("stored_ir", 1L, 2L));

        Map<String, Object> extras = new HashMap<>();
        extras.put(ConfigParams.MODEL_FIELD_DESC.name(), "extra-model");
        extras.put(ConfigParams.VERCODE_FIELD_DESC.name(), 77);
        // Extras take precedence over the debug file: model comes from extras, not the file,
        // vercode 77 from extras, and vername from the file.
        JSONObject json = SdkUtil.buildSdkConfigParams(app, "pub", "analytics", 3, "3.0", "", extras);
        ConfigParams p = params(json);
        assertEquals("dbg-name", p.getVername());
        assertEquals("extra-model", p.getModel());
        assertEquals(77, p.getVercode());
        assertEquals("dbg_ir", p.getInstall_referrer());
        // Reading a debug file adds the debug flag set to true.
        assertTrue(json.getBoolean(protoConstants.sdk_debug_param));
        assertEquals("on", json.getString("dbg_only"));
        // Fields named in neither the file nor the extras keep their normal values.
        assertEquals("pub", p.getPubid());
    }

    @Test
    public void transportsPostToTheServerAndReadItsAnswer() throws Exception {
        Context app = Host.app();
        server = new AnalyticsServer();
        String url = server.start();
        Event event = new Event("level", "finish", "1", "2", null, "2024-01-02 03:04:05", 1, 5L);
        EventsRequest request = new EventsRequest(new BuiltinProperties("aid", null, null, null, "gp", "pub",
                null, null, null, null, null), Collections.singletonList(event));
        HttpTransportV3 transport = new HttpTransportV3(app, url, protoConstants.v3_events);
        // Protocol encodes the request for the transport; ret 0 in the decoded answer means
        // success.
        Response response = transport.transfer(new Protocol().encode(request));
        assertEquals(0, response.getRet());
        assertEquals(1, server.received(protoConstants.v3_events).size());
        // The server decodes the body back to an equal request, so the encoding round-trips.
        assertEquals(request, ThriftUtil.fromJson(server.received(protoConstants.v3_events).get(0), EventsRequest.class));

        ConfigV3<AnalyticsConfig> config = new ConfigV3.Builder<>(app, AnalyticsConfig.class, url, "pub",
                "no_such_module", 1, "1.0").build();
        byte[] body = SdkUtil.buildSdkConfigParams(app, "pub", "no_such_module", 1, "1.0", "").toString()
                .getBytes(StandardCharsets.UTF_8);
        // config.transfer returns the raw answer text; for a module the server does not know it
        // answers with the not-found status.
        JSONObject answer = new JSONObject(config.transfer(url, protoConstants.config_v3_get, body));
        assertEquals(protoConstants.notfound, answer.getString(protoConstants.status));
        assertEquals("no_such_module", params(server.received(protoConstants.config_v3_get).get(0)).getModuleid());

        // With no active network both transports return null without posting, so each server count
        // stays at one.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(transport.transfer(new Protocol().encode(request)));
        assertNull(config.transfer(url, protoConstants.config_v3_get, body));
        assertEquals(1, server.received(protoConstants.v3_events).size());
        assertEquals(1, server.received(protoConstants.config_v3_get).size());
    }

    @Test
    public void referrerIsSavedLoadedAndParsed() {
        Context app = Host.app();
        // Nothing saved yet, so no referrer.
        assertNull(ReferrerUtil.getInstallReferrer(app));
        ReferrerUtil.saveInstallReferrerInfo(app, new ReferrerDetails("utm_source=gp", 1500000000L, 1500000100L));
        assertEquals("utm_source=gp", ReferrerUtil.getInstallReferrer(app));
        // Click and begin times are saved in seconds and read back in milliseconds.
        assertEquals(1500000000000L, ReferrerUtil.getInstallReferrerClick(app));
        assertEquals(1500000100000L, ReferrerUtil.getInstallReferrerBegin(app));

        Map<String, String> ab = new LinkedHashMap<>();
        ab.put("a", "1");
        ab.put("b", "2");
        // The encoded text is decoded, then split into pairs on & and =.
        assertEquals(ab, ReferrerUtil.parseReferrer("a%3D1%26b%3D2"));
        // A null referrer gives an empty map, not null.
        assertEquals(Collections.emptyMap(), ReferrerUtil.parseReferrer(null));
        // a malformed escape fails the first decode: the raw text is split, the bad part kept as is
        Map<String, String> raw = new LinkedHashMap<>();
        raw.put("a", "%zz");
        raw.put("b", "2");
        assertEquals(raw, ReferrerUtil.parseReferrer("a=%zz&b=2"));
    }

    @Test
    public void processAndPermissionFacts() {
        Context app = Host.app();
        assertEquals(app.getPackageName(), ProcessUtil.getProcessName(app));
        assertEquals(String.valueOf(Process.myUid()), ProcessUtil.getUid(app));
        // App uid 10034 is app id 34 for user 0, formatted as ps shows it; text that is not a
        // number gives null.
        assertEquals("u0_a34", ProcessUtil.formatPsUid("10034"));
        assertNull(ProcessUtil.formatPsUid("junk"));

        // The four known AppOps modes map to the SDK's own constants; any other mode, such as
        // MODE_FOREGROUND, comes back unchanged.
        assertEquals(PermissionUtil.GRANT_MODE_ALLOWED, PermissionUtil.toOverlayGrantMode(AppOpsManager.MODE_ALLOWED));
        assertEquals(PermissionUtil.GRANT_MODE_IGNORED, PermissionUtil.toOverlayGrantMode(AppOpsManager.MODE_IGNORED));
        assertEquals(PermissionUtil.GRANT_MODE_ERRORED, PermissionUtil.toOverlayGrantMode(AppOpsManager.MODE_ERRORED));
        assertEquals(PermissionUtil.GRANT_MODE_DEFAULT, PermissionUtil.toOverlayGrantMode(AppOpsManager.MODE_DEFAULT));
        assertEquals(AppOpsManager.MODE_FOREGROUND, PermissionUtil.toOverlayGrantMode(AppOpsManager.MODE_FOREGROUND));

        // canDrawOverlays true alone yields allowed; with it false, the mode set for the overlay
        // op is what gets reported.
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(PermissionUtil.GRANT_MODE_ALLOWED, PermissionUtil.getOverlayGrantMode(app));
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                protoConstants.OPSTR_SYSTEM_ALERT_WINDOW, android.os.Binder.getCallingUid(), app.getPackageName(),
                AppOpsManager.MODE_IGNORED);
        assertEquals(PermissionUtil.GRANT_MODE_IGNORED, PermissionUtil.getOverlayGrantMode(app));
    }

    @Test
    public void intervalControlAndJsonMerge() throws Exception {
        SharedPreferences sp = Host.app().getSharedPreferences("interval_test", Context.MODE_PRIVATE);
        // Key t with a 500 ms interval.
        IntervalControl control = new IntervalControl(sp, "t", 500);
        control.commit(1000);
        // 1500 is exactly 500 after the commit at 1000 and does not pass; 1501 does, so the gap
        // must exceed the interval.
        assertFalse(control.checkInterval(1500));
        assertTrue(control.checkInterval(1501));
        // init seeds the time only when none is stored
        assertEquals(1000, new IntervalControl(sp, "t", 500, true).lastTime());
        // A fresh key seeded at construction holds the current time, so an immediate check finds
        // the interval not elapsed.
        assertFalse(new IntervalControl(sp, "fresh", 500, true).check());

        JSONObject target = new JSONObject().put("a", 0).put("keep", 1);
        // Source keys overwrite or join the target's: a becomes 2, keep stays, new is added.
        JsonUtil.mergeTo(new JSONObject().put("a", 2).put("new", 3), target);
        assertEquals("{\"a\":2,\"keep\":1,\"new\":3}", target.toString());
        // A null source or a null target is ignored without throwing; the target keeps its three
        // keys.
        JsonUtil.mergeTo(null, target);
        JsonUtil.mergeTo(new JSONObject().put("x", 1), null);
        assertEquals(3, target.length());
    }

    @Test
    public void anAnalyticsRejectsInvalidInputWithItsOwnMessages() {
        AnAnalytics analytics = AnAnalytics.shared(Host.app());
        // Clears earlier service starts so the null check below sees only starts from these calls.
        shadowOf(Host.app()).clearStartedServices();
        // Each invalid call must throw IllegalArgumentException carrying exactly the SDK's
        // message.
        expect(protoConstants.sendEvent__act_can_not_be_empty_, () -> analytics.sendEvent("level", "", null));
        expect(protoConstants.sendAttachment__id__type_can_not_be_empty_, () -> analytics.sendAttachment(null, "feedback", "x"));
        expect(protoConstants.sendAttachment__id__type_can_not_be_empty_, () -> analytics.sendAttachment("1", "", "x"));
        expect(protoConstants.name_can_not_be_empty_, () -> analytics.setProperty("", "v"));
        Map<String, String> pairs = new LinkedHashMap<>();
        pairs.put("ok", "1");
        pairs.put("", "2");
        // One empty name rejects the whole map, even with a valid entry ahead of it.
        expect(protoConstants.property_name_can_not_be_empty_, () -> analytics.setProperties(pairs));
        // No rejected call queued a service start.
        assertNull(shadowOf(Host.app()).getNextStartedService());
        // the configuration the app builds lets the category be empty
        analytics.sendEvent("", "act", null);
        // The accepted event travels as an extra on the started service intent.
        assertEquals("act", com.an.analytics.AnalyticsServiceUtil.getExtraData(
                shadowOf(Host.app()).getNextStartedService(), Event.class).getEvent_code());
    }

    /**
     * Fails when the call returns normally or throws with a different message; other exception
     * types propagate and fail the test.
     */
    private static void expect(String message, Runnable call) {
        try {
            call.run();
            fail("accepted: " + message);
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
