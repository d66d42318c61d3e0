/*
 * Dagger factory for the Google Pay error handler. Each get call reads the context, logger and
 * error reporter from their providers, passes them to the module's provideErrorHandler and returns
 * the resulting Function1. Nothing is cached, so every call yields a new handler.
 */
package app.googlepay;

import app.logging.Logger;
import app.reporting.ErrorReporter;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class GooglePayErrorHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider appContextProvider;
    private final javax.inject.Provider errorReporterProvider;
    private final javax.inject.Provider loggerProvider;
    private final GooglePayModule module;

    public GooglePayErrorHandlerFactory(GooglePayModule module, javax.inject.Provider appContextProvider, javax.inject.Provider loggerProvider, javax.inject.Provider errorReporterProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.loggerProvider = loggerProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        Function1 function = this.module.provideErrorHandler((Context) this.appContextProvider.get(), (Logger) this.loggerProvider.get(), (ErrorReporter) this.errorReporterProvider.get());
        // Throws if the module method returned null, so get never hands out a null handler.
        dagger.internal.Preconditions.checkNotNullFromProvides(function);
        return function;
    }
}
