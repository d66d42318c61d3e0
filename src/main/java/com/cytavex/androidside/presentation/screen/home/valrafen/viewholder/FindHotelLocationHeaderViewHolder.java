package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.ui.hotelsearch.item.HotelSearchItem;

/**
 * Header row for hotel location lists (as FindRentCarLocationHeaderViewHolder for rent-car
 * locations): it shows only the item's header text.
 */
public class FindHotelLocationHeaderViewHolder extends BaseViewHolder<HotelSearchItem> {

    public CytavexTextView nameTextView;

    public FindHotelLocationHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(HotelSearchItem item) {
        nameTextView.setText(item.header);
    }
}
