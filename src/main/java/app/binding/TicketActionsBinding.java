/*
 * Binds the views of a ticket actions layout: cancel, download and share action rows, their
 * labels, an icon and a not-cancellable message, all under a ConstraintLayout root. The static
 * bind method looks up each required child by id, in field order, and either builds a fully
 * populated instance or throws naming the first id it could not find. The constructor alone does
 * no lookup and just stores what it receives. The root doubles as the share card, since bind
 * passes the same object for rootView and shareTicketCardView.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class TicketActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelTicketLayout;

  @NonNull
  public final LinearLayout downloadTicketLayout;

  @NonNull
  public final CytavexTextView itemSeatCancelAlertButtonTextview;

  @NonNull
  public final CytavexTextView notCancellableTextView;

  @NonNull
  public final CytavexImageView cytavexImageView4;

  @NonNull
  public final CytavexTextView paymentResultDownloadTicketLabelTextview;

  @NonNull
  public final CytavexTextView paymentResultShareTicketLabelTextview;

  /**
   * Filled by bind with the root itself, so changes made through it, such as visibility or
   * padding, affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout shareTicketCardView;

  @NonNull
  public final LinearLayout shareTicketLayout;

  public TicketActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelTicketLayout, @NonNull LinearLayout downloadTicketLayout,
      @NonNull CytavexTextView itemSeatCancelAlertButtonTextview,
      @NonNull CytavexTextView notCancellableTextView, @NonNull CytavexImageView cytavexImageView4,
      @NonNull CytavexTextView paymentResultDownloadTicketLabelTextview,
      @NonNull CytavexTextView paymentResultShareTicketLabelTextview,
      @NonNull ConstraintLayout shareTicketCardView, @NonNull LinearLayout shareTicketLayout) {
    this.rootView = rootView;
    this.cancelTicketLayout = cancelTicketLayout;
    this.downloadTicketLayout = downloadTicketLayout;
    this.itemSeatCancelAlertButtonTextview = itemSeatCancelAlertButtonTextview;
    this.notCancellableTextView = notCancellableTextView;
    this.cytavexImageView4 = cytavexImageView4;
    this.paymentResultDownloadTicketLabelTextview = paymentResultDownloadTicketLabelTextview;
    this.paymentResultShareTicketLabelTextview = paymentResultShareTicketLabelTextview;
    this.shareTicketCardView = shareTicketCardView;
    this.shareTicketLayout = shareTicketLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketActionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if cancelTicketLayout and downloadTicketLayout are found but the alert label is
    // not, id equals R.id.itemSeatCancelAlertButtonTextview when the block exits, and that name
    // goes into the message.
    missingId: {
      id = R.id.cancelTicketLayout;
      // Unlike View.findViewById, findChildViewById skips rootView itself and searches only its
      // children, returning null when nothing carries the id.
      LinearLayout cancelTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelTicketLayout == null) {
        break missingId;
      }

      id = R.id.downloadTicketLayout;
      LinearLayout downloadTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadTicketLayout == null) {
        break missingId;
      }

      id = R.id.itemSeatCancelAlertButtonTextview;
      CytavexTextView itemSeatCancelAlertButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSeatCancelAlertButtonTextview == null) {
        break missingId;
      }

      id = R.id.notCancellableTextView;
      CytavexTextView notCancellableTextView = ViewBindings.findChildViewById(rootView, id);
      if (notCancellableTextView == null) {
        break missingId;
      }

      id = R.id.cytavexImageView4;
      CytavexImageView cytavexImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (cytavexImageView4 == null) {
        break missingId;
      }

      id = R.id.paymentResultDownloadTicketLabelTextview;
      CytavexTextView paymentResultDownloadTicketLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultDownloadTicketLabelTextview == null) {
        break missingId;
      }

      id = R.id.paymentResultShareTicketLabelTextview;
      CytavexTextView paymentResultShareTicketLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultShareTicketLabelTextview == null) {
        break missingId;
      }

      // No lookup for the share card, since it is the root and cannot be missing; this cast runs
      // before the last lookup, so a root of another type throws ClassCastException here even if
      // shareTicketLayout is absent.
      ConstraintLayout shareTicketCardView = (ConstraintLayout) rootView;

      id = R.id.shareTicketLayout;
      LinearLayout shareTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTicketLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null as the
      // constructor's annotations require.
      return new TicketActionsBinding((ConstraintLayout) rootView, cancelTicketLayout,
          downloadTicketLayout, itemSeatCancelAlertButtonTextview, notCancellableTextView,
          cytavexImageView4, paymentResultDownloadTicketLabelTextview,
          paymentResultShareTicketLabelTextview, shareTicketCardView, shareTicketLayout);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind need no throws clause; it replaces a null result,
    // which bind never returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Same root as getRoot(), typed as its layout.
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }
}
