/*
 * Small replacement for the process-list library (com.jaredrummler.android.processes), which is
 * served only as an AAR: lists the app processes found under /proc.
 */
package com.jaredrummler.android.processes;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AndroidProcesses {

    /** An app process is named after its package, optionally with a ":name" suffix. */
    private static final Pattern APP_NAME = Pattern.compile("[a-zA-Z][\\w]*(\\.[\\w]+)+(:[\\w.]+)?");

    public static List<AndroidAppProcess> getRunningAppProcesses() {
        List<AndroidAppProcess> processes = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) {
            return processes;
        }
        for (File dir : dirs) {
            if (!dir.getName().matches("\\d+")) {
                continue;
            }
            String name = readCmdline(new File(dir, "cmdline"));
            // Only the name pattern picks app processes here, and entries carry no pid, unlike the
            // library, whose entries hold the pid they were read from.
            if (name != null && APP_NAME.matcher(name).matches()) {
                processes.add(new AndroidAppProcess(name));
            }
        }
        return processes;
    }

    /** The first NUL-separated word of a cmdline file, null when it can't be read. */
    static String readCmdline(File file) {
        try (InputStream is = new FileInputStream(file)) {
            byte[] bytes = is.readAllBytes();
            int end = 0;
            while (end < bytes.length && bytes[end] != 0) {
                end++;
            }
            return new String(bytes, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
