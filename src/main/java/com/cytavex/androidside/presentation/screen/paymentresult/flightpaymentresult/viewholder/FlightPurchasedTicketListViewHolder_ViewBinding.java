/*
 * Binder class that ButterKnife.bind in the holder's constructor reaches by its name. The
 * constructor looks up the eleven row views by id in the inflated item view and stores each in the
 * holder's matching field. unbind sets those same eleven fields back to null. A missing view, or
 * one of the wrong class, makes the lookup throw, and the quoted field name appears in that
 * message.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class FlightPurchasedTicketListViewHolder_ViewBinding implements Unbinder {
  /**
   * Points at the bound holder until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  public FlightPurchasedTicketListViewHolder target;

  /**
   * Only assigns fields and sets no listeners; the holder wires its own clicks in bind, so source
   * must contain every id listed here.
   */
  public FlightPurchasedTicketListViewHolder_ViewBinding(
      FlightPurchasedTicketListViewHolder target, View source) {
    this.target = target;

    target.shortInfoLayout = Utils.findRequiredViewAsType(source, R.id.item_passenger_short_info_constraintLayout, "field 'shortInfoLayout'", ConstraintLayout.class);
    target.passengerFullNameTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_full_name_textView, "field 'passengerFullNameTextView'", CytavexTextView.class);
    target.baggageAmountTextView = Utils.findRequiredViewAsType(source, R.id.item_baggage_amount_textView, "field 'baggageAmountTextView'", CytavexTextView.class);
    target.expandImageView = Utils.findRequiredViewAsType(source, R.id.item_expand_imageView, "field 'expandImageView'", CytavexImageView.class);
    target.passengerInfoExpandableLayout = Utils.findRequiredViewAsType(source, R.id.item_passenger_info_expandableLayout, "field 'passengerInfoExpandableLayout'", ExpandableLayout.class);
    target.passengerBirthDateTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_birth_date_textView, "field 'passengerBirthDateTextView'", CytavexTextView.class);
    target.passengerTcNoLabelTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_tc_no_label_textView, "field 'passengerTcNoLabelTextView'", CytavexTextView.class);
    target.passengerTcNoTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_tc_no_textView, "field 'passengerTcNoTextView'", CytavexTextView.class);
    target.passengerTicketPnrTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_ticket_pnr_textView, "field 'passengerTicketPnrTextView'", CytavexTextView.class);
    target.baggageLimitTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_baggage_limit_textView, "field 'baggageLimitTextView'", CytavexTextView.class);
    target.savePassengerLayout = Utils.findRequiredViewAsType(source, R.id.item_save_passenger_layout, "field 'savePassengerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and this.target is cleared before the fields are reset, so a
    // second unbind fails with IllegalStateException instead of repeating the work. Only the view
    // fields are reset; the holder's activity, listeners and saved label text are left as they
    // are.
    FlightPurchasedTicketListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shortInfoLayout = null;
    target.passengerFullNameTextView = null;
    target.baggageAmountTextView = null;
    target.expandImageView = null;
    target.passengerInfoExpandableLayout = null;
    target.passengerBirthDateTextView = null;
    target.passengerTcNoLabelTextView = null;
    target.passengerTcNoTextView = null;
    target.passengerTicketPnrTextView = null;
    target.baggageLimitTextView = null;
    target.savePassengerLayout = null;
  }
}
