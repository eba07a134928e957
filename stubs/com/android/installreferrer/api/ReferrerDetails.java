/*
 * Stand-in for the app store's install-referrer library (see InstallReferrerClient): the details
 * the store gives about the install.
 */
package com.android.installreferrer.api;

public class ReferrerDetails {

    private final String mInstallReferrer;
    private final long mReferrerClickTimestampSeconds;
    private final long mInstallBeginTimestampSeconds;

    /**
     * The library builds these details from the Bundle the store sends; this stub takes the three
     * values directly.
     */
    public ReferrerDetails(String installReferrer, long referrerClickTimestampSeconds, long installBeginTimestampSeconds) {
        mInstallReferrer = installReferrer;
        mReferrerClickTimestampSeconds = referrerClickTimestampSeconds;
        mInstallBeginTimestampSeconds = installBeginTimestampSeconds;
    }

    public String getInstallReferrer() {
        return mInstallReferrer;
    }

    public long getReferrerClickTimestampSeconds() {
        return mReferrerClickTimestampSeconds;
    }

    public long getInstallBeginTimestampSeconds() {
        return mInstallBeginTimestampSeconds;
    }
}
