/*
 * Shows hotel search results on a Google map, groups the priced hotels into clusters and fills a
 * bottom card for the hotel whose marker is tapped. onDataReady requests the map and wires the
 * buttons. onMapReady then builds the ClusterManager, renderer and algorithm and calls
 * refreshMarkers. refreshMarkers rebuilds the cluster items and a separate pin for the searched
 * hotel from originalSearchList, then positions the camera. setHotels and showSearchResults
 * replace that list in place and refresh, and taps go through findMarkerFor, selectMarker and
 * showHotelCard, which match hotels to markers by exact coordinates. map, clusterManager and
 * clusterRenderer are null before onMapReady and after onDestroyView, so code that uses them
 * checks for null first.
 */
package app.hotel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.binding.HotelDetailBottomSheetBinding;
import app.common.ErrorMessageFormatter;
import app.coroutines.CoroutineLauncher;
import app.coroutines.io.IODispatcher;
import app.coroutines.main.MainDispatcherHolder;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.hotel.filter.HotelSearchTarget;
import app.hotel.listener.HotelReservationListener;
import app.hotel.map.HotelMapMarkerRenderer;
import app.insurance.BaseFragment;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import app.map.cluster.algo.DistanceClusterAlgorithm;
import app.map.cluster.algo.ScreenClusterAlgorithm;
import app.map.cluster.algo.ScreenClusterAlgorithmAdapter;
import app.map.cluster.render.BaseClusterRenderer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.collections.MarkerManager;
import app.maps.CameraUpdates;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import app.maps.MapReadyCallback;
import app.maps.MapsLoader;
import com.google.android.gms.maps.model.Marker;
import com.cytavex.androidside.R;
import compat.ColorUtils.ContextColors;
import app.ui.filter.ViewHelpersKt;
import kotlin.Pair;
import runtime.KotlinChecks;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;
import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoLocation;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityPriceResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Implements MapReadyCallback so that onDataReady can hand this fragment to getMapAsync, and
 * onMapReady later receives the GoogleMap.
 */
public final class HotelMapFragment extends BaseFragment<HotelDetailBottomSheetBinding> implements MapReadyCallback {

    /**
     * Set only in onMapReady and cleared in onDestroyView; the static camera helpers return
     * without action while it is null.
     */
    private GoogleMap map;
    private HotelReservationListener hotelReservationListener;
    /**
     * Created in onMapReady; while it is null, refreshMarkers still refills allHotelsBound but
     * adds no cluster items.
     */
    private ClusterManager clusterManager;
    private HotelMapMarkerRenderer clusterRenderer;
    /**
     * Set by showSearchResults (true when the search was not for the current region) and read by
     * fitCameraToHotels to choose between keeping the last map centre and jumping to the first
     * hotel.
     */
    private boolean isSearchInThisArea;
    /**
     * Source of every marker: element 0 may be the searched hotel (isSearchHotel), which gets its
     * own pin, and each other hotel's index here is stored in its MapItem. Cleared and refilled in
     * place, never reassigned, so the list returned by getOriginalSearchList stays the live one.
     */
    private ArrayList<HotelSearchHotelResponseModel> originalSearchList = new ArrayList<>();
    /**
     * Hotel whose card is shown; the detail handler does nothing while it is null.
     */
    private HotelSearchHotelResponseModel selectedHotel;
    /**
     * Marker and title from the last successful selectMarker call, used to repaint that marker in
     * the unselected colours when another one is selected.
     */
    private Marker previousMarker;
    private String previoustitle;
    /**
     * Markers actually added to the map for city centres, kept so that unchecking the toggle
     * removes exactly these.
     */
    private final ArrayList<Marker> cityMarkerList = new ArrayList<>();
    /**
     * Templates for the city-centre pins; checking the toggle turns each one into a live marker.
     */
    private final ArrayList<MarkerOptions> cityCenterMarkerOptions = new ArrayList<>();

    /**
     * Separate MarkerManager collection for the searched-hotel pin, so clearing the cluster
     * markers leaves it alone and it can carry its own click listener.
     */
    private MarkerManager.Collection markerCollection;
    /**
     * Positions of the clustered hotels from the last refreshMarkers, used to build the bounds
     * tested in fitCameraToHotels.
     */
    private ArrayList<LatLng> allHotelsBound = new ArrayList<>();
    /**
     * Visible-region centre captured when the map moved; fitCameraToHotels keeps the camera there
     * if it lies inside the new hotels' bounds.
     */
    private LatLng center;
    /**
     * Last known zoom; 7 is both the default and the lowest zoom that fitCameraToHotels keeps.
     */
    private float zoomLevel = 7;

    {
        // clusterManager is still unset while the fragment is being constructed
        ClusterManager clusterManager = this.clusterManager;
        MarkerManager markerManager;
        // clusterManager is always null at this point, so this field stays null until onMapReady
        // creates the collection from the new cluster manager.
        markerCollection = clusterManager != null && (markerManager = clusterManager.getMarkerManager()) != null ? markerManager.newCollection() : null;
    }

    /**
     * Returns the live list rather than a copy, so options added through it are used the next time
     * the city-centre toggle is checked.
     */
    public static final ArrayList<MarkerOptions> getCityCenterMarkerOptions(HotelMapFragment fragment) {
        return fragment.cityCenterMarkerOptions;
    }

    /** The hotels the map shows (read by MapMarkersLoader for the city-centre pins). */
    public static final ArrayList<HotelSearchHotelResponseModel> getOriginalSearchList(HotelMapFragment fragment) {
        return fragment.originalSearchList;
    }

    /**
     * Returns null before onMapReady and after onDestroyView.
     */
    public static final GoogleMap getMap(HotelMapFragment fragment) {
        return fragment.map;
    }

    /**
     * Only stores the value; fitCameraToHotels reads it on the next refresh, and nothing here
     * moves the camera.
     */
    public static final void setZoomLevel(HotelMapFragment fragment, float zoomLevel) {
        fragment.zoomLevel = zoomLevel;
    }

    /**
     * Inflates the bottom-sheet binding that holds the MapView, the zoom and search controls and
     * the hotel card.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return HotelDetailBottomSheetBinding.inflate(inflater, viewGroup);
    }

    @Override
    public final void onDataReady() {
        launchMapUpdate();
        HotelDetailBottomSheetBinding bottomSheetBinding = this.binding;
        if (bottomSheetBinding != null && bottomSheetBinding.map != null) {
            // Asynchronous: onMapReady runs later on this fragment, so nothing after this line can
            // rely on map or clusterManager being set.
            bottomSheetBinding.map.getMapAsync(this);
        }

        HotelDetailBottomSheetBinding binding = this.binding;
        TextView appCompatTextView = binding != null ? binding.selectRoomButton : null;
        if (appCompatTextView != null) {
            appCompatTextView.setText(FlightTextUtils.getLocalizedHtml("go_hotel_button_title"));
        }

        HotelDetailBottomSheetBinding headerBinding = this.binding;
        TextView cytavexTextView = headerBinding != null ? headerBinding.txtMapHeaderText : null;
        if (cytavexTextView != null) {
            cytavexTextView.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_map_fragment_header_text"));
        }

        // MapsLoader setup runs under a lock on its class so that calls do not overlap; a failure
        // is only logged, and the rest of the setup continues.
        try {
            Context context = requireActivity().getApplicationContext();
            synchronized (MapsLoader.class) {
                MapsLoader.initialize(context);
            }
        } catch (Exception e) {
            Log.e("onFragmentLoad: ", "map error");
        }

        HotelDetailBottomSheetBinding zoomOutBinding = this.binding;
        if (zoomOutBinding != null) {
            View view;
            if ((view = zoomOutBinding.zoomOut) != null) {
                // One listener class serves all four buttons, and each instance differs only by
                // the integer passed with it, 0 to 3; those numbers must match what
                // MapControlClickListener expects.
                view.setOnClickListener((new MapControlClickListener(this, 0)));
            }
        }

        HotelDetailBottomSheetBinding zoomInBinding = this.binding;
        if (zoomInBinding != null) {
            View view;
            if ((view = zoomInBinding.zoomIn) != null) {
                view.setOnClickListener((new MapControlClickListener(this, 1)));
            }
        }

        HotelDetailBottomSheetBinding selectRoomBinding = this.binding;
        if (selectRoomBinding != null) {
            View view;
            if ((view = selectRoomBinding.selectRoomButton) != null) {
                view.setOnClickListener((new MapControlClickListener(this, 2)));
            }
        }

        HotelDetailBottomSheetBinding searchAreaBinding = this.binding;
        if (searchAreaBinding != null) {
            View view;
            if ((view = searchAreaBinding.searchInThisArea) != null) {
                view.setOnClickListener((new MapControlClickListener(this, 3)));
            }
        }

        HotelDetailBottomSheetBinding cityCentersBinding = this.binding;
        if (cityCentersBinding != null) {
            CompoundButton compoundButton;
            if ((compoundButton = cityCentersBinding.cbShowHideCityCenters) != null) {
                compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
            }
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Removes everything already drawn on this map, so the cluster layer starts empty.
        map.clear();

        try {
            // If the style resource is missing, the exception is swallowed and the default map
            // style stays.
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.hotel_map_style));
        } catch (Resources.NotFoundException e) {
        }

        // The built-in zoom controls are off because the layout has its own zoomIn and zoomOut
        // views.
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(true);

        // Stored before the ClusterManager is created, because the manager and the renderer are
        // built from this.map.
        this.map = map;

        ClusterManager clusterManager;
        // Any exception in this block stops the rest of it silently: clusterManager may then be
        // set without a renderer or algorithm, or stay null, in which case the later steps skip
        // cluster work.
        try {
            clusterManager = new ClusterManager(requireContext(), this.map);
            this.clusterManager = clusterManager;
            // The searched-hotel pin collection comes from the same MarkerManager as the clusters,
            // so the single marker click listener below can route taps to either.
            this.markerCollection = clusterManager.getMarkerManager().newCollection();
            if ((map = this.map) != null) {
                // Reclustering then happens each time the camera goes idle, after every pan or
                // zoom.
                map.setOnCameraIdleListener(clusterManager);
            }

            map = this.map;
            if (map != null) {
                // MarkerManager passes a tap to the collection that owns the marker, so cluster
                // taps and the searched-hotel pin's own listener both receive their taps.
                map.setOnMarkerClickListener(clusterManager.getMarkerManager());
            }

            FragmentActivity activity = this.requireActivity();
            HotelMapMarkerRenderer clusterRenderer = new HotelMapMarkerRenderer(activity, this.map, clusterManager);
            clusterRenderer.activity = activity;
            this.clusterRenderer = clusterRenderer;
            clusterManager.setRenderer(clusterRenderer);
            // The algorithm is used directly when it already implements ScreenClusterAlgorithm;
            // otherwise the adapter wraps it so that setAlgorithm accepts it.
            DistanceClusterAlgorithm algorithm = new DistanceClusterAlgorithm();
            algorithm.configure();

            if (algorithm instanceof ScreenClusterAlgorithm) {
                clusterManager.setAlgorithm((ScreenClusterAlgorithm) algorithm);
            } else {
                clusterManager.setAlgorithm(new ScreenClusterAlgorithmAdapter(algorithm));
            }
        } catch (Exception e) {
        }

        clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.setOnClusterClickListener((new ClusterClickListener(this)));
        }

        clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.setOnClusterItemClickListener((new ClusterClickListener(this)));
        }

        clusterManager = this.clusterManager;
        if (clusterManager != null) {
            // Calling onCameraIdle and cluster here draws the first clustering without waiting for
            // a camera move.
            clusterManager.onCameraIdle();
        }

        clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.cluster();
        }

        // Hotels passed in before the map was ready produced no cluster items, because
        // clusterManager was null then, so the items are rebuilt here.
        this.refreshMarkers();
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this), null, null, new ClearMapCoroutine(this, null), 3);
    }

    /**
     * Reads the map's visible region; with no map nothing happens. Otherwise it restarts the map
     * update, records the region's centre and asks the listener to search again around that centre
     * with target MAP.
     */
    public static void notifyMapMoved$lambda$1(HotelMapFragment fragment) {
        LatLngBounds latLngBounds;
        if (fragment.map != null) {
            GoogleMap map = fragment.map;
            VisibleRegion region;
            if (map != null) {
                region = map.getProjection().getVisibleRegion();
            } else {
                region = null;
            }

            latLngBounds = null;
            if (region != null) {
                latLngBounds = region.latLngBounds;
            }
        } else {
            latLngBounds = null;
        }

        if (latLngBounds != null) {
            fragment.launchMapUpdate();
            // Kept so that fitCameraToHotels, on the next refresh, can test whether this centre
            // lies inside the new hotels' bounds.
            fragment.center = latLngBounds.getCenter();
            HotelReservationListener listener = fragment.hotelReservationListener;
            // The cast holds because setHotelReservationListener accepts only a
            // HotelReservationFragment.
            if (listener != null) {
                ((HotelReservationFragment) listener).startSearch(HotelSearchTarget.MAP, latLngBounds.getCenter(), false);
            }

        }
    }

    /**
     * Animates one zoom step in; returns without action before the map is ready or after the view
     * is destroyed.
     */
    public static void zoomIn$lambda$2(HotelMapFragment fragment) {
        if (fragment.map != null) {
            GoogleMap map = fragment.map;
            if (map != null) {
                map.animateCamera(CameraUpdates.zoomIn());
                return;
            }
        }
    }

    /**
     * Counterpart of the zoom-in helper, one step out, with the same null handling.
     */
    public static void zoomOut$lambda$3(HotelMapFragment fragment) {
        if (fragment.map != null) {
            GoogleMap map = fragment.map;
            if (map != null) {
                map.animateCamera(CameraUpdates.zoomOut());
                return;
            }
        }

    }

    /**
     * A cluster tap selects one representative item chosen by pickBestMapItem instead of zooming
     * into the cluster. The marker is looked up first by position among the cluster manager's
     * markers, then through the renderer's marker for the item; if both are missing, nothing is
     * selected.
     */
    public static void onClusterClicked(HotelMapFragment fragment, Cluster cluster) {

        if (fragment.clusterRenderer != null) {
            MapItem bestItem = HotelMapMarkerRenderer.pickBestMapItem(cluster);
            if (bestItem != null) {
                Pair pair = fragment.findMarkerFor(bestItem);
                Marker marker = (Marker) pair.getFirst();
                MapItem mapItem = (MapItem) pair.getSecond();
                if (marker != null) {
                    fragment.selectMarker(marker, mapItem);
                    fragment.showHotelCard(marker);
                } else {
                    BaseClusterRenderer renderer = fragment.clusterRenderer;
                    if (renderer != null) {
                        marker = renderer.getMarker(mapItem);
                        if (marker != null) {
                            fragment.selectMarker(marker, mapItem);
                            fragment.showHotelCard(marker);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the detail for the hotel last shown on the card; before any marker has been matched,
     * selectedHotel is null and the call does nothing.
     */
    public static void onCreateView$lambda$11(HotelMapFragment fragment) {
        HotelSearchHotelResponseModel hotel = fragment.selectedHotel;
        if (hotel != null) {
            HotelReservationListener listener = fragment.hotelReservationListener;
            if (listener != null) {
                ((HotelReservationFragment) listener).showHotelDetail(hotel);
            }
        }
    }

    /**
     * Checking turns every stored MarkerOptions into a new map marker and records it; unchecking
     * removes and forgets all recorded markers. With no options, or with no map yet, checking adds
     * nothing.
     */
    public static void setClickListeners$lambda$13(HotelMapFragment fragment, CompoundButton compoundButton, boolean isChecked) {


        if (isChecked) {
            if (!fragment.cityCenterMarkerOptions.isEmpty()) {
                GoogleMap map = fragment.map;
                if (map != null) {
                    for (MarkerOptions options : fragment.cityCenterMarkerOptions) {
                        Marker marker = map.addMarker(options);
                        if (marker != null) {
                            fragment.cityMarkerList.add(marker);
                        }
                    }
                }
            }
        } else {
            Iterator iterator = fragment.cityMarkerList.iterator();

            while (iterator.hasNext()) {
                ((Marker) iterator.next()).remove();
            }

            fragment.cityMarkerList.clear();
        }

    }

    /**
     * Same lookup as for a cluster, applied to the tapped item itself: a marker at the same
     * position from the cluster manager's collection, otherwise the renderer's marker for the
     * item.
     */
    public static void onClusterItemClicked(HotelMapFragment fragment, MapItem item) {
        Pair pair = fragment.findMarkerFor(item);
        Marker marker = (Marker) pair.getFirst();
        MapItem mapItem = (MapItem) pair.getSecond();
        if (marker != null) {
            fragment.selectMarker(marker, mapItem);
            fragment.showHotelCard(marker);
        } else {
            BaseClusterRenderer renderer = fragment.clusterRenderer;
            if (renderer != null) {
                Marker rendered = renderer.getMarker(mapItem);
                if (rendered != null) {
                    fragment.selectMarker(rendered, mapItem);
                    fragment.showHotelCard(rendered);
                }
            }
        }
    }

    /**
     * Empties the cluster manager's marker collection and its items; the searched-hotel pin lives
     * in markerCollection and is not touched.
     */
    public final void clearClusterItems() {
        ClusterManager clusterManager = this.clusterManager;
        if (clusterManager != null) {
            MarkerManager.Collection markers = clusterManager.getMarkerCollection();
            if (markers != null) {
                markers.clear();
            }
        }

        ClusterManager manager = this.clusterManager;
        if (manager != null) {
            manager.clearItems();
        }
    }

    /**
     * Linear scan for the first marker whose position equals the item's position; two hotels at
     * identical coordinates resolve to the same marker. The Pair always carries the input item
     * second, and it carries null first when nothing matches or clusterManager is null.
     */
    public final Pair findMarkerFor(MapItem item) {
        ClusterManager clusterManager = this.clusterManager;
        Object found = null;
        MarkerManager.Collection markers;
        Collection collection;
        if (clusterManager != null && (markers = clusterManager.getMarkerCollection()) != null) {
            collection = markers.getMarkers();
        } else {
            collection = null;
        }

        if (collection != null) {
            for (Object candidate : collection) {
                Marker marker = (Marker) candidate;
                if (KotlinChecks.areEqual(item.getPosition(), marker.getPosition())) {
                    found = candidate;
                    break;
                }
            }
        }

        return new Pair(found, item);
    }

    /** The hotel list screen's name for clearClusterItems. */
    public final void clearClusters() {
        clearClusterItems();
    }

    /** setHotels for any list (the list screen passes a copy of the filtered list). */
    public final void setHotels(List<HotelSearchHotelResponseModel> searchList) {
        // Because of this copy, clearing originalSearchList in the other overload cannot empty the
        // caller's list, even if the caller passed that same list.
        setHotels(new ArrayList<>(searchList));
    }

    /**
     * Replaces the hotel list in place and rebuilds all markers from it; before onMapReady, only
     * the list and the bounds are updated.
     */
    public final void setHotels(ArrayList<HotelSearchHotelResponseModel> searchList) {

        this.launchMapUpdate();
        this.originalSearchList.clear();
        this.originalSearchList.addAll(searchList);
        this.refreshMarkers();
        this.launchMarkerUpdate();
    }

    /**
     * Receives the search and detail requests; cleared in onDestroyView.
     */
    public final void setHotelReservationListener(HotelReservationFragment listener) {
        this.hotelReservationListener = listener;
    }

    /**
     * Marks the item as clicked, repaints the previously selected marker with its stored title in
     * the unselected colour and the new marker in the selected colour, then calls updateItem so
     * the cluster manager redraws the item. On the first selection previoustitle is null and no
     * old marker is repainted. An exception is logged, and previousMarker and previoustitle keep
     * their old values.
     */
    public final void selectMarker(Marker marker, MapItem mapItem) {
        mapItem.isClicked = true;

        try {
            if (previoustitle != null) {
                Marker previous;
                if ((previous = previousMarker) != null) {
                    HotelMapMarkerRenderer clusterRenderer = this.clusterRenderer;
                    BitmapDescriptor descriptor = clusterRenderer != null ? clusterRenderer.createMarkerIcon(previoustitle, R.color.color_previoustitle, R.color.color_dialog_web_view_close, R.color.color_dialog_web_view_close) : null;
                    previous.setIcon(descriptor);
                }
            }

            HotelMapMarkerRenderer clusterRenderer = this.clusterRenderer;
            BitmapDescriptor descriptor = clusterRenderer != null ? clusterRenderer.createMarkerIcon(mapItem.getTitle(), R.color.color_get_title, R.color.color_dialog_web_view_close, R.color.color_dialog_web_view_close) : null;
            marker.setIcon(descriptor);
            ClusterManager clusterManager = this.clusterManager;
            if (clusterManager != null) {
                clusterManager.updateItem(mapItem);
            }

            previousMarker = marker;
            previoustitle = mapItem.getTitle();
        } catch (Exception e) {
            Log.d("TAG", String.valueOf(e.getMessage()));
        }
    }

    /**
     * The flag is stored before refreshMarkers because fitCameraToHotels reads it there.
     * Unavailable hotels are appended after the available ones, so available hotels keep the lower
     * indices.
     */
    public final void showSearchResults(HotelSearchAvabilityResponseModel response, boolean isSearchForCurrentRegion) {
        this.isSearchInThisArea = !isSearchForCurrentRegion;
        ArrayList<HotelSearchHotelResponseModel> searchList = originalSearchList;
        searchList.clear();
        searchList.addAll(response.searchHotel);
        List unavailableSearchHotel = response.unavailableSearchHotel;
        if (!unavailableSearchHotel.isEmpty()) {
            searchList.addAll(response.unavailableSearchHotel);
        }

        ClusterManager clusterManager = this.clusterManager;
        if (clusterManager != null) {
            MarkerManager.Collection markers = clusterManager.getMarkerCollection();
            if (markers != null) {
                markers.clear();
            }
        }

        this.refreshMarkers();
        this.launchMarkerUpdate();
        // Runs on the IO dispatcher, after refreshMarkers has rebuilt the items from the new list.
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this), IODispatcher.INSTANCE, null, new MapMarkersLoader(this, null), 2);
    }

    public final void launchMapUpdate() {
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this), MainDispatcherHolder.dispatcher, null, new HideMapOverlays(this, null), 2);
    }

    public final void launchMarkerUpdate() {
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this), MainDispatcherHolder.dispatcher, null, new ShowMapOverlays(this, null), 2);
    }

    /**
     * Finds the first hotel whose geoLocation equals the tapped marker's position and fills the
     * bottom card from it; with no match, selectedHotel becomes null and the card is left as it
     * was.
     */
    public final void showHotelCard(Marker clickedMarker) {
        TextView _textView;
        Iterator iterator = originalSearchList.iterator();
        HotelSearchHotelResponseModel _model;
        while (true) {
            if (!iterator.hasNext()) {
                _model = null;
                break;
            }

            _model = (HotelSearchHotelResponseModel) iterator.next();
            if (_model.geoLocation != null && new LatLng(_model.geoLocation.latitude, _model.geoLocation.longitude).equals(clickedMarker.getPosition())) {
                break;
            }
        }

        selectedHotel = _model;

        if (selectedHotel != null) {

            HotelDetailBottomSheetBinding bottomSheetBinding = this.binding;
            if (bottomSheetBinding != null && bottomSheetBinding.bottomHotelDetailCard != null) {
                bottomSheetBinding.bottomHotelDetailCard.setVisibility(View.VISIBLE);
            }

            // The comment-count line is shown only for a positive count; 0 hides it.
            if (_model.commentCount > 0) {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.examineTotalCommentTextHotelDetail != null) {
                    bottomSheetBinding.examineTotalCommentTextHotelDetail.setVisibility(View.VISIBLE);
                }

                if ((bottomSheetBinding = this.binding) != null) {

                    _textView = bottomSheetBinding.examineTotalCommentTextHotelDetail;
                    if (_textView != null) {
                        _textView.setText(TextFormatter.formatCommentCount(_model.commentCount));
                    }
                }

            } else {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.examineTotalCommentTextHotelDetail != null) {
                    bottomSheetBinding.examineTotalCommentTextHotelDetail.setVisibility(View.GONE);
                }
            }

            if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.hotelNameText != null) {
                    bottomSheetBinding.hotelNameText.setText(_model.name);
            }

            ImageLoader.loadImage(this.binding != null ? (this.binding.hotelImage) : null, _model.photoUrl);


            Number _number = _model.stars;
            if (_number != null) {
                double stars = _number.doubleValue();

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.starRatingHotelDetail != null) {
                    int visibility;
                    // Ratings of 2 stars or less hide the stars view: 2.0 hides it, 3.0 shows
                    // three stars. A null stars value hides it too.
                    if (stars > 2.0) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }

                    bottomSheetBinding.starRatingHotelDetail.setVisibility(visibility);
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.starRatingHotelDetail != null) {
                    bottomSheetBinding.starRatingHotelDetail.setRating((float) stars);
                }
            }

            if (_number == null && (bottomSheetBinding = this.binding) != null && bottomSheetBinding.starRatingHotelDetail != null) {
                bottomSheetBinding.starRatingHotelDetail.setVisibility(View.GONE);
            }


            // An average score of exactly 0 counts as no score and hides both score views;
            // otherwise the badge gets a formatted score, a text label and a tint chosen from the
            // score.
            if (!KotlinChecks.equalsDouble(_model.averageScore, 0.0)) {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingHotelDetail != null) {
                    bottomSheetBinding.ratingHotelDetail.setVisibility(View.VISIBLE);
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingTextHotelDetail != null) {
                    bottomSheetBinding.ratingTextHotelDetail.setVisibility(View.VISIBLE);
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingHotelDetail != null) {
                    _textView = bottomSheetBinding.ratingHotelDetail;
                    _number = _model.averageScore;
                    _textView.setText(TextFormatter.formatScore(_number.doubleValue()));
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingTextHotelDetail != null) {
                    bottomSheetBinding.ratingTextHotelDetail.setText(TextFormatter.formatScoreText(_model.averageScore, ""));
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingHotelDetail != null) {
                    ImageLoader.setBackgroundTint(bottomSheetBinding.ratingHotelDetail, ContextColors.Compat.getColor(bottomSheetBinding.ratingHotelDetail.getContext(), TextFormatter.scoreColorRes(_model.averageScore)));
                }
            } else {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingHotelDetail != null) {
                    bottomSheetBinding.ratingHotelDetail.setVisibility(View.GONE);
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.ratingTextHotelDetail != null) {
                    bottomSheetBinding.ratingTextHotelDetail.setVisibility(View.GONE);
                }
            }


            // Only the first offer is read; the card expects offers to be non-empty and its price
            // to be set.
            HotelSearchAvabilityOffersResponseModel var = _model.offers.get(0);
            // The old price is shown crossed out only when fakeAmount is positive and above
            // amount: fakeAmount 120 with amount 100 shows 120 struck through beside 100, while
            // 100 and 100 hides it.
            if (var.price.fakeAmount.doubleValue() > 0.0 && var.price.fakeAmount - var.price.amount.doubleValue() > 0.0) {

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.totalPriceText != null) {
                    bottomSheetBinding.totalPriceText.setVisibility(View.VISIBLE);
                }

                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.totalPriceText != null) {
                    bottomSheetBinding.totalPriceText.setText(CurrencyFormatter.formatCurrentPrice(var.price.fakeAmount));
                }

                if ((bottomSheetBinding = this.binding) != null && (bottomSheetBinding.totalPriceText != null)) {
                    TextView textView = null;
                    // The strike-through flag is OR-ed into the existing flags so
                    // that other paint flags stay set.
                    int mask = Paint.STRIKE_THRU_TEXT_FLAG;

                    if ((bottomSheetBinding = this.binding) != null && (textView = bottomSheetBinding.totalPriceText) != null) {
                        mask = mask | textView.getPaintFlags();
                    }

                    bottomSheetBinding.totalPriceText.setPaintFlags(mask);
                }

            } else {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.totalPriceText != null) {
                    bottomSheetBinding.totalPriceText.setVisibility(View.GONE);
                }
            }

            // An amount of 0 shows the not-available text instead of a price.
            if (!KotlinChecks.equalsDouble(var.price.amount, 0.0)) {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.priceWithoutDiscountText != null) {
                    bottomSheetBinding.priceWithoutDiscountText.setText(CurrencyFormatter.formatCurrentPrice(var.price.amount));
                }
            } else {
                if ((bottomSheetBinding = this.binding) != null && bottomSheetBinding.priceWithoutDiscountText != null) {
                    bottomSheetBinding.priceWithoutDiscountText.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_map_fragment_hotel_not_available"));
                }
            }

            // The night count is the single argument formatted into the localized template.
            Object[] _arr = new Object[]{_model.night};
            String _str = FlightTextUtils.getLocalizedHtml("number_of_night_title");
            Spanned spanned_str = ViewHelpersKt.formatToSpanned(_arr, 1, _str);

            if ((bottomSheetBinding = this.binding) != null) {
                _textView = bottomSheetBinding.numberOfDayText;
                if (_textView != null) {
                    _textView.setText(spanned_str);
                }
            }
        }
    }

    /**
     * Rebuilds every marker from originalSearchList: it clears the cluster markers and items,
     * places or removes the searched-hotel pin, adds one MapItem for each other hotel, then
     * positions the camera and starts the overlay update.
     */
    public final void refreshMarkers() {
        ClusterManager clusterManager = this.clusterManager;
        if (clusterManager != null) {
            MarkerManager.Collection markers = clusterManager.getMarkerCollection();
            if (markers != null) {
                markers.clear();
            }
        }

        ClusterManager manager = this.clusterManager;
        if (manager != null) {
            manager.clearItems();
        }

        ArrayList<HotelSearchHotelResponseModel> searchList = originalSearchList;
        // Only element 0 is checked, so the searched hotel must come first to get its pin, which
        // uses a fixed drawable instead of a priced cluster item.
        if (!searchList.isEmpty() && originalSearchList.get(0).isSearchHotel) {
            Context context = this.requireContext();
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_icon_from_resource);
            MarkerOptions options = new MarkerOptions();
            double latitude = originalSearchList.get(0).geoLocation.latitude;
            double longitude = originalSearchList.get(0).geoLocation.longitude;
            LatLng position = new LatLng(latitude, longitude);
            options.position(position);
            options.icon(icon);
            MarkerManager.Collection markerCollection = this.markerCollection;
            Marker searchMarker;
            if (markerCollection != null) {
                // Because the collection is cleared before each add, it holds at most this one
                // pin.
                markerCollection.clear();
                Marker added = markerCollection.addMarker(options);
                // addMarker has put the marker in the collection.
                if ((searchMarker = added) != null) {
                    // The click listener is set on this collection alone, so taps on this pin go
                    // to CallbackDispatcher rather than to the cluster listeners.
                    CallbackDispatcher clickListener = new CallbackDispatcher(this, 2, searchMarker);
                    markerCollection.setOnMarkerClickListener(clickListener);
                }
            }

            this.moveCameraToFirstHotel();
        } else {
            MarkerManager.Collection markerCollection = this.markerCollection;
            if (markerCollection != null) {
                markerCollection.clear();
            }
        }

        allHotelsBound.clear();

        for (HotelSearchHotelResponseModel item : originalSearchList) {
            // A hotel needs a location and an offers list to be clustered; the searched hotel is
            // skipped because it has its own pin.
            if (item.geoLocation != null && !item.isSearchHotel && item.offers != null) {
                HotelSearchAvabilityOffersResponseModel offer = item.offers.get(0);
                Integer night = offer.night;
                Double amount;
                HotelSearchAvabilityPriceResponseModel price;
                if (offer.price != null) {
                     price = offer.price;
                     amount = price.amount;
                } else {
                     amount = null;
                }

                // Price per night is the amount divided by the first offer's night count, so 300
                // over 3 nights gives 100. A missing price becomes 0 through the Double.MAX_VALUE
                // marker, an amount equal to that value also becomes 0, and 0 nights divides by
                // zero in double arithmetic.
                double price_value = 0.0;
                if (amount == null) {
                    price_value = 1.7976931348623157E308;
                } else {
                    price_value = amount.doubleValue();
                }

                if (price_value == 1.7976931348623157E308) {
                    price_value = 0;
                } else {
                    price_value /= ((Number) night).doubleValue();
                }

                ClusterManager cluster_manager = this.clusterManager;
                if (cluster_manager != null) {
                    HotelSearchAvabilityGeoLocation geoLocation = item.geoLocation;
                    double cluster_manager_latitude = geoLocation.latitude;
                    double cluster_manager_longitude = geoLocation.longitude;
                    boolean isAvailable = offer.availability != 0;
                    // indexOf returns the first equal element, which is this item unless an equal
                    // hotel appears earlier in the list.
                    int index_of_item = originalSearchList.indexOf(item);

                    Number rank = item.rank;

                    // The title argument is empty for every item built here.
                    cluster_manager.addItem(new MapItem(cluster_manager_latitude, cluster_manager_longitude, isAvailable, "", index_of_item, price_value, rank.intValue()));
                }

                // Only clustered hotels enter the bounds; the searched hotel's position is not
                // included.
                ArrayList<LatLng> arrayList = allHotelsBound;
                HotelSearchAvabilityGeoLocation geoLocation = item.geoLocation;
                double hotelsBound_latitude = geoLocation.latitude;
                double hotelsBound_longitude = geoLocation.longitude;
                arrayList.add(new LatLng(hotelsBound_latitude, hotelsBound_longitude));
            }
        }

        // Runs after the loop because it needs allHotelsBound filled.
        this.fitCameraToHotels();
        this.launchMarkerUpdate();
    }

    /**
     * Jumps without animation to the first hotel at zoom 7; the first hotel must have a
     * geoLocation.
     */
    public final void moveCameraToFirstHotel() {
        if (!originalSearchList.isEmpty()) {
            LatLng cameraLocation = new LatLng(originalSearchList.get(0).geoLocation.latitude, originalSearchList.get(0).geoLocation.longitude);
            GoogleMap map = this.map;
            if (map != null) {
                map.moveCamera(CameraUpdates.newLatLngZoom(cameraLocation, 7.0F));
            }
        }
    }

    /**
     * The camera stays at the last map-move centre only for an area search whose hotel bounds
     * contain that centre; every other case goes to the first hotel.
     */
    public final void fitCameraToHotels() {
        float targetZoom = 7.0F;
        if (isSearchInThisArea && !allHotelsBound.isEmpty()) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (LatLng latLng : allHotelsBound) {
                builder.include(latLng);
            }

            LatLngBounds cameraBound = builder.build();

            // Inside the bounds the zoom is never below 7: zoomLevel 5 gives 7, while zoomLevel 12
            // keeps 12 and the following animation goes to 12.001.
            if (center != null && cameraBound.contains(center)) {
                float currentZoom = this.zoomLevel;
                if (!(currentZoom < 7.0F)) {
                    targetZoom = currentZoom;
                }
                if (map != null) {
                    map.moveCamera(CameraUpdates.newLatLngZoom(center, targetZoom));
                }

                if (map != null) {
                    map.animateCamera(CameraUpdates.zoomTo(targetZoom + 0.001F));
                }

                return;
            }
        }

        // Otherwise the camera moves to the first hotel and animates to zoom 7, or to 7.001 when
        // zoomLevel is exactly 7, so the target differs from the stored zoom.
        this.moveCameraToFirstHotel();
        float currentZoom = this.zoomLevel;
        if (currentZoom == 7.0F) {
            targetZoom = currentZoom + 0.001F;
        }
        if (this.map != null) {
            this.map.animateCamera(CameraUpdates.zoomTo(targetZoom));
        }
    }

    /**
     * Forwards stop and destroy to the MapView, removes the cluster items, detaches the renderer,
     * clears the map and drops the references, so the null checks elsewhere skip map work
     * afterwards; super runs last.
     */
    @Override
    public final void onDestroyView() {
        HotelDetailBottomSheetBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            viewBinding.map.onStop();
        }

        viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            viewBinding.map.onDestroy();
        }

        ClusterManager clusterManager = this.clusterManager;
        if (clusterManager != null) {
            clusterManager.clearItems();
        }

        BaseClusterRenderer renderer = this.clusterRenderer;
        if (renderer != null) {
            renderer.detach();
        }

        this.clusterRenderer = null;
        GoogleMap mapInstance;
        if ((mapInstance = this.map) != null) {
            mapInstance.clear();
        }

        this.map = null;
        this.hotelReservationListener = null;
        this.clusterManager = null;
        super.onDestroyView();
    }

    @Override
    public final void onLowMemory() {
        // The MapView gets the host's lifecycle calls passed on here and in the pause, resume and
        // create methods below, each only when the binding holds the map.
        HotelDetailBottomSheetBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            viewBinding.map.onLowMemory();
        }

        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        HotelDetailBottomSheetBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            // Pause is passed on after super, and resume below also after super.
            viewBinding.map.onPause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        HotelDetailBottomSheetBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            viewBinding.map.onResume();
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        HotelDetailBottomSheetBinding viewBinding = this.binding;
        if (viewBinding != null && viewBinding.map != null) {
            // Passes the saved state to MapView.onCreate.
            viewBinding.map.onCreate(bundle);
        }

    }
}
