/*
 * Defers one recordEvent call to whatever thread runs this Runnable, capturing name, origin, value
 * and timestamp at construction.
 */
package app.measurement;

public final class EventTask implements Runnable {

    public EventTask(EventRecorder owner, String name, String origin, Object value, long timestamp) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    private final EventRecorder owner;
    private final String name;
    private final String origin;
    private final Object value;
    private final long timestamp;

    @Override
    public final void run() {
        EventRecorder owner = this.owner;
        String name = this.name;
        String origin = this.origin;
        Object value = this.value;

        // recordEvent takes timestamp, value, name, origin, an order unlike the constructor's.
        owner.recordEvent(timestamp, value, name, origin);
    }
}
