/*
 * Reads a packaged asset into a UTF-8 string, logging and returning null when it is missing or
 * unreadable.
 */
package com.an.analytics.util;

import android.content.Context;

import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.log.Logger;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class AssetsUtil {

    /**
     * The text of a plain asset, or null when it is missing or unreadable. Nothing is decoded.
     */
    public static String checkCryptAssets(Context context, String name, Logger log) {
        InputStream is = null;
        try {
            is = context.getAssets().open(name);
            return new String(IOUtil.toBytes(is), protoConstants.utf_8);
        } catch (FileNotFoundException e) {
            if (log != null) {
                log.debug("asset not found: " + name);
            }
        } catch (Exception e) {
            if (log != null) {
                log.warn("asset not read: " + name, e);
            }
        } finally {
            // Runs on every path; is stays null when open failed, which closeQuietly ignores.
            IOUtil.closeQuietly(is);
        }
        return null;
    }
}
