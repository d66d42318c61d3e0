/*
 * Binds one flight segment row by resolving the marketing and operating airlines and both airports
 * from the activity's session, then filling the header, route, duration, class and night-departure
 * views. The header takes one of two forms: when isSameAirline is set it shows the operating
 * airline's logo, name and flight code; otherwise it shows the marketing airline, an operated-by
 * notice when the two carrier codes differ, and a fare package label chosen by
 * dradeLorPresentation. The dradeLor object in the item is shared state: every branch that reads
 * it writes this segment's departure time into its departureDate. Route, duration, class and
 * warning views are set the same way whatever header form was chosen.
 */
package payment.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import android.view.View;
import app.bus.BaseViewHolder;
import app.flight.dradelor.DradeLorHelper;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Features;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.settings.RemoteConfigKeys;
import app.binding.FlightJourneyItemBinding;
import app.ticket.NameDisplayMode;
import app.pnr.model.StatusValue;
import app.booking.FlightSegmentDetails;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.FormatUtils;
import app.currency2.ImageLoader;
import views.TextViewHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * View holder for one FlightSegmentDetails row; each bind call rewrites the visibility of every
 * optional view it touches, so a reused holder does not keep the previous row's layout.
 */
public final class FlightSegmentViewHolder extends BaseViewHolder {
    /**
     * Held so that each bind can read image templates, airlines and airports from its session and
     * load drawables.
     */
    private final CytavexActivity activity;
    private final FlightJourneyItemBinding paymentDetailViewBinding;

    public FlightSegmentViewHolder(FlightJourneyItemBinding paymentDetailViewBinding) {
        super(paymentDetailViewBinding.getRootLayout());
        this.paymentDetailViewBinding = paymentDetailViewBinding;
        // The item view's context is cast to CytavexActivity, so this holder works only inside a
        // CytavexActivity; its session supplies image templates, airlines and airports.
        this.activity = (CytavexActivity) this.itemView.getContext();
    }

    @Override
    public final void bind(Object item) {
        // The item must be a FlightSegmentDetails, or the cast throws ClassCastException.
        FlightSegmentDetails flightSegmentModel = (FlightSegmentDetails) item;
        Segment segment = flightSegmentModel.segment;
        // URL template for small airline logos; its "{id}" placeholder is replaced with an airline
        // id below, so a template such as "…/{id}.png" with id 42 becomes "…/42.png".
        String str = this.activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        // Both airline lookups are dereferenced below without null checks, so each segment's
        // airline codes must be present in the session's airline list.
        Airline airline = FormatUtils.findAirline(segment.marketingAirline, this.activity.session.airlines);
        Airline operatingAirline = FormatUtils.findAirline(segment.operatingAirline, this.activity.session.airlines);
        // Unlike the airlines, a missing airport is allowed and is handled after the header is
        // set.
        Airport originAirport = FormatUtils.findAirport(segment.route.origin.code, this.activity.session.airports);
        Airport destinationAirport = FormatUtils.findAirport(segment.route.destination.code, this.activity.session.airports);
        // Departure and arrival times are formatted up front because they are needed after the
        // header branch, whichever branch runs.
        String convertDateStringToTime = DateUtils2.convertDateStringToTime(segment.route.departure);
        String convertDateStringToTime2 = DateUtils2.convertDateStringToTime(segment.arrival);
        // Same-airline rows show only the operating carrier with the flight code, and hide the
        // operated-by notice and the package label.
        if (flightSegmentModel.isSameAirline) {
            this.paymentDetailViewBinding.itemAirlineImageView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.itemAirlineNameTextView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.marketingAirlineTitleTextView.setVisibility(View.GONE);
            this.paymentDetailViewBinding.itemAirlineCodeTextView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
            ImageLoader.loadImageAutomatic(this.paymentDetailViewBinding.itemAirlineImageView, str.replace("{id}", String.valueOf(operatingAirline.id)));
            this.paymentDetailViewBinding.itemAirlineNameTextView.setText(operatingAirline.name);
            // The code view shows the segment code after a dash, for example "- AB123".
            this.paymentDetailViewBinding.itemAirlineCodeTextView.setText("- " + segment.code);
        } else {
            // A notice naming the operating carrier's code is shown only when it differs from the
            // marketing carrier's code.
            if (!airline.code.equals(operatingAirline.code)) {
                this.paymentDetailViewBinding.marketingAirlineTitleTextView.setVisibility(View.VISIBLE);
                this.paymentDetailViewBinding.marketingAirlineTitleTextView.setText(new StringBuilder("Bu sefer ").append(operatingAirline.code).append(" tarafından gerçekleştiriliyor").toString());
            } else {
                this.paymentDetailViewBinding.marketingAirlineTitleTextView.setVisibility(View.GONE);
            }
            this.paymentDetailViewBinding.itemAirlineImageView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.itemAirlineNameTextView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.itemAirlineCodeTextView.setVisibility(View.GONE);
            // This branch shows the marketing airline's logo and name, not the operating
            // airline's.
            ImageLoader.loadImageAutomatic(this.paymentDetailViewBinding.itemAirlineImageView, str.replace("{id}", String.valueOf(airline.id)));
            this.paymentDetailViewBinding.itemAirlineNameTextView.setText(airline.name);
            // The label is made visible here and then each dradeLor case below decides whether it
            // stays shown.
            this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.VISIBLE);
            FlightJourneyDetailsResponse dradeLor = flightSegmentModel.dradeLor;
            if (dradeLor != null) {
                NameDisplayMode nameDisplayMode = flightSegmentModel.dradeLorPresentation;
                // NAME shows only the brand name with its code, for example "Basic (BSC)".
                if (nameDisplayMode == NameDisplayMode.NAME) {
                    // The segment's departure is written into the shared fare object, so other
                    // readers of dradeLor see this segment's date.
                    dradeLor.departureDate = segment.route.departure;
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setText(dradeLor.brandName + " (" + dradeLor.dradeLorCode + ")");
                    String background = flightSegmentModel.dradeLor.color.background;
                    // As in the NAME_AND_DETAIL branch, a colour that cannot be parsed falls back
                    // to a fixed dark tint.
                    try {
                        if (background != null && !TextUtils.isEmpty(background)) {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot read, and that exception is what sends control to the catch
                            // block.
                            this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setBackgroundColor(Color.parseColor(background));
                        }
                    } catch (Exception e) {
                        this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#252F3D")));
                    }
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.VISIBLE);
                } else if (nameDisplayMode == NameDisplayMode.NAME_AND_DETAIL) {
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setText(dradeLor.brandName + " (" + dradeLor.dradeLorCode + ")");
                    try {
                        String background = flightSegmentModel.dradeLor.color.background;
                        if (background != null && !TextUtils.isEmpty(background)) {
                            this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setBackgroundColor(Color.parseColor(flightSegmentModel.dradeLor.color.background));
                        }
                    } catch (Exception e) {
                        this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#252F3D")));
                    }
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.VISIBLE);
                    flightSegmentModel.dradeLor.departureDate = segment.route.departure;
                    // Each entry pairs a feature's status code with its text as a StatusValue.
                    ArrayList arrayList = new ArrayList<>();
                    List<Features> features = flightSegmentModel.dradeLor.features;
                    // Server-sent features take priority; an empty or null list falls back to
                    // features derived by DradeLorHelper.
                    if (features != null && !features.isEmpty()) {
                        for (int i = 0; i < flightSegmentModel.dradeLor.features.size(); i++) {
                            arrayList.add(new StatusValue(flightSegmentModel.dradeLor.features.get(i).getStatus(), flightSegmentModel.dradeLor.features.get(i).getFeature()));
                        }
                    } else {
                        arrayList = DradeLorHelper.getJourneyDradeLorFeatures(flightSegmentModel.dradeLor);
                    }
                    // Feature icons are resolved per status but not shown in this view
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        // Status 1 maps to the green check icon, status 2 to the red cross, and
                        // any other value to no icon.
                        int status = ((StatusValue) arrayList.get(i2)).status;
                        if (status == 1) {
                            Objects.toString(this.activity.getDrawable(R.drawable.ic_green_check));
                        } else if (status == 2) {
                            Objects.toString(this.activity.getDrawable(R.drawable.ic_red_x));
                        }
                    }
                } else if (nameDisplayMode == NameDisplayMode.DETAIL) {
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
                    flightSegmentModel.dradeLor.departureDate = segment.route.departure;
                    ArrayList arrayList2 = new ArrayList<>();
                    List<Features> features = flightSegmentModel.dradeLor.features;
                    if (features != null && !features.isEmpty()) {
                        for (int i3 = 0; i3 < flightSegmentModel.dradeLor.features.size(); i3++) {
                            arrayList2.add(new StatusValue(flightSegmentModel.dradeLor.features.get(i3).getStatus(), flightSegmentModel.dradeLor.features.get(i3).getFeature()));
                        }
                    } else {
                        arrayList2 = DradeLorHelper.getJourneyDradeLorFeatures(flightSegmentModel.dradeLor);
                    }
                    for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                        int status2 = ((StatusValue) arrayList2.get(i4)).status;
                        if (status2 == 1) {
                            Objects.toString(this.activity.getDrawable(R.drawable.ic_green_check));
                        } else if (status2 == 2) {
                            Objects.toString(this.activity.getDrawable(R.drawable.ic_red_x));
                        }
                    }
                } else {
                    this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
                }
            } else {
                this.paymentDetailViewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
            }
        }
        // An unknown airport clears both of its views, so a reused row does not keep the previous
        // segment's airport text.
        if (originAirport == null) {
            this.paymentDetailViewBinding.itemOriginAirportCodeAndTimeTextView.setText("");
            this.paymentDetailViewBinding.itemOriginAirportNameTextView.setText("");
        } else {
            // Shows the airport code and the departure time separated by a space, for example "IST
            // 14:30".
            TextViewHelper.setConcatenatedText(originAirport.iataCode, " ", convertDateStringToTime, this.paymentDetailViewBinding.itemOriginAirportCodeAndTimeTextView);
            // When the name contains the localized replacement text, that text is removed from the
            // name; otherwise the name is shown unchanged.
            this.paymentDetailViewBinding.itemOriginAirportNameTextView.setText(originAirport.name.contains(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text")) ? originAirport.name.replace(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text"), "") : originAirport.name);
        }
        if (destinationAirport == null) {
            this.paymentDetailViewBinding.itemDestinationAirportCodeAndTimeTextView.setText("");
            this.paymentDetailViewBinding.itemDestinationAirportNameTextView.setText("");
        } else {
            TextViewHelper.setConcatenatedText(destinationAirport.iataCode, " ", convertDateStringToTime2, this.paymentDetailViewBinding.itemDestinationAirportCodeAndTimeTextView);
            this.paymentDetailViewBinding.itemDestinationAirportNameTextView.setText(destinationAirport.name.contains(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text")) ? destinationAirport.name.replace(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text"), "") : destinationAirport.name);
        }
        // The duration is formatted by FormatUtils from the segment's raw duration value.
        this.paymentDetailViewBinding.itemDurationTextView.setText(FormatUtils.formatDuration(segment.duration));
        // Shows the localized class label, a space, and the segment's class code.
        TextViewHelper.setConcatenatedText(FlightTextUtils.getLocalizedHtml("flight_payment_flight_class_type_label"), " ", segment.classCode, this.paymentDetailViewBinding.itemClassDetailTextView);
        // The departure string is parsed with an ISO-style pattern that has no zone, such as
        // "2024-05-01T23:40:00" read as year, month, day, then time.
        Date parseDateSafe = DateUtils2.parseDateSafe(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
        // A night departure shows both the warning icon and the next-day text; any other departure
        // hides both.
        if (DateUtils2.isNightTime(parseDateSafe)) {
            this.paymentDetailViewBinding.itemNextDayWarningImageView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.itemNextDayWarningTextView.setVisibility(View.VISIBLE);
            this.paymentDetailViewBinding.itemNextDayWarningTextView.setText(FormatUtils.formatNextDayInfo(parseDateSafe, this.activity, false));
        } else {
            this.paymentDetailViewBinding.itemNextDayWarningImageView.setVisibility(View.GONE);
            this.paymentDetailViewBinding.itemNextDayWarningTextView.setVisibility(View.GONE);
        }
    }
}
