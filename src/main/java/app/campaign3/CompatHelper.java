/*
 * Groups one-line platform calls for notification channels, color mode, font variation and text
 * justification. These calls need Android 8.0 (API 26), and nothing here checks the version, so
 * callers must.
 */
package app.campaign3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.StaticLayout;

public abstract class CompatHelper {
    /**
     * Returns null when no channel with this ID has been created yet.
     */
    public static NotificationChannel getGmsChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createGmsChannel(String name) {
        // Creating a channel with an existing ID does not reset
        // user-changed settings.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * The fallback channel is built at default importance, lower than the high importance of the
     * availability channel.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Writes the field directly on the given configuration, changing the caller's object.
     */
    public static void setColorMode(Configuration config, int mode) {
        config.colorMode = mode;
    }

    public static void setFontVariation(Paint paint, String variation) {
        paint.setFontVariationSettings(variation);
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int mode) {
        builder.setJustificationMode(mode);
    }
}
