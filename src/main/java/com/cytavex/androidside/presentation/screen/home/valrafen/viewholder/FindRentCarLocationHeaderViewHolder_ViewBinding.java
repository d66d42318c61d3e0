/*
 * Binds the rent-car header view holder's text field to the header text view when constructed, and
 * releases it on unbind. It looks up the same view id as the hotel header binding.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindRentCarLocationHeaderViewHolder_ViewBinding implements Unbinder {
  public FindRentCarLocationHeaderViewHolder target;

  public FindRentCarLocationHeaderViewHolder_ViewBinding(
      FindRentCarLocationHeaderViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_header_textView, "field 'nameTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before its field, so a repeated unbind fails fast instead of
    // quietly nulling the field again.
    FindRentCarLocationHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
