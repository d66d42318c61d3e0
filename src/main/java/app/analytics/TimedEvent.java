/*
 * A mutable record for one timed event. Category and action are fixed, startTime is read from
 * System.nanoTime at construction, and the accumulator fields start at zero with active false.
 */
package app.analytics;

import java.util.HashMap;

public final class TimedEvent {
    public final String category;
    public final String action;
    public final long startTime;
    public final HashMap params;
    public boolean active;
    public long totalTime;
    public long lastTime;

    public TimedEvent(String category, String action) {
        this.category = category;
        this.action = action;
        this.startTime = System.nanoTime();
        this.params = new HashMap();
        this.active = false;
        this.totalTime = 0;
        this.lastTime = 0;
    }
}
