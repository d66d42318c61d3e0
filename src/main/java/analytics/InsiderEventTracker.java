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
import com.useinsider.insider.r_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Static helpers that map app models onto Insider events; every tracking method opens an event
 * with tagEvent and sends it with k() once all attributes are set.
 */
public final class InsiderEventTracker {
    private final static String partnerName = "YOUR_PARTNER_NAME";
    private final static String senderID    = "YOUR_SENDER_ID";

    public static void trackTicketEvent(AnalyticsEvent event, FlightTicketInfo flightTicketInfo) {
        // Event names are lowercased with hyphens removed, so "Flight-Purchase" is tagged as
        // "flightpurchase".
        r_2 insiderEvent = Insider.Instance.tagEvent(event.getEventName().toLowerCase().replace("-", ""));

        // String attributes are added only when non-empty, so a missing field is left out rather
        // than sent as an empty value.
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.departureCity)) {
            insiderEvent.h("departure_city", flightTicketInfo.departureCity);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.arrivalCity)) {
            insiderEvent.h("arrival_city", flightTicketInfo.arrivalCity);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.firm)) {
            insiderEvent.h("firm", flightTicketInfo.firm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.departureFirm)) {
            insiderEvent.h("departure_firm", flightTicketInfo.departureFirm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.returnFirm)) {
            insiderEvent.h("return_firm", flightTicketInfo.returnFirm);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.travelClass)) {
            insiderEvent.h("travel_class", flightTicketInfo.travelClass);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.posStatus)) {
            insiderEvent.h("pos_status", flightTicketInfo.posStatus);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.orderStatus)) {
            insiderEvent.h("order_status", flightTicketInfo.orderStatus);
        }
        if (!FlightTextUtils.isNullOrEmpty(flightTicketInfo.orderCode)) {
            insiderEvent.h("order_code", flightTicketInfo.orderCode);
        }
        if (flightTicketInfo.numberOfPassenger != null) {
            insiderEvent.f(flightTicketInfo.numberOfPassenger, "number_of_passengers");
        }
        if (flightTicketInfo.price != null) {
            // Price is cut to an int, so 149.90 is sent as 149.
            insiderEvent.f(flightTicketInfo.price.intValue(), "price");
        }
        //date
        if (flightTicketInfo.departureDateTime != null) {
            insiderEvent.d("departure_datetime", flightTicketInfo.departureDateTime);
            // Events whose name contains "list" get only dates, with no time of day.
            if (!event.getEventName().contains("list")) {
                String time = app.currency2.DateUtils2.formatDate("HH:mm:ss", flightTicketInfo.departureDateTime);
                insiderEvent.h("departure_time", time);
            }

            // Date and time are also sent as text next to the datetime attribute, e.g.
            // "07.03.2024" and "14:30:00".
            String date = app.currency2.DateUtils2.formatDate("dd.MM.yyyy", flightTicketInfo.departureDateTime);
            insiderEvent.h("departure_date", date);
        }
        if (flightTicketInfo.arrivalDate != null) {
            insiderEvent.h("arrival_date_1", flightTicketInfo.arrivalDate);
            if (!event.getEventName().contains("list")) {
                insiderEvent.h("arrival_time_1", flightTicketInfo.arrivalTime);
            }
        }
        if (flightTicketInfo.returnDateTime != null) {
            insiderEvent.d("return_datetime", flightTicketInfo.returnDateTime);
            if (!event.getEventName().contains("list")) {
                String returnTime = app.currency2.DateUtils2.formatDate("HH:mm:ss", flightTicketInfo.returnDateTime);
                insiderEvent.h("return_time", returnTime);
            }

            String returnDate = app.currency2.DateUtils2.formatDate("dd.MM.yyyy", flightTicketInfo.returnDateTime);
            insiderEvent.h("return_date", returnDate);
        }
        if (flightTicketInfo.departureArrivalDateTime != null) {
            insiderEvent.d("departure_arrival_datetime", flightTicketInfo.departureArrivalDateTime);
        }
        if (flightTicketInfo.returnArrivalDateTime != null) {
            // This block runs only when returnArrivalDateTime is set.
            insiderEvent.d("return_arrival_datetime", flightTicketInfo.returnArrivalDateTime);
            if (!event.getEventName().contains("list")) {
                insiderEvent.h("return_arrival_time", flightTicketInfo.returnArrivalTime);
            }
            insiderEvent.h("return_arrival_date", flightTicketInfo.returnArrivalDate);
        }
        if (flightTicketInfo.insuranceBought != null) {
            insiderEvent.c("insurance_bought", flightTicketInfo.insuranceBought);
        }
        if (flightTicketInfo.insuranceAdded != null) {
            insiderEvent.c("insurance_added", flightTicketInfo.insuranceAdded);
        }
        // These two flags are always sent, even when every other field is empty.
        insiderEvent.c("is_oneway", flightTicketInfo.isOneWay);
        insiderEvent.c("is_domestic", flightTicketInfo.isDomestic);

        // Nothing reaches Insider until k() is called.
        insiderEvent.k();
    }

    public static void trackGaldaVik(GaldaVik bj, AnalyticsEvent analyticsEvent, List<Passenger> passengers) {
        // Departure is expected in the "yyyy-MM-dd'T'HH:mm:ss" form.
        String departureDate = DateUtils2.reformatDateString(bj.journey.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
        String departureTime = DateUtils2.convertDateStringToTime(bj.journey.departure);
        String arrivalTime = "";
        String arrivalDate = "";
        // Defaults to the current time when the journey has no arrival, and that value is what the
        // checkout and purchase cases send.
        Date arrivalDateTime = new Date();

        if(!TextUtils.isEmpty(bj.journey.arrival)){
             arrivalTime = convertDateStringToTimeString(bj.journey.arrival);
             arrivalDate = DateUtils2.reformatDateString(bj.journey.arrival, "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy");
             arrivalDateTime = DateUtils2.parseDateSafe(bj.journey.arrival,"yyyy-MM-dd'T'HH:mm:ss");
        }

        Date departureDateTime;
        // For VIEW_JOURNEYS the departure is parsed from the date-only string, so its time of day
        // is midnight.
        if (analyticsEvent == AnalyticsEvent.VIEW_JOURNEYS) {
            departureDateTime = DateUtils2.parseDateSafe(departureDate,"dd.MM.yyyy");
        } else {
            departureDateTime = DateUtils2.parseDateSafe(bj.journey.departure,"yyyy-MM-dd'T'HH:mm:ss");
        }

        // This is the sum of the passenger prices and is sent only for ADD_TO_CART. The checkout
        // and purchase cases use the journey's internet price instead.
        int price          = 0;

        r_2 insiderEvent = Insider.Instance.tagEvent(analyticsEvent.getEventName().toLowerCase().replace("-", ""));
        insiderEvent.h("departure_city",            bj.originLocation);
        insiderEvent.h("arrival_city",             bj.destinationLocation);
        insiderEvent.h("departure_date",           departureDate);
        insiderEvent.d("departure_datetime",        departureDateTime);
        // The session must hold a last searched bus date, or this throws. The same value is sent
        // again in several cases below.
        insiderEvent.f(DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()),"date_difference");

        if(passengers != null && passengers.size() > 0){
            for(Passenger passenger : passengers){
                price += passenger.price;
            }
        }

        switch (analyticsEvent) {
            case CLICK_JOURNEYS:
                insiderEvent.h("travel_class",          bj.busType);
                insiderEvent.h("firm",                  bj.partnerName);
                insiderEvent.h("departure_time",        departureTime);
                insiderEvent.f(DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()),"date_difference");

                break;
            case ADD_TO_CART:
                // ADD_TO_CART reads the first passenger, so passengers must be non-null and
                // non-empty here. The other cases that send number_of_passengers also need a
                // non-null list.
                insiderEvent.h("travel_class",          passengers.get(0).type);
                insiderEvent.h("firm",                  bj.partnerName);
                insiderEvent.h("departure_time",        departureTime);
                insiderEvent.c("gender",                passengers.get(0).gender);
                insiderEvent.e(price,"price");
                insiderEvent.f(DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()),"date_difference");

                break;
            case CHECKOUT_1:
                insiderEvent.h("travel_class",           bj.busType);
                insiderEvent.h("firm",                   bj.partnerName);
                insiderEvent.h("departure_time",         departureTime);
                insiderEvent.f(passengers.size(),   "number_of_passengers");
                insiderEvent.e(bj.journey.internetPrice, "price");
                insiderEvent.f(DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()),"date_difference");
                break;
            case CHECKOUT_2:
            case PURCHASE:
                insiderEvent.h("travel_class",           bj.busType);
                insiderEvent.h("firm",                   bj.partnerName);
                insiderEvent.h("departure_time",         departureTime);
                insiderEvent.h("arrival_time",           arrivalTime);
                insiderEvent.h("arrival_date",           arrivalDate);
                insiderEvent.d("arrival_datetime",        arrivalDateTime);
                insiderEvent.f(passengers.size(),        "number_of_passengers");
                insiderEvent.e((int) Math.round(bj.journey.internetPrice),"price");
                insiderEvent.h("order_code",             bj.orderCode);
                // The attribute key depends on the event: CHECKOUT_2 sends insurance_added and
                // PURCHASE sends insurance_bought, both from the same upsell flag.
                insiderEvent.c((analyticsEvent == AnalyticsEvent.CHECKOUT_2) ? "insurance_added" : "insurance_bought",bj.isUpsellActive);
                insiderEvent.f(DateUtils2.daysFromToday(CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.getTime()),"date_difference");

                break;
            case PURCHASE_FAILED:
                insiderEvent.h("travel_class",           bj.busType);
                insiderEvent.h("firm",                   bj.partnerName);
                insiderEvent.h("departure_time",         departureTime);
                insiderEvent.h("arrival_time",           arrivalTime);
                insiderEvent.h("arrival_date",           arrivalDate);
                insiderEvent.d("arrival_datetime",        arrivalDateTime);
                insiderEvent.f(passengers.size(),        "number_of_passengers");
                insiderEvent.e((int) Math.round(bj.journey.internetPrice),"price");
                insiderEvent.h("order_code",             bj.orderCode);
                // Empty or null statuses are sent as "", so the key is always present on failed
                // purchases.
                insiderEvent.h("order_status",           TextUtils.isEmpty(bj.orderStatus) ? "" : bj.orderStatus);
                insiderEvent.h("pos_status",             TextUtils.isEmpty(bj.posStatus) ? "" : bj.posStatus);
                break;
            default:
                break;
        }

        insiderEvent.k();
    }

    /**
     * Sends one string attribute named by parameter under a normalized event name.
     */
    public static void trackCustomEvent(String parameter, String event, String param) {
        r_2 insiderEvent = Insider.Instance.tagEvent(event.toLowerCase().replace("-", ""));

        insiderEvent.h(parameter, param);


        insiderEvent.k();
    }

    /**
     * Only the "Funnel" category with a bus or flight purchase event records a purchase. Anything
     * else is ignored.
     */
    public static void trackFunnelPurchase(String category, String event) {
        if(category.equals("Funnel")) {
            if (AnalyticsEvent.isKnownEvent(event)) {
                if (AnalyticsEvent.PURCHASE.getEventName().equals(event)) {
                    String[] categories = { "Bus" };
                    // The current millisecond time serves as both the purchase and product id,
                    // with quantity 1 and currency "TRY".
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
     * Returns the first location whose level equals type, or null when the list is null, empty, or
     * has no match.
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
     * Returns "" and logs when the input can't be parsed, e.g. "2024-03-07T14:30:00" gives
     * "14:30".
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
     * Returns true only when the data's "source" is "Insider", so the caller can leave other
     * pushes to its own handling.
     */
    public static boolean handleInsiderPush(Context context, RemoteMessage remoteMessage) {

        boolean isInsiderPush = false;

        if(remoteMessage.getData().containsKey("source")) {

            String pushSource = remoteMessage.getData().get("source");

            // Throws if "source" exists but maps to null.
            if(pushSource.equals("Insider")) {

                isInsiderPush = true;
            }
        }

        if(isInsiderPush) {

            // The redirection URL is stored on the session whether or not it is empty.
            CytavexApplication.sInstance.session.insiderNotificationURL = remoteMessage.getData().get("redirection-url");

            if (!TextUtils.isEmpty(CytavexApplication.sInstance.session.insiderNotificationURL)) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

                final int appUid = context.getApplicationInfo().uid;

                boolean isForeground = false;
                // The app counts as foreground when any of its processes, matched by uid, has
                // foreground importance.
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

                    // NEW_TASK is required because this starts an activity from outside an
                    // activity context.
                    Intent launchIntent = new Intent(context, SplashScreen.class);
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    /* Start app with activity */
                    CytavexApplication.sInstance.startActivity(launchIntent);
                }
            } else {
                // Without a redirection URL, Insider handles the notification whatever the app's
                // foreground state.
                Insider.Instance.handleFCMNotification(context, remoteMessage);
            }
        }

        return isInsiderPush;
    }

    public static void trackListingBannerClick(String product, String bannerId, String bannerName, String bannerType) {
        // Unlike the other events, this name is used without lowercasing or hyphen removal.
        r_2 insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.LISTING_BANNER_CLICKED.getEventName());

        insiderEvent.h("product",                product);
        insiderEvent.h("banner_group",           bannerId);
        insiderEvent.h("banner_detail_name",     bannerName);
        insiderEvent.h("banner_type",            bannerType);

        insiderEvent.k();
    }

    /**
     * Sends one event per banner, so a group with three banners produces three events. banners and
     * each r.banners must be non-null.
     */
    public static void trackBannersShown(String product, List<BannerResponse> banners) {
        for (BannerResponse r : banners) {
            if (!r.banners.isEmpty()) {
                for (Banner b : r.banners) {
                    String bannerGroup = r.name;
                    String bannerName  = b.name;
                    String bannerType; // Filter or PopUp

                    // ctaType 3 is reported as "PopUp". Every other value is reported as "Filter".
                    if (b.ctaType == 3) {
                        bannerType = "PopUp";
                    } else {
                        bannerType = "Filter";
                    }

                    r_2 insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.LISTING_BANNER_SHOWN.getEventName());

                    insiderEvent.h("product",                    product);
                    insiderEvent.h("banner_group",               bannerGroup);
                    insiderEvent.h("banner_detail_name",         bannerName);
                    insiderEvent.h("banner_type",                bannerType);

                    insiderEvent.k();
                }
            }
        }
    }

    public static void trackHotelFilter(String filterValue) {
        r_2 insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_APPLY_FILTER.getEventName().toLowerCase().replace("-", ""));

        // The event name of HOTEL_FILTER serves as the attribute key.
        insiderEvent.h(AnalyticsEvent.HOTEL_FILTER.getEventName(), filterValue);


        insiderEvent.k();
    }

    public static void trackHotelSorting(String sortValue) {
        r_2 insiderEvent = Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_APPLY_SORTING.getEventName().toLowerCase().replace("-", ""));

        insiderEvent.h(AnalyticsEvent.HOTEL_SORTING.getEventName(), sortValue);

        insiderEvent.k();
    }

    /**
     * Tracks a hotel event with page, user, location, room and hotel details.
     */
    public static void trackHotelEvent(HotelSearchHotelResponseModel model, AnalyticsEvent event, String pageType, boolean isLogged, String userIdentity,
                                       List<PassengerRoomModel> roomModels, List<HotelFacilities> facilities, Date startDate, Date endDate,
                                       int dayOfWeek, String currency, List<HotelSearchAvabilityThemes> themes, VoucherModel voucherModel,
                                       HotelOfferModel offerModel, HotelOfferRoomModel roomModel) {

        r_2 insiderEvent = Insider.Instance.tagEvent(event.getEventName().toLowerCase().replace("-", ""));
            /* Add pages */
        insiderEvent.h("pagetype_2", pageType);

        if (event == AnalyticsEvent.HOTEL_PURCHASE) {
            if (voucherModel != null) {
                insiderEvent.f(1, "coupon_used_2");
                insiderEvent.e(voucherModel.discountAmount, "coupon_amount_2");
                insiderEvent.h("coupon_type_2", voucherModel.paymentType);
            } else {
                insiderEvent.f(0, "coupon_used_2");
            }

            if (offerModel.getPrice() != null) {
                // Nightly price is the total divided by model.night. offerModel must be non-null
                // for purchase and room-selection events.
                insiderEvent.e(offerModel.getPrice().amount / model.night, "price_2");
            }

            if (offerModel.getPrice() != null) {
                insiderEvent.e(offerModel.getPrice().amount, "total_value_2");
            }

            if (roomModel != null) {
                insiderEvent.h("room_type_2", roomModel.getName());
            }
        } else if (event == AnalyticsEvent.HOTEL_SELECTROOM) {
            if (offerModel.getPrice() != null) {
                insiderEvent.e(offerModel.getPrice().amount / model.night, "price_2");
            }

            if (offerModel.getPrice() != null) {
                insiderEvent.e(offerModel.getPrice().amount, "total_value_2");
            }

            if (roomModel != null) {
                insiderEvent.h("room_type_2", roomModel.getName());
            }
        } else if (event == AnalyticsEvent.HOTEL_SELECTHOTEL) {
            if (model.offers != null && !model.offers.isEmpty()) {
                double price = model.offers.get(0).price.amount;
                int night = model.offers.get(0).night;
                // When night is 0 or 1 the total is sent as the nightly price, which avoids
                // dividing by zero.
                insiderEvent.e(night > 1 ? (price / night) : price, "price_2");
            }

            if (model.offers != null && !model.offers.isEmpty()) {
                double price = model.offers.get(0).price.amount;
                insiderEvent.e(price, "total_value_2");
            }

            // Has no effect. It only reads isEmpty.
            if (model.offers != null) {
                model.offers.isEmpty();
            }
        }

        if (isLogged) {
            insiderEvent.h("usertype_2", "subscriber");
            insiderEvent.h("user_id_2", userIdentity);
        } else {
            insiderEvent.h("usertype_2", "visitor");
        }

        insiderEvent.h("devicetype_2", "android");

        // Each geographic level is looked up separately, and any level that is absent is simply
        // not sent.
        HotelSearchAvabilityGeoBasedLocations locations = findLocationByLevel(LocationType.getValue(LocationType.country), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.h("country_name_2", locations.getName());
            insiderEvent.f(locations.getId(), "country_id_2");
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.region), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.h("region_name_2", locations.getName());
            insiderEvent.f(locations.getId(), "region_id_2");
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.city), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.h("city_name_2", locations.getName());
            insiderEvent.f(locations.getId(),"city_id_2");
        }

        locations = findLocationByLevel(LocationType.getValue(LocationType.location), model.geoBasedLocations);

        if (locations != null) {
            insiderEvent.h("location_name_2", locations.getName());
            insiderEvent.f(locations.getId(), "location_id_2");
        }

        int adult = 0;
        int child = 0;

        // roomModels must be non-null. Adults and children are summed across all rooms.
        for (PassengerRoomModel room : roomModels) {
            adult += room.getCriteria().countOf("Adult");
            child += room.getCriteria().countOf("Child");
        }

        insiderEvent.f(adult, "number_of_adults_2");
        insiderEvent.f(child, "number_of_children_2");
        insiderEvent.f(roomModels.size(), "number_of_room_2");
        // Dates from the model win over the startDate/endDate passed in.
        if (model.checkInDate != null)
            insiderEvent.d("date_in_2", DateUtils2.parseDateSafe(model.checkInDate, "yyyy-MM-dd"));
        else
            insiderEvent.d("date_in_2", startDate);

        if (model.checkOutDate != null)
            insiderEvent.d("date_out_2", DateUtils2.parseDateSafe(model.checkOutDate, "yyyy-MM-dd"));
        else
            insiderEvent.d("date_out_2", endDate);

        insiderEvent.f(dayOfWeek, "dayofwk_2");

        // The recency count is sent only when checkInDate parses. Otherwise the fallback startDate
        // is not used here.
        Date date = DateUtils2.parseDateSafe(model.checkInDate, "yyyy-MM-dd");

        if (date != null) {
            int days = DateUtils2.daysBetween(new Date(), date);
            insiderEvent.f(days, "hotel_recencydaycount_2");
        }

        if (!FlightTextUtils.isNullOrEmpty(model.name)) {
            insiderEvent.h("hotel_name_2", model.name);
        }

        if (!FlightTextUtils.isNullOrEmpty(model.id)) {
            insiderEvent.h("hotel_id_2", model.id);
        }

        String themeText = "";
        if (model.themeIds != null && !model.themeIds.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            // Joins theme ids with commas, with no trailing comma, e.g. [3, 7] becomes "3,7".
            for (int i = 0; i < model.themeIds.size(); i++) {
                builder.append(model.themeIds.get(i));
                if (i != model.themeIds.size() - 1) {
                    builder.append(",");
                }
            }

            themeText = builder.toString();
        }

        if (!FlightTextUtils.isNullOrEmpty(themeText)) {
            insiderEvent.h("hotel_theme_id_2",themeText);
        }

        themeText = "";
        if (model.themeIds != null && !model.themeIds.isEmpty() && themes != null && !themes.isEmpty()) {
            StringBuilder builder = new StringBuilder();

            // Maps each id to its theme name. An id with no match adds nothing but keeps its
            // comma, e.g. "Beach,,Spa".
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
            insiderEvent.h("hotel_theme_2", themeText);
        }

        if (model.averageScore != null) {
            insiderEvent.e(model.averageScore,"score_2");
        }

        String facilityText = "";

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
            insiderEvent.h("facilities_2",facilityText);
        }

        insiderEvent.h("currency_code_2", currency);

        insiderEvent.k();
    }
}
