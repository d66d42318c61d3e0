package com.cytavex.androidside.bundle;

import android.content.Context;
import android.content.SharedPreferences;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.models.ResponseBusFeatures;
import com.cytavex.androidside.models.RegisteredUser;
import com.cytavex.androidside.models.ResponseBusLocations;
import com.cytavex.androidside.models.StationsPair;
import com.cytavex.androidside.models.Ticket;
import com.cytavex.androidside.models.flightmodel.ResponseAirPorts;
import com.cytavex.androidside.models.flightmodel.SelectedCriterions;
import com.cytavex.androidside.payment.Passenger;
import com.cytavex.androidside.models.journeys.Data;
import com.cytavex.androidside.models.journeys.ResponseParameters;
import com.cytavex.androidside.models.flightmodel.purchase.FlightTicket;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.settings.RemoteConfigKeys;

/**
 * The older version's session, one per process. Written from its callers in the build (the older
 * flight lists and flight tickets), with only the members they call. It reads the app's session
 * (CytavexApplication's CytavexSession): an airline's logo is the "PartnerSmall" image template of
 * the "Images" parameters with the airline's id, as the newer flight lists show it.
 */
public class SessionManager {

    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /**
     * The airline's logo address, or null while the start-up parameters are not loaded (the image
     * then stays empty).
     */
    public String getAirlineLogoUrl(int airlineId) {
        String template = getImageTemplate(RemoteConfigKeys.PARTNER_SMALL);
        return template != null ? template.replace("{id}", String.valueOf(airlineId)) : null;
    }

    /** An image address template of the start-up "Images" parameters, or null while not loaded. */
    private String getImageTemplate(String key) {
        CytavexApplication application = CytavexApplication.sInstance;
        Parameters images = application != null && application.session != null
                ? application.session.getParameters(RemoteConfigKeys.IMAGES) : null;
        return images != null && images.parameters != null ? images.parameters.get(key) : null;
    }

    /**
     * A bus feature's icon address: the journey's own features in their active look, the others
     * passive (the plain feature template where the look has none), or null while unknown.
     */
    public String getFeatureIcon(String featureId, boolean active) {
        String template = getImageTemplate(active ? RemoteConfigKeys.FEATURE_ACTIVE : RemoteConfigKeys.FEATURE_PASSIVE);
        if (template == null) {
            template = getImageTemplate(RemoteConfigKeys.FEATURE);
        }
        return template != null ? template.replace("{id}", featureId) : null;
    }

    /** The bus features known (the features response kept), or null. */
    public ResponseBusFeatures getFeatureResponse() {
        return read(KEY_BUS_FEATURES, ResponseBusFeatures.class);
    }

    private static final String PREFERENCES = "older_session";
    private static final String KEY_BUS_LOCATIONS = "bus_locations";
    private static final String KEY_STATION = "station_";
    private static final String KEY_STATION_HISTORY = "station_history";
    private static final String KEY_STATION_PAIRS = "station_pairs";
    private static final String KEY_AIRPORT = "airport_";
    private static final String KEY_RECENT_AIRPORTS = "recent_airports";
    private static final String KEY_USER = "registered_user";
    private static final String KEY_BUS_FEATURES = "bus_features";
    private static final String KEY_SAVED_TICKET = "saved_ticket";
    private static final String KEY_LAST_JOURNEYS = "last_journeys";
    private static final int HISTORY_SIZE = 10;

    private static final Type STATIONS = new TypeToken<List<ResponseBusLocations.Data>>() { }.getType();
    private static final Type PAIRS = new TypeToken<List<StationsPair>>() { }.getType();
    private static final Type AIRPORTS = new TypeToken<List<ResponseAirPorts.AirPort>>() { }.getType();
    private static final Type PASSENGERS = new TypeToken<List<Passenger>>() { }.getType();
    private static final Type JOURNEYS = new TypeToken<List<Data>>() { }.getType();

    private final Gson gson = new Gson();

    private SharedPreferences preferences() {
        Context context = CytavexApplication.sInstance != null ? CytavexApplication.sInstance : AppController.getInstance();
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    private <T> T read(String key, Type type) {
        String json = preferences().getString(key, null);
        return json != null ? gson.<T>fromJson(json, type) : null;
    }

    private void write(String key, Object value) {
        preferences().edit().putString(key, value != null ? gson.toJson(value) : null).apply();
    }

    /** The bus stations to choose from: a new list on each call, empty while none are kept. */
    public List<ResponseBusLocations.Data> getStations() {
        List<ResponseBusLocations.Data> stations = read(KEY_BUS_LOCATIONS, STATIONS);
        return stations != null ? stations : new ArrayList<ResponseBusLocations.Data>();
    }

    /** The station chosen for the direction (0 from, 1 to). */
    public void saveStation(ResponseBusLocations.Data station, int direction) {
        write(KEY_STATION + direction, station);
    }

    /** The station chosen for the direction (0 from, 1 to), or null. */
    public ResponseBusLocations.Data getSelectedLocation(int direction) {
        return read(KEY_STATION + direction, ResponseBusLocations.Data.class);
    }

    /** The station chosen last for a direction (the origin first), or null. */
    public ResponseBusLocations.Data getSelectedStation() {
        ResponseBusLocations.Data station = read(KEY_STATION + 0, ResponseBusLocations.Data.class);
        return station != null ? station : read(KEY_STATION + 1, ResponseBusLocations.Data.class);
    }

    public void clearSelectedStation() {
        preferences().edit().remove(KEY_STATION + 0).remove(KEY_STATION + 1).apply();
    }

    /** Keeps the station among the last chosen ones (the newest last, each once). */
    public void addStationHistory(ResponseBusLocations.Data station) {
        List<ResponseBusLocations.Data> history = read(KEY_STATION_HISTORY, STATIONS);
        if (history == null) {
            history = new ArrayList<>();
        }
        for (int i = history.size() - 1; i >= 0; i--) {
            if (history.get(i).getId() == station.getId()) {
                history.remove(i);
            }
        }
        history.add(station);
        while (history.size() > HISTORY_SIZE) {
            history.remove(0);
        }
        write(KEY_STATION_HISTORY, history);
    }

    /** The station pairs searched before, the newest last, or null when there are none. */
    public List<StationsPair> getStationPairs() {
        return read(KEY_STATION_PAIRS, PAIRS);
    }

    /** Keeps the pair among the past pairs (the newest last, each pair once). */
    public void saveStationPair(ResponseBusLocations.Data from, ResponseBusLocations.Data to) {
        List<StationsPair> pairs = getStationPairs();
        if (pairs == null) {
            pairs = new ArrayList<>();
        }
        StationsPair pair = new StationsPair(from, to);
        pairs.remove(pair);
        pairs.add(pair);
        while (pairs.size() > HISTORY_SIZE) {
            pairs.remove(0);
        }
        write(KEY_STATION_PAIRS, pairs);
    }

    public void clearStationPairs() {
        preferences().edit().remove(KEY_STATION_PAIRS).apply();
    }

    /** The install's attribution (its click label), as the attribution SDK reported it. */
    public void setAttribution(String attribution) {
        preferences().edit().putString("attribution", attribution).apply();
    }

    /** A bus partner's logo address (the partner image template with its id), or null while unknown. */
    public String getPartnerLogo(int partnerId) {
        return getAirlineLogoUrl(partnerId);
    }

    /** The ticket kept in the session (found by phone, or cancelled last), or null. */
    public Ticket getSavedTicket() {
        return read(KEY_SAVED_TICKET, Ticket.class);
    }

    public void saveTicket(Ticket ticket) {
        write(KEY_SAVED_TICKET, ticket);
    }

    /** Takes the journey (by its id) out of the last seen journeys. */
    public void removeJourney(Data journey) {
        List<Data> journeys = read(KEY_LAST_JOURNEYS, JOURNEYS);
        if (journeys == null || journey == null) {
            return;
        }
        for (int i = journeys.size() - 1; i >= 0; i--) {
            if (journeys.get(i).getId() == journey.getId()) {
                journeys.remove(i);
            }
        }
        write(KEY_LAST_JOURNEYS, journeys);
    }

    /** The airport chosen for the direction (0 from, 1 to) in the older flight search. */
    public void setSelectedAirport(ResponseAirPorts.AirPort airport, int direction) {
        write(KEY_AIRPORT + direction, airport);
    }

    /** The airports chosen before, the newest first (each once), or null when there are none. */
    public List<ResponseAirPorts.AirPort> getRecentAirports() {
        return read(KEY_RECENT_AIRPORTS, AIRPORTS);
    }

    public void addRecentAirport(ResponseAirPorts.AirPort airport) {
        List<ResponseAirPorts.AirPort> airports = getRecentAirports();
        if (airports == null) {
            airports = new ArrayList<>();
        }
        for (int i = airports.size() - 1; i >= 0; i--) {
            String code = airports.get(i).getShortName();
            if (code != null && code.equals(airport.getShortName())) {
                airports.remove(i);
            }
        }
        airports.add(0, airport);
        while (airports.size() > HISTORY_SIZE) {
            airports.remove(airports.size() - 1);
        }
        write(KEY_RECENT_AIRPORTS, airports);
    }

    /** The signed-in member, or null when nobody is logged in. */
    public RegisteredUser getRegisteredUser() {
        RegisteredUser user = read(KEY_USER, RegisteredUser.class);
        return user != null && user.isLogin() ? user : null;
    }

    public void saveUser(RegisteredUser user) {
        write(KEY_USER, user);
    }

    /** The station of the search form's direction (0 from, 1 to), or null: the one chosen in the station picker. */
    public ResponseBusLocations.Data getLocation(int direction) {
        return getSelectedLocation(direction);
    }

    public void setLocation(ResponseBusLocations.Data location, int direction) {
        saveStation(location, direction);
    }

    public ResponseBusLocations.Data getBusLocation(int direction) {
        return getSelectedLocation(direction);
    }

    public void setBusLocation(ResponseBusLocations.Data location, int direction) {
        saveStation(location, direction);
    }

    /** Keeps a location the user chose among the last chosen ones. */
    public void saveLocation(ResponseBusLocations.Data location) {
        addStationHistory(location);
    }

    /** The bus stations to choose from (as getStations). */
    public List<ResponseBusLocations.Data> getBusLocations() {
        return getStations();
    }

    /** The member kept by the last log-in, logged in or not, or null. */
    public RegisteredUser getUser() {
        return read(KEY_USER, RegisteredUser.class);
    }

    public boolean isLoggedIn() {
        return getRegisteredUser() != null;
    }

    public boolean getLoginStatus() {
        return isLoggedIn();
    }

    /** Logs the member out: the kept member and its log-in texts are removed. */
    public void clearLogin() {
        preferences().edit().remove(KEY_USER).remove("userNameBase64").remove("passwordBase64").apply();
    }

    /** As clearLogin: the older log-out screen uses this name. */
    public void logout() {
        clearLogin();
    }

    public void saveString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /** A number kept under the key, or -1 when none is. */
    public int getInt(String key) {
        return preferences().getInt(key, -1);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    private int count(String key) {
        return preferences().getInt(key, 0);
    }

    private void increment(String key) {
        preferences().edit().putInt(key, count(key) + 1).apply();
    }

    public int getAppOpenCount() {
        return count("app_open_count");
    }

    public void increaseAppOpenCount() {
        increment("app_open_count");
    }

    public int getFlightSearchCount() {
        return count("flight_search_count");
    }

    public void increaseFlightSearchCount() {
        increment("flight_search_count");
    }

    public int getSearchCount() {
        return count("search_count");
    }

    public void incrementSearchCount() {
        increment("search_count");
    }

    public int getSupportChatCount() {
        return count("support_chat_count");
    }

    public void incrementSupportChatCount() {
        increment("support_chat_count");
    }

    /** A live support chat opened (counted as incrementSupportChatCount does). */
    public void recordSupportChat() {
        incrementSupportChatCount();
    }

    public int getSeatSchemeCount() {
        return count("seat_scheme_count");
    }

    public void incrementSeatSchemeCount() {
        increment("seat_scheme_count");
    }

    public int getOpeningPopupCount() {
        return count("opening_popup_count");
    }

    public void setOpeningPopupCount(int count) {
        putInt("opening_popup_count", count);
    }

    public int getCongratsShown() {
        return count("congrats_shown");
    }

    public void setCongratsShown(int shown) {
        putInt("congrats_shown", shown);
    }

    public boolean isSunHintShown() {
        return preferences().getBoolean("sun_hint_shown", false);
    }

    public void setSunHintShown() {
        preferences().edit().putBoolean("sun_hint_shown", true).apply();
    }

    /** An address the app was asked to open (a deep link) that waits for the main screen, or null. */
    public String getPendingUrl() {
        return preferences().getString("pending_url", null);
    }

    public void setPendingUrl(String url) {
        preferences().edit().putString("pending_url", url).apply();
    }

    public int getReturnStep() {
        return count("return_step");
    }

    public void setReturnStep(int step) {
        putInt("return_step", step);
    }

    /** The journeys the user looked at last, the newest first (each once). */
    public List<Data> getLastJourneys() {
        List<Data> journeys = read(KEY_LAST_JOURNEYS, JOURNEYS);
        return journeys != null ? journeys : new ArrayList<Data>();
    }

    public List<Data> getSavedJourneys() {
        return getLastJourneys();
    }

    public List<Data> getJourneys() {
        return getLastJourneys();
    }

    /** Keeps the journey among the last seen ones. */
    public void saveJourney(Data journey) {
        List<Data> journeys = getLastJourneys();
        for (int i = journeys.size() - 1; i >= 0; i--) {
            if (journeys.get(i).getId() == journey.getId()) {
                journeys.remove(i);
            }
        }
        journeys.add(0, journey);
        while (journeys.size() > HISTORY_SIZE) {
            journeys.remove(journeys.size() - 1);
        }
        write(KEY_LAST_JOURNEYS, journeys);
    }

    /** The passengers the user saved (a new list on each call, empty when none). */
    public List<Passenger> getPassengers() {
        List<Passenger> passengers = read("passengers", PASSENGERS);
        return passengers != null ? passengers : new ArrayList<Passenger>();
    }

    /** Saves the passenger (one with the same name is replaced). */
    public void savePassenger(Passenger passenger) {
        List<Passenger> passengers = getPassengers();
        passengers.remove(passenger);
        passengers.add(passenger);
        write("passengers", passengers);
    }

    public void deletePassenger(Passenger passenger) {
        List<Passenger> passengers = getPassengers();
        passengers.remove(passenger);
        write("passengers", passengers);
    }
    /** The start-up parameters the older splash loaded (kept across launches), or null before. */
    public ResponseParameters getResponseParameters() {
        return read("response_parameters", ResponseParameters.class);
    }

    /** Keeps the start-up parameters the older splash loaded. */
    public void setParameters(ResponseParameters parameters) {
        write("response_parameters", parameters);
    }

    /** How many times the member logged in on this device (0 before the first). */
    public int getLoginCount() {
        return count("login_count");
    }

    /** As getTickets: the older main screen uses this name. */
    public List<FlightTicket> getUserTickets() {
        return getTickets();
    }

    private static final Type FLIGHT_TICKETS = new TypeToken<ArrayList<FlightTicket>>() { }.getType();
    private ArrayList<FlightTicket> flightTickets;

    /**
     * The member's flight tickets, the session's own list (kept across launches as last saved; the
     * older flight ticket list takes the flown ones out of it in place).
     */
    public synchronized List<FlightTicket> getTickets() {
        if (flightTickets == null) {
            ArrayList<FlightTicket> kept = read("flight_tickets", FLIGHT_TICKETS);
            flightTickets = kept != null ? kept : new ArrayList<FlightTicket>();
        }
        return flightTickets;
    }

    /** The member's flown flight tickets, the newest added last (empty when none). */
    public List<FlightTicket> getPastTickets() {
        List<FlightTicket> past = read("past_flight_tickets", FLIGHT_TICKETS);
        return past != null ? past : new ArrayList<FlightTicket>();
    }

    /** Keeps a flown ticket among the past ones (each once). */
    public void addPastTicket(FlightTicket ticket) {
        List<FlightTicket> past = getPastTickets();
        if (!past.contains(ticket)) {
            past.add(ticket);
            write("past_flight_tickets", past);
        }
    }

    /** A bus partner's logo address (as getPartnerLogo): the older result lists use this name. */
    public String getPartnerLogoUrl(int partnerId) {
        return getPartnerLogo(partnerId);
    }

    /** The start-up parameters the older splash loaded, or null before (as getResponseParameters). */
    public ResponseParameters getParameterResponse() {
        return getResponseParameters();
    }

    /** As getResponseParameters: the older seat screen uses this name. */
    public ResponseParameters getParameters() {
        return getResponseParameters();
    }

    private static final Type BUS_TICKETS = new TypeToken<ArrayList<Ticket>>() { }.getType();

    /** Keeps the bought bus tickets after those kept before (kept across launches). */
    public void saveTickets(List<Ticket> tickets) {
        ArrayList<Ticket> kept = read("bus_tickets", BUS_TICKETS);
        if (kept == null) {
            kept = new ArrayList<Ticket>();
        }
        kept.addAll(tickets);
        write("bus_tickets", kept);
    }

    /** The older flight search's criteria (passengers, dates, class), kept across launches, or null before a search. */
    public SelectedCriterions getFlightCriteria() {
        return read("flight_criteria", SelectedCriterions.class);
    }

    public void setFlightCriteria(SelectedCriterions criteria) {
        write("flight_criteria", criteria);
    }

    /** As getFlightCriteria: the older flight payment steps use this name. */
    public SelectedCriterions getSearchCriterions() {
        return getFlightCriteria();
    }

    /** As getAirlineLogoUrl: the older flight payment steps use this name. */
    public String getLogoUrl(int airlineId) {
        return getAirlineLogoUrl(airlineId);
    }

    /** The airport chosen for the direction (0 from, 1 to) in the older flight search, or null. */
    public ResponseAirPorts.AirPort getAirPort(int direction) {
        return read(KEY_AIRPORT + direction, ResponseAirPorts.AirPort.class);
    }

    /** As getFlightCriteria: the older flight passenger pager uses this name. */
    public SelectedCriterions getSelectedCriterions() {
        return getFlightCriteria();
    }

    /** The bus search's departure date (the form's date text), "" before one is chosen. */
    public String getDepartureDate() {
        return preferences().getString("departure_date", "");
    }

    public void setDepartureDate(String date) {
        preferences().edit().putString("departure_date", date).apply();
    }

    /** The searched journey's date, as the result list changes it (the same date as the search form's). */
    public void setJourneyDate(String date) {
        setDepartureDate(date);
    }

    /** Keeps the searched station pair among the past pairs (as saveStationPair). */
    public void saveLastSearch(ResponseBusLocations.Data from, ResponseBusLocations.Data to) {
        saveStationPair(from, to);
    }

    /** The tickets kept on the device (getSavedTicket, then those saveTickets kept), a new list each call. */
    public List<Ticket> getSavedTickets() {
        List<Ticket> tickets = new ArrayList<>();
        Ticket saved = getSavedTicket();
        if (saved != null) {
            tickets.add(saved);
        }
        ArrayList<Ticket> kept = read("bus_tickets", BUS_TICKETS);
        if (kept != null) {
            tickets.addAll(kept);
        }
        return tickets;
    }

    /** Takes the ticket (by its PNR and ticket codes) out of the tickets kept on the device. */
    public void removeTicket(Ticket ticket) {
        Ticket saved = getSavedTicket();
        if (saved != null && ticket != null && equal(saved.getPnrCode(), ticket.getPnrCode())
                && equal(saved.getCode(), ticket.getCode())) {
            preferences().edit().remove(KEY_SAVED_TICKET).apply();
        }
        ArrayList<Ticket> kept = read("bus_tickets", BUS_TICKETS);
        if (kept != null && ticket != null) {
            for (int i = kept.size() - 1; i >= 0; i--) {
                if (equal(kept.get(i).getPnrCode(), ticket.getPnrCode()) && equal(kept.get(i).getCode(), ticket.getCode())) {
                    kept.remove(i);
                }
            }
            write("bus_tickets", kept);
        }
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Asks the backend for a fresh device session (client/getsession) after a "LoginExpired" answer. */
    public void refreshSession() {
        AppController controller = AppController.getInstance();
        if (controller == null) {
            return;
        }
        controller.getApiInterface().getSession(com.cytavex.androidside.extras.RequestFactory.getInstance().getBaseRequest())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.functions.Consumer<com.cytavex.androidside.models.ResponseSessionInfo>() {
                    @Override
                    public void accept(com.cytavex.androidside.models.ResponseSessionInfo response) {
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        error.printStackTrace();
                    }
                });
    }

    /** The flight search's departure date text, or null before one is chosen. */
    public String getSavedFlightDate() {
        return preferences().getString("flight_date", null);
    }

    public void saveFlightDate(String date) {
        preferences().edit().putString("flight_date", date).apply();
    }

    /** As getAirPort: the older flight search uses this name. */
    public ResponseAirPorts.AirPort getAirport(int direction) {
        return getAirPort(direction);
    }

    /** As setSelectedAirport: the older flight search swaps the two with this name. */
    public void setAirport(ResponseAirPorts.AirPort airport, int direction) {
        setSelectedAirport(airport, direction);
    }

    /** Keeps the bus stations to choose from (the start-up loader's answer). */
    public void setBusLocations(List<ResponseBusLocations.Data> stations) {
        write(KEY_BUS_LOCATIONS, stations);
    }

    /** Keeps the bus features known (the start-up loader's answer). */
    public void setFeatureResponse(ResponseBusFeatures features) {
        write(KEY_BUS_FEATURES, features);
    }
    /** The bus partners the older firm list loaded last (kept across launches), or null before. */
    public com.cytavex.androidside.models.ResponsePartners getPartners() {
        return read("partners", com.cytavex.androidside.models.ResponsePartners.class);
    }

    public void setPartners(com.cytavex.androidside.models.ResponsePartners partners) {
        write("partners", partners);
    }

    /**
     * The flight payment's 3-D Secure page address with "{orderCode}" for the order: the "ObdeVik"
     * start-up parameters' PaymentRedirectUrlPattern, or "" before they are loaded.
     */
    public String get3DSecureUrl() {
        ResponseParameters parameters = getResponseParameters();
        if (parameters != null && parameters.getData() != null) {
            for (ResponseParameters.Data item : parameters.getData()) {
                if ("ObdeVik".equals(item.getName()) && item.getParameters() != null
                        && item.getParameters().getPaymentRedirectUrlPattern() != null) {
                    return item.getParameters().getPaymentRedirectUrlPattern();
                }
            }
        }
        return "";
    }

    /** Keeps the flight tickets just bought as the member's flight tickets (kept across launches). */
    public synchronized void setFlightTickets(List<FlightTicket> tickets) {
        flightTickets = tickets != null ? new ArrayList<>(tickets) : new ArrayList<FlightTicket>();
        write("flight_tickets", flightTickets);
    }

    /** Whether a ticket was ever bought on this device. */
    public boolean hasPurchased() {
        return preferences().getBoolean("purchased", false);
    }

    public void setPurchased() {
        preferences().edit().putBoolean("purchased", true).apply();
    }
}
