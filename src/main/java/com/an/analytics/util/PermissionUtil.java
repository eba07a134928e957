/*
 * Reports whether the app may draw overlay windows as a GRANT_MODE_ code. The check depends on the
 * OS level: a fixed code on the oldest releases, a reflective AppOpsManager.checkOp call from
 * KitKat up to Marshmallow, and Settings.canDrawOverlays backed by checkOpNoThrow from Marshmallow
 * on. Each raw app-op mode passes through toOverlayGrantMode, so callers see GRANT_MODE_ numbers
 * rather than the platform's.
 */
package com.an.analytics.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import com.an.analytics.sn.model.protoConstants;

import java.lang.reflect.Method;

public class PermissionUtil {

    // AppOpsManager OP_SYSTEM_ALERT_WINDOW
    private static final int OP_SYSTEM_ALERT_WINDOW = 24;

    public static final int GRANT_MODE_ALLOWED = 1;
    public static final int GRANT_MODE_ERRORED = 2;
    public static final int GRANT_MODE_IGNORED = 0;
    public static final int GRANT_MODE_DEFAULT = 3;
    public static final int GRANT_MODE_LOW_VERSION = 11;
    public static final int GRANT_MODE_NOT_GRANTED = 10;

    public static int getOverlayGrantMode(Context context) {
        int grantMode = GRANT_MODE_NOT_GRANTED;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            grantMode = GRANT_MODE_LOW_VERSION;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                Object manager = context.getSystemService(protoConstants.APP_OPS_SERVICE);
                // The int-op overload of checkOp is looked up by reflection. Any failure here goes
                // to the catch and yields GRANT_MODE_ERRORED, whether the service is null, the
                // method is absent or the result is not an Integer.
                Method m = manager.getClass().getMethod(protoConstants.checkOp, new Class[] { int.class, int.class, String.class });
                m.setAccessible(true);
                grantMode = toOverlayGrantMode((Integer) m.invoke(manager,
                        new Object[] { OP_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName() }));

            } catch (Exception e) {
                grantMode = GRANT_MODE_ERRORED;
                e.printStackTrace();
            }
        } else {
            AppOpsManager manager = (AppOpsManager) context
                    .getSystemService(protoConstants.APP_OPS_SERVICE);

            // A true answer from Settings goes straight to ALLOWED. Only a false answer leads to
            // reading the app-op mode, so callers can still tell ignored, errored and default
            // apart.
            boolean canDrawOverlays = Settings.canDrawOverlays(context);
            if (canDrawOverlays) {
                grantMode = toOverlayGrantMode(AppOpsManager.MODE_ALLOWED);
            } else {
                grantMode = toOverlayGrantMode(manager
                        .checkOpNoThrow(protoConstants.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName()));
            }

        }
        return grantMode;
    }

    /**
     * Swaps the platform numbering for the GRANT_MODE_ one: MODE_ALLOWED (0) becomes 1 and
     * MODE_IGNORED (1) becomes 0, while errored (2) and default (3) keep their numbers. Any other
     * mode is returned as it is.
     */
    public static int toOverlayGrantMode(int mode) {
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return GRANT_MODE_ALLOWED;
        } else if (mode == AppOpsManager.MODE_IGNORED) {
            return GRANT_MODE_IGNORED;
        } else if (mode == AppOpsManager.MODE_ERRORED) {
            return GRANT_MODE_ERRORED;
        } else if (mode == AppOpsManager.MODE_DEFAULT) {
            return GRANT_MODE_DEFAULT;
        }
        return mode;
    }
}
