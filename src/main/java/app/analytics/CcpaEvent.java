/*
 * A report that adds one opt-out flag, fixed at construction, to the JSON built by JsonReport.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class CcpaEvent extends JsonReport {

    public final boolean optedOut;

    public CcpaEvent(boolean optedOut) {
        this.optedOut = optedOut;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Starting from the superclass JSON keeps whatever it holds; only the fl.ccpa.optout
        // boolean is added here.
        JSONObject json = super.toJson();
        json.put("fl.ccpa.optout", this.optedOut);
        return json;
    }
}
