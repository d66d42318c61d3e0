/*
 * Binds the passenger_item3 layout, a ConstraintLayout root holding fifteen text views, to public
 * final fields. A fresh copy comes from inflate, which inflates the layout and hands the root to
 * bind; bind can also wrap an existing tree. bind finds every id in turn and throws a
 * NullPointerException naming the first one not found. Only then does it call the constructor, so
 * each binding it returns has all fifteen views. The root is available as a View through getRoot
 * and as a ConstraintLayout through getRootLayout.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerItemBinding3 implements ViewBinding {

  /**
   * Private; the two getters hand it out as a ConstraintLayout and as a View.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexTextView itemPassengerBaggageLimitLabelTextView;

  @NonNull public final CytavexTextView itemPassengerBaggageLimitTextView;

  @NonNull public final CytavexTextView itemPassengerBirthDateLabelTextView;

  @NonNull public final CytavexTextView itemPassengerBirthDateTextView;

  /**
   * The cabin baggage views are a dimension text, a title text and a return dimension text; only
   * the title field ends in Text rather than TextView.
   */
  @NonNull public final CytavexTextView itemPassengerCabinBaggageDimensionTextView;

  @NonNull public final CytavexTextView itemPassengerCabinBaggageDimensionTitleText;

  @NonNull public final CytavexTextView itemPassengerCabinBaggageReturnDimensionTextView;

  @NonNull public final CytavexTextView itemPassengerFlightNoLabelTextView;

  @NonNull public final CytavexTextView itemPassengerFlightNoTextView;

  @NonNull public final CytavexTextView itemPassengerFullNameTextView;

  @NonNull public final CytavexTextView itemPassengerReturnBaggageLimitTextView;

  @NonNull public final CytavexTextView itemPassengerTcNoLabelTextView;

  @NonNull public final CytavexTextView itemPassengerTcNoTextView;

  @NonNull public final CytavexTextView itemPassengerTicketNoLabelTextView;

  /**
   * This is the last lookup in bind, so its id is reported only when all fourteen before it were
   * found.
   */
  @NonNull public final CytavexTextView itemPassengerTicketNoTextView;

  /**
   * All fifteen view parameters share the CytavexTextView type and follow alphabetical order, so a
   * misplaced argument compiles and quietly shows text in the wrong view. Return-leg baggage and
   * cabin dimension views sit apart from their outbound counterparts because of this ordering.
   */
  public PassengerItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView itemPassengerBaggageLimitLabelTextView,
      @NonNull CytavexTextView itemPassengerBaggageLimitTextView,
      @NonNull CytavexTextView itemPassengerBirthDateLabelTextView,
      @NonNull CytavexTextView itemPassengerBirthDateTextView,
      @NonNull CytavexTextView itemPassengerCabinBaggageDimensionTextView,
      @NonNull CytavexTextView itemPassengerCabinBaggageDimensionTitleText,
      @NonNull CytavexTextView itemPassengerCabinBaggageReturnDimensionTextView,
      @NonNull CytavexTextView itemPassengerFlightNoLabelTextView,
      @NonNull CytavexTextView itemPassengerFlightNoTextView,
      @NonNull CytavexTextView itemPassengerFullNameTextView,
      @NonNull CytavexTextView itemPassengerReturnBaggageLimitTextView,
      @NonNull CytavexTextView itemPassengerTcNoLabelTextView,
      @NonNull CytavexTextView itemPassengerTcNoTextView,
      @NonNull CytavexTextView itemPassengerTicketNoLabelTextView,
      @NonNull CytavexTextView itemPassengerTicketNoTextView) {
    // Stores each view under the field of the same name. No argument is checked at run time, so a
    // null passed past the annotations is kept and fails later when it is used.
    this.rootView = rootView;
    this.itemPassengerBaggageLimitLabelTextView = itemPassengerBaggageLimitLabelTextView;
    this.itemPassengerBaggageLimitTextView = itemPassengerBaggageLimitTextView;
    this.itemPassengerBirthDateLabelTextView = itemPassengerBirthDateLabelTextView;
    this.itemPassengerBirthDateTextView = itemPassengerBirthDateTextView;
    this.itemPassengerCabinBaggageDimensionTextView = itemPassengerCabinBaggageDimensionTextView;
    this.itemPassengerCabinBaggageDimensionTitleText = itemPassengerCabinBaggageDimensionTitleText;
    this.itemPassengerCabinBaggageReturnDimensionTextView = itemPassengerCabinBaggageReturnDimensionTextView;
    this.itemPassengerFlightNoLabelTextView = itemPassengerFlightNoLabelTextView;
    this.itemPassengerFlightNoTextView = itemPassengerFlightNoTextView;
    this.itemPassengerFullNameTextView = itemPassengerFullNameTextView;
    this.itemPassengerReturnBaggageLimitTextView = itemPassengerReturnBaggageLimitTextView;
    this.itemPassengerTcNoLabelTextView = itemPassengerTcNoLabelTextView;
    this.itemPassengerTcNoTextView = itemPassengerTcNoTextView;
    this.itemPassengerTicketNoLabelTextView = itemPassengerTicketNoLabelTextView;
    this.itemPassengerTicketNoTextView = itemPassengerTicketNoTextView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same object as getRoot, typed as ConstraintLayout so callers can use layout
    // methods without casting.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Widens the root to View, as the ViewBinding contract declares.
    return rootView;
  }

  public static PassengerItemBinding3 inflate(LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static PassengerItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when there is a parent, so inflate returns the new root rather
    // than parent, and the new root is what bind must receive.
    View root = inflater.inflate(R.layout.passenger_item3, parent, false);
    // Only this branch attaches the view; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PassengerItemBinding3 bind(View rootView) {
    // Lookups follow the constructor's alphabetical order and stop at the first missing id. For
    // example, if only the full name view is absent, the nine lookups before it succeed and the
    // message ends in id/item_passenger_full_name_text_view.
    CytavexTextView itemPassengerBaggageLimitLabelTextView = rootView.findViewById(R.id.item_passenger_baggage_limit_label_text_view);
    if (itemPassengerBaggageLimitLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_baggage_limit_label_text_view);
    }
    CytavexTextView itemPassengerBaggageLimitTextView = rootView.findViewById(R.id.item_passenger_baggage_limit_text_view);
    if (itemPassengerBaggageLimitTextView == null) {
      throw missingView(rootView, R.id.item_passenger_baggage_limit_text_view);
    }
    CytavexTextView itemPassengerBirthDateLabelTextView = rootView.findViewById(R.id.item_passenger_birth_date_label_text_view);
    if (itemPassengerBirthDateLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_birth_date_label_text_view);
    }
    // This id and a few others end in textView rather than text_view; the field names do not show
    // the difference, so copy ids from R.id, not from the field names.
    CytavexTextView itemPassengerBirthDateTextView = rootView.findViewById(R.id.item_passenger_birth_date_textView);
    if (itemPassengerBirthDateTextView == null) {
      throw missingView(rootView, R.id.item_passenger_birth_date_textView);
    }
    CytavexTextView itemPassengerCabinBaggageDimensionTextView = rootView.findViewById(R.id.item_passenger_cabin_baggage_dimension_text_view);
    if (itemPassengerCabinBaggageDimensionTextView == null) {
      throw missingView(rootView, R.id.item_passenger_cabin_baggage_dimension_text_view);
    }
    CytavexTextView itemPassengerCabinBaggageDimensionTitleText = rootView.findViewById(R.id.item_passenger_cabin_baggage_dimension_title_text);
    if (itemPassengerCabinBaggageDimensionTitleText == null) {
      throw missingView(rootView, R.id.item_passenger_cabin_baggage_dimension_title_text);
    }
    CytavexTextView itemPassengerCabinBaggageReturnDimensionTextView = rootView.findViewById(R.id.item_passenger_cabin_baggage_return_dimension_text_view);
    if (itemPassengerCabinBaggageReturnDimensionTextView == null) {
      throw missingView(rootView, R.id.item_passenger_cabin_baggage_return_dimension_text_view);
    }
    CytavexTextView itemPassengerFlightNoLabelTextView = rootView.findViewById(R.id.item_passenger_flight_no_label_text_view);
    if (itemPassengerFlightNoLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_flight_no_label_text_view);
    }
    CytavexTextView itemPassengerFlightNoTextView = rootView.findViewById(R.id.item_passenger_flight_no_textView);
    if (itemPassengerFlightNoTextView == null) {
      throw missingView(rootView, R.id.item_passenger_flight_no_textView);
    }
    CytavexTextView itemPassengerFullNameTextView = rootView.findViewById(R.id.item_passenger_full_name_text_view);
    if (itemPassengerFullNameTextView == null) {
      throw missingView(rootView, R.id.item_passenger_full_name_text_view);
    }
    CytavexTextView itemPassengerReturnBaggageLimitTextView = rootView.findViewById(R.id.item_passenger_return_baggage_limit_text_view);
    if (itemPassengerReturnBaggageLimitTextView == null) {
      throw missingView(rootView, R.id.item_passenger_return_baggage_limit_text_view);
    }
    // A view of another class under this id is not treated as missing; the assignment throws
    // ClassCastException instead.
    CytavexTextView itemPassengerTcNoLabelTextView = rootView.findViewById(R.id.item_passenger_tc_no_label_textView);
    if (itemPassengerTcNoLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_tc_no_label_textView);
    }
    // The tc_no label id ends in textView but this value id ends in text_view, so the pair does
    // not share one id pattern.
    CytavexTextView itemPassengerTcNoTextView = rootView.findViewById(R.id.item_passenger_tc_no_text_view);
    if (itemPassengerTcNoTextView == null) {
      throw missingView(rootView, R.id.item_passenger_tc_no_text_view);
    }
    CytavexTextView itemPassengerTicketNoLabelTextView = rootView.findViewById(R.id.item_passenger_ticket_no_label_text_view);
    if (itemPassengerTicketNoLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_ticket_no_label_text_view);
    }
    CytavexTextView itemPassengerTicketNoTextView = rootView.findViewById(R.id.item_passenger_ticket_no_textView);
    if (itemPassengerTicketNoTextView == null) {
      throw missingView(rootView, R.id.item_passenger_ticket_no_textView);
    }
    // Arguments must follow the constructor's order exactly; the cast throws ClassCastException
    // when rootView is not a ConstraintLayout.
    return new PassengerItemBinding3((ConstraintLayout) rootView, itemPassengerBaggageLimitLabelTextView, itemPassengerBaggageLimitTextView, itemPassengerBirthDateLabelTextView, itemPassengerBirthDateTextView, itemPassengerCabinBaggageDimensionTextView, itemPassengerCabinBaggageDimensionTitleText, itemPassengerCabinBaggageReturnDimensionTextView, itemPassengerFlightNoLabelTextView, itemPassengerFlightNoTextView, itemPassengerFullNameTextView, itemPassengerReturnBaggageLimitTextView, itemPassengerTcNoLabelTextView, itemPassengerTcNoTextView, itemPassengerTicketNoLabelTextView, itemPassengerTicketNoTextView);
  }

  private static NullPointerException missingView(View rootView, int id) {
    // Turns the numeric id into its package:type/entry resource name. The exception is returned so
    // each call site writes throw and the compiler knows the branch ends.
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
