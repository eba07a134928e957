/*
 * Posts one reminder notification per start and then stops, taking the title, text pool, icon and
 * target activity from the SuGameSdk singleton. onStartCommand only logs which alarm fired.
 * showNotification picks a random text, creates the channel on API 26 and later, and replaces any
 * earlier reminder. Because stopSelf sits in a finally block, the service ends even when posting
 * throws.
 */
package com.calrarix.gamesdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.List;
import java.util.Random;

/**
 * Started by AlarmHelper's alarms: night alarms carry the action CREATE_NIGHT_NOTIFICATION,
 * morning alarms no action. Both post the same reminder, built from what
 * SuGameSdk.enableNotification stored, and the service then stops itself.
 */
public class NotificationService extends Service {

    /**
     * Used only to label the log line.
     */
    private static final String ACTION_NIGHT = "CREATE_NIGHT_NOTIFICATION";

    /**
     * Channel id registered on API 26 and later; a different id registers a separate channel and
     * leaves the old one in the system settings.
     */
    private static final String CHANNEL_ID = "su_game_reminder";
    private static final String CHANNEL_NAME = "Reminders";
    // One id for both alarms, so a new reminder replaces the previous one.
    private static final int NOTIFICATION_ID = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The guard keeps a null intent from throwing; such a start is logged as morning.
        String action = intent != null ? intent.getAction() : null;
        L.d("csc", "NotificationService start " + (ACTION_NIGHT.equals(action) ? "night" : "morning"));
        try {
            showNotification();
        } finally {
            // stopSelf(startId) stops the service only if no later start is pending, so
            // overlapping alarms each still post.
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    // Builder(Context) is only taken below API 26, where it is the only constructor.
    @SuppressWarnings("deprecation")
    private void showNotification() {
        SuGameSdk sdk = SuGameSdk.getInstance();
        String title = sdk.getNotificationTitle();
        List<String> texts = sdk.getNotificationList();
        // After a process restart the SDK holds nothing until enableNotification runs again, so
        // nothing is posted.
        if (title == null || texts == null || texts.isEmpty()) {
            L.d("csc", "NotificationService: no notification set, nothing posted");
            return;
        }
        // Uniform pick: with three texts, nextInt(3) gives 0, 1 or 2.
        String text = texts.get(new Random().nextInt(texts.size()));

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists keeps the user's settings for it, so this
            // can run on every post.
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }

        int icon = sdk.getIconDrawable();
        // Zero means the SDK holds no icon, and setSmallIcon needs a real resource, so the app's
        // own icon stands in.
        if (icon == 0) {
            icon = getApplicationInfo().icon;
        }
        builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);

        Class<?> activityToOpen = sdk.getActivityToOpen();
        if (activityToOpen != null) {
            Intent open = new Intent(this, activityToOpen);
            // NEW_TASK is needed because the start comes from a service, outside any activity
            // task.
            open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int piFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // FLAG_IMMUTABLE exists from API 23. UPDATE_CURRENT refreshes an existing
                // PendingIntent that has request code 0.
                piFlags |= PendingIntent.FLAG_IMMUTABLE;
            }
            builder.setContentIntent(PendingIntent.getActivity(this, 0, open, piFlags));
        }

        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
