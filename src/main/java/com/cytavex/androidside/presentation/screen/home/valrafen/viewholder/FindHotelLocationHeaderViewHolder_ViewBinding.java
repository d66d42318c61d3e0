/*
 * Sets the hotel header view holder's one text field from the header text view when constructed,
 * and clears it on unbind. The target reference is nulled before the field, so only the first
 * unbind succeeds and any later call throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindHotelLocationHeaderViewHolder_ViewBinding implements Unbinder {
  public FindHotelLocationHeaderViewHolder target;

  public FindHotelLocationHeaderViewHolder_ViewBinding(FindHotelLocationHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming 'nameTextView', if the layout lacks this id or the view is not a
    // CytavexTextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_header_textView, "field 'nameTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FindHotelLocationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
