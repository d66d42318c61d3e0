/*
 * Writes a scope flag and a map of consent strings onto the superclass JSON. Both fields are
 * public and set by callers before toJson is called; the map is nested as its own JSON object.
 */
package app.analytics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GdprConsentEvent extends JsonReport {

    public boolean isGdprScope;
    public Map<String, String> consentStrings;

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.consent.isGdprScope", this.isGdprScope);
        JSONObject consentJson = new JSONObject();
        Map<String, String> map = this.consentStrings;
        // A null map still yields an empty fl.consent.strings object, so that key is always
        // present in the output.
        if (map != null) {
            for (Map.Entry<String, String> next : map.entrySet()) {
                consentJson.put(next.getKey(), next.getValue());
            }
        }
        json.put("fl.consent.strings", consentJson);
        return json;
    }
}
