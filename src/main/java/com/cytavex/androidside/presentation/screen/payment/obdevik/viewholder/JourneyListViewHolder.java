/*
 * Binds one flight segment row of a journey list. It looks up the marketing and operating airlines
 * and the origin and destination airports in the hosting activity's session. It then fills the
 * logo, airline name, route, times, duration, cabin class, total baggage and a next-day warning.
 * Which airline is shown, and whether a branded-fare name or detail text appears, depends on the
 * item's isSameAirline flag and its dradeLor presentation mode. bind passes the chosen baggage
 * list to bindTotalBaggage, which sums it into one label. In the mixed-airline branch, bind also
 * writes the segment's departure into the item's dradeLor.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import com.cytavex.core.presentation.screen.journey.detail.fare.util.BaggageUnitMapper;
import baggage.BaggageConstants;
import app.booking.FlightSegmentDetails;
import app.ticket.NameDisplayMode;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JourneyListViewHolder extends BaseViewHolder<FlightSegmentDetails> {
    @BindView(R.id.item_airline_imageView)
    public CytavexImageView airlineImageView;

    @BindView(R.id.item_airline_name_textView)
    public CytavexTextView airlineNameTextView;

    @BindView(R.id.item_airline_code_textView)
    public CytavexTextView airlineCodeTextView;

    @BindView(R.id.item_origin_airport_code_and_time_textView)
    public CytavexTextView originAirportCodeAndTimeTextView;

    @BindView(R.id.item_origin_airport_name_textView)
    public CytavexTextView originAirportNameTextView;

    @BindView(R.id.item_destination_airport_code_and_time_textView)
    public CytavexTextView destinationAirportCodeAndTimeTextView;

    @BindView(R.id.item_destination_airport_name_textView)
    public CytavexTextView destinationAirportNameTextView;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView durationTextView;

    @BindView(R.id.item_next_day_warning_imageView)
    public CytavexImageView nextDayWarningImageView;

    @BindView(R.id.item_next_day_warning_textView)
    public CytavexTextView nextDayWarningTextView;

    @BindView(R.id.item_class_detail_textView)
    public CytavexTextView classDetailTextView;

    @BindView(R.id.item_baggage_detail_textView)
    public CytavexTextView baggageDetailTextView;

    @BindView(R.id.item_package_detail_textView)
    public CytavexTextView packageDetailTextView;

    @BindView(R.id.selected_journey_package_name_textView)
    public CytavexTextView packageNameTextView;

    @BindView(R.id.marketing_airline_title_textView)
    public CytavexTextView marketingAirlineTitleTextView;

    /**
     * Kept from construction so every bind reuses the same activity for session lookups and for
     * resolving colour resources.
     */
    public CytavexActivity activity;

    public JourneyListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view's context must be an CytavexActivity, because its session supplies image
        // links, airlines and airports.
        activity = (CytavexActivity) itemView.getContext();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void bind(FlightSegmentDetails listItem) {
        Segment segment = listItem.segment;

        // A link template from the session's remote image parameters. Its "{id}" placeholder is
        // later replaced by an airline id, so an id of 42 turns "…/{id}…" into "…/42…".
        String imageLink = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);

        // Both airlines are looked up from the segment's airline values in the session's airline
        // list. The airports below use the route's origin and destination codes with the session's
        // airport list.
        com.cytavex.androidside.domain.entity.Airline marketingAirline = FormatUtils.findAirline(segment.marketingAirline, activity.session.airlines);
        com.cytavex.androidside.domain.entity.Airline operatingAirline = FormatUtils.findAirline(segment.operatingAirline, activity.session.airlines);

        com.cytavex.androidside.domain.entity.Airport originAirport = FormatUtils.findAirport(segment.route.origin.code, activity.session.airports);
        com.cytavex.androidside.domain.entity.Airport destinationAirport = FormatUtils.findAirport(segment.route.destination.code, activity.session.airports);

        // Departure time comes from the route, arrival time from the segment itself.
        String originTime = DateUtils2.formatTime(segment.route.departure);
        String destinationTime = DateUtils2.formatTime(segment.arrival);

        // When all segments share one airline, the operating airline and the flight code are
        // shown, and the branded-fare name is hidden.
        if (listItem.isSameAirline) {
            airlineImageView.setVisibility(View.VISIBLE);
            airlineNameTextView.setVisibility(View.VISIBLE);
            marketingAirlineTitleTextView.setVisibility(View.GONE);
            airlineCodeTextView.setVisibility(View.VISIBLE);
            packageNameTextView.setVisibility(View.GONE);

            ImageLoader.loadImage(airlineImageView, imageLink.replace("{id}", String.valueOf(operatingAirline.id)));
            airlineNameTextView.setText(operatingAirline.name);
            // The flight code is prefixed with a dash and a space, so a segment code of "123"
            // shows as "- 123".
            airlineCodeTextView.setText(new StringBuilder("-")
                    .append(" ")
                    .append(segment.code)
                    .toString());
        } else {
            // Title text is set and shown only when the marketing and operating codes differ;
            // otherwise the title is hidden.
            if (!marketingAirline.code.equals(operatingAirline.code)) {
                marketingAirlineTitleTextView.setVisibility(View.VISIBLE);
                // The title is a fixed sentence with the operating airline's code placed between
                // its two halves.
                marketingAirlineTitleTextView.setText(
                        new StringBuilder("Bu sefer")
                        .append(" ")
                                .append(operatingAirline.code)
                                .append(" ")
                                .append("tarafından gerçekleştiriliyor")
                                .toString()
                );
            } else {
                marketingAirlineTitleTextView.setVisibility(View.GONE);
            }

            // In the mixed-airline case the marketing airline's logo and name are shown and the
            // flight code is hidden.
            airlineImageView.setVisibility(View.VISIBLE);
            airlineNameTextView.setVisibility(View.VISIBLE);
            airlineCodeTextView.setVisibility(View.GONE);
            ImageLoader.loadImage(airlineImageView, imageLink.replace("{id}", String.valueOf(marketingAirline.id)));
            airlineNameTextView.setText(marketingAirline.name);
            packageNameTextView.setVisibility(View.VISIBLE);
            // The detail text is emptied first because only the NAME_AND_DETAIL and DETAIL modes
            // set it again; without this a reused row could keep an earlier segment's detail.
            packageDetailTextView.setText("");
            if (listItem.dradeLor != null) {
                // NAME shows only the brand name with its code. NAME_AND_DETAIL adds the built
                // detail text, DETAIL shows only the detail text, and any other mode shows
                // neither.
                if (listItem.dradeLorPresentation == NameDisplayMode.NAME) {
                    listItem.dradeLor.departureDate = segment.route.departure;
                    // The label joins brand name and code, so brand "Eco" with code "EF" reads
                    // "Eco (EF)". Its tint colour is chosen by BaggageUnitMapper from the dradeLor
                    // index.
                    packageNameTextView.setText(String.format("%s (%s)", listItem.dradeLor.brandName, listItem.dradeLor.dradeLorCode));
                    packageNameTextView.setSupportBackgroundTintList(
                            ContextCompat.getColorStateList(activity,
                                    BaggageUnitMapper.getBrandColor(listItem.dradeLor.index)));
                    packageNameTextView.setVisibility(View.VISIBLE);
                } else if (listItem.dradeLorPresentation == NameDisplayMode.NAME_AND_DETAIL) {
                    packageNameTextView.setText(String.format("%s (%s)", listItem.dradeLor.brandName, listItem.dradeLor.dradeLorCode));
                    packageNameTextView.setSupportBackgroundTintList(
                            ContextCompat.getColorStateList(activity,
                                    BaggageUnitMapper.getBrandColor(listItem.dradeLor.index)));
                    packageNameTextView.setVisibility(View.VISIBLE);
                    // The departure is copied into the item's dradeLor before buildDetailText
                    // receives it.
                    listItem.dradeLor.departureDate = segment.route.departure;
                    SpannableString ss = BaggageUnitMapper.buildDetailText(activity, listItem.dradeLor, true);
                    packageDetailTextView.setText(ss);
                } else if (listItem.dradeLorPresentation == NameDisplayMode.DETAIL) {
                    packageNameTextView.setVisibility(View.GONE);
                    listItem.dradeLor.departureDate = segment.route.departure;
                    SpannableString ss = BaggageUnitMapper.buildDetailText(activity, listItem.dradeLor, true);
                    packageDetailTextView.setText(ss);
                } else {
                    packageNameTextView.setVisibility(View.GONE);
                }
            } else {
                packageNameTextView.setVisibility(View.GONE);
            }
        }

        // A missing airport leaves both its texts empty instead of keeping a reused row's values.
        if (originAirport == null) {
            originAirportCodeAndTimeTextView.setText("");
            originAirportNameTextView.setText("");
        } else {
            // The code and time are joined with one space, for example "ABC 10:15" when originTime
            // is "10:15".
            originAirportCodeAndTimeTextView.setText(String.format("%s %s", originAirport.iataCode, originTime));
            // The configured replacement text is removed from the airport name wherever it occurs;
            // names without it are shown unchanged.
            originAirportNameTextView.setText(originAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? originAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : originAirport.name);
        }

        if (destinationAirport == null) {
            destinationAirportCodeAndTimeTextView.setText("");
            destinationAirportNameTextView.setText("");
        } else {
            destinationAirportCodeAndTimeTextView.setText(String.format("%s %s", destinationAirport.iataCode, destinationTime));
            destinationAirportNameTextView.setText(destinationAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? destinationAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : destinationAirport.name);
        }

        durationTextView.setText(FormatUtils.formatDuration(segment.duration));

        // Without a dradeLor the item's per-passenger baggage list is used as is. With one, a
        // single entry with no type and the dradeLor's total baggage replaces it, so the label
        // shows only that total.
        List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList = new ArrayList<>();
        if (listItem.dradeLor == null)
            passengerBaggageList = listItem.passengerBaggageList;
        else
            passengerBaggageList.add(new TypeValueModel<>(null, listItem.dradeLor.totalBaggage));
        bindTotalBaggage(passengerBaggageList);

        classDetailTextView.setText(String.format("%s %s", StringResources.getString("flight_payment_flight_class_type_label"), segment.classCode));

        // The route's departure text is parsed with this pattern. The warning icon and text appear
        // only when DateUtils2.isNextDay reports true for the result.
        Date nextDayDate = DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");

        if (DateUtils2.isNextDay(nextDayDate)) {
            nextDayWarningImageView.setVisibility(View.VISIBLE);
            nextDayWarningTextView.setVisibility(View.VISIBLE);
            nextDayWarningTextView.setText(FormatUtils.formatNextDayInfo(nextDayDate, activity, false));
        } else {
            nextDayWarningImageView.setVisibility(View.GONE);
            nextDayWarningTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Sums every entry's amount and keeps the unit of the last entry. The weight unit prints the
     * rounded sum directly followed by the kg_label string; any other unit prints it with a space
     * and the piece_label string. Two weight entries of 20 and 15.5 give 35.5, rounded to 36. An
     * empty list leaves the unit empty and prints 0 with the piece label.
     */
    public void bindTotalBaggage(List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList) {
        double totalBaggageAmount = 0;
        String totalBaggageUnit = "";
        for (TypeValueModel<String, PassengerBaggage> baggageModel : passengerBaggageList) {
            totalBaggageAmount += baggageModel.value.amount;
            totalBaggageUnit = baggageModel.value.unit;
        }

        String baggageDetails;
        if (totalBaggageUnit.equals(BaggageConstants.BAGGAGE_UNIT_WEIGHT)) {
            baggageDetails = String.format("%d%s", Math.round(totalBaggageAmount), StringResources.getString("kg_label"));
        } else {
            baggageDetails = String.format("%d %s", Math.round(totalBaggageAmount), StringResources.getString("piece_label"));
        }
        // The total baggage label from resources precedes the amount, separated by one space.
        baggageDetailTextView.setText(String.format("%s %s", StringResources.getString("flight_payment_flight_total_baggage_label"), baggageDetails));

    }
}
