/*
 * Decides which mechanism, if any, can show the foreground app, and reports it as one of the
 * APP_TOP_TYPE_ codes. getAppTopType tries the options in a fixed order, using
 * isRunningAppProcessWork and isUsageStatsGranted, and falls back to the AndroidProcesses
 * library's process list.
 */
package com.an.analytics.util;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.an.analytics.sn.model.protoConstants;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.List;

public class RunningAppUtil {

    public static final int APP_TOP_TYPE_NONE                     = 0;
    public static final int APP_TOP_TYPE_RUNNING_TASK             = 1;
    public static final int APP_TOP_TYPE_RUNNING_APP_PROCESS      = 2;
    public static final int APP_TOP_TYPE_USAGE_STATS              = 3;
    public static final int APP_TOP_TYPE_PROC_LIST                = 4;

    /**
     * @return true if the user allow to get apptop monitor
     */
    public static boolean isUsageStatsGranted(Context context) {
        boolean granted = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(protoConstants.APP_OPS_SERVICE);
                // The check uses this app's own uid. On pre-Lollipop devices, or if the lookup
                // throws, the result stays false.
                int mode = appOps.checkOpNoThrow(protoConstants.android_get_usage_stats,  android.os.Process.myUid(), context.getPackageName());
                if (mode == AppOpsManager.MODE_DEFAULT) {
                    // fall back to the permission check when the op mode is default
                    granted = (context.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED);
                } else if (mode == AppOpsManager.MODE_ALLOWED) {
                    granted = true;
                } else {
                    granted = false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return granted;
    }

    public static int getAppTopType(Context context) {
        int type = APP_TOP_TYPE_NONE;
        // Order of preference: pre-Lollipop always gets RUNNING_TASK, then running app processes,
        // then usage stats, then the library process list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            type = APP_TOP_TYPE_RUNNING_TASK;
        } else if (isRunningAppProcessWork(context)) {
            type = APP_TOP_TYPE_RUNNING_APP_PROCESS;
        } else if(isUsageStatsGranted(context)){
            type = APP_TOP_TYPE_USAGE_STATS;
        } else {
            String myPkg = context.getPackageName();
            try {
                // PROC_LIST is returned as soon as the list shows a process of another package. A
                // list holding only this package, a null list or an exception leaves NONE.
                List<AndroidAppProcess> aaps = AndroidProcesses.getRunningAppProcesses();
                if (aaps != null) {
                    for (AndroidAppProcess aap : aaps) {
                        if (aap != null) {
                            if (!myPkg.equals(aap.getPackageName())) {
                                return APP_TOP_TYPE_PROC_LIST;
                            }
                        }
                    }
                }
            } catch (Exception ex) {

            }
        }
        return type;
    }

    public static boolean isRunningAppProcessWork(Context context) {
        boolean workable = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            workable = false;
        } else {
            // Starts true, so an exception from the lookup still reports the method as workable.
            workable = true;
            try {
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfos = am.getRunningAppProcesses();
                // A null list, or one with fewer than two entries, cannot show a process beyond
                // one, so the method counts as unusable.
                if (runningAppProcessInfos == null || runningAppProcessInfos.size() < 2) {
                    workable = false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return workable;
    }

}
