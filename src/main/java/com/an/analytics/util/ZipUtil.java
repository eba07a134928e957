/*
 * Forwards to ConfigV3.zip, and any IOException it throws reaches the caller unchanged.
 */
package com.an.analytics.util;

import com.an.analytics.util.config.ConfigV3;

import java.io.IOException;

public class ZipUtil {

    /**
     * Gzip, the format that ConfigV3.unzip reads; the same code as ConfigV3.zip.
     */
    public static byte[] zip(byte[] bytes) throws IOException {
        return ConfigV3.zip(bytes);
    }
}
