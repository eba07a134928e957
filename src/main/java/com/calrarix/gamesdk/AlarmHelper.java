/*
 * Schedules a repeating wake-up alarm that starts NotificationService. initAlarm picks the morning
 * or night slot from the current hour. Each setter builds a PendingIntent with request code 0 and
 * FLAG_CANCEL_CURRENT, picks a random minute in its window for today or tomorrow, and repeats it
 * every four hours.
 */
package com.calrarix.gamesdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class AlarmHelper {
    public static void initAlarm(Context context) {

        Calendar calendar1 = Calendar.getInstance();
        int hour = calendar1.get(Calendar.HOUR_OF_DAY);

        //初始化闹钟
        if (hour < 8) {
            setMorningAlarm(context, false);
        } else if (hour < 19) {
            setNightAlarm(context, false);
        } else {
            setMorningAlarm(context, true);
        }
    }


    public static void setMorningAlarm(Context context, boolean next) {
        Intent myIntent = new Intent(context, NotificationService.class);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Date date = new Date();
        if (next) {
            // Date normalizes an out-of-range day, so the last day of a month rolls into the next
            // month.
            date.setDate(date.getDate() + 1);
        } else {
            date.setDate(date.getDate());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Hour 8 gets minutes 30–59 and hour 9 gets 0–30, so the start falls between 08:30 and
        // 09:30.
        int t=8+new Random().nextInt(2);
        calendar.set(Calendar.HOUR_OF_DAY, t);

        int m=0;
        if(t==8){
            m=30+new Random().nextInt(30);
        }else{
            m=new Random().nextInt(31);
        }
        calendar.set(Calendar.MINUTE, m);

        calendar.set(Calendar.SECOND, 0);

        Log.d("csc", "setMorningAlarm" + calendar.toString());
        // 1000 * 60 * 240 = 14,400,000 ms, so the alarm repeats every four hours.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                1000 * 60 * 240, pendingIntent);
        return;
    }

    public static void setNightAlarm(Context context, boolean next) {
        Intent myIntent = new Intent(context, NotificationService.class);
        // Intent equality compares the action, so the night PendingIntent is kept apart from the
        // morning one, which has no action.
        myIntent.setAction("CREATE_NIGHT_NOTIFICATION");
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Date date = new Date();
        if (next) {
            date.setDate(date.getDate() + 1);
        } else {
            date.setDate(date.getDate());
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Hour 19 gets minutes 30–59, hour 20 gets 0–59 and hour 21 gets 0–30, so the window is
        // 19:30–21:30.
        int t=19+new Random().nextInt(3);
        calendar.set(Calendar.HOUR_OF_DAY,t);

        int m=0;
        if(t==19){
            m=30+new Random().nextInt(30);
        }else if(t==20){
            m=new Random().nextInt(60);
        }else{
            m=new Random().nextInt(31);
        }
        calendar.set(Calendar.MINUTE, m);

        calendar.set(Calendar.SECOND, 0);

        Log.d("csc", "setNightAlarm" + calendar.toString());
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                1000 * 60 * 240, pendingIntent);
        return;
    }
}
