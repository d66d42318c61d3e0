/*
 * Registers a TzdbAssetLoader with k_2.c at most once per class loader; getAndSet lets only the
 * first of any concurrent callers through, and later calls do nothing.
 */
package app.timezone;

import com.cytavex.androidside.CytavexApplication;

import fk.k_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TzdbInitializer {

    private TzdbInitializer() {
        throw new AssertionError();
    }

    private static final AtomicBoolean initialized = new AtomicBoolean();

    public static void init(CytavexApplication context) {
        if (!initialized.getAndSet(true)) {
            k_2.c(new TzdbAssetLoader(context));
        }
    }
}
