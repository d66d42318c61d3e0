/*
 * Holds one row that shows a PartnerHeaderItem's header text. The constructor binds nameTextView
 * at once, so bind can run as soon as the holder exists.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.partner.PartnerHeaderItem;

public class FindBusPartnerHeaderViewHolder extends BaseViewHolder<PartnerHeaderItem> {

    @BindView(R.id.find_journey_header_textView)
    public CytavexTextView nameTextView;

    public FindBusPartnerHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(PartnerHeaderItem item) {
        // Shows the header string, not a partner name, so this works for items with no partner.
        nameTextView.setText(item.header);
    }
}
