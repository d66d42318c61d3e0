/*
 * Builds and holds one shared set of analytics components, wiring dispatcher observers and initial
 * subscriptions as it creates them. getInstance creates the single instance lazily under the class
 * lock. The private constructor creates the store first, because the registry and dispatcher take
 * it. It then creates the dispatcher before each component that registers on it, and calls
 * wireSubscriptions last so every field is set before any submission runs.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton container for all application components.
 */
public final class AppComponents {
    public static AppComponents instance;

    public DataStore store;
    public EventRegistry registry;
    public Dispatcher dispatcher;
    public LocaleProvider localeProvider;
    public LocationProvider locationProvider;
    public RentCarDetailViewModel requestQueue;
    public CampaignClickCallback prefs;

    public SessionManager lifecycle;
    public AppComponent clockSource;

    public FlurryProvider connectivity;
    public FilterItemBinding networkMonitor;
    public MemoryMonitor memoryMonitor;
    public FrameSender frameSender;

    public RoomPriceClickListener sessionTracker;
    public EventScheduler executor;
    public PassengerAgeBinding diagnostics;

    private AppComponents() {
        this.store = new DataStore();
        this.localeProvider = new LocaleProvider();
        this.requestQueue = new RentCarDetailViewModel();
        this.prefs = new CampaignClickCallback();

        this.registry = new EventRegistry(store);
        this.dispatcher = new Dispatcher(store);

        // Lifecycle
        this.lifecycle = new SessionManager();
        lifecycle.recorder = null;
        lifecycle.started = new AtomicBoolean(false);
        // Created with code 0 for the session manager, but added to the dispatcher only after the
        // handlers and recorder below are assigned.
        StateChangeListener lifecycleSub =
                new StateChangeListener(lifecycle, 0);
        lifecycle.foregroundHandler = new ForegroundHandler();
        lifecycle.backgroundHandler = new BackgroundHandler();
        lifecycle.memoryTrimHandler = new MemoryTrimHandler();
        lifecycle.recorder = new SessionRecorder();
        dispatcher.addObserver(lifecycleSub);

        this.locationProvider = new LocationProvider(dispatcher);
        this.connectivity = new FlurryProvider(registry, dispatcher);
        this.memoryMonitor = new MemoryMonitor(dispatcher);
        this.sessionTracker = new RoomPriceClickListener(dispatcher);

        this.executor = new EventScheduler(dispatcher);
        this.clockSource = new AppComponent();
        // Built after executor and registry because it takes both.
        this.networkMonitor = new FilterItemBinding(executor, registry);

        this.frameSender = new FrameSender();
        this.diagnostics = new PassengerAgeBinding();

        wireSubscriptions();
    }

    private void wireSubscriptions() {
        registry.submit(new CarListSwitchListener(2, registry));

        // Two submissions that differ only in their code, 0 and 1.
        lifecycle.submit(new CancelDialogClickListener(lifecycle, 0));
        lifecycle.submit(new CancelDialogClickListener(lifecycle, 1));
    }

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }
}
