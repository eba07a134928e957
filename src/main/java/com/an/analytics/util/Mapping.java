/*
 * Loads a JSON table from an asset once per process and uses it to translate runtime class names
 * into stored names. If loading or parsing throws, shared() keeps an instance with no table and
 * lookups return the class's own names. Both lookups key on Class.getName() and fall back to it
 * for unlisted classes.
 */
package com.an.analytics.util;

import android.content.Context;

import com.an.analytics.sn.model.protoConstants;

import org.json.JSONObject;

public class Mapping {
    private static Mapping sShared;

    private final JSONObject mMapping;

    /**
     * 加载混淆后的mapping
     */
    public static Mapping shared(Context context) {
        if (sShared != null) {
            return sShared;
        }

        // The repeated check inside the lock stops two threads that both saw null from loading
        // twice.
        synchronized (Mapping.class) {
            if (sShared != null) {
                return sShared;
            }

            try {
                JSONObject m = new JSONObject(AssetsUtil.checkCryptAssets(context, protoConstants.mapping, null));
                sShared = new Mapping(m);
            } catch (Throwable e) {
                // A failed load is cached too, so it is not retried.
                sShared = new Mapping(null);
            }
            return sShared;
        }
    }

    private Mapping(JSONObject m) {
        mMapping = m;
    }

    /**
     * 获得混淆前的name
     */
    public String getOriginName(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }

        if (mMapping == null) {
            return clazz.getName();
        }

        String name = clazz.getName();
        String origin = mMapping.optString(name, null);
        return origin != null ? origin : name;
    }

    /**
     * 获得混淆前的simpleName
     */
    public String getOriginSimpleName(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }

        if (mMapping == null) {
            return clazz.getSimpleName();
        }

        String name = clazz.getName();
        String origin = mMapping.optString(name, null);
        if (origin == null) {
            origin = name;
        }

        // Cuts after the last '.' or '$', so "a.b.Outer$Inner" gives "Inner"; a name with neither
        // is kept whole.
        int idx = Math.max(origin.lastIndexOf("."), origin.lastIndexOf("$"));
        if (idx >= 0) {
            origin = origin.substring(idx + 1);
        }

        return origin;
    }

    public String getOriginName(Object o) {
        return o != null ? getOriginName(o.getClass()) : null;
    }

    public String getOriginSimpleName(Object o) {
        return o != null ? getOriginSimpleName(o.getClass()) : null;
    }
}
