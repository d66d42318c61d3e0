package com.cytavex.androidside.extras;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The older version's request helper. Written from its callers, with only the members they call:
 * scheduleNotification sets the journey reminder alarm that the older notification receiver
 * (notification.AlarmReceiver) shows; the base request is the backend's envelope with the app's
 * session (as the built API client's SessionHeaderInterceptor fills it).
 */
public class RequestFactory {

    private static final RequestFactory INSTANCE = new RequestFactory();

    public static RequestFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The request envelope without its "data": the "device-session" (session and device ids the
     * backend handed out), the "date" and the app's "language"; values not known yet are left out.
     */
    public JsonObject getBaseRequest() {
        JsonObject request = new JsonObject();
        CytavexSession session = CytavexApplication.sInstance != null ? CytavexApplication.sInstance.session : null;
        if (session != null && (session.sessionID != null || session.deviceID != null)) {
            JsonObject deviceSession = new JsonObject();
            deviceSession.addProperty("session-id", session.sessionID);
            deviceSession.addProperty("device-id", session.deviceID);
            request.add("device-session", deviceSession);
        }
        request.addProperty("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
        if (session != null && session.selectedAppLanguage != null) {
            request.addProperty("language", session.selectedAppLanguage);
        }
        return request;
    }

    /** As getBaseRequest: the older screens use these names too. */
    public JsonObject createBaseRequest() {
        return getBaseRequest();
    }

    public JsonObject getBaseBody() {
        return getBaseRequest();
    }

    public JsonObject createBaseBody() {
        return getBaseRequest();
    }

    public JsonObject createBody() {
        return getBaseRequest();
    }

    public JsonObject createRequest() {
        return getBaseRequest();
    }

    /** Whether the device has a network connection. */
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** As isConnected: the older screens use both names. */
    public static boolean isOnline(Context context) {
        return isConnected(context);
    }

    /** As focusField: the older screens use both names. */
    public static void requestFocus(Activity activity, EditText field) {
        focusField(activity, field);
    }

    /** Moves the focus to the form field and opens the keyboard on it. */
    public static void focusField(Activity activity, EditText field) {
        if (activity == null || field == null) {
            return;
        }
        if (field.requestFocus()) {
            InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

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

    /** The apps that can take a shared image (each once), for the older share screen. */
    public List<ApplicationInfo> getShareApps(Context context) {
        List<ApplicationInfo> apps = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(share, 0)) {
            ApplicationInfo app = info.activityInfo != null ? info.activityInfo.applicationInfo : null;
            if (app != null && !packages.contains(app.packageName)) {
                packages.add(app.packageName);
                apps.add(app);
            }
        }
        return apps;
    }

    /** Opens a new mail to the address in the device's mail app; nothing happens when it has none. */
    public static void openEmail(Context context, String address) {
        if (context == null || address == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SENDTO,
                android.net.Uri.parse("mailto:" + address));
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // no mail app on the device
        }
    }

    /** Points at a wrong form field: the focus and the keyboard go to it, and it shakes sideways. */
    public static void highlightField(Activity activity, EditText field) {
        focusField(activity, field);
        if (field != null) {
            android.animation.ObjectAnimator.ofFloat(field, "translationX", 0, 20, -20, 20, -20, 10, -10, 0)
                    .setDuration(400).start();
        }
    }

    /** Whether the app was opened from a push notification (set by the older splash). */
    public static boolean openedFromNotification = false;

    /** As isConnected: the older splash, seat and log-in screens use this name. */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** As createBaseRequest: the older register form uses this name. */
    public JsonObject buildBaseRequest() {
        return createBaseRequest();
    }

    /** A short pulse of the view (it grows a little and back), for a button to catch the eye. */
    public static android.animation.Animator createAnimator(android.view.View view) {
        android.animation.ObjectAnimator pulse = android.animation.ObjectAnimator.ofPropertyValuesHolder(view,
                android.animation.PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f, 1f),
                android.animation.PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f));
        pulse.setDuration(500);
        return pulse;
    }

    /** Whether the device is online; when it is not, the activity tells the user so. */
    public static boolean checkConnection(Activity activity) {
        if (isConnected(activity)) {
            return true;
        }
        if (activity != null && !activity.isFinishing()) {
            new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(com.cytavex.androidside.R.string.baglanti_bulunamadi)
                    .setMessage(com.cytavex.androidside.R.string.internet_tekrar_dene)
                    .setPositiveButton(com.cytavex.androidside.R.string.tamam_text, null)
                    .show();
        }
        return false;
    }

    /** A short side-to-side shake of the view (a form field left wrong); start() plays it. */
    public static android.animation.ObjectAnimator shake(android.view.View view) {
        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofFloat(view, "translationX",
                0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        animator.setDuration(500);
        return animator;
    }

    /** As getBaseRequest: the older ticket list uses this name. */
    public JsonObject createRequestBody() {
        return getBaseRequest();
    }
    /** As getBaseRequest: the older flight payment uses these names. */
    public JsonObject createBaseJson() {
        return getBaseRequest();
    }

    public JsonObject createJsonBody() {
        return getBaseRequest();
    }

    /** Set when the user asked for a return ticket from the older bus result screen. */
    public static boolean returnTripPending = false;
}
