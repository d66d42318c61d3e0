/*
 * Holds the app-wide state that screens share: search inputs, selections, deeplink targets, cached
 * lookup lists and payment details kept as plain fields, plus ObservableValue channels that
 * screens push to and listen on. Sign-in runs through two chained channels. A token pushed on
 * tokenSubject is saved, or, when empty, the stored token is removed and a null user is pushed. A
 * user pushed on userSubject is saved and copied into Insider attributes, then flips loginSubject,
 * whose handler sets isLogin and notifies the tickets and payment-page channels. The constructor
 * wires these handlers first, then sends the stored token and user through them.
 */
package com.cytavex.androidside.data.common;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog.ChatWidgetDialogFragment;
import app.favorite.HotelOfferRoomSelection;
import app.hotel.filter.FiltersModel;
import app.localization.LocalizationTextEntity;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.pricing2.HotelRoomMediaData;
import app.pricing2.HotelSelectedFilter;
import app.pricing2.LastSearchHotelItem;
import app.pricing2.LastSearchReservationItem;

import passenger.PassengerState;

import com.annimon.stream.Optional;

import app.subject.ObservableValue;

import analytics.AutoScrollState;

import app.common.LoyaltyConstants;

import room.PassengerRoomModel;

import event.EventMessage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.mirovia.turkiye.models.account.CardModel;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.FerryLocation;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.MuttasRequestValue;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.RentCarLocation;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.LanguageOptionsModel;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.domain.model.SkeletonParametersResponse;
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.PriceDynamicFilters;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.useinsider.insider.InsiderGender;
import com.useinsider.insider.InsiderIdentifiers;
import com.useinsider.insider.InsiderUser;
import com.useinsider.insider.Insider;
import com.useinsider.insider.IntegrationWizard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

public class CytavexSession {
    public String collerationId;
    public ArrayList<HotelSelectedFilter> previousSelectedFilterIds = new ArrayList<>();
    public ArrayList<FiltersModel> defaultQuickFilterList = new ArrayList<>();
    public PriceDynamicFilters calculatePriceFilters;
    public ArrayList<FavoriteListModel> hotelFavoriteList = new ArrayList<>();
    public List<MuttasRequestValue> tempMuttasRequestForFlightPurchase = new ArrayList<>();
    public BusPurchaseResponseData purchaseResponseData;
    public HotelRoomMediaData galleryModel;
    public HotelOfferRoomSelection selectedHotelOffersViewModel;
    public ArrayList<LastSearchReservationItem> lastSearchHotelItems = new ArrayList<>();
    public ArrayList<LastSearchHotelItem> continueReservationItems = new ArrayList<>();
    public FavoriteListModel favoriteListModel = null;
    public boolean isLogin = false;
    public boolean isLoginClick = false;
    /**
     * The currency code and symbol start as a matching default pair. They are separate fields, so
     * a currency change must set both to keep them in step.
     */
    public String currencyReferenceCode = "TRY";
    public String currencySymbol = "TL";
    public String lastPaymentMethod;
    public String trackScreenName;
    /**
     * Created in the constructor with no starting value, unlike the four deeplink flags.
     */
    public ObservableValue ticketPosition;
    public double finalPrice;
    public double minAmount;

    public List<CurrencyResponseModel> currencyResponseList;

    public String selectedFlightDepartureDate;
    public String selectedFlightReturnDate;
    public String hotelSearchId;
    public BusTicketOrderResponse busTicketOrderResponse;
    public UpsellOffer busUpsellOffer;

    /**
     * Backs the token, the user and the preference flags. Reads and writes go straight to it, so
     * these values outlive the instance, unlike the plain fields.
     */
    private final SharedPrefsStorage localStorage;
    /**
     * In-memory string map behind getString and setString. It starts empty for each instance and
     * is never written to storage, so its contents are lost with the session object.
     */
    private final Bundle values;
    /**
     * Holds the last token delivered on tokenSubject. Only the subscriber in the constructor
     * assigns it, so it changes when the push is handled, not inside updateToken itself.
     */
    public String token;
    /**
     * Carries EventMessage wrappers whose value is the token String, which may be null. The
     * subscriber reads that value and casts it to String.
     */
    private final ObservableValue tokenSubject;
    private final ObservableValue webViewHandler;
    private final ObservableValue busPassengerNameHandler;
    private final ObservableValue busPassengerGovIdHandler;
    public ObservableValue unreadMessagesCount;
    public ObservableValue showChatFab;
    public ObservableValue setChildDateForHotel;
    public ObservableValue showFlightHesCode;
    /**
     * The last user delivered on userSubject. handleUserEvent assigns it, and it is null after a
     * sign-out.
     */
    public User user;
    /**
     * Carries Boolean values. The handler casts each value to Boolean and unboxes it, so pushing a
     * non-Boolean or a null breaks the handler.
     */
    public ObservableValue loginSubject;
    private final ObservableValue userSubject;
    public ObservableValue locationServiceSubject;
    public ObservableValue isDynamicCancellation;
    private final ObservableValue ticketsSubject;
    private final ObservableValue alertsSubject;
    private final ObservableValue paymentPageSubject;
    /**
     * The token handler pushes a value here whenever the token is empty: false when a user was
     * still stored, true when none was.
     */
    public ObservableValue sessionSubject;
    public ObservableValue validatePassengerSubject;
    public ObservableValue isAdjustAttributionChanged;
    /**
     * Each of the four deeplink flags is seeded with false in the constructor, so the first
     * listener to subscribe gets a defined value.
     */
    public ObservableValue isDeeplinkForFlight;
    public ObservableValue isDeeplinkForHotel;
    public ObservableValue isDeeplinkForCar;
    public ObservableValue isDeeplinkForFerry;
    public boolean isReturn;
    public boolean isBusOpen;
    public boolean isFlightOpen;
    public boolean isHasGenderSelection;
    public boolean isHotelOpen;
    public String deviceID;
    public String sessionID;
    public boolean isConnectHelp;
    public String availableJourney;
    public boolean isFirstRun;
    public String flightAdsImageUrl;
    public String busAdsImageUrl;
    public String hotelAdsImageUrl;
    public String insiderNotificationURL;
    public String cleanSessionId;
    public String cleanDeviceId;
    public int bannerSize;
    public boolean isTravelInsuranceSelected;
    public String deeplinkSelectedJourneyId;
    public Calendar deeplinkSearchedFlightJourneyDepartureDate;
    public Calendar deeplinkSearchedFlightJourneyArrivalDate;
    public FlightLocation deeplinkOriginFlightLocation;
    public FlightLocation deeplinkDestinationFlightLocation;
    public List<FlightJourneyPassenger> deeplinkFlightJourneyPassengers;
    public Calendar deeplinkSearchedGaldaVikDate;
    public BusLocation deeplinkOriginBusLocation;
    public BusLocation deeplinkDestinationBusLocation;
    public Calendar deeplinkSearchedFerryJourneyDepartureDate;
    public Calendar deeplinkSearchedFerryJourneyArrivalDate;
    public FerryLocation deeplinkOriginFerryLocation;
    public FerryLocation deeplinkDestinationFerryLocation;
    public List<FlightJourneyPassenger> deeplinkFerryJourneyPassengers;
    public String deeplinkHotelSearchTerm;
    public boolean isDeeplinkForCampaign;
    public GaldaVikDetailsCell tempCell;

    // Hotel Search Variables
    public ArrayList<Object> spinnerItemList = new ArrayList<>();
    public SearchTerm selectedHotelLocation;
    public Calendar selectedHotelJoinDate;
    public Calendar selectedHotelExitDate;
    public Calendar hotelExitDateForChildAges;
    public List<Passenger> tempPassengers;
    public List<Traveller> hotelTempPassengers;
    public List<HotelFacilities> hotelFacilities;

    public List<Passenger> busPassengers;
    public ArrayList<PassengerRoomModel> passengerRoomModelList = new ArrayList<>();

    /**
     * Starts as an empty string, not null, so it can be appended to or compared without a null
     * check.
     */
    public String selectedSeatsForEvents = "";
    public List<Traveller> travellers;

    public boolean shouldRentCarTicketsUpdate = false;
    public Date departureForDWR;
    public Date arrivalForDWR;
    public RentCarLocation lastSearchedPickUpCarLocation;
    public RentCarLocation lastSearchedDropCarLocation;
    public Calendar lastSearchedGaldaVikDate;
    public BusLocation lastSearchedOriginBusLocation;
    public BusLocation lastSearchedDestinationBusLocation;
    public Calendar lastSearchedFlightJourneyDepartureDate;
    public Calendar lastSearchedFlightJourneyArrivalDate;
    public FlightLocation lastSearchedOriginFlightLocation;
    public FlightLocation lastSearchedDestinationFlightLocation;
    public Calendar lastSearchedFerryJourneyDepartureDate;
    public Calendar lastSearchedFerryJourneyArrivalDate;
    public FerryLocation lastSearchedOriginFerryLocation;
    public FerryLocation lastSearchedDestinationFerryLocation;
    public boolean isGettinLocalizationText;
    public List<LocalizationTextEntity> localizationTextResponse = new ArrayList<>();
    public HotelSearchAvabilityResponseModel searchAvabilityResponse;
    public List<HotelSearchAvabilityThemes> hotelThemes;
    public HotelSearchAvabilityResponseModel hotelListDefaultSearchAvailabilityResponse;
    public boolean isBannerClicked;
    public boolean isClickedSettings;
    public int navItemId;
    public boolean isClickecLiveSupport;
    public boolean masterpassDcSelected;
    public boolean isLinkedMasterpas = false;
    public String masterpassMsisdn;
    public CardModel selectedMasterpassCard;
    public CardModel visibleMasterpassCard;
    public boolean showCouponInput;
    public AutoScrollState webAppInterface;
    public String notes;
    public FerryLocation selectedFromWhereFerryLocation;
    /**
     * Starts as a non-null default marker. Code that checks whether a vehicle was chosen compares
     * against this exact value.
     */
    public String selectedFerryVehicle = "/0_none";
    public String searchExpireOn;
    public int indexOfPassenger;
    public VoucherModel voucherResponse;
    public int hasSeatSelectionVariable;
    public String refno;
    public SelectedSearchHotelModel selectedHotel;
    public boolean isHotelDetail;
    public boolean funnelLinkForHotel;
    public List<PassengerState> savedBusPassenger;
    public String stripeKey;
    public List<Passenger> lastValidHotelPassenger;

    public List<SearchTerm> searchHotelTerms = new ArrayList<>();

    // flight upsell
    public UpsellOffer flightUpsellOffer;
    public AllocateData flightAllocateData;
    public boolean isRefreshed;

    public HashMap<String, List<String>> holidaysMap;
    public HotelOfferModel selectedHotelOffer;
    public HotelOfferModel cheapestHotelOffer;

    public GaldaVik selectedGaldaVik;

    // Multi Language&Currency
    public LanguageOptionsModel languageModel;
    public ActiveLanguageResponse activeLanguage;
    /**
     * Language tag used until the user picks another language.
     */
    public String selectedAppLanguage = "tr-TR";
    public boolean isLanguageChanged;
    public List<ActiveLanguageResponse> activeLanguageList = new ArrayList<>();
    public List<ActiveCurrencyResponse> activeCurrenciesList = new ArrayList<>();
    /**
     * The field itself starts as null, not as an empty Optional, so it must be assigned before any
     * Optional method is called on it.
     */
    public Optional<CurrencyResponseModel> currentExchangeRate;
    public Optional activeCurrencyOptional;
    public List<ActiveLanguageResponse> popularLanguageList = new ArrayList<>();
    public List<ActiveCurrencyResponse> popularCurrenciesList = new ArrayList<>();
    public List<SkeletonParametersResponse> skeletonParametersList = new ArrayList<>();
    public boolean isOfferFound = false;
    public HashMap<String, String> connectedDays;
    public int selectedInstallmentPosition;
    // customer support
    public ChatWidgetDialogFragment fragment;
    public boolean chatDismissed;

    public List<KeyValueModelTwoType<String, Airport>> airports;
    public List<KeyValueModelTwoType<String, Airline>> airlines;
    /**
     * Zero-based page counter that starts at the first page.
     */
    public int ticketRoutePage = 0;

    /**
     * Reads the saved token under the AUTH_TOKEN key. Only the constructor calls it, to restore
     * the session.
     */
    private String getTokenFromLocal() {
        return localStorage.getString(StorageKeys.AUTH_TOKEN);
    }

    /**
     * Reads the saved User under StorageKeys.USER and casts it. The token handler uses it to check
     * whether a user was stored, and the constructor uses it to restore that user.
     */
    private User getUserFromLocal() {
        return (User) localStorage.getObject(null, User.class, StorageKeys.USER);
    }

    /**
     * Only the token handler calls this, and only for a non-empty token.
     */
    private void storeTokenToLocal(String token) {
        localStorage.putString(StorageKeys.AUTH_TOKEN, token);
    }

    /**
     * Creates every channel, seeds the deeplink flags, attaches the token, login and user
     * handlers, and only then pushes the saved token. A restored session therefore goes through
     * the same handlers as a live sign-in or sign-out. Moving the final push above the subscribe
     * calls would mean no handler ever sees it.
     */
    @SuppressLint("CheckResult")
    @Inject
    public CytavexSession(SharedPrefsStorage localStorage) {
        this.localStorage = localStorage;
        this.values = new Bundle();
        this.tokenSubject = new ObservableValue();
        this.webViewHandler = new ObservableValue();
        this.busPassengerNameHandler = new ObservableValue();
        this.busPassengerGovIdHandler = new ObservableValue();
        this.unreadMessagesCount = new ObservableValue();
        this.showChatFab = new ObservableValue();
        this.setChildDateForHotel = new ObservableValue();
        this.showFlightHesCode = new ObservableValue();
        this.loginSubject = new ObservableValue();
        this.userSubject = new ObservableValue();
        this.locationServiceSubject = new ObservableValue();
        this.isDynamicCancellation = new ObservableValue();
        this.ticketsSubject = new ObservableValue();
        this.alertsSubject = new ObservableValue();
        this.paymentPageSubject = new ObservableValue();
        this.sessionSubject = new ObservableValue();
        this.validatePassengerSubject = new ObservableValue();
        this.isAdjustAttributionChanged = new ObservableValue();
        this.isDeeplinkForFlight = new ObservableValue();
        this.isDeeplinkForHotel = new ObservableValue();
        this.isDeeplinkForCar = new ObservableValue();
        this.isDeeplinkForFerry = new ObservableValue();
        // The four deeplink flags start false. Nothing else in this class sets them back after a
        // deeplink has been handled.
        this.isDeeplinkForFlight.accept(false);
        this.isDeeplinkForHotel.accept(false);
        this.isDeeplinkForCar.accept(false);
        this.isDeeplinkForFerry.accept(false);
        this.ticketPosition = new ObservableValue();

        // Runs on every updateToken call. It unwraps the EventMessage, stores the value in the
        // token field, and then either persists it or starts the sign-out path.
        this.tokenSubject.subscribe(stringEventMessage -> {
            token = (String) ((EventMessage) stringEventMessage).value;
            // the token itself is never written to the log
            Log.d("xSessionToken", token == null ? "null" : "<set>");
            // Null and empty tokens take the same path. For example, updateToken(null) removes
            // AUTH_TOKEN and then pushes a null user, which clears the stored user and sends false
            // on loginSubject.
            if (FlightTextUtils.isNullOrEmpty(token)) {
                // The stored user is read before updateUser(null) removes it. If these steps were
                // swapped, this check would find the user already gone and always push true.
                User user = getUserFromLocal();
                if (user != null) {
                    sessionSubject.accept(false);
                } else {
                    sessionSubject.accept(true);
                }
                // Storage is cleared before the user is reset, so no listener triggered by the
                // null user can read a stale token back from storage.
                removeTokenFromLocal();
                updateUser(null);
            } else {
                storeTokenToLocal(token);
            }
        });

        // Every Boolean pushed on loginSubject passes through here, including the ones sent by
        // handleUserEvent. It keeps the isLogin field in step with the channel.
        this.loginSubject.subscribe(loginValue -> {
            Boolean isLogin = (Boolean) loginValue;
            this.isLogin = isLogin;
            Log.d("xSessionIsLogin", String.valueOf(isLogin));
            // Signing out marks the tickets as not updated, tells the payment page to refresh with
            // true, and resets isLoginClick. Signing in sets isLoginClick and sends false to the
            // payment page.
            if (!isLogin) {
                updateTickets(false);
                updatePaymentPage(true);
                isLoginClick = false;
            } else {

                isLoginClick = true;
                updatePaymentPage(false);
            }
        });

        // The user handler is attached before the saved token is pushed below. This ordering
        // matters because a pushed empty token calls updateUser(null), and that must reach
        // handleUserEvent.
        this.userSubject.subscribe(this::handleUserEvent);

        // The local variable hides the token field. The field is assigned only when the subscriber
        // above handles the push.
        String token = getTokenFromLocal();
        this.updateToken(token);
        // The stored user is pushed again only when a token exists. This re-applies its Insider
        // attributes and sends true on loginSubject at every start. If no user is stored, the
        // pushed null signs the session out.
        if (!FlightTextUtils.isNullOrEmpty(token)) {
            this.updateUser(getUserFromLocal());
        }
    }

    /**
     * Replaces the list with a new one that holds a single room built from the given criteria.
     * Code still holding the old list reference keeps the old rooms.
     */
    public void createPassengerRoomModelList(PassengerTypeCriteriaModel passengerTypeCriteria) {
        passengerRoomModelList = new ArrayList<>();
        PassengerRoomModel passengerRoomModel = new PassengerRoomModel();
        passengerRoomModel.setCriteriaModel(passengerTypeCriteria);
        passengerRoomModelList.add(passengerRoomModel);
    }


    /**
     * Subscribers receive EventMessage wrappers, not bare strings, and must read the value field
     * themselves.
     */
    public Observable listenToken() {
        return this.tokenSubject;
    }

    /**
     * Public so callers can drop the saved token directly. This skips the token handler, so the
     * token field and the login state are left as they were.
     */
    public void removeTokenFromLocal() {
        localStorage.remove(StorageKeys.AUTH_TOKEN);
    }

    /**
     * Writes straight to storage without going through userSubject, so the user field and the
     * Insider attributes are not updated.
     */
    public void storeUserToLocal(User user) {
        localStorage.putObject(user, StorageKeys.USER);
    }

    public void removeUserFromLocal() {
        localStorage.remove(StorageKeys.USER);
    }

    /**
     * The EventMessage wrapper carries the token, null included, as its value. The token field and
     * storage change only in the subscriber.
     */
    public void updateToken(String token) {
        this.tokenSubject.accept(new EventMessage<>(token));
    }

    public void updateLocationSubject(boolean pHasPermission) {
        this.locationServiceSubject.accept(pHasPermission);
    }

    /**
     * Pushes the raw boolean without a wrapper. The login handler calls this with false on
     * sign-out.
     */
    public void updateTickets(boolean value) {
        this.ticketsSubject.accept(value);
    }

    public void updateAlerts(boolean value) {
        this.alertsSubject.accept(value);
    }

    public void updatePaymentPage(boolean value) {
        this.paymentPageSubject.accept(value);
    }

    /**
     * Returns the public isDynamicCancellation channel. There is no setter for it here, so values
     * come from callers calling accept on that field.
     */
    public Observable listenDistributionTickets() {
        return this.isDynamicCancellation;
    }

    public Observable listenIsTicketsUpdated() {
        return this.ticketsSubject;
    }

    public Observable listenIsAlertsUpdated() {
        return this.alertsSubject;
    }

    public Observable listenPaymentPageUpdated() {
        return this.paymentPageSubject;
    }

    /**
     * The user handler runs first and updates storage, Insider attributes and the login state.
     * Only after that is Insider login called with the identifiers built below.
     */
    public void updateUser(User user) {
        this.userSubject.accept(new EventMessage<>(user));

        // insider update user data
        InsiderIdentifiers identifiers = new InsiderIdentifiers();
        // For a null user the identifiers stay empty, and login is still called with them after
        // the handler has already called Insider logout.
        if (user != null) {
            identifiers.addPhoneNumber(user.phone);
            identifiers.addCustomIdentifier("cytavex_userid", user.insiderUserLoginId);
            identifiers.addEmail(user.email);
        }
        Insider.Instance.getCurrentUser().login(identifiers);
    }

    /**
     * Returns null for a key that was never set, because Bundle.getString has no default.
     */
    public String getString(String key) {
        return this.values.getString(key);
    }

    public void setString(String key, String value) {
        this.values.putString(key, value);
    }

    public Observable listenWebviewHandler() {
        return this.webViewHandler;
    }

    /**
     * The URL is wrapped in an EventMessage, so listeners read it from the value field.
     */
    public void setWebviewHandler(String url) {
        this.webViewHandler.accept(new EventMessage<>(url));
    }

    public Observable listenBusPassengerNameHandler() {
        return this.busPassengerNameHandler;
    }

    public void setBusPassengerNameHandler(String name) {
        this.busPassengerNameHandler.accept(new EventMessage<>(name));
    }

    public Observable listenBusPassengerGovIdHandler() {
        return this.busPassengerGovIdHandler;
    }

    /**
     * Pushes the whole Passenger rather than a string. Listeners cast the message value to
     * Passenger.
     */
    public void setBusPassengerGovIdHandler(Passenger passenger) {
        this.busPassengerGovIdHandler.accept(new EventMessage<>(passenger));
    }

    public Observable listenMessagesCount() {
        return this.unreadMessagesCount;
    }

    /**
     * Guards against the public field having been set to null by another holder. In that case the
     * count is dropped silently.
     */
    public void setUnreadMessagesCount(Integer value) {
        if (this.unreadMessagesCount != null) {
            this.unreadMessagesCount.accept(value);
        }
    }

    public Observable listenChildDateForHotel() {
        return this.setChildDateForHotel;
    }

    public Observable listenShowChatFab() {
        return this.showChatFab;
    }

    /**
     * Records the choice in isClickecLiveSupport before notifying, so a listener that reads the
     * field sees the new value.
     */
    public void setShowChatFab(boolean value) {
        this.isClickecLiveSupport = value;
        this.showChatFab.accept(value);
    }

    public Observable listenShowFlightHesCode() {
        return this.showFlightHesCode;
    }

    public void setShowFlightHesCode(boolean value) {
        this.showFlightHesCode.accept(value);
    }

    public Observable listenIsLogin() {
        return this.loginSubject;
    }

    public Observable<Boolean> listenLocationUpdated() {
        return this.locationServiceSubject;
    }

    /**
     * Each stored preference flag reads as false until it has been written once.
     */
    public boolean getFlightTravelInsurancePref() {
        return this.localStorage.getBoolean(StorageKeys.FLIGHT_TRAVEL_INSURANCE_PREFERENCES, false);
    }

    public void setFlightTravelInsurancePref(boolean value) {
        this.localStorage.putBoolean(StorageKeys.FLIGHT_TRAVEL_INSURANCE_PREFERENCES, value);
    }

    public boolean getBusTravelInsurancePref() {
        return this.localStorage.getBoolean(StorageKeys.BUS_TRAVEL_INSURANCE_PREFERENCES, false);
    }

    public void setBusTravelInsurancePref(boolean value) {
        this.localStorage.putBoolean(StorageKeys.BUS_TRAVEL_INSURANCE_PREFERENCES, value);
    }

    public boolean getVipSupportPref() {
        return localStorage.getBoolean(StorageKeys.VIP_SUPPORT_PREFERENCES, false);
    }

    public void setVipSupportPref(boolean value) {
        localStorage.putBoolean(StorageKeys.VIP_SUPPORT_PREFERENCES, value);
    }

    /**
     * Linear search over parametersList that returns the first Parameters whose name equals
     * paramName. It returns null when nothing matches, including for a null paramName or an empty
     * list.
     */
    public Parameters getParameters(String paramName) {
        for (Parameters parameter : parametersList) {
            if (parameter.name.equals(paramName))
                return parameter;
        }
        return null;
    }


    /**
     * These lookup lists start empty rather than null, so getParameters and other readers can loop
     * over them before any data arrives.
     */
    public List<BusLocation> busLocations = new ArrayList<>();
    public List<FlightLocation> flightLocations = new ArrayList<>();
    public List<FerryLocation> ferryLocations = new ArrayList<>();
    public List<RentCarLocation> rentCarLocations = new ArrayList<>();
    public List<Parameters> parametersList = new ArrayList<>();
    /**
     * Shared criteria that createPassengerRoomModelList can turn into the first room.
     */
    public PassengerTypeCriteriaModel passengerTypeCriteria;
    public PassengerTypeCriteriaModel ferryPassengerCriteriaModel;
    public List<FlightJourneyPassenger> flightJourneyPassengers;
    public List<FlightJourneyPassenger> ferryJourneyPassengers;


    /**
     * Applies a user change pushed on userSubject (the user, or null on sign-out): local storage,
     * favourites, Insider attributes and the login state.
     */
    private void handleUserEvent(Object userEventMessage) {
            // The message value must be a User or null, or the cast fails. The result becomes the
            // session's current user.
            this.user = (User) ((EventMessage) userEventMessage).value;
            Log.d("xSessionIsUserNull", String.valueOf(this.user == null));
            // Sign-out path. It logs out of Insider, deletes the stored user, sends false on
            // loginSubject (which runs the login handler), and clears the favourites both in
            // memory and in storage.
            if (user == null) {
                Insider.Instance.getCurrentUser().logout();
                removeUserFromLocal();
                loginSubject.accept(false);
                favoriteListModel = null;
                hotelFavoriteList.clear();
                // An empty list is stored rather than the key being removed, so a later read finds
                // an empty list.
                localStorage.putObject(Collections.EMPTY_LIST, StorageKeys.HOTEL_PRODUCT_FAVORITE_LIST);
                Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("login", false);
            } else {
                Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("login", true);
                // The name is split on single spaces, and only the first two parts are sent. For
                // example, "A B C" sends first_name "A" and last_name "B", while "A" sends only
                // first_name.
                if (!FlightTextUtils.isNullOrEmpty(user.fullName)) {
                    String[] name = user.fullName.split(" ");
                    Insider.Instance.getCurrentUser().setCustomAttributeWithString("first_name", name[0]);
                    if (name.length > 1) {
                        Insider.Instance.getCurrentUser().setCustomAttributeWithString("last_name", name[1]);
                    }
                }
                // The birthday is read with the yyyy-MM-dd pattern, for example "1990-05-17", and
                // sent as a date attribute. An empty or missing birthday sends nothing.
                if (!FlightTextUtils.isNullOrEmpty(user.birthday)) {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithDate("birthday", DateUtils2.parseDateSafe(DateUtils2.parseDateTimeWithPattern(user.birthday, "yyyy-MM-dd"), "yyyy-MM-dd"));
                }

                if (!TextUtils.isEmpty(user.hesCode)) {
                    // keep user hes code as-is
                    user.hesCode = user.hesCode;
                }

                // store user to local
                storeUserToLocal(user);
                // True whenever loyaltyNumber is non-empty.
                Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("miles_smiles_added", !TextUtils.isEmpty(user.loyaltyNumber));

                // user preferences
                if ((user.preferences & 1L) != 0L) {
                    // Preferences are read as bit flags: 1 for email, 4 for sms, 0x40 for
                    // whatsapp. For example, preferences 5 (1 + 4) sends email_optin true,
                    // sms_optin true and whatsapp_optin false.
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("email_optin", true);
                } else {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("email_optin", false);
                }

                if ((user.preferences & 4L) != 0L) {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("sms_optin", true);
                } else {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("sms_optin", false);
                }
                if ((user.preferences & 0x40L) != 0L) {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("whatsapp_optin", true);
                } else {
                    Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("whatsapp_optin", false);
                }
                // The same login id is also added to the identifiers in updateUser, after this
                // handler returns.
                Insider.Instance.getCurrentUser().setCustomAttributeWithString("cytavex_userid", user.insiderUserLoginId);

                // Sent as true for every non-null user, whatever the preference bits say.
                Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean("gdpr_optin", true);

                // Insider Gender Setting
                if (user.gender != null) {
                    // The male constant maps to MALE, and any other non-null gender maps to
                    // FEMALE. A null gender sends no gender attribute.
                    if (user.gender == LoyaltyConstants.GENDER_MALE) {
                        InsiderUser currentUser = Insider.Instance.getCurrentUser();
                        InsiderGender insiderGender = InsiderGender.MALE;
                        if (insiderGender != null) {
                            currentUser.w("ge", IntegrationWizard.e, insiderGender.name().toLowerCase());
                        }
                    } else {
                        InsiderUser currentUser = Insider.Instance.getCurrentUser();
                        InsiderGender insiderGender = InsiderGender.FEMALE;
                        if (insiderGender != null) {
                            currentUser.w("ge", IntegrationWizard.e, insiderGender.name().toLowerCase());
                        }
                    }
                }
                // Sent last, after the user is stored and its attributes are set, so login
                // listeners find the stored user in place.
                loginSubject.accept(true);
            }
    }

    /** The user-change handling for a message delivered outside the session's own subscription. */
    public static void onUserChanged(CytavexSession session, SharedPrefsStorage localStorage, EventMessage userEventMessage) {
        // Delegates to the private handler, so the message gets the same storage, Insider and
        // login updates as a push on userSubject. Its value must be a User or null.
        session.handleUserEvent(userEventMessage);
    }
}
