/*
 * Logging environments, each tied to a fixed integer that a() returns: unknown 0, autopush 1,
 * staging 2, prod 3.
 */
package app.session2;

public enum LogEnvironment implements H7.e_2 {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    private final int number;

    private LogEnvironment(int number) {
        this.number = number;
    }

    @Override // H7.e_2
    public final int a() {
        return this.number;
    }
}
