/*
 * Session timing report serialized to JSON. toJson calls the parent first, so the frame version
 * key is present before the id, start time, optional end time and state are added.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionTimingReport extends JsonReport {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int state;

    public SessionTimingReport(long sessionId, long startTime, long endTime, int state) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        json.put("fl.session.elapsed.start.time", this.startTime);
        // For example, a start of 1000 and an end of 0 fail the check below, and the end key is
        // left out.
        long end = this.endTime;
        // The end time is only reported once it is not before the start
        if (end >= this.startTime) {
            json.put("fl.session.elapsed.end.time", end);
        }
        json.put("fl.session.id.current.state", this.state);
        return json;
    }
}
