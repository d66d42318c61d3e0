package com.cytavex.androidside.extras;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * The older version's request helper. Written from its callers, with only the members they call:
 * scheduleNotification sets the journey reminder alarm that the older notification receiver
 * (notification.AlarmReceiver) shows.
 */
public class RequestFactory {

    static final String ALARM_RECEIVER = "com.cytavex.androidside.notification.AlarmReceiver";

    /**
     * Sets the reminder for the calendar's time (one at a time: a newer one replaces it), with the
     * notification's message and whether it is the return-ticket survey's reminder.
     */
    public static void scheduleNotification(Context context, Calendar when, String message, boolean fromReturnTicketSurvey) {
        if (context == null || when == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, ALARM_RECEIVER);
        intent.putExtra("message", message);
        intent.putExtra("fromReturnTicketSurvey", fromReturnTicketSurvey);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, when.getTimeInMillis(), pendingIntent);
        }
    }
}
