/*
 * Fetches a single string value for origin, name and suffix as a Callable. The database target is
 * initialized before the query runs. The query result is returned as Object, and exceptions reach
 * whoever runs the callable.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class StringQueryCallable implements Callable {
    private final String origin;
    private final String name;
    private final String suffix;
    private final AppDataHelper accessor;

    public StringQueryCallable(AppDataHelper accessor, String origin, String name, String suffix) {
        this.origin = origin;
        this.name = name;
        this.suffix = suffix;
        this.accessor = accessor;
    }

    @Override
    public final Object call() {
        AppDataHelper.unwrap(this.accessor).ensureInitialized();
        return AppDataHelper.unwrap(this.accessor).getDatabase().queryStringValue(this.origin, this.name, this.suffix);
    }
}
