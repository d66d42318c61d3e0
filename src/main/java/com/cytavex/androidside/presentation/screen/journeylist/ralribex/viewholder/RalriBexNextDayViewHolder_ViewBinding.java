/*
 * Assigns the next-day holder's single text view field and clears it again on unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the single next-day text view; its id must exist in the layout with type CytavexTextView.
 */
public class RalriBexNextDayViewHolder_ViewBinding implements Unbinder {
  public RalriBexNextDayViewHolder target;

  public RalriBexNextDayViewHolder_ViewBinding(RalriBexNextDayViewHolder target,
      View source) {
    this.target = target;

    target.nextDayTextView = Utils.findRequiredViewAsType(source, R.id.item_next_day_textView, "field 'nextDayTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    RalriBexNextDayViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This drops the holder's reference to the text view.
    target.nextDayTextView = null;
  }
}
