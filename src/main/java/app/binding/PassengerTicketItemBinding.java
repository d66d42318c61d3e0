/*
 * Binds one passenger ticket row under a ConstraintLayout root. The row holds a full name, PNR
 * label and value texts, baggage limit and cabin baggage texts with return counterparts, a
 * save-passenger container with its label, and a divider. inflate creates the row from
 * passenger_ticket_item and passes it to bind. bind looks up the twelve views in field order and
 * throws on the first one missing. The constructor stores each view unchanged, and later code
 * reads them from the public final fields.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerTicketItemBinding implements ViewBinding {
  /**
   * Private; reached through getRoot or getRootLayout, which both return this same object.
   */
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
   * Nine CytavexTextView parameters sit in a row after itemDivider, and a tenth comes last.
   * Swapping any two of them in a call compiles but binds the wrong text views.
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
   * Same object as getRoot, typed as ConstraintLayout so callers skip a cast.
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

  public static PassengerTicketItemBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static PassengerTicketItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root itself, and parent, when given, only
    // supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.passenger_ticket_item, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so a missing view throws after the row is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PassengerTicketItemBinding bind(View rootView) {
    // Each check throws at once, so only the first missing id is reported. If both item_divider
    // and item_save_passenger_layout are absent, the message names item_divider.
    View itemDivider = rootView.findViewById(R.id.item_divider);
    if (itemDivider == null) {
      throw missingView(rootView, R.id.item_divider);
    }
    CytavexTextView itemPassengerBaggageLimitLabelTextView = rootView.findViewById(R.id.item_passenger_baggage_limit_label_text_view);
    if (itemPassengerBaggageLimitLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_baggage_limit_label_text_view);
    }
    CytavexTextView itemPassengerBaggageLimitTextView = rootView.findViewById(R.id.item_passenger_baggage_limit_text_view);
    if (itemPassengerBaggageLimitTextView == null) {
      throw missingView(rootView, R.id.item_passenger_baggage_limit_text_view);
    }
    CytavexTextView itemPassengerCabinBaggageTextView = rootView.findViewById(R.id.item_passenger_cabin_baggage_text_view);
    if (itemPassengerCabinBaggageTextView == null) {
      throw missingView(rootView, R.id.item_passenger_cabin_baggage_text_view);
    }
    CytavexTextView itemPassengerCabinBaggageTitleTextView = rootView.findViewById(R.id.item_passenger_cabin_baggage_title_text_view);
    if (itemPassengerCabinBaggageTitleTextView == null) {
      throw missingView(rootView, R.id.item_passenger_cabin_baggage_title_text_view);
    }
    CytavexTextView itemPassengerFullNameTextView = rootView.findViewById(R.id.item_passenger_full_name_text_view);
    if (itemPassengerFullNameTextView == null) {
      throw missingView(rootView, R.id.item_passenger_full_name_text_view);
    }
    CytavexTextView itemPassengerReturnBaggageLimitTextView = rootView.findViewById(R.id.item_passenger_return_baggage_limit_text_view);
    if (itemPassengerReturnBaggageLimitTextView == null) {
      throw missingView(rootView, R.id.item_passenger_return_baggage_limit_text_view);
    }
    CytavexTextView itemPassengerReturnCabinBaggageTextView = rootView.findViewById(R.id.item_passenger_return_cabin_baggage_text_view);
    if (itemPassengerReturnCabinBaggageTextView == null) {
      throw missingView(rootView, R.id.item_passenger_return_cabin_baggage_text_view);
    }
    CytavexTextView itemPassengerTicketPnrLabelTextView = rootView.findViewById(R.id.item_passenger_ticket_pnr_label_text_view);
    if (itemPassengerTicketPnrLabelTextView == null) {
      throw missingView(rootView, R.id.item_passenger_ticket_pnr_label_text_view);
    }
    CytavexTextView itemPassengerTicketPnrTextView = rootView.findViewById(R.id.item_passenger_ticket_pnr_text_view);
    if (itemPassengerTicketPnrTextView == null) {
      throw missingView(rootView, R.id.item_passenger_ticket_pnr_text_view);
    }
    LinearLayout itemSavePassengerLayout = rootView.findViewById(R.id.item_save_passenger_layout);
    if (itemSavePassengerLayout == null) {
      throw missingView(rootView, R.id.item_save_passenger_layout);
    }
    CytavexTextView paymentResultTicketSavePassengerLabelTextview = rootView.findViewById(R.id.payment_result_ticket_save_passenger_label_textview);
    if (paymentResultTicketSavePassengerLabelTextview == null) {
      throw missingView(rootView, R.id.payment_result_ticket_save_passenger_label_textview);
    }
    // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
    // after all twelve lookups have passed.
    return new PassengerTicketItemBinding((ConstraintLayout) rootView, itemDivider, itemPassengerBaggageLimitLabelTextView, itemPassengerBaggageLimitTextView, itemPassengerCabinBaggageTextView, itemPassengerCabinBaggageTitleTextView, itemPassengerFullNameTextView, itemPassengerReturnBaggageLimitTextView, itemPassengerReturnCabinBaggageTextView, itemPassengerTicketPnrLabelTextView, itemPassengerTicketPnrTextView, itemSavePassengerLayout, paymentResultTicketSavePassengerLabelTextview);
  }

  /**
   * Builds the exception without throwing it, so call sites use throw missingView(...) and the
   * compiler treats each branch as ending. The id appears in package:type/entry form.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
