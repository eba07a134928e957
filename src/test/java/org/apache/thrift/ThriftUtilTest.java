/*
 * Exercises ThriftUtil, the SDK's helpers for Thrift models, across several formats: bytes through
 * serialize/deserialize, JSON in both directions, toString output read back as JSON,
 * SharedPreferences given either a preferences object or a file name, and APK assets. The
 * round-trip test fills several models, including a list of structs and a map of structs, and
 * requires every path to return an equal object. The null test pins the rule that absent or
 * malformed input yields null, not an exception. The last test hand-writes a TJSONProtocol
 * document to check that the reader skips unknown and mistyped fields without losing its place.
 */
package org.apache.thrift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.an.analytics.sn.model.ActivedRequest;
import com.an.analytics.sn.model.AnalyticsConfig;
import com.an.analytics.sn.model.App;
import com.an.analytics.sn.model.AppsRequest;
import com.an.analytics.sn.model.BuiltinProperties;
import com.an.analytics.sn.model.Config;
import com.an.analytics.sn.model.Event;
import com.an.analytics.sn.model.EventFilter;
import com.an.analytics.sn.model.EventsRequest;
import com.an.analytics.sn.model.Response;
import com.telmevik.helixjump.Host;

import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** The SDK's own Thrift layer carries every model through its codecs. */
@RunWith(RobolectricTestRunner.class)
public class ThriftUtilTest {

    @After
    public void tearDown() throws Exception {
        Host.reset();
    }

    private static BuiltinProperties header() {
        // Eleven strings fill the header in constructor order; the events request and the apps
        // request share it.
        return new BuiltinProperties("aid", "imei", "gaid", "serial", "gp", "pub",
                "src", "med", "camp", "com.android.vending", "7");
    }

    private static Event event(String label, long ts) {
        // Only label and ts vary, so two events differ by those fields alone.
        return new Event("level", "finish", label, "42", "{\"k\":\"v\"}", "2024-01-02 03:04:05", 3, ts);
    }

    @Test
    public void modelsComeBackEqualThroughEveryCodec() throws Exception {
        // Every constructor argument is set, including a negative double and large longs, so any
        // field a codec drops or rounds breaks equals.
        ActivedRequest actived = new ActivedRequest("pub", "com.x", "CN", "cn", "Asia/Shanghai", "carrier",
                116.397, -39.9, 1, 0, "zh", "phone", "android", "15", "1.0", "aid", "gaid",
                "idfa", "imsi", "imei", "imei2", "mac", "macsha1", "macmd5",
                "src", "term", "med", "content", "camp", "e1", "e2", "e3", "e4", "e5",
                "2024-01-01", "serial", 7, "utm_source=gp", 1700000000123L,
                1600000000000L, 1650000000000L, "ir", 1500000000000L, 1500000100000L);
        // Two filters are given and the others are null, so one round trip covers both set and
        // unset optional structs.
        AnalyticsConfig config = new AnalyticsConfig(3600000L, 20, 10, 5, new EventFilter(), null, null,
                new EventFilter(), null, null, true, false, true);
        Response response = new Response(0, "ok", 7L, "10.0.0.1");
        EventsRequest events = new EventsRequest(header(),
                Arrays.asList(event("ünï \"q\" 💁", 1L), event(null, Long.MAX_VALUE)));
        Map<String, App> apps = new HashMap<>();
        apps.put("com.a", new App(1, 100L, 200L, 0));
        apps.put("com.b", new App(2, 300L, 400L, 1));
        AppsRequest appsRequest = new AppsRequest(header(), apps);

        Context app = Host.app();
        SharedPreferences prefs = app.getSharedPreferences("thrift_test", Context.MODE_PRIVATE);
        // The class is taken from the instance, so each decoder is told the concrete model type to
        // build.
        for (TBase model : Arrays.<TBase>asList(actived, config, response, events, appsRequest)) {
            Class<? extends TBase> type = model.getClass();
            String what = type.getSimpleName();
            assertEquals(what, model, ThriftUtil.deserialize(ThriftUtil.serialize(model), type));
            assertEquals(what, model, ThriftUtil.fromJson(ThriftUtil.toJson(model), type));
            // toString output must itself be JSON that fromJson accepts, not just a debug string.
            assertEquals(what, model, ThriftUtil.fromJson(ThriftUtil.toString(model), type));
            // The simple class name is the preference key, so each model gets its own entry in the
            // same file.
            ThriftUtil.saveToPref(prefs, what, model);
            assertEquals(what, model, ThriftUtil.loadFromPref(prefs, what, type));
            // The Context overload names the preferences file itself, here a second file.
            ThriftUtil.saveToPref(app, "thrift_test2", what, model);
            assertEquals(what, model, ThriftUtil.loadFromPref(app, "thrift_test2", what, type));
        }
        // the shape behind equals: the present filter stays, the absent one stays absent, both
        // list entries and the map values arrive
        AnalyticsConfig back = ThriftUtil.deserialize(ThriftUtil.serialize(config), AnalyticsConfig.class);
        assertNotNull(back.getFilter());
        assertNull(back.getAnalytics_filter());
        assertEquals(2, ThriftUtil.deserialize(ThriftUtil.serialize(events), EventsRequest.class).getEventsSize());
        // 300 is the fi value of com.b, so map values keyed by package name survive the JSON round
        // trip.
        assertEquals(300L, ThriftUtil.fromJson(ThriftUtil.toJson(appsRequest), AppsRequest.class)
                .getApps().get("com.b").getFi());
    }

    @Test
    public void missingOrBrokenInputGivesNull() throws Exception {
        Context app = Host.app();
        SharedPreferences prefs = app.getSharedPreferences("thrift_test", Context.MODE_PRIVATE);
        prefs.edit().putString("empty", "").apply();
        assertNull(ThriftUtil.serialize(null));
        assertNull(ThriftUtil.deserialize(null, Event.class));
        // The cast makes the null argument select the TBase overload.
        assertNull(ThriftUtil.toJson((TBase) null));
        assertNull(ThriftUtil.fromJson("{not json", Event.class));
        assertNull(ThriftUtil.loadFromPref(prefs, "absent", Event.class));
        assertNull(ThriftUtil.loadFromPref(prefs, "empty", Event.class));
        assertNull(ThriftUtil.loadFromPref(app, "thrift_test", "absent", Event.class));
        // Saving null writes nothing, so the key stays absent instead of holding a value.
        ThriftUtil.saveToPref(prefs, "nothing", (Event) null);
        assertFalse(prefs.contains("nothing"));
    }

    /**
     * Robolectric 4.18.1 reads app assets only from the resource package (it ignores
     * android_merged_assets), and the build packs no assets; the test asset goes in as a packager
     * would put it, through an added asset path.
     */
    @Test
    public void loadFromAssetReadsJsonAsset() throws Exception {
        // A minimal zip laid out like an APK, with the asset under assets/ where the asset manager
        // looks for it.
        File apk = File.createTempFile("test-assets", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/an_test_config.json"));
            zip.write(Files.readAllBytes(Paths.get("src/test/assets/an_test_config.json")));
            zip.closeEntry();
        }
        // addAssetPath is hidden from the public SDK API and so is called by reflection; the zip
        // joins the application's own AssetManager, which loadFromAsset then reads.
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(Host.app().getAssets(), apk.getPath());

        Config config = ThriftUtil.loadFromAsset(Host.app(), "an_test_config.json", Config.class);
        // The asset must decode to exactly these four fields, two of them unset.
        assertEquals(new Config("http://a.example", null, "p1", null), config);
        // A missing asset gives null, as the other loaders do.
        assertNull(ThriftUtil.loadFromAsset(Host.app(), "no_such_asset.json", Config.class));
    }

    /**
     * Fields of an unknown id (every type, nested ones included) and known ids of the wrong type
     * come first in the document; the good fields after them are read only if skip kept its place.
     */
    @Test
    public void unknownAndMistypedFieldsAreSkipped() throws Exception {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        TJSONProtocol p = new TJSONProtocol(new TIOStreamTransport(os));
        // The JSON protocol writes field ids and type tags but no names, so every struct and field
        // name is left empty.
        p.writeStructBegin(new TStruct(""));
        // id 99: a struct holding a list of structs and a map
        field(p, TType.STRUCT, 99);
        p.writeStructBegin(new TStruct(""));
        field(p, TType.LIST, 1);
        // Structs nested inside an unknown field make skip recurse through struct, list and struct
        // again.
        p.writeListBegin(new TList(TType.STRUCT, 2));
        for (int i = 0; i < 2; i++) {
            p.writeStructBegin(new TStruct(""));
            field(p, TType.I32, 1);
            p.writeI32(i);
            p.writeFieldEnd();
            p.writeFieldStop();
            p.writeStructEnd();
        }
        p.writeListEnd();
        p.writeFieldEnd();
        field(p, TType.MAP, 2);
        // A map whose values are lists, so skipping must go one level deeper.
        p.writeMapBegin(new TMap(TType.STRING, TType.LIST, 1));
        p.writeString("k");
        p.writeListBegin(new TList(TType.DOUBLE, 2));
        p.writeDouble(1.5);
        p.writeDouble(-2.25);
        p.writeListEnd();
        p.writeMapEnd();
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();
        p.writeFieldEnd();
        // unknown ids of the scalar and container types
        field(p, TType.BOOL, 90);
        p.writeBool(true);
        p.writeFieldEnd();
        // a byte and an i16 are JSON numbers, as an i32 is
        field(p, TType.BYTE, 91);
        p.writeI32(1);
        p.writeFieldEnd();
        field(p, TType.I16, 92);
        p.writeI32(2);
        p.writeFieldEnd();
        field(p, TType.SET, 93);
        // TJSONProtocol encodes a set the same way as a list, so a one-element i64 list forms the
        // set field's body.
        p.writeListBegin(new TList(TType.I64, 1));
        p.writeI64(5L);
        p.writeListEnd();
        p.writeFieldEnd();
        field(p, TType.MAP, 94);
        // A map from i32 to an empty struct, whose value holds only the stop marker.
        p.writeMapBegin(new TMap(TType.I32, TType.STRUCT, 1));
        p.writeI32(1);
        p.writeStructBegin(new TStruct(""));
        p.writeFieldStop();
        p.writeStructEnd();
        p.writeMapEnd();
        p.writeFieldEnd();
        // known ids, wrong types: category (string) as i32, label (string) as a list, ts (i64) as string
        field(p, TType.I32, 1);
        p.writeI32(5);
        p.writeFieldEnd();
        field(p, TType.LIST, 3);
        p.writeListBegin(new TList(TType.STRING, 1));
        p.writeString("x");
        p.writeListEnd();
        p.writeFieldEnd();
        field(p, TType.STRING, 8);
        p.writeString("not a long");
        p.writeFieldEnd();
        // the good fields
        field(p, TType.STRING, 2);
        p.writeString("finish");
        p.writeFieldEnd();
        field(p, TType.I32, 7);
        p.writeI32(9);
        p.writeFieldEnd();
        p.writeFieldStop();
        p.writeStructEnd();

        Event event = ThriftUtil.deserialize(os.toByteArray(), Event.class);
        assertEquals("finish", event.getEvent_code());
        assertEquals(9, event.getEvent_occurred_ver());
        // Category, label and ts arrived only with wrong types, so all three must stay unset.
        assertNull(event.getCategory());
        assertNull(event.getLabel());
        // ts is a primitive long, so its absence shows through isSetTs and not through a null
        // getter.
        assertFalse(event.isSetTs());
    }

    private static void field(TJSONProtocol p, byte type, int id) throws TException {
        // Only the type and the id matter to the reader; the field name is left empty.
        p.writeFieldBegin(new TField("", type, (short) id));
    }
}
