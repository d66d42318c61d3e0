/*
 * Fills one tab of the bus info pager from its fragment arguments, which hold a description string
 * or a JSON array of bus features or journey stops. loadData, run by the base class after the view
 * exists, shows a given description as text and hides the list. Otherwise it parses features or
 * stops with the host's Gson, picks an adapter by route type and data kind, and wraps each entry
 * in a BusRouteStopInfo row. For stops it also computes the travel time to the next stop and stops
 * segment-stop flags from showing on adjacent stops.
 */
package app.insurance;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytavex.androidside.domain.entity.BusFeature;
import com.cytavex.androidside.domain.entity.JourneyStop;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.bus.seat.BusSeatConstants;
import app.binding.JourneyDetailBinding;
import app.currency2.FlightTextUtils;
import app.model.BusRouteStopInfo;
import app.settings.RemoteConfigKeys;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.DetailListAdapter;
import app.ui.adapter.ProductListAdapter;

public class BusInfoListFragment extends BaseMvpFragment<JourneyDetailBinding> {
    /**
     * Parsed stop list, null unless stops JSON was passed; whether it is null decides the adapter,
     * the row kind and the divider.
     */
    public List journeyStops;
    public List busFeatures;
    public BaseListAdapter adapter;
    /**
     * Localized unit suffixes appended to the numbers in the duration text, read at the start of
     * loadData.
     */
    public String hourSymbol, daySymbol, minuteSymbol;
    public Boolean domesticRoute;
    public ArrayList items;

    @Override
    public final JourneyDetailBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return JourneyDetailBinding.inflate(inflater, container, false);
    }

    /**
     * Reads getArguments without a null check, so the fragment must be created with a bundle, as
     * the pager does.
     */
    @Override
    public final void loadData() {
        //Get stop and feature details from bundle
        final Bundle bundle = getArguments();
        final String stops = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_STOPS);
        final String features = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_FEATURES);
        final String description = bundle.getString(BusSeatConstants.BUNDLE_KEY_BUS_DESCRIPTION);
        // getBoolean gives false when the key is absent, so a missing flag counts as an
        // international route.
        domesticRoute = bundle.getBoolean(BusSeatConstants.BUNDLE_KEY_DOMESTIC_ROUTE);

        //Get keys for day, hour and minute from localization
        daySymbol = FlightTextUtils.getLocalizedHtml("day_symbol");
        hourSymbol = FlightTextUtils.getLocalizedHtml("hour_symbol");
        minuteSymbol = FlightTextUtils.getLocalizedHtml("minute_symbol");
        // Throws if the host is not an CytavexActivity or the images parameters are missing.
        final String busFeatureIconUrl = ((CytavexActivity) getActivity()).session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.FEATURE);

        if (!FlightTextUtils.isNullOrEmpty(description)) {
            // A description hides both the list and the warning, and no adapter is built, so
            // adapter and items stay null on this path.
            binding.journeyInfoTextView.setText("- " + description);
            binding.warningInfoTextView.setVisibility(View.GONE);
            binding.detailInfoRecyclerView.setVisibility(View.GONE);
        } else {
            binding.journeyInfoTextView.setVisibility(View.GONE);

            //Check if there is stop information in bundle, if not, get features from bundle
            if (FlightTextUtils.isNullOrEmpty(stops)) {
                busFeatures = Arrays.asList(((CytavexActivity) getActivity()).gson.fromJson(features, BusFeature[].class));
                binding.warningInfoTextView.setVisibility(View.GONE);
            } else {
                journeyStops = Arrays.asList(((CytavexActivity) getActivity()).gson.fromJson(stops, JourneyStop[].class));
                binding.warningInfoTextView.setText(FlightTextUtils.getLocalizedHtml("layer_journey_departure_time_warning_message"));
            }
            //Instantiate details recyclerView by its information type and the country of route (Domestic or international)
            if (domesticRoute || journeyStops == null) {
                final ProductListAdapter productListAdapter = new ProductListAdapter(getActivity());
                productListAdapter.navigator = (CytavexActivity) getActivity();
                adapter = productListAdapter;
            } else {
                adapter = new DetailListAdapter(getActivity(), (CytavexActivity) getActivity());
            }

            items = new ArrayList();

            //Change stop or feature lists to items, which have booleans to check if itemview must be seen.
            if (journeyStops != null) {
                for (int i = 0; i < journeyStops.size(); i++) {
                    final JourneyStop item = (JourneyStop) journeyStops.get(i);
                    boolean isMapTitleVisible = item.isOrigin || item.isDestination;
                    //Mark SegmentStops as false, if previous stop is a segment stop.
                    if (!item.isOrigin && i != 0 &&
                            ((JourneyStop) journeyStops.get(i - 1)).isSegmentStop) {
                        item.isSegmentStop = false;
                    }

                    // The route line is drawn for international stops only.
                    boolean isDrawLineVisible = !domesticRoute;
                    //Calculate duration time between two stops.
                    if (!item.isDestination && journeyStops.size() - 1 > i) {
                        String firstTime = item.time;
                        String secondTime = ((JourneyStop) journeyStops.get(i + 1)).time;
                        StringBuilder duration = new StringBuilder();
                        String durationString = "";
                        if (firstTime != null && secondTime != null) {
                            try {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                                long firstMillis = sdf.parse(firstTime).getTime();
                                // Example: this stop at 10:00 and the next at 12:30 the day after
                                // give a diff of 26 h 30 min, so days is 1, hours is 26 % 24 = 2
                                // and minutes is 30.
                                long diff = sdf.parse(secondTime).getTime() - firstMillis;
                                long days = TimeUnit.MILLISECONDS.toDays(diff);
                                long hours = TimeUnit.MILLISECONDS.toHours(diff) % 24;
                                long minutes = TimeUnit.MILLISECONDS.toMinutes(diff) % 60;
                                // TimeUnit conversions truncate toward zero, so a next stop 30
                                // minutes earlier gives minutes of -30, fails this check and
                                // leaves the text empty. Seconds are never shown.
                                if (days >= 0 && hours >= 0 && minutes >= 0) {
                                    if (days != 0) {
                                        // With days present the text reads like 1 plus the day
                                        // symbol, then hours and minutes each only when non-zero,
                                        // separated by spaces.
                                        duration.append(days).append(daySymbol);
                                        if (hours != 0) {
                                            duration.append(" ").append(hours).append(hourSymbol);
                                        }
                                        if (minutes != 0) {
                                            duration.append(" ").append(minutes).append(minuteSymbol);
                                        }
                                    } else {
                                        if (hours != 0) {
                                            duration.append(hours).append(hourSymbol);
                                            if (minutes != 0) {
                                                duration.append(" ").append(minutes).append(minuteSymbol);
                                            }
                                        } else {
                                            if (minutes != 0) {
                                                duration.append(minutes).append(minuteSymbol);
                                            } else {
                                                // Equal times produce an empty duration.
                                                duration.append("");
                                            }
                                        }
                                    }
                                }
                                durationString = duration.toString();
                            } catch (Exception e) {
                                Log.e(getClass().getSimpleName(), "Error while parsing stops time : " + e.getMessage());
                            }
                        }
                        item.durationTime = durationString;
                    }
                    final BusRouteStopInfo stopInfo = new BusRouteStopInfo();
                    stopInfo.journeyStop = item;
                    // The map title shows for the origin and the destination only.
                    stopInfo.isShowMapTitle = isMapTitleVisible;
                    stopInfo.isBusFeature = false;
                    stopInfo.routeLine = isDrawLineVisible;
                    stopInfo.isDestination = item.isDestination;
                    items.add(stopInfo);
                }
            } else {
                for (BusFeature busFeature : (Iterable<BusFeature>) busFeatures) {
                    final BusRouteStopInfo featureInfo = new BusRouteStopInfo();
                    featureInfo.busFeature = busFeature;
                    featureInfo.busFeatureIconUrl = busFeatureIconUrl;
                    featureInfo.isBusFeature = true;
                    items.add(featureInfo);
                }
            }
            // The adapter receives the full item list before it is attached to the RecyclerView.
            adapter.setDataList(items);
            binding.detailInfoRecyclerView.setAdapter(adapter);
            if (journeyStops == null || domesticRoute) {
                binding.detailInfoRecyclerView.addDefaultDivider();
            }
        }
    }
}
