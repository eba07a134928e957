/*
 * Small replacement for the process-list library (com.jaredrummler.android.processes), which is
 * served only as an AAR: one running app process read from /proc.
 */
package com.jaredrummler.android.processes.models;

public class AndroidAppProcess {

    public final String name;

    /**
     * The library's constructor takes a pid and reads /proc.
     */
    public AndroidAppProcess(String name) {
        this.name = name;
    }

    /** The package: the process name before any ':' suffix. */
    public String getPackageName() {
        int idx = name.indexOf(':');
        return idx >= 0 ? name.substring(0, idx) : name;
    }
}
