/*
 * Wraps session event data as a frame whose kind comes from an integer index. Two helpers build a
 * flush frame from a FrameKind and a one-entry value map. getFrameType turns the index into a
 * SessionEventType, and other code relies on that mapping, for example index 14 for frame counters
 * and 13 for flush frames.
 */
package app.analytics;

import java.util.HashMap;

public final class EventFrame extends BaseAnalyticsEvent {

    /**
     * Read by getFrameType: 0 to 20 each select one type, and every other value means
     * SESSION_INFO.
     */
    public final int typeIndex;
    public EventFrame(SessionEventData eventData, int typeIndex) {
        super(eventData);
        this.typeIndex = typeIndex;
    }


    /**
     * Returns a new map holding the argument under the single key "value"; a null argument is
     * stored as null.
     */
    public static HashMap wrapValue(String param1) {
        HashMap hashMap = new HashMap();
        hashMap.put("value", param1);

        return hashMap;
    }

    public static EventFrame fromEventType(FrameKind kind) {
        int type = kind.ordinal();
        String name = kind.label;
        EventPayload eventPayload = new EventPayload();
        eventPayload.kind = type;
        eventPayload.target = name;
        // Index 13 makes the result a FLUSH_FRAME whose payload carries the kind's ordinal and
        // label.
        return new EventFrame(eventPayload, 13);
    }


    @Override
    public SessionEventType getFrameType() {
        switch (this.typeIndex) {
            case 0:
                return SessionEventType.CCPA_DELETION;
            case 1:
                return SessionEventType.EVENTS_SUMMARY;
            case 2:
                return SessionEventType.LOCALE;
            case 3:
                return SessionEventType.NETWORK;
            case 4:
                return SessionEventType.NUM_ERRORS;
            case 5:
                return SessionEventType.REPORTING;
            case 6:
                return SessionEventType.SESSION_PROPERTIES;
            case 7:
                return SessionEventType.TIMEZONE;
            case 8:
                return SessionEventType.APP_INFO;
            case 9:
                return SessionEventType.APP_STATE;
            case 10:
                return SessionEventType.CCPA_OPTOUT;
            case 11:
                return SessionEventType.CONSENT;
            case 12:
                return SessionEventType.DEVICE_PROPERTIES;
            case 13:
                return SessionEventType.FLUSH_FRAME;
            case 14:
                return SessionEventType.FRAME_COUNTER;
            case 15:
                return SessionEventType.LAUNCH_OPTIONS;
            case 16:
                return SessionEventType.LOCATION;
            case 17:
                return SessionEventType.NOTIFICATION;
            case 18:
                return SessionEventType.PREVIOUS_SUCCESSFUL_REPORT;
            case 19:
                return SessionEventType.REFERRER;
            case 20:
                return SessionEventType.REPORTED_ID;
            // Negative indexes and indexes of 21 or more also end up here.
            default:
                return SessionEventType.SESSION_INFO;
        }
    }
}
