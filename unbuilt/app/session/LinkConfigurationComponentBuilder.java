/*
 * Collects the required LinkConfiguration and then creates a configuration component tied to the
 * parent view-model component, so setConfiguration must be called before build.
 */
package app.session;

import com.stripe.android.link.LinkConfiguration;
import dagger.internal.Preconditions;

public final class LinkConfigurationComponentBuilder implements linkinjection.LinkConfigurationBuilder {
  private final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

  private LinkConfiguration configuration;

  public LinkConfigurationComponentBuilder(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
    this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;
  }

  @Override
  public final linkinjection.LinkConfigurationComponent build() {
    // Throws if setConfiguration was never called, rather than building a component without a
    // configuration.
    Preconditions.checkBuilderRequirement(configuration, LinkConfiguration.class);
    return new LinkConfigurationComponentImpl(formActivityViewModelComponentImpl, configuration);
  }

  @Override
  public final linkinjection.LinkConfigurationBuilder setConfiguration(LinkConfiguration configuration) {
    // Null is rejected here, so once set, the stored configuration is never null.
    this.configuration = Preconditions.checkNotNull(configuration);
    return this;
  }
}
