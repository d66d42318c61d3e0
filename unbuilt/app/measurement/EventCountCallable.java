/*
 * Runs an event query for origin, name and suffix, for execution elsewhere as a Callable. The
 * helper's target is initialized before its database is queried. Any exception from either step
 * propagates to whoever runs the callable.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class EventCountCallable implements Callable {
    private final String origin;
    private final String name;
    private final String suffix;
    private final AppDataHelper accessor;

    public EventCountCallable(AppDataHelper accessor, String origin, String name, String suffix) {
        this.origin = origin;
        this.name = name;
        this.suffix = suffix;
        this.accessor = accessor;
    }

    @Override
    public final Object call() {
        AppDataHelper.unwrap(this.accessor).ensureInitialized();
        return AppDataHelper.unwrap(this.accessor).getDatabase().queryEvents(this.origin, this.name, this.suffix);
    }
}
