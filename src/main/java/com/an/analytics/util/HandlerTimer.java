/*
 * Repeats a task on a Handler's thread: start posts one Runnable after the given delay, and that
 * Runnable reposts itself after every interval until the task returns true.
 */
package com.an.analytics.util;

import android.os.Handler;

/**
 * Runs a task on a handler after a first delay and then every interval, until the task returns
 * true.
 */
public class HandlerTimer {

    public interface Task {
        /**
         * @return true to stop the timer
         */
        boolean run();
    }

    private final Handler mHandler;
    private final Task mTask;
    private final long mInterval;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is posted only after this one finishes, so each interval counts from
            // the end of a run.
            if (!mTask.run()) {
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public HandlerTimer(Handler handler, Task task, long interval) {
        mHandler = handler;
        mTask = task;
        mInterval = interval;
    }

    public void start(long delay) {
        // Clears any pending run first, so calling start twice restarts the schedule instead of
        // running two chains side by side.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, delay);
    }
}
