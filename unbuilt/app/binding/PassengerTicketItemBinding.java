package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Groups the views of one passenger ticket row, exposing the root both as its concrete
 * ConstraintLayout and as a plain View.
 */
public final class PassengerTicketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final CytavexTextView itemPassengerBaggageLimitLabelTextView;

  @NonNull
  public final CytavexTextView itemPassengerBaggageLimitTextView;

  @NonNull
  public final CytavexTextView itemPassengerCabinBaggageTextView;

  @NonNull
  public final CytavexTextView itemPassengerCabinBaggageTitleTextView;

  @NonNull
  public final CytavexTextView itemPassengerFullNameTextView;

  @NonNull
  public final CytavexTextView itemPassengerReturnBaggageLimitTextView;

  @NonNull
  public final CytavexTextView itemPassengerReturnCabinBaggageTextView;

  @NonNull
  public final CytavexTextView itemPassengerTicketPnrLabelTextView;

  @NonNull
  public final CytavexTextView itemPassengerTicketPnrTextView;

  @NonNull
  public final LinearLayout itemSavePassengerLayout;

  @NonNull
  public final CytavexTextView paymentResultTicketSavePassengerLabelTextview;

  /**
   * Every argument is marked non-null and stored as given; nothing here checks or copies them.
   */
  public PassengerTicketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemDivider,
      @NonNull CytavexTextView itemPassengerBaggageLimitLabelTextView,
      @NonNull CytavexTextView itemPassengerBaggageLimitTextView,
      @NonNull CytavexTextView itemPassengerCabinBaggageTextView,
      @NonNull CytavexTextView itemPassengerCabinBaggageTitleTextView,
      @NonNull CytavexTextView itemPassengerFullNameTextView,
      @NonNull CytavexTextView itemPassengerReturnBaggageLimitTextView,
      @NonNull CytavexTextView itemPassengerReturnCabinBaggageTextView,
      @NonNull CytavexTextView itemPassengerTicketPnrLabelTextView,
      @NonNull CytavexTextView itemPassengerTicketPnrTextView,
      @NonNull LinearLayout itemSavePassengerLayout,
      @NonNull CytavexTextView paymentResultTicketSavePassengerLabelTextview) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.itemPassengerBaggageLimitLabelTextView = itemPassengerBaggageLimitLabelTextView;
    this.itemPassengerBaggageLimitTextView = itemPassengerBaggageLimitTextView;
    this.itemPassengerCabinBaggageTextView = itemPassengerCabinBaggageTextView;
    this.itemPassengerCabinBaggageTitleTextView = itemPassengerCabinBaggageTitleTextView;
    this.itemPassengerFullNameTextView = itemPassengerFullNameTextView;
    this.itemPassengerReturnBaggageLimitTextView = itemPassengerReturnBaggageLimitTextView;
    this.itemPassengerReturnCabinBaggageTextView = itemPassengerReturnCabinBaggageTextView;
    this.itemPassengerTicketPnrLabelTextView = itemPassengerTicketPnrLabelTextView;
    this.itemPassengerTicketPnrTextView = itemPassengerTicketPnrTextView;
    this.itemSavePassengerLayout = itemSavePassengerLayout;
    this.paymentResultTicketSavePassengerLabelTextview = paymentResultTicketSavePassengerLabelTextview;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
