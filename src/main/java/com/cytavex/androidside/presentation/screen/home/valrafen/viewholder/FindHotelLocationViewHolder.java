/*
 * Renders one hotel search suggestion row. The search term's name is formatted into a string
 * resource and shown as parsed HTML, and the icon depends on whether the term is recent. A
 * secondary line appears only when the term has a level-4 geo location with a name. The
 * ButterKnife call in the constructor fills the view fields that bind relies on.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.GeoLocation;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.ui.hotelsearch.item.HotelSearchItem;

public class FindHotelLocationViewHolder extends BaseViewHolder<HotelSearchItem> {

    @BindView(R.id.find_journey_icon_image)
    public CytavexImageView iconValraFen;

    @BindView(R.id.find_journey_location_name_textView)
    public CytavexTextView nameTextView;

    @BindView(R.id.find_journey_main_location_name_textView)
    public CytavexTextView nameMainLocationTextView;

    public CytavexActivity activity;

    public FindHotelLocationViewHolder(View itemView) {
        super(itemView);
        // Must run before anything touches the annotated fields, which stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, itemView);
        // The cast assumes the item view was inflated with an CytavexActivity context. Any other
        // context throws ClassCastException.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(HotelSearchItem item) {
        nameTextView.setText(Html.fromHtml(activity.getResources().getString(R.string.bus_search_bar_location_text, item.searchTerm.name)));
        if (item.searchTerm.isRecent) {
            iconValraFen.setImageResource(R.drawable.ic_recently_visited);
        } else {
            iconValraFen.setImageResource(R.drawable.ic_location_pin);
        }

        // for each geo location of level 4, show its name if it has one
        if (null != item.searchTerm.geoLocation && !item.searchTerm.geoLocation.isEmpty()) {
            GeoLocation geoLocation;
            // Hidden first, so a list with no level-4 entry, or a recycled row that showed one
            // before, ends up hidden.
            nameMainLocationTextView.setVisibility(View.GONE);

            for (GeoLocation geo : item.searchTerm.geoLocation) {
                geoLocation = geo;

                // Later level-4 entries overwrite earlier ones, so the last one decides: [level 4
                // 'A', level 4 with null name] ends hidden, while [level 4 with null name, level 4
                // 'A'] shows 'A'.
                if (geoLocation.getLevel() == 4) {
                    if (null != geoLocation.getName()) {
                        nameMainLocationTextView.setVisibility(View.VISIBLE);
                        nameMainLocationTextView.setText(geoLocation.getName());
                    } else {
                        nameMainLocationTextView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            nameMainLocationTextView.setVisibility(View.GONE);
        }
    }

}
