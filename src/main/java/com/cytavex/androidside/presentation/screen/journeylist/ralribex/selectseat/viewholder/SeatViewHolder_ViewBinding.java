package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SeatViewHolder_ViewBinding implements Unbinder {
  public SeatViewHolder target;

  public SeatViewHolder_ViewBinding(SeatViewHolder target, View source) {
    this.target = target;

    target.firstSeatTextView = (CytavexTextView)Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_textView, "field 'firstSeatTextView'", CytavexTextView.class);
    target.firstSelectedImageView = (CytavexImageView)Utils.findRequiredViewAsType(source, R.id.item_seat_first_column_selected_imageView, "field 'firstSelectedImageView'", CytavexImageView.class);
    target.secondSeatTextView = (CytavexTextView)Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_textView, "field 'secondSeatTextView'", CytavexTextView.class);
    target.secondSelectedImageView = (CytavexImageView)Utils.findRequiredViewAsType(source, R.id.item_seat_second_column_selected_imageView, "field 'secondSelectedImageView'", CytavexImageView.class);
    target.thirdSeatTextView = (CytavexTextView)Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_textView, "field 'thirdSeatTextView'", CytavexTextView.class);
    target.thirdSelectedImageView = (CytavexImageView)Utils.findRequiredViewAsType(source, R.id.item_seat_third_column_selected_imageView, "field 'thirdSelectedImageView'", CytavexImageView.class);
    target.fourthSeatTextView = (CytavexTextView)Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_textView, "field 'fourthSeatTextView'", CytavexTextView.class);
    target.fourthSelectedImageView = (CytavexImageView)Utils.findRequiredViewAsType(source, R.id.item_seat_fourth_column_selected_imageView, "field 'fourthSelectedImageView'", CytavexImageView.class);
    target.fifthSeatTextView = (CytavexTextView)Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_textView, "field 'fifthSeatTextView'", CytavexTextView.class);
    target.fifthSelectedImageView = (CytavexImageView)Utils.findRequiredViewAsType(source, R.id.item_seat_fifth_column_selected_imageView, "field 'fifthSelectedImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    SeatViewHolder target = this.target;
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
