/*
 * Assembles the link analytics helper from dependencies that the parent form activity view-model
 * component exposes. The constructor stores the parent, then initialize chains the factories: the
 * events reporter factory takes context, work context, logger, the analytics request executor and
 * two module singletons; the helper factory takes the memoized reporter provider.
 * getLinkAnalyticsHelper reads only the last, memoized provider, so every call on one component
 * instance returns the same helper, backed by one reporter.
 */
package app.session;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import linkanalytics.DefaultLinkAnalyticsHelper_Factory;
import linkanalytics.DefaultLinkEventsReporter_Factory;
import linkanalytics.LinkAnalyticsHelper;
import linkmodules.LinkAnalyticsHelperModule_Companion_ProvideProductUsageFactory;
import linkmodules.LinkEventsReporterModule_Companion_ProvideLinkEventsReporterEnabledFactory;

public final class LinkAnalyticsComponentImpl implements linkinjection.LinkAnalyticsComponent {
  private final LinkAnalyticsComponentImpl linkAnalyticsComponentImpl = this;

  private final FormActivityViewModelComponentImpl formActivityViewModelComponentImpl;

  private Provider defaultLinkEventsReporterProvider;

  private Provider bindLinkEventsReporterProvider;

  private Provider defaultLinkAnalyticsHelperProvider;

  private Provider bindLinkAnalyticsHelperProvider;

  public LinkAnalyticsComponentImpl(FormActivityViewModelComponentImpl formActivityViewModelComponentImpl) {
    this.formActivityViewModelComponentImpl = formActivityViewModelComponentImpl;

    // initialize must run after the parent field is assigned, because every factory it builds
    // reads its dependencies through that parent.
    initialize();
  }

  private void initialize() {
    this.defaultLinkEventsReporterProvider = new DefaultLinkEventsReporter_Factory(FormActivityViewModelComponentImpl.getContext(formActivityViewModelComponentImpl), FormActivityViewModelComponentImpl.getWorkContext(formActivityViewModelComponentImpl), FormActivityViewModelComponentImpl.getLogger(formActivityViewModelComponentImpl), LinkEventsReporterModule_Companion_ProvideLinkEventsReporterEnabledFactory.InstanceHolder.INSTANCE, FormActivityViewModelComponentImpl.getAnalyticsRequestExecutor(formActivityViewModelComponentImpl), LinkAnalyticsHelperModule_Companion_ProvideProductUsageFactory.InstanceHolder.INSTANCE);
    // Bound providers are wrapped so each creates its instance only once.
    this.bindLinkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
    // The helper factory gets the memoized reporter provider rather than the raw factory, so the
    // helper and any other user of this component share a single reporter instance.
    this.defaultLinkAnalyticsHelperProvider = new DefaultLinkAnalyticsHelper_Factory(bindLinkEventsReporterProvider);
    this.bindLinkAnalyticsHelperProvider = DoubleCheck.provider(defaultLinkAnalyticsHelperProvider);
  }

  @Override
  public final LinkAnalyticsHelper getLinkAnalyticsHelper() {
    return (LinkAnalyticsHelper) bindLinkAnalyticsHelperProvider.get();
  }
}
