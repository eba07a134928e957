/*
 * Reports two network conditions as small integer flags: whether a system HTTP proxy is configured
 * and whether a tunnel interface is active.
 */
package com.an.analytics.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkUtil {

    /**
     * 1 when an http proxy is set, else 0.
     */
    public static int getProxyStatus(Context context) {
        // Only the JVM property http.proxyHost is read; an empty value counts as no proxy.
        return StringUtil.isEmpty(System.getProperty("http.proxyHost")) ? 0 : 1;
    }

    /**
     * 1 when a tunnel interface (tun, ppp, ipsec) is up, 0 when none is, -1 when the interfaces
     * can't be listed.
     */
    public static int getVpnStatus() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return 0;
            }
            for (NetworkInterface ni : Collections.list(interfaces)) {
                String name = ni.getName();
                // An interface must be up and match by name prefix: tun0 up gives 1, a ppp0 that
                // is down is passed over, and wlan0 never counts.
                if (ni.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("ipsec"))) {
                    return 1;
                }
            }
            return 0;
        } catch (Throwable e) {
            return -1;
        }
    }
}
