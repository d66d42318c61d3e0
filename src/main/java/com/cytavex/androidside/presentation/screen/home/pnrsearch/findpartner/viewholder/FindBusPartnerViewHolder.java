/*
 * Holds one row that shows the name of a PartnerHeaderItem's partner. The view is bound in the
 * constructor, before any call to bind.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch.findpartner.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.partner.PartnerHeaderItem;

public class FindBusPartnerViewHolder extends BaseViewHolder<PartnerHeaderItem> {

    @BindView(R.id.find_journey_location_name_textView)
    public CytavexTextView nameTextView;

    public FindBusPartnerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(PartnerHeaderItem item) {
        // Requires item.partner to be non-null; items without a partner must go to a holder that
        // shows the header.
        nameTextView.setText(item.partner.name);
    }
}
