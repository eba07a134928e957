/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer). The engine itself is
 * not rebuilt: this view only holds the host activity as Unity does, records the messages that Java
 * sends to the game's scripts, and takes the lifecycle calls.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    public static Activity currentActivity;

    /** Every message sent to the scripts, as "object.method(message)". */
    public static final List<String> sentMessages = Collections.synchronizedList(new ArrayList<String>());

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    public static void UnitySendMessage(String object, String method, String message) {
        String line = object + "." + method + "(" + message + ")";
        sentMessages.add(line);
        Log.i("Unity", "UnitySendMessage " + line);
    }

    /**
     * Empty, as is pause; the engine's own view resumes and pauses the game.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
        currentActivity = null;
    }
}
