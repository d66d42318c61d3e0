/*
 * Builds and posts a journey reminder notification when an alarm broadcast arrives. The text comes
 * from the intent's "message" extra or a default string. A true "fromReturnTicketSurvey" flag
 * changes two things: a tap opens the splash screen instead of the seat-selection screen, and the
 * stored origin and destination in SessionManager are swapped. Route names come from
 * SessionManager locations 0 and 1, or, for ordinary reminders, from the first stored journey. The
 * notification uses the fixed id 6538, and its cancel action passes that id to NotifActionReceiver
 * so that receiver can dismiss it.
 */
package com.cytavex.androidside.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.flurry.android.FlurryAgent;
import com.cytavex.androidside.R;
import com.cytavex.androidside.SplashScreen;
import com.cytavex.androidside.bundle.AppController;
import com.cytavex.androidside.bundle.SessionManager;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.selectseat.SelectSeatActivity;

import java.util.List;

public class AlarmReceiver extends BroadcastReceiver{
	/**
	 * Set once a return-ticket reminder is seen; nothing in this class resets it to false, so on a
	 * reused instance it stays true.
	 */
	boolean returnTicketSurvey;
	String notificationMessage = "";

	@Override
	public void onReceive(Context context, Intent intent) {
        Intent selectSeatResultIntent = new Intent(context, SelectSeatActivity.class);
        selectSeatResultIntent.putExtra("fromNotification", true);
        SessionManager sessionManager = SessionManager.getInstance();
        // Nothing is posted without a session instance or without extras; an intent carrying no
        // extras is ignored entirely.
        if (sessionManager != null && intent.getExtras() != null){
            if (intent.getExtras().containsKey("message")){
                notificationMessage = intent.getExtras().getString("message");
            }else{
                notificationMessage = context.getString(R.string.push_default_message);
            }
            // containsKey plus a false default means the flag counts only when it is present and
            // true.
            if (intent.getExtras().containsKey("fromReturnTicketSurvey") && intent.getBooleanExtra("fromReturnTicketSurvey", false)){
                FlurryAgent.logEvent("Hatırlatma bildirimi gönderildi.");
                AppController.getInstance().getAnalytics().logEvent("return_ticket_notif_receive" , new Bundle());
                returnTicketSurvey = true;
                selectSeatResultIntent = new Intent(context, SplashScreen.class);
                selectSeatResultIntent.putExtra("fromNotification", true);
            }
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            if (!returnTicketSurvey) {
                stackBuilder.addParentStack(SelectSeatActivity.class);
            } else{
                stackBuilder.addParentStack(SplashScreen.class);
            }
            stackBuilder.addNextIntent(selectSeatResultIntent);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
            // replaces its extras instead of creating a second one.
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            Intent cancelActionIntent = new Intent(context, NotifActionReceiver.class);
            // 6538 matches the id passed to notify below, so the cancel action removes this very
            // notification.
            cancelActionIntent.putExtra("notificationId", 6538);
            PendingIntent cancelPendingAction = PendingIntent.getBroadcast(context, 0, cancelActionIntent, 0);
            String origin = null, destination = null;
            ResponseBusLocations.Data originLocation = null, destinationLocation = null;

            if (sessionManager.getLocation(0) != null && sessionManager.getLocation(1) != null) {
                originLocation = sessionManager.getLocation(0);
                destinationLocation = sessionManager.getLocation(1);
            }
            // A return-ticket reminder swaps origin and destination
            if (returnTicketSurvey && originLocation != null && destinationLocation != null ){
                // The swap is written back to the session, so later readers see it too: with
                // origin A and destination B stored, getLocation(0) returns B afterwards.
                sessionManager.setLocation(originLocation ,1);
                sessionManager.setLocation(destinationLocation ,0);
            }
            if (sessionManager.getLocation(0) != null) {
                origin = sessionManager.getLocation(0).getName();
            }
            if (sessionManager.getLocation(1) != null) {
                destination = sessionManager.getLocation(1).getName();
            }
            // For ordinary reminders the first stored journey's names, when a journey exists,
            // replace the location names read above.
            if (!returnTicketSurvey) {
                List<Data> journeyList = sessionManager.getJourneys();
                if (journeyList != null && !journeyList.isEmpty()) {
                    Data data = journeyList.get(0);
                    origin = data.getOriginLocation();
                    destination = data.getDestinationLocation();
                }
            }
            // If either name is still null, no notification is shown and no analytics event is
            // logged.
            if (origin != null && destination != null){
                Notification notif;
                // Android O and later need a channel before posting; creating an existing channel
                // id again does not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.getSystemService(NotificationManager.class).createNotificationChannel(
                            new NotificationChannel("journey_reminder", "Journey reminders", NotificationManager.IMPORTANCE_DEFAULT));
                }

                // Both a tap on the body and the continue action fire resultPendingIntent, while
                // the cancel action broadcasts to NotifActionReceiver; setAutoCancel removes the
                // notification on a body tap.
                notif= new NotificationCompat.Builder(context, "journey_reminder").setContentTitle(origin+" > "+destination).setTicker(origin+" > "+destination).setContentText(notificationMessage).setSmallIcon(R.drawable.ic_notif)
                        .setColor(ContextCompat.getColor(context , R.color.red))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(notificationMessage))
                        .addAction(R.drawable.ic_cancel_white_24dp , context.getString(R.string.vazgec_text), cancelPendingAction)
                        .addAction(R.drawable.ic_check_circle_white_24dp , context.getString(R.string.devam_et_text), resultPendingIntent)
                        .setAutoCancel(true).setOnlyAlertOnce(true).setContentIntent(resultPendingIntent).build();

                AppController.getInstance().getAnalytics().logEvent("local_notification_send", new Bundle());FlurryAgent.logEvent("Local bildirim gönderildi");
                // Reusing id 6538 replaces any reminder already showing instead of stacking a new
                // one.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);notificationManager.notify(6538, notif);
            }
        }
	}
}
