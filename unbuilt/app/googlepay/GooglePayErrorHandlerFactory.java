package app.googlepay;

import app.logging.Logger;
import app.reporting.ErrorReporter;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Dagger factory; get reads all three providers on every call and returns the new handler that the
 * module builds each time.
 */
public final class GooglePayErrorHandlerFactory implements oi.d_2 {
    private final oi.j_2 appContextProvider;
    private final oi.j_2 errorReporterProvider;
    private final oi.j_2 loggerProvider;
    private final GooglePayModule module;

    public GooglePayErrorHandlerFactory(GooglePayModule module, oi.j_2 appContextProvider, oi.j_2 loggerProvider, oi.j_2 errorReporterProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.loggerProvider = loggerProvider;
        this.errorReporterProvider = errorReporterProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow provideErrorHandler's order: context, logger, reporter.
        Function1 function = this.module.provideErrorHandler((Context) this.appContextProvider.get(), (Logger) this.loggerProvider.get(), (ErrorReporter) this.errorReporterProvider.get());
        oi.i_2.d(function);
        return function;
    }
}
