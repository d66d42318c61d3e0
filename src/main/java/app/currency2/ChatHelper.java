/*
 * Builds the live support chat URL from the saved language and the user's details, opens the chat
 * dialog, and composes localized ticket notes for bus, flight and hotel bookings. openLiveSupport
 * records analytics events and stores the finished URL in the static chatUrl. It then runs a
 * ChatDialogTask on the UI thread and subscribes a type 0 ActivityEventHandler to the session's
 * webview events. The note builders only read their model objects and fill localized format
 * strings.
 */
package app.currency2;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.model.CBotLoadingModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.tasks.ChatDialogTask;

import config.RemoteConfig;

import app.runtime.tasks.ListUtils;

public class ChatHelper {

    /**
     * Static, so it holds the URL from the most recent openLiveSupport call until the next call
     * overwrites it.
     */
    public static String chatUrl;

    public static void openLiveSupport(CytavexActivity activity, String userName, String userPhone, String userMail, String customMessage, String pageName) {
        // The two checks are independent, so a page name containing both "bus" and "flight" tracks
        // two events, and a null or empty name tracks none.
        if (!TextUtils.isEmpty(pageName) && pageName.toLowerCase().contains("bus")) {
            Adjust.trackEvent(new AdjustEvent("YOUR_BUS_EVENT_TOKEN"));
        }
        if (!TextUtils.isEmpty(pageName) && pageName.toLowerCase().contains("flight")) {
            Adjust.trackEvent(new AdjustEvent("YOUR_FLIGHT_EVENT_TOKEN"));
        }

        // The languages tr, ro, bg, es and ru each get their own path, with Turkish at the site
        // root. Any other saved language falls back to the English path.
        String addedUrl = LocaleHelper.getSavedLanguage(activity).equals("tr") ? "https://www.ticketshop.example/live-support" :
                (LocaleHelper.getSavedLanguage(activity).equals("ro")
                        ? "https://www.ticketshop.example/ro/live-support" :
                        (LocaleHelper.getSavedLanguage(activity).equals("bg")
                                ? "https://www.ticketshop.example/bg/live-support" :
                                (LocaleHelper.getSavedLanguage(activity).equals("es")
                                        ? "https://www.ticketshop.example/es/live-support" :
                                        (LocaleHelper.getSavedLanguage(activity).equals("ru")
                                                ? "https://www.ticketshop.example/ru/live-support"
                                                : "https://www.ticketshop.example/en/live-support"))));

        // The page name is encoded like the user values below. The fixed version and platform
        // parameters come first, so every optional parameter can be appended with "&".
        String pageUrl = addedUrl + "?version=18.0.01&page=" + Uri.encode(pageName) + "&platform=android";
        chatUrl = pageUrl;

        // Values are URL encoded before they are appended, so spaces or "&" inside them stay
        // within their own parameter; the e-mail keeps its "@".
        if (!FlightTextUtils.isNullOrEmpty(userName))
            chatUrl = chatUrl + "&name=" + Uri.encode(userName);
        if (!FlightTextUtils.isNullOrEmpty(userPhone))
            chatUrl = chatUrl + "&phone=" + Uri.encode(userPhone);
        if (!FlightTextUtils.isNullOrEmpty(userMail))
            chatUrl = chatUrl + "&email=" + Uri.encode(userMail, "@");
        if (!FlightTextUtils.isNullOrEmpty(customMessage))
            chatUrl = chatUrl + "&message=" + Uri.encode(customMessage);

        // When the remote config string parses to null, for example when it is empty, the loading
        // flag is left out of the URL.
        String data = RemoteConfig.getInstance().getString("is_chat_bot_loading_hidden");
        CBotLoadingModel cBotLoadingModel = new Gson().fromJson(data, CBotLoadingModel.class);
        if (cBotLoadingModel != null)
            chatUrl = chatUrl + "&isChatBotLoadingHidden=" + cBotLoadingModel.prod;


        // Posted with runOnUiThread so the dialog is started on the main thread, whatever thread
        // called this method.
        activity.runOnUiThread(new ChatDialogTask(activity, 21, pageName));

        // Each call subscribes a new type 0 handler, which resets the unread counter when the
        // webview reports "open".
        activity.session.listenWebviewHandler()
                .subscribe(new ActivityEventHandler(activity, 0));
    }

    /**
     * The localized template receives the PNR code first and the phone second.
     */
    public static String buildBusTicketNote(BusTicket ticket) {
        return String.format(
                FlightTextUtils.getLocalizedHtml("chat_custom_note_bus_ticket_change"),
                ticket.pnrCode, ticket.phone);
    }

    /**
     * Uses the first passenger of the first ticket. Empty ticket, flight or segment lists throw
     * IndexOutOfBoundsException, and the airline list is read only for a cancel.
     */
    public static String buildFlightTicketNote(FlightTicket flightTicket, boolean actionCancel) {
        String fromToText;
        Passenger passenger = flightTicket.tickets.get(0).passenger;
        Flight flightFirst = flightTicket.journey.flights.get(0);
        Flight flightSecond = (Flight) ListUtils.getFromEnd(1, flightTicket.journey.flights);
        String fromCode = flightFirst.segments.get(0).route.origin.code;
        String toCode = ((Segment) ListUtils.getFromEnd(1, flightSecond.segments)).route.destination.code;
        // The route text joins the first segment's origin with the destination of the segment
        // chosen by ListUtils.getFromEnd, so "IST" and "AMS" give "IST->AMS". Only the cancel
        // template uses it.
        fromToText = fromCode + "->" + toCode;

        String text = FlightTextUtils.getLocalizedHtml(actionCancel ?
                "chat_custom_note_flight_ticket_cancel" : "chat_custom_note_flight_ticket_change");

        if (actionCancel) {
            // The cancel template takes five values in this order: PNR, first airline name,
            // passenger full name, phone and route. The change template takes only the PNR and the
            // phone.
            return String.format(text, flightTicket.tickets.get(0).pnr,
                    flightTicket.airlines.get(0).value.name,
                    passenger.firstName + " " + passenger.lastName,
                    passenger.phone, fromToText);

        } else {
            return String.format(text, flightTicket.tickets.get(0).pnr, passenger.phone);
        }
    }

    public static String buildHotelTicketNote(HotelReservationModel model) {
        String text = model.hotel.name;
        // Both dates are rewritten from the stored date-time form into day, full month name and
        // year.
        String inDate = DateUtils2.reformatDateString(model.reservation.checkInDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
        String outDate = DateUtils2.reformatDateString(model.reservation.checkOutDate, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy");
        int nightCount = model.reservation.night;
        String leader = "";
        // Scans every guest, so if several are marked as leader the last one wins; if none is
        // marked, the leader stays empty.
        for (int i = 0; i < model.reservation.guests.size(); i++) {
            if (model.reservation.guests.get(i).isLeader) {
                leader = model.reservation.guests.get(i).firstName + " " + model.reservation.guests.get(i).lastName;
            }
        }

        text = String.format(FlightTextUtils.getLocalizedHtml("chat_custom_note_hotel_ticket_cancel"), text, inDate, outDate, nightCount, leader, model.reservation.operationCode);

        // Html.fromHtml renders the localized markup, and String.valueOf keeps only its plain
        // text, so the note carries no tags.
        return String.valueOf(Html.fromHtml(text));
    }
}
