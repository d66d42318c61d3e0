package paymentsheet.loader;

import kotlin.jvm.functions.Function1;

/**
 * Builds a new loader on every get() call from providers fixed at construction.
 */
public final class PaymentElementLoaderFactory implements inject.Factory {

    /**
     * Kept as providers rather than instances, so no dependency is obtained until get() runs, and
     * each get() receives whatever the provider supplies at that moment.
     */
    private final inject.ContextFactory externalPaymentMethodsRepositoryProvider;
    private final inject.ContextFactory googlePayRepositoryFactoryProvider;
    private final inject.ContextFactory lpmRepositoryProvider;
    private final inject.ContextFactory linkStoreProvider;
    private final inject.ContextFactory customerRepositoryProvider;
    private final inject.ContextFactory loggerProvider;
    private final inject.ContextFactory elementsSessionRepositoryProvider;
    private final inject.ContextFactory errorReporterProvider;
    private final inject.ContextFactory cvcRecollectionHandlerProvider;
    private final inject.ContextFactory userFacingLoggerProvider;
    private final inject.ContextFactory prefsRepositoryFactoryProvider;
    private final inject.ContextFactory accountStatusProvider;
    private final inject.ContextFactory eventReporterProvider;
    private final inject.ContextFactory workContextProvider;

    /**
     * Parameters arrive in a different order from the field declarations but in the order get()
     * passes them on to a_2. Every parameter has the same static type, so swapping two arguments
     * at a call site still compiles and wires the wrong dependency into a field.
     */
    public PaymentElementLoaderFactory(
        inject.ContextFactory prefsRepositoryFactoryProvider,
        inject.ContextFactory googlePayRepositoryFactoryProvider,
        inject.ContextFactory elementsSessionRepositoryProvider,
        inject.ContextFactory customerRepositoryProvider,
        inject.ContextFactory lpmRepositoryProvider,
        inject.ContextFactory loggerProvider,
        inject.ContextFactory eventReporterProvider,
        inject.ContextFactory errorReporterProvider,
        inject.ContextFactory workContextProvider,
        inject.ContextFactory accountStatusProvider,
        inject.ContextFactory linkStoreProvider,
        inject.ContextFactory externalPaymentMethodsRepositoryProvider,
        inject.ContextFactory userFacingLoggerProvider,
        inject.ContextFactory cvcRecollectionHandlerProvider
    ) {
        super();
        this.prefsRepositoryFactoryProvider = prefsRepositoryFactoryProvider;
        this.googlePayRepositoryFactoryProvider = googlePayRepositoryFactoryProvider;
        this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.lpmRepositoryProvider = lpmRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.workContextProvider = workContextProvider;
        this.accountStatusProvider = accountStatusProvider;
        this.linkStoreProvider = linkStoreProvider;
        this.externalPaymentMethodsRepositoryProvider = externalPaymentMethodsRepositoryProvider;
        this.userFacingLoggerProvider = userFacingLoggerProvider;
        this.cvcRecollectionHandlerProvider = cvcRecollectionHandlerProvider;
    }

    /**
     * Providers are queried one after another; if one throws, the rest are not asked and no a_2 is
     * built. A provider that returns an object of the wrong type fails at its cast with
     * ClassCastException, before construction begins.
     */
    @Override
    public final Object get() {
        Function1 prefsRepositoryFactory;
        Function1 googlePayRepositoryFactory;
        repository.ElementsSessionRepository elementsSessionRepository;
        repository.CustomerRepository customerRepository;
        lpm.LpmRepository lpmRepository;
        logging.Logger logger;
        analytics.EventReporter eventReporter;
        errors.ErrorReporter errorReporter;
        coroutines.WorkContext workContext;
        AccountStatusHolder accountStatus;
        linkstore.LinkStore linkStore;
        externalpayment.ExternalPaymentMethodsRepository externalPaymentMethodsRepository;
        userfacing.UserFacingLogger userFacingLogger;
        cvc.CvcRecollectionHandler cvcRecollectionHandler;

        // The first two dependencies are only checked as Function1, so exchanging their providers
        // would pass both casts and reach a_2 unnoticed.
        prefsRepositoryFactory = (Function1) this.prefsRepositoryFactoryProvider.get();
        googlePayRepositoryFactory = (Function1) this.googlePayRepositoryFactoryProvider.get();
        elementsSessionRepository = (repository.ElementsSessionRepository) this.elementsSessionRepositoryProvider.get();
        customerRepository = (repository.CustomerRepository) this.customerRepositoryProvider.get();
        lpmRepository = (lpm.LpmRepository) this.lpmRepositoryProvider.get();
        logger = (logging.Logger) this.loggerProvider.get();
        eventReporter = (analytics.EventReporter) this.eventReporterProvider.get();
        errorReporter = (errors.ErrorReporter) this.errorReporterProvider.get();
        // The work context is resolved like any other dependency; this class starts no coroutine
        // itself.
        workContext = (coroutines.WorkContext) this.workContextProvider.get();
        // AccountStatusHolder declares no methods, so this cast only confirms that the object
        // implements it.
        accountStatus = (AccountStatusHolder) this.accountStatusProvider.get();
        linkStore = (linkstore.LinkStore) this.linkStoreProvider.get();
        externalPaymentMethodsRepository = (externalpayment.ExternalPaymentMethodsRepository) this.externalPaymentMethodsRepositoryProvider.get();
        userFacingLogger = (userfacing.UserFacingLogger) this.userFacingLoggerProvider.get();
        cvcRecollectionHandler = (cvc.CvcRecollectionHandler) this.cvcRecollectionHandlerProvider.get();
        // The argument order must match the a_2 constructor exactly. Adding a dependency means a
        // new field, constructor parameter, local, provider call and argument, each in the
        // matching position.
        return new com.stripe.android.paymentsheet.state.a_2(
            prefsRepositoryFactory,
            googlePayRepositoryFactory,
            elementsSessionRepository,
            customerRepository,
            lpmRepository,
            logger,
            eventReporter,
            errorReporter,
            workContext,
            accountStatus,
            linkStore,
            externalPaymentMethodsRepository,
            userFacingLogger,
            cvcRecollectionHandler
        );
    }
}
