/*
 * Builds analytics event reports and queues them for sending. logEvent caps the parameters,
 * sanitizes and formats the name, and takes an id from a shared counter. It then maps the
 * parameters into an EventFrame and wraps that frame in a report. The report is enqueued on the
 * ReportQueue instance, and getType tags it as an analytics event.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import util.EventNameUtil;

public final class AnalyticsEventReport extends BaseAnalyticsEvent {
    public static final int NO_FLAGS = 0;
    /**
     * Shared by all calls. Because incrementAndGet runs before the value is used, ids start at 1
     * and go up by one per logged event.
     */
    private static final AtomicInteger eventCounter = new AtomicInteger();

    // Events with more than ten parameters lose them and carry the original count instead
    public static void logEvent(String name, EventParams params, HashMap parameters, boolean timed, boolean finished, long timestamp, long elapsed) {
        HashMap overflow;
        if (parameters.size() > 10) {
            HashMap limitInfo = new HashMap();
            limitInfo.put("fl.parameter.limit.exceeded", String.valueOf(parameters.size()));
            // The caller's map is emptied in place. For example, 12 parameters leave an empty map
            // plus an overflow map holding "12".
            parameters.clear();
            overflow = limitInfo;
        } else {
            overflow = null;
        }
        String sanitized = EventNameUtil.sanitize(name);
        int id = eventCounter.incrementAndGet();
        ArrayList extras = new ArrayList();
        String eventName = EventNameUtil.format(EventNameUtil.sanitize(sanitized));
        HashMap mapped = EventFrame.mapParameters(parameters, extras);
        // When there is no overflow, an empty map is passed rather than null.
        HashMap mappedOverflow = overflow != null ? EventFrame.mapParameters(overflow, extras) : new HashMap();
        EventFrame frame = new EventFrame(eventName, id, params, mapped, mappedOverflow, timed, finished, null, timestamp, elapsed, 0L);
        AnalyticsEventReport analyticsEventReport = new AnalyticsEventReport(frame);
        ReportQueue.getInstance().enqueue(analyticsEventReport);
    }

    public AnalyticsEventReport(JsonSerializable jsonSerializable) {
        super(jsonSerializable);
    }

    @Override
    public final EventType getType() {
        return EventType.ANALYTICS_EVENT;
    }
}
