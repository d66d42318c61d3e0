/*
 * Dagger factory reached through getInstance; each get call constructs a fresh SecondaryHelper, so
 * this factory never returns the same helper twice.
 */
package app.veldavex;

import dagger.internal.Factory;
/**
 * Singleton factory for SecondaryHelper.
 */
public final class SecondaryHelperFactory implements Factory {

    private static final SecondaryHelperFactory INSTANCE = new SecondaryHelperFactory();

    public static SecondaryHelperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new SecondaryHelper();
    }
}
