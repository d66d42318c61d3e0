/*
 * Forwards a named event to the measurement core's dispatchEvent. When tag is null the name goes
 * alone with a null payload, and value and timestamp are ignored. Otherwise an EventPayload is
 * built from timestamp, value and tag.
 */
package app.measurement;

/** Passes the named event to the measurement core, with a payload only when a tag is set. */
public final class EventDispatchTask implements Runnable {

    private final String tag;
    private final String name;
    private final String value;
    private final long timestamp;
    private final AppDataHelper host;

    public EventDispatchTask(AppDataHelper host, String tag, String name, String value, long timestamp) {
        this.tag = tag;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        String tag = this.tag;
        if (tag == null) {
            AppDataHelper.getMeasurementCore(host).dispatchEvent(name, null);
            return;
        }
        String value = this.value;
        long timestamp = this.timestamp;
        // The constructor takes timestamp, value and tag in that order, which differs from this
        // task's own constructor order.
        EventPayload payload = new EventPayload(timestamp, value, tag);
        AppDataHelper.getMeasurementCore(host).dispatchEvent(name, payload);
    }
}
