/*
 * Groups the views of a ticket-cancel dialog layout rooted in a constraint layout: an alert-type
 * background and icon, five text views, cancel and OK buttons, a close icon and a divider. The
 * constructor only stores the references it receives and looks nothing up, so the caller must pass
 * views taken from one inflated tree. Code then reaches each view through its public final field
 * and attaches the whole tree through getRoot.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusTicketCancelDialogBinding implements ViewBinding {

  /**
   * Private and typed as the concrete layout class; getRoot hands it out widened to View, as the
   * ViewBinding interface requires.
   */
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View calls such as visibility or background work on it
   * without a cast.
   */
  public final View alertDialogAlertTypeBackground;

  public final CytavexImageView alertDialogAlertTypeImageView;

  public final CytavexTextView dialogBusTicketCancelAmountPriceInfoTextView;

  public final CytavexTextView dialogBusTicketCancelRefundInfoTextView;

  public final CytavexTextView dialogBusTicketJourneyDateTextView;

  public final CytavexTextView dialogBusTicketJourneyPassengerTextView;

  public final CytavexTextView dialogBusTicketJourneyRouteTextView;

  public final CytavexButton dialogCancelButton;

  public final CytavexImageView dialogCloseImageView;

  public final CytavexButton dialogOkButton;

  public final View dividerView;

  /**
   * The five adjacent CytavexTextView parameters are matched by position only, so reordering them
   * silently swaps which text lands where.
   */
  public BusTicketCancelDialogBinding(ConstraintLayout rootView,
      View alertDialogAlertTypeBackground, CytavexImageView alertDialogAlertTypeImageView,
      CytavexTextView dialogBusTicketCancelAmountPriceInfoTextView,
      CytavexTextView dialogBusTicketCancelRefundInfoTextView,
      CytavexTextView dialogBusTicketJourneyDateTextView,
      CytavexTextView dialogBusTicketJourneyPassengerTextView,
      CytavexTextView dialogBusTicketJourneyRouteTextView, CytavexButton dialogCancelButton,
      CytavexImageView dialogCloseImageView, CytavexButton dialogOkButton, View dividerView) {
    this.rootView = rootView;
    this.alertDialogAlertTypeBackground = alertDialogAlertTypeBackground;
    this.alertDialogAlertTypeImageView = alertDialogAlertTypeImageView;
    this.dialogBusTicketCancelAmountPriceInfoTextView = dialogBusTicketCancelAmountPriceInfoTextView;
    this.dialogBusTicketCancelRefundInfoTextView = dialogBusTicketCancelRefundInfoTextView;
    this.dialogBusTicketJourneyDateTextView = dialogBusTicketJourneyDateTextView;
    this.dialogBusTicketJourneyPassengerTextView = dialogBusTicketJourneyPassengerTextView;
    this.dialogBusTicketJourneyRouteTextView = dialogBusTicketJourneyRouteTextView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogOkButton = dialogOkButton;
    this.dividerView = dividerView;
  }

  /**
   * Returns the same root on every call; the binding holds no other state.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
