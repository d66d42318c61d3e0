/*
 * Fills one flight segment row of a ticket: airline logo and name, origin and destination airport
 * codes with times and names, flight duration, a next-day warning and, optionally, the passenger's
 * fare package name and detail. bind reads the segment and looks up its airline and airports in
 * lists carried by the item. It then sets each view's text and visibility on every path, so a
 * recycled holder keeps nothing from its last item. The logo URL template comes from the
 * activity's session parameters, which is why the holder keeps the activity taken from its
 * context.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import com.cytavex.core.presentation.screen.journey.detail.fare.util.BaggageUnitMapper;
import app.ticket.NameDisplayMode;
import app.model.tickets.FlightJourneyItem;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.currency2.FormatUtils;
import util.StringResources;

import java.util.Date;

public class FlightTicketJourneyViewHolder extends BaseViewHolder<FlightJourneyItem> {

    @BindView(R.id.item_destination_airport_name_textView)
    public CytavexTextView destinationAirportNameTextView;
    @BindView(R.id.item_duration_textView)
    public CytavexTextView durationTextView;
    @BindView(R.id.item_next_day_warning_imageView)
    public CytavexImageView nextDayWarningImageView;
    @BindView(R.id.item_next_day_warning_textView)
    public CytavexTextView nextDayWarningTextView;
    @BindView(R.id.item_origin_airport_code_and_time_textView)
    public CytavexTextView originAirportCodeAndTimeTextView;
    @BindView(R.id.item_origin_airport_name_textView)
    public CytavexTextView originAirportNameTextView;
    @BindView(R.id.item_destination_airport_code_and_time_textView)
    public CytavexTextView destinationAirportCodeAndTimeTextView;
    @BindView(R.id.item_airline_imageView)
    public CytavexImageView airlineImageView;
    @BindView(R.id.item_airline_name_textView)
    public CytavexTextView airlineNameTextView;
    @BindView(R.id.selected_journey_package_name_textView)
    public CytavexTextView packageNameTextView;
    @BindView(R.id.item_package_detail_textView)
    public CytavexTextView packageDetailTextView;

    public CytavexActivity activity;

    public FlightTicketJourneyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view's context must be an CytavexActivity, or this cast throws. The activity
        // supplies the session and resources.
        activity = (CytavexActivity) itemView.getContext();
    }

    /**
     * RestrictedApi is suppressed for setSupportBackgroundTintList, an AppCompat method marked for
     * library use.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void bind(FlightJourneyItem item) {
        Segment segment = item.segment;
        // The partner image URL template is fetched on each bind, and {id} in it is replaced with
        // the airline id below; a template without {id} gives every airline the same URL.
        String imageUrl = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);

        // The segment's marketing airline and route airport codes are matched against the item's
        // own lists, and the null checks below cover a lookup that finds nothing.
        Airline airline = FormatUtils.findAirline(segment.marketingAirline, item.airlines);
        Airport originAirport = FormatUtils.findAirport(segment.route.origin.code, item.airports);
        Airport destinationAirport = FormatUtils.findAirport(segment.route.destination.code, item.airports);

        String originAirportTimeText = DateUtils2.formatTime(segment.route.departure);
        // The origin time comes from the route's departure, but the destination time comes from
        // the segment's arrival.
        String destinationAirportTimeText = DateUtils2.formatTime(segment.arrival);

        // When item.isSameAirline is set, the airline views are removed with GONE; a lookup miss
        // instead uses INVISIBLE, which leaves their space blank.
        if (item.isSameAirline) {
            airlineImageView.setVisibility(View.GONE);
            airlineNameTextView.setVisibility(View.GONE);

        } else if (airline == null) {
            airlineImageView.setVisibility(View.INVISIBLE);
            airlineNameTextView.setVisibility(View.INVISIBLE);
        } else {
            airlineImageView.setVisibility(View.VISIBLE);
            airlineNameTextView.setVisibility(View.VISIBLE);
            // For example, a template ending in {id}.png with airline id 42 yields a URL ending in
            // 42.png.
            ImageLoader.loadImage(airlineImageView, imageUrl.replace("{id}", String.valueOf(airline.id)));
            airlineNameTextView.setText(airline.name);
        }

        if (originAirport == null) {
            originAirportCodeAndTimeTextView.setText("");
            originAirportNameTextView.setText("");
        } else {
            // Code and time are joined by one space, so code ABC and time 10:30 give "ABC 10:30".
            originAirportCodeAndTimeTextView.setText(String.format("%s %s", originAirport.iataCode, originAirportTimeText));
            // Every occurrence of the localized replacement text is cut from the airport name; a
            // name without it is shown unchanged.
            originAirportNameTextView.setText(originAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? originAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : originAirport.name);
        }

        if (destinationAirport == null) {
            destinationAirportCodeAndTimeTextView.setText("");
            destinationAirportNameTextView.setText("");
        } else {
            destinationAirportCodeAndTimeTextView.setText(String.format("%s %s", destinationAirport.iataCode, destinationAirportTimeText));
            destinationAirportNameTextView.setText(destinationAirport.name.contains(StringResources.getString("journey_list_airport_replacement_text")) ? destinationAirport.name.replace(StringResources.getString("journey_list_airport_replacement_text"), "") : destinationAirport.name);
        }

        durationTextView.setText(FormatUtils.formatDuration(segment.duration));

        // The departure string is parsed as a date, a literal T and a time to the second, with no
        // zone part; the result drives both the check and the warning text.
        Date date = DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");

        // Both warning views show only when DateUtils2.isNextDay is true for that date; otherwise
        // both are GONE.
        if (DateUtils2.isNextDay(date)) {
            nextDayWarningImageView.setVisibility(View.VISIBLE);
            nextDayWarningTextView.setVisibility(View.VISIBLE);
            nextDayWarningTextView.setText(FormatUtils.formatNextDayInfo(date, activity, false));
        } else {
            nextDayWarningImageView.setVisibility(View.GONE);
            nextDayWarningTextView.setVisibility(View.GONE);
        }

        // An item with no fare hides both package views.
        PassengerDradeLor passengerDradeLor=item.dradeLor;
        if (passengerDradeLor != null) {

            NameDisplayMode presentation=item.dradeLorPresentation;
            // Each mode except the final else writes the segment's departure onto the item's fare
            // object, so that value stays on the item after bind returns; in NAME mode it is set
            // even though only the name is shown.
            if (presentation == NameDisplayMode.NAME) {
                passengerDradeLor.departureDate=segment.route.departure;
                // The name reads as brand then code in brackets, e.g. brand Flex and code FX give
                // "Flex (FX)", on a tint picked by the fare's index.
                packageNameTextView.setText(String.format("%s (%s)", passengerDradeLor.brandName, passengerDradeLor.dradeLorCode));
                packageNameTextView.setSupportBackgroundTintList(ContextCompat.getColorStateList(activity, BaggageUnitMapper.getBrandColor(item.dradeLor.index)));
                packageNameTextView.setVisibility(View.VISIBLE);
                packageDetailTextView.setVisibility(View.GONE);
            } else if (presentation == NameDisplayMode.NAME_AND_DETAIL) {
                packageNameTextView.setText(String.format("%s (%s)", passengerDradeLor.brandName, passengerDradeLor.dradeLorCode));
                packageNameTextView.setSupportBackgroundTintList(ContextCompat.getColorStateList(activity, BaggageUnitMapper.getBrandColor(item.dradeLor.index)));
                packageNameTextView.setVisibility(View.VISIBLE);
                passengerDradeLor.departureDate=segment.route.departure;
                // The detail span is built from a new DradeLor made from the passenger fare,
                // after departureDate is set.
                SpannableString span = BaggageUnitMapper.buildDetailText(activity, new DradeLor(passengerDradeLor), true);
                packageDetailTextView.setText(span);
                packageDetailTextView.setVisibility(View.VISIBLE);
            } else if (presentation == NameDisplayMode.DETAIL) {
                packageNameTextView.setVisibility(View.GONE);
                passengerDradeLor.departureDate=segment.route.departure;
                SpannableString span = BaggageUnitMapper.buildDetailText(activity, new DradeLor(passengerDradeLor), true);
                packageDetailTextView.setText(span);
                packageDetailTextView.setVisibility(View.VISIBLE);
            } else {
                packageNameTextView.setVisibility(View.GONE);
                packageDetailTextView.setVisibility(View.GONE);
            }

        } else {
            packageNameTextView.setVisibility(View.GONE);
            packageDetailTextView.setVisibility(View.GONE);
        }

    }



}
