/*
 * Runs the app's startup loading on RxJava and writes the results into the shared CytavexSession.
 * loadInitialValues zips six remote loads, then sends the combined result through a dispatcher and
 * prepareInitialValues; the chain runs on io, delivers on the main thread, and ends in
 * onInitialValues or onInitialError, which drive the loading indicator and the initialError flag.
 * applyInitialValues stores parameters, session ids and the language and currency lists and can
 * pick the app language and currency. loadLocations fetches either all location lists or only
 * rent-car and generic locations, depending on a flag. StartupCallback instances with different
 * kinds serve as the consumers, predicate and combiners.
 */
package app.startup;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.hotel.CallbackDispatcher;

import app.favorites.HotelLookupUseCase;
import app.favorites.HotelSearchTermUseCase;

import membership.usecase.MembershipStatusUseCase;
import membership.usecase.InsiderLoginUseCase;

import app.usecase2.ParametersUseCase;

import rentcar.RentCarLocationUseCase;

import app.session.SessionUseCase;

import app.language2.ActiveLanguageUseCase;
import app.language2.LanguageUseCase;

import app.flight.locations.GetFlightLocationsUseCase;
import app.flight.locations.GetLocationsUseCase;

import app.location.usecase.GetLocationByCodeUseCase;
import app.location.usecase.GetLocationsByRequestUseCase;

import app.payment.usecase.PaymentDataDefaultUseCase;

import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;

import ferry.location.FerryLocationFetcher;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import base.BaseViewModel;

import app.evrarix.ProcessorDispatcher;
import app.callbacks2.CallbackAdapter;
import app.currency2.LocaleHelper;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.settings.RemoteConfigKeys;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.Session;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermRequest;
import com.cytavex.androidside.domain.entity.hotel.HotelSearchTermResponse;
import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageRequest;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.CurrenciesRequest;
import com.cytavex.androidside.domain.model.FerryLocationRequest;
import com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel;
import com.cytavex.androidside.domain.model.InsiderLoginIdRequest;
import com.cytavex.androidside.domain.model.LanguageRequest;
import com.cytavex.androidside.domain.model.LocationRequestData;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.PublicKeyStripeResponse;
import com.cytavex.androidside.domain.model.SessionRequest;

import java.util.ArrayList;
import java.util.List;



import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import zip.ZipCallback;

/**
 * Drives the startup sequence: loads parameters, session, languages and currencies together, then
 * locations, and writes the results into the shared CytavexSession.
 */
public final class StartupViewModel extends BaseViewModel {
    private final GetLocationByCodeUseCase busLocationsUseCase;
    private final NoOpHelper executionThread;
    private final MembershipStatusUseCase getUserUseCase;
    private final ActiveLanguageUseCase activeLanguageUseCase;
    private final ActiveCurrencyUseCase activeCurrenciesUseCase;
    private final LanguageUseCase languageUseCase;
    private final CurrenciesUseCase currenciesUseCase;
    private final InsiderLoginUseCase insiderLoginIdUseCase;
    /**
     * Shared session object that every handler here writes into; apart from its LiveData fields
     * the view model keeps no loaded data itself.
     */
    private final CytavexSession cytavexSession;
    private final ParametersUseCase parametersUseCase;
    private final SessionUseCase sessionUseCase;
    private final HotelSearchTermUseCase hotelSearchTermUseCase;
    private final FerryLocationFetcher ferryLocationsUseCase;
    private final RentCarLocationUseCase rentCarLocationUseCase;
    private final PaymentDataDefaultUseCase publicKeyUseCase;
    private final SecondaryHelper postExecutionThread;
    private final BaseLiveData getLanguages = new BaseLiveData();
    private final BaseLiveData getCurrencies = new BaseLiveData();
    /**
     * Set by onInitialValues with the Integer that ends a successful startup chain.
     */
    private final SingleEventLiveData initialValuesResponse = new SingleEventLiveData();
    private final GetFlightLocationsUseCase flightLocationsUseCase;
    private final BaseLiveData insiderLoginId = new BaseLiveData();
    /**
     * Set to false after a successful startup chain and to true after a failed one.
     */
    private final SingleEventLiveData initialError = new SingleEventLiveData();
    private final SingleEventLiveData hotelDeeplinkConvert = new SingleEventLiveData();
    /**
     * Holds the payment public key once loadPublicKey succeeds.
     */
    private final BaseLiveData publicKeyStripe = new BaseLiveData();
    /**
     * Passed in the ferry locations request when loadLocations fetches every location set.
     */
    public final KeyValueModelTwoType emptyKeyValue = new KeyValueModelTwoType<>("", null);
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final GetLocationsUseCase allFlightLocationsUseCase;

    private final HotelLookupUseCase deeplinkConvertUseCase;
    private final BaseLiveData activeLanguage = new BaseLiveData();
    private final BaseLiveData activeCurrencies = new BaseLiveData();

    public StartupViewModel(CytavexApplication context, ParametersUseCase loadParametersUseCase,
                            SessionUseCase sessionUseCase, GetLocationByCodeUseCase busLocationsUseCase,
                            GetFlightLocationsUseCase flightLocationsUseCase,
                            HotelSearchTermUseCase hotelSearchTermUseCase, FerryLocationFetcher ferryLocationsUseCase,
                            RentCarLocationUseCase rentCarLocationUseCase, GetLocationsUseCase allFlightLocationsUseCase,
                            GetLocationsByRequestUseCase locationsUseCase, MembershipStatusUseCase getUserUseCase,
                            ActiveLanguageUseCase activeLanguageUseCase, ActiveCurrencyUseCase activeCurrenciesUseCase,
                            LanguageUseCase languageUseCase, CurrenciesUseCase currenciesUseCase,
                            InsiderLoginUseCase insiderLoginIdUseCase, HotelLookupUseCase deeplinkConvertUseCase,
                            PaymentDataDefaultUseCase publicKeyUseCase, NoOpHelper executionThread,
                            SecondaryHelper postExecutionThread, CytavexSession cytavexSession) {
        // Only stores its arguments; no loading starts until loadInitialValues or loadPublicKey is
        // called.
        super(context);
        this.parametersUseCase = loadParametersUseCase;
        this.sessionUseCase = sessionUseCase;
        this.busLocationsUseCase = busLocationsUseCase;
        this.flightLocationsUseCase = flightLocationsUseCase;
        this.hotelSearchTermUseCase = hotelSearchTermUseCase;
        this.ferryLocationsUseCase = ferryLocationsUseCase;
        this.rentCarLocationUseCase = rentCarLocationUseCase;
        this.allFlightLocationsUseCase = allFlightLocationsUseCase;
        this.locationsUseCase = locationsUseCase;
        this.executionThread = executionThread;
        this.getUserUseCase = getUserUseCase;
        this.activeLanguageUseCase = activeLanguageUseCase;
        this.activeCurrenciesUseCase = activeCurrenciesUseCase;
        this.languageUseCase = languageUseCase;
        this.currenciesUseCase = currenciesUseCase;
        this.insiderLoginIdUseCase = insiderLoginIdUseCase;
        this.deeplinkConvertUseCase = deeplinkConvertUseCase;
        this.publicKeyUseCase = publicKeyUseCase;
        this.postExecutionThread = postExecutionThread;
        this.cytavexSession = cytavexSession;
    }

    public final SingleEventLiveData getInitialError() {
        return initialError;
    }

    public final void loadInitialValues(final ParametersRequest parametersRequest, final SessionRequest sessionRequest,
                                  final ActiveLanguageRequest activeLanguageRequest, final ActiveCurrencyRequest activeCurrencyRequest,
                                  final LanguageRequest languageRequest, final CurrenciesRequest currenciesRequest,
                                  final LocationRequestData locationRequestData, final boolean refreshLocations) {
        // Single.zip waits for all six loads and errors as soon as any one of them errors, so a
        // single failing request sends the whole chain to the kind 11 consumer. refreshLocations
        // travels into the ZipCallback combiner. The loading indicator shown by kind 9 when the
        // chain is subscribed is hidden again by either terminal consumer.
        disposables.add(
                Single.zip(
                                parametersUseCase.loadParameters(parametersRequest),
                                sessionUseCase.getSession(sessionRequest),
                                activeLanguageUseCase.fetchActiveLanguage(activeLanguageRequest),
                                activeCurrenciesUseCase.execute(activeCurrencyRequest),
                                languageUseCase.fetchLanguage(languageRequest),
                                currenciesUseCase.execute(currenciesRequest),
                                new ZipCallback(2, this, refreshLocations)
                        )
                                .flatMap(new CallbackDispatcher(this, 23, locationRequestData))
                                .flatMap(new StartupCallback(this, 8))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new StartupCallback(this, 9))
                        .subscribe(new StartupCallback(this, 10), new StartupCallback(this, 11))
        );
    }


    /**
     * Starts the membership and insider-login requests only for a logged-in session and returns
     * the incoming Integer at once, so the startup chain never waits for them and their failures
     * never reach its error consumer. Example: with isLogin false, an arg of 1 passes straight
     * through as Single.just(1).
     */
    public static Single prepareInitialValues(StartupViewModel this$0, Integer arg) {
        if (this$0.cytavexSession.isLogin) {
            // Subscribes and observes on io, so storeUser writes the session user from a
            // background thread; failures go to kind 2 wrapped in SkipErrorException.
            this$0.disposables.add(this$0.getUserUseCase.getMembershipStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new StartupCallback(this$0, 1), new StartupCallback(this$0, 2)));
            // Shows loading when subscribed; the returned id goes to kind 4 and errors go
            // unwrapped to kind 5.
            this$0.disposables.add(this$0.insiderLoginIdUseCase.insiderLogin(new InsiderLoginIdRequest())
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new StartupCallback(this$0, 3))
                    .subscribe(new StartupCallback(this$0, 4), new StartupCallback(this$0, 5)));
        }
        return Single.just(arg);
    }

    /**
     * Uses contains, not equals: a code of en-US matches a selected language of en-US and also one
     * of en.
     */
    public static boolean matchesSelectedLanguage(StartupViewModel this$0, ActiveLanguageResponse it) {
        return it.code.contains(this$0.cytavexSession.selectedAppLanguage);
    }

    /**
     * Hides the indicator shown when the chain was subscribed, then posts the result and clears
     * the error flag.
     */
    public static void onInitialValues(StartupViewModel this$0, Integer arg) {
        this$0.hideLoading();
        this$0.initialValuesResponse.setValue(arg);
        this$0.getInitialError().setValue(false);
    }

    /**
     * The chain's throwable isn't passed in; a new SkipErrorException is reported instead.
     */
    public static void onInitialError(StartupViewModel this$0) {
        this$0.hideLoading();
        this$0.getInitialError().setValue(true);
        this$0.handleError(new SkipErrorException());
    }

    /**
     * Writes parameters, session ids and language and currency lists into CytavexSession and
     * returns z unchanged so the next step can choose the location load.
     */
    public static Boolean applyInitialValues(StartupViewModel startupViewModel, boolean z, List parameters, Session session, List activeLanguages, List activeCurrencies) {
        // Parameters must be stored first, since the availableJourney line reads the verticals
        // group back through getParameters.
        startupViewModel.cytavexSession.parametersList = parameters;
        startupViewModel.cytavexSession.sessionID = session.sessionId;
        // Expects the verticals group to hold an enabled-verticals entry; its value is stored
        // lowercased.
        startupViewModel.cytavexSession.availableJourney = startupViewModel.cytavexSession.getParameters(RemoteConfigKeys.VERTICALS).parameters
                .get(RemoteConfigKeys.ENABLED_VERTICALS).toLowerCase();
        startupViewModel.cytavexSession.deviceID = session.deviceId;
        startupViewModel.cytavexSession.cleanDeviceId = session.cleanDeviceId;
        startupViewModel.cytavexSession.cleanSessionId = session.cleanSessionId;
        // The popular lists are cleared and refilled in place rather than replaced, so running
        // this again doesn't add duplicates.
        startupViewModel.cytavexSession.popularLanguageList.clear();
        startupViewModel.cytavexSession.popularCurrenciesList.clear();

        // The active lists are stored by reference, so the session shares the very lists passed
        // in.
        startupViewModel.cytavexSession.activeLanguageList = activeLanguages;
        startupViewModel.cytavexSession.activeCurrenciesList = activeCurrencies;

        // Keeps the input order; only entries flagged isPopular are copied.
        for (ActiveCurrencyResponse activeCurrencyResponse : (List<ActiveCurrencyResponse>) activeCurrencies) {
            if (activeCurrencyResponse.isPopular) {
                startupViewModel.cytavexSession.popularCurrenciesList.add(activeCurrencyResponse);
            }
        }
        for (ActiveLanguageResponse activeLanguageResponse : (List<ActiveLanguageResponse>) activeLanguages) {
            if (activeLanguageResponse.isPopular) {
                startupViewModel.cytavexSession.popularLanguageList.add(activeLanguageResponse);
            }
        }

        // A first run chooses language and currency from the session data; later runs look up the
        // previously selected language instead.
        if (startupViewModel.cytavexSession.isFirstRun) {
            // This currency stays in place only for TR below; every other first-run branch
            // overwrites it.
            startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(19)).findFirst();
            // Picks the first active language accepted by the session-based predicate; an empty
            // result sends the code to the en-US fallback.
            Optional f = Stream.of(activeLanguages).filter(new CallbackAdapter(23, session)).findFirst();
            if (f.isPresent()) {
                ActiveLanguageResponse localizedLanguage = (ActiveLanguageResponse) f.get();
                startupViewModel.cytavexSession.activeLanguage = (ActiveLanguageResponse) f.get();
                // The locale takes only the part before the first hyphen, so en-US gives en; a
                // code without a hyphen is used whole.
                String[] strArrSplit = localizedLanguage.code.split("-");
                startupViewModel.cytavexSession.selectedAppLanguage = localizedLanguage.code;
                LocaleHelper.saveAppLanguage(CytavexApplication.sInstance, startupViewModel.cytavexSession.selectedAppLanguage);
                LocaleHelper.setLocale(CytavexApplication.sInstance, strArrSplit[0]);
                // The country of the request's IP picks the default currency
                String country = session.ipCountry;
                // The country is first mapped to an index and the index to a currency; any other
                // country keeps -1 and falls to the EUR default. Example: RO gives 1, so the RON
                // entry is searched and its preferredSymbol stored.
                int c = -1;
                switch (country) {
                    case "BG":
                        c = 0;
                        break;
                    case "RO":
                        c = 1;
                        break;
                    case "RU":
                        c = 2;
                        break;
                    case "TR":
                        c = 3;
                        break;
                    case "MX":
                        c = 4;
                        break;
                }
                switch (c) {
                    case 0:
                        startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(21)).findFirst();
                        startupViewModel.cytavexSession.currencyReferenceCode = "BGN";
                        // get() requires the filter to have found a matching entry among the
                        // active currencies.
                        startupViewModel.cytavexSession.currencySymbol = ((ActiveCurrencyResponse) startupViewModel.cytavexSession.activeCurrencyOptional.get()).preferredSymbol;
                        break;
                    case 1:
                        startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(20)).findFirst();
                        startupViewModel.cytavexSession.currencyReferenceCode = "RON";
                        startupViewModel.cytavexSession.currencySymbol = ((ActiveCurrencyResponse) startupViewModel.cytavexSession.activeCurrencyOptional.get()).preferredSymbol;
                        break;
                    case 2:
                        startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(22)).findFirst();
                        startupViewModel.cytavexSession.currencyReferenceCode = "RUB";
                        startupViewModel.cytavexSession.currencySymbol = ((ActiveCurrencyResponse) startupViewModel.cytavexSession.activeCurrencyOptional.get()).preferredSymbol;
                        break;
                    case 3:
                        // TR keeps the currency found by the first-run filter above and only reads
                        // its symbol.
                        startupViewModel.cytavexSession.currencyReferenceCode = "TRY";
                        startupViewModel.cytavexSession.currencySymbol = ((ActiveCurrencyResponse) startupViewModel.cytavexSession.activeCurrencyOptional.get()).preferredSymbol;
                        break;
                    case 4:
                        startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(23)).findFirst();
                        startupViewModel.cytavexSession.currencyReferenceCode = "MXN";
                        startupViewModel.cytavexSession.currencySymbol = ((ActiveCurrencyResponse) startupViewModel.cytavexSession.activeCurrencyOptional.get()).preferredSymbol;
                        break;
                    default:
                        // The symbol is fixed here rather than read from the found entry, so this
                        // branch does not depend on the filter finding anything.
                        startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(24)).findFirst();
                        startupViewModel.cytavexSession.currencyReferenceCode = "EUR";
                        startupViewModel.cytavexSession.currencySymbol = "€";
                        break;
                }
                // The currency picked from the IP country is saved for later runs.
                LocaleHelper.saveCurrency(CytavexApplication.sInstance, startupViewModel.cytavexSession.currencyReferenceCode, startupViewModel.cytavexSession.currencySymbol);
            } else {
                // When no language matched, the app falls back to en-US with EUR and a locally
                // built language record, and both choices are saved as in the matched branch.
                startupViewModel.cytavexSession.selectedAppLanguage = "en-US";
                LocaleHelper.saveAppLanguage(CytavexApplication.sInstance, startupViewModel.cytavexSession.selectedAppLanguage);
                LocaleHelper.setLocale(CytavexApplication.sInstance, "en");
                startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(24)).findFirst();
                startupViewModel.cytavexSession.currencyReferenceCode = "EUR";
                startupViewModel.cytavexSession.currencySymbol = "€";
                startupViewModel.cytavexSession.activeLanguage = new ActiveLanguageResponse("Ingilizce", "English", "en-US", "EUR", false, "TR");
                LocaleHelper.saveCurrency(CytavexApplication.sInstance, startupViewModel.cytavexSession.currencyReferenceCode, startupViewModel.cytavexSession.currencySymbol);
            }
        } else {
            // Kind 7 runs matchesSelectedLanguage, so the first active language whose code
            // contains the stored selection wins and its full code replaces the selection.
            // Example: a stored en becomes en-US if that code is listed. When nothing matches, the
            // session keeps its earlier language, selection and currency.
            Optional f2 = Stream.of(activeLanguages).filter(new StartupCallback(startupViewModel, 7)).findFirst();
            if (f2.isPresent()) {
                startupViewModel.cytavexSession.selectedAppLanguage = ((ActiveLanguageResponse) f2.get()).code;
                startupViewModel.cytavexSession.activeLanguage = (ActiveLanguageResponse) f2.get();
                // The save comes before setLocale, which reads the language back through
                // getSavedLanguage rather than taking the value directly.
                LocaleHelper.saveAppLanguage(CytavexApplication.sInstance, startupViewModel.cytavexSession.selectedAppLanguage);
                CytavexApplication cytavexApplication = CytavexApplication.sInstance;
                LocaleHelper.setLocale(cytavexApplication, LocaleHelper.getSavedLanguage(cytavexApplication));
                startupViewModel.cytavexSession.activeCurrencyOptional = Stream.of(activeCurrencies).filter(new ProcessorDispatcher(25)).findFirst();
            }
        }

        return Boolean.valueOf(z);
    }

    /**
     * With z true, all six location sets are loaded; otherwise only rent-car and generic
     * locations. Each source subscribes on io, so they run concurrently, and each swaps an error
     * for an empty value, so a failing source leaves that data empty instead of failing startup.
     */
    public static Single loadLocations(StartupViewModel this$0, LocationRequestData locationRequestData, Boolean z) {
        if (z) {
            // Kind 12 combines the results and saves five of them. The hotel request is built when
            // loadLocations is called, so it carries whatever selectedAppLanguage the session
            // holds at that moment.
            return Single.zip(
                    this$0.busLocationsUseCase.getLocationByCode(null)
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new ArrayList<>()),
                    this$0.ferryLocationsUseCase.execute(new FerryLocationRequest(this$0.emptyKeyValue))
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new ArrayList<>()),
                    this$0.allFlightLocationsUseCase.execute()
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new ArrayList<>()),
                    this$0.hotelSearchTermUseCase.searchTerm(new HotelSearchTermRequest(
                                    2, null, this$0.cytavexSession.selectedAppLanguage, false))
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new HotelSearchTermResponse()),
                    this$0.rentCarLocationUseCase.findLocations(new FindRentCarLocationRequestModel(""))
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new ArrayList<>()),
                    this$0.locationsUseCase.getLocationsByRequest(locationRequestData, false)
                            .subscribeOn(Schedulers.io())
                            .onErrorReturnItem(new ArrayList<>()),
                    new StartupCallback(this$0, 12));
        }
        // Kind 13 saves only the rent-car list; the generic location result is not stored.
        return Single.zip(
                this$0.rentCarLocationUseCase.findLocations(new FindRentCarLocationRequestModel(""))
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(new ArrayList<>()),
                this$0.locationsUseCase.getLocationsByRequest(locationRequestData, false)
                        .subscribeOn(Schedulers.io())
                        .onErrorReturnItem(new ArrayList<>()),
                new StartupCallback(this$0, 13));
    }

    /**
     * Fills the session's location fields in the order the kind 12 combiner passes them: bus,
     * ferry, flight, hotel, rent car. For hotels only the response's searchTerms are kept.
     */
    public static void saveSessionLocations(StartupViewModel startupViewModel, List bl, List fl, List el, HotelSearchTermResponse h, List rc) {
        startupViewModel.cytavexSession.busLocations = bl;
        startupViewModel.cytavexSession.ferryLocations = fl;
        startupViewModel.cytavexSession.searchHotelTerms = h.searchTerms;
        startupViewModel.cytavexSession.rentCarLocations = rc;
        startupViewModel.cytavexSession.flightLocations = el;
    }

    /**
     * Replaces only the rent-car locations; the other location fields keep their earlier values.
     */
    public static void saveRentCarLocations(StartupViewModel startupViewModel, List rc) {
        startupViewModel.cytavexSession.rentCarLocations = rc;
    }

    public final SingleEventLiveData getInitialValuesResponse() {
        return initialValuesResponse;
    }

    /**
     * Persists the user through storeUserToLocal before making it the session's current user;
     * called on an io thread.
     */
    public static void storeUser(StartupViewModel this$0, User userResponse) {
        this$0.cytavexSession.storeUserToLocal(userResponse);
        this$0.cytavexSession.user = userResponse;

    }

    /**
     * Shows no loading itself, yet both outcomes hide it: success through kind 0 and failure
     * through kind 6.
     */
    public final void loadPublicKey() {
        disposables.add(
                publicKeyUseCase.execute()
                                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StartupCallback(this, 0), new StartupCallback(this, 6)));
    }

    public final BaseLiveData getPublicKeyStripe() {
        return publicKeyStripe;
    }

    public static void onPublicKeyLoaded(StartupViewModel this$0, PublicKeyStripeResponse r) {
        this$0.hideLoading();
        this$0.publicKeyStripe.setValue(r);
    }

    /**
     * Writes into the session's current user object, so cytavexSession.user must already be set
     * when the insider id arrives.
     */
    public static void setInsiderUserLoginId(StartupViewModel this$0, String insiderUserLoginId) {
        this$0.cytavexSession.user.insiderUserLoginId = insiderUserLoginId;
    }
}
