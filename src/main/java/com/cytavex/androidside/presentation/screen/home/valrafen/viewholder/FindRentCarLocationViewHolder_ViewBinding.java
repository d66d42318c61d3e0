/*
 * Assigns the rent-car location view holder's name text view from the item layout when constructed
 * and nulls it on unbind. After the first unbind the target reference is gone, and a second call
 * throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindRentCarLocationViewHolder_ViewBinding implements Unbinder {
  public FindRentCarLocationViewHolder target;

  public FindRentCarLocationViewHolder_ViewBinding(FindRentCarLocationViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming 'nameTextView', when the layout lacks this id or holds another view type
    // here.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_location_name_textView, "field 'nameTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FindRentCarLocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
