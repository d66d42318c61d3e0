/*
 * Fills the five passenger type row fields, which are three text views and two image buttons, from
 * the item view at construction. Unbind nulls them all, and it clears the target first, so the
 * binding can be released only once and a second unbind throws.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class PassengerTypeViewHolder_ViewBinding implements Unbinder {
  public PassengerTypeViewHolder target;

  public PassengerTypeViewHolder_ViewBinding(PassengerTypeViewHolder target, View source) {
    this.target = target;

    // The lookups run in field order, and the first missing or wrongly typed view throws, which
    // leaves the later fields unset.
    target.type = Utils.findRequiredViewAsType(source, R.id.passenger_type_name_textView, "field 'type'", CytavexTextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.passenger_type_info_textView, "field 'info'", CytavexTextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.passenger_type_count_textView, "field 'count'", CytavexTextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.passenger_type_minus_imageButton, "field 'minus'", CytavexImageButton.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.passenger_type_plus_imageButton, "field 'plus'", CytavexImageButton.class);
  }

  @Override
  public void unbind() {
    PassengerTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view references while the holder object itself may stay alive.
    target.type = null;
    target.info = null;
    target.count = null;
    target.minus = null;
    target.plus = null;
  }
}
