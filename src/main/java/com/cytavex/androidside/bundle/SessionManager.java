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
import com.cytavex.androidside.models.journeys.Data;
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
}
