/*
 * Wires the generic filter holder's checkbox and count fields from its item view and nulls them on
 * unbind. The constructor must run before binding.
 */
package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelFilterViewHolder_ViewBinding implements Unbinder {
  public HotelFilterViewHolder target;

  public HotelFilterViewHolder_ViewBinding(HotelFilterViewHolder target, View source) {
    this.target = target;

    // A lookup throws with an error naming the field when the id is missing from the layout or the
    // view has another type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.filter_name, "field 'checkBox'", CytavexCheckBox.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.filter_count, "field 'count'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    HotelFilterViewHolder target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.count = null;
  }
}
