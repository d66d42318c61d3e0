/*
 * Turns user actions in the hotel search, listing, detail, checkout and payment screens into
 * analytics event objects, and hands each one to the single callback given at construction. Most
 * methods build one category/action/label event. The checkout, purchase and hotel-view methods
 * also fill an Android Bundle with product, location, guest, stay and multi-currency price fields
 * and send it as a named Firebase log event. Some methods also send Adjust events, a few of them
 * with revenue. Session state (selected hotel, offer, dates, rooms, location and currency codes)
 * is read when each method runs, so an event reflects whatever the session holds at that moment.
 * buildEventLabel, the geo-level lookups, joinLabels, takeChars and the two price-bundle helpers
 * are the shared building blocks.
 */
package app.hotel.map;


import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.mirovia.turkiye.models.account.CardResponse;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.InstallmentOption;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.hotel.PelvoVelModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersPrice;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;



import util.HotelUtils;
import util.MoneyUtils;

import app.campaign.Function1Adapter;

import app.pricing2.PriceCurrencyModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import app.analytics.events.SavedCardsCountEvent;

import app.analytics.events.FirebaseLogEvent;

import app.analytics.events.AdjustTrackEvent;

import app.analytics.events.AnalyticsEvent.GaAnalyticsEvent;

import app.analytics.events.HotelAnalyticsEvent.AccountCreatedSuccessfullyHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.FailedOtpHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.CheckMasterpassWithNoCardEvent;

import app.analytics.events.HotelAnalyticsEvent.MasterPassFailedHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.MasterpassLinkedHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.PurchaseButtonClickHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.RemoveCardSuccessfullyHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.SuccessOtpAndListCardHotelEvent;

import app.analytics.events.HotelAnalyticsEvent.SuccessOtpHotelEvent;

import kotlin.jvm.internal.Intrinsics;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

/**
 * Builds the analytics events of the hotel flow and hands them to the event callback.
 */
public final class HotelEventTracker {

    /**
     * Receives every event this class emits, one invoke per event, in the order the method runs
     * its calls. Nothing is buffered or returned here, so delivery is up to the callback. The
     * constructor does not null-check it, so a null callback fails only at the first track call.
     */
    private final Function1 eventCallback;
    /**
     * Shared selection state that this class only reads. Getters here read its fields at call
     * time, so calling a track method before the session is filled gives empty or null values in
     * the event, or an exception where a field is dereferenced directly.
     */
    private final CytavexSession session;

    public HotelEventTracker(Function1 eventCallback, CytavexSession session) {
        // Only the session is checked up front; the callback is taken as given.
        Intrinsics.checkNotNullParameter(session, "session");
        this.eventCallback = eventCallback;
        this.session = session;
    }

    /** Puts the price attributes of a {@link PriceCurrencyModel} into the bundle. */
    public static void putPriceParams(Bundle params, PriceCurrencyModel price) {
        // Writes six string entries: the lira figure under cd_, the offer's own currency under
        // original_, and the app's currency under selectedcur_. Each amount key ends in _price.
        // trackHotelEvent uses this; any existing values under the same keys in the bundle are
        // overwritten.
        params.putString("cd_currency", price.getTurkishCurrency());
        params.putString("cd_price", price.formattedTurkishPrice());
        params.putString("original_currency", price.getOriginalCurrency());
        params.putString("original_price", price.formattedOriginalPrice());
        params.putString("selectedcur_currency", price.getAppCurrency());
        params.putString("selectedcur_price", price.formattedDisplayPrice());
    }

    /**
     * Same six values as putPriceParams, but the amount keys end in _value instead of _price. The
     * payment-info, begin-checkout and purchase events use this form, so changing the key names
     * here changes all three reports.
     */
    public static void putValueParams(Bundle params, PriceCurrencyModel price) {
        params.putString("cd_currency", price.getTurkishCurrency());
        params.putString("cd_value", price.formattedTurkishPrice());
        params.putString("original_currency", price.getOriginalCurrency());
        params.putString("original_value", price.formattedOriginalPrice());
        params.putString("selectedcur_currency", price.getAppCurrency());
        params.putString("selectedcur_value", price.formattedDisplayPrice());
    }

    /**
     * Builds the comma-joined label shared by hotel-detail interaction events.
     * Bits 0x1, 0x10 and 0x20 of {@code defaultsMask} take the hotel name, id and price
     * from the session instead of the given arguments.
     */
    public static String buildEventLabel(
            HotelEventTracker tracker,
            String hotelName,
            String hotelId,
            String price,
            int defaultsMask) {

        // The method is static, so it reaches the session through the tracker argument. Mask
        // examples: 63 (0x3F) has bits 0x1, 0x10 and 0x20 set, so name, id and price all come from
        // the session; 31 (0x1F) takes name and id from the session but keeps the given price; 14
        // (0x0E) has none of the three bits, so all arguments are kept.
        final CytavexSession session = tracker.session;
        // With bit 0x1 set, the given hotelName is replaced even when it is non-null. It becomes
        // null when the session has no selected hotel, and the name then drops out of the label.
        if ((defaultsMask & 1) != 0) {
            hotelName = session.selectedHotel != null ? session.selectedHotel.name : null;
        }

        // Check-in and check-out are always taken from the session, whatever the mask, and
        // formatted as dd.MM.yyyy. A missing date leaves its value null, which later removes the
        // whole date range.
        final String checkIn = session.selectedHotelJoinDate != null
                ? HotelUtils.formatDate(session.selectedHotelJoinDate, "dd.MM.yyyy")
                : null;
        final String checkOut = session.selectedHotelExitDate != null
                ? HotelUtils.formatDate(session.selectedHotelExitDate, "dd.MM.yyyy")
                : null;

        // The passenger summary also always comes from the session. A null room list leaves it out
        // of the label rather than failing.
        final String passengers = session.passengerRoomModelList != null
                ? HotelUtils.getPassengerSummary(session.passengerRoomModelList)
                : null;

        // Bit 0x10 swaps in the selected hotel's id in the same way bit 0x1 swaps in the name.
        if ((defaultsMask & 0x10) != 0) {
            hotelId = session.selectedHotel != null ? session.selectedHotel.id : null;
        }

        // Bit 0x20 takes the amount of the selected hotel's first offer. Any null along hotel,
        // offers, first offer, price or amount gives a null price, which removes the price part of
        // the label.
        if ((defaultsMask & 0x20) != 0) {
            String amount = null;
            final HotelSearchHotelResponseModel hotel = session.selectedHotel;
            if (hotel != null && hotel.offers != null && hotel.offers.get(0) != null
                    && hotel.offers.get(0).price != null && hotel.offers.get(0).price.amount != null) {
                // String.valueOf on the boxed amount gives Java's double text, so an amount of
                // 1500 appears as "1500.0", not as formatted money.
                amount = String.valueOf(hotel.offers.get(0).price.amount);
            }
            price = amount;
        }

        // Both dates must be present and non-blank; a single date is never shown alone. The two
        // are joined with " - ", spaces included.
        final String dateRange = checkIn != null && !StringsKt.isBlank(checkIn)
                && checkOut != null && !StringsKt.isBlank(checkOut)
                ? checkIn + " - " + checkOut
                : null;

        // A null or blank price drops the price part. Otherwise the price is followed by one space
        // and the session's currency symbol, for example "1500.0" plus a space plus the symbol.
        final String priceLabel = price != null && !StringsKt.isBlank(price)
                ? price + " " + session.currencySymbol
                : null;

        // The fixed order is name, date range, passengers, id, price, joined with commas and no
        // spaces. filterNotNull drops only nulls, so an empty-string name or id still takes a slot
        // and produces adjacent commas. When all five are null, the label is an empty string.
        return joinLabels(ArraysKt.filterNotNull(new String[]{hotelName, dateRange, passengers, hotelId, priceLabel}),
                ",", null, null, null, 62);
    }

    /**
     * These one-line methods each send a data-free singleton event; the event type alone carries
     * the meaning.
     */
    public final void trackCheckMasterpassWithNoCard() {
        eventCallback.invoke(CheckMasterpassWithNoCardEvent.INSTANCE);
    }

    public final void trackFailedOtp() {
        eventCallback.invoke(FailedOtpHotelEvent.INSTANCE);
    }

    public final void trackAccountCreatedSuccessfully() {
        eventCallback.invoke(AccountCreatedSuccessfullyHotelEvent.INSTANCE);
    }

    public final void trackMasterPassFailed() {
        eventCallback.invoke(MasterPassFailedHotelEvent.INSTANCE);
    }

    /**
     * Sends up to three independent events, in a fixed order: the saved-card count, the linked
     * flag, then the OTP-and-list event. Any combination can fire, including none.
     */
    public final void trackCardsLoaded(CardResponse cardResponse, boolean isMasterPass, int installmentInfoState) {
        if (cardResponse != null) {
            // Only a null response is guarded; getCards() must return a non-null list, or size()
            // throws. Zero cards still sends a count event with 0.
            eventCallback.invoke(new SavedCardsCountEvent(cardResponse.getCards().size()));
        }
        if (isMasterPass) {
            eventCallback.invoke(MasterpassLinkedHotelEvent.INSTANCE);
        }
        // Only the exact state value 2 sends this event; every other value is ignored.
        if (installmentInfoState == 2) {
            eventCallback.invoke(SuccessOtpAndListCardHotelEvent.INSTANCE);
        }
    }

    public final void trackRemoveCardSuccessfully() {
        eventCallback.invoke(RemoveCardSuccessfullyHotelEvent.INSTANCE);
    }

    public final void trackAddToCartHotel(HotelOfferRoomModel roomOfferModel) {
        // A null room offer sends nothing at all, neither the GA event nor the Adjust event.
        if (roomOfferModel == null) {
            return;
        }
        // A null room name becomes an empty GA label instead of the text "null".
        eventCallback.invoke(
                new GaAnalyticsEvent("Funnel",
                        "addToCartHotel",
                        roomOfferModel.getName() != null ? roomOfferModel.getName() : ""));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "addToCartHotel");
        bundle.putString("label", roomOfferModel.getName());
        // The Adjust event is wrapped and sent through the callback, so it follows the same
        // delivery path as the GA event before it.
        eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("lzsawo")));
    }

    public final void trackHotelSelected(String name, String id) {
        // Both parameters fail fast when null, because they are concatenated into the "name,id"
        // label that is sent under two categories, Funnel and Hotel Listing.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(id, "id");
        eventCallback.invoke(
                new GaAnalyticsEvent("Funnel", "selectHotel", name + "," + id));
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "selectHotel", name + "," + id));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "selectHotel");
        bundle.putString("label", name + "," + id);
        // This Adjust event goes straight to the SDK instead of through eventCallback, so anything
        // that intercepts or tests the callback does not see it.
        Adjust.trackEvent(new AdjustEvent("pqc0h1"));
    }

    public final void trackNoteOpened() {
        // Opened and closed events share one action and differ only by label, so reports tell them
        // apart only through the label.
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "customerNoteForReservation", "noteOpened"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "customerNoteForReservation");
        bundle.putString("label", "noteOpened");
    }

    public final void trackNoteClosed() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "customerNoteForReservation", "noteClosed"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "customerNoteForReservation");
        bundle.putString("label", "noteClosed");
    }

    public final void trackNoteSaved(String note) {
        // The note must be non-null, because length() is called on it. Only a truly empty note
        // counts as cleared; a note of spaces is reported as added.
        if (note.length() == 0) {
            eventCallback.invoke(
                    new GaAnalyticsEvent("Hotel Checkout", "customerNoteForReservation", "noteCleared"));
            final Bundle bundle = new Bundle();
            bundle.putString("action", "customerNoteForReservation");
            bundle.putString("label", "noteCleared");
        } else {
            eventCallback.invoke(
                    new GaAnalyticsEvent("Hotel Checkout", "customerNoteForReservation", "noteAdded"));
            final Bundle bundle = new Bundle();
            bundle.putString("action", "customerNoteForReservation");
            bundle.putString("label", "noteAdded");
        }
    }

    public final void trackPaymentDetailOpened() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "paymentDetailAreaReveal", 4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "paymentDetailAreaReveal");
    }

    public final void trackCardPaymentSelected() {
        // "payw/Card" and "payAtHotel" are the same labels that paymentSuccess, paymentFailed and
        // proceedToPayment use, so the checkout steps can be lined up by label.
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "paymentTypeSelection", "payw/Card"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "paymentTypeSelection");
        bundle.putString("label", "payw/Card");
    }

    public final void trackPayAtHotelSelected() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "paymentTypeSelection", "payAtHotel"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "paymentTypeSelection");
        bundle.putString("label", "payAtHotel");
    }

    public final void trackPreInformationOpened() {
        // The three document-reveal methods share one action and differ only in the document-type
        // label constant.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Checkout",
                        "reservationDocumentsReveal",
                        "HOTEL_PRE_INFORMATION_TYPE"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "reservationDocumentsReveal");
        bundle.putString("label", "HOTEL_PRE_INFORMATION_TYPE");
    }

    public final void trackDistanceSalesContractOpened() {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Checkout",
                        "reservationDocumentsReveal",
                        "HOTEL_DISTANCE_SALES_CONTRACT"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "reservationDocumentsReveal");
        bundle.putString("label", "HOTEL_DISTANCE_SALES_CONTRACT");
    }

    public final void trackTermsOfUseOpened() {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Checkout",
                        "reservationDocumentsReveal",
                        "HOTEL_TERMS_OF_USE"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "reservationDocumentsReveal");
        bundle.putString("label", "HOTEL_TERMS_OF_USE");
    }

    public final void trackCheckoutStepOne(double finalAmount) {
        // Sends the amount formatted by MoneyUtils with the Turkish currency symbol as the label,
        // then an Adjust event through the callback. The Adjust event itself carries no amount.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Funnel",
                        "pelvoVel-1",
                        MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(finalAmount)));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "pelvoVel-1");
        bundle.putString("label", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(finalAmount));
        eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("tld8ss")));
    }

    /**
     * Both providers may be null; each one is called at most once. The model must be non-null and
     * must have a selected offer, because getSelectedHotelOffer() is dereferenced without a check.
     */
    public final void trackAddPaymentInfo(
            double price,
            kotlin.jvm.functions.Function0 selectedInstallmentProvider,
            kotlin.jvm.functions.Function0 paymentMethodProvider,
            PelvoVelModel model) {

        // Location comes from the session, while rooms, dates and hotel come from the model, so
        // the two must describe the same booking for the event to be consistent.
        final SearchTerm location = session.selectedHotelLocation;
        final int adultCount = HotelUtils.getAdultCount(model.getPassengerRoomModelList());
        final int childCount = HotelUtils.getChildCount(model.getPassengerRoomModelList());

        String country = "";
        String destinationLocation = "";
        String regionName = "";
        String destination = "";

        // Each geo level takes the first matching entry of the location's geo list. A missing
        // location, a missing list or no match leaves that field an empty string rather than null.
        if (location != null && location.geoLocation != null) {
            // Each filter is a predicate built around one GeoLevelPredicate constant; findFirst
            // keeps only the earliest match in list order, so the order of the geo list decides
            // which entry wins.
            final Optional countryMatch = Stream.of(location.geoLocation)
                    .filter(new Function1Adapter(28, GeoLevelPredicate.COUNTRY))
                    .findFirst();
            final Optional regionMatch = Stream.of(location.geoLocation)
                    .filter(new Function1Adapter(29, GeoLevelPredicate.REGION))
                    .findFirst();
            final Optional destinationMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.DESTINATION, 0))
                    .findFirst();

            country             = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            destinationLocation = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            regionName          = regionMatch.isPresent()      ? ((GeoLocation) regionMatch.get()).getName()      : "";
            destination         = destinationMatch.isPresent() ? ((GeoLocation) destinationMatch.get()).getName() : "";
        }

        // Facilities are turned into text by FacilityLabel and joined with " | ", for example
        // "Pool | Spa". The result is cut to 99 characters when it goes into cd_category_4.
        final String hotelFacilities = joinLabels(model.getHotelFacilities(), " | ", null, null, FacilityLabel.INSTANCE, 30);

        // Without a provider, or when the provider returns null, the event reports one installment
        // of the full price.
        int installmentCount = 1;
        double installmentPrice = price;
        if (selectedInstallmentProvider != null) {
            final InstallmentOption option = (InstallmentOption) selectedInstallmentProvider.invoke();
            if (option != null) {
                installmentCount = option.installmentCount;
                final HotelOffersPrice offerPrice = model.getSelectedHotelOffer().getPrice();
                // When the offer's currency differs from the session's reference code, the
                // installment amount is converted by currencyToDouble from the offer currency.
                // Otherwise the raw installmentAmount is used. areEqual treats two nulls as equal,
                // so a missing price and a null reference code also skip conversion.
                if (!Intrinsics.areEqual(
                        offerPrice != null ? offerPrice.currency : null,
                        session.currencyReferenceCode)) {
                    final HotelOffersPrice conversionPrice = model.getSelectedHotelOffer().getPrice();
                    installmentPrice = MoneyUtils.currencyToDouble(
                            option.installmentAmount,
                            conversionPrice != null ? conversionPrice.currency : null).doubleValue();
                } else {
                    installmentPrice = option.installmentAmount;
                }
            }
        }

        // Only a provider that returns exactly "Card" gives Card; a null provider or any other
        // value gives Hotel. This event uses "Card"/"Hotel", while the GA labels elsewhere use
        // "payw/Card"/"payAtHotel".
        final boolean isCard = paymentMethodProvider != null
                && Intrinsics.areEqual(paymentMethodProvider.invoke(), "Card");
        final String paymentType = isCard ? "Card" : "Hotel";

        final HotelOffersPrice offerPrice = model.getSelectedHotelOffer().getPrice();
        final String offerCurrency = offerPrice != null ? offerPrice.currency : null;

        // Both figures start as the raw price. The reference figure is converted only when the
        // offer currency differs from the session's reference code, and the lira figure only when
        // the offer currency is not "TRY". A lira offer therefore keeps its lira value as it is.
        Double referencePrice = price;
        Double turkishPrice = price;
        if (!Intrinsics.areEqual(offerCurrency, session.currencyReferenceCode)) {
            referencePrice = MoneyUtils.currencyToDouble(price, offerCurrency);
        }
        if (!Intrinsics.areEqual(offerCurrency, "TRY")) {
            turkishPrice = MoneyUtils.currencyToTurkishLira(price, offerCurrency);
        }

        // The arguments are the raw price, the reference-currency figure, the lira figure, the
        // offer currency (empty when unknown) and the session's reference code. putValueParams
        // later reads these back through the model's getters.
        final PriceCurrencyModel currency = new PriceCurrencyModel(
                price,
                referencePrice.doubleValue(),
                turkishPrice.doubleValue(),
                offerCurrency != null ? offerCurrency : "",
                session.currencyReferenceCode);

        final Bundle bundle = new Bundle();
        bundle.putString("product_name", model.getSelectedHotel().name);
        bundle.putString("product_id", model.getSelectedHotel().id);
        bundle.putString("destination", destination);
        bundle.putString("country", country);
        // Check-in and check-out use the compact yyyyMMdd pattern here, unlike the dd.MM.yyyy
        // pattern of GA labels.
        bundle.putString("date_in", HotelUtils.formatDate(model.getSelectedHotelJoinDate(), "yyyyMMdd"));
        bundle.putString("date_out", HotelUtils.formatDate(model.getSelectedHotelExitDate(), "yyyyMMdd"));
        bundle.putString("destination_location", destinationLocation);
        bundle.putString("region_name", regionName);
        bundle.putString("star_score", model.getSelectedHotel().getScore());
        bundle.putString("adult_count", String.valueOf(adultCount));
        bundle.putString("child_count", String.valueOf(childCount));
        bundle.putString("day_count", HotelUtils.getDayCount(model.getSelectedHotelJoinDate(), model.getSelectedHotelExitDate()));
        // The room count is always the constant "1", whatever the number of rooms in the passenger
        // list.
        bundle.putString("number_of_room", "1");
        bundle.putString("cd_category_1", model.getSelectedHotel().getHotelCategoryIds());
        bundle.putString("cd_category_2", model.getSelectedHotel().getHotelType());
        bundle.putString("cd_category_3", model.getOfferRoomModel() != null ? model.getOfferRoomModel().getDisplayName() : null);
        bundle.putString("cd_category_4", takeChars(99, hotelFacilities));
        bundle.putString("cd_category_5", model.getSelectedHotel().getHotelCategoryNames(model.getHotelThemes()));
        bundle.putString("installment_count", String.valueOf(installmentCount));
        // DecimalFormat follows the default locale's decimal separator, and the replace turns a
        // comma into a dot. For example, 1234.5 becomes "1234,50" under a comma locale and ends as
        // "1234.50". The pattern has no grouping, so no other commas can occur.
        bundle.putString("installment_amount", new DecimalFormat("0.00").format(installmentPrice).replace(",", "."));
        bundle.putString("cd_payment_type", paymentType);
        putValueParams(bundle, currency);
        // The bundle is sent under the event name add_payment_info_otel only after every field,
        // including the currency keys, has been written.
        eventCallback.invoke(new FirebaseLogEvent("add_payment_info_otel", bundle));
    }

    /**
     * Unlike trackAddPaymentInfo, the amount here is the selected offer's own price, not a
     * caller-given total, and no installment or payment-type fields are written.
     */
    public final void trackBeginCheckout(PelvoVelModel model) {
        final SearchTerm location = session.selectedHotelLocation;
        final int adultCount = HotelUtils.getAdultCount(model.getPassengerRoomModelList());
        // Negative child counts are clamped to 0 before conversion to int.
        final int childCount = (int) Math.max(HotelUtils.getChildCount(model.getPassengerRoomModelList()), 0.0);

        String country = "";
        String destinationLocation = "";
        String regionName = "";
        String destination = "";

        if (location != null && location.geoLocation != null) {
            final Optional countryMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.COUNTRY, 9))
                    .findFirst();
            final Optional regionMatch = Stream.of(location.geoLocation)
                    .filter(new Function1Adapter(26, GeoLevelPredicate.REGION))
                    .findFirst();
            final Optional destinationMatch = Stream.of(location.geoLocation)
                    .filter(new Function1Adapter(27, GeoLevelPredicate.DESTINATION))
                    .findFirst();

            country             = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            destinationLocation = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            regionName          = regionMatch.isPresent()      ? ((GeoLocation) regionMatch.get()).getName()      : "";
            destination         = destinationMatch.isPresent() ? ((GeoLocation) destinationMatch.get()).getName() : "";
        }

        final String hotelFacilities = joinLabels(model.getHotelFacilities(), " | ", null, null, FacilityLabel.INSTANCE, 30);

        final HotelOffersPrice offerPrice = model.getSelectedHotelOffer().getPrice();
        // A missing offer price leaves both amount and currency null. Further down, each null
        // amount becomes 0.0 in the price model and a null currency becomes an empty string.
        final Double offerAmount = offerPrice != null ? offerPrice.amount : null;
        final String offerCurrency = offerPrice != null ? offerPrice.currency : null;

        Double referenceUnitPrice;
        Double turkishUnitPrice;
        // The same two conversion rules as in the payment-info event. Equal currencies, including
        // two nulls, keep the amount unconverted.
        if (!Intrinsics.areEqual(offerCurrency, session.currencyReferenceCode)) {
            referenceUnitPrice = MoneyUtils.currencyToDouble(offerAmount, offerCurrency);
        } else {
            referenceUnitPrice = offerAmount;
        }
        if (!Intrinsics.areEqual(offerCurrency, "TRY")) {
            turkishUnitPrice = MoneyUtils.currencyToTurkishLira(offerAmount, offerCurrency);
        } else {
            turkishUnitPrice = offerAmount;
        }

        // HotelUtils returns the stay length as a string, which goes into the bundle as it is.
        final String dayCount = HotelUtils.getDayCount(model.getSelectedHotelJoinDate(), model.getSelectedHotelExitDate());
        final PriceCurrencyModel currency = new PriceCurrencyModel(
                offerAmount != null ? offerAmount.doubleValue() : 0.0,
                referenceUnitPrice != null ? referenceUnitPrice.doubleValue() : 0.0,
                turkishUnitPrice != null ? turkishUnitPrice.doubleValue() : 0.0,
                offerCurrency != null ? offerCurrency : "",
                session.currencyReferenceCode);

        final Bundle bundle = new Bundle();
        bundle.putString("product_name", model.getSelectedHotel().name);
        bundle.putString("product_id", model.getSelectedHotel().id);
        bundle.putString("destination", destination);
        bundle.putString("country", country);
        bundle.putString("date_in", HotelUtils.formatDate(model.getSelectedHotelJoinDate(), "yyyyMMdd"));
        bundle.putString("date_out", HotelUtils.formatDate(model.getSelectedHotelExitDate(), "yyyyMMdd"));
        bundle.putString("destination_location", destinationLocation);
        bundle.putString("region_name", regionName);
        bundle.putString("star_score", model.getSelectedHotel().getScore());
        bundle.putString("child_count", String.valueOf(childCount));
        bundle.putString("adult_count", String.valueOf(adultCount));
        bundle.putString("day_count", dayCount);
        bundle.putString("number_of_room", "1");
        bundle.putString("cd_category_1", model.getSelectedHotel().getHotelCategoryIds());
        bundle.putString("cd_category_2", model.getSelectedHotel().getHotelType());
        bundle.putString("cd_category_3", model.getOfferRoomModel() != null ? model.getOfferRoomModel().getDisplayName() : null);
        bundle.putString("cd_category_4", takeChars(99, hotelFacilities));
        bundle.putString("cd_category_5", model.getSelectedHotel().getHotelCategoryNames(model.getHotelThemes()));
        putValueParams(bundle, currency);
        // Logged under begin_checkout_otel, with value-style currency keys.
        eventCallback.invoke(new FirebaseLogEvent("begin_checkout_otel", bundle));
    }

    public final void trackPurchaseButtonClick() {
        eventCallback.invoke(PurchaseButtonClickHotelEvent.INSTANCE);
    }

    public final void trackSuccessOtp() {
        eventCallback.invoke(SuccessOtpHotelEvent.INSTANCE);
    }

    /**
     * The category comes from the enum constant's event name, so the same search action is
     * reported under different categories depending on the screen. The location label is not
     * null-checked and is passed through as given.
     */
    public final void trackSearch(HotelAnalyticsEvent hotelEventParamCategory, String location) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        final String category = hotelEventParamCategory.getEventName();
        eventCallback.invoke(
                new GaAnalyticsEvent(category, "searchHotel_search", location));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "searchHotel_search");
        bundle.putString("label", location);
    }

    public final void trackSelectDates(HotelAnalyticsEvent hotelEventParamCategory, String dep, String arrival) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(dep, "dep");
        Intrinsics.checkNotNullParameter(arrival, "arrival");
        final String category = hotelEventParamCategory.getEventName();
        // Dates are joined with a bare "-" and no spaces, unlike the " - " that
        // trackSelectAvailableDate and buildEventLabel use.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        category,
                        "searchHotel_selectCheckInCheckOutDates",
                        dep + "-" + arrival));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "searchHotel_selectCheckInCheckOutDates");
        bundle.putString("label", dep + "-" + arrival);
    }

    public final void trackSelectPassenger(HotelAnalyticsEvent hotelEventParamCategory, String passengerLabel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        final String category = hotelEventParamCategory.getEventName();
        eventCallback.invoke(
                new GaAnalyticsEvent(category, "searchHotel_selectPassenger", passengerLabel));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "searchHotel_selectPassenger");
        bundle.putString("label", passengerLabel);
    }

    public final void trackSelectLocation(HotelAnalyticsEvent hotelEventParamCategory, String location) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(location, "location");
        final String category = hotelEventParamCategory.getEventName();
        eventCallback.invoke(
                new GaAnalyticsEvent(category, "searchHotel_selectLocation", location));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "searchHotel_selectLocation");
        bundle.putString("label", location);
    }

    public final void trackSelectAvailableDate(String checkInDate, String checkOutDate, boolean isHotelMapDetail) {
        Intrinsics.checkNotNullParameter(checkInDate, "checkInDate");
        Intrinsics.checkNotNullParameter(checkOutDate, "checkOutDate");
        // The map-detail flag alone picks the category; both categories share one action and a
        // "checkIn - checkOut" label.
        final String category = isHotelMapDetail
                ? "funnel_hotel_detail"
                : "Hotel Listing";
        final String label = checkInDate + " - " + checkOutDate;
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        category,
                        "searchHotel_selectAvailableDate",
                        label));
    }

    /**
     * The hotel count becomes the label as plain digits; the Adjust event goes through the
     * callback without any count.
     */
    public final void trackListHotels(int hotelCount) {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Funnel",
                        "listHotels",
                        String.valueOf(hotelCount)));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "listHotels");
        bundle.putString("label", String.valueOf(hotelCount));
        eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("f1t0em")));
    }

    public final void trackAvailableDateShown(boolean hasAvailability, boolean isHotelMapDetail) {
        // The two flags give four category/action combinations. With no availability, the action
        // drops the searchHotel_ prefix.
        final String category = isHotelMapDetail
                ? "funnel_hotel_detail"
                : "Hotel Listing";
        final String action = hasAvailability
                ? "searchHotel_AvailableDateShown"
                : "AvailableDateNotFound";
        eventCallback.invoke(
                new GaAnalyticsEvent(category, action, 4));
    }

    public final void trackSortSuggested() {
        // The sort methods each send one GA event under Hotel Listing, differing only by action
        // name.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Listing",
                        "sortHotel_sortWsuggested",
                        4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortHotel_sortWsuggested");
    }

    public final void trackSortByGuestScore() {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Listing",
                        "sortHotel_sortWGuestReviewScore",
                        4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortHotel_sortWGuestReviewScore");
    }

    public final void trackSortByHighScoreLowestPrice() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "sortWHighScoreLowestPrice", 4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortWHighScoreLowestPrice");
    }

    public final void trackSortByPriceHighest() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "sortHotel_sortWPrice(Highest)", 4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortHotel_sortWPrice(Highest)");
        // Of the sort methods, only this one also sends a Firebase event, named "Hotel Listing
        // MapView", whose bundle holds just the action.
        eventCallback.invoke(new FirebaseLogEvent("Hotel Listing MapView", bundle));
    }

    public final void trackSortByPriceLowest() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "sortHotel_sortWPrice(Lowest)", 4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortHotel_sortWPrice(Lowest)");
    }

    public final void trackSortByHotelClass() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "sortHotel_sortWHotelClass", 4));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "sortHotel_sortWHotelClass");
    }

    public final void trackPriceFilterShown(boolean isPriceEnabled) {
        // The boolean is sent as the label text "true" or "false".
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Listing",
                        "filterHotel_selectPriceFilterShown",
                        String.valueOf(isPriceEnabled)));
    }

    public final void trackEditSearch() {
        // The edit-search and map-view events carry the fixed label HotelListPage.
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing", "searchHotel_editSearch", "HotelListPage"));
    }

    public final void trackOpenMapView() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing MapView", "openMapView", "HotelListPage"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "openMapView");
        bundle.putString("label", "HotelListPage");
    }

    public final void trackCloseMapView() {
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Listing MapView", "closeMapView", "HotelListPage"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "closeMapView");
        bundle.putString("label", "HotelListPage");
    }

    /**
     * Events run in this order: Adjust purchase events, GA funnel events when there is a
     * transaction id, Adjust payment-path events chosen by isMasterPass, a GA paymentSuccess
     * event, and finally the purchase_otel Firebase event when there is a transaction id. The
     * model must have a selected offer and hotel.
     */
    public final void trackAddPaymentInfoSuccess(
            double price,
            String transactionId,
            boolean isMasterPass,
            kotlin.jvm.functions.Function0 paymentMethodProvider,
            kotlin.jvm.functions.Function0 selectedInstallmentProvider,
            PelvoVelModel model) {

        // This first Adjust event is sent on every call, before any checks.
        eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("i2jhi8")));

        final AdjustEvent adjustEvent = new AdjustEvent("q5s6t6");
        final HotelOffersPrice revenuePrice = model.getSelectedHotelOffer().getPrice();
        // The revenue currency is the offer's currency, or "TRY" when that is the offer's
        // currency. With no offer price, setRevenue receives a null currency.
        if (Intrinsics.areEqual(revenuePrice != null ? revenuePrice.currency : null, "TRY")) {
            adjustEvent.setRevenue(price, "TRY");
        } else {
            adjustEvent.setRevenue(price, revenuePrice != null ? revenuePrice.currency : null);
        }
        eventCallback.invoke(new AdjustTrackEvent(adjustEvent));

        // Without a transaction id, no GA funnel purchase event and no purchase_otel event are
        // sent; the Adjust and paymentSuccess events still are.
        if (transactionId != null) {
            // A continued reservation and a new purchase use different actions with the same "id -
            // amount" label. For example, an id T1 and the formatted amount give "T1 - " followed
            // by MoneyUtils' text.
            if (model.isContinueReservation()) {
                eventCallback.invoke(
                        new GaAnalyticsEvent(
                                "Funnel",
                                "isRecentCheckoutHotelClicked",
                                transactionId + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price)));
            } else {
                eventCallback.invoke(
                        new GaAnalyticsEvent(
                                "Funnel",
                                "hotelPurchase",
                                transactionId + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price)));
            }
            // Business travel adds a second funnel event on top of the one chosen above, so such a
            // purchase sends two GA funnel events.
            if (model.isTravelBusiness()) {
                eventCallback.invoke(
                        new GaAnalyticsEvent(
                                "Funnel",
                                "hotelPurchase_worktravel",
                                transactionId + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price)));
            }
            final Bundle bundle = new Bundle();
            bundle.putString("action", "hotelPurchase");
            bundle.putString("label", transactionId + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price));
        }

        // With isMasterPass, two Adjust events are sent: a plain one and one carrying the same
        // revenue and currency rule as above. Otherwise a single plain event is sent.
        if (isMasterPass) {
            eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("e5mh3v")));
            final AdjustEvent masterPassAdjust = new AdjustEvent("hiqeki");
            final HotelOffersPrice masterPassPrice = model.getSelectedHotelOffer().getPrice();
            if (Intrinsics.areEqual(masterPassPrice != null ? masterPassPrice.currency : null, "TRY")) {
                masterPassAdjust.setRevenue(price, "TRY");
            } else {
                masterPassAdjust.setRevenue(price, masterPassPrice != null ? masterPassPrice.currency : null);
            }
            eventCallback.invoke(new AdjustTrackEvent(masterPassAdjust));
        } else {
            eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("jjb46d")));
        }

        // The provider is called here and again two statements later, so a provider with side
        // effects or a changing result is queried twice per call.
        final String cardType = paymentMethodProvider != null
                && Intrinsics.areEqual(paymentMethodProvider.invoke(), "Card")
                ? "payw/Card"
                : "payAtHotel";
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "paymentSuccess", cardType));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "paymentSuccess");
        bundle.putString("label", cardType);

        // Location, guest counts, facilities and currency figures are computed the same way as in
        // trackAddPaymentInfo, and go into purchase_otel below.
        final SearchTerm location = session.selectedHotelLocation;
        final int adultCount = HotelUtils.getAdultCount(model.getPassengerRoomModelList());
        final int childCount = HotelUtils.getChildCount(model.getPassengerRoomModelList());

        String country = "";
        String destinationLocation = "";
        String regionName = "";
        String destination = "";

        if (location != null && location.geoLocation != null) {
            final Optional countryMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.COUNTRY, 6))
                    .findFirst();
            final Optional regionMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.REGION, 7))
                    .findFirst();
            final Optional destinationMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.DESTINATION, 8))
                    .findFirst();

            country             = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            destinationLocation = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            regionName          = regionMatch.isPresent()      ? ((GeoLocation) regionMatch.get()).getName()      : "";
            destination         = destinationMatch.isPresent() ? ((GeoLocation) destinationMatch.get()).getName() : "";
        }

        final String hotelFacilities = joinLabels(
                model.getHotelFacilities(),
                " | ",
                null,
                null,
                FacilityLabel.INSTANCE,
                30);

        // Only the installment count is taken from the option here; the installment amount is not
        // reported for purchases.
        int installmentCount = 1;
        if (selectedInstallmentProvider != null) {
            final InstallmentOption option = (InstallmentOption) selectedInstallmentProvider.invoke();
            if (option != null) {
                installmentCount = option.installmentCount;
            }
        }

        // The payment method is asked once more here; its result is not used.
        Intrinsics.areEqual(paymentMethodProvider != null ? paymentMethodProvider.invoke() : null, "Card");

        final HotelOffersPrice offerPrice = model.getSelectedHotelOffer().getPrice();
        final String offerCurrency = offerPrice != null ? offerPrice.currency : null;

        // Reference and lira figures for the paid price, converted only when the offer currency
        // differs from the reference code or from "TRY".
        Double referencePrice = price;
        Double turkishPrice = price;
        if (!Intrinsics.areEqual(offerCurrency, session.currencyReferenceCode)) {
            referencePrice = MoneyUtils.currencyToDouble(price, offerCurrency);
        }
        if (!Intrinsics.areEqual(offerCurrency, "TRY")) {
            turkishPrice = MoneyUtils.currencyToTurkishLira(price, offerCurrency);
        }

        final PriceCurrencyModel currency = new PriceCurrencyModel(
                price,
                referencePrice.doubleValue(),
                turkishPrice.doubleValue(),
                offerCurrency != null ? offerCurrency : "",
                session.currencyReferenceCode);

        if (transactionId != null) {
            final Bundle purchaseBundle = new Bundle();
            purchaseBundle.putString("transaction_id", transactionId);
            purchaseBundle.putString("product_id", model.getSelectedHotel().id);
            // Product name and destination are cut to 99 characters here, besides the facilities.
            // A null name stays null, because takeChars passes null through.
            purchaseBundle.putString("product_name", takeChars(99, model.getSelectedHotel().name));
            purchaseBundle.putString("destination", takeChars(99, destination));
            purchaseBundle.putString("country", country);
            purchaseBundle.putString("date_in", HotelUtils.formatDate(model.getSelectedHotelJoinDate(), "yyyyMMdd"));
            purchaseBundle.putString("date_out", HotelUtils.formatDate(model.getSelectedHotelExitDate(), "yyyyMMdd"));
            purchaseBundle.putString("destination_location", destinationLocation);
            purchaseBundle.putString("region_name", regionName);
            purchaseBundle.putString("star_score", model.getSelectedHotel().getScore());
            purchaseBundle.putString("child_count", String.valueOf(childCount));
            purchaseBundle.putString("adult_count", String.valueOf(adultCount));
            purchaseBundle.putString("day_count", HotelUtils.getDayCount(model.getSelectedHotelJoinDate(), model.getSelectedHotelExitDate()));
            purchaseBundle.putString("number_of_room", "1");
            purchaseBundle.putString("cd_category_1", model.getSelectedHotel().getHotelCategoryIds());
            purchaseBundle.putString("cd_category_2", model.getSelectedHotel().getHotelType());
            purchaseBundle.putString("cd_category_3", model.getOfferRoomModel() != null ? model.getOfferRoomModel().getDisplayName() : null);
            purchaseBundle.putString("cd_category_4", takeChars(99, hotelFacilities));
            purchaseBundle.putString("cd_category_5", model.getSelectedHotel().getHotelCategoryNames(model.getHotelThemes()));
            // The payment type here uses the GA label vocabulary ("payw/Card"/"payAtHotel"), not
            // the "Card"/"Hotel" values of add_payment_info_otel.
            purchaseBundle.putString("cd_payment_type", cardType);
            purchaseBundle.putString("installment_count", String.valueOf(installmentCount));
            putValueParams(purchaseBundle, currency);
            eventCallback.invoke(new FirebaseLogEvent("purchase_otel", purchaseBundle));
        }
    }

    public final void trackPaymentFailed(
            String errorMessage,
            double price,
            boolean isMasterPass,
            kotlin.jvm.functions.Function0 paymentMethodProvider) {

        // A null error message skips only the GA failure event; the Adjust and paymentFailed
        // events below are still sent.
        if (errorMessage != null) {
            eventCallback.invoke(
                    new GaAnalyticsEvent(
                            "Funnel",
                            "hotelPurchaseFail",
                            errorMessage + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price)));
            final Bundle bundle = new Bundle();
            bundle.putString("action", "hotelPurchaseFail");
            bundle.putString("label", errorMessage + " - " + MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(price));
        }

        // Exactly one of two Adjust events is sent, chosen by isMasterPass; neither carries
        // revenue.
        if (isMasterPass) {
            eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("2f9b5p")));
        } else {
            eventCallback.invoke(new AdjustTrackEvent(new AdjustEvent("js969x")));
        }

        // The same provider rule as on success: only exactly "Card" gives "payw/Card", and a null
        // provider gives "payAtHotel".
        final String paymentMethod = paymentMethodProvider != null
                && Intrinsics.areEqual(paymentMethodProvider.invoke(), "Card")
                ? "payw/Card"
                : "payAtHotel";
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Checkout", "paymentFailed", paymentMethod));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "paymentFailed");
        bundle.putString("label", paymentMethod);
    }

    public final void trackAddFavorite(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        // Mask 63 takes name, id and price all from the session, so the label describes the
        // currently selected hotel regardless of the screen.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.ADD_FAVORITE.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackAddFavoriteNotLoggedIn(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.ADD_FAVORITE_NOT_LOGGED.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    /**
     * With a hotel given, mask 14 keeps that hotel's own name, id and first-offer amount, while
     * dates and passengers still come from the session. Without one, mask 63 falls back entirely
     * to the session's selected hotel.
     */
    public final void trackChangeSlide(HotelAnalyticsEvent hotelEventParamCategory, HotelSearchHotelResponseModel hotel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        if (hotel != null) {
            final String name = hotel.name;
            final String id = hotel.id;
            String amount = null;
            // The same null chain as in buildEventLabel; a missing amount drops the price part of
            // the label.
            if (hotel.offers != null && hotel.offers.get(0) != null
                    && hotel.offers.get(0).price != null && hotel.offers.get(0).price.amount != null) {
                amount = String.valueOf(hotel.offers.get(0).price.amount);
            }
            eventCallback.invoke(
                    new GaAnalyticsEvent(
                            hotelEventParamCategory.getEventName(),
                            HotelDetailAction.CHANGE_SLIDE.getEventName(),
                            buildEventLabel(this, name, id, amount, 14)));
        } else {
            eventCallback.invoke(
                    new GaAnalyticsEvent(
                            hotelEventParamCategory.getEventName(),
                            HotelDetailAction.CHANGE_SLIDE.getEventName(),
                            buildEventLabel(this, null, null, null, 63)));
        }
    }

    public final void trackShowAllFeatures(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_ALL_HOTEL_FEATURES.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackShowRoomDetail(HotelAnalyticsEvent hotelEventParamCategory, HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        // The offer's own amount is used as the price, while mask 31 takes name and id from the
        // session's hotel. An offer without a price gives a label without a price.
        final String priceAmount = hotelOfferModel.getPrice() != null && hotelOfferModel.getPrice().amount != null
                ? String.valueOf(hotelOfferModel.getPrice().amount)
                : null;
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_ROOM_DETAIL.getEventName(),
                        buildEventLabel(this, null, null, priceAmount, 31)));
    }

    public final void trackShareHotel(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHARE_HOTEL.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    /** Labelled like the room detail event: the offer's price with the session's hotel. */
    public final void trackCancellationPolicy(HotelAnalyticsEvent hotelEventParamCategory, HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        final String priceAmount = hotelOfferModel.getPrice() != null && hotelOfferModel.getPrice().amount != null
                ? String.valueOf(hotelOfferModel.getPrice().amount)
                : null;
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_CANCELLATION_POLICY.getEventName(),
                        buildEventLabel(this, null, null, priceAmount, 31)));
    }

    public final void trackClickCoupon(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.CLICK_COUPON.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackShowOnMap(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_ON_MAP.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackShowComments(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_COMMENTS.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackShowGallery(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_GALLERY.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackCopyCoupon(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.COPY_COUPON.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackChangeRoomSlide(HotelAnalyticsEvent hotelEventParamCategory, HotelOfferModel hotelOfferModel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(hotelOfferModel, "hotelOfferModel");
        final String priceAmount = hotelOfferModel.getPrice() != null && hotelOfferModel.getPrice().amount != null
                ? String.valueOf(hotelOfferModel.getPrice().amount)
                : null;
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.CHANGE_ROOM_SLIDE.getEventName(),
                        buildEventLabel(this, null, null, priceAmount, 31)));
    }

    public final void trackShowDescription(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_HOTEL_DESCRIPTION.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackShowZopimChat(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        // The price stays null for any category other than detail and checkout, and
        // buildEventLabel then leaves the price out.
        String priceAmount = null;
        // The switch runs on the enum constant, which the check above has already proved non-null.
        switch (hotelEventParamCategory) {
            case HOTEL_DETAIL:
                // On the detail screen, the price is the selected hotel's first-offer amount.
                if (session.selectedHotel != null && session.selectedHotel.offers != null
                        && session.selectedHotel.offers.get(0) != null
                        && session.selectedHotel.offers.get(0).price != null
                        && session.selectedHotel.offers.get(0).price.amount != null) {
                    priceAmount = String.valueOf(session.selectedHotel.offers.get(0).price.amount);
                }
                break;
            case HOTEL_CHECKOUT:
                // On checkout, the price is the amount of the offer the user chose, which can
                // differ from the hotel's first offer.
                if (session.selectedHotelOffer != null && session.selectedHotelOffer.getPrice() != null
                        && session.selectedHotelOffer.getPrice().amount != null) {
                    priceAmount = String.valueOf(session.selectedHotelOffer.getPrice().amount);
                }
                break;
            default:
                break;
        }
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_ZOPIM_CHAT.getEventName(),
                        buildEventLabel(this, null, null, priceAmount, 31)));
    }

    public final void trackShowSlide(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SHOW_SLIDE.getEventName(),
                        buildEventLabel(this, null, null, null, 63)));
    }

    public final void trackScrollToOffers(HotelAnalyticsEvent hotelEventParamCategory) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        // The chosen offer's amount becomes the price, even on screens where no offer has been
        // chosen yet; in that case the price is null and left out.
        final String priceAmount = session.selectedHotelOffer != null
                && session.selectedHotelOffer.getPrice() != null
                && session.selectedHotelOffer.getPrice().amount != null
                ? String.valueOf(session.selectedHotelOffer.getPrice().amount)
                : null;
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        hotelEventParamCategory.getEventName(),
                        HotelDetailAction.SCROLL_TO_OFFERSS.getEventName(),
                        buildEventLabel(this, null, null, priceAmount, 31)));
    }

    public final void trackSpecialDiscountView(String id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The id is not null-checked; string concatenation turns a null id into the text "null" in
        // the label.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "funnel_hotel_detail",
                        "mobileSpecialDiscount_view",
                        id + "," + name));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "mobileSpecialDiscount_view");
        bundle.putString("label", id + "," + name);
    }

    public final void trackSpecialDiscountAction(String name, boolean isCopy) {
        Intrinsics.checkNotNullParameter(name, "name");
        // isCopy picks the copy action and false picks the close-popup action; both use the bare
        // name as the label.
        if (isCopy) {
            eventCallback.invoke(
                    new GaAnalyticsEvent(
                            "funnel_hotel_detail",
                            "mobileSpecialDiscount_couponCodeCopy",
                            name));
        } else {
            eventCallback.invoke(
                    new GaAnalyticsEvent(
                            "funnel_hotel_detail",
                            "mobileSpecialDiscount_closePopUp",
                            name));
        }
        final Bundle bundle = new Bundle();
        bundle.putString("action", "mobileSpecialDiscount_view");
        bundle.putString("label", name);
    }

    public final void trackRecentSearchSaved(
            boolean isLocationTab, Calendar checkIn, Calendar checkOut, ArrayList passengerRoomList) {
        // Both dates use dd.MM.yyyy, joined by a bare "-".
        final String dateRange = HotelUtils.formatDate(checkIn, "dd.MM.yyyy") + "-"
                + HotelUtils.formatDate(checkOut, "dd.MM.yyyy");
        // The tab flag chooses the action. The GA event carries an empty label, so the dates and
        // passengers do not reach the GA event.
        final String event = isLocationTab
                ? "searchHotel_recentsearchlocation"
                : "searchHotel_recentsearchhotel";
        final Bundle bundle = new Bundle();
        bundle.putString(event, dateRange + "," + HotelUtils.getPassengerSummary(passengerRoomList));
        eventCallback.invoke(
                new GaAnalyticsEvent("Hotel Homepage", event, ""));
    }

    /**
     * Unlike the checkout events, everything comes from the session. selectedHotel and
     * searchAvabilityResponse must be non-null, and for add_to_cart_otel selectedHotelOffer must
     * be too, or a NullPointerException is thrown. The day count must parse as an integer.
     */
    public final void trackHotelEvent(HotelAnalyticsEvent hotelEventParamCategory, List facilitiesList) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        Intrinsics.checkNotNullParameter(facilitiesList, "facilitiesList");

        // The enum's event name is also the Firebase event name, and it decides below which price
        // branch runs.
        final String eventName = hotelEventParamCategory.getEventName();

        final SearchTerm location = session.selectedHotelLocation;
        final int adultCount = HotelUtils.getAdultCount(session.passengerRoomModelList);
        // The child count is clamped at 0, as in begin checkout.
        final int childCount = (int) Math.max(HotelUtils.getChildCount(session.passengerRoomModelList), 0.0);

        String country = "";
        String destinationLocation = "";
        String regionName = "";
        String destination = "";

        if (location != null && location.geoLocation != null) {
            final Optional countryMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.COUNTRY, 3))
                    .findFirst();
            final Optional regionMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.REGION, 4))
                    .findFirst();
            final Optional destinationMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.DESTINATION, 5))
                    .findFirst();

            country             = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            destinationLocation = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            regionName          = regionMatch.isPresent()      ? ((GeoLocation) regionMatch.get()).getName()      : "";
            destination         = destinationMatch.isPresent() ? ((GeoLocation) destinationMatch.get()).getName() : "";
        }

        // The caller supplies the facility list here instead of the model, and it is joined and
        // capped the same way.
        final String hotelFacilitiesLabel = joinLabels(
                facilitiesList, " | ", null, null, FacilityLabel.INSTANCE, 30);

        // This string is written to day_count and also parsed with Integer.parseInt in both price
        // branches, so a non-numeric value throws NumberFormatException.
        final String dayCount = HotelUtils.getDayCount(
                session.selectedHotelJoinDate,
                session.selectedHotelExitDate);

        final Bundle bundle = new Bundle();
        // selectedHotel is dereferenced without a check, so calling this before a hotel is
        // selected throws.
        bundle.putString("product_name", session.selectedHotel.name);
        bundle.putString("product_id", session.selectedHotel.id);
        bundle.putString("destination", destination);
        bundle.putString("country", country);
        bundle.putString("date_in", HotelUtils.formatDate(session.selectedHotelJoinDate, "yyyyMMdd"));
        bundle.putString("date_out", HotelUtils.formatDate(session.selectedHotelExitDate, "yyyyMMdd"));
        bundle.putString("destination_location", destinationLocation);
        bundle.putString("region_name", regionName);
        bundle.putString("star_score", session.selectedHotel.getScore());
        bundle.putString("child_count", String.valueOf(childCount));
        bundle.putString("adult_count", String.valueOf(adultCount));
        bundle.putString("day_count", dayCount);
        bundle.putString("number_of_room", "1");
        bundle.putString("cd_category_1", session.selectedHotel.getHotelCategoryIds());
        bundle.putString("cd_category_2", session.selectedHotel.getHotelType());
        bundle.putString("cd_category_4", takeChars(99, hotelFacilitiesLabel));
        bundle.putString(
                "cd_category_5",
                session.selectedHotel.getHotelCategoryNames(session.searchAvabilityResponse.hotelThemes));

        if (Intrinsics.areEqual(eventName, "add_to_cart_otel")) {
            // selectedHotelOffer itself is dereferenced here; only its price may be null, and a
            // null price gives an amount of 0.0 and a null currency.
            final Double rawAmount = session.selectedHotelOffer.getPrice() != null
                    ? session.selectedHotelOffer.getPrice().amount
                    : null;
            final double priceAmount = rawAmount != null ? rawAmount : 0.0;
            final String offerCurrency = session.selectedHotelOffer.getPrice() != null
                    ? session.selectedHotelOffer.getPrice().currency
                    : null;

            // Per-night prices: the converted totals are divided by the day count.
            double referenceUnitPrice = priceAmount;
            // A null currency or the reference currency itself skips conversion; the lira
            // conversion below follows the same rule against "TRY".
            if (offerCurrency != null && !offerCurrency.equals(session.currencyReferenceCode)) {
                referenceUnitPrice = MoneyUtils.currencyToDouble(referenceUnitPrice, offerCurrency).doubleValue();
            }
            // The division is done in double. For example, a 3000 total over 3 nights gives 1000
            // per night, and a day count of 0 gives Infinity (or NaN for a zero amount) instead of
            // throwing.
            referenceUnitPrice = referenceUnitPrice / Integer.parseInt(dayCount);

            double turkishUnitPrice = priceAmount;
            if (offerCurrency != null && !offerCurrency.equals("TRY")) {
                turkishUnitPrice = MoneyUtils.currencyToTurkishLira(turkishUnitPrice, offerCurrency).doubleValue();
            }
            turkishUnitPrice = turkishUnitPrice / Integer.parseInt(dayCount);

            // The first argument stays the undivided total, while the reference and lira figures
            // are per night.
            final PriceCurrencyModel currency = new PriceCurrencyModel(
                    priceAmount,
                    referenceUnitPrice,
                    turkishUnitPrice,
                    offerCurrency != null ? offerCurrency : "",
                    session.currencyReferenceCode);
            // The room name goes into cd_category_3 only in the add-to-cart branch; other events
            // leave that key out.
            bundle.putString(
                    "cd_category_3",
                    session.selectedHotelOffersViewModel != null
                            && session.selectedHotelOffersViewModel.offerRoomModel != null
                            ? session.selectedHotelOffersViewModel.offerRoomModel.getDisplayName()
                            : null);
            // Here the price-style keys (_price) are written, not the value-style ones used by the
            // checkout events.
            putPriceParams(bundle, currency);
        } else {
            // Every other event name is priced from the hotel's search result, divided by the
            // parsed night count.
            final PriceCurrencyModel currency = hotelPriceModel(session.selectedHotel,
                    session.currencyReferenceCode,
                    Integer.parseInt(dayCount));
            putPriceParams(bundle, currency);
        }

        eventCallback.invoke(new FirebaseLogEvent(eventName, bundle));
    }

    /**
     * The hotel-level price of a search result (its first offer; 0 without one) as a price model:
     * search prices come in the session's reference currency, so the total stays as it is and the
     * reference and lira figures are per night, like the add-to-cart branch computes them.
     */
    private static PriceCurrencyModel hotelPriceModel(SelectedSearchHotelModel hotel, String currencyReferenceCode, int nights) {
        Double amount = null;
        // The isEmpty check lets a hotel with an empty offer list fall back to an amount of 0
        // instead of throwing on get(0).
        if (hotel.offers != null && !hotel.offers.isEmpty() && hotel.offers.get(0) != null
                && hotel.offers.get(0).price != null) {
            amount = hotel.offers.get(0).price.amount;
        }
        final double priceAmount = amount != null ? amount : 0.0;
        double turkishUnitPrice = priceAmount;
        // The amount is converted to lira only when the reference code is known and is not "TRY".
        // A null code leaves the amount unconverted and reports the currency as an empty string.
        if (currencyReferenceCode != null && !currencyReferenceCode.equals("TRY")) {
            turkishUnitPrice = MoneyUtils.currencyToTurkishLira(turkishUnitPrice, currencyReferenceCode).doubleValue();
        }
        // With an amount of 900 and 3 nights, the model gets 900 as total and 300 as reference
        // per-night price. Zero nights give Infinity or NaN here, because the division is in
        // double.
        return new PriceCurrencyModel(
                priceAmount,
                priceAmount / nights,
                turkishUnitPrice / nights,
                currencyReferenceCode != null ? currencyReferenceCode : "",
                currencyReferenceCode);
    }

    public final void trackProceedToCardPayment() {
        final Bundle bundle = new Bundle();
        bundle.putString("action", "proceedToPayment");
        bundle.putString("label", "payw/Card");
        // Both proceed methods share one action, and the payment path is told apart only by the
        // label.
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Checkout",
                        "proceedToPayment",
                        "payw/Card"));
    }

    public final void trackProceedToPayAtHotel() {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Hotel Checkout",
                        "proceedToPayment",
                        "payAtHotel"));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "proceedToPayment");
        bundle.putString("label", "payAtHotel");
    }

    public final void trackWorkTravelSearch(
            HotelAnalyticsEvent hotelEventParamCategory, String location, boolean isBusinessTravel) {
        Intrinsics.checkNotNullParameter(hotelEventParamCategory, "hotelEventParamCategory");
        // Nothing is sent for leisure searches; the category is still null-checked first, so a
        // null category throws even when the search is not a business one.
        if (!isBusinessTravel) {
            return;
        }
        final String category = hotelEventParamCategory.getEventName();
        final String action = "searchHotel_worktravel";
        eventCallback.invoke(new GaAnalyticsEvent(category, action, location));
        final Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("label", location);
    }

    /**
     * Sends search_otel with location, dates, guests and stay length from the session, plus the
     * caller's search type. Unlike the hotel events, it has no product or price fields, so it
     * needs no selected hotel.
     */
    public final void trackSearchHotelsResult(String searchType) {
        Intrinsics.checkNotNullParameter(searchType, "searchType");

        final SearchTerm location = session.selectedHotelLocation;
        final int adultCount = HotelUtils.getAdultCount(session.passengerRoomModelList);
        final int childCount = (int) Math.max(HotelUtils.getChildCount(session.passengerRoomModelList), 0.0);

        String country = "";
        String destinationLocation = "";
        String regionName = "";
        String destination = "";

        if (location != null && location.geoLocation != null) {
            final Optional countryMatch = Stream.of(location.geoLocation)
                    .filter(new Function1Adapter(25, GeoLevelPredicate.COUNTRY))
                    .findFirst();
            final Optional regionMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.REGION, 1))
                    .findFirst();
            final Optional destinationMatch = Stream.of(location.geoLocation)
                    .filter(new HotelFilterPredicate(GeoLevelPredicate.DESTINATION, 2))
                    .findFirst();

            country             = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            destinationLocation = countryMatch.isPresent()     ? ((GeoLocation) countryMatch.get()).getName()     : "";
            regionName          = regionMatch.isPresent()      ? ((GeoLocation) regionMatch.get()).getName()      : "";
            // Without a destination match, the field keeps its empty-string start value, as in the
            // other lookups.
            if (destinationMatch.isPresent()) {
                destination = ((GeoLocation) destinationMatch.get()).getName();
            }
        }

        final Bundle bundle = new Bundle();
        bundle.putString("destination", destination);
        bundle.putString("country", country);
        bundle.putString("date_in", HotelUtils.formatDate(session.selectedHotelJoinDate, "yyyyMMdd"));
        bundle.putString("date_out", HotelUtils.formatDate(session.selectedHotelExitDate, "yyyyMMdd"));
        bundle.putString("destination_location", destinationLocation);
        bundle.putString("region_name", regionName);
        bundle.putString("child_count", String.valueOf(childCount));
        bundle.putString("adult_count", String.valueOf(adultCount));
        bundle.putString(
                "day_count",
                HotelUtils.getDayCount(
                        session.selectedHotelJoinDate,
                        session.selectedHotelExitDate));
        bundle.putString("number_of_room", "1");
        // The search type is passed through unchanged and has been null-checked on entry.
        bundle.putString("search_type", searchType);
        eventCallback.invoke(new FirebaseLogEvent("search_otel", bundle));
    }

    /**
     * The GA action for this step is "pelvoVel-2", with the amount formatted with the Turkish
     * currency symbol.
     */
    public final void trackCheckoutStepTwo(double finalAmount) {
        eventCallback.invoke(
                new GaAnalyticsEvent(
                        "Funnel",
                        "pelvoVel-2",
                        MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(finalAmount)));
        final Bundle bundle = new Bundle();
        bundle.putString("action", "pelvoVel");
        bundle.putString("label", MoneyUtils.moneyStringIncludingTurkishCurrencySymbol(finalAmount));
    }

    /**
     * Kotlin's joinToString from Java: null prefix/postfix mean none; a null transform uses
     * toString. The last argument is the decompiled defaults mask and is not needed.
     */
    private static String joinLabels(Iterable items, CharSequence separator, CharSequence prefix,
                                     CharSequence postfix, Function1 transform, int defaults) {
        // A limit of -1 means no limit, so the "..." truncation text is never appended. Null
        // prefix and postfix become empty strings before the call.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** The first count characters of text (all of it when shorter); analytics values are capped. */
    private static String takeChars(int count, String text) {
        // For example, a 120-character facility label keeps its first 99 characters; shorter text
        // is returned whole.
        return text == null ? null : StringsKt.take(text, count);
    }
}
