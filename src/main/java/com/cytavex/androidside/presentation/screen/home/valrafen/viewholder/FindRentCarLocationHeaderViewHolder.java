/*
 * Shows a rent-car location list header: the constructor binds the single text view through
 * ButterKnife, and bind copies the item's header text into it.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import locationmodel.RentCarLocationItem;

public class FindRentCarLocationHeaderViewHolder extends BaseViewHolder<RentCarLocationItem> {

    @BindView(R.id.find_journey_header_textView)
    public CytavexTextView nameTextView;

    public FindRentCarLocationHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(RentCarLocationItem item) {
        // Set as plain text with no HTML parsing, unlike the rent-car location rows.
        nameTextView.setText(item.header);
    }

}
