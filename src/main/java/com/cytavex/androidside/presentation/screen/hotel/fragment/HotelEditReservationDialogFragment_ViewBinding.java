/*
 * Connects an EditHotelReservationFragment to its layout through ButterKnife. The constructor
 * looks up each required view under the given root, stores typed references in the fragment's
 * fields, and attaches debounced click listeners that forward taps to the fragment's handler
 * methods. The binding keeps its own reference to every view that has a listener, so unbind can
 * detach those listeners later, including the ones on views the fragment has no field for. unbind
 * clears the fragment's view fields and then the listeners; calling it a second time throws.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.hotel.EditHotelReservationFragment;

public class HotelEditReservationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and the click callbacks. unbind sets this to null, and a
   * later unbind uses that null to detect that the bindings are already cleared.
   */
  public EditHotelReservationFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view. The other bound fields below
   * serve the same purpose.
   */
  public View boundDepartureDateLayout;

  public View boundArrivalDateLayout;

  public View boundAddArrivalDateLayout;

  public View boundFindHotelButton;

  public View boundWhereLocationLayout;

  public View boundPassengerCard;

  public View boundCloseButton;

  /**
   * Every lookup here is a required one. If the layout lacks any of these ids, or holds one with
   * the wrong view type, construction fails instead of leaving a fragment field null. The quoted
   * text passed to each lookup is what that failure reports.
   */
  public HotelEditReservationDialogFragment_ViewBinding(EditHotelReservationFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a fragment field and a listener. Such a view is found
    // once and then cast, rather than being looked up twice.
    View view;
    target.editHotelReservationContainer = Utils.findRequiredViewAsType(source, R.id.edit_hotel_container, "field 'editHotelReservationContainer'", LinearLayout.class);
    target.locationViewCard = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_cardView, "field 'locationViewCard'", MaterialCardView.class);
    target.locationViewContainer = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_container, "field 'locationViewContainer'", ConstraintLayout.class);
    target.hotelReservationWhereText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_to_where_textView, "field 'hotelReservationWhereText'", CytavexTextView.class);
    target.numberDepartureDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_departure_date_number_textView, "field 'numberDepartureDateText'", CytavexTextView.class);
    target.monthDepartureDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_departure_date_month_textView, "field 'monthDepartureDateText'", CytavexTextView.class);
    target.dayDepartureDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_departure_date_day_textView, "field 'dayDepartureDateText'", CytavexTextView.class);
    target.numberArrivalDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_arrival_date_number_textView, "field 'numberArrivalDateText'", CytavexTextView.class);
    target.monthArrivalDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_arrival_date_month_textView, "field 'monthArrivalDateText'", CytavexTextView.class);
    target.dayArrivalDateText = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_arrival_date_day_textView, "field 'dayArrivalDateText'", CytavexTextView.class);
    target.editPassengerTextEditHotel = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_passenger_textView, "field 'editPassengerTextEditHotel'", CytavexTextView.class);
    // Found untyped first so that the same view can be cast into the fragment field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_departure_date_layout, "field 'departureDateLayout' and method 'editDepartureDate'");
    target.departureDateLayout = Utils.castView(view, R.id.edit_hotel_reservation_departure_date_layout, "field 'departureDateLayout'", ConstraintLayout.class);
    boundDepartureDateLayout = view;
    // The debouncing listener ignores taps that arrive before the main thread has processed the
    // previous handled tap. A quick double tap therefore calls editDepartureDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editDepartureDate();
      }
    });
    // This block and the next bind two different layouts, edit_arrival_date_layout and
    // add_arrival_date_layout, to the same editArrivalDate handler, so a tap on either runs the
    // same method. Each layout still goes into its own field: editArrivalDateLayout and
    // arrivalDateLayout respectively.
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_arrival_date_layout, "field 'editArrivalDateLayout' and method 'editArrivalDate'");
    target.editArrivalDateLayout = Utils.castView(view, R.id.edit_hotel_reservation_arrival_date_layout, "field 'editArrivalDateLayout'", ConstraintLayout.class);
    boundArrivalDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editArrivalDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_add_arrival_date_layout, "field 'arrivalDateLayout' and method 'editArrivalDate'");
    target.arrivalDateLayout = Utils.castView(view, R.id.edit_hotel_reservation_add_arrival_date_layout, "field 'arrivalDateLayout'", ConstraintLayout.class);
    boundAddArrivalDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editArrivalDate();
      }
    });
    target.departureDateHintTextView = Utils.findRequiredViewAsType(source, R.id.edit_hotel_reservation_departure_date_hint_textView, "field 'departureDateHintTextView'", CytavexTextView.class);
    // The button's field and its click handler share the name findHotelButton. The listener calls
    // the method; the field only receives the cast view.
    view = Utils.findRequiredView(source, R.id.find_button_edit_hotel_reservation, "field 'findHotelButton' and method 'findHotelButton'");
    target.findHotelButton = Utils.castView(view, R.id.find_button_edit_hotel_reservation, "field 'findHotelButton'", CytavexButton.class);
    boundFindHotelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findHotelButton();
      }
    });
    // No fragment field is set for this view, nor for the passenger card or close button below.
    // Only the binding's own reference keeps them, and unbind uses it to detach each listener.
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_to_where_layout, "method 'editWhereLocation'");
    boundWhereLocationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editWhereLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_passenger_cardView, "method 'editPassenger'");
    boundPassengerCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editPassenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_hotel_reservation_close_button, "method 'closeButtonWork'");
    boundCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeButtonWork();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes the target into a local before clearing the field, so the fragment's view fields can
    // still be nulled after this binding has marked itself unbound.
    EditHotelReservationFragment target = this.target;
    // A second call finds target already null from the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views the fragment holds fields for are cleared here. The three views that have a
    // listener but no field are handled through the bound references below.
    target.editHotelReservationContainer = null;
    target.locationViewCard = null;
    target.locationViewContainer = null;
    target.hotelReservationWhereText = null;
    target.numberDepartureDateText = null;
    target.monthDepartureDateText = null;
    target.dayDepartureDateText = null;
    target.numberArrivalDateText = null;
    target.monthArrivalDateText = null;
    target.dayArrivalDateText = null;
    target.editPassengerTextEditHotel = null;
    target.departureDateLayout = null;
    target.editArrivalDateLayout = null;
    target.arrivalDateLayout = null;
    target.departureDateHintTextView = null;
    target.findHotelButton = null;

    // Each listener captures the fragment passed to the constructor. Detaching them stops these
    // views from calling into the fragment, or keeping it reachable, after unbind.
    boundDepartureDateLayout.setOnClickListener(null);
    boundDepartureDateLayout = null;
    boundArrivalDateLayout.setOnClickListener(null);
    boundArrivalDateLayout = null;
    boundAddArrivalDateLayout.setOnClickListener(null);
    boundAddArrivalDateLayout = null;
    boundFindHotelButton.setOnClickListener(null);
    boundFindHotelButton = null;
    boundWhereLocationLayout.setOnClickListener(null);
    boundWhereLocationLayout = null;
    boundPassengerCard.setOnClickListener(null);
    boundPassengerCard = null;
    boundCloseButton.setOnClickListener(null);
    boundCloseButton = null;
  }
}
