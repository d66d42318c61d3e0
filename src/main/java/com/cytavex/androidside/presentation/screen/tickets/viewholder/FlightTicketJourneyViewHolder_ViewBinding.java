/*
 * Connects a FlightTicketJourneyViewHolder to the eleven views of its journey row and later
 * disconnects it. The constructor looks up each view in the source view by id, checks it against
 * the expected widget class and stores it straight into the holder's public field of the same
 * name. unbind then clears those same eleven fields. The binding keeps the holder in its own
 * target field, which marks that the binding is still active, so unbind works once per constructed
 * binding.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightTicketJourneyViewHolder_ViewBinding implements Unbinder {
  public FlightTicketJourneyViewHolder target;

  public FlightTicketJourneyViewHolder_ViewBinding(FlightTicketJourneyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view there has another class.
    // The quoted text names the holder field in that error, so a layout missing any of these ids
    // fails when the binding is built rather than on first use of the field.
    target.airlineImageView = Utils.findRequiredViewAsType(source, R.id.item_airline_imageView, "field 'airlineImageView'", CytavexImageView.class);
    target.airlineNameTextView = Utils.findRequiredViewAsType(source, R.id.item_airline_name_textView, "field 'airlineNameTextView'", CytavexTextView.class);
    target.packageNameTextView = Utils.findRequiredViewAsType(source, R.id.selected_journey_package_name_textView, "field 'packageNameTextView'", CytavexTextView.class);
    target.originAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_code_and_time_textView, "field 'originAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.originAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_airport_name_textView, "field 'originAirportNameTextView'", CytavexTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
    target.destinationAirportCodeAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_code_and_time_textView, "field 'destinationAirportCodeAndTimeTextView'", CytavexTextView.class);
    target.destinationAirportNameTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_airport_name_textView, "field 'destinationAirportNameTextView'", CytavexTextView.class);
    target.nextDayWarningImageView = Utils.findRequiredViewAsType(source, R.id.item_next_day_warning_imageView, "field 'nextDayWarningImageView'", CytavexImageView.class);
    target.nextDayWarningTextView = Utils.findRequiredViewAsType(source, R.id.item_next_day_warning_textView, "field 'nextDayWarningTextView'", CytavexTextView.class);
    target.packageDetailTextView = Utils.findRequiredViewAsType(source, R.id.item_package_detail_textView, "field 'packageDetailTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FlightTicketJourneyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the holder before the holder drops its views through the
    // nulls that follow.
    this.target = null;

    target.airlineImageView = null;
    target.airlineNameTextView = null;
    target.packageNameTextView = null;
    target.originAirportCodeAndTimeTextView = null;
    target.originAirportNameTextView = null;
    target.durationTextView = null;
    target.destinationAirportCodeAndTimeTextView = null;
    target.destinationAirportNameTextView = null;
    target.nextDayWarningImageView = null;
    target.nextDayWarningTextView = null;
    target.packageDetailTextView = null;
  }
}
