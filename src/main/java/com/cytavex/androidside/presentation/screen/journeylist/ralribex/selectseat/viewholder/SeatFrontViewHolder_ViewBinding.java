/*
 * Assigns the four views a SeatFrontViewHolder needs, two seat text views and two selected-state
 * image views, and clears them in unbind. The constructor must finish before the holder binds
 * data, and unbind may run only once.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SeatFrontViewHolder_ViewBinding implements Unbinder {
  public SeatFrontViewHolder target;

  public SeatFrontViewHolder_ViewBinding(SeatFrontViewHolder target, View source) {
    this.target = target;

    // A missing ID or a view of the wrong class throws at once, naming the field, and leaves the
    // fields after it unassigned.
    target.firstSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_textView, "field 'firstSeatTextView'", CytavexTextView.class);
    target.firstSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_selected_imageView, "field 'firstSelectedImageView'", CytavexImageView.class);
    target.secondSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_textView, "field 'secondSeatTextView'", CytavexTextView.class);
    target.secondSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_selected_imageView, "field 'secondSelectedImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    SeatFrontViewHolder target = this.target;
    // target is nulled before the fields are, so a second unbind fails here instead of touching a
    // holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstSeatTextView = null;
    target.firstSelectedImageView = null;
    target.secondSeatTextView = null;
    target.secondSelectedImageView = null;
  }
}
