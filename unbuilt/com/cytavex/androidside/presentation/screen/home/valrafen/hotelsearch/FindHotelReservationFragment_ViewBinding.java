/*
 * Binds a hotel-search fragment's views and click handlers to an inflated layout. The constructor
 * looks up each view by id, stores it in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handler methods. The binding keeps the clickable views in its
 * own fields so that unbind can later detach their listeners. unbind undoes this work: it clears
 * the fragment's fields and every listener, then calls the parent's unbind, and it may run only
 * once per binding.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.hotelsearch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindHotelReservationFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  public FindHotelReservationFragment target;

  /**
   * Each of the six view fields is kept only so unbind can remove that view's click listener; four
   * of them have no matching field on the fragment.
   */
  public View addArrivalDateLayoutView;

  public View arrivalDateLayoutView;

  public View findButtonView;

  public View toWhereLayoutView;

  public View departureDateLayoutView;

  public View passengerLayoutView;

  public FindHotelReservationFragment_ViewBinding(final FindHotelReservationFragment target,
      View source) {
    // The base binding gets the same target and source first, and its unbind is called last, so
    // the two steps nest in reverse order.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type, and the quoted string names the field in that error.
    target.toWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_to_where_textView, "field 'toWhereTextView'", CytavexTextView.class);
    target.departureDateLayout = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_departure_date_container_layout, "field 'departureDateLayout'", ConstraintLayout.class);
    target.departureDateHintTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_departure_date_hint_textView, "field 'departureDateHintTextView'", CytavexTextView.class);
    target.departureDateNumberTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_departure_date_number_textView, "field 'departureDateNumberTextView'", CytavexTextView.class);
    target.departureDateDayTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_departure_date_day_textView, "field 'departureDateDayTextView'", CytavexTextView.class);
    target.departureDateMonthTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_departure_date_month_textView, "field 'departureDateMonthTextView'", CytavexTextView.class);
    target.arrivalDateNumberTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_arrival_date_number_textView, "field 'arrivalDateNumberTextView'", CytavexTextView.class);
    target.arrivalDateDayTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_arrival_date_day_textView, "field 'arrivalDateDayTextView'", CytavexTextView.class);
    target.arrivalDateMonthTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_arrival_date_month_textView, "field 'arrivalDateMonthTextView'", CytavexTextView.class);
    // This view is both stored on the fragment and given a listener, so it is found once, then
    // cast separately, and the message names both uses.
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_add_arrival_date_layout, "field 'addArrivalDateLayout' and method 'clickAddArrivalDate'");
    target.addArrivalDateLayout = Utils.castView(view, R.id.find_hotel_reservation_add_arrival_date_layout, "field 'addArrivalDateLayout'", ConstraintLayout.class);
    addArrivalDateLayoutView = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted reset
    // runs, so a fast double tap calls clickAddArrivalDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddArrivalDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_arrival_date_layout, "field 'arrivalDateLayout' and method 'clickArrivalDate'");
    target.arrivalDateLayout = Utils.castView(view, R.id.find_hotel_reservation_arrival_date_layout, "field 'arrivalDateLayout'", ConstraintLayout.class);
    arrivalDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickArrivalDate();
      }
    });
    target.passengersInfoTextView = Utils.findRequiredViewAsType(source, R.id.find_hotel_reservation_passenger_textView, "field 'passengersInfoTextView'", CytavexTextView.class);
    // The find button is bound only for its click, so the fragment gets no field for it and only
    // this binding holds a reference.
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_find_button, "method 'onClickSearch'");
    findButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_to_where_layout, "method 'clickToWhere'");
    toWhereLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickToWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_departure_date_layout, "method 'clickDepartureDate'");
    departureDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDepartureDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_hotel_reservation_passenger_layout, "method 'clickAddPassenger'");
    passengerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAddPassenger();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the fragment's fields can still be cleared after
    // this.target is nulled; a second call finds null and throws.
    FindHotelReservationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the fragment's references to the layout's views, so they can be
    // freed while the fragment object stays alive.
    target.toWhereTextView = null;
    target.departureDateLayout = null;
    target.departureDateHintTextView = null;
    target.departureDateNumberTextView = null;
    target.departureDateDayTextView = null;
    target.departureDateMonthTextView = null;
    target.arrivalDateNumberTextView = null;
    target.arrivalDateDayTextView = null;
    target.arrivalDateMonthTextView = null;
    target.addArrivalDateLayout = null;
    target.arrivalDateLayout = null;
    target.passengersInfoTextView = null;

    // Each anonymous listener holds target, so the listeners are removed before the references are
    // dropped; otherwise a lingering view would keep the fragment reachable.
    addArrivalDateLayoutView.setOnClickListener(null);
    addArrivalDateLayoutView = null;
    arrivalDateLayoutView.setOnClickListener(null);
    arrivalDateLayoutView = null;
    findButtonView.setOnClickListener(null);
    findButtonView = null;
    toWhereLayoutView.setOnClickListener(null);
    toWhereLayoutView = null;
    departureDateLayoutView.setOnClickListener(null);
    departureDateLayoutView = null;
    passengerLayoutView.setOnClickListener(null);
    passengerLayoutView = null;

    super.unbind();
  }
}
