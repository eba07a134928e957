/*
 * Static helpers for reading and shallow-merging org.json objects while tolerating null objects.
 */
package com.an.analytics.util;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonUtil {
    /**
     * object为null时返回null，否则缺省值为空串
     */
    public static String optString(JSONObject object, String name) {
        return object == null ? null : object.optString(name);
    }

    /**
     * 将source的键值合并到target，任一为null时不处理
     */
    public static void mergeTo(JSONObject source, JSONObject target) {
        if (source != null && target != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // Keys already in target are overwritten by the source value; a key whose put
                    // throws is skipped so the rest still copy.
                    target.put(key, source.get(key));
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }
}
