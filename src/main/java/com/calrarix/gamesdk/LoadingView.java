/*
 * A progress spinner that turns without any measured progress value.
 */
package com.calrarix.gamesdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinner the privacy screen shows while its page loads: an indeterminate ProgressBar.
 */
public class LoadingView extends ProgressBar {

    /**
     * Used by layout inflation.
     */
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied the XML attributes, so an indeterminate setting in the
        // layout cannot turn it off.
        setIndeterminate(true);
    }
}
