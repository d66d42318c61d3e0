/*
 * Dagger factory: each get() calls the module's provideGson for a new default Gson. A null result
 * throws NullPointerException.
 */
package app.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
