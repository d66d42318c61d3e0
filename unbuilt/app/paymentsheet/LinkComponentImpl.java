/*
 * Wires the Link object graph for one LinkConfiguration on top of a
 * PaymentSheetLauncherComponentImpl, whose static accessors supply the HTTP clients, contexts,
 * logger and application. The constructor builds every provider up front, in dependency order. The
 * configuration and consumers API service feed the repository, which with the events reporter
 * feeds the account manager. Gate, auth and attestation check build on those. The getters only
 * call get on the finished providers, so services behind DoubleCheck are created on first request.
 */
package app.paymentsheet;

import com.stripe.android.link.LinkConfiguration;

import account.DefaultLinkAccountManager_Factory;
import account.DefaultLinkAuth_Factory;
import account.LinkAccountManager;
import analytics.DefaultLinkEventsReporter_Factory;
import appid.ProvideApplicationId;
import attestation.DefaultLinkAttestationCheck_Factory;
import attestation.LinkAttestationCheck;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import gate.DefaultLinkGate_Factory;
import gate.LinkGate;
import inlinesignup.InlineSignupViewModel;
import linkinjection.ConsumerApiServiceModule_ProvideConsumersApiServiceFactory;
import linkinjection.InlineSignupAssistedViewModelFactory;
import linkinjection.IntegrityModule_ProvideIntegrityStandardRequestManagerFactory;
import linkinjection.LinkComponent;
import linkrepository.DefaultLinkApiRepository_Factory;

public final class LinkComponentImpl extends LinkComponent {
    private final LinkComponentImpl linkComponentImpl = this;

    private final PaymentSheetLauncherComponentImpl paymentSheetLauncherComponentImpl;

    /**
     * Kept alongside configurationProvider so getConfiguration can return it directly.
     */
    private final LinkConfiguration configuration;

    /**
     * Wraps the already-known configuration for factories that take a Provider; get hands back
     * this same instance each time.
     */
    private Provider configurationProvider;

    /**
     * Wrapped in DoubleCheck, so the consumers API service is built once per component and reused
     * by the repository.
     */
    private Provider provideConsumersApiServiceProvider;

    private Provider linkApiRepositoryProvider;

    /**
     * Each bind/binds field wraps the matching default factory in DoubleCheck. The bare factory
     * builds a new object on each get, while the wrapper caches the first one, so every dependent
     * in this component shares it.
     */
    private Provider bindLinkRepositoryProvider;

    private Provider defaultLinkEventsReporterProvider;

    private Provider bindLinkEventsReporterProvider;

    private Provider defaultLinkAccountManagerProvider;

    private Provider bindLinkAccountManagerProvider;

    private Provider defaultLinkGateProvider;

    private Provider bindsLinkGateProvider;

    private Provider provideIntegrityStandardRequestManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get on it runs again rather than returning a cached
     * value.
     */
    private Provider provideApplicationIdProvider;

    private Provider defaultLinkAuthProvider;

    private Provider bindsLinkAuthProvider;

    private Provider defaultLinkAttestationCheckProvider;

    private Provider bindsLinkAttestationCheckProvider;

    /**
     * Holds one InlineSignupViewModel instance, built once in the constructor and handed to the
     * assisted factory.
     */
    private InlineSignupViewModel inlineSignupViewModelProvider;

    private Provider linkInlineSignupAssistedViewModelFactoryProvider;

    public LinkComponentImpl(PaymentSheetLauncherComponentImpl paymentSheetLauncherComponentImpl,
                             LinkConfiguration configurationParam) {
        this.paymentSheetLauncherComponentImpl = paymentSheetLauncherComponentImpl;
        this.configuration = configurationParam;
        // Each assignment below may only use providers assigned above it. Moving one later would
        // pass a still-null field into the factories that read it, and the failure would show only
        // when get is called.
        this.configurationProvider = InstanceFactory.create(configurationParam);
        this.provideConsumersApiServiceProvider = DoubleCheck.provider(new ConsumerApiServiceModule_ProvideConsumersApiServiceFactory(
                PaymentSheetLauncherComponentImpl.provideStripeHttpClientProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.getPaymentConfigurationProvider(paymentSheetLauncherComponentImpl)));
        this.linkApiRepositoryProvider = new DefaultLinkApiRepository_Factory(
                PaymentSheetLauncherComponentImpl.applicationProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.appInfoProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.providesStripeRequestProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideRequestOptionsProvider(paymentSheetLauncherComponentImpl),
                provideConsumersApiServiceProvider,
                PaymentSheetLauncherComponentImpl.getPaymentConfigurationProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideStripeNetworkClientProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideUiContextProvider(paymentSheetLauncherComponentImpl));
        this.bindLinkRepositoryProvider = DoubleCheck.provider(linkApiRepositoryProvider);
        this.defaultLinkEventsReporterProvider = new DefaultLinkEventsReporter_Factory(
                PaymentSheetLauncherComponentImpl.provideIoContextProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideLoggerProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideUiContextProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.getPaymentConfigurationProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideStripeHttpClientProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.provideAnalyticsRequestExecutorProvider(paymentSheetLauncherComponentImpl));
        this.bindLinkEventsReporterProvider = DoubleCheck.provider(defaultLinkEventsReporterProvider);
        // Receives the cached wrappers rather than the bare factories, so the account manager
        // shares the one repository and events reporter with every other consumer here.
        this.defaultLinkAccountManagerProvider = new DefaultLinkAccountManager_Factory(
                PaymentSheetLauncherComponentImpl.provideCustomerStateHolderProvider(paymentSheetLauncherComponentImpl),
                configurationProvider, bindLinkRepositoryProvider, bindLinkEventsReporterProvider,
                PaymentSheetLauncherComponentImpl.provideUiContextProvider(paymentSheetLauncherComponentImpl));
        this.bindLinkAccountManagerProvider = DoubleCheck.provider(defaultLinkAccountManagerProvider);
        this.defaultLinkGateProvider = new DefaultLinkGate_Factory(configurationProvider);
        this.bindsLinkGateProvider = DoubleCheck.provider(defaultLinkGateProvider);
        // Cached because both DefaultLinkAuth and DefaultLinkAttestationCheck take it, so both
        // receive the same request manager.
        this.provideIntegrityStandardRequestManagerProvider = DoubleCheck.provider(new IntegrityModule_ProvideIntegrityStandardRequestManagerFactory(
                PaymentSheetLauncherComponentImpl.applicationProvider(paymentSheetLauncherComponentImpl)));
        this.provideApplicationIdProvider = new ProvideApplicationId(
                PaymentSheetLauncherComponentImpl.applicationProvider(paymentSheetLauncherComponentImpl));
        this.defaultLinkAuthProvider = new DefaultLinkAuth_Factory(bindsLinkGateProvider, bindLinkAccountManagerProvider,
                provideIntegrityStandardRequestManagerProvider,
                PaymentSheetLauncherComponentImpl.provideUiContextProvider(paymentSheetLauncherComponentImpl),
                provideApplicationIdProvider);
        this.bindsLinkAuthProvider = DoubleCheck.provider(defaultLinkAuthProvider);
        // Depends on the cached gate, auth and account manager, so it must come after all three
        // are assigned.
        this.defaultLinkAttestationCheckProvider = new DefaultLinkAttestationCheck_Factory(bindsLinkGateProvider,
                bindsLinkAuthProvider, provideIntegrityStandardRequestManagerProvider, bindLinkAccountManagerProvider,
                configurationProvider,
                PaymentSheetLauncherComponentImpl.provideUiContextProvider(paymentSheetLauncherComponentImpl),
                PaymentSheetLauncherComponentImpl.getPaymentConfigurationProvider(paymentSheetLauncherComponentImpl));
        this.bindsLinkAttestationCheckProvider = DoubleCheck.provider(defaultLinkAttestationCheckProvider);
        this.inlineSignupViewModelProvider = new InlineSignupViewModel(configurationProvider, bindLinkAccountManagerProvider,
                bindLinkEventsReporterProvider,
                PaymentSheetLauncherComponentImpl.provideStripeHttpClientProvider(paymentSheetLauncherComponentImpl));
        // InstanceFactory returns this one factory object on every get, so
        // getInlineSignupAssistedViewModelFactory never creates a second InlineSignupViewModel.
        this.linkInlineSignupAssistedViewModelFactoryProvider = InstanceFactory.create(new InlineSignupAssistedViewModelFactory(inlineSignupViewModelProvider));
    }

    @Override
    public LinkConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public InlineSignupAssistedViewModelFactory getInlineSignupAssistedViewModelFactory() {
        // The raw Provider returns Object, hence the cast; the getters below do the same.
        return (InlineSignupAssistedViewModelFactory) linkInlineSignupAssistedViewModelFactoryProvider.get();
    }

    @Override
    public LinkAccountManager getLinkAccountManager() {
        // Returns the cached account manager, the same one given to the auth, attestation check
        // and inline signup view model.
        return (LinkAccountManager) bindLinkAccountManagerProvider.get();
    }

    @Override
    public LinkAttestationCheck getLinkAttestationCheck() {
        return (LinkAttestationCheck) bindsLinkAttestationCheckProvider.get();
    }

    @Override
    public LinkGate getLinkGate() {
        // The gate is built from configurationProvider alone and cached, so it is the same gate
        // the auth and attestation check use.
        return (LinkGate) bindsLinkGateProvider.get();
    }
}
