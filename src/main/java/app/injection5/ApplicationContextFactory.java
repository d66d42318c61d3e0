/*
 * Dagger factory for the application Context: each get() pulls the application from its provider
 * and lets ContextModule turn it into a Context.
 */
package app.injection5;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.cytavex.androidside.CytavexApplication;

import javax.inject.Provider;


/**
 * Supplies the application Context by passing the CytavexApplication instance through
 * ContextModule.
 */
public final class ApplicationContextFactory implements Factory {
    private final ContextModule module;

    private final Provider<CytavexApplication> applicationProvider;

    public ApplicationContextFactory(ContextModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        Context context = this.module.provideContext(this.applicationProvider.get());
        // If provideContext returns null, this throws NullPointerException with the message below,
        // so callers never receive a null Context.
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
