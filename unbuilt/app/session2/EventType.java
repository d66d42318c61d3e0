/*
 * Event kinds, each carrying a fixed integer that a() returns: 0 for unknown and 1 for session
 * start.
 */
package app.session2;

public enum EventType implements H7.e_2 {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    private final int number;

    private EventType(int number) {
        this.number = number;
    }

    @Override // H7.e_2
    public final int a() {
        return this.number;
    }
}
