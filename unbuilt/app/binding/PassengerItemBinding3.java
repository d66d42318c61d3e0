package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds one passenger item. Most values come in label and value pairs (baggage limit, birth date,
 * flight number, TC number, ticket number); the full name has no separate label.
 */
public final class PassengerItemBinding3 implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final CytavexTextView itemPassengerBaggageLimitLabelTextView;

  @NonNull public final CytavexTextView itemPassengerBaggageLimitTextView;

  @NonNull public final CytavexTextView itemPassengerBirthDateLabelTextView;

  @NonNull public final CytavexTextView itemPassengerBirthDateTextView;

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

  /**
   * Typed ConstraintLayout access to the root; getRoot returns the same object.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Interface form of the root accessor, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
