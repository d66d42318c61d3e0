/*
 * Finds the row's root layout and its two text views by id, assigns them to a
 * PassengerInfoListViewHolder, and sets them back to null on unbind.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class PassengerInfoListViewHolder_ViewBinding implements Unbinder {
  public PassengerInfoListViewHolder target;

  public PassengerInfoListViewHolder_ViewBinding(PassengerInfoListViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_passenger_rootLayout, "field 'root'", LinearLayout.class);
    target.passengerTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_textView, "field 'passengerTextView'", CytavexTextView.class);
    target.seatTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_seat_textView, "field 'seatTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    PassengerInfoListViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.passengerTextView = null;
    target.seatTextView = null;
  }
}
