/*
 * Serializes a notification's key and enabled flag into the JSON object built by the base report.
 */
package app.analytics;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationPayload extends JsonReport{

    public final boolean notificationEnabled;

    public NotificationPayload(String notificationKey, boolean notificationEnabled) {
        this.notificationKey = notificationKey;
        this.notificationEnabled = notificationEnabled;
    }

    public final String notificationKey;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // TextUtils.isEmpty is true for both null and "", so such keys are left out, while the
        // enabled flag is always written.
        if (!TextUtils.isEmpty(notificationKey)) {
            json.put("fl.notification.key", notificationKey);
        }
        json.put("fl.notification.enabled", this.notificationEnabled);
        return json;
    }
}
