// Stand-in for the travel backend that app.network.CytavexApi talks to (no such server is served here): a
// MockWebServer Dispatcher on a port of this machine. It answers the app's envelope
// {"status":"Success","data":...} (or {"status":"Fail","user-message":...} where a request lacks what it needs)
// with data computed from the request and from travel-data.json beside it; sessions, users and orders are kept
// in memory. Payments answer unpaid / declined unless a test's own call to approvePayments(true) says otherwise.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class TravelBackend extends Dispatcher {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Whether payments go through; only a test's own call sets it. */
    private static volatile boolean approvePayments;

    private final JsonObject data;
    private final AtomicInteger counter = new AtomicInteger(1);
    /** The users by e-mail, and the e-mail of each log-in token. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** The orders by order code, and the bus journeys found so far by id. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> journeys = new ConcurrentHashMap<>();

    public TravelBackend() {
        data = JsonParser.parseReader(new InputStreamReader(
                TravelBackend.class.getResourceAsStream("travel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** For a test of a paid order only: payments go through while this is on. */
    public static void approvePayments(boolean approve) {
        approvePayments = approve;
    }

    static boolean paymentsApproved() {
        return approvePayments;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath().toLowerCase(Locale.ROOT);
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        JsonElement body;
        try {
            body = JsonParser.parseString(request.getBody().readUtf8());
        } catch (RuntimeException e) {
            body = JsonNull.INSTANCE;
        }
        JsonElement asked = body.isJsonObject() && body.getAsJsonObject().has("data") ? body.getAsJsonObject().get("data") : JsonNull.INSTANCE;
        try {
            return success(answer(path.substring(1), asked, request));
        } catch (Refusal refusal) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("status", "Fail");
            envelope.addProperty("user-message", refusal.getMessage());
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(envelope.toString());
        }
    }

    private JsonElement answer(String path, JsonElement asked, RecordedRequest request) {
        String currency = request.getHeader("currency") != null ? request.getHeader("currency") : "EUR";
        JsonElement account = accountAnswer(path, asked, request);
        if (account != null) {
            return account;
        }
        switch (path) {
            // the start-up chain
            case "client/getsession": {
                JsonObject session = new JsonObject();
                int n = counter.getAndIncrement();
                session.addProperty("session-id", "session-" + n);
                session.addProperty("device-id", request.getHeader("device-id") != null ? request.getHeader("device-id") : "device-" + n);
                session.addProperty("clean-session-id", "session-" + n);
                session.addProperty("clean-device-id", "device-" + n);
                session.addProperty("ip-country", "CY");
                return session;
            }
            case "client/getparameters":
                return data.get("parameters");
            case "client/getcurrencyexchangerates":
                return rates();
            case "language/getlanguages":
            case "language/getactivelanguages":
                return data.get("languages");
            case "currency/getcurrencies":
            case "currency/getactivecurrencies":
                return data.get("currencies");
            case "hotel/getskeletonparameters": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> speed : data.getAsJsonObject("skeleton").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("name", speed.getKey());
                    item.addProperty("value", speed.getValue().getAsString());
                    list.add(item);
                }
                return list;
            }
            case "localization/getlocalizations": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> text : data.getAsJsonObject("texts").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", list.size());
                    item.addProperty("context", text.getKey());
                    item.addProperty("value", text.getValue().getAsString());
                    list.add(item);
                }
                return list;
            }
            case "payment/getpublickeyandsecretkeyofstripe": {
                // A key of this stand-in only; no payment service knows it.
                JsonObject key = new JsonObject();
                key.addProperty("stripe-pubkey", "pk_local_standin");
                return key;
            }
            // membership
            case "membership/register": {
                String email = text(asked, "email");
                String password = text(asked, "password");
                if (email.isEmpty() || password.isEmpty()) {
                    throw new Refusal("An e-mail address and a password are needed.");
                }
                if (users.containsKey(email.toLowerCase(Locale.ROOT))) {
                    throw new Refusal("This e-mail address is already registered.");
                }
                JsonObject user = new JsonObject();
                user.addProperty("id", counter.getAndIncrement());
                user.addProperty("email", email);
                user.addProperty("password", password);
                user.addProperty("full-name", "");
                users.put(email.toLowerCase(Locale.ROOT), user);
                return new JsonPrimitive(true);
            }
            case "membership/login": {
                JsonObject user = users.get(text(asked, "email").toLowerCase(Locale.ROOT));
                if (user == null || !user.get("password").getAsString().equals(text(asked, "password"))) {
                    throw new Refusal("The e-mail address or the password is wrong.");
                }
                String token = "token-" + counter.getAndIncrement();
                tokens.put(token, user.get("email").getAsString().toLowerCase(Locale.ROOT));
                JsonObject login = new JsonObject();
                login.addProperty("data", token);
                return login;
            }
            case "membership/getuser": {
                return shown(userOf(request));
            }
            case "membership/isuser":
                return new JsonPrimitive(users.containsKey((asked.isJsonPrimitive() ? asked.getAsString() : "").toLowerCase(Locale.ROOT)));
            case "membership/changepassword": {
                JsonObject user = userOf(request);
                String fresh = text(asked, "new-password");
                if (!user.get("password").getAsString().equals(text(asked, "old-password")) || fresh.isEmpty()) {
                    throw new Refusal("The password is wrong.");
                }
                user.addProperty("password", fresh);
                return new JsonPrimitive(true);
            }
            case "membership/updateuser": {
                JsonObject user = userOf(request);
                for (Map.Entry<String, JsonElement> field : asked.getAsJsonObject().entrySet()) {
                    if (!field.getKey().equals("email") && !field.getKey().equals("id") && !field.getKey().equals("password")) {
                        user.add(field.getKey(), field.getValue());
                    }
                }
                return shown(user);
            }
            // what each user keeps: saved passengers and billing information
            case "membership/createorupdatepassengerinformation":
                return keep(userOf(request), "passengers", asked);
            case "membership/getpassengerinformation":
                return kept(userOf(request), "passengers");
            case "membership/deletepassengerinformation":
                return drop(userOf(request), "passengers", asked);
            case "membership/createorupdatebillinginformation":
                return keep(userOf(request), "billing", asked);
            case "membership/getbillinginformation":
                return kept(userOf(request), "billing");
            case "membership/deletebillinginformation":
                return drop(userOf(request), "billing", asked);
            // locations
            case "location/getbuslocations":
                return matching(data.getAsJsonArray("busStations"), asked.isJsonPrimitive() ? asked.getAsString() : "", "name", "long-name");
            case "location/getlocations": {
                JsonArray list = new JsonArray();
                for (JsonElement station : data.getAsJsonArray("busStations")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", station.getAsJsonObject().get("id").getAsInt());
                    item.addProperty("name", station.getAsJsonObject().get("name").getAsString());
                    item.addProperty("reference-code", station.getAsJsonObject().get("reference-code").getAsString());
                    list.add(item);
                }
                return list;
            }
            case "location/getflightlocations":
            case "location/getallflightlocations":
                return matching(data.getAsJsonArray("airports"), query(asked), "name", "airport-name", "airport-code");
            case "location/getsealocations":
                return matching(data.getAsJsonArray("ports"), query(asked), "location-name", "long-name");
            case "hotel/searchterm": {
                JsonObject terms = new JsonObject();
                JsonArray found = matching(data.getAsJsonArray("hotelDestinations"), query(asked), "name");
                for (JsonElement hotel : matching(data.getAsJsonArray("hotels"), query(asked), "name")) {
                    JsonObject term = new JsonObject();
                    term.addProperty("id", hotel.getAsJsonObject().get("id").getAsString());
                    term.addProperty("name", hotel.getAsJsonObject().get("name").getAsString());
                    term.addProperty("hotelName", hotel.getAsJsonObject().get("name").getAsString());
                    term.addProperty("type", 2);
                    found.add(term);
                }
                terms.add("searchTerms", found);
                return terms;
            }
            case "rentacar/searchlocationresult":
                return matching(data.getAsJsonArray("carOffices"), query(asked), "name");
            // bus journeys
            case "journey/getbusjourneys":
                return busJourneys(asked, currency);
            case "journey/getbusjourney":
            case "journey/getbusjourneydetails": {
                JsonObject journey = journeys.get(asked.isJsonPrimitive() ? asked.getAsInt() : (int) number(asked, "id"));
                if (journey == null) {
                    throw new Refusal("This journey is not on sale.");
                }
                return journey;
            }
            case "flight/getjourneys":
                return flightJourneys(asked, currency);
            case "hotel/searchavailability":
                return hotels(asked, currency);
            case "rentacar/searchvehicles":
                return cars(asked, currency);
            case "payment/getpaymentoptions": {
                // the options of the partner whose journey is paid for
                JsonObject journey = journeys.get(asked.isJsonPrimitive() ? asked.getAsInt() : -1);
                if (journey == null) {
                    throw new Refusal("This journey is not on sale.");
                }
                for (JsonElement partner : data.getAsJsonArray("partners")) {
                    if (partner.getAsJsonObject().get("id").getAsLong() == journey.get("partner-id").getAsLong()) {
                        return partner.getAsJsonObject().get("paymentOptions");
                    }
                }
                return new JsonArray();
            }
            // payment: orders are kept; the card is declined unless a test approves payments
            case "payment/purchase":
            case "flight/purchase":
            case "hotel/purchase":
            case "rentacar/purchase":
                return purchase(path, asked, request);
            case "payment/purchasestatus":
            case "flight/purchasestatus":
            case "hotel/purchasestatus":
            case "rentacar/purchasestatus": {
                JsonObject order = orders.get(asked.isJsonPrimitive() ? asked.getAsString() : text(asked, "order-code"));
                if (order == null) {
                    throw new Refusal("No such order.");
                }
                return order.getAsJsonObject("answer");
            }
            // the bus orders read back: the user's, or one found by its code (PNR) and e-mail
            case "membership/getbusorders": {
                JsonArray list = new JsonArray();
                String email = userOf(request).get("email").getAsString().toLowerCase(Locale.ROOT);
                for (JsonObject order : orders.values()) {
                    if (order.has("bus-order") && email.equals(text(order, "user"))) {
                        list.add(order.get("bus-order"));
                    }
                }
                return list;
            }
            case "payment/getbusorderv2": {
                JsonObject order = orders.get(text(asked, "pnr"));
                if (order == null || !order.has("bus-order") || text(asked, "email").isEmpty()
                        || !text(asked, "email").equalsIgnoreCase(text(order.get("bus-order"), "email"))) {
                    throw new Refusal("No order has this PNR and e-mail address.");
                }
                JsonArray list = new JsonArray();
                list.add(order.get("bus-order"));
                return list;
            }
            default:
                // a path that no job of the start calls: the envelope with empty data
                return new JsonArray();
        }
    }

    /** The rates of the data's base currency (the first of ratesToEur) to each other currency. */
    private JsonArray rates() {
        JsonArray list = new JsonArray();
        JsonObject toBase = data.getAsJsonObject("ratesToEur");
        String base = toBase.keySet().iterator().next();
        for (String to : toBase.keySet()) {
            if (!to.equals(base)) {
                JsonObject rate = new JsonObject();
                rate.addProperty("from", base);
                rate.addProperty("to", to);
                rate.addProperty("rate", toBase.get(to).getAsDouble() / toBase.get(base).getAsDouble());
                list.add(rate);
            }
        }
        return list;
    }

    /** The price in EUR in the currency asked (EUR when the currency is not one of the data's). */
    private double inCurrency(double eur, String currency) {
        JsonElement rate = data.getAsJsonObject("ratesToEur").get(currency);
        return Math.round(eur * (rate == null ? 1 : rate.getAsDouble()) * 100) / 100.0;
    }

    private JsonArray busJourneys(JsonElement asked, String currency) {
        JsonObject origin = byId(data.getAsJsonArray("busStations"), (int) number(asked, "origin-id"));
        JsonObject destination = byId(data.getAsJsonArray("busStations"), (int) number(asked, "destination-id"));
        String date = text(asked, "departure-date");
        if (origin == null || destination == null || date.length() < 10) {
            throw new Refusal("A departure station, an arrival station and a date are needed.");
        }
        if (origin == destination) {
            throw new Refusal("The departure and arrival stations are the same.");
        }
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        LocalDate day = LocalDate.parse(date.substring(0, 10));
        double km = distanceKm(origin, destination) * 1.25;
        long minutes = Math.round(km / data.get("busKmPerHour").getAsDouble() * 60);
        JsonArray list = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("partners")) {
            JsonObject partner = p.getAsJsonObject();
            for (JsonElement at : partner.getAsJsonArray("departures")) {
                LocalDateTime departure = LocalDateTime.of(day, LocalTime.parse(at.getAsString()));
                if (departure.isBefore(LocalDateTime.now())) {
                    continue;
                }
                LocalDateTime arrival = departure.plusMinutes(minutes);
                double price = inCurrency(km * partner.get("pricePerKm").getAsDouble(), currency);
                int id = Math.abs((origin.get("id").getAsInt() + "-" + destination.get("id").getAsInt() + "-" + departure + "-"
                        + partner.get("id").getAsInt()).hashCode() % 1000000);
                JsonObject journey = new JsonObject();
                journey.addProperty("origin", origin.get("name").getAsString());
                journey.addProperty("destination", destination.get("name").getAsString());
                journey.addProperty("departure", departure.format(TIME));
                journey.addProperty("arrival", arrival.format(TIME));
                journey.addProperty("duration", String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60));
                journey.addProperty("currency", currency);
                journey.addProperty("internet-price", price);
                journey.addProperty("original-price", price);
                journey.addProperty("sorting-price", price);
                journey.add("stops", new JsonArray());
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("partner-id", partner.get("id").getAsLong());
                item.addProperty("partner-name", partner.get("name").getAsString());
                item.addProperty("available-seats", partner.get("seats").getAsInt() - (int) (ChronoUnit.DAYS.between(LocalDate.now(), day) % 7));
                item.addProperty("bus-type", partner.get("busType").getAsString());
                item.addProperty("origin-station-id", origin.get("id").getAsInt());
                item.addProperty("destination-station-id", destination.get("id").getAsInt());
                item.addProperty("origin-location", origin.get("long-name").getAsString());
                item.addProperty("destination-location", destination.get("long-name").getAsString());
                item.addProperty("is-domestic-route", origin.get("country-id").equals(destination.get("country-id")));
                item.add("features", new JsonArray());
                item.add("branded-fares-for-detail", new JsonArray());
                item.add("journey", journey);
                journeys.put(id, item);
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject flightJourneys(JsonElement asked, String currency) {
        JsonObject origin = byId(data.getAsJsonArray("airports"), (int) number(asked, "origin-id"));
        JsonObject destination = byId(data.getAsJsonArray("airports"), (int) number(asked, "destination-id"));
        String date = text(asked, "departure-date");
        if (origin == null || destination == null || origin == destination || date.length() < 10) {
            throw new Refusal("Two different airports and a date are needed.");
        }
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        int travellers = 0;
        JsonArray passengers = asked.getAsJsonObject().has("passengers") && asked.getAsJsonObject().get("passengers").isJsonArray()
                ? asked.getAsJsonObject().getAsJsonArray("passengers") : new JsonArray();
        for (JsonElement passenger : passengers) {
            travellers += (int) number(passenger, "value");
        }
        if (travellers <= 0) {
            throw new Refusal("At least one passenger is needed.");
        }
        JsonObject found = new JsonObject();
        found.add("outbound-journeys", flights(origin, destination, LocalDate.parse(date.substring(0, 10)), passengers, travellers, currency));
        String back = text(asked, "return-date");
        found.add("return-journeys", back.length() < 10 ? new JsonArray()
                : flights(destination, origin, LocalDate.parse(back.substring(0, 10)), passengers, travellers, currency));
        found.add("request", asked);
        return found;
    }

    private JsonArray flights(JsonObject origin, JsonObject destination, LocalDate day, JsonArray passengers, int travellers, String currency) {
        double km = distanceKm(origin, destination);
        long minutes = 30 + Math.round(km / 750 * 60);
        String duration = String.format(Locale.ROOT, "%02d:%02d:00", minutes / 60, minutes % 60);
        JsonArray list = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("airlines")) {
            JsonObject airline = a.getAsJsonObject();
            for (JsonElement at : airline.getAsJsonArray("departures")) {
                LocalDateTime departure = LocalDateTime.of(day, LocalTime.parse(at.getAsString()));
                if (departure.isBefore(LocalDateTime.now())) {
                    continue;
                }
                String id = airline.get("code").getAsString() + "-" + origin.get("airport-code").getAsString()
                        + destination.get("airport-code").getAsString() + "-" + departure.format(DateTimeFormatter.ofPattern("yyyyMMddHHmm"));
                double each = inCurrency(km * airline.get("pricePerKm").getAsDouble() + 20, currency);
                JsonObject route = new JsonObject();
                route.addProperty("departure", departure.format(TIME));
                JsonObject from = new JsonObject();
                from.addProperty("code", origin.get("airport-code").getAsString());
                JsonObject to = new JsonObject();
                to.addProperty("code", destination.get("airport-code").getAsString());
                route.add("origin", from);
                route.add("destination", to);
                JsonObject segment = new JsonObject();
                segment.addProperty("code", id);
                segment.addProperty("marketing-airline", airline.get("code").getAsString());
                segment.addProperty("operating-airline", airline.get("code").getAsString());
                segment.addProperty("provider-airline-code", airline.get("code").getAsString());
                segment.addProperty("airline-code", airline.get("code").getAsString());
                segment.addProperty("available-seats", 9);
                segment.addProperty("arrival", departure.plusMinutes(minutes).format(TIME));
                segment.addProperty("duration", duration);
                segment.add("route", route);
                JsonArray prices = new JsonArray();
                for (JsonElement passenger : passengers) {
                    JsonObject price = new JsonObject();
                    price.addProperty("type", text(passenger, "type"));
                    JsonObject value = new JsonObject();
                    value.addProperty("base", each);
                    value.addProperty("tax", 0);
                    value.addProperty("net", each);
                    price.add("value", value);
                    prices.add(price);
                }
                JsonObject flight = new JsonObject();
                flight.addProperty("id", id);
                flight.addProperty("purchase-code", id);
                flight.addProperty("provider-name", airline.get("name").getAsString());
                flight.addProperty("duration", duration);
                flight.add("branded-fares", new JsonArray());
                flight.add("passenger-prices", prices);
                flight.add("passenger-baggages", new JsonArray());
                JsonArray segments = new JsonArray();
                segments.add(segment);
                flight.add("segments", segments);
                JsonObject journey = new JsonObject();
                journey.addProperty("id", id);
                journey.addProperty("provider", airline.get("code").getAsString());
                journey.addProperty("class-type", "Economy");
                journey.addProperty("currency", currency);
                JsonObject total = new JsonObject();
                total.addProperty("base", each * travellers);
                total.addProperty("tax", 0);
                total.addProperty("net", each * travellers);
                journey.add("price", total);
                journey.add("passenger-prices", prices);
                JsonArray flightsOfJourney = new JsonArray();
                flightsOfJourney.add(flight);
                journey.add("flights", flightsOfJourney);
                list.add(journey);
            }
        }
        return list;
    }

    private JsonObject hotels(JsonElement asked, String currency) {
        String in = text(asked, "checkInDate");
        String out = text(asked, "checkOutDate");
        JsonElement term = asked.isJsonObject() ? asked.getAsJsonObject().get("searchTermItem") : null;
        String place = text(term, "id");
        String hotelId = text(term, "hotelId");
        if (in.length() < 10 || out.length() < 10 || (place.isEmpty() && hotelId.isEmpty())) {
            throw new Refusal("A destination and the check-in and check-out dates are needed.");
        }
        int nights = (int) ChronoUnit.DAYS.between(LocalDate.parse(in.substring(0, 10)), LocalDate.parse(out.substring(0, 10)));
        if (nights <= 0) {
            throw new Refusal("The check-out date must come after the check-in date.");
        }
        JsonElement room = asked.getAsJsonObject().get("roomParams");
        int guests = Math.max(1, (int) number(room, "adult"));
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        JsonArray found = new JsonArray();
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            JsonObject hotel = h.getAsJsonObject();
            if (!hotel.get("destination").getAsString().equals(place) && !hotel.get("id").getAsString().equals(hotelId)) {
                continue;
            }
            JsonObject price = new JsonObject();
            price.addProperty("amount", inCurrency(hotel.get("nightly").getAsDouble() * nights * (1 + 0.5 * (guests - 1)), currency));
            price.addProperty("discount", 0.0);
            price.addProperty("discountRatio", 0.0);
            price.addProperty("fakeAmount", 0.0);
            JsonObject board = new JsonObject();
            board.addProperty("name", "Breakfast");
            JsonObject offer = new JsonObject();
            offer.addProperty("id", hotel.get("id").getAsString() + "-" + in.substring(0, 10) + "-" + nights + "-" + guests);
            offer.addProperty("availability", 1);
            offer.addProperty("night", nights);
            offer.addProperty("isRefundable", true);
            offer.add("handicaps", new JsonArray());
            offer.add("boardItem", board);
            offer.add("price", price);
            JsonArray offers = new JsonArray();
            offers.add(offer);
            JsonObject item = new JsonObject();
            item.addProperty("id", hotel.get("id").getAsString());
            item.addProperty("name", hotel.get("name").getAsString());
            item.addProperty("stars", hotel.get("stars").getAsDouble());
            item.addProperty("night", nights);
            item.addProperty("checkInDate", in.substring(0, 10));
            item.addProperty("checkOutDate", out.substring(0, 10));
            for (String list : new String[] {"geoBasedLocations", "highlightTagsId", "facilityIds", "badgeList", "paymentOptions", "mediaFiles"}) {
                item.add(list, new JsonArray());
            }
            item.add("offers", offers);
            found.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("searchId", counter.getAndIncrement());
        result.addProperty("checkInDate", in.substring(0, 10));
        result.addProperty("checkOutDate", out.substring(0, 10));
        result.addProperty("night", nights);
        result.addProperty("searchExpireOn", LocalDateTime.now().plusHours(1).withNano(0).format(TIME));
        for (String list : new String[] {"hotelFacilities", "hotelThemes", "hotelBadges", "unavailableSearchHotel"}) {
            result.add(list, new JsonArray());
        }
        result.add("searchHotel", found);
        return result;
    }

    private JsonObject cars(JsonElement asked, String currency) {
        int office = (int) number(asked, "pickupLocationId");
        String from = text(asked, "pickupDate");
        String to = text(asked, "returnDate");
        if (byId(data.getAsJsonArray("carOffices"), office) == null || from.length() < 10 || to.length() < 10) {
            throw new Refusal("A pick-up office and the pick-up and return dates are needed.");
        }
        int days = (int) Math.max(1, ChronoUnit.DAYS.between(day(from), day(to)));
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        JsonArray vehicles = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cars")) {
            JsonObject car = c.getAsJsonObject();
            if (car.get("office").getAsInt() != office) {
                continue;
            }
            double daily = inCurrency(car.get("daily").getAsDouble(), currency);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", car.get("id").getAsInt());
            vehicle.addProperty("name", car.get("name").getAsString());
            vehicle.addProperty("reservationToken", car.get("id").getAsInt() + "-" + from + "-" + to);
            vehicle.addProperty("currencyCode", currency);
            vehicle.addProperty("rentalDuration", days);
            vehicle.addProperty("dailyPrice", daily);
            vehicle.addProperty("totalPrice", Math.round(daily * days * 100) / 100.0);
            vehicle.addProperty("hasDiscount", false);
            vehicle.addProperty("dailyDiscountedPrice", 0);
            JsonArray filters = new JsonArray();
            for (String[] kind : new String[][] {{"fuel", "fuel"}, {"gear", "gear"}, {"class", "class"}}) {
                JsonObject filter = new JsonObject();
                filter.addProperty("type", kind[0]);
                filter.addProperty("value", car.get(kind[1]).getAsString().toLowerCase(Locale.ROOT));
                filters.add(filter);
            }
            vehicle.add("mobileFilterParameters", filters);
            vehicles.add(vehicle);
        }
        JsonObject result = new JsonObject();
        for (String list : new String[] {"filters", "fastFilters", "popularFilters", "orderOptions", "vendorLocations"}) {
            result.add(list, new JsonArray());
        }
        result.add("vehicles", vehicles);
        return result;
    }

    /** A date as the app sends it: "yyyy-MM-dd..." or "dd.MM.yyyy". */
    private static LocalDate day(String date) {
        return date.charAt(2) == '.' ? LocalDate.parse(date.substring(0, 10), DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                : LocalDate.parse(date.substring(0, 10));
    }

    private JsonObject purchase(String path, JsonElement asked, RecordedRequest request) {
        if (!asked.isJsonObject()) {
            throw new Refusal("The purchase carries no order.");
        }
        String code = text(asked, "order-code");
        if (code.isEmpty()) {
            code = "OC-" + counter.getAndIncrement();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("order-code", code);
        answer.addProperty("success", approvePayments);
        answer.addProperty("completed", approvePayments);
        answer.addProperty("order-status", approvePayments ? "Paid" : "Unpaid");
        answer.addProperty("pos-status", approvePayments ? "Approved" : "Declined");
        if (!approvePayments) {
            answer.addProperty("message", "The card was declined.");
        }
        answer.add("tickets", new JsonArray());
        JsonObject order = new JsonObject();
        order.addProperty("kind", path.substring(0, path.indexOf('/')));
        String email = tokens.get(String.valueOf(request.getHeader("token")));
        order.addProperty("user", email == null ? "" : email);
        order.add("request", asked);
        order.add("answer", answer);
        if (path.equals("payment/purchase")) {
            JsonObject busOrder = busOrder(code, asked.getAsJsonObject(), answer);
            if (busOrder != null) {
                order.add("bus-order", busOrder);
            }
        }
        orders.put(code, order);
        return answer;
    }

    /** Adds an item to a list the user keeps, or replaces the one with its id; a new item gets an id. */
    private JsonObject keep(JsonObject user, String list, JsonElement asked) {
        if (!asked.isJsonObject()) {
            throw new Refusal("Nothing to save.");
        }
        JsonObject item = asked.getAsJsonObject().deepCopy();
        if (number(item, "id") <= 0) {
            item.addProperty("id", counter.getAndIncrement());
        }
        JsonArray items = kept(user, list);
        for (int i = items.size() - 1; i >= 0; i--) {
            if (number(items.get(i), "id") == number(item, "id")) {
                items.remove(i);
            }
        }
        items.add(item);
        return item;
    }

    private static JsonArray kept(JsonObject user, String list) {
        if (!user.has(list)) {
            user.add(list, new JsonArray());
        }
        return user.getAsJsonArray(list);
    }

    private static JsonPrimitive drop(JsonObject user, String list, JsonElement asked) {
        JsonArray items = kept(user, list);
        boolean removed = false;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (asked.isJsonPrimitive() && number(items.get(i), "id") == asked.getAsDouble()) {
                items.remove(i);
                removed = true;
            }
        }
        return new JsonPrimitive(removed);
    }

    /** A bus purchase as the ticket lists read it: its journey (of the passengers' journey id), passengers and state. */
    private JsonObject busOrder(String code, JsonObject purchase, JsonObject answer) {
        JsonArray passengers = purchase.has("passengers") && purchase.get("passengers").isJsonArray()
                ? purchase.getAsJsonArray("passengers") : new JsonArray();
        JsonObject found = passengers.size() == 0 ? null : journeys.get((int) number(passengers.get(0), "journey-id"));
        if (found == null) {
            return null;
        }
        JsonObject journey = found.getAsJsonObject("journey");
        boolean paid = answer.get("success").getAsBoolean();
        JsonObject partner = new JsonObject();
        partner.addProperty("id", found.get("partner-id").getAsInt());
        partner.addProperty("name", found.get("partner-name").getAsString());
        JsonArray tickets = new JsonArray();
        double total = 0;
        String email = "";
        for (JsonElement passenger : passengers) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("id", counter.getAndIncrement());
            ticket.addProperty("full-name", text(passenger, "name"));
            ticket.addProperty("email", text(passenger, "email"));
            ticket.addProperty("seat-number", (int) number(passenger, "seat"));
            ticket.addProperty("pnr-code", code);
            ticket.addProperty("origin", journey.get("origin").getAsString());
            ticket.addProperty("destination", journey.get("destination").getAsString());
            ticket.addProperty("departure", journey.get("departure").getAsString());
            ticket.addProperty("currency", journey.get("currency").getAsString());
            ticket.addProperty("final-price", journey.get("internet-price").getAsDouble());
            ticket.addProperty("cancel-ticket-available", paid);
            tickets.add(ticket);
            total += journey.get("internet-price").getAsDouble();
            email = email.isEmpty() ? text(passenger, "email") : email;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", counter.getAndIncrement());
        order.addProperty("order-code", code);
        order.addProperty("email", email);
        order.addProperty("journey-id", found.get("id").getAsInt());
        order.addProperty("origin", journey.get("origin").getAsString());
        order.addProperty("destination", journey.get("destination").getAsString());
        order.addProperty("departure", journey.get("departure").getAsString());
        order.addProperty("currency", journey.get("currency").getAsString());
        order.addProperty("price", Math.round(total * 100) / 100.0);
        order.addProperty("is-ticket-active", paid);
        order.addProperty("is-order-cancellable", paid);
        order.addProperty("is-past", LocalDateTime.parse(journey.get("departure").getAsString(), TIME).isBefore(LocalDateTime.now()));
        order.add("partner", partner);
        order.add("tickets", tickets);
        return order;
    }

    // ---- Account jobs (issue 20): the Masterpass payment token and stored Masterpass numbers, notification
    // permissions, account deletion, the forgotten password and alerts, each answered from what the stand-in keeps.

    /** The stored Masterpass numbers (terminal contacts) of each user, by e-mail. */
    private final Map<String, JsonArray> terminalContacts = new ConcurrentHashMap<>();
    /** The journey alerts and route alerts of each subscriber (the e-mail the alert was created with). */
    private final Map<String, JsonArray> journeyAlerts = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> routeAlerts = new ConcurrentHashMap<>();

    /** The answer of an account job's path, or null for a path of another job. */
    private JsonElement accountAnswer(String path, JsonElement asked, RecordedRequest request) {
        switch (path) {
            case "payment/generatepaymenttoken": {
                // A token of this stand-in for the Masterpass stand-in, which takes any token.
                JsonObject token = new JsonObject();
                int n = counter.getAndIncrement();
                token.addProperty("token", "payment-token-" + n);
                token.addProperty("session", "payment-session-" + n);
                String email = tokens.get(String.valueOf(request.getHeader("token")));
                token.addProperty("user", email == null ? "" : String.valueOf(users.get(email).get("id").getAsInt()));
                token.addProperty("masterpass-dc-selected", false);
                return token;
            }
            case "payment/getterminalusercontacts": {
                String email = tokens.get(String.valueOf(request.getHeader("token")));
                return email == null ? new JsonArray() : terminalContacts.getOrDefault(email, new JsonArray()).deepCopy();
            }
            case "payment/registerterminalusercontact": {
                String email = userOf(request).get("email").getAsString().toLowerCase(Locale.ROOT);
                if (text(asked, "contact").isEmpty()) {
                    throw new Refusal("A phone number is needed.");
                }
                JsonArray contacts = terminalContacts.computeIfAbsent(email, key -> new JsonArray());
                dropWhere(contacts, "terminal-id", number(asked, "terminal-id"));
                contacts.add(asked.getAsJsonObject().deepCopy());
                return new JsonPrimitive(true);
            }
            case "payment/clearterminalusercontact": {
                String email = userOf(request).get("email").getAsString().toLowerCase(Locale.ROOT);
                JsonArray contacts = terminalContacts.getOrDefault(email, new JsonArray());
                return new JsonPrimitive(asked.isJsonPrimitive() && dropWhere(contacts, "terminal-id", asked.getAsDouble()));
            }
            case "membership/updateuserpermissions": {
                JsonObject user = userOf(request);
                if (!asked.isJsonPrimitive()) {
                    throw new Refusal("The permissions are needed.");
                }
                user.addProperty("preferences", asked.getAsInt());
                return shown(user);
            }
            case "membership/cancelmembership": {
                String email = userOf(request).get("email").getAsString().toLowerCase(Locale.ROOT);
                users.remove(email);
                tokens.values().removeIf(email::equals);
                terminalContacts.remove(email);
                journeyAlerts.remove(email);
                routeAlerts.remove(email);
                return new JsonPrimitive(true);
            }
            case "membership/getencryptuserid":
                // An opaque id of the user for the marketing SDK's log-in.
                return new JsonPrimitive("user-" + userOf(request).get("id").getAsInt());
            case "membership/forgotpassword": {
                String email = asked.isJsonPrimitive() ? asked.getAsString().toLowerCase(Locale.ROOT) : "";
                if (email.isEmpty()) {
                    throw new Refusal("An e-mail address is needed.");
                }
                // The same answer whether or not the address is a member's (no mail is sent by the stand-in).
                return new JsonPrimitive(true);
            }
            case "alerts/createbusalert": {
                String subscriber = text(asked.isJsonObject() ? asked.getAsJsonObject().get("alert-option") : null, "email").toLowerCase(Locale.ROOT);
                if (subscriber.isEmpty() && tokens.containsKey(String.valueOf(request.getHeader("token")))) {
                    subscriber = tokens.get(String.valueOf(request.getHeader("token")));
                }
                if (subscriber.isEmpty()) {
                    throw new Refusal("An e-mail address to alert is needed.");
                }
                JsonObject alert = new JsonObject();
                alert.addProperty("id", counter.getAndIncrement());
                alert.addProperty("is-empty", false);
                alert.addProperty("minimum-seat-count", String.valueOf(Math.max(1, (int) number(asked, "number-of-seats"))));
                JsonObject journey = journeys.get((int) number(asked, "journey-id"));
                if (journey != null) {
                    alert.addProperty("origin-station-name", journey.getAsJsonObject("journey").get("origin").getAsString());
                    alert.addProperty("destination-station-name", journey.getAsJsonObject("journey").get("destination").getAsString());
                    alert.addProperty("departure-time", journey.getAsJsonObject("journey").get("departure").getAsString());
                    alert.addProperty("partner-id", journey.get("partner-id").getAsInt());
                    journeyAlerts.computeIfAbsent(subscriber, key -> new JsonArray()).add(alert);
                } else {
                    JsonObject origin = byId(data.getAsJsonArray("busStations"), (int) number(asked, "origin-location-id"));
                    JsonObject destination = byId(data.getAsJsonArray("busStations"), (int) number(asked, "destination-location-id"));
                    if (origin == null || destination == null) {
                        throw new Refusal("A journey or a route is needed.");
                    }
                    alert.addProperty("origin-location-name", origin.get("name").getAsString());
                    alert.addProperty("destination-location-name", destination.get("name").getAsString());
                    alert.addProperty("departure-time", text(asked.getAsJsonObject().get("period"), "from-date"));
                    routeAlerts.computeIfAbsent(subscriber, key -> new JsonArray()).add(alert);
                }
                return new JsonPrimitive(true);
            }
            case "alerts/journeyalertsbysubscriberid":
                return journeyAlerts.getOrDefault(subscriberOf(asked), new JsonArray()).deepCopy();
            case "alerts/routealertsbysubscriberid":
                return routeAlerts.getOrDefault(subscriberOf(asked), new JsonArray()).deepCopy();
            case "alerts/deletejourneyalert": {
                boolean removed = false;
                for (JsonArray alerts : journeyAlerts.values()) {
                    removed |= asked.isJsonPrimitive() && dropWhere(alerts, "id", asked.getAsDouble());
                }
                for (JsonArray alerts : routeAlerts.values()) {
                    removed |= asked.isJsonPrimitive() && dropWhere(alerts, "id", asked.getAsDouble());
                }
                return new JsonPrimitive(removed);
            }
            default:
                return null;
        }
    }

    private static String subscriberOf(JsonElement asked) {
        if (!asked.isJsonPrimitive() || asked.getAsString().isEmpty()) {
            throw new Refusal("A subscriber is needed.");
        }
        return asked.getAsString().toLowerCase(Locale.ROOT);
    }

    /** Removes the items whose number field has this value; whether any was removed. */
    private static boolean dropWhere(JsonArray items, String field, double value) {
        boolean removed = false;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (number(items.get(i), field) == value) {
                items.remove(i);
                removed = true;
            }
        }
        return removed;
    }
    // ---- end of the account jobs

    private JsonObject userOf(RecordedRequest request) {
        String email = tokens.get(String.valueOf(request.getHeader("token")));
        if (email == null) {
            throw new Refusal("Not logged in.");
        }
        return users.get(email);
    }

    /** The user as membership/getuser answers it: without the password and the lists the user keeps. */
    private static JsonObject shown(JsonObject user) {
        JsonObject shown = user.deepCopy();
        for (String hidden : new String[] {"password", "passengers", "billing"}) {
            shown.remove(hidden);
        }
        return shown;
    }

    private static JsonArray matching(JsonArray items, String query, String... fields) {
        String q = query.toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            for (String field : fields) {
                JsonElement value = item.getAsJsonObject().get(field);
                if (value != null && value.getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(item);
                    break;
                }
            }
        }
        return found;
    }

    /** The search text of a request: the data itself, or its query / term / name. */
    private static String query(JsonElement asked) {
        if (asked.isJsonPrimitive()) {
            return asked.getAsString();
        }
        for (String key : new String[] {"key", "query", "term", "keyword", "search-term", "name"}) {
            if (!text(asked, key).isEmpty()) {
                return text(asked, key);
            }
        }
        return "";
    }

    private static JsonObject byId(JsonArray items, int id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String text(JsonElement object, String key) {
        if (object == null || !object.isJsonObject()) {
            return "";
        }
        JsonElement value = object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static double number(JsonElement object, String key) {
        String value = text(object, key);
        return value.isEmpty() ? -1 : Double.parseDouble(value);
    }

    private static MockResponse success(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "Success");
        envelope.add("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(new Gson().toJson(envelope));
    }

    /** A request that lacks what its answer needs: answered with the error envelope and its message. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }
}
