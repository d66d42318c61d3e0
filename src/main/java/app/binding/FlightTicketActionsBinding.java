/*
 * Holds the views of a flight ticket action area rooted in a linear layout: change, cancel,
 * download and share containers, two Material cards with dividers, and a detail row with its text.
 * The constructor only stores the references it receives, and getRoot hands back the linear root
 * so the area can be added to a parent. Click handling and visibility are left to callers; nothing
 * here reacts to input.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FlightTicketActionsBinding implements ViewBinding {

  /**
   * Private; exposed only through getRoot, widened to View.
   */
  private final LinearLayout rootView;

  public final MaterialCardView changeCardView;

  public final View changeDivider;

  public final CytavexTextView changeLabelTextview;

  public final ConstraintLayout flightTicketDradeLorDetailLayout;

  public final CytavexTextView flightTicketDradeLorTextView;

  public final ConstraintLayout itemFlightTicketBottomLayout;

  public final LinearLayout itemFlightTicketCancelLayout;

  public final LinearLayout itemFlightTicketChangeLayout;

  /**
   * The download and share containers are FrameLayouts, unlike the linear change and cancel
   * containers, so the layout params their children take differ.
   */
  public final FrameLayout itemFlightTicketDownloadLayout;

  public final FrameLayout itemFlightTicketShareLayout;

  public final MaterialCardView shareCardView;

  public final View shareDivider;

  public final CytavexTextView ticketCancelLabelTextview;

  public FlightTicketActionsBinding(LinearLayout rootView, MaterialCardView changeCardView,
      View changeDivider, CytavexTextView changeLabelTextview,
      ConstraintLayout flightTicketDradeLorDetailLayout,
      CytavexTextView flightTicketDradeLorTextView,
      ConstraintLayout itemFlightTicketBottomLayout, LinearLayout itemFlightTicketCancelLayout,
      LinearLayout itemFlightTicketChangeLayout, FrameLayout itemFlightTicketDownloadLayout,
      FrameLayout itemFlightTicketShareLayout, MaterialCardView shareCardView, View shareDivider,
      CytavexTextView ticketCancelLabelTextview) {
    // Each reference is stored as passed with no checks; keep the argument order matching the
    // fields, since several parameters share a type.
    this.rootView = rootView;
    this.changeCardView = changeCardView;
    this.changeDivider = changeDivider;
    this.changeLabelTextview = changeLabelTextview;
    this.flightTicketDradeLorDetailLayout = flightTicketDradeLorDetailLayout;
    this.flightTicketDradeLorTextView = flightTicketDradeLorTextView;
    this.itemFlightTicketBottomLayout = itemFlightTicketBottomLayout;
    this.itemFlightTicketCancelLayout = itemFlightTicketCancelLayout;
    this.itemFlightTicketChangeLayout = itemFlightTicketChangeLayout;
    this.itemFlightTicketDownloadLayout = itemFlightTicketDownloadLayout;
    this.itemFlightTicketShareLayout = itemFlightTicketShareLayout;
    this.shareCardView = shareCardView;
    this.shareDivider = shareDivider;
    this.ticketCancelLabelTextview = ticketCancelLabelTextview;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
