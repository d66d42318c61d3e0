/*
 * Dagger module that supplies the Google Pay error handler as a Function1 built from the app
 * context, logger and error reporter.
 */
package app.googlepay;

import app.errors.ErrorHandlerFunction;
import app.logging.Logger;
import app.reporting.ErrorReporter;

import android.content.Context;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class GooglePayModule {
    public static final int $stable = 0;

    @Provides
    public final Function1 provideErrorHandler(Context appContext, Logger logger, ErrorReporter errorReporter) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        // ErrorHandlerFunction takes the reporter before the logger, the reverse of this method's
        // parameter order.
        return new ErrorHandlerFunction(appContext, errorReporter, logger, 2);
    }
}
