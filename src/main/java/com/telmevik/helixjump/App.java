/*
 * Sets up the game SDK and crash reporting when the application process starts, before any
 * activity is created. It then asks SuGameSdk to create a shortcut that launches
 * UnityPlayerActivity and to enable notifications built from a fixed title and eight message
 * texts.
 */
package com.telmevik.helixjump;

import android.app.Application;

import com.calrarix.gamesdk.SuGameSdk;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        SuGameSdk.getInstance().init(this, "helix_jump");
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // Message bodies handed to enableNotification as one list, together with the single title
        // string and icon.
        List<String> contents = new ArrayList<>();
        contents.add("💁💁hi guy, let me know, how long can you alive.");
        contents.add("wowo, it is cool.  🙊🙊 Can you play with me ?🐣🐣");
        contents.add("🌝🌝Just take a break, Let us have a game.🌝🌝");
        contents.add("Let us start a new challage today. 🙅🙅");
        contents.add("🙅🙅Your firends want to challage you.");
        contents.add("There are 3 friends exceed your rank. 👩👫");
        contents.add("There is a mysterious 🍬gift🍬 is waiting for your unlock. 🍬");
        contents.add("💁 Your friends rick and morty ask you play with him.💁");
        SuGameSdk.getInstance().createShortcut(this, UnityPlayerActivity.class, R.drawable.app_icon, getString(R.string.app_name));
        SuGameSdk.getInstance().enableNotification("It is time to Play Helix Jump", contents, R.drawable.app_icon, UnityPlayerActivity.class);
    }

}
