/*
 * Assigns the alternative route holder's five view fields from the inflated row and clears them on
 * unbind. ButterKnife.bind in the holder's constructor runs this lookup, so every field is set
 * before the first bind call.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Looks up the five text views of the alternative route row; each id must exist with type
 * CytavexTextView or binding fails at once.
 */
public class RalriBexAlternativeRouteViewHolder_ViewBinding implements Unbinder {
  public RalriBexAlternativeRouteViewHolder target;

  public RalriBexAlternativeRouteViewHolder_ViewBinding(
      RalriBexAlternativeRouteViewHolder target, View source) {
    this.target = target;

    target.originTextView = Utils.findRequiredViewAsType(source, R.id.item_origin_textView, "field 'originTextView'", CytavexTextView.class);
    target.destinationTextView = Utils.findRequiredViewAsType(source, R.id.item_destination_textView, "field 'destinationTextView'", CytavexTextView.class);
    target.journeyCountTextView = Utils.findRequiredViewAsType(source, R.id.item_journey_count_textView, "field 'journeyCountTextView'", CytavexTextView.class);
    target.durationTextView = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'durationTextView'", CytavexTextView.class);
    // itemGoText is looked up here even though the holder's bind never writes to it, so the id
    // must still be present in the layout.
    target.itemGoText = Utils.findRequiredViewAsType(source, R.id.item_go_into_textView, "field 'itemGoText'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a repeat unbind hits the null
    // check and throws IllegalStateException.
    RalriBexAlternativeRouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.originTextView = null;
    target.destinationTextView = null;
    target.journeyCountTextView = null;
    target.durationTextView = null;
    target.itemGoText = null;
  }
}
