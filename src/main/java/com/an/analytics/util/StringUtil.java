/*
 * Null-tolerant string helpers: emptiness and equality checks, joining, reading lines and files,
 * bounded array access, trailing-slash trimming and query-string parsing. Most return null or a
 * default for null input instead of throwing.
 */
package com.an.analytics.util;

import com.an.analytics.sn.model.protoConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StringUtil {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(String a, String b) {
        // Two nulls are equal; a null and any string, even an empty one, are not.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A null element is joined as an empty string.
     */
    public static String join(String[] parts, String separator) {
        // A null array or list gives null, not an empty string.
        return parts == null ? null : join(Arrays.asList(parts), separator);
    }

    public static String join(List<String> parts, String separator) {
        if (parts == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The separator goes before every part after the first: {"a", null, "c"} with "," gives
        // "a,,c".
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            String part = parts.get(i);
            sb.append(part != null ? part : "");
        }
        return sb.toString();
    }

    public static List<String> readLines(InputStream is) throws IOException {
        List<String> lines = new ArrayList<String>();
        // Decodes as UTF-8 and drops the line terminators; the stream is left open for the caller.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, protoConstants.utf_8));
        String line;
        while ((line = reader.readLine()) != null) {
            lines.add(line);
        }
        return lines;
    }

    public static String stringAt(String[] parts, int index, String def) {
        // A null array or an out-of-range index gives def, so stringAt({"x"}, 1, "d") is "d"; a
        // null element in range comes back as null, not def.
        return parts != null && index >= 0 && index < parts.length ? parts[index] : def;
    }

    public static String toString(Object o) {
        return o != null ? o.toString() : null;
    }

    public static String toString(File file, String charset) throws IOException {
        InputStream is = new FileInputStream(file);
        // The stream is closed even when reading or decoding fails.
        try {
            return new String(IOUtil.toBytes(is), charset);
        } finally {
            IOUtil.closeQuietly(is);
        }
    }

    /**
     * Drops every trailing '/', so "http://a.b/" gives "http://a.b".
     */
    public static String trimEndSlash(String s) {
        if (s == null) {
            return null;
        }
        int end = s.length();
        // end stops at 0, so "///" gives an empty string.
        while (end > 0 && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(0, end);
    }

    /**
     * "a=1&b=2" gives {a=1, b=2}; keys and values are URL-decoded, a part without '=' maps to "".
     */
    public static Map<String, String> decodeUrlParameters(String query) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        if (isEmpty(query)) {
            return params;
        }
        // Empty pieces, as between "&&", are skipped; a repeated key keeps its last value, while
        // the map keeps the order in which keys first appeared.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            // Only the first '=' splits, so "a=b=c" maps a to "b=c".
            int idx = pair.indexOf('=');
            String key = idx >= 0 ? pair.substring(0, idx) : pair;
            String value = idx >= 0 ? pair.substring(idx + 1) : "";
            params.put(decode(key), decode(value));
        }
        return params;
    }

    private static String decode(String s) {
        try {
            // URLDecoder also turns '+' into a space; malformed input such as "%zz" throws, and
            // the text is then kept as given.
            return URLDecoder.decode(s, protoConstants.utf_8);
        } catch (Exception e) {
            return s;
        }
    }
}
