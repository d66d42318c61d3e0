/*
 * Builds a one-line summary of the alternate bus routes: the lowest price across them and how many
 * there are. That line is rendered as HTML.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.viewholder;

import android.text.Html;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.AlternateBusRoute;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.search.model.FlightJourneyItem;
import app.currency2.CurrencyFormatter;
import util.StringResources;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class FlightJourneyListSummaryViewHolder extends BaseViewHolder<FlightJourneyItem> {

    @BindView(R.id.item_bus_journey_summary_info_textView)
    public CytavexTextView summaryInfoTextView;


    public FlightJourneyListSummaryViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(FlightJourneyItem item) {

        int size = item.alternateBusRoutes.size();
        // 0.0 marks that no price has been taken yet, so the first route's key always replaces it.
        // With an empty route list it stays 0.0 and size is 0.
        Double minPrice = 0.0;

        // Lowest price over both price entries of every route
        for (AlternateBusRoute journey : item.alternateBusRoutes) {

            // For routes priced (30, 25) and (20, 40), the first route sets 30 and then 25, and
            // the second lowers it to 20, so 20 is shown.
            if (minPrice == 0.0 || minPrice > journey.prices.key)
                minPrice = journey.prices.key;

            if (minPrice > journey.prices.value)
                minPrice = journey.prices.value;

        }

        String formattedPrice = CurrencyFormatter.formatCurrentPrice(minPrice);

        // Arguments are the formatted price and then the route count, in the order the format
        // string expects; fromHtml renders any markup in the resource text.
        summaryInfoTextView.setText(Html.fromHtml(String.format(StringResources.getString("journey_list_bus_summary_info_text"), formattedPrice ,size)));

    }
}
