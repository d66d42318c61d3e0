/*
 * Groups the views of a seat alert list item under a ConstraintLayout root into public final
 * fields. The constructor stores the root and fifteen child views without checking any of them,
 * and nothing here inflates or looks views up, so the caller supplies every reference. getRoot and
 * getRootView then hand out that same root, the second typed as ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class SeatAlertItemBinding implements ViewBinding {
  /**
   * This is what getRoot returns; itemAlertsSeatRootConstraintLayout is a separate field of the
   * same type, and nothing here requires the two to be different views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonCancel;

  /**
   * Another ConstraintLayout field, alongside the root and itemAlertsSeatRootConstraintLayout;
   * because all three share a type, passing them in the wrong order compiles without error.
   */
  @NonNull
  public final ConstraintLayout itemAlertsSeatConstraintLayout;

  @NonNull
  public final CytavexTextView itemAlertsSeatHeaderTextView;

  @NonNull
  public final ConstraintLayout itemAlertsSeatRootConstraintLayout;

  @NonNull
  public final CytavexImageView itemSeatAlertClockImageView;

  @NonNull
  public final CytavexTextView itemSeatAlertClockTextView;

  @NonNull
  public final CytavexImageView itemSeatAlertDateImageView;

  @NonNull
  public final CytavexImageView itemSeatAlertMembershipImageView;

  @NonNull
  public final CytavexImageView itemSeatAlertOriginDestinationImageView;

  @NonNull
  public final CytavexTextView itemSeatAlertOriginToDestinationAlertTextView;

  /**
   * Typed as an image view; the person count text is held separately in
   * itemSeatAlertPersonCountTextView.
   */
  @NonNull
  public final CytavexImageView itemSeatAlertPersonCount;

  @NonNull
  public final CytavexTextView itemSeatAlertPersonCountTextView;

  /**
   * A LinearLayout and not the binding root; getRoot and getRootView both return rootView.
   */
  @NonNull
  public final LinearLayout itemSeatAlertRootLayout;

  @NonNull
  public final CytavexTextView itemSeatCancelAlertButton;

  @NonNull
  public final CytavexTextView itemSeatJourneyAlertDateTextView;

  /**
   * Sixteen positional views, most sharing the CytavexImageView or CytavexTextView type, so argument
   * order is the only thing that matches each view to its field. Note buttonCancel is a
   * LinearLayout while itemSeatCancelAlertButton is a text view.
   */
  public SeatAlertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonCancel,
      @NonNull ConstraintLayout itemAlertsSeatConstraintLayout,
      @NonNull CytavexTextView itemAlertsSeatHeaderTextView,
      @NonNull ConstraintLayout itemAlertsSeatRootConstraintLayout,
      @NonNull CytavexImageView itemSeatAlertClockImageView,
      @NonNull CytavexTextView itemSeatAlertClockTextView,
      @NonNull CytavexImageView itemSeatAlertDateImageView,
      @NonNull CytavexImageView itemSeatAlertMembershipImageView,
      @NonNull CytavexImageView itemSeatAlertOriginDestinationImageView,
      @NonNull CytavexTextView itemSeatAlertOriginToDestinationAlertTextView,
      @NonNull CytavexImageView itemSeatAlertPersonCount,
      @NonNull CytavexTextView itemSeatAlertPersonCountTextView,
      @NonNull LinearLayout itemSeatAlertRootLayout,
      @NonNull CytavexTextView itemSeatCancelAlertButton,
      @NonNull CytavexTextView itemSeatJourneyAlertDateTextView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.itemAlertsSeatConstraintLayout = itemAlertsSeatConstraintLayout;
    this.itemAlertsSeatHeaderTextView = itemAlertsSeatHeaderTextView;
    this.itemAlertsSeatRootConstraintLayout = itemAlertsSeatRootConstraintLayout;
    this.itemSeatAlertClockImageView = itemSeatAlertClockImageView;
    this.itemSeatAlertClockTextView = itemSeatAlertClockTextView;
    this.itemSeatAlertDateImageView = itemSeatAlertDateImageView;
    this.itemSeatAlertMembershipImageView = itemSeatAlertMembershipImageView;
    this.itemSeatAlertOriginDestinationImageView = itemSeatAlertOriginDestinationImageView;
    this.itemSeatAlertOriginToDestinationAlertTextView = itemSeatAlertOriginToDestinationAlertTextView;
    this.itemSeatAlertPersonCount = itemSeatAlertPersonCount;
    this.itemSeatAlertPersonCountTextView = itemSeatAlertPersonCountTextView;
    this.itemSeatAlertRootLayout = itemSeatAlertRootLayout;
    this.itemSeatCancelAlertButton = itemSeatCancelAlertButton;
    this.itemSeatJourneyAlertDateTextView = itemSeatJourneyAlertDateTextView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its methods
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the ConstraintLayout root typed only as View, as ViewBinding requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
