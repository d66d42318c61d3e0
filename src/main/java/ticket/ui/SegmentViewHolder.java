/*
 * Binds one flight segment of a ticket to its list row: check-in state, airline logo and name,
 * origin and destination airports with times, duration, a night-departure warning and an optional
 * dradeLor badge. bind looks up the airline and both airports in the item's own airlines and
 * airports lists, then sets each optional view's visibility from the item's flags and the lookup
 * results. Taps leave through the two public listeners: the check-in button through a
 * ClickDispatcher, and the airline code inside the not-ready text through a CheckInInfoSpan.
 */
package ticket.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import app.binding.FlightPackageItemBinding;
import app.bus.BaseViewHolder;
import compat.ColorUtils;
import app.currency2.FormatUtils;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.dialog2.ClickDispatcher;
import app.model.tickets.FlightJourneyItem;
import app.settings.RemoteConfigKeys;
import app.ticket.NameDisplayMode;
import app.ticket.list.OnActionListener;
import app.ticket.list.OnValueSelectedListener;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.util.Date;

public final class SegmentViewHolder extends BaseViewHolder {

    public OnActionListener checkInListener;
    /**
     * CheckInInfoSpan reads this when clicked, so it can be assigned after bind; while it is null
     * the airline-code link does nothing.
     */
    public OnValueSelectedListener checkInInfoListener;
    private final FlightPackageItemBinding viewBinding;
    private final CytavexActivity activity;

    public SegmentViewHolder(final FlightPackageItemBinding viewBinding) {
        super(viewBinding.getRootView());
        this.viewBinding = viewBinding;
        // The item view's context must be an CytavexActivity, or construction throws.
        activity = ((CytavexActivity) this.itemView.getContext());
    }

    @Override
    public void bind(Object listItemData) {
        final FlightJourneyItem journeyItem = (FlightJourneyItem) listItemData;
        final Segment segmentData = journeyItem.segment;
        // Image URL template containing an {id} placeholder, fetched on every bind but used only
        // when an airline logo is shown.
        String imgTemplate = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        // The airline is matched on the marketing carrier, while CheckInInfoSpan matches on the
        // operating carrier. The code below handles a null result from each of the three lookups.
        Airline airline = FormatUtils.findAirline(segmentData.marketingAirline, journeyItem.airlines);
        Airport originAirport = FormatUtils.findAirport(segmentData.route.origin.code, journeyItem.airports);
        Airport destinationAirport = FormatUtils.findAirport(segmentData.route.destination.code, journeyItem.airports);
        String flightDepartureTimeText = DateUtils2.convertDateStringToTime(segmentData.route.departure);
        String flightArrivalTimeText = DateUtils2.convertDateStringToTime(segmentData.arrival);

        //region Check-in goes here
        if (journeyItem.isPastOrCanceledTicket) {
            // Past or canceled tickets hide the whole check-in block.
            viewBinding.checkInLayoutId.setVisibility(View.GONE);
        } else {
            viewBinding.checkInLayoutId.setVisibility(View.VISIBLE);
            // When checkIn is true the localized button is shown. Otherwise the not-ready message
            // is shown instead, with the first airline's code formatted into it.
            if (journeyItem.checkIn) {
                viewBinding.checkInNotReadyTextViewId.setVisibility(View.GONE);
                viewBinding.checkInButton.setVisibility(View.VISIBLE);
                viewBinding.checkInButton.setText(FlightTextUtils.getLocalizedHtml("flight_ticket_check_in"));
            } else {
                viewBinding.checkInNotReadyTextViewId.setVisibility(View.VISIBLE);
                viewBinding.checkInButton.setVisibility(View.GONE);
                viewBinding.checkInNotReadyTextViewId.setText(String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_check_in_not_ready_text"), journeyItem.airlines.get(0).value.code));
            }
        }

        // The not-ready text is rebuilt on every bind, whichever branch ran above, and its
        // spannable copy replaces the plain text. get(0) requires a non-empty airlines list.
        String text = String.format(FlightTextUtils.getLocalizedHtml("flight_ticket_check_in_not_ready_text"), journeyItem.airlines.get(0).value.code);
        String airlineName = journeyItem.airlines.get(0).value.code;
        // The link covers the first occurrence of the code, which the template must place in the
        // text. For example, code "AB" at index 10 gives a span from 10 to 12, with the end
        // exclusive.
        int startGI = text.indexOf(airlineName);
        int finishGI = startGI + airlineName.length();

        Spannable spannable = new SpannableString(text);
        // The span gets this holder and the item, so a click looks up the segment's operating
        // airline in the item's airlines list.
        spannable.setSpan(new CheckInInfoSpan(this, journeyItem, segmentData), startGI, finishGI, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.checkInNotReadyTextViewId.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        viewBinding.checkInNotReadyTextViewId.setMovementMethod(LinkMovementMethod.getInstance());
        //endregion

        viewBinding.checkInButton.setOnClickListener(new ClickDispatcher(19, this));

        // When isSameAirline is set the airline row is removed with GONE. An unmatched airline
        // uses INVISIBLE instead, so the row keeps its space.
        if (journeyItem.isSameAirline) {
            viewBinding.itemAirlineImageView.setVisibility(View.GONE);
            viewBinding.itemAirlineNameTextView.setVisibility(View.GONE);
        } else {
            if (airline == null) {
                viewBinding.itemAirlineImageView.setVisibility(View.INVISIBLE);
                viewBinding.itemAirlineNameTextView.setVisibility(View.INVISIBLE);
            } else {
                viewBinding.itemAirlineImageView.setVisibility(View.VISIBLE);
                viewBinding.itemAirlineNameTextView.setVisibility(View.VISIBLE);
                // Every {id} in the template is replaced with the airline id; for example, id 42
                // puts "42" in place of each {id}.
                ImageLoader.loadImageAutomatic(viewBinding.itemAirlineImageView, imgTemplate.replace("{id}", String.valueOf(airline.id)));
                viewBinding.itemAirlineNameTextView.setText(airline.name);
            }
        }

        // A missing airport blanks both texts rather than hiding them, so no earlier airport stays
        // on screen.
        if (originAirport == null) {
            viewBinding.itemOriginAirportCodeAndTimeTextView.setText("");
            viewBinding.itemOriginAirportNameTextView.setText("");
        } else {
            ViewHelpersKt.setConcatenatedText(originAirport.iataCode, " ", flightDepartureTimeText, viewBinding.itemOriginAirportCodeAndTimeTextView);
            // If the name contains the localized replacement text, every occurrence of it is
            // removed. For example, with replacement text "R", the name "Foo R" becomes "Foo ".
            viewBinding.itemOriginAirportNameTextView.setText(originAirport.name.contains(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text")) ? originAirport.name.replace(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text"), "") : originAirport.name);
        }

        if (destinationAirport == null) {
            viewBinding.itemDestinationAirportCodeAndTimeTextView.setText("");
            viewBinding.itemDestinationAirportNameTextView.setText("");
        } else {
            ViewHelpersKt.setConcatenatedText(destinationAirport.iataCode, " ", flightArrivalTimeText, viewBinding.itemDestinationAirportCodeAndTimeTextView);
            viewBinding.itemDestinationAirportNameTextView.setText(destinationAirport.name.contains(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text")) ? destinationAirport.name.replace(FlightTextUtils.getLocalizedHtml("journey_list_airport_replacement_text"), "") : destinationAirport.name);
        }

        viewBinding.itemDurationTextView.setText(FormatUtils.formatDuration(segmentData.duration));

        // The parsed departure feeds both the night check and the next-day text.
        Date departureDate = DateUtils2.parseDateSafe(segmentData.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
        // The warning icon and text are shown or removed together.
        if (DateUtils2.isNightTime(departureDate)) {
            viewBinding.itemNextDayWarningImageView.setVisibility(View.VISIBLE);
            viewBinding.itemNextDayWarningTextView.setVisibility(View.VISIBLE);
            viewBinding.itemNextDayWarningTextView.setText(FormatUtils.formatNextDayInfo(departureDate, activity, false));
        } else {
            viewBinding.itemNextDayWarningImageView.setVisibility(View.GONE);
            viewBinding.itemNextDayWarningTextView.setVisibility(View.GONE);
        }

        // NAME shows only the badge, NAME_AND_DETAIL shows both the badge and the detail view, and
        // DETAIL shows only the detail view. Any other mode, or a null dradeLor, hides both. All
        // three showing modes write the segment's departure into dradeLor.departureDate, so bind
        // changes the model item.
        if (journeyItem.dradeLor != null) {
            if (journeyItem.dradeLorPresentation == NameDisplayMode.NAME) {
                journeyItem.dradeLor.departureDate = segmentData.route.departure;
                viewBinding.selectedJourneyPackageNameTextView.setText(journeyItem.dradeLor.brandName + " (" + journeyItem.dradeLor.dradeLorCode + ")");
                // The badge tint follows dradeLor.index: 0 gives seat_business_color, 1 gives
                // seat_economy_color, and any other value gives seat_available_color. The text is
                // the brand name followed by the code in parentheses, so "Flex" and "F1" give
                // "Flex (F1)".
                viewBinding.selectedJourneyPackageNameTextView.setSupportBackgroundTintList(ColorUtils.getColorStateList(activity, journeyItem.dradeLor.index == 0 ? R.color.seat_business_color : (journeyItem.dradeLor.index == 1 ? R.color.seat_economy_color : R.color.seat_available_color)));
                viewBinding.selectedJourneyPackageNameTextView.setVisibility(View.VISIBLE);
                viewBinding.itemPackageDetailTextView.setVisibility(View.GONE);
            } else if (journeyItem.dradeLorPresentation == NameDisplayMode.NAME_AND_DETAIL) {
                viewBinding.selectedJourneyPackageNameTextView.setText(journeyItem.dradeLor.brandName + " (" + journeyItem.dradeLor.dradeLorCode + ")");
                viewBinding.selectedJourneyPackageNameTextView.setSupportBackgroundTintList(ColorUtils.getColorStateList(activity, journeyItem.dradeLor.index == 0 ? R.color.seat_business_color : (journeyItem.dradeLor.index == 1 ? R.color.seat_economy_color : R.color.seat_available_color)));
                viewBinding.selectedJourneyPackageNameTextView.setVisibility(View.VISIBLE);
                journeyItem.dradeLor.departureDate = segmentData.route.departure;
                viewBinding.itemPackageDetailTextView.setVisibility(View.VISIBLE);
            } else if (journeyItem.dradeLorPresentation == NameDisplayMode.DETAIL) {
                viewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
                journeyItem.dradeLor.departureDate = segmentData.route.departure;
                viewBinding.itemPackageDetailTextView.setVisibility(View.VISIBLE);
            } else {
                viewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
                viewBinding.itemPackageDetailTextView.setVisibility(View.GONE);
            }
        } else {
            viewBinding.selectedJourneyPackageNameTextView.setVisibility(View.GONE);
            viewBinding.itemPackageDetailTextView.setVisibility(View.GONE);
        }
    }
}
