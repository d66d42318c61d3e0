/*
 * Assigns the summary holder's six text view fields from the row view and sets them to null on
 * unbind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class RalriBexSummaryViewHolder_ViewBinding implements Unbinder {
  public RalriBexSummaryViewHolder target;

  public RalriBexSummaryViewHolder_ViewBinding(RalriBexSummaryViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a CytavexTextView fails binding
    // at once, including titleText and goIntoTitleText, which the holder's bind never writes.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.item_journey_title_textView, "field 'titleText'", CytavexTextView.class);
    target.journeyOriginTextView = Utils.findRequiredViewAsType(source, R.id.item_journey_origin_textView, "field 'journeyOriginTextView'", CytavexTextView.class);
    target.journeyDestinationTextView = Utils.findRequiredViewAsType(source, R.id.item_journey_destination_textView, "field 'journeyDestinationTextView'", CytavexTextView.class);
    target.goIntoTitleText = Utils.findRequiredViewAsType(source, R.id.item_go_into_textView, "field 'goIntoTitleText'", CytavexTextView.class);
    target.journeyDurationText = Utils.findRequiredViewAsType(source, R.id.item_duration_textView, "field 'journeyDurationText'", CytavexTextView.class);
    target.journeyCountText = Utils.findRequiredViewAsType(source, R.id.item_journey_count_textView, "field 'journeyCountText'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    RalriBexSummaryViewHolder target = this.target;
    // Nulling target before the fields makes any repeat unbind throw IllegalStateException rather
    // than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were assigned, dropping every view reference the
    // holder keeps.
    target.titleText = null;
    target.journeyOriginTextView = null;
    target.journeyDestinationTextView = null;
    target.goIntoTitleText = null;
    target.journeyDurationText = null;
    target.journeyCountText = null;
  }
}
