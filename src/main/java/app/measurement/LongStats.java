/*
 * Plain mutable holder of six public long fields; each starts at zero and has no behavior.
 */
package app.measurement;

public final class LongStats {
    public long maxTime;
    public long minTime;
    public long sum;
    public long count;
    public long lastTime;
    public long startTime;
}
