/*
 * Connects the ferry journey search fragment to its layout. The constructor lets the base binding
 * attach its views first. It then looks up each required view by id in the source view, stores
 * some of them in the fragment's fields, and attaches debounced click listeners that call fragment
 * methods. Every view that gets a listener is also kept in a click-target field here, so that
 * unbind can detach the listener later. unbind reverses this work and then delegates to the base
 * class; it can succeed only once per binding.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindFerryJourneyFragment_ViewBinding extends CytavexFragment_ViewBinding {
  /**
   * Holds the fragment from construction until unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public FindFerryJourneyFragment target;

  /**
   * Each click-target field keeps the view whose listener the constructor set, so unbind can
   * remove that listener; unbind later nulls every one of these fields.
   */
  public View swapClickTarget;

  public View arrivalDateCancelClickTarget;

  public View arrivalDateAddClickTarget;

  public View addArrivalDateLayoutClickTarget;

  public View arrivalDateLayoutClickTarget;

  public View fromWhereClickTarget;

  public View toWhereClickTarget;

  public View passengerClickTarget;

  public View departureDateClickTarget;

  public View findClickTarget;

  /**
   * Each Utils lookup throws IllegalStateException when the id is missing from source or the view
   * has the wrong type, with the quoted description in the message, so a layout lacking any of
   * these views fails here rather than on later use.
   */
  public FindFerryJourneyFragment_ViewBinding(final FindFerryJourneyFragment target, View source) {
    super(target, source);

    this.target = target;

    target.fromWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_from_where_textView, "field 'fromWhereTextView'", CytavexTextView.class);
    target.toWhereTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_to_where_textView, "field 'toWhereTextView'", CytavexTextView.class);
    View view;
    // The swap view is both a field and a click target: it is fetched once as a plain View,
    // castView checks it is a CytavexImageView before storing it, and the same instance receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_swap_imageView, "field 'swapImageView' and method 'clickSwap'");
    target.swapImageView = Utils.castView(view, R.id.find_ferry_journey_swap_imageView, "field 'swapImageView'", CytavexImageView.class);
    swapClickTarget = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set and
    // re-enables it by posting to the main thread, so a second tap on this or any other debounced
    // view before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the final constructor parameter, not this.target, so the handler does not
        // depend on the field that unbind nulls.
        target.clickSwap();
      }
    });
    // departureDateLayout is only stored; the departure date click handler is attached to a
    // different id further down.
    target.departureDateLayout = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_departure_date_container_layout, "field 'departureDateLayout'", ConstraintLayout.class);
    target.departureDateHintTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_departure_date_hint_textView, "field 'departureDateHintTextView'", CytavexTextView.class);
    target.departureDateNumberTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_departure_date_number_textView, "field 'departureDateNumberTextView'", CytavexTextView.class);
    target.departureDateDayTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_departure_date_day_textView, "field 'departureDateDayTextView'", CytavexTextView.class);
    target.departureDateMonthTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_departure_date_month_textView, "field 'departureDateMonthTextView'", CytavexTextView.class);
    target.arrivalDateNumberTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_arrival_date_number_textView, "field 'arrivalDateNumberTextView'", CytavexTextView.class);
    target.arrivalDateDayTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_arrival_date_day_textView, "field 'arrivalDateDayTextView'", CytavexTextView.class);
    target.arrivalDateMonthTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_arrival_date_month_textView, "field 'arrivalDateMonthTextView'", CytavexTextView.class);
    // The cancel and add image views each call their own fragment method, and both must exist in
    // source for binding to succeed.
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_arrival_date_cancel_imageView, "field 'arrivalDateCancelImageView' and method 'cancelArrivalDate'");
    target.arrivalDateCancelImageView = Utils.castView(view, R.id.find_ferry_journey_arrival_date_cancel_imageView, "field 'arrivalDateCancelImageView'", CytavexImageView.class);
    arrivalDateCancelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelArrivalDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_arrival_date_add_imageView, "field 'arrivalDateAddImageView' and method 'addArrivalDate'");
    target.arrivalDateAddImageView = Utils.castView(view, R.id.find_ferry_journey_arrival_date_add_imageView, "field 'arrivalDateAddImageView'", CytavexImageView.class);
    arrivalDateAddClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addArrivalDate();
      }
    });
    // The add-arrival-date container and the arrival date container are separate views with
    // separate handlers, clickAddArrivalDate and clickArrivalDate.
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_add_arrival_date_layout, "field 'addArrivalDateLayout' and method 'clickAddArrivalDate'");
    target.addArrivalDateLayout = Utils.castView(view, R.id.find_ferry_journey_add_arrival_date_layout, "field 'addArrivalDateLayout'", ConstraintLayout.class);
    addArrivalDateLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddArrivalDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_arrival_date_layout, "field 'arrivalDateLayout' and method 'clickArrivalDate'");
    target.arrivalDateLayout = Utils.castView(view, R.id.find_ferry_journey_arrival_date_layout, "field 'arrivalDateLayout'", ConstraintLayout.class);
    arrivalDateLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickArrivalDate();
      }
    });
    target.passengersInfoTextView = Utils.findRequiredViewAsType(source, R.id.find_ferry_journey_passenger_textView, "field 'passengersInfoTextView'", CytavexTextView.class);
    // From here on the views carry only a click method, so no fragment field is set and the
    // click-target field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_from_where_layout, "method 'clickFromWhere'");
    fromWhereClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFromWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_to_where_layout, "method 'clickToWhere'");
    toWhereClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickToWhere();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_passenger_layout, "method 'clickAddPassenger'");
    passengerClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickAddPassenger();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_departure_date_layout, "method 'clickDepartureDate'");
    departureDateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickDepartureDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.find_ferry_journey_find_button, "method 'clickFindferryJourney'");
    findClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickFindferryJourney();
      }
    });
  }

  @Override
  public void unbind() {
    FindFerryJourneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references into the view hierarchy; fragment code must not use these
    // fields after this point until a new binding exists.
    target.fromWhereTextView = null;
    target.toWhereTextView = null;
    target.swapImageView = null;
    target.departureDateLayout = null;
    target.departureDateHintTextView = null;
    target.departureDateNumberTextView = null;
    target.departureDateDayTextView = null;
    target.departureDateMonthTextView = null;
    target.arrivalDateNumberTextView = null;
    target.arrivalDateDayTextView = null;
    target.arrivalDateMonthTextView = null;
    target.arrivalDateCancelImageView = null;
    target.arrivalDateAddImageView = null;
    target.addArrivalDateLayout = null;
    target.arrivalDateLayout = null;
    target.passengersInfoTextView = null;

    // Each click target loses its listener and then its reference; these calls cannot hit null
    // because the constructor set every target and the guard above lets this code run only once.
    swapClickTarget.setOnClickListener(null);
    swapClickTarget = null;
    arrivalDateCancelClickTarget.setOnClickListener(null);
    arrivalDateCancelClickTarget = null;
    arrivalDateAddClickTarget.setOnClickListener(null);
    arrivalDateAddClickTarget = null;
    addArrivalDateLayoutClickTarget.setOnClickListener(null);
    addArrivalDateLayoutClickTarget = null;
    arrivalDateLayoutClickTarget.setOnClickListener(null);
    arrivalDateLayoutClickTarget = null;
    fromWhereClickTarget.setOnClickListener(null);
    fromWhereClickTarget = null;
    toWhereClickTarget.setOnClickListener(null);
    toWhereClickTarget = null;
    passengerClickTarget.setOnClickListener(null);
    passengerClickTarget = null;
    departureDateClickTarget.setOnClickListener(null);
    departureDateClickTarget = null;
    findClickTarget.setOnClickListener(null);
    findClickTarget = null;

    // The base class clears the inherited bindings last, after this class's own fields.
    super.unbind();
  }
}
