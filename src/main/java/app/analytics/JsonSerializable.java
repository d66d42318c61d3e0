package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A report part that writes itself as a JSON object (the frames and payloads of app.analytics).
 */
public interface JsonSerializable {
    JSONObject toJson() throws JSONException;
}
