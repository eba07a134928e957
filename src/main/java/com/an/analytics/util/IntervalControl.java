/*
 * Keeps a minimum gap between events by storing the last event time under one SharedPreferences
 * key. Callers ask check() whether more than the minimum has passed, then call commit() once they
 * act; clear() removes the key so the stored time reads as 0.
 */
package com.an.analytics.util;

import android.content.SharedPreferences;

/**
 * 最小事件间隔控制
 */
public class IntervalControl {

    final SharedPreferences mSp;
    final String mTimeKey;
    final long mMinInterval;

    public IntervalControl(SharedPreferences sp, String timeKey, long minInterval, boolean init) {
        if (sp == null || timeKey == null) {
            throw new NullPointerException();
        }

        mSp = sp;
        mTimeKey = timeKey;
        mMinInterval = minInterval;

        // Seeding only an absent key keeps a stored time across restarts, and makes the first
        // check wait a full interval.
        if (init && !mSp.contains(mTimeKey)) {
            SharedPreferences.Editor e = mSp.edit();
            e.putLong(mTimeKey, System.currentTimeMillis());
            e.apply();
        }
    }

    public IntervalControl(SharedPreferences sp, String timeKey, long minInterval) {
        this(sp, timeKey, minInterval, false);
    }

    public boolean checkInterval(long current) {
        long lastTime = lastTime();
        // The comparison is strictly greater: with a 1000 minimum and a last time of 5000, a
        // current time of 6000 fails and 6001 passes.
        return current - lastTime > mMinInterval;
    }

    public boolean check() {
        return checkInterval(System.currentTimeMillis());
    }

    public void commit() {
        commit(System.currentTimeMillis());
    }

    public void commit(long time) {
        SharedPreferences.Editor e = mSp.edit();
        e.putLong(mTimeKey, time);
        e.apply();
    }

    /**
     * 清空
     */
    public void clear() {
        SharedPreferences.Editor e = mSp.edit();
        e.remove(mTimeKey);
        e.apply();
    }

    public long minInterval() {
        return mMinInterval;
    }

    public long lastTime() {
        return mSp.getLong(mTimeKey, 0L);
    }
}
