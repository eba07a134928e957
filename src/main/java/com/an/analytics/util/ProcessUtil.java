/*
 * Reads identity facts about the current process: its name, its Linux UID and several
 * checkRunInVirtual signals. The name and the UID each try sources in turn, and the first
 * non-empty answer is kept in a static field for the life of the process. The name tries a per-pid
 * file before ActivityManager; the UID tries PackageManager, then a per-pid status file, then
 * Process.myUid(). The checkRunInVirtual methods return raw strings or codes: UIDs from every
 * source, the files directory path, names a ps listing shows under this UID, and whether the
 * package appears among installed packages.
 */
package com.an.analytics.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.an.analytics.sn.model.protoConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProcessUtil {
    /**
     * Cached result of getProcessName. An empty string also counts as cached, so once both lookups
     * fail, later calls return "" without trying again.
     */
    private static String sProcessName = null;

    public static String getProcessName(Context context) {
        if (sProcessName != null) {
            return sProcessName;
        }
        sProcessName = getProcessNameByProc();

        if (StringUtil.isEmpty(sProcessName)) {
            sProcessName = getProcessNameByRunningApp(context);
        }
        return sProcessName;
    }

    public static String getProcessNameByProc() {
        String processName = "";
        BufferedReader cmdlineReader = null;
        try {
            // The path joins protoConstants._proc_, the pid and protoConstants._cmdline. A null
            // first line makes trim throw, which the catch turns into "". trim also strips leading
            // and trailing characters at or below a space, NUL included.
            cmdlineReader = new BufferedReader(new FileReader(new File(
                    protoConstants._proc_
                    + android.os.Process.myPid() + protoConstants._cmdline)));
            processName = cmdlineReader.readLine().trim();
        } catch (Exception e) {
            processName = "";
        } finally {
            IOUtil.closeQuietly(cmdlineReader);
        }
        return processName;
    }

    public static String getProcessNameByRunningApp(Context c) {
        String processName = "";
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningAppProcesses can return null, which throws here and ends as "". No process
            // with a matching pid also gives "".
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception e) {
            processName = "";
        }
        return processName;
    }

    public static String getUidByPm(Context context) {
        String s = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), 0);
            // The uid from ApplicationInfo as a decimal string. If the package lookup throws, the
            // result is null.
            s = Integer.toString(info.uid);
        } catch (Exception e) {
            s = null;
        }
        return s;
    }

    public static String getUidByProc() {
        String s = null;
        try {
            String statusPath = protoConstants._proc_ + android.os.Process.myPid() + "/" + protoConstants.status;
            String statusInfo = StringUtil.toString(new File(statusPath), protoConstants.utf_8);
            if (!TextUtils.isEmpty(statusInfo)) {
                // Only the first line containing protoConstants.Uid_ is used, and only its second
                // whitespace-separated field. A line with fewer fields gives null through
                // stringAt's default. Any exception is swallowed and also leaves null.
                String[] lines = statusInfo.split(LINE_SEPARATOR);
                for (String line : lines) {
                    if (line.contains(protoConstants.Uid_)) {
                        String[] parts = line.split("\\s+");
                        s = StringUtil.stringAt(parts, 1, null);
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return s;
    }

    public static String getUid(Context context) {
        // Process.myUid() cannot fail, so the result is never empty, even when both earlier
        // sources give null or "".
        String s = getUidByPm(context);
        if (TextUtils.isEmpty(s)) {
            s = getUidByProc();
            if (TextUtils.isEmpty(s)) {
                s = Integer.toString(android.os.Process.myUid());
            }
        }
        return s;
    }

    private static String sUid;

    /**
     * getUid never returns null, so the first call always fills the cache and later calls never
     * recompute.
     */
    public static String getUidCached(Context context) {
        if (sUid != null) {
            return sUid;
        }
        sUid = getUid(context);
        return sUid;
    }

    // 10034 -> "u0_a34"
    public static String formatPsUid(String fUid) {
        String s = null;
        try {
            // Another trace: "10123" gives "u0_a123". A null or non-numeric input makes parseInt
            // throw, and the method returns null. The user prefix is always u0.
            s = "u0_a" + (Integer.parseInt(fUid) - 10000);
        } catch (Exception e) {

        }
        return s;
    }

    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static String checkRunInVirtualUids(Context context) {
        // Collects the UID from each source in pm, proc, kernel order, comma-joined so they can be
        // compared in one string. The first two may be null.
        String[] arr = { getUidByPm(context), getUidByProc(), Integer.toString(android.os.Process.myUid()) };
        return StringUtil.join(arr, ",");
    }

    public static String checkRunInVirtualFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String checkRunInVirtualPs(Context context) {
        InputStream is = null;
        Process process = null;
        String s = null;
        try {
            // The owner column of each ps line is matched against the status-file UID after
            // formatPsUid rewrites it.
            String fUid = formatPsUid(getUidByProc());
            process = Runtime.getRuntime().exec(protoConstants.COMMAND_PS);
            is = process.getInputStream();
            List<String> lines = StringUtil.readLines(is);
            List<String> ids = new ArrayList<String>();
            for (String line : lines) {
                String[] parts = line.split("\\s+");
                String uid = StringUtil.stringAt(parts, 0, null);
                if (StringUtil.equals(uid, fUid)) {
                    // The last column is kept unless it equals protoConstants.ps or contains a
                    // slash.
                    String pkg = parts[parts.length - 1];
                    if (pkg != null && !protoConstants.ps.equals(pkg)) {
                        if (!pkg.contains("/")) {
                            ids.add(parts[parts.length - 1]);
                        }
                    }
                }
            }
            // Sorting makes the joined string independent of the order ps prints. Any exception
            // leaves s null.
            Collections.sort(ids);
            s = StringUtil.join(ids, ",");
        } catch (Exception e) {
        } finally {
            IOUtil.closeQuietly(is);
            // Ends ps if it still runs and closes its other pipes.
            if (process != null) {
                process.destroy();
            }
        }
        return s;
    }

    public static int checkRunInVirtualInstalledPkgs(Context context) {
        // Returns 0 when the own package is absent from getInstalledPackages, 1 when it is
        // present, and 2 when the query throws.
        int runInVirtual = 0;
        try {
            String pkg = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            List<PackageInfo> pkgs = manager.getInstalledPackages(0);
            for (PackageInfo p : pkgs) {
                if (pkg.equals(p.packageName)) {
                    runInVirtual = 1;
                    break;
                }
            }
        } catch (Exception e) {
            runInVirtual = 2;
        }
        return runInVirtual;
    }

}
