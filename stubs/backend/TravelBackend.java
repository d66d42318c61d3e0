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
    /** The flights found so far by id, and the flight orders allocated (flight/allocateflight) by order code and by their flights' ids. */
    private final Map<String, JsonObject> flightJourneys = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> allocations = new ConcurrentHashMap<>();
    /** The installment count of each user's last paid order, by vertical (its number as the app sends it). */
    private final Map<String, JsonObject> lastInstallments = new ConcurrentHashMap<>();
    /** The car searches (rentacar/searchvehicles) by their number, which their cars' reservation tokens carry. */
    private final Map<String, JsonObject> carSearches = new ConcurrentHashMap<>();

    public TravelBackend() {
        data = JsonParser.parseReader(new InputStreamReader(
                TravelBackend.class.getResourceAsStream("travel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        holdDataOrders();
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
        // the envelope's data; a request sent bare (journey/getbusjourneydetails' {"journey-id":...}) is itself what is asked
        JsonElement asked = body.isJsonObject() && body.getAsJsonObject().has("data") ? body.getAsJsonObject().get("data")
                : body.isJsonObject() ? body : JsonNull.INSTANCE;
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
        JsonElement afterSale = afterSale(path, asked, request);
        if (afterSale != null) {
            return afterSale;
        }
        String currency = request.getHeader("currency") != null ? request.getHeader("currency") : "EUR";
        JsonElement account = accountAnswer(path, asked, request);
        if (account != null) {
            return account;
        }
        JsonElement hotelCheckout = hotelAnswer(path, asked, data.getAsJsonObject("ratesToEur").has(text(asked, "currency")) ? text(asked, "currency") : currency, request);
        if (hotelCheckout != null) {
            return hotelCheckout;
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
                session.addProperty("ip-country", data.get("ipCountry").getAsString());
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
                // the texts of the language asked (the request's Accept-Language): the data's texts, with those of that language over them
                JsonObject texts = data.getAsJsonObject("texts").deepCopy();
                JsonElement own = data.getAsJsonObject("languageTexts").get(String.valueOf(request.getHeader("Accept-Language")));
                for (Map.Entry<String, JsonElement> text : own == null ? new JsonObject().entrySet() : own.getAsJsonObject().entrySet()) {
                    texts.add(text.getKey(), text.getValue());
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonElement> text : texts.entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", list.size());
                    item.addProperty("context", text.getKey());
                    item.addProperty("value", text.getValue().getAsString());
                    list.add(item);
                }
                return list;
            }
            case "document/renderdocument": {
                // a document of the data by its id: its title and text
                JsonObject document = byId(data.getAsJsonArray("documents"), asked.isJsonPrimitive() ? asked.getAsInt() : -1);
                if (document == null) {
                    throw new Refusal("No such document.");
                }
                JsonObject rendered = new JsonObject();
                rendered.add("key", document.get("title"));
                rendered.add("value", document.get("text"));
                return rendered;
            }
            // the checkout's e-mail check: an address of a name, an @ and a domain with a dot; else the address trimmed as the suggestion
            case "utility/validateemail": {
                String email = asked.isJsonPrimitive() ? asked.getAsString() : "";
                JsonObject validation = new JsonObject();
                validation.addProperty("is-mail-valid", email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"));
                validation.addProperty("mail-suggestion", email.trim().toLowerCase(Locale.ROOT));
                return validation;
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
            case "membership/thirdparty": {
                // a Google (or other) account signs in by its e-mail address, and signs up when no user has it; a Facebook account
                // sends its token alone, which identifies it: its user is kept under that token, without an e-mail address
                boolean byToken = "Facebook".equals(text(asked, "service-type")) && text(asked, "email").isEmpty();
                String email = byToken ? "facebook:" + text(asked, "token") : text(asked, "email").toLowerCase(Locale.ROOT);
                if (email.isEmpty() || text(asked, "token").isEmpty()) {
                    throw new Refusal("The account's e-mail address and token are needed.");
                }
                if (!users.containsKey(email)) {
                    JsonObject user = new JsonObject();
                    user.addProperty("id", counter.getAndIncrement());
                    user.addProperty("email", byToken ? "" : email);
                    // no password signs this account in: only its account's token
                    user.addProperty("password", java.util.UUID.randomUUID().toString());
                    user.addProperty("full-name", "");
                    user.addProperty("third-party", text(asked, "service-type"));
                    users.put(email, user);
                }
                String token = "token-" + counter.getAndIncrement();
                tokens.put(token, email);
                JsonObject login = new JsonObject();
                login.addProperty("data", token);
                return login;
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
            case "location/getsundirections": {
                // the sun's side for a departure at each hour of the day searched and the next (the seat plan reads the
                // departure's hour): the route's bearing against the sun's azimuth at the journey's middle (east at 6,
                // south at 12, west at 18); no side at night
                JsonObject from = byId(data.getAsJsonArray("busStations"), (int) number(asked, "origin-id"));
                JsonObject to = byId(data.getAsJsonArray("busStations"), (int) number(asked, "destination-id"));
                if (from == null || to == null) {
                    throw new Refusal("No such station.");
                }
                double lat1 = Math.toRadians(from.get("lat").getAsDouble());
                double lat2 = Math.toRadians(to.get("lat").getAsDouble());
                double dLon = Math.toRadians(to.get("lon").getAsDouble() - from.get("lon").getAsDouble());
                double bearing = Math.toDegrees(Math.atan2(Math.sin(dLon) * Math.cos(lat2),
                        Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon)));
                JsonArray directions = new JsonArray();
                for (int hour = 0; hour < 48; hour++) {
                    double middle = (hour + Math.max(0, number(asked, "journey-duration")) / 120.0) % 24;
                    double side = ((90 + (middle - 6) * 15 - bearing) % 360 + 360) % 360;
                    JsonObject direction = new JsonObject();
                    direction.addProperty("direction", middle < 6 || middle > 18 ? "None" : side < 180 ? "Right" : "Left");
                    directions.add(direction);
                }
                return directions;
            }
            case "location/getlocations": {
                // the countries when the types asked name them (the nationality and country pickers), of the text asked
                if (list(asked, "types").contains(new JsonPrimitive("country"))) {
                    return matching(data.getAsJsonArray("countries"), query(asked), "name", "reference-code");
                }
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
            case "location/getsealocations": {
                // the ports of the name asked; for a departure port asked (value), the others: where its ferries go
                JsonArray ports = matching(data.getAsJsonArray("ports"), query(asked), "location-name", "long-name");
                ports.remove(byId(ports, (int) number(asked, "value")));
                return ports;
            }
            case "document/getloadinginformationimages": {
                // the loading picture of the product asked (productType), at this stand-in's address
                JsonArray images = new JsonArray();
                images.add(request.getRequestUrl().resolve("/images/loading-" + (int) number(asked, "productType") + ".png").toString());
                return images;
            }
            case "hotel/searchterm": {
                JsonObject terms = new JsonObject();
                JsonArray found = matching(data.getAsJsonArray("hotelDestinations"), query(asked), "name");
                for (JsonElement hotel : matching(data.getAsJsonArray("hotels"), query(asked), "name")) {
                    JsonObject term = new JsonObject();
                    term.addProperty("id", hotel.getAsJsonObject().get("id").getAsString());
                    term.addProperty("name", hotel.getAsJsonObject().get("name").getAsString());
                    term.addProperty("hotelName", hotel.getAsJsonObject().get("name").getAsString());
                    term.addProperty("externalId", hotel.getAsJsonObject().get("id").getAsString());
                    term.addProperty("itemGroup", 4);
                    // a hotel (type 0), in its destination's city (level 4)
                    term.addProperty("type", 0);
                    JsonObject city = new JsonObject();
                    city.addProperty("id", destinationOf(hotel.getAsJsonObject()).get("id").getAsInt());
                    city.addProperty("name", destinationOf(hotel.getAsJsonObject()).get("name").getAsString());
                    city.addProperty("level", 4);
                    JsonArray provider = new JsonArray();
                    provider.add(city.get("id"));
                    city.add("providerLocations", provider);
                    JsonArray geo = new JsonArray();
                    geo.add(city);
                    term.add("geoLocation", geo);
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
            case "journey/getbusjourneydetails":
                return seatPlan((int) number(asked, "journey-id"));
            // the bus list's route summary: the flights that day between the airports of the stations' cities
            case "flight/getjourneysummary":
                return flightSummary(asked);
            // the bus list's cross-sell banner: no offer (the data's banners are the lists' banner groups below)
            case "banner/getlistcrosssellbannerinfov2":
                return new JsonObject();
            // the lists' banner groups of the product asked (1 bus, 2 flight); a banner selected is taken as seen
            case "banner/getsuitablebanners": {
                JsonArray groups = new JsonArray();
                for (JsonElement group : data.getAsJsonArray("banners")) {
                    if (number(group, "product-type") == number(asked, "product-type")) {
                        groups.add(group);
                    }
                }
                return groups;
            }
            case "banner/selectedbanner":
                return new JsonPrimitive(true);
            // the bus payment result's offers at the destination
            case "banner/getbuscompletedcrosssellbannerinfov2":
                return crossSell("bus", text(asked, "destination-name"), text(asked, "arrival-date"), currency);
            // the hotel payment result's offers at the hotel's city (city-id, the hotel destination), from the check-in day
            case "banner/gethotelcompletedcrosssellbannerinfov2": {
                JsonObject city = byId(data.getAsJsonArray("hotelDestinations"), (int) number(asked, "city-id"));
                return crossSell("hotel", city == null ? "" : text(city, "name"), text(asked, "check-in-date"), currency);
            }
            // the flight payment result's offers at the destination of the order asked (pnr, its order code): the hotel destination
            // of the arrival airport's location-id, from the arrival day
            case "banner/getflightcompletedcrosssellbannerinfov2": {
                JsonObject allocated = allocations.get(text(asked, "pnr"));
                if (allocated == null) {
                    throw new Refusal("No such flight order.");
                }
                JsonArray segments = allocated.getAsJsonObject("journey").getAsJsonArray("flights").get(0).getAsJsonObject().getAsJsonArray("segments");
                JsonObject last = segments.get(segments.size() - 1).getAsJsonObject();
                JsonObject airport = airportOf(text(last.getAsJsonObject("route").get("destination"), "code"));
                JsonObject city = airport == null ? null : byId(data.getAsJsonArray("hotelDestinations"), (int) number(airport, "location-id"));
                return crossSell("flight", city == null ? "" : text(city, "name"), text(last, "arrival"), currency);
            }
            // the bus list's car pooling row: the data holds no car pooling rides, so the envelope carries no data (the app then
            // keeps no car pooling answer and shows no row)
            case "carpooling/getjourneysummary":
                return JsonNull.INSTANCE;
            // the bus checkout: branded fares, extras, installments, coupon, Stripe, the card's bank, the bus on the road
            case "payment/getbusdradelorofferings":
                return busFares(asked);
            case "payment/getupsellofferings":
                return busUpsells(asked, currency);
            // the installments of the user's last paid order of the vertical asked; none yet (or a guest): no count, the app takes its own
            case "payment/getuserlastinstallmentdata": {
                JsonObject last = new JsonObject();
                last.addProperty("productType", (int) number(asked, "vertical"));
                JsonObject counts = lastInstallments.get(String.valueOf(tokens.get(String.valueOf(request.getHeader("token")))));
                if (counts != null && counts.has(text(asked, "vertical"))) {
                    last.add("installmentCount", counts.get(text(asked, "vertical")));
                }
                return last;
            }
            // the checkout offers the card programs' installments (below) for a journey of a company that takes cards
            case "payment/showbusinstallmentinfo": {
                JsonObject partner = byId(data.getAsJsonArray("partners"), (int) number(asked, "partner-id"));
                boolean card = false;
                for (JsonElement option : partner == null ? new JsonArray() : partner.getAsJsonArray("paymentOptions")) {
                    card |= text(option, "type").equals("Card");
                }
                return new JsonPrimitive(card);
            }
            // asked (for a company that takes cards) with the checkout's total: an amount that the data's installments (more than
            // one payment) can pay shows each installment option with its total
            case "payment/getbusinstallmentoptionstoggle": {
                boolean installments = false;
                for (JsonElement i : data.getAsJsonArray("hotelInstallments")) {
                    installments |= number(i, "count") > 1;
                }
                return new JsonPrimitive(asked.isJsonPrimitive() && asked.getAsDouble() > 0 && installments);
            }
            // the card programs' installments of the amount (the table "installments by card" lists): each data card's program
            case "payment/getpaymentcardsshowinstallmentcount": {
                JsonObject programs = new JsonObject();
                programs.addProperty("is-bus", true);
                for (JsonElement card : data.getAsJsonArray("paymentCards")) {
                    JsonObject forCard = asked.getAsJsonObject().deepCopy();
                    forCard.addProperty("card-number", text(card, "bin"));
                    programs.add(text(card, "program"), hotelInstallments(forCard));
                }
                return programs;
            }
            case "payment/getpaymentcardinstallmentoptions": {
                // the card's installments of the amount, as the hotel's
                JsonArray options = hotelInstallments(asked);
                for (JsonElement option : options) {
                    option.getAsJsonObject().addProperty("is-bus", true);
                }
                return options;
            }
            // a member's extras of a bus order (order-code, upsells) kept with the order
            case "payment/saveuserupsells":
                orderOf(text(asked, "order-code"), "bus-order").add("upsells", list(asked, "upsells"));
                return new JsonPrimitive(true);
            case "payment/applycoupontobusticketcoupondraft":
                return busCoupon(asked);
            // the extras of a paid bus order, bought for it once the result shows (the insurance's policy, the VIP support)
            case "payment/purchaseupsellsfororder":
                return busOrderExtras(asked);
            case "payment/createbusorderbystripehybrid": {
                // the order is kept unpaid for the payment intent that pays it
                String code = "OC-" + counter.getAndIncrement();
                JsonObject unpaid = new JsonObject();
                unpaid.addProperty("order-code", code);
                unpaid.addProperty("success", false);
                unpaid.addProperty("completed", false);
                unpaid.addProperty("order-status", "Unpaid");
                unpaid.addProperty("pos-status", "Pending");
                unpaid.add("tickets", new JsonArray());
                JsonObject busOrder = asked.isJsonObject() ? busOrder(code, asked.getAsJsonObject(), unpaid) : null;
                if (busOrder == null) {
                    throw new Refusal("The order carries no passengers of a journey on sale.");
                }
                JsonObject order = new JsonObject();
                order.addProperty("kind", "payment");
                String email = tokens.get(String.valueOf(request.getHeader("token")));
                order.addProperty("user", email == null ? "" : email);
                order.add("request", asked);
                order.add("answer", unpaid);
                order.add("bus-order", busOrder);
                orders.put(code, order);
                return new JsonPrimitive(code);
            }
            case "payment/createstripecreatepaymentintent": {
                JsonObject order = orderOf(text(asked, "order-code"), "bus-order");
                String id = "pi_local_" + counter.getAndIncrement();
                JsonObject metadata = new JsonObject();
                metadata.addProperty("OrderCode", text(order.get("bus-order"), "order-code"));
                // A Stripe PaymentIntent object always carries its amount, currency and status;
                // this one holds only an id, a client secret, the order code and metadata, and it
                // is made here without any call to Stripe.
                JsonObject intent = new JsonObject();
                intent.addProperty("id", id);
                // a secret of this stand-in only; no payment service knows it
                intent.addProperty("client_secret", id + "_secret_local");
                intent.add("metadata", metadata);
                intent.addProperty("OrderCode", text(order.get("bus-order"), "order-code"));
                return intent;
            }
            case "payment/getcardbankicamobile": {
                JsonObject card = paymentCard(text(asked, "bin-number"));
                JsonObject bank = new JsonObject();
                bank.addProperty("bank-ica", card == null ? "" : text(card, "ica"));
                return bank;
            }
            case "journey/getbuslocation":
                return busLocation(orderOf(asked.isJsonPrimitive() ? asked.getAsString() : "", "bus-order").getAsJsonObject("bus-order"));
            // the bus checkout's contracts: the journey on sale (company, route, departure) and the passengers' seats
            case "payment/preinformationform":
            case "payment/distancesalescontract":
            case "payment/paymentbustermsofusetext": {
                // the passengers bought: the request itself, or its bus-passengers (each with the journey's id)
                JsonArray bought = asked.isJsonArray() ? asked.getAsJsonArray() : list(asked, "bus-passengers");
                JsonObject found = journeys.get((int) number(bought.size() > 0 ? bought.get(0) : asked, "journey-id"));
                if (found == null) {
                    throw new Refusal("This journey is not on sale.");
                }
                StringBuilder seats = new StringBuilder();
                for (JsonElement passenger : bought) {
                    seats.append(seats.length() == 0 ? ", seats " : ", ").append((int) number(passenger.getAsJsonObject().has("passenger")
                            ? passenger.getAsJsonObject().get("passenger") : passenger, "seat"));
                }
                JsonObject journey = found.getAsJsonObject("journey");
                return new JsonPrimitive("<p>" + path.substring(path.indexOf('/') + 1) + ": " + found.get("partner-name").getAsString() + ", "
                        + text(journey, "origin") + " - " + text(journey, "destination") + ", " + text(journey, "departure") + seats + "</p>");
            }
            case "payment/validatepassengerdrafts":
                return validDrafts(asked);
            case "payment/getpricesforticketdraft":
                return draftPrices(asked);
            case "flight/allocateflight":
                return allocateFlight(asked);
            // the route of the flight order asked (its allocation code): its first flight's airports' ids as one number
            case "flight/getflightrouteidfromprovidercode": {
                JsonObject allocated = allocations.get(asked.isJsonPrimitive() ? asked.getAsString() : "");
                if (allocated == null) {
                    throw new Refusal("No such flight order.");
                }
                JsonObject route = allocated.getAsJsonObject("journey").getAsJsonArray("flights").get(0).getAsJsonObject()
                        .getAsJsonArray("segments").get(0).getAsJsonObject().getAsJsonObject("route");
                return new JsonPrimitive(airportOf(text(route.get("origin"), "code")).get("id").getAsInt() * 10000
                        + airportOf(text(route.get("destination"), "code")).get("id").getAsInt());
            }
            // the flight checkout's sales contract: the order allocated (order-code), its flights and the passengers typed
            case "flight/salescontract": {
                JsonObject allocated = allocations.get(text(asked, "order-code"));
                if (allocated == null) {
                    throw new Refusal("No such flight order.");
                }
                StringBuilder contract = new StringBuilder("<p>Sales contract: ");
                for (JsonElement flight : allocated.getAsJsonObject("journey").getAsJsonArray("flights")) {
                    JsonObject segment = flight.getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
                    contract.append(text(flight, "provider-name")).append(' ').append(text(segment.getAsJsonObject("route").get("origin"), "code")).append(" - ")
                            .append(text(segment.getAsJsonObject("route").get("destination"), "code")).append(' ').append(text(segment.getAsJsonObject("route"), "departure")).append("; ");
                }
                for (JsonElement passenger : list(asked, "passengers")) {
                    contract.append(text(passenger, "first-name")).append(' ').append(text(passenger, "last-name")).append("; ");
                }
                return new JsonPrimitive(contract.append(String.format(Locale.ROOT, "%.2f %s; contact %s</p>",
                        number(allocated.getAsJsonObject("journey").get("price"), "net"), text(allocated.get("journey"), "currency"), text(asked, "contact-email"))).toString());
            }
            // the flight card's installments of the amount, as the hotel's (the app sends its price after the coupon, the coupon's
            // amount beside it, and takes each total less that price as the installments' surcharge); each option's
            // flight-installment-detail (the checkout takes no option without one) holds the installment commissions of the
            // order's passengers' fares (less their share of the coupon) and of the extras the request names
            case "flight/getflightinstallmentoptions": {
                JsonElement detail = asked.getAsJsonObject().get("flight-installment-detail");
                JsonArray options = hotelInstallments(asked);
                JsonObject allocated = allocations.get(text(detail, "allocation-code"));
                JsonArray passengers = list(allocated == null ? null : allocated.get("allocation"), "passengers");
                double fares = 0;
                for (JsonElement passenger : passengers) {
                    fares += number(passenger.getAsJsonObject().get("price"), "net");
                }
                for (JsonElement option : options) {
                    double rate = number(option, "installment-commission-rate") / 100;
                    JsonObject installment = new JsonObject();
                    JsonArray pairs = new JsonArray();
                    // the passengers' commissions add up to the commission charged on their fares (the last takes what is left)
                    double left = Math.round((fares - Math.max(0, number(detail, "coupon-discount-amount"))) * rate * 100) / 100.0;
                    for (JsonElement passenger : passengers) {
                        JsonObject value = passenger.getAsJsonObject().getAsJsonObject("price").deepCopy();
                        double share = number(value, "net") * (1 - Math.max(0, number(detail, "coupon-discount-amount")) / fares);
                        double commission = pairs.size() == passengers.size() - 1 ? left : Math.round(share * rate * 100) / 100.0;
                        left = Math.round((left - commission) * 100) / 100.0;
                        value.addProperty("installment-commission-amount", commission);
                        JsonObject pair = new JsonObject();
                        pair.addProperty("Key", pairs.size());
                        pair.add("Value", value);
                        pairs.add(pair);
                    }
                    installment.add("passenger-price-pairs", pairs);
                    installment.addProperty("upsell-installment-commission-amount", Math.round(Math.max(0, number(detail, "upsell-total-amount")) * rate * 100) / 100.0);
                    installment.addProperty("additional-baggage-installment-commission-amount", Math.round(Math.max(0, number(detail, "additional-baggage-total-amount")) * rate * 100) / 100.0);
                    installment.addProperty("vip-upsell-installment-commission-amount", Math.round(Math.max(0, number(detail, "vip-upsell-total-amount")) * rate * 100) / 100.0);
                    option.getAsJsonObject().add("flight-installment-detail", installment);
                }
                return options;
            }
            // the flight checkout's coupon: a campaign's code active on flights, taken off the allocated order's price
            case "payment/applycoupontoflightticketcoupondraft":
                return flightCoupon(asked);
            case "flight/getallocation": {
                JsonObject allocated = allocations.get(asked.isJsonPrimitive() ? asked.getAsString() : "");
                if (allocated == null) {
                    throw new Refusal("No such flight order.");
                }
                return allocated;
            }
            case "rentacar/getreservationdetail":
                return priced(orderOf(text(asked, "order-code"), "car-reservation").getAsJsonObject("car-reservation"), currency);
            case "journey/getbusjourney": {
                JsonObject journey = journeys.get(asked.isJsonPrimitive() ? asked.getAsInt() : (int) number(asked, "id"));
                if (journey == null) {
                    throw new Refusal("This journey is not on sale.");
                }
                // with its stops and its company's bus features, as the search answered it
                return journey;
            }
            case "flight/getjourneys":
                return flightJourneys(asked, currency);
            // the flight list's other days (alternative dates, forecast), the search's price calendar, the buses of the route
            case "flight/getalternativedates":
                return alternativeDates(asked, currency);
            case "flight/getpricesummary":
                return priceSummary(asked, currency);
            case "flight/getpricecalendar":
                return priceCalendar(asked);
            case "journey/getjourneysummaries":
                return busSummaries(asked, currency);
            case "hotel/searchavailability":
                return hotels(asked, data.getAsJsonObject("ratesToEur").has(text(asked, "currency")) ? text(asked, "currency") : currency);
            case "rentacar/searchvehicles":
                return cars(asked, currency);
            case "rentacar/getcurrentofferforcheckout":
                return carOffer(asked, currency);
            case "rentacar/applycoupontorentacarreservationcoupondraft": {
                // a coupon of the data: the discount on the price asked
                JsonObject coupon = carCoupon(text(asked, "CouponCode"));
                JsonObject result = new JsonObject();
                result.add("couponCode", coupon.get("code"));
                result.addProperty("discountAmount", Math.round(number(asked, "TotalPrice") * number(coupon, "percent")) / 100.0);
                JsonObject applied = new JsonObject();
                applied.addProperty("status", "Success");
                applied.addProperty("message", "The coupon " + text(coupon, "code") + " takes " + text(coupon, "percent") + "% off.");
                applied.add("result", result);
                return applied;
            }
            case "rentacar/getvendorcomments":
                return carComments((int) number(asked, "VendorId"));
            case "rentacar/getrentcarinstallmentoptions": {
                // the card's installments of the amount (its first digits: bin-number), as the hotel's
                JsonObject card = asked.isJsonObject() ? asked.getAsJsonObject().deepCopy() : new JsonObject();
                card.addProperty("card-number", text(asked, "bin-number"));
                JsonArray options = hotelInstallments(card);
                for (JsonElement option : options) {
                    option.getAsJsonObject().addProperty("terminal_id", 1);
                    option.getAsJsonObject().addProperty("rank", (int) number(option, "installment-count"));
                }
                return options;
            }
            case "rentacar/salescontract":
                return new JsonPrimitive(carContract(text(asked, "ContractType"), (int) number(asked.isJsonObject() ? asked.getAsJsonObject().get("Parameters") : null, "VendorId")));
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
                String email = accountOf(request);
                for (JsonObject order : orders.values()) {
                    if (order.has("bus-order") && email.equals(text(order, "user"))) {
                        list.add(located(order.getAsJsonObject("bus-order")));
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
                list.add(located(order.getAsJsonObject("bus-order")));
                return list;
            }
            default:
                // the data warehouse takes each event (the request is kept in the log) and answers true;
                // a path that no job of the start calls: the envelope with empty data
                return path.startsWith("datawarehouse/") ? new JsonPrimitive(true) : new JsonArray();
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
                // no partner of the data asks for the passengers' ID numbers
                JsonObject policy = new JsonObject();
                policy.addProperty("gov-id", false);
                journey.add("policy", policy);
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
                // a company that seats by gender (genderSeats) asks each passenger's gender
                item.addProperty("has-gender-selection", partner.has("genderSeats") && partner.get("genderSeats").getAsBoolean());
                // its company's bus features
                item.add("features", partner.get("features"));
                // the checkout offers the data's bus coupons (campaigns) on every journey
                item.addProperty("display-coupon-code", true);
                item.add("branded-fares-for-detail", new JsonArray());
                // the partners of the data charge no service fee
                item.addProperty("markup-fee", 0.0);
                item.add("journey", journey);
                // its stops: the stations it leaves from and arrives at, at its times
                JsonArray stops = new JsonArray();
                for (String end : new String[] {"origin", "destination"}) {
                    JsonObject stop = new JsonObject();
                    stop.addProperty("name", text(journey, end));
                    stop.addProperty("station", text(item, end + "-location"));
                    stop.addProperty("time", text(journey, end.equals("origin") ? "departure" : "arrival"));
                    stop.addProperty("is-" + end, true);
                    stop.addProperty("is-segment-stop", false);
                    stops.add(stop);
                }
                journey.add("stops", stops);
                journeys.put(id, item);
                list.add(item);
            }
        }
        return list;
    }

    private JsonObject flightSummary(JsonElement asked) {
        JsonObject origin = byId(data.getAsJsonArray("busStations"), (int) number(asked, "origin-id"));
        JsonObject destination = byId(data.getAsJsonArray("busStations"), (int) number(asked, "destination-id"));
        String date = text(asked, "departure-date");
        JsonArray origins = new JsonArray();
        JsonArray destinations = new JsonArray();
        for (JsonElement airport : data.getAsJsonArray("airports")) {
            if (origin != null && text(airport, "name").equals(text(origin, "name"))) {
                origins.add(airport);
            }
            if (destination != null && text(airport, "name").equals(text(destination, "name"))) {
                destinations.add(airport);
            }
        }
        int count = 0;
        for (JsonElement from : origins) {
            for (JsonElement to : destinations) {
                count += date.length() < 10 ? 0 : flights(from.getAsJsonObject(), to.getAsJsonObject(),
                        LocalDate.parse(date.substring(0, 10)), new JsonArray(), 1, "EUR").size();
            }
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("journey-count", count);
        summary.add("origins", origins);
        summary.add("destinations", destinations);
        return summary;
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
        // a one-way search has no return list (the app reads a missing one as one-way)
        JsonArray returns = back.length() < 10 ? new JsonArray()
                : flights(destination, origin, LocalDate.parse(back.substring(0, 10)), passengers, travellers, currency);
        // the journeys that a checkout allocates (flight/allocateflight): those of the passengers searched
        for (JsonArray way : new JsonArray[] {found.getAsJsonArray("outbound-journeys"), returns}) {
            for (JsonElement journey : way) {
                flightJourneys.put(text(journey, "id"), journey.getAsJsonObject());
            }
        }
        // an international round trip is listed as journeys of both flights (FlightJourneyListActivity), with no return list
        if (back.length() >= 10 && !(origin.get("is-domestic").getAsBoolean() && destination.get("is-domestic").getAsBoolean())) {
            found.add("outbound-journeys", roundTrips(found.getAsJsonArray("outbound-journeys"), returns));
        } else if (back.length() >= 10) {
            found.add("return-journeys", returns);
        }
        found.add("request", asked);
        JsonArray all = new JsonArray();
        all.addAll(found.getAsJsonArray("outbound-journeys"));
        all.addAll(returns);
        found.add("airports", airportsOf(all));
        found.add("airlines", airlinesOf(all));
        return found;
    }

    /**
     * An international round trip's journeys: each outbound flight with each return flight of its airline in one journey (both
     * flights, the prices summed); the list's tap sends both flights' ids (selected-journey-ids), allocated as a domestic pair's.
     */
    private JsonArray roundTrips(JsonArray outbound, JsonArray returns) {
        JsonArray list = new JsonArray();
        for (JsonElement out : outbound) {
            for (JsonElement back : returns) {
                if (!text(out, "provider").equals(text(back, "provider"))) {
                    continue;
                }
                String id = text(out, "id") + "~" + text(back, "id");
                JsonObject journey = out.getAsJsonObject().deepCopy();
                journey.addProperty("id", id);
                journey.getAsJsonArray("flights").add(back.getAsJsonObject().getAsJsonArray("flights").get(0).deepCopy());
                for (String key : new String[] {"base", "net"}) {
                    journey.getAsJsonObject("price").addProperty(key, number(out.getAsJsonObject().get("price"), key) + number(back.getAsJsonObject().get("price"), key));
                }
                JsonArray prices = new JsonArray();
                for (int i = 0; i < journey.getAsJsonArray("passenger-prices").size(); i++) {
                    JsonObject price = journey.getAsJsonArray("passenger-prices").get(i).getAsJsonObject().deepCopy();
                    JsonElement backPrice = back.getAsJsonObject().getAsJsonArray("passenger-prices").get(i).getAsJsonObject().get("value");
                    for (String key : new String[] {"base", "net"}) {
                        price.getAsJsonObject("value").addProperty(key, number(price.get("value"), key) + number(backPrice, key));
                    }
                    prices.add(price);
                }
                journey.add("passenger-prices", prices);
                list.add(journey);
            }
        }
        return list;
    }

    /** The two airports of a request (origin-id, destination-id): the data's, and not the same. */
    private JsonObject[] route(JsonElement asked) {
        JsonObject origin = byId(data.getAsJsonArray("airports"), (int) number(asked, "origin-id"));
        JsonObject destination = byId(data.getAsJsonArray("airports"), (int) number(asked, "destination-id"));
        if (origin == null || destination == null || origin == destination) {
            throw new Refusal("Two different airports are needed.");
        }
        return new JsonObject[] {origin, destination};
    }

    /** The cheapest fare for one adult on each day of a span (days with no flight left are skipped): date and price. */
    private JsonArray cheapestDays(JsonObject origin, JsonObject destination, LocalDate first, int days, String currency) {
        JsonObject adult = new JsonObject();
        adult.addProperty("type", "Adult");
        adult.addProperty("value", 1);
        JsonArray passengers = new JsonArray();
        passengers.add(adult);
        JsonArray list = new JsonArray();
        for (LocalDate day = first.isBefore(LocalDate.now()) ? LocalDate.now() : first; day.isBefore(first.plusDays(days)); day = day.plusDays(1)) {
            double cheapest = -1;
            for (JsonElement journey : flights(origin, destination, day, passengers, 1, currency)) {
                double net = journey.getAsJsonObject().getAsJsonObject("price").get("net").getAsDouble();
                cheapest = cheapest < 0 || net < cheapest ? net : cheapest;
            }
            if (cheapest >= 0) {
                JsonObject price = new JsonObject();
                price.addProperty("date", day.atStartOfDay().format(TIME));
                price.addProperty("price", cheapest);
                list.add(price);
            }
        }
        return list;
    }

    private String currencyOf(String currency) {
        return data.getAsJsonObject("ratesToEur").has(currency) ? currency : "EUR";
    }

    /** The flight list's other days (flight/getalternativedates): the cheapest fare of the three days before and after each date asked. */
    private JsonObject alternativeDates(JsonElement asked, String currency) {
        JsonObject[] route = route(asked);
        String date = text(asked, "departure");
        if (date.length() < 10) {
            throw new Refusal("A departure date is needed.");
        }
        currency = currencyOf(currency);
        JsonObject dates = new JsonObject();
        dates.addProperty("origin-id", route[0].get("location-id").getAsInt());
        dates.addProperty("destination-id", route[1].get("location-id").getAsInt());
        dates.addProperty("origin-airport-id", route[0].get("id").getAsInt());
        dates.addProperty("destination-airport-id", route[1].get("id").getAsInt());
        dates.addProperty("currency", currency);
        String back = text(asked, "return");
        for (String[] way : new String[][] {{"outbound-prices", date}, {"return-prices", back}}) {
            if (way[1].length() < 10) {
                continue;
            }
            JsonArray prices = new JsonArray();
            boolean outbound = way[0].startsWith("outbound");
            for (JsonElement day : cheapestDays(route[outbound ? 0 : 1], route[outbound ? 1 : 0], day(way[1]).minusDays(3), 7, currency)) {
                JsonObject price = new JsonObject();
                price.add("Key", day.getAsJsonObject().get("date"));
                price.add("Value", day.getAsJsonObject().get("price"));
                prices.add(price);
            }
            dates.add(way[0], prices);
        }
        return dates;
    }

    /** The forecast's fares (flight/getpricesummary): the cheapest of each day of the week around each date asked. */
    private JsonObject priceSummary(JsonElement asked, String currency) {
        JsonObject[] route = route(asked);
        String date = text(asked, "departure-date");
        if (date.length() < 10) {
            throw new Refusal("A departure date is needed.");
        }
        currency = currencyOf(currency);
        JsonObject summary = new JsonObject();
        summary.addProperty("currency", currency);
        summary.add("outbound-prices", cheapestDays(route[0], route[1], day(date).minusDays(3), 7, currency));
        String back = text(asked, "return-date");
        if (back.length() >= 10) {
            summary.add("return-prices", cheapestDays(route[1], route[0], day(back).minusDays(3), 7, currency));
        }
        return summary;
    }

    /** The search's price calendar (flight/getPriceCalendar): the next sixty days, each in the low, medium or high third of their fares. */
    private JsonObject priceCalendar(JsonElement asked) {
        JsonObject[] route = route(asked);
        JsonArray days = cheapestDays(route[0], route[1], LocalDate.now(), 60, "EUR");
        double low = Double.MAX_VALUE;
        double high = 0;
        for (JsonElement day : days) {
            low = Math.min(low, number(day, "price"));
            high = Math.max(high, number(day, "price"));
        }
        JsonArray prices = new JsonArray();
        for (JsonElement day : days) {
            double price = number(day, "price");
            JsonObject group = new JsonObject();
            group.add("date", day.getAsJsonObject().get("date"));
            group.addProperty("group", price <= low + (high - low) / 3 ? "Low" : price >= high - (high - low) / 3 ? "High" : "Medium");
            prices.add(group);
        }
        JsonObject calendar = new JsonObject();
        calendar.add("prices", prices);
        return calendar;
    }

    /**
     * The buses of a flight route that day (journey/getjourneysummaries): for each pair of the data's bus stations in the
     * airports' cities, its journeys' count, shortest and longest duration, lowest and highest price.
     */
    private JsonArray busSummaries(JsonElement asked, String currency) {
        JsonObject[] route = route(asked);
        String date = text(asked, "departure-date");
        JsonArray routes = new JsonArray();
        for (JsonElement from : matching(data.getAsJsonArray("busStations"), text(route[0], "name"), "name")) {
            for (JsonElement to : matching(data.getAsJsonArray("busStations"), text(route[1], "name"), "name")) {
                JsonObject search = new JsonObject();
                search.add("origin-id", from.getAsJsonObject().get("id"));
                search.add("destination-id", to.getAsJsonObject().get("id"));
                search.addProperty("departure-date", date);
                JsonArray found = busJourneys(search, currency);
                if (found.size() == 0) {
                    continue;
                }
                JsonObject durations = new JsonObject();
                JsonObject prices = new JsonObject();
                for (JsonElement j : found) {
                    JsonObject journey = j.getAsJsonObject().getAsJsonObject("journey");
                    String duration = text(journey, "duration");
                    double price = number(journey, "internet-price");
                    if (!durations.has("key") || duration.compareTo(text(durations, "key")) < 0) {
                        durations.addProperty("key", duration);
                    }
                    if (!durations.has("value") || duration.compareTo(text(durations, "value")) > 0) {
                        durations.addProperty("value", duration);
                    }
                    prices.addProperty("key", Math.min(prices.has("key") ? number(prices, "key") : price, price));
                    prices.addProperty("value", Math.max(prices.has("value") ? number(prices, "value") : price, price));
                }
                JsonArray origins = new JsonArray();
                origins.add(from.deepCopy());
                origins.get(0).getAsJsonObject().add("location-id", from.getAsJsonObject().get("id"));
                JsonArray destinations = new JsonArray();
                destinations.add(to.deepCopy());
                destinations.get(0).getAsJsonObject().add("location-id", to.getAsJsonObject().get("id"));
                JsonObject summary = new JsonObject();
                summary.add("origins", origins);
                summary.add("destinations", destinations);
                summary.addProperty("journey-count", found.size());
                summary.add("durations", durations);
                summary.add("prices", prices);
                routes.add(summary);
            }
        }
        return routes;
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
                double each = inCurrency((km * airline.get("pricePerKm").getAsDouble() + 20)
                        * data.getAsJsonArray("flightWeekdayFactors").get(day.getDayOfWeek().getValue() - 1).getAsDouble(), currency);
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
                // the booking class of the airline's economy fares
                segment.addProperty("class-code", airline.get("classCode").getAsString());
                segment.addProperty("arrival", departure.plusMinutes(minutes).format(TIME));
                segment.addProperty("duration", duration);
                segment.add("route", route);
                JsonArray prices = new JsonArray();
                JsonArray baggages = new JsonArray();
                for (JsonElement passenger : passengers) {
                    JsonObject baggage = new JsonObject();
                    baggage.addProperty("type", text(passenger, "type"));
                    baggage.add("value", baggage(airline.get("code").getAsString()));
                    baggages.add(baggage);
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
                flight.add("passenger-baggages", baggages);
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
        // the place: the term's id, or the location id and geo areas a city or region search sends
        String place = !text(term, "id").isEmpty() ? text(term, "id") : number(term, "locationId") > 0 ? text(term, "locationId") : "";
        JsonArray areas = list(asked, "geoBasedParams");
        if (place.isEmpty() && areas.size() > 0) {
            place = text(areas.get(0), "geoId");
        }
        String hotelId = text(term, "hotelId");
        JsonArray hotelIds = list(asked, "hotelIds");
        if (in.length() < 10 || out.length() < 10 || (place.isEmpty() && hotelId.isEmpty() && hotelIds.size() == 0)) {
            throw new Refusal("A destination and the check-in and check-out dates are needed.");
        }
        int nights = (int) ChronoUnit.DAYS.between(LocalDate.parse(in.substring(0, 10)), LocalDate.parse(out.substring(0, 10)));
        if (nights <= 0) {
            throw new Refusal("The check-out date must come after the check-in date.");
        }
        JsonArray rooms = roomsAsked(asked);
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        int searchId = counter.getAndIncrement();
        JsonArray found = new JsonArray();
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            JsonObject hotel = h.getAsJsonObject();
            // the hotels asked by id (the detail's search), else those of the place or the term's hotel
            if (hotelIds.size() > 0 ? !hotelIds.contains(new JsonPrimitive(hotel.get("id").getAsString()))
                    : !hotel.get("destination").getAsString().equals(place) && !hotel.get("id").getAsString().equals(hotelId)) {
                continue;
            }
            JsonObject price = new JsonObject();
            price.addProperty("amount", inCurrency(stay(hotel, hotel.getAsJsonArray("rooms").get(0).getAsJsonObject(), null, nights, rooms), currency));
            price.addProperty("discount", 0.0);
            price.addProperty("discountRatio", 0.0);
            price.addProperty("fakeAmount", 0.0);
            JsonObject board = new JsonObject();
            board.addProperty("name", data.getAsJsonArray("hotelBoards").get(0).getAsJsonObject().get("name").getAsString());
            JsonObject offer = new JsonObject();
            offer.addProperty("id", hotel.get("id").getAsString() + "-" + in.substring(0, 10) + "-" + nights + "-" + guests(rooms));
            offer.addProperty("availability", 1);
            offer.addProperty("night", nights);
            offer.addProperty("isRefundable", refundable(LocalDate.parse(in.substring(0, 10))));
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
            JsonObject geo = new JsonObject();
            geo.addProperty("latitude", hotel.get("latitude").getAsDouble());
            geo.addProperty("longitude", hotel.get("longitude").getAsDouble());
            item.add("geoLocation", geo);
            item.add("nearestCityCenter", cityCentre(hotel));
            JsonObject comments = hotelComments(hotel);
            item.addProperty("commentCount", comments.get("count").getAsInt());
            item.addProperty("averageScore", comments.get("averageScore").getAsDouble());
            item.addProperty("averageScoreText", comments.get("averageScoreText").getAsString());
            for (String list : new String[] {"geoBasedLocations", "highlightTagsId", "badgeList", "paymentOptions", "mediaFiles"}) {
                item.add(list, new JsonArray());
            }
            // what the filter sheet offers: the hotel's facilities and themes, the boards its rooms are offered with
            item.add("facilityIds", idsOf(hotel.getAsJsonArray("facilities"), data.getAsJsonArray("hotelFacilities")));
            item.add("themeIds", idsOf(hotel.getAsJsonArray("themes"), data.getAsJsonArray("hotelThemes")));
            JsonArray boardIds = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("hotelBoards")) {
                boardIds.add(b.getAsJsonObject().get("categoryId"));
            }
            item.add("boardCategoryFilterIds", boardIds);
            item.add("offers", offers);
            found.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("searchId", searchId);
        result.addProperty("checkInDate", in.substring(0, 10));
        result.addProperty("checkOutDate", out.substring(0, 10));
        result.addProperty("night", nights);
        result.addProperty("searchExpireOn", LocalDateTime.now().plusHours(1).withNano(0).format(TIME));
        for (String list : new String[] {"hotelBadges", "unavailableSearchHotel"}) {
            result.add(list, new JsonArray());
        }
        result.add("hotelFacilities", filterItems(data.getAsJsonArray("hotelFacilities")));
        result.add("hotelThemes", filterItems(data.getAsJsonArray("hotelThemes")));
        JsonArray boards = new JsonArray();
        for (JsonElement b : data.getAsJsonArray("hotelBoards")) {
            JsonObject board = new JsonObject();
            board.add("id", b.getAsJsonObject().get("categoryId"));
            board.add("name", b.getAsJsonObject().get("name"));
            boards.add(board);
        }
        result.add("boardCategories", boards);
        result.add("searchHotel", found);
        JsonObject search = new JsonObject();
        search.addProperty("checkInDate", in.substring(0, 10));
        search.addProperty("checkOutDate", out.substring(0, 10));
        search.add("rooms", rooms);
        hotelSearches.put(String.valueOf(searchId), search);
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
        // the search is kept for its cars' offers (their token: the car's id and the search's number)
        int search = counter.getAndIncrement();
        carSearches.put(String.valueOf(search), asked.getAsJsonObject().deepCopy());
        JsonArray vehicles = new JsonArray();
        JsonArray filters = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("carFilters")) {
            JsonObject filter = new JsonObject();
            filter.addProperty("order", filters.size() + 1);
            filter.add("type", f.getAsJsonObject().get("type"));
            filter.add("header", f.getAsJsonObject().get("header"));
            filter.add("children", new JsonArray());
            filters.add(filter);
        }
        for (JsonElement c : data.getAsJsonArray("cars")) {
            JsonObject car = c.getAsJsonObject();
            if (car.get("office").getAsInt() != office) {
                continue;
            }
            double daily = inCurrency(car.get("daily").getAsDouble(), currency);
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", car.get("id").getAsInt());
            vehicle.addProperty("name", car.get("name").getAsString());
            vehicle.addProperty("reservationToken", car.get("id").getAsInt() + "-" + search);
            vehicle.addProperty("currencyCode", currency);
            vehicle.addProperty("rentalDuration", days);
            vehicle.addProperty("dailyPrice", daily);
            vehicle.addProperty("totalPrice", Math.round(daily * days * 100) / 100.0);
            vehicle.addProperty("hasDiscount", false);
            vehicle.addProperty("dailyDiscountedPrice", 0);
            // the car's value of each filter, and an option of the filter for each value of the office's cars
            JsonArray parameters = new JsonArray();
            for (JsonElement f : filters) {
                String value = car.get(text(f, "type")).getAsString();
                JsonObject parameter = new JsonObject();
                parameter.addProperty("type", text(f, "type"));
                parameter.addProperty("value", value.toLowerCase(Locale.ROOT));
                parameters.add(parameter);
                JsonObject option = new JsonObject();
                option.addProperty("title", value);
                option.addProperty("value", value.toLowerCase(Locale.ROOT));
                if (!f.getAsJsonObject().getAsJsonArray("children").contains(option)) {
                    f.getAsJsonObject().getAsJsonArray("children").add(option);
                }
            }
            vehicle.add("mobileFilterParameters", parameters);
            // what the list's orders sort by: the total price (a number, data type 3) and the name
            JsonArray sortable = new JsonArray();
            for (String[] by : new String[][] {{"3", "TotalPrice", String.valueOf(vehicle.get("totalPrice").getAsDouble())}, {"0", "Name", car.get("name").getAsString()}}) {
                JsonObject parameter = new JsonObject();
                parameter.addProperty("dataType", Integer.parseInt(by[0]));
                parameter.addProperty("name", by[1]);
                parameter.addProperty("value", by[2]);
                sortable.add(parameter);
            }
            vehicle.add("sortableParameters", sortable);
            // the car's features (its value of each filter) and its details (its seats and the data's details), as the row lists them
            JsonArray features = new JsonArray();
            for (JsonElement f : filters) {
                JsonObject feature = new JsonObject();
                feature.addProperty("order", features.size() + 1);
                feature.addProperty("type", features.size() + 1);
                feature.add("text", car.get(text(f, "type")));
                feature.add("value", car.get(text(f, "type")));
                features.add(feature);
            }
            vehicle.add("vehicleFeatures", features);
            JsonArray details = new JsonArray();
            details.add(car.get("seats").getAsInt() + " seats");
            details.addAll(list(car, "details"));
            for (int i = 0; i < details.size(); i++) {
                JsonObject detail = new JsonObject();
                detail.addProperty("order", i + 1);
                detail.add("text", details.get(i));
                details.set(i, detail);
            }
            vehicle.add("vehicleDetails", details);
            // the car's office, its vendor, at the office's place (the list's map marks it)
            JsonObject place = byId(data.getAsJsonArray("carOffices"), office);
            JsonObject officeLocation = new JsonObject();
            officeLocation.add("latitude", place.get("latitude"));
            officeLocation.add("longitude", place.get("longitude"));
            officeLocation.add("shortAddress", place.get("name"));
            JsonObject vendor = new JsonObject();
            vendor.addProperty("id", office);
            vendor.add("name", place.get("name"));
            vendor.add("officeLocation", officeLocation);
            vehicle.add("vendor", vendor);
            vehicles.add(vehicle);
        }
        // the places of the listed cars' offices
        JsonArray vendorLocations = new JsonArray();
        if (vehicles.size() > 0) {
            JsonObject place = byId(data.getAsJsonArray("carOffices"), office);
            JsonObject location = new JsonObject();
            location.addProperty("vendorId", office);
            location.add("vendorName", place.get("name"));
            location.add("latitude", place.get("latitude"));
            location.add("longitude", place.get("longitude"));
            vendorLocations.add(location);
        }
        JsonArray orderOptions = new JsonArray();
        for (JsonElement o : data.getAsJsonArray("carOrderOptions")) {
            JsonObject order = o.getAsJsonObject().deepCopy();
            order.addProperty("order", orderOptions.size() + 1);
            orderOptions.add(order);
            // the cars in the default order: by its sortable parameter (a number for data type 3, else a text), 2 descending
            if (order.get("default").getAsBoolean()) {
                vehicles.asList().sort((a, b) -> {
                    JsonElement x = sortable(a, text(order, "valueName"));
                    JsonElement y = sortable(b, text(order, "valueName"));
                    int compared = number(x, "dataType") == 3 ? Double.compare(number(x, "value"), number(y, "value")) : text(x, "value").compareTo(text(y, "value"));
                    return number(order, "sortType") == 2 ? -compared : compared;
                });
            }
        }
        JsonObject result = new JsonObject();
        for (String list : new String[] {"fastFilters", "popularFilters"}) {
            result.add(list, new JsonArray());
        }
        result.add("vendorLocations", vendorLocations);
        result.add("filters", filters);
        result.add("orderOptions", orderOptions);
        result.add("vehicles", vehicles);
        return result;
    }

    /** A listed car's sortable parameter of that name. */
    private static JsonElement sortable(JsonElement vehicle, String name) {
        for (JsonElement parameter : list(vehicle, "sortableParameters")) {
            if (text(parameter, "name").equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    /** The offer of a car listed by rentacar/searchvehicles (its token: the car's id and the search's), priced as listed. */
    private JsonObject carOffer(JsonElement asked, String currency) {
        String token = text(asked, "reservationToken");
        JsonObject car = byId(data.getAsJsonArray("cars"), (int) number(asked, "vehicleId"));
        JsonObject search = carSearches.get(token.substring(token.indexOf('-') + 1));
        if (car == null || !token.startsWith(car.get("id").getAsInt() + "-") || search == null) {
            throw new Refusal("This car is not offered.");
        }
        JsonObject office = byId(data.getAsJsonArray("carOffices"), car.get("office").getAsInt());
        JsonObject returnOffice = byId(data.getAsJsonArray("carOffices"), (int) number(search, "returnLocationId"));
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        JsonObject reservation = carReservation("", car, office, returnOffice == null ? office : returnOffice,
                LocalDateTime.of(day(text(search, "pickupDate")), at(text(search, "pickupTime"))),
                LocalDateTime.of(day(text(search, "returnDate")), at(text(search, "returnTime"))), new JsonObject(), currency);
        JsonObject offer = new JsonObject();
        offer.addProperty("reservationToken", token);
        offer.add("vehicle", reservation.get("vehicle"));
        offer.add("vendor", reservation.get("vendor"));
        // the offer's vendor carries the office's address as a text
        offer.getAsJsonObject("vendor").add("vendorAddress", office.get("address"));
        // the office's comments: their count and mean score
        JsonObject comments = carComments(office.get("id").getAsInt());
        offer.getAsJsonObject("vendor").add("commentCount", comments.get("count"));
        offer.getAsJsonObject("vendor").add("score", comments.get("averageScore"));
        offer.add("pickupLocation", office);
        offer.add("returnLocation", returnOffice == null ? office : returnOffice);
        JsonObject conditions = new JsonObject();
        conditions.addProperty("header", "Rental conditions");
        conditions.addProperty("text", carContract("RentACarRentalAgreement", office.get("id").getAsInt()));
        offer.add("rentalConditions", conditions);
        offer.addProperty("duration", reservation.getAsJsonObject("details").get("rentalDayCount").getAsInt());
        offer.addProperty("dailyPrice", reservation.get("dailyPrice").getAsDouble());
        offer.addProperty("totalPrice", reservation.get("price").getAsDouble());
        offer.addProperty("currencyCode", currency);
        offer.add("requiredDocumentsOnDelivery", new JsonArray());
        // the car's features (its value of each of the list's filters: fuel, gearbox, class) and the data's extras for the days
        JsonArray features = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("carFilters")) {
            JsonObject feature = new JsonObject();
            feature.addProperty("order", features.size() + 1);
            feature.addProperty("type", features.size() + 1);
            feature.add("text", f.getAsJsonObject().get("header"));
            feature.add("value", car.get(text(f, "type")));
            features.add(feature);
        }
        offer.add("vehicleFeatures", features);
        JsonArray extras = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("carExtras")) {
            double daily = inCurrency(number(e, "dailyEur"), currency);
            JsonObject extra = new JsonObject();
            extra.add("id", e.getAsJsonObject().get("id"));
            extra.add("externalId", e.getAsJsonObject().get("id"));
            extra.add("name", e.getAsJsonObject().get("name"));
            extra.add("description", e.getAsJsonObject().get("description"));
            extra.addProperty("priority", extras.size() + 1);
            extra.addProperty("isActive", true);
            extra.addProperty("isValsanixRequired", false);
            // the data prices an extra by the day (type 0: per day)
            extra.addProperty("type", 0);
            extra.addProperty("unitPrice", daily);
            extra.addProperty("price", Math.round(daily * offer.get("duration").getAsInt() * 100) / 100.0);
            extras.add(extra);
        }
        offer.add("extras", extras);
        // the card programs that the office takes installments with: each one's installments of the rental, at the data's rates
        JsonObject programs = new JsonObject();
        for (JsonElement program : list(office, "installmentPrograms")) {
            JsonArray options = new JsonArray();
            for (JsonElement i : data.getAsJsonArray("hotelInstallments")) {
                int count = i.getAsJsonObject().get("count").getAsInt();
                double total = Math.round(offer.get("totalPrice").getAsDouble() * (100 + number(i, "ratePercent"))) / 100.0;
                JsonObject option = new JsonObject();
                option.addProperty("installment-count", count);
                option.addProperty("total-amount", total);
                option.addProperty("installment-amount", Math.round(total / count * 100) / 100.0);
                option.addProperty("name", count == 1 ? "Single payment" : count + " installments");
                options.add(option);
            }
            programs.add(program.getAsString(), options);
        }
        offer.add("payment-options", programs);
        return offer;
    }

    /** A car coupon of the data by its code (any case). */
    private JsonObject carCoupon(String code) {
        for (JsonElement c : data.getAsJsonArray("carCoupons")) {
            if (text(c, "code").equalsIgnoreCase(code)) {
                return c.getAsJsonObject();
            }
        }
        throw new Refusal("This coupon code is not valid.");
    }

    /** The comments of the data on a car office (its vendor id), newest first, with their count and mean score. */
    private JsonObject carComments(int vendorId) {
        JsonArray comments = new JsonArray();
        double sum = 0;
        for (JsonElement c : data.getAsJsonArray("carComments")) {
            if ((int) number(c, "vendor") != vendorId) {
                continue;
            }
            JsonObject user = new JsonObject();
            user.add("name", c.getAsJsonObject().get("name"));
            user.add("surname", c.getAsJsonObject().get("surname"));
            JsonObject content = new JsonObject();
            content.add("content", c.getAsJsonObject().get("text"));
            JsonArray contents = new JsonArray();
            contents.add(content);
            JsonObject comment = new JsonObject();
            comment.addProperty("score", number(c, "score"));
            comment.addProperty("scoreText", String.format(Locale.ROOT, "%.1f", number(c, "score")));
            comment.add("user", user);
            comment.addProperty("commentDate", LocalDate.now().minusDays((long) number(c, "daysAgo")).atTime(12, 0).format(TIME));
            comment.add("contents", contents);
            comments.add(comment);
            sum += number(c, "score");
        }
        double mean = comments.size() == 0 ? 0 : Math.round(sum / comments.size() * 10) / 10.0;
        JsonObject answer = new JsonObject();
        answer.addProperty("count", comments.size());
        answer.addProperty("averageScore", mean);
        answer.addProperty("averageScoreText", String.format(Locale.ROOT, "%.1f", mean));
        answer.addProperty("vendorId", vendorId);
        answer.addProperty("commentLabel", comments.size() + " comments");
        answer.add("commentGroups", new JsonArray());
        answer.add("comments", comments);
        return answer;
    }

    /** The text of a car contract of the data (by its type) for an office (the vendor). */
    private String carContract(String type, int vendorId) {
        JsonObject office = byId(data.getAsJsonArray("carOffices"), vendorId);
        if (office == null || text(data.get("carContracts"), type).isEmpty()) {
            throw new Refusal("No such contract.");
        }
        return text(data.get("carContracts"), type).replace("{vendor}", office.get("name").getAsString());
    }

    /** A time of day as the app sends it ("HH:mm..."); midnight when none is sent. */
    private static LocalTime at(String time) {
        return time.matches("\\d{2}:\\d{2}.*") ? LocalTime.parse(time.substring(0, 5)) : LocalTime.MIDNIGHT;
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
        if (path.equals("hotel/purchase")) {
            // a hotel purchase pays the booking begun (hotel/begintransanction): its code is the order's
            code = text(asked, "beginTransactionCode");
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
                // the paid tickets: each passenger as bought (name, e-mail, seat and price as the app's passenger holds them),
                // paid at its price, with the order's PNR
                for (JsonElement passenger : approvePayments ? asked.getAsJsonObject().getAsJsonArray("passengers") : new JsonArray()) {
                    JsonObject bought = passenger.getAsJsonObject().deepCopy();
                    for (String key : new String[] {"name", "email", "seat", "price"}) {
                        if (bought.has("passenger") && bought.getAsJsonObject("passenger").has(key)) {
                            bought.add(key, bought.getAsJsonObject("passenger").get(key));
                        }
                    }
                    bought.add("final-price", bought.get("price"));
                    // the extras bought with the order: each passenger's part, on its ticket
                    bought.add("applied-modifiers", busExtras(asked.getAsJsonObject(), request));
                    JsonObject ticket = new JsonObject();
                    ticket.add("passenger", bought);
                    ticket.addProperty("pnr-code", code);
                    answer.getAsJsonArray("tickets").add(ticket);
                }
            }
        } else if (path.equals("flight/purchase")) {
            flightPurchase(code, asked.getAsJsonObject(), answer, order);
        } else if (path.equals("rentacar/purchase")) {
            carPurchase(code, asked.getAsJsonObject(), answer, order);
        } else if (path.equals("hotel/purchase")) {
            hotelPurchase(code, asked.getAsJsonObject(), answer, order);
        }
        orders.put(code, order);
        // the installments the user paid in last, by vertical (payment/GetUserLastInstallmentData)
        int count = (int) Math.max(Math.max(number(asked, "installment-count"), number(order, "installment-count")),
                number(asked.getAsJsonObject().get("payment"), "installmentCount"));
        if (approvePayments && email != null && count > 0) {
            // the app's verticals: 1 bus, 2 flight, 8 hotel, 16 car
            int vertical = new int[] {1, 2, 8, 16}[java.util.Arrays.asList("payment", "flight", "hotel", "rentacar").indexOf(text(order, "kind"))];
            lastInstallments.computeIfAbsent(email, key -> new JsonObject()).addProperty(String.valueOf(vertical), count);
        }
        JsonElement payment = asked.getAsJsonObject().get("payment");
        if (number(payment, "terminal-id") == 1012 && (path.equals("payment/purchase") && order.has("bus-order") || path.equals("flight/purchase"))
                || order.has("masterpass-amount")) {
            // a saved Masterpass card (terminal 1012; a hotel's paid as "Masterpass"): the order goes on at the Masterpass terminal,
            // which charges the order's amount in cents; what the payment became is read back afterwards (payment/purchasestatus,
            // flight/purchasestatus)
            JsonObject step = answer.deepCopy();
            step.addProperty("success", true);
            step.addProperty("completed", false);
            step.addProperty("order-status", "Unpaid");
            step.addProperty("pos-status", "Pending");
            step.remove("message");
            JsonObject method = new JsonObject();
            method.addProperty("method", "OPTIONS");
            JsonObject amount = new JsonObject();
            amount.addProperty("key", "amount");
            amount.addProperty("value", String.valueOf(Math.round((order.has("masterpass-amount") ? number(order, "masterpass-amount")
                    : path.equals("flight/purchase") ? flightCharge(asked.getAsJsonObject())
                    : busCharge(asked.getAsJsonObject(), request)) * 100)));
            JsonArray terminalData = new JsonArray();
            terminalData.add(amount);
            JsonObject toTerminal = new JsonObject();
            toTerminal.addProperty("order-code", code);
            toTerminal.add("terminal-method", method);
            toTerminal.add("terminal-data", terminalData);
            step.add("request", toTerminal);
            step.addProperty("terminal-id", 1012);
            return step;
        }
        JsonObject card = paymentCard(text(payment != null && payment.isJsonObject() ? payment.getAsJsonObject().get("card") : null, "number"));
        if (path.equals("payment/purchase") && card != null && card.get("threeDSecure").getAsBoolean()) {
            // the card's bank asks for its 3-D Secure step: the answer sends the app to the bank's page (the data's payment pattern
            // and the order's code); what the payment became is read back afterwards (payment/purchasestatus)
            JsonObject step = answer.deepCopy();
            step.addProperty("success", true);
            step.addProperty("completed", false);
            step.addProperty("order-status", "Unpaid");
            step.addProperty("pos-status", "3DSecure");
            step.remove("message");
            String page = "";
            for (JsonElement parameters : data.getAsJsonArray("parameters")) {
                if ("Payment".equals(text(parameters, "name"))) {
                    page = text(parameters.getAsJsonObject().get("parameters"), "PaymentRedirectUrlPattern");
                }
            }
            JsonObject method = new JsonObject();
            method.addProperty("method", "POST");
            method.addProperty("type", "Card");
            method.addProperty("id", 1);
            JsonArray form = new JsonArray();
            JsonObject field = new JsonObject();
            field.addProperty("key", "order-code");
            field.addProperty("value", code);
            form.add(field);
            JsonObject toBank = new JsonObject();
            toBank.addProperty("order-code", code);
            toBank.addProperty("uri", page + code);
            toBank.add("terminal-method", method);
            toBank.add("terminal-data", form);
            step.add("request", toBank);
            step.addProperty("terminal-id", 1);
            return step;
        }
        return answer;
    }

    // ---- Checkout: the bus seat plan and the passengers' seats, the flight order allocated, the flight and car purchases
    // kept as the orders the user's lists and the success screens read.

    /** The seats of a journey found: rows of its company's bus type, the seats sold taken, priced at the journey's price. */
    private JsonObject seatPlan(int journeyId) {
        JsonObject found = journeys.get(journeyId);
        if (found == null) {
            throw new Refusal("This journey is not on sale.");
        }
        JsonObject partner = byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt());
        int perRow = "2+1".equals(partner.get("busType").getAsString()) ? 3 : 4;
        java.util.Set<Integer> taken = takenSeats(found);
        Map<Integer, String> genders = seatGenders(found, taken);
        JsonArray cells = new JsonArray();
        // rows of five cells (columns 1-5, the aisle in column 3) from row 1, as the app's seat plan lays them out
        for (int seat = 1; seat <= partner.get("seats").getAsInt(); seat++) {
            int row = (seat - 1) / perRow + 1;
            int place = (seat - 1) % perRow;
            if (place == 2) {
                cells.add(cell(0, row, 3, "None", false));
            }
            cells.add(cell(seat, row, place < 2 ? place + 1 : place + 2, (taken.contains(seat) ? "Taken" : "Available")
                    + genders.getOrDefault(seat, ""), !taken.contains(seat)));
            cells.get(cells.size() - 1).getAsJsonObject().addProperty("gender", "M".equals(genders.get(seat)));
            for (int col = (place < 2 ? place + 1 : place + 2) + 1; col <= 5 && (place == perRow - 1 || seat == partner.get("seats").getAsInt()); col++) {
                cells.add(cell(0, row, col, "None", false));
            }
        }
        JsonObject prices = new JsonObject();
        prices.addProperty("adult", found.getAsJsonObject("journey").get("internet-price").getAsDouble());
        JsonObject pricing = new JsonObject();
        pricing.addProperty("id", 1);
        pricing.add("prices", prices);
        JsonArray pricings = new JsonArray();
        pricings.add(pricing);
        JsonObject layout = new JsonObject();
        layout.add("cells", cells);
        layout.add("pricings", pricings);
        layout.addProperty("remaining-discounted-seat-count", 0);
        layout.add("seat-fare", new JsonObject());
        layout.add("seat-note", new JsonObject());
        JsonObject details = new JsonObject();
        details.addProperty("has-seat-selection", true);
        details.add("branded-fares", new JsonArray());
        details.add("layout", layout);
        return details;
    }

    private static JsonObject cell(int seat, int row, int col, String type, boolean available) {
        JsonObject cell = new JsonObject();
        cell.addProperty("seat", seat);
        cell.addProperty("row", row);
        cell.addProperty("col", col);
        cell.addProperty("floor", 1);
        cell.addProperty("type", type);
        cell.addProperty("available", available);
        cell.addProperty("gender", false);
        cell.addProperty("pricing", seat == 0 ? 0 : 1);
        return cell;
    }

    /**
     * The seats no longer for sale on a journey: those its available-seats count leaves (the lowest; with a company that seats by
     * gender, the window seats of the first rows, each beside a free one), and those sold here.
     */
    private java.util.Set<Integer> takenSeats(JsonObject found) {
        java.util.Set<Integer> taken = new java.util.TreeSet<>();
        JsonObject partner = byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt());
        int capacity = partner.get("seats").getAsInt();
        int perRow = "2+1".equals(partner.get("busType").getAsString()) ? 3 : 4;
        boolean byGender = partner.has("genderSeats") && partner.get("genderSeats").getAsBoolean();
        for (int seat = 1, left = capacity - found.get("available-seats").getAsInt(); seat <= capacity && left > 0; seat++) {
            if (!byGender || (seat - 1) % perRow == 0 || (seat - 1) % perRow == 3) {
                taken.add(seat);
                left--;
            }
        }
        for (JsonObject order : orders.values()) {
            if (order.has("bus-order") && number(order.get("bus-order"), "journey-id") == found.get("id").getAsInt()) {
                for (JsonElement ticket : order.getAsJsonObject("bus-order").getAsJsonArray("tickets")) {
                    if (!ticket.getAsJsonObject().get("is-cancelled").getAsBoolean()) {
                        taken.add((int) number(ticket, "seat-number"));
                    }
                }
            }
        }
        return taken;
    }

    /**
     * The seats of a journey of a company that seats by gender (genderSeats): each taken seat is a man's (odd numbers) or a woman's
     * (even), and the free seat beside it, in the same pair, is for the same (M or F).
     */
    private Map<Integer, String> seatGenders(JsonObject found, java.util.Set<Integer> taken) {
        JsonObject partner = byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt());
        Map<Integer, String> genders = new java.util.HashMap<>();
        if (!partner.has("genderSeats") || !partner.get("genderSeats").getAsBoolean()) {
            return genders;
        }
        int perRow = "2+1".equals(partner.get("busType").getAsString()) ? 3 : 4;
        for (int seat : taken) {
            String gender = seat % 2 == 1 ? "M" : "F";
            genders.put(seat, gender);
            int place = (seat - 1) % perRow;
            // the pairs: places 0 and 1, and 2 and 3 of a 2+2 row (the single seat of a 2+1 row has none)
            int beside = place == 0 || (place == 2 && perRow == 4) ? seat + 1 : place == 1 || place == 3 ? seat - 1 : 0;
            if (beside > 0 && beside <= partner.get("seats").getAsInt() && !taken.contains(beside)) {
                genders.put(beside, gender);
            }
        }
        return genders;
    }

    /** The passengers' seats of a journey (payment/validatepassengerdrafts): each a seat of its plan, free, and chosen once. */
    private JsonPrimitive validDrafts(JsonElement asked) {
        JsonObject found = journeys.get((int) number(asked, "journey-id"));
        if (found == null) {
            throw new Refusal("This journey is not on sale.");
        }
        int capacity = byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt()).get("seats").getAsInt();
        java.util.Set<Integer> taken = takenSeats(found);
        Map<Integer, String> genders = seatGenders(found, taken);
        JsonArray passengers = asked.getAsJsonObject().has("passengers") && asked.getAsJsonObject().get("passengers").isJsonArray()
                ? asked.getAsJsonObject().getAsJsonArray("passengers") : new JsonArray();
        if (passengers.size() == 0) {
            throw new Refusal("Choose a seat.");
        }
        for (JsonElement passenger : passengers) {
            int seat = (int) number(passenger, "seat");
            if (seat < 1 || seat > capacity || !taken.add(seat)) {
                throw new Refusal("Seat " + seat + " is not available.");
            }
            // a seat beside a man's or a woman's is sold to a passenger of that gender (gender: true for a man)
            if (genders.containsKey(seat) && !text(passenger, "gender").isEmpty() && "M".equals(genders.get(seat)) != "true".equals(text(passenger, "gender"))) {
                throw new Refusal("Seat " + seat + " is for " + ("M".equals(genders.get(seat)) ? "men" : "women") + " only.");
            }
        }
        return new JsonPrimitive(true);
    }

    /** The seats' price of a bus checkout request: its passenger-seats' prices, else the journey's price for each passenger counted. */
    private double seatsPrice(JsonElement asked) {
        double total = 0;
        for (JsonElement seat : list(asked, "passenger-seats")) {
            total += Math.max(0, number(seat, "price"));
        }
        JsonObject found = journeys.get((int) number(asked, "product-code"));
        if (total == 0 && found != null) {
            for (JsonElement count : list(asked, "passenger-counts")) {
                total += Math.max(0, number(count, "count")) * found.getAsJsonObject("journey").get("internet-price").getAsDouble();
            }
        }
        return total;
    }

    /** The branded fares of a bus journey on sale (payment/GetBusDradeLorOfferings): each the data's share of the seats' price on top. */
    private JsonArray busFares(JsonElement asked) {
        if (journeys.get((int) number(asked, "product-code")) == null) {
            throw new Refusal("This journey is not on sale.");
        }
        double seats = seatsPrice(asked);
        JsonArray fares = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("busFares")) {
            JsonObject cancellation = new JsonObject();
            cancellation.addProperty("key", "UpsellCancellationAllowanceInMinutes");
            cancellation.addProperty("custom-data", String.valueOf(f.getAsJsonObject().get("cancellationMinutes").getAsInt()));
            JsonArray offeringData = new JsonArray();
            offeringData.add(cancellation);
            JsonObject offering = new JsonObject();
            offering.add("data", offeringData);
            JsonArray offerings = new JsonArray();
            offerings.add(offering);
            JsonObject fare = new JsonObject();
            fare.addProperty("type", text(f, "type"));
            fare.addProperty("fare-code", text(f, "type"));
            fare.addProperty("order", fares.size() + 1);
            fare.addProperty("price", Math.round(seats * number(f, "addPercent")) / 100.0);
            fare.addProperty("is-available", true);
            fare.addProperty("is-assigned", fares.size() == 0);
            fare.add("offerings", offerings);
            fares.add(fare);
        }
        return fares;
    }

    /**
     * The extras offered at a bus checkout (payment/getupsellofferings), priced per passenger of the request (a price of the data in
     * the session's currency); none for other products. A price for the order is in data (the VIP support reads its last value).
     */
    private JsonArray busUpsells(JsonElement asked, String currency) {
        JsonArray offers = new JsonArray();
        if (!"Bus".equals(text(asked, "product-type"))) {
            return offers;
        }
        if (journeys.get((int) number(asked, "product-code")) == null) {
            throw new Refusal("This journey is not on sale.");
        }
        int passengers = 0;
        for (JsonElement count : list(asked, "passenger-counts")) {
            passengers += Math.max(0, (int) number(count, "count"));
        }
        passengers = Math.max(passengers, list(asked, "passenger-seats").size());
        double seats = seatsPrice(asked);
        for (JsonElement u : data.getAsJsonArray("busUpsells")) {
            double each = u.getAsJsonObject().has("price") ? inCurrency(number(u, "price"), currencyOf(currency))
                    : Math.round(seats / Math.max(1, passengers) * number(u, "pricePercent")) / 100.0;
            // one price per passenger (as the checkout adds them up), of the passenger's type
            JsonArray prices = new JsonArray();
            for (JsonElement count : list(asked, "passenger-counts")) {
                for (int i = 0; i < (int) number(count, "count"); i++) {
                    JsonObject price = new JsonObject();
                    price.addProperty("type", text(count, "type").isEmpty() ? "Adult" : text(count, "type"));
                    price.addProperty("value", each);
                    prices.add(price);
                }
            }
            while (prices.size() < Math.max(1, passengers)) {
                JsonObject price = new JsonObject();
                price.addProperty("type", "Adult");
                price.addProperty("value", each);
                prices.add(price);
            }
            JsonArray values = new JsonArray();
            if (u.getAsJsonObject().has("cancellationMinutes")) {
                JsonObject minutes = new JsonObject();
                minutes.addProperty("key", "UpsellCancellationAllowanceInMinutes");
                minutes.addProperty("value", String.valueOf((int) number(u, "cancellationMinutes")));
                values.add(minutes);
            } else {
                JsonObject total = new JsonObject();
                total.addProperty("key", "VipSupportPrice");
                total.addProperty("value", String.valueOf(Math.round(each * passengers * 100) / 100.0));
                values.add(total);
            }
            JsonObject positions = new JsonObject();
            positions.addProperty("is-android-upsell-position-up", false);
            JsonObject offer = new JsonObject();
            offer.addProperty("code", text(u, "code"));
            offer.addProperty("partner-code", text(u, "partner-code"));
            // no fee on top of the passengers' prices
            offer.addProperty("additional-price", 0.0);
            offer.add("passenger-prices", prices);
            offer.add("data", values);
            offer.add("positions", positions);
            offer.addProperty("upsell-position-rank", offers.size() + 1);
            offer.addProperty("show-price-decimal", true);
            offer.addProperty("upsell-checked", false);
            offer.addProperty("enable-upsell-popup", false);
            offers.add(offer);
        }
        return offers;
    }

    /**
     * The extras a bus purchase buys (its upsell-products, each "partner-code:code" of an offer of payment/getupsellofferings), as
     * the modifiers of one passenger's ticket: each offer's price per passenger, priced as the offer was.
     */
    private JsonArray busExtras(JsonObject purchase, RecordedRequest request) {
        JsonArray modifiers = new JsonArray();
        JsonArray passengers = list(purchase, "passengers");
        if (passengers.size() == 0 || list(purchase, "upsell-products").size() == 0) {
            return modifiers;
        }
        JsonArray seats = new JsonArray();
        for (JsonElement passenger : passengers) {
            JsonObject seat = new JsonObject();
            seat.addProperty("price", number(passenger.getAsJsonObject().has("passenger") ? passenger.getAsJsonObject().get("passenger") : passenger, "price"));
            seats.add(seat);
        }
        JsonObject offered = new JsonObject();
        offered.addProperty("product-type", "Bus");
        offered.addProperty("product-code", (int) number(passengers.get(0), "journey-id"));
        offered.add("passenger-seats", seats);
        for (JsonElement offer : busUpsells(offered, request.getHeader("currency") != null ? request.getHeader("currency") : "EUR")) {
            if (list(purchase, "upsell-products").contains(new JsonPrimitive(text(offer, "partner-code") + ":" + text(offer, "code")))) {
                JsonObject modifier = new JsonObject();
                modifier.addProperty("partner-code", text(offer, "partner-code"));
                modifier.addProperty("amount", number(offer.getAsJsonObject().getAsJsonArray("passenger-prices").get(0), "value"));
                modifiers.add(modifier);
            }
        }
        return modifiers;
    }

    /** The extras of a paid bus order bought for it (payment/PurchaseUpsellsForOrder): each, by its partner's code, bought. */
    private JsonArray busOrderExtras(JsonElement asked) {
        JsonObject order = orderOf(asked.isJsonPrimitive() ? asked.getAsString() : "", "bus-order");
        JsonArray bought = new JsonArray();
        for (JsonElement product : list(order.get("request"), "upsell-products")) {
            JsonObject key = new JsonObject();
            key.addProperty("partner-code", product.getAsString().substring(0, Math.max(0, product.getAsString().indexOf(':'))));
            key.addProperty("code", product.getAsString().substring(product.getAsString().indexOf(':') + 1));
            JsonObject state = new JsonObject();
            state.addProperty("success", text(order.get("answer"), "order-status").equals("Paid"));
            state.addProperty("state", text(order.get("answer"), "order-code") + "-" + (bought.size() + 1));
            JsonObject extra = new JsonObject();
            extra.add("key", key);
            extra.add("value", state);
            bought.add(extra);
        }
        return bought;
    }

    /**
     * What a bus purchase charges: its passengers' prices and each one's part of the extras bought, less its coupon's discount,
     * in the total of its installments (the card's installments, as payment/getpaymentcardinstallmentoptions answers them).
     */
    private double busCharge(JsonObject purchase, RecordedRequest request) {
        double charge = 0;
        for (JsonElement passenger : list(purchase, "passengers")) {
            charge += number(passenger.getAsJsonObject().get("passenger"), "price");
            for (JsonElement extra : busExtras(purchase, request)) {
                charge += number(extra, "amount");
            }
        }
        if (!text(purchase, "coupon-code").isEmpty()) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("journey-id", (int) number(list(purchase, "passengers").get(0), "journey-id"));
            coupon.addProperty("coupon-code", text(purchase, "coupon-code"));
            coupon.add("passengers", list(purchase, "passengers"));
            charge -= number(busCoupon(coupon).get("result"), "discount-amount");
        }
        for (JsonElement installments : data.getAsJsonArray("hotelInstallments")) {
            if (number(installments, "count") == number(purchase, "installment-count") && number(installments, "count") > 1) {
                charge = charge * (100 + number(installments, "ratePercent")) / 100;
            }
        }
        return Math.round(charge * 100) / 100.0;
    }

    /** A coupon of the data's campaigns active on bus journeys, applied to the passengers' tickets of a journey on sale. */
    private JsonObject busCoupon(JsonElement asked) {
        JsonObject found = journeys.get((int) number(asked, "journey-id"));
        if (found == null) {
            throw new Refusal("This journey is not on sale.");
        }
        for (JsonElement campaign : data.getAsJsonArray("campaigns")) {
            if (text(asked, "coupon-code").isEmpty() || !text(asked, "coupon-code").equalsIgnoreCase(text(campaign, "CouponCode"))
                    || !campaign.getAsJsonObject().get("ActiveVerticalsWithFlowInfo").toString().contains("\"Bus\"")) {
                continue;
            }
            double price = found.getAsJsonObject("journey").get("internet-price").getAsDouble() * Math.max(1, list(asked, "passengers").size());
            double discount = Math.round(price * number(campaign, "discountPercent")) / 100.0;
            JsonObject result = new JsonObject();
            result.addProperty("coupon-code", text(campaign, "CouponCode"));
            result.addProperty("original-price", Math.round(price * 100) / 100.0);
            result.addProperty("discount-amount", discount);
            result.addProperty("discounted-price", Math.round((price - discount) * 100) / 100.0);
            result.addProperty("header-text", text(campaign, "Name"));
            result.addProperty("detail-text", text(campaign, "Summary"));
            result.addProperty("success-text", "The coupon " + text(campaign, "CouponCode") + " takes " + discount + " " + text(found.get("journey"), "currency") + " off.");
            result.addProperty("payment-type", "Card");
            JsonObject voucher = new JsonObject();
            voucher.addProperty("status", "Success");
            voucher.addProperty("message", result.get("success-text").getAsString());
            voucher.add("result", result);
            return voucher;
        }
        throw new Refusal("This coupon is not valid.");
    }

    /** The data's bank of a card number by its first digits; null for a bank the data does not know. */
    private JsonObject paymentCard(String number) {
        for (JsonElement card : data.getAsJsonArray("paymentCards")) {
            if (!number.isEmpty() && number.replaceAll("\\D", "").startsWith(text(card, "bin"))) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** A bus order as read now: its active tickets show where the bus is (journey/getbuslocation) until the journey has arrived. */
    private JsonObject located(JsonObject busOrder) {
        JsonObject found = journeys.get((int) number(busOrder, "journey-id"));
        boolean arriving = found != null && LocalDateTime.parse(text(found.get("journey"), "arrival"), TIME).isAfter(LocalDateTime.now());
        for (JsonElement ticket : busOrder.getAsJsonArray("tickets")) {
            ticket.getAsJsonObject().addProperty("enable-bus-location-button", arriving && ticket.getAsJsonObject().get("is-ticket-active").getAsBoolean());
        }
        return busOrder;
    }

    /** Where the bus of an order is now: at its origin before departure, at its destination after arrival, on the line between them on the way. */
    private JsonObject busLocation(JsonObject busOrder) {
        JsonObject found = journeys.get((int) number(busOrder, "journey-id"));
        if (found == null) {
            throw new Refusal("This journey is not on sale.");
        }
        JsonObject origin = byId(data.getAsJsonArray("busStations"), found.get("origin-station-id").getAsInt());
        JsonObject destination = byId(data.getAsJsonArray("busStations"), found.get("destination-station-id").getAsInt());
        LocalDateTime departure = LocalDateTime.parse(text(found.get("journey"), "departure"), TIME);
        LocalDateTime arrival = LocalDateTime.parse(text(found.get("journey"), "arrival"), TIME);
        double done = Math.min(1, Math.max(0, (double) ChronoUnit.MINUTES.between(departure, LocalDateTime.now())
                / Math.max(1, ChronoUnit.MINUTES.between(departure, arrival))));
        JsonObject location = new JsonObject();
        location.addProperty("is-success", true);
        location.addProperty("plate", byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt()).get("plate").getAsString());
        location.addProperty("latitude", origin.get("lat").getAsDouble() + (destination.get("lat").getAsDouble() - origin.get("lat").getAsDouble()) * done);
        location.addProperty("longitude", origin.get("lon").getAsDouble() + (destination.get("lon").getAsDouble() - origin.get("lon").getAsDouble()) * done);
        location.addProperty("address", done == 0 ? text(origin, "long-name") : done == 1 ? text(destination, "long-name")
                : text(origin, "name") + " - " + text(destination, "name"));
        location.addProperty("description", done == 0 ? "The bus has not left yet." : done == 1 ? "The bus has arrived."
                : String.format(Locale.ROOT, "On the way: %d%% of the journey.", Math.round(done * 100)));
        return location;
    }

    /**
     * What a payment result (vertical bus, flight or hotel) offers at the place of the journey's destination or the stay: the
     * hotels of the hotel destination of that name (for the data's nights and adults) and the cars of the car offices of that
     * city, priced for those days from the arrival day.
     */
    private JsonObject crossSell(String vertical, String place, String arrival, String currency) {
        JsonObject settings = data.getAsJsonObject("crossSell");
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        JsonObject flags = new JsonObject();
        for (String flag : new String[] {"CrossSellPopup", "HotelBlueRibbon", "HotelCrosssell", "RentCarBlueRibbon", "RentCarCrossSell", "FlightCrossSell"}) {
            flags.add(flag, settings.get(flag));
        }
        JsonObject parameters = new JsonObject();
        parameters.add(vertical, flags);
        int nights = settings.get("nights").getAsInt();
        JsonArray hotels = new JsonArray();
        int locationId = 0;
        for (JsonElement h : data.getAsJsonArray("hotels")) {
            JsonObject destination = destinationOf(h.getAsJsonObject());
            if (place.isEmpty() || !text(destination, "name").equalsIgnoreCase(place)) {
                continue;
            }
            locationId = destination.get("id").getAsInt();
            JsonObject hotel = new JsonObject();
            hotel.addProperty("id", text(h, "id"));
            hotel.addProperty("name", text(h, "name"));
            hotel.addProperty("starts", h.getAsJsonObject().get("stars").getAsFloat());
            hotel.addProperty("address", String.join(", ", new Gson().fromJson(h.getAsJsonObject().get("address"), String[].class)));
            hotel.addProperty("price", inCurrency(h.getAsJsonObject().get("nightly").getAsDouble() * nights, currency));
            hotel.addProperty("location-id", locationId);
            hotel.addProperty("location-name", text(destination, "name"));
            // its place's city (level 4), as hotel/searchterm gives a hotel's: the offer's tap searches that city
            JsonObject city = new JsonObject();
            city.addProperty("id", locationId);
            city.add("name", destination.get("name"));
            city.addProperty("level", 4);
            JsonArray provider = new JsonArray();
            provider.add(locationId);
            city.add("providerLocations", provider);
            JsonArray geo = new JsonArray();
            geo.add(city);
            hotel.add("geo-based-locations", geo);
            hotels.add(hotel);
        }
        JsonObject hotelInfo = new JsonObject();
        hotelInfo.addProperty("location-id", locationId);
        JsonArray locationIds = new JsonArray();
        if (locationId > 0) {
            locationIds.add(locationId);
        }
        hotelInfo.add("location-ids", locationIds);
        hotelInfo.addProperty("location-name", place);
        hotelInfo.addProperty("adult-count", settings.get("adults").getAsInt());
        hotelInfo.addProperty("night-count", nights);
        hotelInfo.addProperty("is-hotel-campaign-active", false);
        hotelInfo.add("hotels", hotels);
        JsonArray vehicles = new JsonArray();
        int officeId = 0;
        for (JsonElement c : data.getAsJsonArray("cars")) {
            JsonObject office = byId(data.getAsJsonArray("carOffices"), c.getAsJsonObject().get("office").getAsInt());
            if (place.isEmpty() || !text(office, "name").toLowerCase(Locale.ROOT).startsWith(place.toLowerCase(Locale.ROOT))) {
                continue;
            }
            officeId = officeId == 0 ? office.get("id").getAsInt() : officeId;
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("vehicle-name", text(c, "name"));
            vehicle.addProperty("fuel-type", text(c, "fuel"));
            vehicle.addProperty("transmission-type", text(c, "gear"));
            vehicle.addProperty("price", inCurrency(c.getAsJsonObject().get("daily").getAsDouble() * nights, currency));
            vehicle.addProperty("location-name", text(office, "name"));
            vehicles.add(vehicle);
        }
        JsonObject vehicleInfo = new JsonObject();
        // the rental at the first listed car's office, from the arrival (its day and hour) for the nights of the stay
        LocalDateTime pickup = arrival.length() < 10 ? null
                : LocalDate.parse(arrival.substring(0, 10)).atTime(arrival.length() < 16 ? LocalTime.MIDNIGHT : LocalTime.parse(arrival.substring(11, 16)));
        vehicleInfo.addProperty("pickup-date", pickup == null ? "" : pickup.format(TIME));
        vehicleInfo.addProperty("drop-date", pickup == null ? "" : pickup.plusDays(nights).format(TIME));
        vehicleInfo.addProperty("pickup-time", pickup == null ? "" : pickup.toLocalTime().toString());
        vehicleInfo.addProperty("drop-time", pickup == null ? "" : pickup.toLocalTime().toString());
        vehicleInfo.addProperty("pickup-location-id", officeId);
        vehicleInfo.addProperty("drop-location-id", officeId);
        vehicleInfo.addProperty("is-car-rent-campaign-active", false);
        vehicleInfo.add("vehicles", vehicles);
        JsonObject banners = new JsonObject();
        banners.add("cross-sell-banner-parameters", parameters);
        banners.add("hotel-cross-sell-banner-info", hotelInfo);
        banners.add("list-banner-vehicle-model", vehicleInfo);
        banners.addProperty("is-popup-campaign-active", false);
        banners.addProperty("location-name", place);
        return banners;
    }

    /** Each chosen seat's price (payment/getpricesforticketdraft), by seat number: the journey's price. */
    private JsonObject draftPrices(JsonElement asked) {
        JsonObject found = journeys.get((int) number(asked, "journey-id"));
        if (found == null) {
            throw new Refusal("This journey is not on sale.");
        }
        JsonObject prices = new JsonObject();
        JsonArray passengers = asked.getAsJsonObject().has("passengers") && asked.getAsJsonObject().get("passengers").isJsonArray()
                ? asked.getAsJsonObject().getAsJsonArray("passengers") : new JsonArray();
        for (JsonElement passenger : passengers) {
            JsonObject price = new JsonObject();
            price.addProperty("Adult", found.getAsJsonObject("journey").get("internet-price").getAsDouble());
            prices.add(String.valueOf((int) number(passenger, "seat")), price);
        }
        return prices;
    }

    /**
     * The flights chosen (selected-journey-ids, of those found) allocated as one order for the search's passengers: each
     * passenger priced as the flights price that type, with the airline's baggage allowance; the order is kept by its code.
     */
    private JsonObject allocateFlight(JsonElement asked) {
        JsonArray ids = asked.isJsonObject() && asked.getAsJsonObject().has("selected-journey-ids")
                && asked.getAsJsonObject().get("selected-journey-ids").isJsonArray()
                ? asked.getAsJsonObject().getAsJsonArray("selected-journey-ids") : new JsonArray();
        if (ids.size() == 0) {
            throw new Refusal("Choose a flight.");
        }
        if (!asked.getAsJsonObject().has("passengers") || !asked.getAsJsonObject().get("passengers").isJsonArray()) {
            // the checkout asks again for the flights it has (no passengers): the order allocated for them
            JsonObject kept = allocations.get(ids.toString());
            if (kept == null) {
                throw new Refusal("At least one passenger is needed.");
            }
            return kept;
        }
        JsonArray chosen = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject found = flightJourneys.get(id.getAsString());
            if (found == null) {
                throw new Refusal("This flight is no longer on sale.");
            }
            chosen.add(found);
        }
        JsonObject journey = chosen.get(0).getAsJsonObject().deepCopy();
        JsonArray flightsChosen = new JsonArray();
        double net = 0;
        for (JsonElement found : chosen) {
            flightsChosen.add(found.getAsJsonObject().getAsJsonArray("flights").get(0).deepCopy());
            net += found.getAsJsonObject().getAsJsonObject("price").get("net").getAsDouble();
        }
        journey.add("flights", flightsChosen);
        JsonObject total = new JsonObject();
        total.addProperty("base", net);
        total.addProperty("tax", 0);
        total.addProperty("net", net);
        journey.add("price", total);
        JsonArray passengers = new JsonArray();
        for (JsonElement type : asked.getAsJsonObject().has("passengers") ? asked.getAsJsonObject().getAsJsonArray("passengers") : new JsonArray()) {
            for (int i = 0; i < (int) number(type, "value"); i++) {
                double each = 0;
                for (JsonElement found : chosen) {
                    for (JsonElement price : found.getAsJsonObject().getAsJsonArray("passenger-prices")) {
                        if (text(price, "type").equals(text(type, "type"))) {
                            each += number(price.getAsJsonObject().get("value"), "net");
                        }
                    }
                }
                JsonObject price = new JsonObject();
                price.addProperty("base", each);
                price.addProperty("tax", 0);
                price.addProperty("fee", 0);
                price.addProperty("net", each);
                JsonObject passenger = new JsonObject();
                passenger.addProperty("type", text(type, "type"));
                passenger.addProperty("index-name", text(type, "type") + (i + 1));
                passenger.add("price", price);
                passenger.add("baggage", baggage(chosen.get(0).getAsJsonObject()));
                passenger.add("return-baggage", chosen.size() > 1 ? baggage(chosen.get(1).getAsJsonObject()) : baggage(""));
                passengers.add(passenger);
            }
        }
        if (passengers.size() == 0) {
            throw new Refusal("At least one passenger is needed.");
        }
        JsonObject allocation = new JsonObject();
        allocation.addProperty("code", "FLT" + counter.getAndIncrement());
        allocation.add("passengers", passengers);
        // the payment options of the airline (as a bus company's): the card, where the data names none
        JsonObject card = new JsonObject();
        card.addProperty("type", "Card");
        card.addProperty("id", 1);
        JsonArray terminals = new JsonArray();
        terminals.add(card);
        for (JsonElement airline : data.getAsJsonArray("airlines")) {
            if (text(airline, "code").equals(text(journey, "provider")) && airline.getAsJsonObject().has("paymentOptions")) {
                terminals = airline.getAsJsonObject().getAsJsonArray("paymentOptions").deepCopy();
            }
        }
        JsonObject allocated = new JsonObject();
        allocated.add("allocation", allocation);
        allocated.add("available-terminals", terminals);
        // the card programs' installments (a JSON text): the data's banks run none of the programs that the app lists
        allocated.addProperty("payment-option", "{\"is-bus\":false}");
        allocated.add("journey", journey);
        // the branded fares chosen with the flights: none, as the flights found sell none (branded-fares empty)
        allocated.add("selected-branded-fares", new JsonArray());
        allocations.put(allocation.get("code").getAsString(), allocated);
        allocations.put(ids.toString(), allocated);
        return allocated;
    }

    /** A passenger's checked baggage on a flight: its airline's allowance. */
    private JsonObject baggage(JsonObject flight) {
        return baggage(text(flight, "provider"));
    }

    /** A passenger's checked baggage with an airline: its allowance in the data (none for no airline). */
    private JsonObject baggage(String airlineCode) {
        JsonObject baggage = new JsonObject();
        for (JsonElement airline : data.getAsJsonArray("airlines")) {
            if (text(airline, "code").equals(airlineCode)) {
                baggage.addProperty("amount", airline.getAsJsonObject().get("baggageKg").getAsInt());
                baggage.addProperty("dimension", "");
                baggage.addProperty("unit", "Weight");
                return baggage;
            }
        }
        baggage.addProperty("unit", "None");
        return baggage;
    }

    /** A flight purchase of an allocated order: once paid, its passengers' tickets, and the order as the user's tickets list it. */
    private void flightPurchase(String code, JsonObject asked, JsonObject answer, JsonObject order) {
        JsonObject allocated = allocations.get(code);
        if (allocated == null) {
            throw new Refusal("No such flight order.");
        }
        JsonArray passengers = asked.has("passengers") && asked.get("passengers").isJsonArray() ? asked.getAsJsonArray("passengers") : new JsonArray();
        if (passengers.size() != allocated.getAsJsonObject("allocation").getAsJsonArray("passengers").size()) {
            throw new Refusal("Each passenger of the order is needed.");
        }
        // the coupon applied on the checkout is taken off the order's price (what the card pays)
        JsonObject coupon = text(asked, "coupon-code").isEmpty() ? null : flightCoupon(asked).getAsJsonObject("result");
        order.addProperty("email", text(asked, "contact-email"));
        if (!answer.get("success").getAsBoolean()) {
            return;
        }
        // a paid order is ticketed: each ticket bears its passenger's name
        for (JsonElement passenger : passengers) {
            if (text(passenger, "first-name").isEmpty() || text(passenger, "last-name").isEmpty()) {
                throw new Refusal("Each passenger's first and last name are needed for the tickets.");
            }
        }
        JsonObject journey = allocated.getAsJsonObject("journey");
        JsonArray flightsOf = journey.getAsJsonArray("flights");
        String pnr = String.format(Locale.ROOT, "%s%04d", journey.get("provider").getAsString(), Math.abs((code + counter.getAndIncrement()).hashCode()) % 10000);
        JsonArray tickets = new JsonArray();
        for (JsonElement passenger : passengers) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("pnr", pnr);
            ticket.addProperty("state", "Ticketed");
            ticket.addProperty("position", tickets.size());
            ticket.add("passenger", passenger.deepCopy());
            ticket.add("flight", flightsOf.get(0));
            if (flightsOf.size() > 1) {
                ticket.add("return-flight", flightsOf.get(1));
            }
            tickets.add(ticket);
        }
        JsonObject flightTicket = flightTicket(code, journey, tickets);
        if (coupon != null) {
            flightTicket.add("final-price", coupon.get("discounted-price"));
            flightTicket.add("used-coupon", coupon);
        }
        answer.add("tickets", tickets);
        answer.add("airports", flightTicket.get("airports"));
        for (JsonElement ticket : tickets) {
            ticket.getAsJsonObject().add("airports", flightTicket.get("airports"));
        }
        order.add("flight-ticket", flightTicket);
    }

    /** What a flight purchase charges: its passengers' prices, less its coupon's discount, in the total of its installments. */
    private double flightCharge(JsonObject purchase) {
        double charge = 0;
        for (JsonElement passenger : list(purchase, "passengers")) {
            charge += number(passenger, "price");
        }
        if (!text(purchase, "coupon-code").isEmpty()) {
            charge -= number(flightCoupon(purchase).get("result"), "discount-amount");
        }
        for (JsonElement installments : data.getAsJsonArray("hotelInstallments")) {
            if (number(installments, "count") == number(purchase, "installment-count") && number(installments, "count") > 1) {
                charge = charge * (100 + number(installments, "ratePercent")) / 100;
            }
        }
        return Math.round(charge * 100) / 100.0;
    }

    /** A coupon of the data's campaigns active on flights, applied to an allocated order (order-code): its passengers' prices. */
    private JsonObject flightCoupon(JsonElement asked) {
        JsonObject allocated = allocations.get(text(asked, "order-code"));
        if (allocated == null) {
            throw new Refusal("No such flight order.");
        }
        for (JsonElement campaign : data.getAsJsonArray("campaigns")) {
            if (text(asked, "coupon-code").isEmpty() || !text(asked, "coupon-code").equalsIgnoreCase(text(campaign, "CouponCode"))
                    || !campaign.getAsJsonObject().get("ActiveVerticalsWithFlowInfo").toString().contains("\"Flight\"")) {
                continue;
            }
            double price = 0;
            for (JsonElement passenger : allocated.getAsJsonObject("allocation").getAsJsonArray("passengers")) {
                price += number(passenger.getAsJsonObject().get("price"), "net");
            }
            double discount = Math.round(price * number(campaign, "discountPercent")) / 100.0;
            JsonObject result = new JsonObject();
            result.addProperty("coupon-code", text(campaign, "CouponCode"));
            result.addProperty("original-price", Math.round(price * 100) / 100.0);
            result.addProperty("discount-amount", discount);
            result.addProperty("discounted-price", Math.round((price - discount) * 100) / 100.0);
            result.addProperty("header-text", text(campaign, "Name"));
            result.addProperty("detail-text", text(campaign, "Summary"));
            result.addProperty("success-text", "The coupon " + text(campaign, "CouponCode") + " takes " + discount + " " + text(allocated.get("journey"), "currency") + " off.");
            result.addProperty("payment-type", "Card");
            JsonObject voucher = new JsonObject();
            voucher.addProperty("status", "Success");
            voucher.addProperty("message", result.get("success-text").getAsString());
            voucher.add("result", result);
            return voucher;
        }
        throw new Refusal("This coupon is not valid.");
    }

    /** A flight order as the user's tickets list it: the journey's airports and airlines (from the data), its price and tickets. */
    private JsonObject flightTicket(String code, JsonObject journey, JsonArray tickets) {
        JsonArray journeys = new JsonArray();
        journeys.add(journey);
        JsonArray airports = airportsOf(journeys);
        JsonArray airlines = airlinesOf(journeys);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("order-id", counter.getAndIncrement());
        ticket.addProperty("order-code", code);
        ticket.addProperty("consumer-id", 1);
        ticket.addProperty("final-price", journey.getAsJsonObject("price").get("net").getAsDouble());
        ticket.addProperty("is-online-cancellation-availability", true);
        ticket.addProperty("is-outbound-checkin-available", false);
        ticket.addProperty("is-return-checkin-available", false);
        ticket.add("airports", airports);
        ticket.add("airlines", airlines);
        ticket.add("journey", journey);
        // one price a ticket, in the tickets' order (the ticket's price details pair ticket i with price i): its passenger type's
        JsonArray prices = new JsonArray();
        for (JsonElement each : tickets) {
            JsonObject price = journey.getAsJsonArray("passenger-prices").get(0).getAsJsonObject().deepCopy();
            for (JsonElement typed : journey.getAsJsonArray("passenger-prices")) {
                if (text(typed, "type").equals(text(each.getAsJsonObject().get("passenger"), "type"))) {
                    price = typed.getAsJsonObject().deepCopy();
                }
            }
            // in lira, as the app's rounded prices take an amount (it divides them by the rate of the session's currency to the lira)
            double rate = data.getAsJsonObject("ratesToEur").get("TRY").getAsDouble()
                    / data.getAsJsonObject("ratesToEur").get(currencyOf(text(journey, "currency"))).getAsDouble();
            for (String key : new String[] {"base", "tax", "net"}) {
                price.getAsJsonObject("value").addProperty(key, Math.round(number(price.get("value"), key) * rate * 100) / 100.0);
            }
            price.getAsJsonObject("value").addProperty("fee", 0);
            price.getAsJsonObject("value").addProperty("additional-commission-amount", 0);
            prices.add(price);
        }
        ticket.add("prices", prices);
        // no extras were bought with the flight
        ticket.add("upsell-summaries", new JsonArray());
        ticket.add("tickets", tickets);
        return ticket;
    }

    /** The data's airports of the journeys' segments, as the app's key / value lists read them (the location is the airport's id). */
    private JsonArray airportsOf(JsonArray journeys) {
        java.util.Set<String> codes = new java.util.LinkedHashSet<>();
        for (JsonElement journey : journeys) {
            for (JsonElement flight : journey.getAsJsonObject().getAsJsonArray("flights")) {
                for (JsonElement segment : flight.getAsJsonObject().getAsJsonArray("segments")) {
                    JsonObject route = segment.getAsJsonObject().getAsJsonObject("route");
                    codes.add(text(route.get("origin"), "code"));
                    codes.add(text(route.get("destination"), "code"));
                }
            }
        }
        JsonArray airports = new JsonArray();
        for (String airportCode : codes) {
            for (JsonElement a : data.getAsJsonArray("airports")) {
                if (text(a, "airport-code").equals(airportCode)) {
                    JsonObject location = new JsonObject();
                    location.addProperty("id", a.getAsJsonObject().get("id").getAsInt());
                    location.addProperty("name", text(a, "name"));
                    JsonObject value = new JsonObject();
                    value.addProperty("code", airportCode);
                    value.addProperty("iata-code", airportCode);
                    value.addProperty("name", text(a, "airport-name"));
                    value.add("location", location);
                    JsonObject entry = new JsonObject();
                    entry.addProperty("key", airportCode);
                    entry.add("value", value);
                    airports.add(entry);
                }
            }
        }
        return airports;
    }

    /** The data's airport of an airport code, or null. */
    private JsonObject airportOf(String airportCode) {
        for (JsonElement a : data.getAsJsonArray("airports")) {
            if (text(a, "airport-code").equals(airportCode)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** The data's airlines of the journeys. */
    private JsonArray airlinesOf(JsonArray journeys) {
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (JsonElement journey : journeys) {
            codes.add(text(journey, "provider"));
        }
        JsonArray airlines = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("airlines")) {
            if (codes.contains(text(a, "code"))) {
                JsonObject value = new JsonObject();
                value.addProperty("code", text(a, "code"));
                value.addProperty("name", text(a, "name"));
                JsonObject entry = new JsonObject();
                entry.addProperty("key", text(a, "code"));
                entry.add("value", value);
                airlines.add(entry);
            }
        }
        return airlines;
    }

    /**
     * A car purchase (rentacar/purchase): the car, offices and dates asked, paid at the bank's page of the data's car payment
     * (the answer's request); once paid, the reservation is kept for the success screen and the user's reservations.
     */
    private void carPurchase(String code, JsonObject asked, JsonObject answer, JsonObject order) {
        JsonObject car = byId(data.getAsJsonArray("cars"), (int) number(asked, "vehicleId"));
        JsonElement search = asked.get("searchRequest");
        JsonObject office = byId(data.getAsJsonArray("carOffices"), (int) number(search, "pickupLocationId"));
        JsonObject returnOffice = byId(data.getAsJsonArray("carOffices"), (int) number(search, "returnLocationId"));
        String from = text(search, "pickupDate");
        String to = text(search, "returnDate");
        if (car == null || office == null || from.length() < 10 || to.length() < 10 || !asked.has("driver")) {
            throw new Refusal("A car, its pick-up office and dates, and the driver are needed.");
        }
        String currency = text(asked.get("payment"), "currency");
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        JsonObject reservation = carReservation(code, car, office, returnOffice == null ? office : returnOffice,
                LocalDateTime.of(day(from), at(text(search, "pickupTime"))), LocalDateTime.of(day(to), at(text(search, "returnTime"))),
                asked.getAsJsonObject("driver").deepCopy(), currency);
        // the extras added at the detail, priced from the data for the rental's days: paid at the office, so the reservation
        // lists them (its office fees and their total) and the card does not pay them
        double extras = 0;
        JsonArray fees = new JsonArray();
        for (JsonElement extra : list(asked, "extras")) {
            JsonObject offered = byId(data.getAsJsonArray("carExtras"), (int) number(extra, "id"));
            if (offered != null) {
                JsonObject fee = new JsonObject();
                fee.add("extraId", offered.get("id"));
                fee.add("name", offered.get("name"));
                fee.addProperty("price", Math.round(inCurrency(number(offered, "dailyEur"), currency) * reservation.getAsJsonObject("details").get("rentalDayCount").getAsInt() * 100) / 100.0);
                fees.add(fee);
                extras += fee.get("price").getAsDouble();
            }
        }
        reservation.add("additionalServiceFees", fees);
        // their total under both names the answers carry it by: the user's reservations' and the reservation detail's
        reservation.addProperty("extraTotalPrice", Math.round(extras * 100) / 100.0);
        reservation.add("ExtraTotalPrice", reservation.get("extraTotalPrice"));
        // the coupon named in the payment: its percent of the rental's price (as the detail applied it) taken off the order's
        // price (what the card pays), the rental's price kept, the discount in the order's coupon
        double discount = text(asked.get("payment"), "couponCode").isEmpty() ? 0
                : Math.round(reservation.get("price").getAsDouble() * number(carCoupon(text(asked.get("payment"), "couponCode")), "percent")) / 100.0;
        // the installments the card pays in (rentacar/getrentcarinstallmentoptions' counts): their fee on what the card pays is
        // the reservation's installmentDelta, charged with it
        int count = (int) Math.max(1, number(asked.get("payment"), "installmentCount"));
        double rate = -1;
        for (JsonElement i : data.getAsJsonArray("hotelInstallments")) {
            rate = i.getAsJsonObject().get("count").getAsInt() == count ? i.getAsJsonObject().get("ratePercent").getAsDouble() : rate;
        }
        if (rate < 0) {
            throw new Refusal("The card offers no payment in " + count + " installments.");
        }
        double due = Math.round((reservation.get("price").getAsDouble() - discount) * 100) / 100.0;
        reservation.addProperty("installmentDelta", Math.round((Math.round(due * (100 + rate)) / 100.0 - due) * 100) / 100.0);
        reservation.addProperty("orderPrice", Math.round((due + reservation.get("installmentDelta").getAsDouble()) * 100) / 100.0);
        reservation.getAsJsonObject("order").add("price", reservation.get("orderPrice"));
        if (discount > 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("discount-amount", discount);
            reservation.getAsJsonObject("order").add("coupon", coupon);
        }
        String page = "";
        for (JsonElement parameters : data.getAsJsonArray("parameters")) {
            if ("RentACarPayment".equals(text(parameters, "name"))) {
                page = text(parameters.getAsJsonObject().get("parameters"), "PaymentRedirectUrlPattern").replace("{orderCode}", code);
            }
        }
        JsonArray form = new JsonArray();
        JsonObject field = new JsonObject();
        field.addProperty("key", "order-code");
        field.addProperty("value", code);
        form.add(field);
        JsonObject toBank = new JsonObject();
        toBank.addProperty("order-code", code);
        toBank.addProperty("uri", page);
        toBank.add("data", form);
        answer.add("request", toBank);
        answer.addProperty("terminal-id", 1);
        answer.addProperty("currency", currency);
        answer.addProperty("final-price", reservation.get("orderPrice").getAsDouble());
        order.addProperty("email", text(reservation.get("driver"), "email"));
        if (answer.get("success").getAsBoolean()) {
            order.add("car-reservation", reservation);
        }
    }

    // ---- After-sale: the orders the stand-in holds (bus, flight, hotel, car), the lists of the signed-in user, the
    // guest's search by PNR and e-mail, cancellations and refunds; the bus companies and their terminals.

    /** The data file's members and the orders they hold, priced and dated from the data for today. */
    private void holdDataOrders() {
        for (JsonElement m : data.getAsJsonArray("members")) {
            JsonObject member = m.getAsJsonObject().deepCopy();
            member.addProperty("id", counter.getAndIncrement());
            users.put(member.get("email").getAsString().toLowerCase(Locale.ROOT), member);
        }
        for (JsonElement h : data.getAsJsonArray("heldOrders")) {
            JsonObject held = h.getAsJsonObject();
            String code = held.get("order-code").getAsString();
            String user = held.get("user").getAsString().toLowerCase(Locale.ROOT);
            LocalDate day = LocalDate.now().plusDays(held.get("inDays").getAsInt());
            JsonObject paid = new JsonObject();
            paid.addProperty("order-code", code);
            paid.addProperty("success", true);
            paid.addProperty("completed", true);
            paid.addProperty("order-status", "Paid");
            paid.addProperty("pos-status", "Approved");
            paid.add("tickets", new JsonArray());
            JsonObject order = new JsonObject();
            String kind = held.get("kind").getAsString();
            order.addProperty("kind", kind);
            order.addProperty("user", user);
            order.addProperty("email", user);
            order.add("request", held);
            order.add("answer", paid);
            JsonObject member = users.get(user);
            switch (kind) {
                case "bus":
                    order.add("bus-order", heldBusOrder(code, held, day, paid));
                    break;
                case "flight":
                    order.add("flight-ticket", heldFlightTicket(code, held, day));
                    break;
                case "hotel":
                    order.add("hotel-reservation", heldHotelReservation(code, held, day, member));
                    break;
                case "car":
                    order.add("car-reservation", heldCarReservation(code, held, day, member));
                    break;
                default:
                    throw new IllegalStateException("travel-data.json: an order of no known kind: " + kind);
            }
            orders.put(code, order);
        }
    }

    /** A bus order as bought on the journey of the data's route, company and time of day. */
    private JsonObject heldBusOrder(String code, JsonObject held, LocalDate day, JsonObject paid) {
        JsonObject search = new JsonObject();
        search.addProperty("origin-id", held.get("origin").getAsInt());
        search.addProperty("destination-id", held.get("destination").getAsInt());
        search.addProperty("departure-date", day.toString());
        for (JsonElement j : busJourneys(search, "EUR")) {
            JsonObject journey = j.getAsJsonObject();
            if (journey.get("partner-id").getAsInt() == held.get("partner").getAsInt()
                    && journey.getAsJsonObject("journey").get("departure").getAsString().endsWith("T" + held.get("at").getAsString() + ":00")) {
                JsonArray passengers = new JsonArray();
                for (JsonElement p : held.getAsJsonArray("passengers")) {
                    JsonObject passenger = p.getAsJsonObject().deepCopy();
                    passenger.addProperty("journey-id", journey.get("id").getAsInt());
                    passengers.add(passenger);
                }
                JsonObject purchase = new JsonObject();
                purchase.add("passengers", passengers);
                return busOrder(code, purchase, paid);
            }
        }
        throw new IllegalStateException("travel-data.json: no journey of the data for the bus order " + code);
    }

    /** A flight ticket as bought on the flight of the data's airline, route and time of day. */
    private JsonObject heldFlightTicket(String code, JsonObject held, LocalDate day) {
        JsonObject from = byId(data.getAsJsonArray("airports"), held.get("origin").getAsInt());
        JsonObject to = byId(data.getAsJsonArray("airports"), held.get("destination").getAsInt());
        JsonArray travellers = new JsonArray();
        for (JsonElement p : held.getAsJsonArray("passengers")) {
            JsonObject traveller = new JsonObject();
            traveller.addProperty("type", text(p, "type"));
            traveller.addProperty("value", 1);
            travellers.add(traveller);
        }
        for (JsonElement j : flights(from, to, day, travellers, travellers.size(), "EUR")) {
            JsonObject journey = j.getAsJsonObject();
            JsonObject route = journey.getAsJsonArray("flights").get(0).getAsJsonObject().getAsJsonArray("segments").get(0)
                    .getAsJsonObject().getAsJsonObject("route");
            if (!journey.get("provider").getAsString().equals(held.get("airline").getAsString())
                    || !route.get("departure").getAsString().endsWith("T" + held.get("at").getAsString() + ":00")) {
                continue;
            }
            JsonArray tickets = new JsonArray();
            for (JsonElement p : held.getAsJsonArray("passengers")) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("pnr", held.get("pnr").getAsString());
                ticket.addProperty("state", "Ticketed");
                ticket.addProperty("position", tickets.size());
                ticket.add("passenger", p.getAsJsonObject().deepCopy());
                tickets.add(ticket);
            }
            return flightTicket(code, journey, tickets);
        }
        throw new IllegalStateException("travel-data.json: no flight of the data for the flight order " + code);
    }

    /** A hotel reservation of the data's hotel: the nights and guests priced as hotel/searchavailability prices them. */
    private JsonObject heldHotelReservation(String code, JsonObject held, LocalDate day, JsonObject member) {
        JsonObject hotel = byId(data.getAsJsonArray("hotels"), held.get("hotel").getAsInt());
        int nights = held.get("nights").getAsInt();
        int adults = held.get("adults").getAsInt();
        double price = inCurrency(hotel.get("nightly").getAsDouble() * nights * (1 + 0.5 * (adults - 1)), "EUR");
        int orderId = counter.getAndIncrement();
        JsonObject orderOf = new JsonObject();
        orderOf.addProperty("id", orderId);
        orderOf.addProperty("code", code);
        orderOf.addProperty("currency", "EUR");
        orderOf.addProperty("price", price);
        JsonObject reservation = new JsonObject();
        reservation.addProperty("reservationCode", code);
        reservation.addProperty("orderId", orderId);
        reservation.addProperty("hotelName", hotel.get("name").getAsString());
        reservation.addProperty("checkInDate", day.atTime(14, 0).format(TIME));
        reservation.addProperty("checkOutDate", day.plusDays(nights).atTime(12, 0).format(TIME));
        reservation.addProperty("checkInTime", "14:00");
        reservation.addProperty("checkOutTime", "12:00");
        reservation.addProperty("night", nights);
        reservation.addProperty("adultCount", String.valueOf(adults));
        reservation.addProperty("childCount", 0);
        reservation.addProperty("roomCount", "1");
        reservation.addProperty("roomName", "Double room");
        reservation.addProperty("originalRoomName", "Double room");
        reservation.addProperty("boardName", "Breakfast");
        reservation.addProperty("price", price);
        reservation.addProperty("accommodationAmount", price);
        reservation.addProperty("installmentDelta", 0.0);
        reservation.addProperty("bkgNumber", code);
        reservation.addProperty("operationCode", code);
        reservation.addProperty("isRefundable", refundable(day));
        reservation.addProperty("paymentType", "Card");
        reservation.addProperty("email", member.get("email").getAsString());
        reservation.addProperty("phone", text(member, "phone"));
        reservation.addProperty("state", "Booked");
        // the member leads the room's guests
        JsonObject leader = new JsonObject();
        String name = text(member, "full-name");
        leader.addProperty("firstName", name.contains(" ") ? name.substring(0, name.lastIndexOf(' ')) : name);
        leader.addProperty("lastName", name.contains(" ") ? name.substring(name.lastIndexOf(' ') + 1) : "");
        leader.addProperty("isLeader", true);
        JsonArray guests = new JsonArray();
        guests.add(leader);
        reservation.add("guests", guests);
        reservation.add("policies", cancellationPolicies(day, price, nights, "EUR"));
        JsonObject hotelOf = new JsonObject();
        hotelOf.addProperty("name", hotel.get("name").getAsString());
        hotelOf.addProperty("city", hotel.get("destination").getAsInt());
        hotelOf.add("address", hotelAddress(hotel));
        JsonObject model = new JsonObject();
        model.addProperty("title", hotel.get("name").getAsString());
        model.addProperty("price", price);
        model.addProperty("fakePrice", 0.0);
        model.addProperty("discount", 0.0);
        model.addProperty("refundableInfo", refundable(day) ? 1 : 0);
        model.add("hotel", hotelOf);
        model.add("order", orderOf);
        model.add("reservation", reservation);
        model.add("policies", reservation.get("policies"));
        model.add("displayNotes", new JsonArray());
        return model;
    }

    /** A car reservation of the data's car at its office, for the data's member. */
    private JsonObject heldCarReservation(String code, JsonObject held, LocalDate day, JsonObject member) {
        JsonObject car = byId(data.getAsJsonArray("cars"), held.get("car").getAsInt());
        JsonObject office = byId(data.getAsJsonArray("carOffices"), car.get("office").getAsInt());
        JsonObject driver = new JsonObject();
        driver.addProperty("fullName", text(member, "full-name"));
        driver.addProperty("email", member.get("email").getAsString());
        driver.addProperty("phone", text(member, "phone"));
        driver.addProperty("govId", text(held, "govId"));
        LocalDateTime pickup = LocalDateTime.of(day, LocalTime.parse(held.get("at").getAsString()));
        return carReservation(code, car, office, office, pickup, pickup.plusDays(held.get("days").getAsInt()), driver, "EUR");
    }

    /** A car reservation priced as rentacar/searchvehicles prices it: the car, its offices and dates, the driver (the government id masked). */
    private JsonObject carReservation(String code, JsonObject car, JsonObject office, JsonObject returnOffice, LocalDateTime pickup,
            LocalDateTime returnAt, JsonObject driver, String currency) {
        int days = (int) Math.max(1, ChronoUnit.DAYS.between(pickup.toLocalDate(), returnAt.toLocalDate()));
        String govId = text(driver, "govId");
        if (govId.length() > 4) {
            driver.addProperty("maskedGovId", govId.substring(0, 2) + "*".repeat(govId.length() - 4) + govId.substring(govId.length() - 2));
        }
        double daily = inCurrency(car.get("daily").getAsDouble(), currency);
        double price = Math.round(daily * days * 100) / 100.0;
        JsonObject details = new JsonObject();
        details.addProperty("pickupLocationId", office.get("id").getAsInt());
        details.addProperty("pickupLocationName", office.get("name").getAsString());
        details.addProperty("returnLocationId", returnOffice.get("id").getAsInt());
        details.addProperty("returnLocationName", returnOffice.get("name").getAsString());
        details.addProperty("pickupDate", pickup.format(TIME));
        details.addProperty("returnDate", returnAt.format(TIME));
        details.addProperty("rentalDayCount", days);
        String name = car.get("name").getAsString();
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("id", car.get("id").getAsInt());
        vehicle.addProperty("modelName", name.substring(name.indexOf(' ') + 1));
        vehicle.addProperty("brandName", name.substring(0, name.indexOf(' ')));
        for (String[] feature : new String[][] {{"category", "class"}, {"fuel", "fuel"}, {"transmission", "gear"}}) {
            JsonObject value = new JsonObject();
            value.addProperty("value", car.get(feature[1]).getAsString());
            vehicle.add(feature[0], value);
        }
        JsonObject vendor = new JsonObject();
        vendor.addProperty("id", office.get("id").getAsInt());
        vendor.addProperty("name", office.get("name").getAsString());
        // the office's address, phone and e-mail (the "Rental company" section)
        JsonObject address = new JsonObject();
        address.add("shortAddress", office.get("address"));
        address.add("phone", office.get("phone"));
        address.add("email", office.get("email"));
        vendor.add("vendorAddress", address);
        int orderId = counter.getAndIncrement();
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.addProperty("vehicle-id", car.get("id").getAsInt());
        order.addProperty("vendor-id", office.get("id").getAsInt());
        order.addProperty("price", price);
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", counter.getAndIncrement());
        reservation.addProperty("orderId", orderId);
        reservation.addProperty("reservationCode", code);
        reservation.addProperty("vehicleId", car.get("id").getAsInt());
        reservation.addProperty("vendorId", office.get("id").getAsInt());
        reservation.addProperty("currency", currency);
        reservation.addProperty("dailyPrice", daily);
        reservation.addProperty("price", price);
        reservation.addProperty("orderPrice", price);
        reservation.addProperty("paymentType", "Card");
        reservation.addProperty("creationTime", LocalDateTime.now().withNano(0).format(TIME));
        reservation.addProperty("state", "Booked");
        reservation.addProperty("reservationStatus", "Booked");
        reservation.add("details", details);
        reservation.add("vehicle", vehicle);
        reservation.add("vendor", vendor);
        reservation.add("driver", driver);
        reservation.add("order", order);
        return reservation;
    }

    /** The after-sale paths; null for any other path. */
    private JsonElement afterSale(String path, JsonElement asked, RecordedRequest request) {
        switch (path) {
            // the signed-in user's orders
            case "membership/getflighttickets":
                return ordersOf(request, "flight-ticket");
            case "hotel/gethotelreservationswithdetailbyuser":
                return ordersOf(request, "hotel-reservation");
            case "membership/rentacarreservationswithbyuser":
                return ordersOf(request, "car-reservation");
            // a guest's search: the order's code (or a ticket's PNR) with the order's e-mail address or phone
            case "payment/getflightticketpurchase":
                return found(asked, "pnr", "flight-ticket", "No flight ticket has this PNR and e-mail address.", request);
            case "hotel/searchhotelreservationdetail":
                return found(asked, "reservation-code", "hotel-reservation", "No reservation has this number and e-mail address.", request);
            case "rentacar/getreservation":
                return found(asked, "reservation-code", "car-reservation", "No reservation has this number and e-mail address.", request);
            // bus: a passenger's ticket, or the whole order
            case "payment/cancelbusticket":
                return cancelBusTicket(asked);
            case "payment/getbusordercancellationconditions":
                return busOrderCancellation(orderOf(text(asked, "order-code"), "bus-order"));
            case "payment/cancelbusorder": {
                JsonObject order = orderOf(text(asked, "order-code"), "bus-order");
                JsonObject conditions = busOrderCancellation(order);
                if (!conditions.get("is-cancel-allowed").getAsBoolean()) {
                    throw new Refusal(conditions.get("message").getAsString());
                }
                for (JsonElement ticket : order.getAsJsonObject("bus-order").getAsJsonArray("tickets")) {
                    cancelled(ticket.getAsJsonObject());
                }
                orderEnded(order.getAsJsonObject("bus-order"));
                JsonObject done = new JsonObject();
                done.addProperty("status", "Success");
                return done;
            }
            // flight: the refund, then the cancellation
            case "flight/getflightticketrefundamount":
                return flightRefund(flightOrder(asked));
            case "flight/cancelflightticket": {
                JsonObject ticket = flightOrder(asked);
                flightRefund(ticket);
                for (JsonElement each : ticket.getAsJsonArray("tickets")) {
                    each.getAsJsonObject().addProperty("state", "Cancelled");
                }
                ticket.addProperty("is-online-cancellation-availability", false);
                return new JsonObject();
            }
            // an open ticket: the ticket is cancelled and the amount asked kept as credit (cancel-status 1), up to its coupon amount
            case "flight/openflightticket": {
                JsonObject ticket = flightOrder(asked);
                JsonObject refund = flightRefund(ticket);
                JsonObject opened = new JsonObject();
                if (number(asked, "amount") <= 0 || number(asked, "amount") > refund.get("coupon-amount").getAsDouble()) {
                    opened.addProperty("cancel-status", 0);
                    opened.addProperty("message", String.format(Locale.ROOT, "An open ticket keeps at most %.2f.", refund.get("coupon-amount").getAsDouble()));
                    return opened;
                }
                for (JsonElement each : ticket.getAsJsonArray("tickets")) {
                    each.getAsJsonObject().addProperty("state", "Cancelled");
                }
                ticket.addProperty("is-online-cancellation-availability", false);
                ticket.addProperty("open-ticket-amount", number(asked, "amount"));
                opened.addProperty("cancel-status", 1);
                opened.addProperty("message", String.format(Locale.ROOT, "Your ticket is open: %.2f is kept for a later flight.", number(asked, "amount")));
                return opened;
            }
            // hotel: the reasons, the penalty (the stay's, whatever the reason), the cancellation by a reason of the data
            case "hotel/getcancellationreasons":
                return data.get("hotelCancellationReasons");
            case "hotel/getcancellationpenaltyinfo": {
                JsonObject reservation = priced(hotelReservation(asked), request.getHeader("currency"));
                JsonObject penalty = new JsonObject();
                penalty.addProperty("success", true);
                penalty.addProperty("message", hotelPenalty(reservation) == 0 ? "You can cancel this reservation free of charge."
                        : String.format(Locale.ROOT, "Cancelling now costs one night: %.2f %s.", hotelPenalty(reservation), text(reservation.get("order"), "currency")));
                return penalty;
            }
            case "hotel/cancelreservationbyreason": {
                JsonObject reservation = hotelReservation(asked);
                if (byId(data.getAsJsonArray("hotelCancellationReasons"), (int) number(asked, "reason-id")) == null) {
                    throw new Refusal("A reason is needed.");
                }
                reservation.getAsJsonObject("reservation").addProperty("state", "BookingCancelled");
                JsonObject done = new JsonObject();
                done.addProperty("message", "Your reservation " + text(reservation.get("order"), "code") + " is cancelled.");
                return done;
            }
            // car: the reasons, the cancellation
            case "rentacar/cancellationreasons":
                return data.get("carCancellationReasons");
            case "rentacar/cancelreservation": {
                JsonObject reservation = null;
                for (JsonObject order : orders.values()) {
                    if (order.has("car-reservation") && number(order.get("car-reservation"), "id") == number(asked, "id")) {
                        reservation = order.getAsJsonObject("car-reservation");
                    }
                }
                if (reservation == null || byId(data.getAsJsonArray("carCancellationReasons"), (int) number(asked, "reasonId")) == null) {
                    throw new Refusal("A reservation and a reason are needed.");
                }
                if (!"Booked".equals(text(reservation, "state"))
                        || LocalDateTime.parse(text(reservation.get("details"), "pickupDate"), TIME).isBefore(LocalDateTime.now())) {
                    throw new Refusal("This reservation can no longer be cancelled.");
                }
                reservation.addProperty("state", "BookingCancelled");
                reservation.addProperty("reservationStatus", "BookingCancelled");
                return new JsonPrimitive(true);
            }
            // the bus companies, and the terminals (sales offices) of one
            case "partner/getpartners": {
                JsonArray list = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("partners")) {
                    JsonObject partner = new JsonObject();
                    partner.addProperty("id", p.getAsJsonObject().get("id").getAsInt());
                    partner.addProperty("name", p.getAsJsonObject().get("name").getAsString());
                    partner.addProperty("cancellation-offset-in-hours", p.getAsJsonObject().get("cancellationOffsetInHours").getAsInt());
                    partner.addProperty("has-partial-refund", false);
                    list.add(partner);
                }
                // the data's companies are all bus companies (product type 1, the only type the app asks for)
                return list;
            }
            case "partner/getpartnerterminals": {
                JsonObject partner = byId(data.getAsJsonArray("partners"), asked.isJsonPrimitive() ? asked.getAsInt() : -1);
                if (partner == null) {
                    throw new Refusal("No such bus company.");
                }
                return partner.get("terminals");
            }
            default:
                return null;
        }
    }

    /** The user's orders of a kind, as they stand now (past or not). */
    private JsonArray ordersOf(RecordedRequest request, String kind) {
        String email = accountOf(request);
        JsonArray list = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (order.has(kind) && email.equals(text(order, "user"))) {
                list.add(priced(now(order.getAsJsonObject(kind)), request.getHeader("currency")));
            }
        }
        return list;
    }

    /** An order looked up by its code (or a flight ticket's PNR) and its e-mail address or phone, as the guest's search asks. */
    private JsonObject found(JsonElement asked, String codeKey, String kind, String notFound, RecordedRequest request) {
        String code = text(asked, codeKey);
        String email = text(asked, "email");
        String phone = text(asked, "phone");
        for (JsonObject order : orders.values()) {
            if (!order.has(kind)) {
                continue;
            }
            boolean codeMatches = code.equalsIgnoreCase(order.getAsJsonObject("answer").get("order-code").getAsString());
            if (kind.equals("flight-ticket")) {
                for (JsonElement ticket : order.getAsJsonObject(kind).getAsJsonArray("tickets")) {
                    codeMatches |= code.equalsIgnoreCase(text(ticket, "pnr"));
                }
            }
            JsonObject member = users.get(text(order, "user"));
            String asPhone = phone.replaceAll("\\D", "");
            String memberPhone = member == null ? "" : text(member, "phone").replaceAll("\\D", "");
            boolean contactMatches = (!email.isEmpty() && email.equalsIgnoreCase(text(order, "email")))
                    || (asPhone.length() >= 7 && memberPhone.length() >= 7 && (asPhone.endsWith(memberPhone) || memberPhone.endsWith(asPhone)));
            if (!code.isEmpty() && codeMatches && contactMatches) {
                return priced(now(order.getAsJsonObject(kind)), request.getHeader("currency"));
            }
        }
        throw new Refusal(notFound);
    }

    /** Sets whether a hotel or car reservation is past from its dates, as of now. */
    private static JsonObject now(JsonObject kept) {
        if (kept.has("reservation")) {
            kept.addProperty("isPast", LocalDateTime.parse(text(kept.get("reservation"), "checkOutDate"), TIME).isBefore(LocalDateTime.now()));
        } else if (kept.has("details")) {
            kept.addProperty("isPast", LocalDateTime.parse(text(kept.get("details"), "returnDate"), TIME).isBefore(LocalDateTime.now()));
        }
        return kept;
    }

    /**
     * A hotel or car reservation in the session's currency (the data's EUR where the session's is none of the data's): a copy with
     * its prices at the data's rates when it was priced in another; a flight ticket as it is.
     */
    private JsonObject priced(JsonObject kept, String currency) {
        JsonObject order = kept.has("order") && kept.get("order").isJsonObject() ? kept.getAsJsonObject("order") : null;
        String from = kept.has("details") ? text(kept, "currency") : text(order, "currency");
        currency = currencyOf(currency);
        if (from.isEmpty() || from.equals(currency)) {
            return kept;
        }
        double rate = data.getAsJsonObject("ratesToEur").get(currency).getAsDouble() / data.getAsJsonObject("ratesToEur").get(from).getAsDouble();
        JsonObject copy = kept.deepCopy();
        java.util.List<JsonObject> priced = new java.util.ArrayList<>(java.util.Arrays.asList(copy, copy.getAsJsonObject("order")));
        if (copy.has("reservation")) {
            priced.add(copy.getAsJsonObject("reservation"));
            priced.add(copy.has("coupon") ? copy.getAsJsonObject("coupon") : new JsonObject());
            for (JsonElement policy : copy.getAsJsonArray("policies")) {
                priced.add(policy.getAsJsonObject().getAsJsonObject("price"));
            }
            for (JsonElement policy : copy.getAsJsonObject("reservation").getAsJsonArray("policies")) {
                priced.add(policy.getAsJsonObject().getAsJsonObject("price"));
            }
        }
        for (JsonObject prices : priced) {
            for (String key : new String[] {"price", "fakePrice", "discount", "accommodationAmount", "installmentDelta", "discountAmount", "amount",
                    "dailyPrice", "orderPrice"}) {
                if (prices.has(key)) {
                    prices.addProperty(key, Math.round(prices.get(key).getAsDouble() * rate * 100) / 100.0);
                }
            }
            if (prices.has("currency")) {
                prices.addProperty("currency", currency);
            }
        }
        return copy;
    }

    private JsonObject orderOf(String code, String kind) {
        JsonObject order = orders.get(code);
        if (order == null || !order.has(kind)) {
            throw new Refusal("No such order.");
        }
        return order;
    }

    /** A passenger's bus ticket cancelled, while the company's cancellation time before departure is not yet reached. */
    private JsonObject cancelBusTicket(JsonElement asked) {
        for (JsonObject order : orders.values()) {
            if (!order.has("bus-order")) {
                continue;
            }
            JsonObject busOrder = order.getAsJsonObject("bus-order");
            for (JsonElement t : busOrder.getAsJsonArray("tickets")) {
                JsonObject ticket = t.getAsJsonObject();
                if (number(ticket, "id") != number(asked, "passenger-id") || !text(ticket, "pnr-code").equalsIgnoreCase(text(asked, "pnr"))) {
                    continue;
                }
                JsonObject result = new JsonObject();
                if (!ticket.get("cancel-ticket-available").getAsBoolean() || tooLateToCancel(busOrder)) {
                    result.addProperty("status", "Fail");
                    result.addProperty("message", "This ticket can no longer be cancelled.");
                    return result;
                }
                cancelled(ticket);
                orderEnded(busOrder);
                result.addProperty("status", "Success");
                result.addProperty("message", "Your ticket " + text(ticket, "pnr-code") + " is cancelled; "
                        + String.format(Locale.ROOT, "%.2f %s", ticket.get("final-price").getAsDouble(), text(ticket, "currency")) + " will be refunded.");
                return result;
            }
        }
        throw new Refusal("No ticket has this PNR.");
    }

    /** What cancelling a whole bus order refunds: its active tickets' price, less 10% once within a day of departure. */
    private JsonObject busOrderCancellation(JsonObject order) {
        JsonObject busOrder = order.getAsJsonObject("bus-order");
        double total = 0;
        for (JsonElement ticket : busOrder.getAsJsonArray("tickets")) {
            if (!ticket.getAsJsonObject().get("is-cancelled").getAsBoolean()) {
                total += ticket.getAsJsonObject().get("final-price").getAsDouble();
            }
        }
        boolean allowed = busOrder.get("is-order-cancellable").getAsBoolean() && !tooLateToCancel(busOrder) && total > 0;
        double penalty = LocalDateTime.parse(text(busOrder, "departure"), TIME).isBefore(LocalDateTime.now().plusDays(1))
                ? Math.round(total * 10) / 100.0 : 0;
        JsonObject conditions = new JsonObject();
        conditions.addProperty("is-cancel-allowed", allowed);
        conditions.addProperty("cancellation-pnr", text(busOrder, "order-code"));
        conditions.addProperty("title", text(busOrder, "origin") + " - " + text(busOrder, "destination"));
        conditions.addProperty("message", allowed ? "The order can be cancelled." : "This order can no longer be cancelled.");
        conditions.addProperty("price-total", total);
        conditions.addProperty("penalty-total", penalty);
        conditions.addProperty("refund-total", Math.round((total - penalty) * 100) / 100.0);
        conditions.addProperty("is-saved", false);
        return conditions;
    }

    /** Whether the company's cancellation time before departure (its cancellationOffsetInHours) has been reached. */
    private boolean tooLateToCancel(JsonObject busOrder) {
        JsonObject partner = byId(data.getAsJsonArray("partners"), busOrder.getAsJsonObject("partner").get("id").getAsInt());
        long hours = partner == null ? 0 : partner.get("cancellationOffsetInHours").getAsLong();
        return LocalDateTime.parse(text(busOrder, "departure"), TIME).minusHours(hours).isBefore(LocalDateTime.now());
    }

    private static void cancelled(JsonObject ticket) {
        ticket.addProperty("is-cancelled", true);
        ticket.addProperty("state", "Cancelled");
        ticket.addProperty("cancel-ticket-available", false);
        ticket.addProperty("is-ticket-active", false);
        ticket.addProperty("info-text", "This ticket is cancelled.");
    }

    /** An order whose tickets are all cancelled is no longer active nor cancellable. */
    private static void orderEnded(JsonObject busOrder) {
        boolean allCancelled = true;
        for (JsonElement ticket : busOrder.getAsJsonArray("tickets")) {
            allCancelled &= ticket.getAsJsonObject().get("is-cancelled").getAsBoolean();
        }
        if (allCancelled) {
            busOrder.addProperty("is-ticket-active", false);
            busOrder.addProperty("is-order-cancellable", false);
        }
    }

    /** The flight ticket of the request's order id (and PNR, when given). */
    private JsonObject flightOrder(JsonElement asked) {
        for (JsonObject order : orders.values()) {
            if (order.has("flight-ticket") && number(order.get("flight-ticket"), "order-id") == number(asked, "order-id")) {
                JsonObject ticket = order.getAsJsonObject("flight-ticket");
                String pnr = text(asked, "pnr");
                if (pnr.isEmpty() || pnr.equalsIgnoreCase(text(ticket.getAsJsonArray("tickets").get(0), "pnr"))) {
                    return ticket;
                }
            }
        }
        throw new Refusal("No flight ticket has this order and PNR.");
    }

    /** What cancelling a flight ticket refunds: the price less 30% within three days of departure, 10% before. */
    private JsonObject flightRefund(JsonObject ticket) {
        if (!ticket.get("is-online-cancellation-availability").getAsBoolean()) {
            throw new Refusal("This ticket can no longer be cancelled online.");
        }
        String departure = ticket.getAsJsonObject("journey").getAsJsonArray("flights").get(0).getAsJsonObject().getAsJsonArray("segments")
                .get(0).getAsJsonObject().getAsJsonObject("route").get("departure").getAsString();
        LocalDateTime at = LocalDateTime.parse(departure, TIME);
        if (at.isBefore(LocalDateTime.now())) {
            throw new Refusal("This flight has departed.");
        }
        double price = ticket.get("final-price").getAsDouble();
        double penalty = Math.round(price * (at.isBefore(LocalDateTime.now().plusDays(3)) ? 30 : 10)) / 100.0;
        StringBuilder names = new StringBuilder();
        for (JsonElement each : ticket.getAsJsonArray("tickets")) {
            names.append(names.length() == 0 ? "" : ", ").append(text(each.getAsJsonObject().get("passenger"), "first-name"))
                    .append(' ').append(text(each.getAsJsonObject().get("passenger"), "last-name"));
        }
        JsonObject refund = new JsonObject();
        refund.addProperty("price-total", price);
        refund.addProperty("penalty-total", penalty);
        refund.addProperty("refund-total", Math.round((price - penalty) * 100) / 100.0);
        refund.addProperty("is-full-refund", penalty == 0);
        refund.addProperty("cancelled-with-insurance", false);
        refund.addProperty("has-installment", false);
        // opened instead (Flight/OpenFlightTicket), the ticket's whole price is kept as a coupon
        refund.addProperty("coupon-amount", price);
        refund.addProperty("passengers", names.toString());
        return refund;
    }

    /** The hotel reservation of the request's order id, still booked and not begun. */
    private JsonObject hotelReservation(JsonElement asked) {
        for (JsonObject order : orders.values()) {
            if (order.has("hotel-reservation") && number(order.getAsJsonObject("hotel-reservation").get("order"), "id") == number(asked, "order-id")) {
                JsonObject reservation = now(order.getAsJsonObject("hotel-reservation"));
                if (!"Booked".equals(text(reservation.get("reservation"), "state"))
                        || LocalDateTime.parse(text(reservation.get("reservation"), "checkInDate"), TIME).isBefore(LocalDateTime.now())) {
                    throw new Refusal("This reservation can no longer be cancelled.");
                }
                return reservation;
            }
        }
        throw new Refusal("No such reservation.");
    }

    /** Cancelling within the data's free-cancellation days of check-in costs the first night. */
    private double hotelPenalty(JsonObject reservation) {
        JsonObject kept = reservation.getAsJsonObject("reservation");
        return LocalDateTime.parse(text(kept, "checkInDate"), TIME).isBefore(LocalDateTime.now().plusDays(data.get("hotelFreeCancellationDays").getAsInt()))
                ? Math.round(kept.get("price").getAsDouble() / kept.get("night").getAsInt() * 100) / 100.0 : 0;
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
        int orderId = counter.getAndIncrement();
        partner.addProperty("has-partial-refund", false);
        partner.addProperty("cancellation-offset-in-hours", byId(data.getAsJsonArray("partners"), found.get("partner-id").getAsInt())
                .get("cancellationOffsetInHours").getAsInt());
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
            ticket.addProperty("order-code", code);
            ticket.addProperty("order-id", orderId);
            ticket.addProperty("journey-id", found.get("id").getAsInt());
            ticket.addProperty("partner-id", found.get("partner-id").getAsInt());
            ticket.addProperty("price-total", journey.get("internet-price").getAsDouble());
            ticket.addProperty("refundable-amount", journey.get("internet-price").getAsDouble());
            ticket.addProperty("penalty-total", 0.0);
            ticket.addProperty("is-cancelled", false);
            ticket.addProperty("is-ticket-active", paid);
            ticket.addProperty("has-upsell", false);
            ticket.addProperty("change-ticket-available", false);
            ticket.addProperty("open-ticket-available", false);
            ticket.addProperty("info-text", "");
            ticket.add("bus-ticket-management-menu-item-list", new JsonArray());
            tickets.add(ticket);
            total += journey.get("internet-price").getAsDouble();
            email = email.isEmpty() ? text(passenger, "email") : email;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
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
        order.addProperty("is-eticket-feature", false);
        // the order's cancellation is quoted when asked (payment/GetBusOrderCancellationConditions)
        order.addProperty("has-dynamic-cancellation", true);
        order.addProperty("is-past", LocalDateTime.parse(journey.get("departure").getAsString(), TIME).isBefore(LocalDateTime.now()));
        order.add("partner", partner);
        order.add("tickets", tickets);
        return order;
    }

    // ---- Hotel detail and checkout: the hotel's product info and comments, the offers of its rooms for the stay
    // and rooms asked, the offer at checkout, the booking begun, the checkout saved, the installments and the purchase; a
    // paid booking is kept as the orders are (purchasestatus, hotel/getbookingdetail, the user's hotel reservations).

    /** The availability searches by search id (their stay and rooms), the offers of hotel/GetOffersV2 by offer id. */
    private final Map<String, JsonObject> hotelSearches = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> hotelOffers = new ConcurrentHashMap<>();
    /** The bookings begun (hotel/begintransanction) by their code, and the checkouts saved by activity id. */
    private final Map<String, JsonObject> hotelBookings = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> hotelCheckouts = new ConcurrentHashMap<>();
    /** The code of the booking each device began last (its device-id header). */
    private final Map<String, String> begunOn = new ConcurrentHashMap<>();
    /** The favourite lists of hotels of each user (by e-mail; a guest's by "device:" and the device id). */
    private final Map<String, JsonArray> favourites = new ConcurrentHashMap<>();

    /** The answer of a hotel detail or checkout path, or null for a path of another job. */
    private JsonElement hotelAnswer(String path, JsonElement asked, String currency, RecordedRequest request) {
        switch (path) {
            case "hotel/getproductinfo":
                return productInfo(hotelOf(text(asked, "product")));
            case "hotel/getcomments":
                return hotelComments(hotelOf(text(asked, "hotelId")));
            case "hotel/getoffersv2":
                return roomOffers(asked, currency);
            case "hotel/getcurrentofferforcheckout": {
                JsonObject current = new JsonObject();
                current.add("offer", offerAsked(asked).get("offer"));
                return current;
            }
            case "hotel/begintransanction": {
                JsonObject offer = offerAsked(asked);
                String code = "HTL" + counter.getAndIncrement();
                JsonObject booking = new JsonObject();
                booking.addProperty("code", code);
                booking.add("offer", offer);
                hotelBookings.put(code, booking);
                begunOn.put(String.valueOf(request.getHeader("device-id")), code);
                JsonObject begun = new JsonObject();
                begun.addProperty("beginTransactionCode", code);
                begun.add("paymentOptions", new JsonObject());
                return begun;
            }
            case "hotel/getpaymentoptions": {
                // the options of the hotel of the booking the device began last, as a bus partner's (the data's, else the card)
                JsonObject booking = hotelBookings.get(begunOn.getOrDefault(String.valueOf(request.getHeader("device-id")), ""));
                JsonObject hotel = booking == null ? null : hotelOf(text(booking.get("offer"), "hotel"));
                return hotel != null && hotel.has("paymentOptions") ? hotel.get("paymentOptions") : data.get("hotelPaymentOptions");
            }
            case "hotel/savecheckoutactivity":
                return saveHotelCheckout(asked);
            case "hotel/gethotelinstallmentoptions":
                return hotelInstallments(asked);
            // the result list's quick filters and the filter sheet's popular filters
            case "hotel/getsearchresultquickfilters":
                return hotelFilters(data.getAsJsonArray("hotelQuickFilters"), "quickFilterId");
            case "hotel/getsearchresultpopularfilters":
                return hotelFilters(data.getAsJsonArray("hotelPopularFilters"), "popularFilterId");
            // the favourite lists of hotels, each user's (a guest's by device)
            case "membership/syncuserfavoriteproducts": {
                JsonArray lists = favouriteLists(request);
                for (JsonElement sent : asked.isJsonArray() ? asked.getAsJsonArray() : new JsonArray()) {
                    keepFavouriteList(lists, sent);
                }
                JsonArray shown = new JsonArray();
                for (JsonElement list : lists) {
                    shown.add(favouriteList(list.getAsJsonObject()));
                }
                return shown;
            }
            case "membership/addorupdateuserfavoritelist":
                return favouriteList(keepFavouriteList(favouriteLists(request), asked));
            case "membership/deleteuserfavoritelist":
                return new JsonPrimitive(asked.isJsonPrimitive() && dropWhere(favouriteLists(request), "id", asked.getAsDouble()));
            case "membership/getuserfavoritelistbycode":
                for (JsonArray lists : favourites.values()) {
                    for (JsonElement list : lists) {
                        if (asked.isJsonPrimitive() && text(list, "code").equals(asked.getAsString())) {
                            return favouriteList(list.getAsJsonObject());
                        }
                    }
                }
                throw new Refusal("No favourite list has this code.");
            // the checkout's coupon (kept with the booking begun, paid with it) and its sales contract
            case "hotel/applycoupontohotelreservationcoupondraft":
                return applyHotelCoupon(asked);
            case "hotel/salescontract":
                return hotelSalesContract(asked);
            // a reservation's invoice (its order code): the data's invoice address of that code, the reservation's number
            case "accountingprovider/gethotelinvoice": {
                JsonObject reservation = orderOf(text(asked, "orderCode"), "hotel-reservation").getAsJsonObject("hotel-reservation");
                JsonObject invoice = new JsonObject();
                invoice.addProperty("link", data.get("hotelInvoiceUrl").getAsString().replace("{orderCode}", text(asked, "orderCode")));
                invoice.addProperty("bgk_number", text(reservation.get("reservation"), "bkgNumber"));
                invoice.addProperty("state", "Ready");
                return invoice;
            }
            case "hotel/getbookingdetail": {
                JsonObject order = orders.get(text(asked, "bkgNumber"));
                if (order == null || !order.has("hotel-reservation")) {
                    throw new Refusal("No reservation has this number.");
                }
                // the booking's order answers what was paid for it: the reservation's price (the coupon taken off) and the
                // installments' fee; the kept order's price stays the stay's (the reservation lists take the coupon off it),
                // and the booking's total answers the stay's price, before the coupon that the result shows taken off it
                JsonObject detail = priced(now(order.getAsJsonObject("hotel-reservation")), currency).deepCopy();
                double stay = number(detail.get("order"), "price");
                detail.getAsJsonObject("order").addProperty("price",
                        Math.round((number(detail, "price") + number(detail.get("reservation"), "installmentDelta")) * 100) / 100.0);
                detail.addProperty("price", stay);
                return detail;
            }
            default:
                return null;
        }
    }

    private JsonObject hotelOf(String id) {
        for (JsonElement hotel : data.getAsJsonArray("hotels")) {
            if (hotel.getAsJsonObject().get("id").getAsString().equals(id)) {
                return hotel.getAsJsonObject();
            }
        }
        throw new Refusal("No such hotel.");
    }

    private JsonObject destinationOf(JsonObject hotel) {
        for (JsonElement place : data.getAsJsonArray("hotelDestinations")) {
            if (text(place, "id").equals(hotel.get("destination").getAsString())) {
                return place.getAsJsonObject();
            }
        }
        throw new IllegalStateException("travel-data.json: a hotel of no destination: " + hotel.get("id"));
    }

    private static JsonArray list(JsonElement object, String key) {
        JsonElement value = object != null && object.isJsonObject() ? object.getAsJsonObject().get(key) : null;
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The rooms of a request ({adult, child: ages}): its multipleRoomParams or roomParams, at least one adult each. */
    private static JsonArray roomsAsked(JsonElement asked) {
        JsonArray rooms = list(asked, "multipleRoomParams").size() > 0 ? list(asked, "multipleRoomParams") : list(asked, "roomParams");
        if (rooms.size() == 0 && asked.isJsonObject() && asked.getAsJsonObject().get("roomParams") != null
                && asked.getAsJsonObject().get("roomParams").isJsonObject()) {
            rooms.add(asked.getAsJsonObject().get("roomParams"));
        }
        JsonArray checked = new JsonArray();
        for (JsonElement room : rooms) {
            JsonObject one = new JsonObject();
            one.addProperty("adult", (int) number(room, "adult"));
            one.add("child", list(room, "child"));
            if (one.get("adult").getAsInt() < 1) {
                throw new Refusal("Each room needs an adult.");
            }
            checked.add(one);
        }
        if (checked.size() == 0) {
            throw new Refusal("At least one room is needed.");
        }
        return checked;
    }

    private static int guests(JsonArray rooms) {
        int guests = 0;
        for (JsonElement room : rooms) {
            guests += room.getAsJsonObject().get("adult").getAsInt() + room.getAsJsonObject().getAsJsonArray("child").size();
        }
        return guests;
    }

    /** The stay's price in EUR in a room type (with a board, or none): each room's occupancy of nights, the board per guest and night. */
    private static double stay(JsonObject hotel, JsonObject roomType, JsonObject board, int nights, JsonArray rooms) {
        double occupancy = 0;
        for (JsonElement room : rooms) {
            occupancy += 1 + 0.5 * (room.getAsJsonObject().get("adult").getAsInt() - 1) + 0.25 * room.getAsJsonObject().getAsJsonArray("child").size();
        }
        double supplement = board == null ? 0 : board.get("supplement").getAsDouble();
        return hotel.get("nightly").getAsDouble() * roomType.get("factor").getAsDouble() * occupancy * nights + supplement * guests(rooms) * nights;
    }

    /** Whether a stay from this day is refundable now: check-in is more than the data's free-cancellation days away. */
    private boolean refundable(LocalDate checkIn) {
        return LocalDate.now().plusDays(data.get("hotelFreeCancellationDays").getAsInt()).isBefore(checkIn);
    }

    /** A stay's cancellation policies: while refundable, free until the free-cancellation days before check-in, then the first night. */
    private JsonArray cancellationPolicies(LocalDate checkIn, double amount, int nights, String currency) {
        JsonArray policies = new JsonArray();
        if (refundable(checkIn)) {
            JsonObject firstNight = new JsonObject();
            firstNight.addProperty("amount", Math.round(amount / nights * 100) / 100.0);
            firstNight.addProperty("currency", currency);
            JsonObject policy = new JsonObject();
            policy.addProperty("dueDate", checkIn.minusDays(data.get("hotelFreeCancellationDays").getAsInt()).atTime(23, 59).format(TIME));
            policy.add("price", firstNight);
            policies.add(policy);
        }
        return policies;
    }

    /** The hotel's facts as hotel/getproductinfo answers them: address, city, description, stars, facilities, city-centre distance. */
    private JsonObject productInfo(JsonObject hotel) {
        JsonObject place = destinationOf(hotel);
        JsonObject address = new JsonObject();
        address.add("addressLines", hotel.get("address"));
        address.addProperty("street", hotel.getAsJsonArray("address").get(0).getAsString());
        JsonObject city = new JsonObject();
        city.addProperty("id", place.get("id").getAsString());
        city.addProperty("name", place.get("name").getAsString());
        JsonObject description = new JsonObject();
        description.addProperty("text", hotel.get("description").getAsString());
        JsonArray facilities = new JsonArray();
        for (JsonElement name : hotel.getAsJsonArray("facilities")) {
            JsonObject facility = new JsonObject();
            facility.addProperty("id", facilities.size() + 1);
            facility.addProperty("name", name.getAsString());
            facility.addProperty("icon", "");
            facility.addProperty("isPriced", false);
            facilities.add(facility);
        }
        JsonObject type = new JsonObject();
        type.addProperty("name", "Hotel");
        type.add("popularFacilities", facilities);
        JsonObject category = new JsonObject();
        category.addProperty("name", "Facilities");
        category.addProperty("icon", "");
        category.add("facilities", facilities);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject season = new JsonObject();
        season.add("hotelFacilityCategories", categories);
        for (String none : new String[] {"categorisedMediaFile", "themes", "textCategories"}) {
            season.add(none, new JsonArray());
        }
        // the hotel's photos in the data (the addresses of its images), as the detail's slider shows them
        JsonArray media = new JsonArray();
        for (JsonElement photo : hotel.has("photos") ? hotel.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject file = new JsonObject();
            file.addProperty("url", photo.getAsString());
            file.addProperty("urlFull", photo.getAsString());
            media.add(file);
        }
        season.add("mediaFiles", media);
        JsonArray seasons = new JsonArray();
        seasons.add(season);
        JsonObject info = new JsonObject();
        info.addProperty("id", hotel.get("id").getAsInt());
        info.addProperty("name", hotel.get("name").getAsString());
        info.addProperty("stars", hotel.get("stars").getAsDouble());
        info.addProperty("rating", hotel.get("stars").getAsString());
        info.addProperty("documentNumber", hotel.get("documentNumber").getAsString());
        info.add("address", address);
        info.add("city", city);
        info.add("description", description);
        info.add("geoBasedLocations", new JsonArray());
        info.add("hotelType", type);
        info.add("nearestCityCenter", cityCentre(hotel));
        info.add("seasons", seasons);
        info.add("themes", new JsonArray());
        return info;
    }

    /** The hotel's distance to its city's centre (the data's cityCenterKm), as the search and the product info carry it. */
    private JsonObject cityCentre(JsonObject hotel) {
        double km = hotel.get("cityCenterKm").getAsDouble();
        JsonObject centre = new JsonObject();
        centre.addProperty("distanceKm", km);
        centre.addProperty("distanceM", String.valueOf(Math.round(km * 1000)));
        centre.addProperty("isCityCenter", km == 0);
        centre.addProperty("isShowCityCenterDistanceInfo", km > 0);
        centre.addProperty("isShowCityCenterPin", false);
        centre.addProperty("locationName", destinationOf(hotel).get("name").getAsString());
        return centre;
    }

    private static String scoreText(double score) {
        return score >= 9 ? "Excellent" : score >= 8 ? "Very good" : score >= 7 ? "Good" : "Fair";
    }

    /** The hotel's comments (newest first), their count and average score. */
    private static JsonObject hotelComments(JsonObject hotel) {
        JsonArray comments = new JsonArray();
        double total = 0;
        for (JsonElement c : hotel.getAsJsonArray("comments")) {
            JsonObject kept = c.getAsJsonObject();
            JsonObject user = new JsonObject();
            user.addProperty("name", kept.get("name").getAsString());
            user.addProperty("surname", kept.get("surname").getAsString());
            JsonObject content = new JsonObject();
            content.addProperty("positive", kept.get("positive").getAsBoolean());
            content.addProperty("content", kept.get("text").getAsString());
            JsonArray contents = new JsonArray();
            contents.add(content);
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.addProperty("provider", "cytavex");
            comment.addProperty("score", kept.get("score").getAsDouble());
            comment.addProperty("scoreText", scoreText(kept.get("score").getAsDouble()));
            comment.addProperty("scoreColor", "#2e7d32");
            comment.addProperty("isVerified", true);
            comment.addProperty("commentDate", kept.get("date").getAsString() + "T00:00:00");
            comment.add("user", user);
            comment.add("contents", contents);
            comments.add(comment);
            total += kept.get("score").getAsDouble();
        }
        double average = comments.size() == 0 ? 0 : Math.round(total / comments.size() * 10) / 10.0;
        JsonObject answer = new JsonObject();
        answer.addProperty("count", comments.size());
        answer.addProperty("averageScore", average);
        answer.addProperty("averageScoreText", comments.size() == 0 ? "" : scoreText(average));
        answer.addProperty("averageScoreColor", "#2e7d32");
        answer.add("commentGroups", new JsonArray());
        answer.add("reportReasons", new JsonArray());
        answer.add("comments", comments);
        return answer;
    }

    /**
     * The rooms of the hotel asked (hotel/GetOffersV2) for the stay and rooms asked, in a search this stand-in answered: each
     * room type with an offer per board, priced for the stay, with the guests of each room asked as its travellers.
     */
    private JsonObject roomOffers(JsonElement asked, String currency) {
        JsonObject hotel = hotelOf(text(asked, "productId"));
        JsonObject search = hotelSearches.get(text(asked, "searchId"));
        if (search == null) {
            throw new Refusal("This search has expired; please search again.");
        }
        String in = text(asked, "checkInDate").length() >= 10 ? text(asked, "checkInDate").substring(0, 10) : text(search, "checkInDate");
        String out = text(asked, "checkOutDate").length() >= 10 ? text(asked, "checkOutDate").substring(0, 10) : text(search, "checkOutDate");
        int nights = (int) ChronoUnit.DAYS.between(LocalDate.parse(in), LocalDate.parse(out));
        if (nights <= 0) {
            throw new Refusal("The check-out date must come after the check-in date.");
        }
        JsonArray rooms = list(asked, "roomParams").size() > 0 ? roomsAsked(asked) : search.getAsJsonArray("rooms");
        if (!data.getAsJsonObject("ratesToEur").has(currency)) {
            currency = "EUR";
        }
        LocalDate checkIn = LocalDate.parse(in);
        boolean refundable = refundable(checkIn);
        JsonArray roomList = new JsonArray();
        for (JsonElement t : hotel.getAsJsonArray("rooms")) {
            JsonObject roomType = t.getAsJsonObject();
            JsonArray travellers = travellers(rooms, roomType, checkIn);
            JsonArray offers = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("hotelBoards")) {
                JsonObject board = b.getAsJsonObject();
                double amount = inCurrency(stay(hotel, roomType, board, nights, rooms), currency);
                JsonObject price = new JsonObject();
                price.addProperty("amount", amount);
                price.addProperty("currency", currency);
                price.addProperty("fakeAmount", 0.0);
                JsonObject boardItem = new JsonObject();
                boardItem.addProperty("name", board.get("name").getAsString());
                boardItem.addProperty("boardCategoryId", board.get("categoryId").getAsInt());
                JsonArray policies = cancellationPolicies(checkIn, amount, nights, currency);
                JsonObject payment = new JsonObject();
                payment.addProperty("paymentType", 1);
                JsonArray payments = new JsonArray();
                payments.add(payment);
                JsonObject offer = new JsonObject();
                offer.addProperty("id", String.join("-", "O" + text(asked, "searchId"), hotel.get("id").getAsString(), roomType.get("id").getAsString(),
                        board.get("id").getAsString(), in, String.valueOf(nights), String.valueOf(guests(rooms))));
                offer.addProperty("availability", roomType.get("quota").getAsInt());
                offer.addProperty("quota", roomType.get("quota").getAsInt());
                offer.addProperty("expiresOn", LocalDateTime.now().plusHours(1).withNano(0).format(TIME));
                offer.addProperty("isAvailable", true);
                offer.addProperty("isRefundable", refundable);
                offer.addProperty("refundableInfo", refundable ? 1 : 0);
                offer.addProperty("dailyPrice", Math.round(amount / nights * 100) / 100.0);
                offer.addProperty("dailyRoomPrice", Math.round(amount / nights * 100) / 100.0);
                offer.addProperty("isSelectedByUser", false);
                offer.addProperty("isMinimum", offers.size() == 0);
                offer.add("boardItem", boardItem);
                offer.add("price", price);
                offer.add("cancellationPolicies", policies);
                offer.add("handicaps", new JsonArray());
                offer.add("paymentOptions", payments);
                offer.add("travellers", travellers);
                offer.add("additionalInfo", new JsonArray());
                offers.add(offer);
                // kept with what its checkout needs: the hotel, the room type, the stay and rooms
                JsonObject kept = new JsonObject();
                kept.add("offer", offer);
                kept.addProperty("searchId", text(asked, "searchId"));
                kept.addProperty("hotel", hotel.get("id").getAsString());
                kept.addProperty("roomName", roomType.get("name").getAsString());
                kept.addProperty("checkInDate", in);
                kept.addProperty("nights", nights);
                kept.add("rooms", rooms);
                hotelOffers.put(offer.get("id").getAsString(), kept);
            }
            JsonArray facilities = new JsonArray();
            for (JsonElement name : hotel.getAsJsonArray("facilities")) {
                JsonObject facility = new JsonObject();
                facility.addProperty("name", name.getAsString());
                facility.addProperty("icon", "");
                facilities.add(facility);
            }
            JsonObject room = new JsonObject();
            room.addProperty("roomId", roomType.get("id").getAsString());
            room.addProperty("name", roomType.get("name").getAsString());
            room.addProperty("originalName", roomType.get("name").getAsString());
            room.addProperty("displayName", roomType.get("name").getAsString());
            room.addProperty("roomSize", roomType.get("size").getAsInt());
            room.addProperty("roomSizeUnit", "m2");
            room.add("facilities", facilities);
            room.add("mediaFiles", new JsonArray());
            room.add("attributes", new JsonArray());
            room.add("attributesWithFacilities", new JsonArray());
            room.add("offers", offers);
            roomList.add(room);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("night", nights);
        answer.addProperty("isRefundable", refundable);
        answer.add("notes", hotel.get("notes"));
        answer.add("rooms", roomList);
        return answer;
    }

    /** The guests of the rooms asked in a room type: each room's adults, then its children (aged as asked at check-in). */
    private static JsonArray travellers(JsonArray rooms, JsonObject roomType, LocalDate checkIn) {
        JsonArray travellers = new JsonArray();
        int number = 0;
        for (JsonElement room : rooms) {
            number++;
            int adults = room.getAsJsonObject().get("adult").getAsInt();
            JsonArray ages = room.getAsJsonObject().getAsJsonArray("child");
            for (int i = 0; i < adults + ages.size(); i++) {
                boolean adult = i < adults;
                JsonObject traveller = new JsonObject();
                traveller.addProperty("type", adult ? 1 : 2);
                traveller.addProperty("passengerType", adult ? 1 : 2);
                traveller.addProperty("title", "Room " + number + ", " + (adult ? "adult " + (i + 1) : "child " + (i - adults + 1)));
                traveller.addProperty("roomNumber", String.valueOf(number));
                traveller.addProperty("roomName", roomType.get("name").getAsString());
                traveller.addProperty("originalRoomName", roomType.get("name").getAsString());
                if (!adult) {
                    int age = ages.get(i - adults).getAsInt();
                    traveller.addProperty("travellerAge", String.valueOf(age));
                    traveller.addProperty("birthDateFrom", checkIn.minusYears(age + 1).plusDays(1).atStartOfDay().format(TIME));
                }
                travellers.add(traveller);
            }
        }
        return travellers;
    }

    /** The offer a checkout request names (searchId, offerId, productId), as hotel/GetOffersV2 answered it. */
    private JsonObject offerAsked(JsonElement asked) {
        JsonObject kept = hotelOffers.get(text(asked, "offerId"));
        if (kept == null || !text(kept, "hotel").equals(text(asked, "productId")) || !text(kept, "searchId").equals(text(asked, "searchId"))) {
            throw new Refusal("This offer is no longer available; please search again.");
        }
        return kept;
    }

    /** A booking's checkout (hotel/savecheckoutactivity): each guest of the offer named, and a contact; answers the activity id. */
    private JsonPrimitive saveHotelCheckout(JsonElement asked) {
        JsonObject booking = hotelBookings.get(text(asked, "beginTransactionCode"));
        if (booking == null) {
            throw new Refusal("No booking has this code.");
        }
        JsonArray passengers = list(asked, "passengers");
        if (passengers.size() != booking.getAsJsonObject("offer").getAsJsonObject("offer").getAsJsonArray("travellers").size()) {
            throw new Refusal("Each guest of the rooms is needed.");
        }
        for (JsonElement passenger : passengers) {
            if (text(passenger, "first-name").isEmpty() || text(passenger, "last-name").isEmpty()) {
                throw new Refusal("Each guest's first and last name are needed.");
            }
        }
        if (text(asked, "contactEmail").isEmpty() || text(asked, "contactPhone").isEmpty()) {
            throw new Refusal("An e-mail address and a phone number are needed.");
        }
        String id = "ACT" + counter.getAndIncrement();
        JsonObject checkout = asked.getAsJsonObject().deepCopy();
        checkout.addProperty("activityId", id);
        hotelCheckouts.put(id, checkout);
        return new JsonPrimitive(id);
    }

    /** The installments of an amount (hotel/gethotelinstallmentoptions) for a card's first six digits, at the data's rates. */
    private JsonArray hotelInstallments(JsonElement asked) {
        double amount = number(asked, "amount");
        if (amount <= 0 || text(asked, "card-number").replaceAll("\\D", "").length() < 6) {
            throw new Refusal("The card's first six digits and an amount are needed.");
        }
        JsonArray options = new JsonArray();
        for (JsonElement i : data.getAsJsonArray("hotelInstallments")) {
            int count = i.getAsJsonObject().get("count").getAsInt();
            double rate = i.getAsJsonObject().get("ratePercent").getAsDouble();
            double total = Math.round(amount * (100 + rate)) / 100.0;
            JsonObject option = new JsonObject();
            option.addProperty("installment-count", count);
            option.addProperty("total-amount", total);
            option.addProperty("installment-amount", Math.round(total / count * 100) / 100.0);
            option.addProperty("first-amount", Math.round(total / count * 100) / 100.0);
            option.addProperty("installment-commission-rate", rate);
            option.addProperty("is-no-installment-fee", rate == 0);
            option.addProperty("is-visibility-total-price", true);
            option.addProperty("is-selected-installment", count == 1);
            option.addProperty("name", count == 1 ? "Single payment" : count + " installments");
            option.addProperty("terminal-id", 1);
            options.add(option);
        }
        return options;
    }

    /**
     * A hotel purchase (hotel/purchase) of a booking begun and its saved checkout, paid by a card; once paid, the reservation
     * with its guests and contact is kept for the result screen (hotel/getbookingdetail) and the user's reservations.
     */
    private void hotelPurchase(String code, JsonObject asked, JsonObject answer, JsonObject order) {
        JsonObject booking = hotelBookings.get(code);
        JsonObject checkout = hotelCheckouts.get(text(asked, "activityId"));
        if (booking == null || checkout == null || !code.equals(text(checkout, "beginTransactionCode"))) {
            throw new Refusal("The booking's checkout was not saved.");
        }
        JsonObject hotel = hotelOf(text(booking.get("offer"), "hotel"));
        boolean masterpass = "Masterpass".equals(text(asked.get("payment"), "type")) && hotel.has("paymentOptions")
                && hotel.get("paymentOptions").toString().contains("\"id\":1012");
        if (!masterpass && (text(asked.get("payment"), "number").replaceAll("\\D", "").length() < 12 || text(asked.get("payment"), "expiration").isEmpty())) {
            throw new Refusal("A card number and its expiry date are needed.");
        }
        // the installments the card pays in: one of the data's counts (a single payment when the body names none)
        JsonElement payment = asked.get("payment");
        int count = (int) Math.max(1, number(payment, "installmentCount") > 0 ? number(payment, "installmentCount") : number(asked, "installmentCount"));
        double rate = -1;
        for (JsonElement i : data.getAsJsonArray("hotelInstallments")) {
            rate = i.getAsJsonObject().get("count").getAsInt() == count ? i.getAsJsonObject().get("ratePercent").getAsDouble() : rate;
        }
        if (rate < 0) {
            throw new Refusal("The card offers no payment in " + count + " installments.");
        }
        order.addProperty("email", text(checkout, "contactEmail"));
        order.addProperty("installment-count", count);
        // the coupon applied to the booking (hotel/applycoupontohotelreservationcoupondraft) and named by the purchase (not taken off
        // on the checkout) is taken off; the installments' fee added
        JsonObject coupon = booking.has("coupon") && text(booking.get("coupon"), "couponCode").equalsIgnoreCase(text(asked, "couponCode"))
                ? booking.getAsJsonObject("coupon") : null;
        double due = number(booking.getAsJsonObject("offer").getAsJsonObject("offer").get("price"), "amount")
                - (coupon == null ? 0 : coupon.get("discountAmount").getAsDouble());
        if (masterpass) {
            // paid at the Masterpass terminal (1012): the purchase is answered with its step, for this amount
            order.addProperty("masterpass-amount", due);
        }
        if (answer.get("success").getAsBoolean()) {
            JsonObject reservation = paidHotelReservation(code, booking.getAsJsonObject("offer"), checkout);
            reservation.getAsJsonObject("reservation").addProperty("installmentDelta", Math.round(due * rate) / 100.0);
            // the reservation's price is what was paid (the result adds the installments' fee); the stay's own price stays the
            // booking's and the order's (the ticket takes the coupon off those)
            reservation.addProperty("price", Math.round(due * 100) / 100.0);
            if (coupon != null) {
                JsonObject used = new JsonObject();
                used.add("discountAmount", coupon.get("discountAmount"));
                used.addProperty("paymentType", "Card");
                reservation.add("coupon", used);
            }
            order.add("hotel-reservation", reservation);
        }
    }

    /** A paid booking as the result screen and the reservation lists read it: the hotel, the stay, the rooms, the guests. */
    private JsonObject paidHotelReservation(String code, JsonObject kept, JsonObject checkout) {
        JsonObject hotel = hotelOf(text(kept, "hotel"));
        JsonObject offer = kept.getAsJsonObject("offer");
        JsonObject price = offer.getAsJsonObject("price");
        LocalDate checkIn = LocalDate.parse(text(kept, "checkInDate"));
        int nights = kept.get("nights").getAsInt();
        JsonArray rooms = kept.getAsJsonArray("rooms");
        int adults = 0;
        int children = 0;
        for (JsonElement room : rooms) {
            adults += room.getAsJsonObject().get("adult").getAsInt();
            children += room.getAsJsonObject().getAsJsonArray("child").size();
        }
        JsonArray guests = new JsonArray();
        JsonArray travellers = offer.getAsJsonArray("travellers");
        JsonArray passengers = checkout.getAsJsonArray("passengers");
        for (int i = 0; i < passengers.size(); i++) {
            JsonObject guest = new JsonObject();
            guest.addProperty("firstName", text(passengers.get(i), "first-name"));
            guest.addProperty("lastName", text(passengers.get(i), "last-name"));
            // the first guest of each room is its leader
            guest.addProperty("isLeader", i == 0 || !text(travellers.get(i), "roomNumber").equals(text(travellers.get(i - 1), "roomNumber")));
            guests.add(guest);
        }
        int orderId = counter.getAndIncrement();
        JsonObject orderOf = new JsonObject();
        orderOf.addProperty("id", orderId);
        orderOf.addProperty("code", code);
        orderOf.addProperty("currency", price.get("currency").getAsString());
        orderOf.addProperty("price", price.get("amount").getAsDouble());
        JsonObject reservation = new JsonObject();
        reservation.addProperty("reservationCode", code);
        reservation.addProperty("bkgNumber", code);
        reservation.addProperty("operationCode", code);
        reservation.addProperty("orderId", orderId);
        reservation.addProperty("hotelName", hotel.get("name").getAsString());
        reservation.addProperty("checkInDate", checkIn.atTime(14, 0).format(TIME));
        reservation.addProperty("checkOutDate", checkIn.plusDays(nights).atTime(12, 0).format(TIME));
        reservation.addProperty("checkInTime", "14:00");
        reservation.addProperty("checkOutTime", "12:00");
        reservation.addProperty("night", nights);
        reservation.addProperty("adultCount", String.valueOf(adults));
        reservation.addProperty("childCount", children);
        reservation.addProperty("roomCount", String.valueOf(rooms.size()));
        reservation.addProperty("roomName", text(kept, "roomName"));
        reservation.addProperty("originalRoomName", text(kept, "roomName"));
        reservation.addProperty("boardName", text(offer.get("boardItem"), "name"));
        reservation.addProperty("price", price.get("amount").getAsDouble());
        reservation.addProperty("accommodationAmount", price.get("amount").getAsDouble());
        reservation.addProperty("installmentDelta", 0.0);
        reservation.addProperty("isRefundable", offer.get("isRefundable").getAsBoolean());
        reservation.addProperty("paymentType", "Card");
        reservation.addProperty("email", text(checkout, "contactEmail"));
        reservation.addProperty("phone", text(checkout, "contactPhone"));
        reservation.addProperty("state", "Booked");
        reservation.add("guests", guests);
        reservation.add("policies", offer.get("cancellationPolicies"));
        JsonObject hotelOf = new JsonObject();
        hotelOf.addProperty("name", hotel.get("name").getAsString());
        hotelOf.addProperty("city", hotel.get("destination").getAsInt());
        hotelOf.add("address", hotelAddress(hotel));
        JsonObject model = new JsonObject();
        model.addProperty("title", hotel.get("name").getAsString());
        model.addProperty("price", price.get("amount").getAsDouble());
        model.addProperty("fakePrice", 0.0);
        model.addProperty("discount", 0.0);
        model.addProperty("refundableInfo", offer.get("refundableInfo").getAsInt());
        model.add("hotel", hotelOf);
        model.add("order", orderOf);
        model.add("reservation", reservation);
        model.add("policies", offer.get("cancellationPolicies"));
        model.add("displayNotes", hotel.get("notes"));
        return model;
    }

    /** A hotel's address as the reservations carry it: one line of the data's address parts. */
    private static JsonArray hotelAddress(JsonObject hotel) {
        JsonArray address = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("address", String.join(", ", new com.google.gson.Gson().fromJson(hotel.get("address"), String[].class)));
        address.add(line);
        return address;
    }

    /** The ids of the names in a table of the data ({id, name}), in the table's order. */
    private static JsonArray idsOf(JsonArray names, JsonArray table) {
        JsonArray ids = new JsonArray();
        for (JsonElement item : table) {
            if (names != null && names.contains(item.getAsJsonObject().get("name"))) {
                ids.add(item.getAsJsonObject().get("id"));
            }
        }
        return ids;
    }

    /** The facilities or themes of the data as the filter sheet lists them. */
    private static JsonArray filterItems(JsonArray table) {
        JsonArray items = new JsonArray();
        for (JsonElement t : table) {
            JsonObject item = new JsonObject();
            item.add("id", t.getAsJsonObject().get("id"));
            item.add("name", t.getAsJsonObject().get("name"));
            item.addProperty("priority", items.size() + 1);
            item.addProperty("externalCode", t.getAsJsonObject().get("id").getAsString());
            item.addProperty("externalid", t.getAsJsonObject().get("id").getAsString());
            item.addProperty("icon", "");
            item.addProperty("creationTime", "");
            item.addProperty("updateTime", "");
            item.addProperty("filteractive", true);
            item.addProperty("detailactive", true);
            item.addProperty("isPriced", false);
            items.add(item);
        }
        return items;
    }

    /** The quick or popular filters of the data, in their order (priority), under the id key the app reads. */
    private static JsonArray hotelFilters(JsonArray table, String idKey) {
        JsonArray filters = new JsonArray();
        for (JsonElement f : table) {
            JsonObject filter = new JsonObject();
            filter.add(idKey, f.getAsJsonObject().get("id"));
            filter.add("name", f.getAsJsonObject().get("name"));
            filter.add("filters", f.getAsJsonObject().get("filters").deepCopy());
            filter.addProperty("priority", filters.size() + 1);
            filters.add(filter);
        }
        return filters;
    }

    /** The favourite lists of the request's user: the signed-in user's, else the device's. */
    private JsonArray favouriteLists(RecordedRequest request) {
        String email = tokens.get(String.valueOf(request.getHeader("token")));
        String owner = email != null ? email : request.getHeader("device-id") != null ? "device:" + request.getHeader("device-id") : null;
        if (owner == null) {
            throw new Refusal("Not logged in.");
        }
        return favourites.computeIfAbsent(owner, key -> new JsonArray());
    }

    /** A list sent (its id, else its code, names a kept one; a new one gets an id) kept with its name and the data's hotels of its products. */
    private JsonObject keepFavouriteList(JsonArray lists, JsonElement sent) {
        if (text(sent, "code").isEmpty()) {
            throw new Refusal("A favourite list needs its code.");
        }
        JsonObject kept = null;
        for (JsonElement list : lists) {
            if ((number(sent, "id") > 0 && number(list, "id") == number(sent, "id")) || text(list, "code").equals(text(sent, "code"))) {
                kept = list.getAsJsonObject();
            }
        }
        if (kept == null) {
            kept = new JsonObject();
            kept.addProperty("id", counter.getAndIncrement());
            kept.addProperty("code", text(sent, "code"));
            kept.addProperty("productType", (int) number(sent, "productType"));
            kept.add("products", new JsonArray());
            lists.add(kept);
        }
        if (!text(sent, "name").isEmpty()) {
            kept.addProperty("name", text(sent, "name"));
        }
        if (sent.getAsJsonObject().get("products") != null && sent.getAsJsonObject().get("products").isJsonArray()) {
            JsonArray products = new JsonArray();
            for (JsonElement product : list(sent, "products")) {
                products.add(hotelOf(text(product, "productId")).get("id"));
            }
            kept.add("products", products);
        }
        return kept;
    }

    /** A kept favourite list as the app reads it: each hotel with its stars, place, score and facilities. */
    private JsonObject favouriteList(JsonObject kept) {
        JsonArray products = new JsonArray();
        for (JsonElement id : kept.getAsJsonArray("products")) {
            JsonObject hotel = hotelOf(id.getAsString());
            JsonObject place = destinationOf(hotel);
            JsonObject geo = new JsonObject();
            geo.addProperty("id", place.get("id").getAsInt());
            geo.add("name", place.get("name"));
            geo.add("level", place.get("level"));
            geo.add("latitude", place.get("latitude"));
            geo.add("longitude", place.get("longitude"));
            JsonArray provider = new JsonArray();
            provider.add(place.get("id").getAsInt());
            geo.add("providerLocations", provider);
            JsonArray places = new JsonArray();
            places.add(geo);
            JsonObject comments = hotelComments(hotel);
            JsonObject score = new JsonObject();
            score.add("color", comments.get("averageScoreColor"));
            score.add("text", comments.get("averageScoreText"));
            score.add("value", comments.get("averageScore"));
            JsonArray facilities = new JsonArray();
            for (JsonElement facility : idsOf(hotel.getAsJsonArray("facilities"), data.getAsJsonArray("hotelFacilities"))) {
                JsonObject item = new JsonObject();
                item.add("id", facility);
                item.addProperty("categoryId", 1);
                item.add("image", byId(data.getAsJsonArray("hotelFacilities"), facility.getAsInt()).get("name"));
                item.addProperty("icon", "");
                facilities.add(item);
            }
            JsonObject product = new JsonObject();
            product.addProperty("id", hotel.get("id").getAsString());
            product.add("name", hotel.get("name"));
            product.addProperty("image", "");
            product.addProperty("seoname", hotel.get("name").getAsString().toLowerCase(Locale.ROOT).replace(' ', '-'));
            product.add("stars", hotel.get("stars"));
            product.add("geoBasedLocations", places);
            product.add("averageScore", score);
            product.add("facilities", facilities);
            product.add("commentCount", comments.get("count"));
            products.add(product);
        }
        JsonObject list = new JsonObject();
        list.add("id", kept.get("id"));
        list.add("code", kept.get("code"));
        list.add("productType", kept.get("productType"));
        list.add("name", kept.get("name"));
        list.add("products", products);
        return list;
    }

    /** A coupon of the data applied to a booking begun: the offer's price, the discount and the price left; kept for the purchase. */
    private JsonObject applyHotelCoupon(JsonElement asked) {
        JsonObject booking = hotelBookings.get(text(asked, "beginTransactionCode"));
        if (booking == null) {
            throw new Refusal("No booking has this code.");
        }
        JsonObject coupon = null;
        for (JsonElement c : data.getAsJsonArray("hotelCoupons")) {
            coupon = text(c, "code").equalsIgnoreCase(text(asked, "couponCode")) ? c.getAsJsonObject() : coupon;
        }
        if (coupon == null) {
            throw new Refusal("This coupon code is not valid.");
        }
        JsonObject price = booking.getAsJsonObject("offer").getAsJsonObject("offer").getAsJsonObject("price");
        double amount = price.get("amount").getAsDouble();
        String currency = price.get("currency").getAsString();
        double discount = coupon.has("percent") ? Math.round(amount * coupon.get("percent").getAsDouble()) / 100.0
                : Math.min(amount, inCurrency(coupon.get("amountEur").getAsDouble(), currency));
        JsonObject applied = new JsonObject();
        applied.addProperty("couponCode", coupon.get("code").getAsString());
        applied.addProperty("currency", currency);
        applied.addProperty("originalPrice", amount);
        applied.addProperty("discountAmount", discount);
        applied.addProperty("discountedPrice", Math.round((amount - discount) * 100) / 100.0);
        applied.addProperty("paymentType", "Card");
        applied.addProperty("message", String.format(Locale.ROOT, "The coupon %s takes %.2f %s off.", coupon.get("code").getAsString(), discount, currency));
        booking.add("coupon", applied);
        return applied;
    }

    /** The checkout's or the result's sales contract (hotel/salescontract) of a booking begun: the hotel, room, stay and price. */
    private JsonPrimitive hotelSalesContract(JsonElement asked) {
        JsonObject booking = hotelBookings.get(text(asked, "beginTransactionCode"));
        if (booking == null) {
            throw new Refusal("No booking has this code.");
        }
        JsonObject kept = booking.getAsJsonObject("offer");
        JsonObject offer = kept.getAsJsonObject("offer");
        JsonObject hotel = hotelOf(text(kept, "hotel"));
        return new JsonPrimitive("<p>Sales contract (document " + text(asked, "documentType") + "): " + hotel.get("name").getAsString() + ", "
                + text(hotelAddress(hotel).get(0), "address") + "; " + text(kept, "roomName") + ", " + text(offer.get("boardItem"), "name")
                + ", check-in " + text(kept, "checkInDate") + ", " + kept.get("nights").getAsInt() + " nights, " + guests(kept.getAsJsonArray("rooms"))
                + String.format(Locale.ROOT, " guests; %.2f %s", number(offer.get("price"), "amount"), text(offer.get("price"), "currency")) + "</p>");
    }
    // ---- end of the hotel detail and checkout

    // ---- Account: the Masterpass payment token and stored Masterpass numbers, notification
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
                String email = accountOf(request);
                if (text(asked, "contact").isEmpty()) {
                    throw new Refusal("A phone number is needed.");
                }
                JsonArray contacts = terminalContacts.computeIfAbsent(email, key -> new JsonArray());
                dropWhere(contacts, "terminal-id", number(asked, "terminal-id"));
                contacts.add(asked.getAsJsonObject().deepCopy());
                return new JsonPrimitive(true);
            }
            case "payment/clearterminalusercontact": {
                String email = accountOf(request);
                JsonArray contacts = terminalContacts.getOrDefault(email, new JsonArray());
                return new JsonPrimitive(asked.isJsonPrimitive() && dropWhere(contacts, "terminal-id", asked.getAsDouble()));
            }
            case "membership/associateorderwithuser": {
                // an order bought as a guest (its code and the e-mail address it was bought with) joins the user's orders
                String user = accountOf(request);
                JsonObject order = orders.get(text(asked, "ticket-info"));
                if (order == null || !text(asked, "email").equalsIgnoreCase(text(order, "email"))) {
                    throw new Refusal("No order has this code and e-mail address.");
                }
                order.addProperty("user", user);
                return new JsonPrimitive(true);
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
                String email = accountOf(request);
                users.remove(email);
                tokens.values().removeIf(email::equals);
                terminalContacts.remove(email);
                journeyAlerts.remove(email);
                routeAlerts.remove(email);
                return new JsonPrimitive(true);
            }
            // the campaigns of the data: all, those shown on a vertical (0 for all), one's content by its SEO name
            case "document/getallcampaigns": {
                JsonArray list = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("campaigns")) {
                    JsonObject campaign = new JsonObject();
                    campaign.add("id", c.getAsJsonObject().get("Id"));
                    campaign.add("name", c.getAsJsonObject().get("Name"));
                    campaign.add("description", c.getAsJsonObject().get("Summary"));
                    campaign.add("content", c.getAsJsonObject().get("Content"));
                    campaign.add("deactivation-time", c.getAsJsonObject().get("DeactivationTime"));
                    campaign.add("status", c.getAsJsonObject().get("Status"));
                    campaign.add("is-hidden", c.getAsJsonObject().get("IsHidden"));
                    campaign.addProperty("is-empty", false);
                    list.add(campaign);
                }
                return list;
            }
            case "document/getcampaignsbyversion": {
                // the app's campaign groups by id (countdown.CampaignType): 1 Bus, 2 Flight, 3 Sea, 4 Hotel, 5 RentCar, 6 HighlightedSlider
                String[] verticals = {"", "Bus", "Flight", "Sea", "Hotel", "RentCar", "HighlightedSlider"};
                int vertical = (int) number(asked, "vertical");
                JsonArray list = new JsonArray();
                for (JsonElement campaign : data.getAsJsonArray("campaigns")) {
                    if (vertical <= 0 || (vertical < verticals.length
                            && campaign.getAsJsonObject().getAsJsonArray("VerticalsForDisplay").contains(new JsonPrimitive(verticals[vertical])))) {
                        list.add(campaign);
                    }
                }
                return list;
            }
            case "document/getcampaigncontent": {
                for (JsonElement campaign : data.getAsJsonArray("campaigns")) {
                    if (text(campaign, "SeoName").equals(asked.isJsonPrimitive() ? asked.getAsString() : "")) {
                        JsonObject value = new JsonObject();
                        value.add("Description", campaign.getAsJsonObject().get("Summary"));
                        value.add("Content", campaign.getAsJsonObject().get("Content"));
                        value.add("InfoSections", new JsonArray());
                        JsonObject content = new JsonObject();
                        content.add("Key", campaign);
                        content.add("Value", value);
                        return content;
                    }
                }
                throw new Refusal("No such campaign.");
            }
            case "campaign/getusercampaigns":
                return userCampaigns(text(asked, "email"));
            case "campaign/getordercampaigncode": {
                // the code of a campaign of the order's company for one of the user's bus orders, given once and kept
                JsonObject order = null;
                for (JsonObject kept : orders.values()) {
                    if (kept.has("bus-order") && number(kept.get("bus-order"), "id") == number(asked, "order-id") && kept.getAsJsonObject("answer").get("success").getAsBoolean()) {
                        order = kept;
                    }
                }
                JsonObject campaign = null;
                for (JsonElement c : data.getAsJsonArray("campaigns")) {
                    if (order != null && number(c, "PartnerId") == number(order.getAsJsonObject("bus-order").get("partner"), "id")
                            && number(c, "PartnerId") == number(asked, "partner-id")) {
                        campaign = c.getAsJsonObject();
                    }
                }
                if (campaign == null || !accountOf(request).equals(text(order, "user"))) {
                    throw new Refusal("This order has no campaign code.");
                }
                if (!order.has("campaign-code")) {
                    order.addProperty("campaign-code", String.format(Locale.ROOT, "%s-%04d", text(campaign, "SeoName").substring(0, 3).toUpperCase(Locale.ROOT),
                            Math.abs((text(order.get("bus-order"), "order-code") + counter.getAndIncrement()).hashCode()) % 10000));
                }
                return order.get("campaign-code");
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

    /**
     * The campaigns of a user (by e-mail): each campaign of a company the user has bus orders with, each order with the code it was
     * given (campaign/getordercampaigncode) or waiting for one.
     */
    private JsonObject userCampaigns(String email) {
        JsonObject user = users.get(email.toLowerCase(Locale.ROOT));
        if (user == null) {
            throw new Refusal("No member has this e-mail address.");
        }
        JsonArray campaigns = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("campaigns")) {
            JsonObject partner = byId(data.getAsJsonArray("partners"), (int) number(c, "PartnerId"));
            if (partner == null) {
                continue;
            }
            JsonArray orderCampaigns = new JsonArray();
            for (JsonObject order : orders.values()) {
                if (!order.has("bus-order") || !email.equalsIgnoreCase(text(order, "user")) || !order.getAsJsonObject("answer").get("success").getAsBoolean()
                        || number(order.getAsJsonObject("bus-order").get("partner"), "id") != partner.get("id").getAsInt()) {
                    continue;
                }
                LocalDate validUntil = LocalDateTime.parse(text(order.get("bus-order"), "departure"), TIME).toLocalDate().plusDays((int) number(c, "couponValidDays"));
                JsonObject code = new JsonObject();
                code.addProperty("code", text(order, "campaign-code"));
                code.addProperty("coupon-valid-date", validUntil.atStartOfDay().format(TIME));
                code.addProperty("is-valid", !validUntil.isBefore(LocalDate.now()));
                JsonObject orderCampaign = new JsonObject();
                orderCampaign.addProperty("order-id", order.getAsJsonObject("bus-order").get("id").getAsInt());
                orderCampaign.addProperty("state", order.has("campaign-code") ? "Successful" : "ActionPending");
                orderCampaign.addProperty("is-passed", validUntil.isBefore(LocalDate.now()));
                orderCampaign.add("campaign-code", code);
                orderCampaigns.add(orderCampaign);
            }
            JsonObject company = new JsonObject();
            company.addProperty("id", partner.get("id").getAsInt());
            company.addProperty("name", text(partner, "name"));
            company.addProperty("title", text(c, "Name"));
            company.addProperty("description", text(c, "Summary"));
            company.addProperty("content", text(c, "Content"));
            JsonObject campaign = new JsonObject();
            campaign.addProperty("seo-name", text(c, "SeoName"));
            campaign.addProperty("deactivation-time", text(c, "DeactivationTime"));
            campaign.addProperty("is-active", c.getAsJsonObject().get("IsActive").getAsBoolean());
            campaign.addProperty("priority", (int) number(c, "Priority"));
            campaign.addProperty("has-coupon", c.getAsJsonObject().get("HasCoupon").getAsBoolean());
            campaign.addProperty("coupon-code", text(c, "CouponCode"));
            campaign.addProperty("is-coupon-recuring", true);
            campaign.addProperty("action-required", true);
            campaign.add("images", c.getAsJsonObject().get("Images"));
            campaign.add("active-verticals-with-flow-info", c.getAsJsonObject().get("ActiveVerticalsWithFlowInfo"));
            campaign.add("partner", company);
            campaign.add("order-campaigns", orderCampaigns);
            campaigns.add(campaign);
        }
        JsonObject mine = new JsonObject();
        mine.addProperty("user-id", user.get("id").getAsInt());
        mine.add("campaigns", campaigns);
        return mine;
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
    // ---- end of the account

    private JsonObject userOf(RecordedRequest request) {
        String email = tokens.get(String.valueOf(request.getHeader("token")));
        if (email == null) {
            throw new Refusal("Not logged in.");
        }
        return users.get(email);
    }

    /** The key of the request's signed-in user: its e-mail address (a Facebook account's, its token). */
    private String accountOf(RecordedRequest request) {
        userOf(request);
        return tokens.get(String.valueOf(request.getHeader("token")));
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
