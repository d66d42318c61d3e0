/*
 * Produces an AnalyticsLogger on each get by passing the Context from contextProvider to the
 * module's provideNetworkInfo, and rejects a null result.
 */
package app.injection5;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics2.AnalyticsLogger;

import javax.inject.Provider;

public final class ContextProvidesFactory implements Factory {

  private final AppModule module;
  private final Provider<Context> contextProvider;

  public ContextProvidesFactory(AppModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    AnalyticsLogger logger = module.provideNetworkInfo(contextProvider.get());
    // Nothing is cached, so every get calls the module again; a null return throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }
}
