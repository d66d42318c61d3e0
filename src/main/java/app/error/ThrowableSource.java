/*
 * Abstract base whose subclasses supply an error through getError.
 */
package app.error;

public abstract class ThrowableSource {

    public ThrowableSource() {
    }

    public abstract Throwable getError();
}
