/*
 * Fills one stop of a bus journey timeline: its name, time, travel duration, segment note, map
 * link and the vertical route line down to the next stop. The line's height depends on how many
 * lines the stop name wraps to, which is only known after layout. For that reason bind registers a
 * RouteLineHeightListener, which calls adjustRouteLineHeight before each draw. When an origin or
 * destination stop has a map URL, it gets a visible map link whose text and icon clicks go through
 * MapClickListener to openMap. openMap then shows the URL in a full-screen web view dialog.
 */
package app.bus;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentManager;

import app.dialog.WebViewDialogFragment;

import app.model.BusRouteStopInfo;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import app.binding.BusRouteDetailBinding;

import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;

import app.common.model.IntentKeys;

public final class JourneyStopViewHolder extends BaseViewHolder<BusRouteStopInfo> {

    private final BusRouteDetailBinding mViewBinding;
    /**
     * The pre-draw listener added by the latest bind, kept so the next bind can remove it; without
     * that, a recycled holder would gather one more listener on every bind.
     */
    private ViewTreeObserver.OnPreDrawListener mRouteLineHeightListener;
    private final CytavexActivity _activity;
    /**
     * Pixel sizes read once from four dimension resources in the constructor;
     * adjustRouteLineHeight picks one by line count and segment flag.
     */
    private final int HEIGHT_56;
    private final int HEIGHT_65;
    private final int HEIGHT_70;
    private final int HEIGHT_75;

    public JourneyStopViewHolder(BusRouteDetailBinding mViewBinding, CytavexActivity _activity) {
        super(mViewBinding.getRoot());
        this.mViewBinding = mViewBinding;
        this._activity = _activity;
        this.HEIGHT_56 = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_journey_stop_view_holder);
        this.HEIGHT_65 = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_journey_stop_view_holder_2);
        this.HEIGHT_70 = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_journey_stop_view_holder_3);
        this.HEIGHT_75 = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dimen_journey_stop_view_holder_4);
    }

    @Override
    public final void bind(BusRouteStopInfo detailInfo) {
        JourneyStop journeyStop = detailInfo.journeyStop;
        mViewBinding.detailInfoTextView.setText(journeyStop.name);
        // The listener from the previous bind is removed before a new one is added.
        if (mRouteLineHeightListener != null) {
            mViewBinding.detailInfoTextView.getViewTreeObserver().removeOnPreDrawListener(mRouteLineHeightListener);
        }
        // The new listener holds this stop, so height decisions follow the stop now shown rather
        // than an earlier one.
        mRouteLineHeightListener = new RouteLineHeightListener(this, journeyStop);
        // The listener returns true and stays registered until the next bind, so the height is
        // rechecked before every draw, not only once.
        mViewBinding.detailInfoTextView.getViewTreeObserver().addOnPreDrawListener(mRouteLineHeightListener);
        // The line is shown for every stop except the destination.
        if (!journeyStop.isDestination) {
            mViewBinding.routeLineView.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.routeLineView.setVisibility(View.INVISIBLE);
        }

        Boolean isSegmentStop = journeyStop.isSegmentStop;
        // Segment stops get the route icon plus the segment note and its image; other stops hide
        // the note and image.
        if (isSegmentStop) {
            mViewBinding.detailInfoRouteIconImageView.setImageResource(R.drawable.ic_detail_info_route_icon);
            mViewBinding.busProviderAndRouteSegmentedImageview.setVisibility(View.VISIBLE);
            mViewBinding.busProviderAndRouteTextview.setVisibility(View.VISIBLE);
            mViewBinding.busProviderAndRouteTextview.setText(FlightTextUtils.getLocalizedHtml("bus_route_information_details_segmented_stop"));
        } else {
            mViewBinding.busProviderAndRouteTextview.setVisibility(View.GONE);
            mViewBinding.busProviderAndRouteSegmentedImageview.setVisibility(View.GONE);
        }

        String durationTime = journeyStop.durationTime;
        // Both duration views show only for a non-null, non-empty duration; the check below hides
        // both for null or empty.
        if (durationTime != null) {
            if (durationTime.length() != 0) {
                mViewBinding.routeDurationTextview.setVisibility(View.VISIBLE);
                mViewBinding.routeDurationImageview.setVisibility(View.VISIBLE);
                mViewBinding.routeDurationTextview.setText(durationTime);
            }
        }
        if (durationTime == null || durationTime.length() == 0) {
            mViewBinding.routeDurationTextview.setVisibility(View.GONE);
            mViewBinding.routeDurationImageview.setVisibility(View.GONE);
        }
        if (!FlightTextUtils.isNullOrEmpty(journeyStop.time)) {
            mViewBinding.detailInfoStopTimeTextView.setText(DateUtils2.convertDateStringToTime(journeyStop.time));
        }
        // Map views start hidden and the spacer visible on every bind, so only an origin or
        // destination with a map URL shows them again below.
        mViewBinding.mapsLayout.setVisibility(View.GONE);
        mViewBinding.mapsUnderline.setVisibility(View.GONE);
        mViewBinding.spacerView.setVisibility(View.VISIBLE);
        // Click listeners are set for any stop with a map URL, but the map views become visible
        // only for an origin or a destination.
        if (journeyStop.mapUrl != null) {
            mViewBinding.mapsTextview.setOnClickListener(new MapClickListener(this, journeyStop, 0));
            mViewBinding.mapsIcon.setOnClickListener(new MapClickListener(this, journeyStop, 1));
            if (journeyStop.isOrigin) {
                mViewBinding.mapsLayout.setVisibility(View.VISIBLE);
                mViewBinding.mapsUnderline.setVisibility(View.VISIBLE);
                mViewBinding.mapsTextview.setText(FlightTextUtils.getLocalizedHtml("map_label_for_bus_station"));
            } else if (journeyStop.isDestination) {
                mViewBinding.busProviderAndRouteTextview.setVisibility(View.VISIBLE);
                mViewBinding.detailInfoRouteIconImageView.setImageResource(R.drawable.ic_detail_info_route_icon_2);
                mViewBinding.routeDurationTextview.setVisibility(View.GONE);
                mViewBinding.routeDurationImageview.setVisibility(View.GONE);
                mViewBinding.busProviderAndRouteTextview.setText(FlightTextUtils.getLocalizedHtml("bus_route_information_details_destination_stop"));
                mViewBinding.spacerView.setVisibility(View.INVISIBLE);
                mViewBinding.mapsLayout.setVisibility(View.VISIBLE);
                mViewBinding.mapsUnderline.setVisibility(View.VISIBLE);
                mViewBinding.mapsTextview.setText(FlightTextUtils.getLocalizedHtml("map_label_for_bus_station"));
            }
        }
    }

    /**
     * Puts the URL under IntentKeys.WEB_VIEW_URL in the arguments of a full-screen
     * WebViewDialogFragment, then shows it on the activity's support fragment manager.
     */
    public final void openMap(String mapUrl) {
        WebViewDialogFragment one = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString(IntentKeys.WEB_VIEW_URL, mapUrl);
        one.setFullScreen(true);
        one.setArguments(args);
        FragmentManager supportFragmentManager = this._activity.getSupportFragmentManager();
        one.showDialog(supportFragmentManager, one.getTag());
    }

    /**
     * Changes only the height of the route line's current layout params and sets them back, which
     * makes the view lay out again at the new height.
     */
    public final void setRouteLineHeight(int height) {
        ViewGroup.LayoutParams layoutParam = mViewBinding.routeLineView.getLayoutParams();
        layoutParam.height = height;
        mViewBinding.routeLineView.setLayoutParams(layoutParam);
    }

    // Picks the route line height from the number of lines the stop name wraps to.
    public static void adjustRouteLineHeight(JourneyStopViewHolder holder, JourneyStop journeyStop) {
        // The stop name is laid out by now, since this runs from the pre-draw listener, so
        // getLineCount reflects the wrapped text.
        int lineCount = holder.mViewBinding.detailInfoTextView.getLineCount();
        // Destination stops and single-line stops that are not segments keep their current height.
        // The cases traced: 1 line as a segment gives HEIGHT_56; 2 lines plain gives HEIGHT_56; 2
        // lines as a segment gives HEIGHT_70; 3 lines plain gives HEIGHT_65; 3 lines as a segment
        // gives HEIGHT_75; 0 or 4 or more lines change nothing.
        if (!journeyStop.isDestination && (lineCount != 1 || journeyStop.isSegmentStop)) {
            Boolean isSegmentStop;
            if (lineCount == 1) {
                isSegmentStop = journeyStop.isSegmentStop;
                if (isSegmentStop) {
                    holder.setRouteLineHeight(holder.HEIGHT_56);
                    return;
                }
            }

            if (lineCount == 2 && !journeyStop.isSegmentStop) {
                holder.setRouteLineHeight(holder.HEIGHT_56);
            } else {
                if (lineCount == 2) {
                    isSegmentStop = journeyStop.isSegmentStop;
                    if (isSegmentStop) {
                        holder.setRouteLineHeight(holder.HEIGHT_70);
                        return;
                    }
                }

                if (lineCount == 3 && !journeyStop.isSegmentStop) {
                    holder.setRouteLineHeight(holder.HEIGHT_65);
                } else {
                    if (lineCount == 3) {
                        isSegmentStop = journeyStop.isSegmentStop;
                        if (isSegmentStop) {
                            holder.setRouteLineHeight(holder.HEIGHT_75);
                        }
                    }
                }
            }
        }
    }

}
