/*
 * Fills a journey list row that offers an alternative bus route with its first origin and
 * destination names, its formatted duration and a journey count label that may contain HTML. The
 * constructor only binds views. bind reads everything from the item's alternateBusRoute, which
 * must be present, and leaves itemGoText as the layout set it.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import ralribex.adapter.BusAlternateRouteListener;
import app.journey.model.JourneyListItem;
import app.currency2.FormatUtils;
import util.StringResources;

public class RalriBexAlternativeRouteViewHolder extends BaseViewHolder<JourneyListItem> {


    @BindView(R.id.item_origin_textView)
    public CytavexTextView originTextView;

    @BindView(R.id.item_destination_textView)
    public CytavexTextView destinationTextView;

    @BindView(R.id.item_journey_count_textView)
    public CytavexTextView journeyCountTextView;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView durationTextView;

    @BindView(R.id.item_go_into_textView)
    public CytavexTextView itemGoText;

    public BusAlternateRouteListener busAlternateRouteListener;

    public RalriBexAlternativeRouteViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(JourneyListItem ralriBexItem) {
        AlternateBusRoute alternateBusRoute = ralriBexItem.alternateBusRoute;

        // Only index 0 is shown; an empty origins or destinations list throws
        // IndexOutOfBoundsException.
        originTextView.setText(alternateBusRoute.origins.get(0).name);
        destinationTextView.setText(alternateBusRoute.destinations.get(0).name);

        String duration = alternateBusRoute.durations.value;
        // The cast throws ClassCastException unless the row's context is a CytavexActivity.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
        durationTextView.setText(FormatUtils.formatDuration(duration));

        // The count is turned into text first, e.g. 3 becomes "3", and the result goes through
        // Html.fromHtml so tags in the label render as styling.
        String journeyCountText = String.format(StringResources.getString("journey_count_label"), String.valueOf(alternateBusRoute.journeyCount));
        journeyCountTextView.setText(Html.fromHtml(journeyCountText));

    }
}
