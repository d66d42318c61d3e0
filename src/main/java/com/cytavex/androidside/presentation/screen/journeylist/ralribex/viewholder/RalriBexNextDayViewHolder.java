/*
 * Shows a separator row in the journey list whose only content is the item's nextDayText, set into
 * one text view.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.journey.model.JourneyListItem;

public class RalriBexNextDayViewHolder extends BaseViewHolder<JourneyListItem> {
    @BindView(R.id.item_next_day_textView)
    public CytavexTextView nextDayTextView;

    public RalriBexNextDayViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(JourneyListItem ralriBexModel) {
        // The text is shown unchanged; no formatting or fallback is applied here.
        nextDayTextView.setText(ralriBexModel.nextDayText);
    }
}
