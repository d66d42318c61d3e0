/*
 * Fills one row of a bus route detail list, which shows either a plain stop or a bus feature in
 * the same views. Without a feature the row shows the stop's time, its name and, when asked for, a
 * map link; with a feature it shows the feature's icon and name and hides the time and map views.
 * Both branches set the visibility of the icon, time and map views, so a recycled row does not
 * keep the other kind's layout. showMap opens a stop's map URL in a full-screen web view dialog on
 * the holder's activity.
 */
package app.bus;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog.WebViewDialogFragment;

import app.model.BusRouteStopInfo;

import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.binding.DetailInfoItemBinding;


import app.dateoption.adapter.ClickDispatcher;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;

import app.common.model.IntentKeys;

public final class BusFeatureViewHolder extends BaseViewHolder<BusRouteStopInfo> {

    private final CytavexActivity _activity;
    private DetailInfoItemBinding mViewBinding;

    public BusFeatureViewHolder(DetailInfoItemBinding busFeatureItemBinding, CytavexActivity cytavexActivity) {
        super(busFeatureItemBinding.getRoot());
        this.mViewBinding = busFeatureItemBinding;
        this._activity = cytavexActivity;
    }

    @Override
    public final void bind(BusRouteStopInfo info) {
        BusFeature feature = info.busFeature;
        JourneyStop journeyStop = info.journeyStop;

        if (feature == null) {
            mViewBinding.detailInfoFeatureIconImageView.setVisibility(View.GONE);
            mViewBinding.detailInfoStopTimeTextView.setVisibility(View.VISIBLE);
            // A null or empty time clears the text instead of leaving a recycled row's earlier
            // time in place.
            if (FlightTextUtils.isNullOrEmpty(journeyStop.time)) {
                mViewBinding.detailInfoStopTimeTextView.setText("");
            } else {
                mViewBinding.detailInfoStopTimeTextView.setText(DateUtils2.convertDateStringToTime(journeyStop.time));
            }

            mViewBinding.detailInfoTextView.setText(journeyStop.name);
            // The map link shows only when asked for and a URL exists; otherwise it is hidden so a
            // recycled view does not keep an earlier link visible.
            if (info.isShowMapTitle && journeyStop.mapUrl != null) {
                mViewBinding.mapsTextViewId.setVisibility(View.VISIBLE);
                mViewBinding.mapsTextViewId.setText(FlightTextUtils.getLocalizedHtml("map_label_for_bus_station"));
                // Clicks go to ClickDispatcher with this holder, the code 1 and the stop.
                mViewBinding.mapsTextViewId.setOnClickListener(new ClickDispatcher(this, 1, journeyStop));
            } else {
                mViewBinding.mapsTextViewId.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.detailInfoFeatureIconImageView.setVisibility(View.VISIBLE);
            String feautreId = null;

            // Promoted features use a suffixed id in the icon URL: id 12 gives "12-promoted",
            // while an unpromoted one gives just "12".
            if (feature.isPromoted) {
                StringBuilder builder = new StringBuilder();
                feautreId = builder.append(feature.id).append("-promoted").toString();
            } else {
                feautreId = String.valueOf(feature.id);
            }

            // Every "{id}" in the icon URL template is replaced, so "icons/{id}.png" becomes
            // "icons/12-promoted.png"; busFeatureIconUrl must not be null here.
            ImageLoader.loadImageSimple(mViewBinding.detailInfoFeatureIconImageView, info.busFeatureIconUrl.replace("{id}", feautreId));
            mViewBinding.detailInfoStopTimeTextView.setVisibility(View.GONE);
            mViewBinding.mapsTextViewId.setVisibility(View.GONE);
            mViewBinding.detailInfoTextView.setText(feature.name);
        }

    }

    /**
     * Static, so it works on whichever holder is passed; the dialog gets the stop's map URL under
     * IntentKeys.WEB_VIEW_URL and is shown on that holder's activity.
     */
    public static void showMap(BusFeatureViewHolder holder, JourneyStop journeyStop) {
        String mapUrl = journeyStop.mapUrl;
        WebViewDialogFragment embeddedBrowser = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString(IntentKeys.WEB_VIEW_URL, mapUrl);
        embeddedBrowser.setFullScreen(true);
        embeddedBrowser.setArguments(args);
        FragmentManager fragmentManager = holder._activity.getSupportFragmentManager();
        embeddedBrowser.showDialog(fragmentManager, embeddedBrowser.getTag());
    }

}
