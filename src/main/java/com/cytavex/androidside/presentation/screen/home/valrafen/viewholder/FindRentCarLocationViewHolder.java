/*
 * Renders one rent-car location row by formatting the location's name into a string resource and
 * showing the result as parsed HTML. The hosting activity is captured once in the constructor and
 * is used in bind only to reach its resources.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import locationmodel.RentCarLocationItem;

public class FindRentCarLocationViewHolder extends BaseViewHolder<RentCarLocationItem> {

    @BindView(R.id.find_journey_location_name_textView)
    public CytavexTextView nameTextView;

    public CytavexActivity activity;

    public FindRentCarLocationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view's context must be an CytavexActivity, or the cast throws.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(RentCarLocationItem item) {
        // The formatted string is parsed as HTML, so tags in the resource or in the name render as
        // styling rather than as text.
        nameTextView.setText(Html.fromHtml(activity.getResources().getString(R.string.bus_search_bar_location_text, item.rentCarLocation.getName())));
    }

}
