/*
 * Base for reports serialized to JSON: toJson starts a new object holding only the frame version,
 * and subclasses add their keys.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonReport implements JsonSerializable {
    public int frameVersion = 1;

    protected JsonReport() {
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("fl.frame.version", this.frameVersion);
        return jSONObject;
    }
}
