/*
 * Fills a journey list summary row from the item's journeySummary: first origin and destination
 * names, formatted duration and an HTML-rendered journey count label. The title and go-into views
 * are bound but not written here, so they keep whatever text they already show.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.viewholder;

import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.journey.model.JourneyListItem;
import app.currency2.FormatUtils;
import util.StringResources;

public class RalriBexSummaryViewHolder extends BaseViewHolder<JourneyListItem> {
    @BindView(R.id.item_journey_title_textView)
    public CytavexTextView titleText;

    @BindView(R.id.item_journey_origin_textView)
    public CytavexTextView journeyOriginTextView;

    @BindView(R.id.item_journey_destination_textView)
    public CytavexTextView journeyDestinationTextView;

    @BindView(R.id.item_go_into_textView)
    public CytavexTextView goIntoTitleText;

    @BindView(R.id.item_duration_textView)
    public CytavexTextView journeyDurationText;

    @BindView(R.id.item_journey_count_textView)
    public CytavexTextView journeyCountText;

    public RalriBexSummaryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(JourneyListItem ralriBexItem) {
        FlightJourneySummary journeySummary = ralriBexItem.journeySummary;
        // Only the first origin and destination are shown; an empty list throws
        // IndexOutOfBoundsException.
        journeyOriginTextView.setText(journeySummary.origins.get(0).name);
        journeyDestinationTextView.setText(journeySummary.destinations.get(0).name);

        String duration = journeySummary.durations.value;
        // The cast requires the row's context to be a CytavexActivity.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
        journeyDurationText.setText(FormatUtils.formatDuration(duration));

        // journeyCount is passed unconverted, so the label's format placeholder must match its
        // type or String.format throws an IllegalFormatException; Html.fromHtml then renders any
        // tags in the label.
        journeyCountText.setText(Html.fromHtml(String.format(StringResources.getString("journey_count_label"), journeySummary.journeyCount)));
    }
}
