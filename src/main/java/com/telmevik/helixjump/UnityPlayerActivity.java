/*
 * Hosts a UnityPlayer view as the activity's whole content and forwards resume, pause and destroy
 * to it.
 */
package com.telmevik.helixjump;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * The engine's host activity: it creates the player view, shows it and hands the lifecycle on to
 * it. The game's scripts reach the SDKs through SuUnityBridge.
 */
public class UnityPlayerActivity extends Activity {

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is created with this activity and is bound to its lifetime.
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Focus lets the player view take key input at once.
        mUnityPlayer.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        // quit comes before super.onDestroy, so the player shuts down while the activity is still
        // alive.
        mUnityPlayer.quit();
        super.onDestroy();
    }
}
