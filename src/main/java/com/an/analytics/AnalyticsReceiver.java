/*
 * Receiver that turns two broadcasts into service work. A connectivity change starts a sync only
 * when the active network is connected. A referrer broadcast is forwarded as a new broadcast
 * limited to this app's package, and the referrer string is then passed to the service.
 */
package com.an.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.an.analytics.sn.model.protoConstants;
import com.an.analytics.util.log.Logger;
import com.an.analytics.util.log.LoggerFactory;

public class AnalyticsReceiver extends BroadcastReceiver {

    private static final Logger log = LoggerFactory.getLogger(AnalyticsReceiver.class);

    /*
     * 回传
     */
    public static final String ACTION_REFERRER(Context context) {
        // Action string prefixed with the package name, so each app using this library gets its
        // own action.
        return context.getPackageName() + protoConstants.ANALYTICS_REFERRER;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        try {
            /* 网络变化 */
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager manager =
                        (ConnectivityManager) context
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                // With no active network, or one that is not yet connected, nothing is started.
                if (info != null && info.isConnected()) {
                    AnalyticsServiceUtil.startConnectivitySync(context);
                }
            } else if (protoConstants.ACTION_REFERRER.equals(action)) {

                String referrer = intent.getStringExtra(protoConstants.referrer);

                // Limiting the forwarded broadcast to this package means only receivers inside the
                // app get the referrer.
                Intent referrerIntent = new Intent(ACTION_REFERRER(context));
                referrerIntent.putExtra(protoConstants.referrer, referrer);
                referrerIntent.setPackage(context.getPackageName());
                context.sendBroadcast(referrerIntent);

                AnalyticsServiceUtil.startReferrer(context, referrer);
            }
        } catch (Exception e) {

        }
    }
}
