/*
 * Dagger factory whose one shared instance hands out a new NoOpHelper on every get call; nothing
 * is cached.
 */
package app.veldavex;

import dagger.internal.Factory;
/**
 * Singleton factory for NoOpHelper.
 */
public final class NoOpHelperFactory implements Factory {

    private static final NoOpHelperFactory INSTANCE = new NoOpHelperFactory();

    public static NoOpHelperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new NoOpHelper();
    }
}
