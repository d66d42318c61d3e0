/*
 * Event carrying session info: sendSessionInfo wraps the fixed version code in a payload and posts
 * this event to the shared event bus.
 */
package app.analytics;

public final class DynamicSessionInfoEvent extends BaseAnalyticsEvent {
    private static final String sdkVersionCode = "14040000";

    public static void sendSessionInfo() {
        EventBus.getInstance().post(new DynamicSessionInfoEvent(
            new SessionInfoPayload(sdkVersionCode)));
    }

    @Override
    public final EventType getEventType() {
        return EventType.DYNAMIC_SESSION_INFO;
    }

    public DynamicSessionInfoEvent(JsonSerializable payload) {
        super(payload);
    }
}
