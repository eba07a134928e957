/*
 * Small stream helpers: read a stream fully into a byte array, and close anything without
 * throwing.
 */
package com.an.analytics.util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class IOUtil {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Any exception from close, checked or runtime, is dropped.
            closeable.close();
        } catch (Exception ignore) {
        }
    }

    /**
     * Reads the stream to its end; the caller closes it.
     */
    public static byte[] toBytes(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[4096];
        int n;
        // read returns the count actually filled, so a 10000-byte stream arrives as 4096, 4096 and
        // 1808 bytes before -1 ends the loop.
        while ((n = is.read(buffer)) != -1) {
            bos.write(buffer, 0, n);
        }
        return bos.toByteArray();
    }
}
