/*
 * Wires a seat row layout to a SeatViewHolder. The constructor looks up five seat columns, each
 * with a text view and a selection image view, and writes them into the holder's public fields.
 * unbind() nulls those same ten fields, so the holder's view fields can only be used between
 * construction and unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SeatViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose view fields are filled. unbind() sets this to null, which is how a second unbind
   * call is detected.
   */
  public SeatViewHolder target;

  public SeatViewHolder_ViewBinding(SeatViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or if the view is not the expected
    // widget type. The quoted field name is used only in that error message. Adding a column needs
    // a line here and a matching null line in unbind().
    target.firstSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_textView, "field 'firstSeatTextView'", CytavexTextView.class);
    target.firstSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_selected_imageView, "field 'firstSelectedImageView'", CytavexImageView.class);
    target.secondSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_textView, "field 'secondSeatTextView'", CytavexTextView.class);
    target.secondSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_selected_imageView, "field 'secondSelectedImageView'", CytavexImageView.class);
    target.thirdSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_textView, "field 'thirdSeatTextView'", CytavexTextView.class);
    target.thirdSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_selected_imageView, "field 'thirdSelectedImageView'", CytavexImageView.class);
    target.fourthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_textView, "field 'fourthSeatTextView'", CytavexTextView.class);
    target.fourthSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_selected_imageView, "field 'fourthSelectedImageView'", CytavexImageView.class);
    target.fifthSeatTextView = Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_textView, "field 'fifthSeatTextView'", CytavexTextView.class);
    target.fifthSelectedImageView = Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_selected_imageView, "field 'fifthSelectedImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    SeatViewHolder target = this.target;
    // A second call finds target already null and fails here, rather than silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstSeatTextView = null;
    target.firstSelectedImageView = null;
    target.secondSeatTextView = null;
    target.secondSelectedImageView = null;
    target.thirdSeatTextView = null;
    target.thirdSelectedImageView = null;
    target.fourthSeatTextView = null;
    target.fourthSelectedImageView = null;
    target.fifthSeatTextView = null;
    target.fifthSelectedImageView = null;
  }
}
