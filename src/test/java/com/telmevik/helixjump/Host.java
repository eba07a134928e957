/*
 * Acts as the Android system in Robolectric tests. deliver drains Robolectric's queue of
 * started-service intents, building each service class once and reusing its controller for later
 * intents. Between rounds it idles every live looper, so work the services post can start further
 * services. pass moves the shadow clock before delivering, so timers that have fallen due run. The
 * controller map and start counter are static and shared by every test in the JVM, which is why
 * reset must run after each test.
 */
package com.telmevik.helixjump;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * What Android does for the app in a run under Robolectric: it starts the services the app asked
 * for (one live instance per class), runs the queued work of every thread, lets time pass, and
 * clears the SDKs' process-wide singletons between runs (a new process in real life).
 */
public final class Host {

    /**
     * Keyed by class name. A controller stays created across deliver calls, so a service keeps its
     * fields between intents until reset.
     */
    private static final Map<String, ServiceController<? extends Service>> sServices = new HashMap<>();
    /**
     * Grows with every startCommand and reset never touches it, so start ids stay distinct across
     * tests.
     */
    private static int sStartId;

    private Host() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs all started services and queued work until nothing more is started.
     */
    @SuppressWarnings("unchecked")
    public static void deliver() {
        // At most 50 rounds with one intent per round, which bounds services that keep starting
        // each other; anything still queued after that stays queued.
        for (int round = 0; round < 50; round++) {
            idleAll();
            Intent intent = shadowOf(app()).getNextStartedService();
            // An empty queue is checked once more after a second idle, because idling can post
            // work that starts a service; deliver returns only if the queue is still empty.
            if (intent == null) {
                idleAll();
                if (shadowOf(app()).peekNextStartedService() == null) {
                    return;
                }
                // This path also uses up a round, so it counts toward the 50 as well.
                continue;
            }
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = sServices.get(name);
            try {
                if (controller == null) {
                    // create() runs onCreate only the first time a class is asked for; later
                    // intents go straight to startCommand.
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name)).create();
                    sServices.put(name, controller);
                }
            } catch (ClassNotFoundException e) {
                // An intent naming a class missing from the test classpath is a setup error, not
                // something to skip.
                throw new IllegalStateException(e);
            }
            // withIntent sets what onStartCommand receives; flags are 0 and each call gets a fresh
            // start id.
            controller.withIntent(intent).startCommand(0, ++sStartId);
        }
    }

    /**
     * Lets the given time pass, then runs what became due.
     */
    public static void pass(Duration duration) {
        ShadowSystemClock.advanceBy(duration);
        deliver();
    }

    public static void idleAll() {
        // Three passes, so work that one thread posts to another during a pass still runs; longer
        // chains can be left waiting.
        for (int i = 0; i < 3; i++) {
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Background loopers come first, skipping those whose thread has ended, then the
                // main looper.
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Forgets the services and the SDKs' singletons, so that the next application starts clean.
     */
    public static void reset() throws Exception {
        // Dropping the controllers makes the next deliver create fresh service instances; the old
        // ones are not destroyed.
        sServices.clear();
        clear("com.an.analytics.AnAnalytics", "sInstance");
        clear("com.an.analytics.AnAnalyticsUtil", "sContext");
        clear("com.an.analytics.AnalyticsService", "sConfig");
        clear("com.an.analytics.AnalyticsService", "sRemoteConfig");
        clear("com.an.analytics.util.ReferrerUtil", "sPlayStoreVersionCode");
        clear("com.calrarix.gamesdk.SuGameSdk", "mInstance");
        clear("com.unity3d.player.UnityPlayer", "currentActivity");
        clear("com.tencent.bugly.crashreport.CrashReport", "sAppId");
    }

    private static void clear(String className, String fieldName) throws Exception {
        // Each named field must exist or reset throws; setAccessible reaches private fields, and
        // set(null, null) needs a static field of reference type.
        Field field = Class.forName(className).getDeclaredField(fieldName);
        field.setAccessible(true);
        field.set(null, null);
    }
}
