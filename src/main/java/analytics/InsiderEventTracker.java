/*
 * Turns flight tickets, GaldaVik journeys, hotel searches, banner impressions and clicks, and
 * filter or sort choices into Insider analytics events, most of them named by lowercasing an
 * AnalyticsEvent name and stripping its hyphens. trackFunnelPurchase instead records a purchase
 * item through the Insider product API, and handleInsiderPush decides whether a Firebase message
 * belongs to Insider and, if so, hands it to the SDK or relaunches the app. State is shared
 * through CytavexApplication.sInstance.session: trackGaldaVik reads the last searched date from it
 * and handleInsiderPush writes the notification URL into it. findLocationByLevel and
 * convertDateStringToTimeString serve the hotel and journey trackers.
 */
package analytics;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleUtils;
import app.model.FlightTicketInfo;
import room.PassengerRoomModel;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.Banner;
import com.cytavex.androidside.domain.entity.BannerResponse;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.VoucherModel;
import com.cytavex.androidside.domain.model.hotel.HotelFacilities;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityThemes;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that map app models onto Insider events; every tracking method opens an event
 * with tagEvent and sends it with build() once all attributes are set.
 */
public final class InsiderEventTracker {
    private final static String partnerName = "YOUR_PARTNER_NAME";
    private final static String senderID    = "YOUR_SENDER_ID";

    /**
     * Sends a flight ticket event, adding most fields only when present: strings are skipped when
     * FlightTextUtils.isNullOrEmpty reports them, and boxed numbers, dates and booleans when null.
     * The event name is the AnalyticsEvent name lowercased with hyphens removed, so a name such as
     * "Flight-Purchase" is tagged as "flightpurchase". flightTicketInfo must be non-null.
     */
    public static void trackTicketEvent(AnalyticsEvent event, FlightTicketInfo flightTicketInfo) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(event.getEventName().toLowerCase().replace("-", ""));

        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.departureCity)) {
            insiderEvent.addParameterWithString("departure_city", flightTicketInfo.departureCity);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.arrivalCity)) {
            insiderEvent.addParameterWithString("arrival_city", flightTicketInfo.arrivalCity);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.firm)) {
            insiderEvent.addParameterWithString("firm", flightTicketInfo.firm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.departureFirm)) {
            insiderEvent.addParameterWithString("departure_firm", flightTicketInfo.departureFirm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.returnFirm)) {
            insiderEvent.addParameterWithString("return_firm", flightTicketInfo.returnFirm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.travelClass)) {
            insiderEvent.addParameterWithString("travel_class", flightTicketInfo.travelClass);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.posStatus)) {
            insiderEvent.addParameterWithString("pos_status", flightTicketInfo.posStatus);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.orderStatus)) {
            insiderEvent.addParameterWithString("order_status", flightTicketInfo.orderStatus);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.orderCode)) {
            insiderEvent.addParameterWithString("order_code", flightTicketInfo.orderCode);
        }
        if (flightTicketInfo.numberOfPassenger != null) {
            insiderEvent.addParameterWithInt("number_of_passengers", flightTicketInfo.numberOfPassenger);
        }
        if (flightTicketInfo.price != null) {
            // intValue drops any fractional part, so a price of 149.99 is sent as 149.
            insiderEvent.addParameterWithInt("price", flightTicketInfo.price.intValue());
        }
        //date
        if (flightTicketInfo.departureDateTime != null) {
            // Each departure value is sent three ways: as a Date, as a day.month.year string and,
            // except for list events, as a 24-hour HH:mm:ss time string.
            insiderEvent.addParameterWithDate("departure_datetime", flightTicketInfo.departureDateTime);
            // The "list" test is case-sensitive and runs on the raw event name, not on the
            // lowercased tag name, so it follows the spelling returned by getEventName.
            if (!event.getEventName().contains("list")) {
                String time = app.currency2.DateUtils2.formatDate("HH:mm:ss", flightTicketInfo.departureDateTime);
                insiderEvent.addParameterWithString("departure_time", time);
            }

            String date = app.currency2.DateUtils2.formatDate("dd.MM.yyyy", flightTicketInfo.departureDateTime);
            insiderEvent.addParameterWithString("departure_date", date);
        }
        if (flightTicketInfo.arrivalDate != null) {
            // Arrival values come from preformatted strings on the ticket rather than from a Date
            // and use keys ending in _1; only arrivalDate is checked for null, and arrivalTime is
            // passed as it stands.
            insiderEvent.addParameterWithString("arrival_date_1", flightTicketInfo.arrivalDate);
            if (!event.getEventName().contains("list")) {
                insiderEvent.addParameterWithString("arrival_time_1", flightTicketInfo.arrivalTime);
            }
        }
        if (flightTicketInfo.returnDateTime != null) {
            // Mirrors the departure block: a Date, an HH:mm:ss time unless the event is a list
            // event, and a dd.MM.yyyy date.
            insiderEvent.addParameterWithDate("return_datetime", flightTicketInfo.returnDateTime);
            if (!event.getEventName().contains("list")) {
                String returnTime = app.currency2.DateUtils2.formatDate("HH:mm:ss", flightTicketInfo.returnDateTime);
                insiderEvent.addParameterWithString("return_time", returnTime);
            }

            String returnDate = app.currency2.DateUtils2.formatDate("dd.MM.yyyy", flightTicketInfo.returnDateTime);
            insiderEvent.addParameterWithString("return_date", returnDate);
        }
        if (flightTicketInfo.departureArrivalDateTime != null) {
            insiderEvent.addParameterWithDate("departure_arrival_datetime", flightTicketInfo.departureArrivalDateTime);
        }
        if (flightTicketInfo.returnArrivalDateTime != null) {
            // This block runs only when returnArrivalDateTime is set.
            insiderEvent.addParameterWithDate("return_arrival_datetime", flightTicketInfo.returnArrivalDateTime);
            if (!event.getEventName().contains("list")) {
                insiderEvent.addParameterWithString("return_arrival_time", flightTicketInfo.returnArrivalTime);
            }
            // Unlike the time, the return arrival date string is sent for list events too.
            insiderEvent.addParameterWithString("return_arrival_date", flightTicketInfo.returnArrivalDate);
        }
        if (flightTicketInfo.insuranceBought != null) {
            insiderEvent.addParameterWithBoolean("insurance_bought", flightTicketInfo.insuranceBought);
        }
        if (flightTicketInfo.insuranceAdded != null) {
            insiderEvent.addParameterWithBoolean("insurance_added", flightTicketInfo.insuranceAdded);
        }
        // These two flags have no presence check and are sent on every ticket event.
        insiderEvent.addParameterWithBoolean("is_oneway", flightTicketInfo.isOneWay);
        insiderEvent.addParameterWithBoolean("is_domestic", flightTicketInfo.isDomestic);

        insiderEvent.build();
    }

    /**
     * Sends a bus-journey event for a GaldaVik and its passengers; every event gets origin,
     * destination, departure date and Date, and date_difference, and the switch adds case-specific
     * fields. Departure and arrival strings are expected in the yyyy-MM-dd'T'HH:mm:ss pattern. For
     * ADD_TO_CART, CHECKOUT_1, CHECKOUT_2, PURCHASE and PURCHASE_FAILED the passengers list must
     * be non-null, and ADD_TO_CART also needs at least one passenger, because size() and get(0)
     * are called there without the null check used when summing prices.
     * session.lastSearchedGaldaVikDate must be set, since getTime() is called on it.
     */
    public static void trackGaldaVik(GaldaVik bj, AnalyticsEvent analyticsEvent, List<Passenger> passengers) {
        String departureDate = DateUtils2.reformatDateString(bj.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
        String departureTime = DateUtils2.convertDateStringToTime(bj.journey.departure);
        String arrivalTime = "";
        String arrivalDate = "";
        // Defaults to the current time and stays so when the journey has no arrival string; the
        // arrival time and date strings then stay empty, and these are the values the checkout,
        // purchase and failure cases send.
        Date arrivalDateTime = new Date();

        if(!TextUtils.isEmpty(bj.journey.arrival)){
             // Uses the local helper, giving an HH:mm time, while departure_time comes from
             // DateUtils2.convertDateStringToTime.
             arrivalTime = convertDateStringToTimeString(bj.journey.arrival);
             arrivalDate = DateUtils2.reformatDateString(bj.journey.arrival, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
             arrivalDateTime = DateUtils2.parseDateSafe(bj.journey.arrival,"yyyy-MM-dd'T'HH:mm:ss");
        }

        Date departureDateTime;
        // For VIEW_JOURNEYS the Date is rebuilt from the day-only string, so it carries no time of
        // day; every other event parses the full timestamp.
        if (analyticsEvent == AnalyticsEvent.VIEW_JOURNEYS) {
            departureDateTime = DateUtils2.parseDateSafe(departureDate,"dd.MM.yyyy");
        } else {
            departureDateTime = DateUtils2.parseDateSafe(bj.journey.departure,"yyyy-MM-dd'T'HH:mm:ss");
        }

        // Sum of passenger prices; stays 0 for a null or empty list and is sent only by
        // ADD_TO_CART. For two passengers priced 120 and 95 it is 215.
        int price          = 0;

        InsiderEvent insiderEvent = Insider.Instance.tagEvent(analyticsEvent.getEventName().toLowerCase().replace("-", ""));
        insiderEvent.addParameterWithString("departure_city",            bj.originLocation);
        insiderEvent.addParameterWithString("arrival_city",             bj.destinationLocation);
        insiderEvent.addParameterWithString("departure_date",           departureDate);
        insiderEvent.addParameterWithDate("departure_datetime",        departureDateTime);
        insiderEvent.addParameterWithInt("date_difference", DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()));

        if(passengers != null && passengers.size() > 0){
            for(Passenger passenger : passengers){
                price += passenger.price;
            }
        }

        // Events not listed here, such as VIEW_JOURNEYS, fall to default and send only the common
        // fields above.
        switch (analyticsEvent) {
            case CLICK_JOURNEYS:
                insiderEvent.addParameterWithString("travel_class",          bj.busType);
                insiderEvent.addParameterWithString("firm",                  bj.partnerName);
                insiderEvent.addParameterWithString("departure_time",        departureTime);
                insiderEvent.addParameterWithInt("date_difference", DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()));

                break;
            case ADD_TO_CART:
                // In ADD_TO_CART the travel class and gender come from the first passenger rather
                // than from the journey.
                insiderEvent.addParameterWithString("travel_class",          passengers.get(0).type);
                insiderEvent.addParameterWithString("firm",                  bj.partnerName);
                insiderEvent.addParameterWithString("departure_time",        departureTime);
                insiderEvent.addParameterWithBoolean("gender",                passengers.get(0).gender);
                insiderEvent.addParameterWithDouble("price", price);
                insiderEvent.addParameterWithInt("date_difference", DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()));

                break;
            case CHECKOUT_1:
                insiderEvent.addParameterWithString("travel_class",           bj.busType);
                insiderEvent.addParameterWithString("firm",                   bj.partnerName);
                insiderEvent.addParameterWithString("departure_time",         departureTime);
                insiderEvent.addParameterWithInt("number_of_passengers", passengers.size());
                // CHECKOUT_1 sends the journey's internet price unrounded, unlike CHECKOUT_2,
                // PURCHASE and PURCHASE_FAILED.
                insiderEvent.addParameterWithDouble("price", bj.journey.internetPrice);
                insiderEvent.addParameterWithInt("date_difference", DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()));
                break;
            case CHECKOUT_2:
            case PURCHASE:
                insiderEvent.addParameterWithString("travel_class",           bj.busType);
                insiderEvent.addParameterWithString("firm",                   bj.partnerName);
                insiderEvent.addParameterWithString("departure_time",         departureTime);
                insiderEvent.addParameterWithString("arrival_time",           arrivalTime);
                insiderEvent.addParameterWithString("arrival_date",           arrivalDate);
                insiderEvent.addParameterWithDate("arrival_datetime",        arrivalDateTime);
                insiderEvent.addParameterWithInt("number_of_passengers", passengers.size());
                // Math.round and the int cast make the price a whole number before it is widened
                // back to double: 149.5 becomes 150 and is sent as 150.0.
                insiderEvent.addParameterWithDouble("price", (int) Math.round(bj.journey.internetPrice));
                insiderEvent.addParameterWithString("order_code",             bj.orderCode);
                // CHECKOUT_2 reports the upsell flag as insurance_added and PURCHASE reports it as
                // insurance_bought.
                insiderEvent.addParameterWithBoolean((analyticsEvent == AnalyticsEvent.CHECKOUT_2) ? "insurance_added" : "insurance_bought",bj.isUpsellActive);
                insiderEvent.addParameterWithInt("date_difference", DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()));

                break;
            case PURCHASE_FAILED:
                insiderEvent.addParameterWithString("travel_class",           bj.busType);
                insiderEvent.addParameterWithString("firm",                   bj.partnerName);
                insiderEvent.addParameterWithString("departure_time",         departureTime);
                insiderEvent.addParameterWithString("arrival_time",           arrivalTime);
                insiderEvent.addParameterWithString("arrival_date",           arrivalDate);
                insiderEvent.addParameterWithDate("arrival_datetime",        arrivalDateTime);
                insiderEvent.addParameterWithInt("number_of_passengers", passengers.size());
                insiderEvent.addParameterWithDouble("price", (int) Math.round(bj.journey.internetPrice));
                insiderEvent.addParameterWithString("order_code",             bj.orderCode);
                // Null or empty statuses are sent as empty strings, so both keys are always
                // present on a failure event.
                insiderEvent.addParameterWithString("order_status",           TextUtils.isEmpty(bj.orderStatus) ? "" : bj.orderStatus);
                insiderEvent.addParameterWithString("pos_status",             TextUtils.isEmpty(bj.posStatus) ? "" : bj.posStatus);
                break;
            default:
                break;
        }

        insiderEvent.build();
    }

    /**
     * Sends an event carrying one string parameter whose key is given by the caller; the event
     * name is lowercased and stripped of hyphens like the others, while the key is used unchanged.
     */
    public static void trackCustomEvent(String parameter, String event, String param) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(event.toLowerCase().replace("-", ""));

        insiderEvent.addParameterWithString(parameter, param);


        insiderEvent.build();
    }

    /**
     * Records a purchase item for funnel events only: category must equal "Funnel" exactly, and
     * event must be a known AnalyticsEvent whose name matches the bus or flight purchase event.
     * category must be non-null, because equals is called on it. The name comparison uses the raw
     * getEventName value, not the lowercased form used for tagging.
     */
    public static void trackFunnelPurchase(String category, String event) {
        if(category.equals("Funnel")) {
            if (AnalyticsEvent.isKnownEvent(event)) {
                if (AnalyticsEvent.PURCHASE.getEventName().equals(event)) {
                    String[] categories = { "Bus" };
                    // The current time in milliseconds, as a string, serves as both the purchase
                    // id and the product id, so two calls in the same millisecond produce the same
                    // id; the product gets one category, the value 1 and currency code TRY.
                    String current = String.valueOf(System.currentTimeMillis());

                    Insider.Instance.itemPurchased(current, Insider.Instance.createNewProduct(current, "", categories, "", 1, "TRY"));
                }

                if (AnalyticsEvent.FLIGHT_PURCHASE.getEventName().equals(event)) {
                    String[] categories = { "Flight" };
                    String current = String.valueOf(System.currentTimeMillis());

                    Insider.Instance.itemPurchased(current, Insider.Instance.createNewProduct(current, "", categories, "", 1, "TRY"));
                }
            }
        }
    }

    /**
     * Returns the first location whose level equals type, scanning in list order; a null or empty
     * list, or no match, returns null.
     */
    public static HotelSearchAvabilityGeoBasedLocations findLocationByLevel(int type, List<HotelSearchAvabilityGeoBasedLocations> geoBasedLocations) {

        if (geoBasedLocations != null && !geoBasedLocations.isEmpty()) {
            for (HotelSearchAvabilityGeoBasedLocations locations : geoBasedLocations) {
                if (locations.getLevel() == type) {
                    return locations;
                }
            }
        }

        return null;
    }

    /**
     * Reformats a yyyy-MM-dd'T'HH:mm:ss string to HH:mm using the current locale, so a string
     * ending in T14:05:00 yields 14:05. A ParseException is logged and yields an empty string.
     */
    private static String convertDateStringToTimeString(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.getCurrentLocale());
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm", LocaleUtils.getCurrentLocale());

        String time = "";
        try {
            time = outputFormat.format(inputFormat.parse(date));
        } catch (ParseException e) {
            Log.e("convertDateStringToTimeString: ", "convert error");
        }
        return time;
    }

    /**
     * Returns true only when the message data has a source entry equal to "Insider", so the caller
     * can handle every other message itself. Insider messages are passed to
     * Insider.Instance.handleFCMNotification except when they carry a redirection URL and the app
     * is in the foreground; in that case only the URL is stored.
     */
    public static boolean handleInsiderPush(Context context, RemoteMessage remoteMessage) {

        boolean isInsiderPush = false;

        if(remoteMessage.getData().containsKey("source")) {

            String pushSource = remoteMessage.getData().get("source");

            if(pushSource.equals("Insider")) {

                isInsiderPush = true;
            }
        }

        if(isInsiderPush) {

            // The redirection URL is written to the session on every Insider push, replacing any
            // earlier value; when the message has no such entry, Map.get stores null.
            CytavexApplication.sInstance.session.insiderNotificationURL = remoteMessage.getData().get("redirection-url");

            if (!TextUtils.isEmpty(CytavexApplication.sInstance.session.insiderNotificationURL)) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

                // The app counts as foreground when any running process with this app's uid
                // reports IMPORTANCE_FOREGROUND.
                final int appUid = context.getApplicationInfo().uid;

                boolean isForeground = false;
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.uid == appUid
                            && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                        break;
                    }
                }

                // Nothing is done while the app is already in the foreground
                if (!isForeground) {
                    Insider.Instance.handleFCMNotification(context, remoteMessage);

                    Intent launchIntent = new Intent(context, SplashScreen.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the
                    // application object, not an Activity, and Android refuses such a start
                    // without it.
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    /* Start app with activity */
                    CytavexApplication.sInstance.startActivity(launchIntent);
                }
            } else {
                // Without a redirection URL the message goes to Insider whether or not the app is
                // in the foreground.
                Insider.Instance.handleFCMNotification(context, remoteMessage);
            }
        }

        return isInsiderPush;
    }

    /**
     * Unlike most trackers here, banner events use the AnalyticsEvent name as it stands, without
     * lowercasing or removing hyphens. bannerId is sent under the banner_group key.
     */
    public static void trackListingBannerClick(String product, String bannerId, String bannerName, String bannerType) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.LISTING_BANNER_CLICKED.getEventName());

        insiderEvent.addParameterWithString("product",                product);
        insiderEvent.addParameterWithString("banner_group",           bannerId);
        insiderEvent.addParameterWithString("banner_detail_name",     bannerName);
        insiderEvent.addParameterWithString("banner_type",            bannerType);

        insiderEvent.build();
    }

    /**
     * Sends one banner-shown event per banner, using the response's name as the group; responses
     * with an empty banner list add nothing. banners must be non-null.
     */
    public static void trackBannersShown(String product, List<BannerResponse> banners) {
        for (BannerResponse r : banners) {
            if (!r.banners.isEmpty()) {
                for (Banner b : r.banners) {
                    String bannerGroup = r.name;
                    String bannerName  = b.name;
                    String bannerType; // Filter or PopUp

                    // A ctaType of 3 is reported as PopUp and any other value, for example 1, as
                    // Filter.
                    if (b.ctaType == 3) {
                        bannerType = "PopUp";
                    } else {
                        bannerType = "Filter";
                    }

                    InsiderEvent insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.LISTING_BANNER_SHOWN.getEventName());

                    insiderEvent.addParameterWithString("product",                    product);
                    insiderEvent.addParameterWithString("banner_group",               bannerGroup);
                    insiderEvent.addParameterWithString("banner_detail_name",         bannerName);
                    insiderEvent.addParameterWithString("banner_type",                bannerType);

                    insiderEvent.build();
                }
            }
        }
    }

    /**
     * The event name is normalised, but the parameter key is HOTEL_FILTER's name used unchanged.
     */
    public static void trackHotelFilter(String filterValue) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_APPLY_FILTER.getEventName().toLowerCase().replace("-", ""));

        insiderEvent.addParameterWithString(AnalyticsEvent.HOTEL_FILTER.getEventName(), filterValue);


        insiderEvent.build();
    }

    /**
     * Same shape as trackHotelFilter, with the sorting event and HOTEL_SORTING's name as the key.
     */
    public static void trackHotelSorting(String sortValue) {
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_APPLY_SORTING.getEventName().toLowerCase().replace("-", ""));

        insiderEvent.addParameterWithString(AnalyticsEvent.HOTEL_SORTING.getEventName(), sortValue);

        insiderEvent.build();
    }

    /**
     * Tracks a hotel event with page, user, location, room and hotel details.
     */
    public static void trackHotelEvent(HotelSearchHotelResponseModel model, AnalyticsEvent event, String pageType, boolean isLogged, String userIdentity,
                                       List<PassengerRoomModel> roomModels, List<HotelFacilities> facilities, Date startDate, Date endDate,
                                       int dayOfWeek, String currency, List<HotelSearchAvabilityThemes> themes, VoucherModel voucherModel,
                                       HotelOfferModel offerModel, HotelOfferRoomModel roomModel) {

        // Only HOTEL_PURCHASE, HOTEL_SELECTROOM and HOTEL_SELECTHOTEL add price fields; every
        // hotel event gets user, device, location, guest, date, hotel, theme, facility and
        // currency fields. model and roomModels must be non-null, and offerModel must be non-null
        // for the purchase and select-room events, since they are dereferenced without checks.
        InsiderEvent insiderEvent = Insider.Instance.tagEvent(event.getEventName().toLowerCase().replace("-", ""));
            /* Add pages */
        insiderEvent.addParameterWithString("pagetype_2", pageType);

        if (event == AnalyticsEvent.HOTEL_PURCHASE) {
            if (voucherModel != null) {
                // coupon_used_2 is 1 with a voucher, which also adds its discount amount and
                // payment type, and 0 without one.
                insiderEvent.addParameterWithInt("coupon_used_2", 1);
                insiderEvent.addParameterWithDouble("coupon_amount_2", voucherModel.discountAmount);
                insiderEvent.addParameterWithString("coupon_type_2", voucherModel.paymentType);
            } else {
                insiderEvent.addParameterWithInt("coupon_used_2", 0);
            }

            if (offerModel.getPrice() != null) {
                // The per-night price is the offer total divided by model.night: a 3000 total over
                // 3 nights gives 1000.
                insiderEvent.addParameterWithDouble("price_2", offerModel.getPrice().amount / model.night);
            }

            if (offerModel.getPrice() != null) {
                insiderEvent.addParameterWithDouble("total_value_2", offerModel.getPrice().amount);
            }

            if (roomModel != null) {
                insiderEvent.addParameterWithString("room_type_2", roomModel.getName());
            }
        } else if (event == AnalyticsEvent.HOTEL_SELECTROOM) {
            if (offerModel.getPrice() != null) {
                insiderEvent.addParameterWithDouble("price_2", offerModel.getPrice().amount / model.night);
            }

            if (offerModel.getPrice() != null) {
                insiderEvent.addParameterWithDouble("total_value_2", offerModel.getPrice().amount);
            }

            if (roomModel != null) {
                insiderEvent.addParameterWithString("room_type_2", roomModel.getName());
            }
        } else if (event == AnalyticsEvent.HOTEL_SELECTHOTEL) {
            if (model.offers != null && !model.offers.isEmpty()) {
                double price = model.offers.get(0).price.amount;
                int night = model.offers.get(0).night;
                // Uses the first offer only; the total is divided by its nights only when there is
                // more than one, so for 0 or 1 night price_2 equals the total. 2400 over 2 nights
                // gives 1200.
                insiderEvent.addParameterWithDouble("price_2", night > 1 ? (price / night) : price);
            }

            if (model.offers != null && !model.offers.isEmpty()) {
                double price = model.offers.get(0).price.amount;
                insiderEvent.addParameterWithDouble("total_value_2", price);
            }

            if (model.offers != null) {
                model.offers.isEmpty();
            }
        }

        // Logged users are sent as subscriber with their identity; others are sent as visitor,
        // with no user id.
        if (isLogged) {
            insiderEvent.addParameterWithString("usertype_2", "subscriber");
            insiderEvent.addParameterWithString("user_id_2", userIdentity);
        } else {
            insiderEvent.addParameterWithString("usertype_2", "visitor");
        }

        insiderEvent.addParameterWithString("devicetype_2", "android");

        // Each of the four levels (country, region, city, location) is looked up separately and
        // sent only when a location with that level exists; the first match in the list wins.
        HotelSearchAvabilityGeoBasedLocations locations = findLocationByLevel(LocationType.getValue(LocationType.country), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.addParameterWithString("country_name_2", locations.getName());
            insiderEvent.addParameterWithInt("country_id_2", locations.getId());
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.region), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.addParameterWithString("region_name_2", locations.getName());
            insiderEvent.addParameterWithInt("region_id_2", locations.getId());
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.city), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.addParameterWithString("city_name_2", locations.getName());
            insiderEvent.addParameterWithInt("city_id_2", locations.getId());
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.location), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.addParameterWithString("location_name_2", locations.getName());
            insiderEvent.addParameterWithInt("location_id_2", locations.getId());
        }

        // Adult and child counts are summed over all rooms: rooms with 2 adults and 1 child plus 1
        // adult give 3 adults, 1 child and 2 rooms.
        int adult = 0;
        int child = 0;

        for (PassengerRoomModel room : roomModels) {
            adult += room.getCriteria().countOf("Adult");
            child += room.getCriteria().countOf("Child");
        }

        insiderEvent.addParameterWithInt("number_of_adults_2", adult);
        insiderEvent.addParameterWithInt("number_of_children_2", child);
        insiderEvent.addParameterWithInt("number_of_room_2", roomModels.size());
        // Dates from the hotel model take priority; the caller's startDate and endDate are used
        // only when the model has none.
        if (model.checkInDate != null)
            insiderEvent.addParameterWithDate("date_in_2", DateUtils2.parseDateSafe(model.checkInDate, "yyyy-MM-dd"));
        else
            insiderEvent.addParameterWithDate("date_in_2", startDate);

        if (model.checkOutDate != null)
            insiderEvent.addParameterWithDate("date_out_2", DateUtils2.parseDateSafe(model.checkOutDate, "yyyy-MM-dd"));
        else
            insiderEvent.addParameterWithDate("date_out_2", endDate);

        insiderEvent.addParameterWithInt("dayofwk_2", dayOfWeek);

        // Recency is sent only when DateUtils2.parseDateSafe returns a date for checkInDate; it is
        // the day count DateUtils2.daysBetween gives from now to that check-in.
        Date date = DateUtils2.parseDateSafe(model.checkInDate, "yyyy-MM-dd");

        if (date != null) {
            int days = DateUtils2.daysBetween(new Date(), date);
            insiderEvent.addParameterWithInt("hotel_recencydaycount_2", days);
        }

        if (!FlightTextUtils.isNullOrEmpty(model.name)) {
            insiderEvent.addParameterWithString("hotel_name_2", model.name);
        }

        if (!FlightTextUtils.isNullOrEmpty(model.id)) {
            insiderEvent.addParameterWithString("hotel_id_2", model.id);
        }

        // Theme ids are joined with commas and no spaces, so ids 4, 9 and 12 give "4,9,12"; no key
        // is sent when the list is null or empty.
        String themeText = "";
        if (model.themeIds != null && !model.themeIds.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < model.themeIds.size(); i++) {
                builder.append(model.themeIds.get(i));
                if (i != model.themeIds.size() - 1) {
                    builder.append(",");
                }
            }

            themeText = builder.toString();
        }

        if (!FlightTextUtils.isNullOrEmpty(themeText)) {
            insiderEvent.addParameterWithString("hotel_theme_id_2",themeText);
        }

        themeText = "";
        // Theme names are resolved by matching each id against themes, keeping the id order; an id
        // with no match leaves an empty slot, so ids 4 and 9 with only 9 named Beach give
        // ",Beach".
        if (model.themeIds != null && !model.themeIds.isEmpty() && themes != null && !themes.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < model.themeIds.size(); i++) {
                for (int j = 0; j < themes.size(); j++) {
                    if (model.themeIds.get(i).intValue() == themes.get(j).getId()) {
                        builder.append(themes.get(j).getName());
                        break;
                    }
                }

                if (i != model.themeIds.size() - 1) {
                    builder.append(",");
                }
            }

            themeText = builder.toString();
        }

        if (!FlightTextUtils.isNullOrEmpty(themeText)) {
            insiderEvent.addParameterWithString("hotel_theme_2", themeText);
        }

        if (model.averageScore != null) {
            insiderEvent.addParameterWithDouble("score_2", model.averageScore);
        }

        String facilityText = "";

        // Facility names are joined with commas in list order; no key is sent for a null or empty
        // list.
        if (facilities != null && !facilities.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < facilities.size(); i++) {
                builder.append(facilities.get(i).getName());
                if (i != facilities.size() - 1) {
                    builder.append(",");
                }
            }

            facilityText = builder.toString();
        }

        if (!FlightTextUtils.isNullOrEmpty(facilityText)) {
            insiderEvent.addParameterWithString("facilities_2",facilityText);
        }

        // currency_code_2 is sent unconditionally, with whatever value the caller passes.
        insiderEvent.addParameterWithString("currency_code_2", currency);

        insiderEvent.build();
    }
}
