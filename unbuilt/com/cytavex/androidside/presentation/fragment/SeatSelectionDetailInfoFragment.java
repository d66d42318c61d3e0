/*
 * Pager page listing either bus stops or bus features in a FilterAdapter on a recycler view.
 * loadData runs from CytavexRegularFragment.onActivityCreated, after the views are bound. It
 * parses the JSON array given in the arguments through the host activity, turns each entry into a
 * FilterItem, sets the adapter and adds an item divider.
 */
package com.cytavex.androidside.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.shared.core.presentation.adapter.FilterAdapter;
import app.pricing2.FilterItem;
import app.bus.seat.BusSeatConstants;
import util.StringResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeatSelectionDetailInfoFragment extends CytavexRegularFragment {

    @BindView(R.id.detail_info_recyclerView)
    public CytavexRecyclerView filterRecyclerView;

    @BindView(R.id.warning_info_textView)
    public CytavexTextView warningTextView;

    public FilterAdapter adapter;
    public List<FilterItem> filterItems;
    public List<JourneyStop> journeyStops;
    public List<BusFeature> busFeatures;

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        final String busStops = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS);
        final String busFeature = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES);
        final CytavexActivity activity = (CytavexActivity) getActivity();
        // imageURL is read from the session's remote IMAGES parameters and passed to every feature
        // item; stop items do not take it.
        String imageURL = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.FEATURE);

        // Stops win: a non-empty stops string is parsed and shown with the departure-time warning.
        // Otherwise the features string is parsed and the warning is hidden.
        if (StringResources.isNullOrEmpty(busStops)) {
            busFeatures = Arrays.asList(activity.fromJson(busFeature, BusFeature[].class));
            warningTextView.setVisibility(View.GONE);
        } else {
            journeyStops = Arrays.asList(activity.fromJson(busStops, JourneyStop[].class));
            warningTextView.setText(StringResources.getString("layer_journey_departure_time_warning_message"));
        }

        adapter = new FilterAdapter(getActivity());
        filterItems = new ArrayList<>();
        // journeyStops is set only in the stops branch above, so this check follows the same
        // choice.
        if (journeyStops != null) {
            for (JourneyStop item : journeyStops) {
                filterItems.add(new FilterItem(item));
            }
        } else {
            for (BusFeature item : busFeatures) {
                filterItems.add(new FilterItem(item, imageURL));
            }
        }
        adapter.setItems(filterItems);
        filterRecyclerView.setAdapter(adapter);
        filterRecyclerView.addItemDivider(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seat_selection_detail_info;
    }
}
