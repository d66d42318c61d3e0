/*
 * Binds a logger to a fixed level and two fixed flags, so that call sites pass only a message and
 * up to three values. Every method forwards to the same seven-argument log call and fills unused
 * value slots with null.
 */
package app.measurement;

public final class ParameterizedLogger {
    private final Logger logger;
    private final int level;
    private final boolean bypassLimit;
    private final boolean forceLog;

    public ParameterizedLogger(Logger logger, int level, boolean bypassLimit, boolean forceLog) {
        this.logger = logger;
        this.level = level;
        this.bypassLimit = bypassLimit;
        this.forceLog = forceLog;
    }

    /**
     * The argument order here is value then message, the reverse of the other methods. For
     * example, logWithValue(e, "msg") logs "msg" with e as its first value.
     */
    public final void logWithValue(Object value, String message) {
        this.logger.log(this.level, this.bypassLimit, this.forceLog, message, value, null, null);
    }

    public final void log(String message) {
        this.logger.log(this.level, this.bypassLimit, this.forceLog, message, null, null, null);
    }

    /**
     * The values reach the logger in the order given, and the third value slot is always null.
     */
    public final void logWithTwoValues(String message, Object value, Object value2) {
        this.logger.log(this.level, this.bypassLimit, this.forceLog, message, value, value2, null);
    }

    public final void logWithThreeValues(String message, Object value, Object value2, Object value3) {
        this.logger.log(this.level, this.bypassLimit, this.forceLog, message, value, value2, value3);
    }
}
