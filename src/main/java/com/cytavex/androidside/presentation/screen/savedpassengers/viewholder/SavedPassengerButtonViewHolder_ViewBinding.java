/*
 * Connects the create-button row holder to its layout view and later detaches it; unbind may run
 * only once.
 */
package com.cytavex.androidside.presentation.screen.savedpassengers.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class SavedPassengerButtonViewHolder_ViewBinding implements Unbinder {
  public SavedPassengerButtonViewHolder target;

  public SavedPassengerButtonViewHolder_ViewBinding(SavedPassengerButtonViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a LinearLayout, so a layout
    // mismatch fails when the binding is built rather than at first tap.
    target.createPassengerLayout = Utils.findRequiredViewAsType(source, R.id.create_passenger_layout, "field 'createPassengerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavedPassengerButtonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeat unbind hit the guard above.
    this.target = null;

    target.createPassengerLayout = null;
  }
}
