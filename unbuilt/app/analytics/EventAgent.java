/*
 * Singleton agent that checks custom events and queues them through the base agent. The public
 * initialized flag must be set before logEvent is called, or every call fails. Each accepted event
 * is stamped with wall-clock and elapsed-realtime times. Its parameters are copied into a new map
 * before the event is enqueued.
 */
package app.analytics;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import api.EventResult;
import util.StringUtil;

public final class EventAgent extends BaseAgent {
    public static AtomicBoolean initialized = new AtomicBoolean(false);
    private static EventAgent instance = null;
    public List<Object> pendingEvents = new ArrayList();

    public EventAgent() {
        super(SessionConfig.forOrigin(ApiOrigin.PUBLIC_API), false);
    }

    /**
     * Lazy singleton, locked on the class so concurrent first calls build one instance.
     */
    public static synchronized EventAgent getInstance() {
        if (instance == null) {
            instance = new EventAgent();
        }
        return instance;
    }

    public final EventResult logEvent(String eventName, EventParams eventType, Map<String, String> parameters, boolean timed, boolean immediate) {
        if (!initialized.get()) {
            LogUtil.e(2, "FlurryAgentImpl", "Invalid call to logEvent. Flurry is not initialized");
            return EventResult.kFlurryEventFailed;
        }
        // A name that normalizes to an empty string is rejected without any log line.
        if (StringUtil.normalize(eventName).length() == 0) {
            return EventResult.kFlurryEventFailed;
        }
        long time = System.currentTimeMillis();
        // Elapsed realtime keeps counting through wall-clock changes, so both times travel with
        // the event.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HashMap hashMap = new HashMap();
        if (parameters != null) {
            hashMap.putAll(parameters);
        }
        // Over ten parameters still queues the event and only changes the returned code; for
        // example, eleven entries return the count-exceeded result.
        EventResult eventResult = hashMap.size() > 10 ? EventResult.kFlurryEventParamsCountExceeded : EventResult.kFlurryEventRecorded;
        enqueue(new ActivityModule(eventName, eventType, hashMap, timed, immediate, time, elapsedRealtime));
        return eventResult;
    }
}
