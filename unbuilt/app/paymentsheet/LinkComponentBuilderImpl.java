/*
 * Collects the one required LinkConfiguration and builds a LinkComponentImpl that reuses the
 * providers of the PaymentSheetLauncherComponentImpl given at construction. setConfiguration must
 * be called before build.
 */
package app.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

import dagger.internal.Preconditions;
import linkinjection.LinkComponent;
import linkinjection.LinkComponentBuilder;

public final class LinkComponentBuilderImpl implements LinkComponentBuilder {
    private final PaymentSheetLauncherComponentImpl paymentSheetLauncherComponentImpl;

    private LinkConfiguration configuration;

    public LinkComponentBuilderImpl(PaymentSheetLauncherComponentImpl paymentSheetLauncherComponentImpl) {
        this.paymentSheetLauncherComponentImpl = paymentSheetLauncherComponentImpl;
    }

    @Override
    public LinkComponent build() {
        // Throws if setConfiguration was never called, because the component cannot be wired
        // without a configuration.
        Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
        return new LinkComponentImpl(paymentSheetLauncherComponentImpl, configuration);
    }

    @Override
    public LinkComponentBuilder setConfiguration(LinkConfiguration arg) {
        this.configuration = Preconditions.checkNotNull(arg);
        return this;
    }
}
