package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds one flight package item: origin and destination airport texts with dividers, airline,
 * duration, next day warning and the check-in area with its not-ready text.
 */
public final class FlightPackageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CytavexButton checkInButton;

  @NonNull
  public final RelativeLayout checkInLayoutId;

  @NonNull
  public final CytavexTextView checkInNotReadyTextViewId;

  @NonNull
  public final View destinationDivider;

  @NonNull
  public final CytavexImageView itemAirlineImageView;

  @NonNull
  public final CytavexTextView itemAirlineNameTextView;

  @NonNull
  public final CytavexTextView itemDestinationAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemDestinationAirportNameTextView;

  @NonNull
  public final CytavexImageView itemDurationImageView;

  @NonNull
  public final ConstraintLayout itemDurationLayout;

  @NonNull
  public final CytavexTextView itemDurationTextView;

  @NonNull
  public final CytavexImageView itemNextDayWarningImageView;

  @NonNull
  public final CytavexTextView itemNextDayWarningTextView;

  @NonNull
  public final CytavexTextView itemOriginAirportCodeAndTimeTextView;

  @NonNull
  public final CytavexTextView itemOriginAirportNameTextView;

  @NonNull
  public final CytavexTextView itemPackageDetailTextView;

  @NonNull
  public final View originDivider;

  @NonNull
  public final CytavexTextView selectedJourneyPackageNameTextView;

  /**
   * Nineteen positional arguments, with many same-typed text views for origin and destination that
   * must not be swapped; the compiler cannot catch a mix-up, so keep the order matched to the
   * fields.
   */
  public FlightPackageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CytavexButton checkInButton, @NonNull RelativeLayout checkInLayoutId,
      @NonNull CytavexTextView checkInNotReadyTextViewId, @NonNull View destinationDivider,
      @NonNull CytavexImageView itemAirlineImageView, @NonNull CytavexTextView itemAirlineNameTextView,
      @NonNull CytavexTextView itemDestinationAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemDestinationAirportNameTextView,
      @NonNull CytavexImageView itemDurationImageView,
      @NonNull ConstraintLayout itemDurationLayout,
      @NonNull CytavexTextView itemDurationTextView,
      @NonNull CytavexImageView itemNextDayWarningImageView,
      @NonNull CytavexTextView itemNextDayWarningTextView,
      @NonNull CytavexTextView itemOriginAirportCodeAndTimeTextView,
      @NonNull CytavexTextView itemOriginAirportNameTextView,
      @NonNull CytavexTextView itemPackageDetailTextView, @NonNull View originDivider,
      @NonNull CytavexTextView selectedJourneyPackageNameTextView) {
    this.rootView = rootView;
    this.checkInButton = checkInButton;
    this.checkInLayoutId = checkInLayoutId;
    this.checkInNotReadyTextViewId = checkInNotReadyTextViewId;
    this.destinationDivider = destinationDivider;
    this.itemAirlineImageView = itemAirlineImageView;
    this.itemAirlineNameTextView = itemAirlineNameTextView;
    this.itemDestinationAirportCodeAndTimeTextView = itemDestinationAirportCodeAndTimeTextView;
    this.itemDestinationAirportNameTextView = itemDestinationAirportNameTextView;
    this.itemDurationImageView = itemDurationImageView;
    this.itemDurationLayout = itemDurationLayout;
    this.itemDurationTextView = itemDurationTextView;
    this.itemNextDayWarningImageView = itemNextDayWarningImageView;
    this.itemNextDayWarningTextView = itemNextDayWarningTextView;
    this.itemOriginAirportCodeAndTimeTextView = itemOriginAirportCodeAndTimeTextView;
    this.itemOriginAirportNameTextView = itemOriginAirportNameTextView;
    this.itemPackageDetailTextView = itemPackageDetailTextView;
    this.originDivider = originDivider;
    this.selectedJourneyPackageNameTextView = selectedJourneyPackageNameTextView;
  }

  /**
   * Typed access to the ConstraintLayout root; the same object as getRoot.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the root as View for LayoutBinding; it is the object from getRootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
