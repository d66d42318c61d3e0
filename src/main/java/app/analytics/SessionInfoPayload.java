/*
 * Builds the JSON body for session info: the base report's fields plus a background-enabled flag,
 * always true, and the version code given to the constructor.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfoPayload extends JsonReport {
    public final boolean backgroundEnabled = true;
    public final String sdkVersionCode;

    public SessionInfoPayload(String scVersionCode) {
        this.sdkVersionCode = scVersionCode;
    }

    @Override // app.analytics.JsonReport
    public final JSONObject toJson() throws JSONException {
        // Starting from the parent's JSON keeps its keys alongside the two added here.
        JSONObject json = super.toJson();
        json.put("fl.background.enabled", this.backgroundEnabled);
        json.put("fl.sdk.version.code", this.sdkVersionCode);
        return json;
    }
}
