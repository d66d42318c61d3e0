/*
 * Shows one quick-filter entry as a single label whose selected state follows the item's
 * selection, with no click handling of its own.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import evrarix.EvraRixItem;
import util.StringResources;

public class GaldaVikQuickFilterViewHolder extends BaseViewHolder<EvraRixItem> {

    @BindView(R.id.item_filter_textView)
    public CytavexTextView filterTextView;


    public GaldaVikQuickFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(EvraRixItem item) {
        // Prefers the short title; when it is null or empty, the full title is shown instead.
        filterTextView.setText(StringResources.isNullOrEmpty(item.shortTitle) ?
                item.title :
                item.shortTitle);
        filterTextView.setSelected(item.isSelected);
    }
}
