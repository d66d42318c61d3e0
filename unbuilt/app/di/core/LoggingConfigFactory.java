/*
 * Dagger Factory that reads the logging flag from its provider on each get call. It passes the
 * flag to AppModule.provideLoggingConfig and rejects a null config.
 */
package app.di.core;

import inject.ContextFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.LoggingConfig;

public final class LoggingConfigFactory implements Factory {
  private final AppModule module;

  private final ContextFactory enableLoggingProvider;

  public LoggingConfigFactory(AppModule module, ContextFactory enableLoggingProvider) {
    this.module = module;
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public final Object get() {
    // The cast assumes the provider yields a Boolean. Unboxing a null throws a
    // NullPointerException before the module method runs.
    LoggingConfig loggingConfig = module.provideLoggingConfig((Boolean) enableLoggingProvider.get());
    Preconditions.checkNotNullFromProvides(loggingConfig);
    return loggingConfig;
  }
}
