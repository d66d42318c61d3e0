/*
 * Singleton Kotlin one-argument function that prints a Throwable's stack trace and returns Unit.
 * AnalyticsTrackerImpl wraps INSTANCE for doOnError.
 */
package analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StackTracePrinter extends Lambda implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    public StackTracePrinter() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        
        // The unchecked cast throws ClassCastException for any argument that is not a Throwable.
        Throwable throwable = (Throwable)object;
        throwable.printStackTrace();
        return Unit.INSTANCE;
    }
    
}
