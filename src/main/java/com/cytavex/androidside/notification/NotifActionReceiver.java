/*
 * Dismisses a posted notification when its cancel action is tapped, reading the id from the
 * "notificationId" extra and cancelling it after a 250 ms delay.
 */
package com.cytavex.androidside.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class NotifActionReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra yields 0, so id 0 would be cancelled.
		int notificationID = intent.getIntExtra("notificationId", 0);

		cancelNotification(context, notificationID);
	}

	private void cancelNotification(final Context context, final int notificationID) {
		// A Handler built without a Looper argument binds to the calling thread's looper, which
		// for onReceive is the main thread.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (context != null) {
					((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationID);
				}
			}
		}, 250);
	}
}
