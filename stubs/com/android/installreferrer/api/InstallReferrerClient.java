/*
 * Stand-in for the app store's install-referrer library (com.android.installreferrer.api). The
 * store's service is not here: a connection answers SERVICE_UNAVAILABLE, unless a test has handed
 * in the details the store would give (setStoreDetails).
 */
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
    }

    public static final class Builder {
        private final Context mContext;

        Builder(Context context) {
            mContext = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(mContext);
        }
    }

    private static volatile ReferrerDetails sStoreDetails;

    private boolean mConnected;

    private InstallReferrerClient(Context context) {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests: the details the store answers with; null makes the service unavailable again. */
    public static void setStoreDetails(ReferrerDetails details) {
        sStoreDetails = details;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        mConnected = sStoreDetails != null;
        // The listener is called at once, inside startConnection, unlike the library, which
        // answers later, after binding to the store's service.
        listener.onInstallReferrerSetupFinished(mConnected ? InstallReferrerResponse.OK : InstallReferrerResponse.SERVICE_UNAVAILABLE);
    }

    public ReferrerDetails getInstallReferrer() {
        if (!mConnected) {
            throw new IllegalStateException("Service not connected");
        }
        return sStoreDetails;
    }

    public void endConnection() {
        mConnected = false;
    }
}
