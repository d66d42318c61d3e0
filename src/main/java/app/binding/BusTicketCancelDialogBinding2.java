/*
 * Keeps the views of a dialog layout rooted at a ConstraintLayout: four text views, a list view,
 * cancel and OK buttons, a close image and a divider. The references are handed in through the
 * constructor and stored in public final fields; nothing is looked up or validated here. Whoever
 * builds the binding must supply views from one inflated tree, because the class cannot tell
 * whether they belong to the root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusTicketCancelDialogBinding2 implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  /**
   * The four text-view fields that follow share one type, so position in the constructor is all
   * that separates the cancel info, refund info, date and route views.
   */
  @NonNull public final CytavexTextView dialogBusTicketCancelInfoTextView;

  @NonNull public final CytavexTextView dialogBusTicketCancelRefundInfoTextView;

  @NonNull public final CytavexTextView dialogBusTicketJourneyDateTextView;

  @NonNull public final CytavexTextView dialogBusTicketJourneyRouteTextView;

  @NonNull public final CytavexRecyclerView dialogBusTicketsRecyclerView;

  @NonNull public final CytavexButton dialogCancelButton;

  @NonNull public final CytavexImageView dialogCloseImageView;

  @NonNull public final CytavexButton dialogOkButton;

  @NonNull public final View dividerView;

  /**
   * The cancel and OK buttons share a type and are split by the close image in the parameter list,
   * so position alone decides which button is which.
   */
  public BusTicketCancelDialogBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CytavexTextView dialogBusTicketCancelInfoTextView,
      @NonNull CytavexTextView dialogBusTicketCancelRefundInfoTextView,
      @NonNull CytavexTextView dialogBusTicketJourneyDateTextView,
      @NonNull CytavexTextView dialogBusTicketJourneyRouteTextView,
      @NonNull CytavexRecyclerView dialogBusTicketsRecyclerView,
      @NonNull CytavexButton dialogCancelButton, @NonNull CytavexImageView dialogCloseImageView,
      @NonNull CytavexButton dialogOkButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dialogBusTicketCancelInfoTextView = dialogBusTicketCancelInfoTextView;
    this.dialogBusTicketCancelRefundInfoTextView = dialogBusTicketCancelRefundInfoTextView;
    this.dialogBusTicketJourneyDateTextView = dialogBusTicketJourneyDateTextView;
    this.dialogBusTicketJourneyRouteTextView = dialogBusTicketJourneyRouteTextView;
    this.dialogBusTicketsRecyclerView = dialogBusTicketsRecyclerView;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogCloseImageView = dialogCloseImageView;
    this.dialogOkButton = dialogOkButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout passed to the constructor, typed as View.
    return rootView;
  }

}
