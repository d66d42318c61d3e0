/*
 * Groups the views of an alert-style dialog under one object with a ConstraintLayout root: an
 * alert type image with its background, text views for a bus ticket journey and a description, a
 * close image, cancel and OK buttons, and a divider. The constructor only stores the references it
 * is given, and getRoot exposes the root as a View for the ViewBinding contract.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View rather than an image or layout type, so only base View methods such as background
   * or visibility are reachable without a cast.
   */
  @NonNull
  public final View alertDialogAlertTypeBackground;

  @NonNull
  public final CytavexImageView alertDialogAlertTypeImageView;

  @NonNull
  public final CytavexTextView dialogBusTicketJourneyDateTextView;

  @NonNull
  public final CytavexTextView dialogBusTicketJourneyPassengerTextView;

  @NonNull
  public final CytavexTextView dialogBusTicketJourneyRouteTextView;

  /**
   * Cancel and OK are both CytavexButton and next to each other in type, so swapping their
   * constructor arguments would reverse the dialog's actions.
   */
  @NonNull
  public final CytavexButton dialogCancelButton;

  @NonNull
  public final CytavexImageView dialogCloseImageView;

  @NonNull
  public final CytavexTextView dialogDescriptionTextView;

  @NonNull
  public final CytavexButton dialogOkButton;

  @NonNull
  public final View dividerView;

  /**
   * Argument order matches the alphabetical field order, not the visual layout; four
   * CytavexTextViews come in a row and are easy to misorder.
   */
  public DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alertDialogAlertTypeBackground,
      @NonNull CytavexImageView alertDialogAlertTypeImageView,
      @NonNull CytavexTextView dialogBusTicketJourneyDateTextView,
      @NonNull CytavexTextView dialogBusTicketJourneyPassengerTextView,
      @NonNull CytavexTextView dialogBusTicketJourneyRouteTextView,
      @NonNull CytavexButton dialogCancelButton, @NonNull CytavexImageView dialogCloseImageView,
      @NonNull CytavexTextView dialogDescriptionTextView, @NonNull CytavexButton dialogOkButton,
      @NonNull View dividerView) {
    // Each assignment pairs a parameter with the field of the same name, so the order of these
    // lines has no effect; only argument order at the call site matters.
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.dialogBusTicketJourneyDateTextView = dialogBusTicketJourneyDateTextView;
    this.dialogBusTicketJourneyPassengerTextView = dialogBusTicketJourneyPassengerTextView;
    this.dialogBusTicketJourneyRouteTextView = dialogBusTicketJourneyRouteTextView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogDescriptionTextView = dialogDescriptionTextView;
    this.dialogOkButton = dialogOkButton;
    this.dividerView = dividerView;
  }

  /**
   * Each call returns the same stored root object, declared as View though its runtime type is
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
