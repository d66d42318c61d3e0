/*
 * Looks up the hotel location row's icon, name and main-location views by id when constructed and
 * stores them in the holder's public fields. Unbind nulls the target and then each field, so a
 * second unbind throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FindHotelLocationViewHolder_ViewBinding implements Unbinder {
  public FindHotelLocationViewHolder target;

  public FindHotelLocationViewHolder_ViewBinding(FindHotelLocationViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in order, and the first missing or wrongly typed view throws, which leaves
    // the later fields unset.
    target.iconValraFen = Utils.findRequiredViewAsType(source, R.id.find_journey_icon_image, "field 'iconValraFen'", CytavexImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_location_name_textView, "field 'nameTextView'", CytavexTextView.class);
    target.nameMainLocationTextView = Utils.findRequiredViewAsType(source, R.id.find_journey_main_location_name_textView, "field 'nameMainLocationTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    FindHotelLocationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconValraFen = null;
    target.nameTextView = null;
    target.nameMainLocationTextView = null;
  }
}
