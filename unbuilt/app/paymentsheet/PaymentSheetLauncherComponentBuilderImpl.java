/*
 * Collects the Application and SavedStateHandle that PaymentSheetLauncherComponentImpl needs. Once
 * both are set, it builds the component together with new default error reporter, logger and
 * dispatcher instances.
 */
package app.paymentsheet;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import core.DefaultDispatcherProvider;
import core.DefaultLinkLogger;
import dagger.internal.Preconditions;
import reporting.DefaultErrorReporter;

public final class PaymentSheetLauncherComponentBuilderImpl implements PaymentSheetLauncherComponentBuilder {
    private Application application;

    private SavedStateHandle savedStateHandle;

    // Public entry point that delegates to the private no-argument constructor.
    public PaymentSheetLauncherComponentBuilderImpl(int ignored) {
        this();
    }

    @Override
    public PaymentSheetLauncherComponentBuilder setSavedStateHandle(SavedStateHandle arg) {
        this.savedStateHandle = Preconditions.checkNotNull(arg);
        return this;
    }

    @Override
    public PaymentSheetLauncherComponentBuilder setApplication(Application arg) {
        this.application = Preconditions.checkNotNull(arg);
        return this;
    }

    public PaymentSheetLauncherComponentImpl build() {
        // Throws if either setter was skipped. The setters already reject null, so after these
        // checks both fields are non-null.
        Preconditions.checkBuilderRequirement(application, Application.class);
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        // Each build call creates new default reporter, logger and dispatcher objects, so two
        // components built by this builder share none of them.
        return new PaymentSheetLauncherComponentImpl(new DefaultErrorReporter(), new DefaultLinkLogger(), new
                DefaultDispatcherProvider(), application, savedStateHandle);
    }

    /**
     * Private, so outside code goes through the int constructor. It sets nothing, leaving both
     * fields null until their setters run.
     */
    private PaymentSheetLauncherComponentBuilderImpl() {
    }
}
