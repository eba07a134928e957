/*
 * Converts Thrift TBase objects to and from JSON in two forms. One is bytes produced through
 * TJSONProtocol over in-memory streams (serialize, deserialize). The other is org.json objects
 * filled by the objects' own JSONObject read and write methods (toJson, fromJson, toString). The
 * byte form backs the SharedPreferences helpers, which store it as a string, and the org.json form
 * backs asset loading and array parsing. Nearly every method catches Throwable and returns null or
 * a partial result instead of throwing.
 */
package org.apache.thrift;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.internal.protocol.protoConstants;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TIOStreamTransport;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;

/**
 * JSON 序列化工具类.
 */
public class ThriftUtil {

    /**
     * 序列化. 不压缩. 直接使用 JSON 序列化后的字节流
     *
     * @param object 需要序列化的对象
     * @return 序列化后的字节数组.
     */
    public static byte[] serialize(TBase object) {
        byte[] result = null;
        if (object != null) {
            try {
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                TIOStreamTransport trans = new TIOStreamTransport(os);
                TProtocol proto = new TJSONProtocol(trans);
                // The protocol writes into the byte stream; closing the transport also closes the
                // ByteArrayOutputStream, whose contents stay readable through toByteArray.
                object.write(proto);
                trans.close();
                result = dump(os.toByteArray());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Null for a null object or for any failure, so callers must check before using the bytes.
        return result;
    }

    /**
     * 反序列化. 不压缩. 直接从 JSON 序列化后的字节流反序列化为对象.
     *
     * @param bytes      字节数组
     * @param objectType 对象类型
     * @return 对象；bytes 为 null 或实例化失败时返回 null
     */
    public static <T extends TBase> T deserialize(byte[] bytes, Class<T> objectType) {
        T object = null;
        if (bytes != null) {
            try {
                // newInstance needs an accessible no-argument constructor; if read fails after
                // this, the partly filled instance is returned, not null.
                object = objectType.newInstance();
                ByteArrayInputStream is = new ByteArrayInputStream(dump(bytes));
                TIOStreamTransport trans = new TIOStreamTransport(is);
                TProtocol proto = new TJSONProtocol(trans);
                object.read(proto);
                trans.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * Returns its argument unchanged, so the stored bytes are exactly the TJSONProtocol output in
     * both directions.
     */
    static byte[] dump(byte[] bytes) {
        return bytes;
    }

    public static JSONObject toJson(TBase object) {
        JSONObject result = null;
        if (object == null) {
            return null;
        }
        try {
            result = new JSONObject();
            // Uses the TBase write overload that fills a JSONObject directly, without a protocol.
            object.write(result);
        } catch (Throwable e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    public static JSONArray toJson(Collection<? extends TBase> objects) {
        JSONArray result = null;
        if (objects == null) {
            return null;
        }
        try {
            result = new JSONArray();
            Iterator<? extends TBase> iter = objects.iterator();
            while (iter.hasNext()) {
                // The single-object toJson catches its own failures, so a null or failing element
                // is put as null at its index and the rest of the array is still built.
                JSONObject o = toJson(iter.next());
                result.put(o);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static <T extends TBase> T fromJson(JSONObject json, Class<T> objectType) {
        T object = null;
        if (json != null) {
            try {
                object = objectType.newInstance();
                // As in deserialize, a failure inside read returns the partly filled instance.
                object.read(json);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    public static <T extends TBase> T fromJson(String json, Class<T> objectType) {
        T object = null;
        if (json != null) {
            try {
                // Parsing happens before instantiation, so malformed text returns null without
                // creating an object.
                JSONObject j = new JSONObject(json);
                object = objectType.newInstance();
                object.read(j);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    public static <T extends TBase> List<T> fromJsonArray(JSONArray json, Class<T> objectType) {
        List<T> list = null;
        if (json != null) {
            try {
                list = new ArrayList<T>(json.length());
                for (int i = 0; i < json.length(); i++) {
                    // optJSONObject yields null for a non-object element, and fromJson(null)
                    // returns null, so the list keeps one entry per index; for [{...}, 5] the
                    // result is [object, null].
                    JSONObject j = json.optJSONObject(i);
                    T object = fromJson(j, objectType);
                    list.add(object);
                }
            } catch (Throwable e) {
                // 已解析的部分仍然返回
                e.printStackTrace();
            }
        }
        return list;
    }

    public static <T extends TBase> List<T> fromJsonArray(String json, Class<T> objectType) {
        List<T> list = null;
        if (json != null) {
            try {
                // Malformed text fails here, before the list exists, so the result is null rather
                // than an empty list.
                JSONArray j = new JSONArray(json);
                list = new ArrayList<T>(j.length());
                for (int i = 0; i < j.length(); i++) {
                    JSONObject jo = j.optJSONObject(i);
                    T object = fromJson(jo, objectType);
                    list.add(object);
                }
            } catch (Throwable e) {
                // 已解析的部分仍然返回
                e.printStackTrace();
            }
        }
        return list;
    }

    public static String toString(TBase object) {
        String result;
        try {
            if (object == null) {
                // A null object gives the protoConstants._null text rather than a null reference.
                result = protoConstants._null;
            } else {
                JSONObject jo = new JSONObject();
                object.write(jo);
                result = jo.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Falls back to the object's own toString; object cannot be null here, because the
            // null branch cannot throw.
            result = object.toString();
        }
        return result;
    }

    public static String toString(Collection<? extends TBase> objects) {
        String result;
        try {
            if (objects == null) {
                result = protoConstants._null;
            } else {
                JSONArray arr = new JSONArray();
                Iterator<? extends TBase> iterator = objects.iterator();
                while (iterator.hasNext()) {
                    TBase o = iterator.next();
                    JSONObject jo = null;
                    // Null elements are put as null entries in place, keeping positions aligned
                    // with the collection.
                    if (o != null) {
                        jo = toJson(o);
                    }
                    arr.put(jo);
                }

                result = arr.toString();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = objects.toString();
        }
        return result;
    }

    public static <T extends TBase> void saveToPref(SharedPreferences prefs, String key, T value) {
        if (value == null || prefs == null) {
            return;
        }

        try {
            // If serialize fails it returns null, the String constructor then throws, and the
            // catch below means nothing is written.
            String s = new String(serialize(value), protoConstants.utf_8);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, s);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, without reporting errors.
            editor.apply();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static <T extends TBase> T loadFromPref(SharedPreferences prefs, String key, Class<T> prototype) {
        if (prefs == null) {
            return null;
        }

        T result = null;

        try {
            String value = prefs.getString(key, null);
            // An empty stored string counts as a missing key.
            if (value == null || value.isEmpty()) {
                return null;
            }

            // Encodes with the same protoConstants.utf_8 charset used when saving, so the string
            // turns back into the protocol bytes it came from.
            result = deserialize(value.getBytes(protoConstants.utf_8), prototype);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static <T extends TBase> void saveToPref(Context context, String prefs, String key, T value) {
        if (value == null) {
            return;
        }

        try {
            // A null context throws inside the try and is only printed, so nothing is saved.
            SharedPreferences pf = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
            if (pf == null) {
                return;
            }

            String s = new String(serialize(value), protoConstants.utf_8);
            SharedPreferences.Editor editor = pf.edit();
            editor.putString(key, s);
            editor.apply();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static <T extends TBase> T loadFromPref(Context context, String prefs, String key, Class<T> prototype) {

        T result = null;

        try {
            SharedPreferences pf = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
            if (pf == null) {
                return null;
            }

            String value = pf.getString(key, null);
            if (value == null || value.isEmpty()) {
                return null;
            }

            result = deserialize(value.getBytes(protoConstants.utf_8), prototype);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }

        return result;
    }

    public static <T extends TBase> T loadFromAsset(Context context, String filePath, Class<T> prototype) {
        // Passes no logger, so failures return null without any log output.
        return loadFromAsset(context, filePath, prototype, null);
    }

    public static <T extends TBase> T loadFromAsset(Context context, String filePath, Class<T> prototype, Logger log) {
        T result = null;

        InputStream is = null;
        try {
            is = context.getAssets().open(filePath, AssetManager.ACCESS_BUFFER);

            String json = toString(is, protoConstants.utf_8);

            result = ThriftUtil.fromJson(json, prototype);
        } catch (FileNotFoundException e) {
            // A missing asset is logged at debug level and other failures at warn; without a
            // logger both cases just return null.
            if (log != null) {
                log.debug(protoConstants.loadFromAsset__not_exist_ + filePath);
            }
        } catch (Throwable e) {
            if (log != null) {
                log.warn(protoConstants.loadFromAsset__, e);
            }
        } finally {
            // Runs on every path, so the asset stream is closed even after success; closeQuietly
            // returns at once for null.
            ThriftUtil.closeQuietly(is);
        }
        return result;
    }

    public static boolean equal(int n, TEnum e) {
        // False for a null enum, so null never matches any int.
        return e != null && n == e.getValue();
    }

    public static boolean in(int n, TEnum... ee) {
        // A null varargs array and null entries both count as no match.
        if (ee != null) {
            for (TEnum e : ee) {
                if (equal(n, e)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String toString(InputStream is, String encoding) throws Exception {
        if (is == null) {
            return null;
        }

        String result = null;

        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int l = -1;
        // Reads 1024-byte chunks until read returns 0 or -1, then decodes all bytes at once, so a
        // multi-byte character split across chunks still decodes whole. The stream is left open
        // for the caller to close.
        while ((l = is.read(buffer)) > 0) {
            bos.write(buffer, 0, l);
        }
        result = new String(bos.toByteArray(), encoding);

        return result;
    }

    public static void closeQuietly(Object bag) {
        if (bag == null) {
            return;
        }

        try {
            if (bag instanceof Closeable) {
                ((Closeable) bag).close();
            } else if (bag instanceof Cursor) {
                ((Cursor) bag).close();
            } else if (bag instanceof SQLiteDatabase) {
                ((SQLiteDatabase) bag).close();
            } else {
                // 其它类型通过反射调用其 close 方法
                Method closeMethod = bag.getClass().getDeclaredMethod(protoConstants.close);
                // getDeclaredMethod looks only at the object's own class, so a close method
                // inherited from a superclass is not found; that failure is printed like any
                // other.
                closeMethod.invoke(bag);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Map<String, String> enumProtoConstants(Class<?> constantsClass) {
        try {
            Field[] fields = constantsClass.getFields();
            Map<String, String> construct = new HashMap<String, String>();
            for (Field f : fields) {
                // getFields returns public fields, inherited ones included; only static ones are
                // kept, keyed by name. A static field that is not a String fails the cast, and the
                // whole method then returns null rather than a partial map.
                if (Modifier.isStatic(f.getModifiers())) {
                    construct.put(f.getName(), (String) f.get(null));
                }
            }
            return construct;
        } catch (Exception e) {
        }
        return null;
    }

}
