/*
 * Holds a snapshot of device properties and writes them as a nested JSON object under
 * fl.device.properties.
 */
package app.analytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class DevicePropertiesEvent extends JsonReport {
    public final Map<String, String> properties;

    public DevicePropertiesEvent(HashMap hashMap) {
        // The map is copied, so later changes to the caller's map do not alter this event.
        this.properties = new HashMap(hashMap);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.device.properties", ph.ViewExtensions.toJsonObject(this.properties));
        return json;
    }
}
