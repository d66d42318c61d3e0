/*
 * Dialog that shows a hotel's location on a Google map, with a bottom card for its name, photo,
 * rating and prices. Callers set the hotel and nearest city center first. onViewCreated then wires
 * the buttons, starts the MapView and requests the map, and onMapReady centres the camera and
 * calls showHotelOnMap to place the marker and fill the card. The position comes from the hotel's
 * geoLocation, or else from the search term. A checkbox toggles city-center markers, and the
 * select-room button dismisses the dialog and runs the callback given at construction.
 */
package app.hotel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cytavex.androidside.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.hotel.GeoLocation;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoLocation;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.NearestCityCenter;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;

import app.binding.HotelDetailBottomSheetBinding;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.currency2.ImageLoader;
import app.currency2.TextFormatter;
import app.dialog.BaseDialogFragment;
import app.ui.filter.ViewHelpersKt;
import app.common.ErrorMessageFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class HotelMapFragment2 extends BaseDialogFragment implements OnMapReadyCallback {
    /**
     * Run after the select-room button dismisses the dialog, so the caller can show the room list.
     */
    private final kotlin.jvm.functions.Function0 showRoomListCall;
    /**
     * Created anew on each showHotelOnMap call and installed as the map's camera-idle and
     * marker-click listener.
     */
    private ClusterManager clusterManager;
    /**
     * Null until onMapReady, and each camera helper does nothing while it is null.
     */
    private GoogleMap mMap;
    private NearestCityCenter nearestCityCenter;
    /**
     * Markers taken off the map when the city-center checkbox is unchecked; exposed through
     * getCityMarkerList.
     */
    private ArrayList<Marker> cityMarkerList;
    private HotelSearchHotelResponseModel searchHotel;
    /**
     * Fallback location and name, used when searchHotel is null or has no geoLocation.
     */
    private SearchTerm searchTerm;

    public HotelMapFragment2(kotlin.jvm.functions.Function0 showRoomListCall) {
        super();
        this.showRoomListCall = showRoomListCall;
        this.cityMarkerList = new ArrayList<Marker>();
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // A null inflater fails here with NullPointerException instead of later inside inflate.
        Intrinsics.checkNotNull(inflater);
        return HotelDetailBottomSheetBinding.inflate(inflater, container);
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After the base setup, the MapView gets onCreate with the saved state; its later
        // lifecycle calls come from the overrides below.
        super.onViewCreated(view, savedInstanceState);
        ((HotelDetailBottomSheetBinding)this.binding).map.onCreate(savedInstanceState);
        NearestCityCenter nearestCityCenter = this.nearestCityCenter;
        if (nearestCityCenter != null) {
            // The toggle row is hidden when the pin should not be shown or the hotel is itself the
            // city center. This is only checked here, so setNearestCityCenter must be called
            // before the view is created for it to take effect.
            if (!nearestCityCenter.isShowCityCenterPin || nearestCityCenter.isCityCenter) {
                ((HotelDetailBottomSheetBinding)this.binding).containerShowHideCityCenter.setVisibility(View.GONE);
            }
        }
        ((HotelDetailBottomSheetBinding)this.binding).txtMapHeaderText.setText(FlightTextUtils.getLocalizedHtml("hotel_detail_map_fragment_header_text"));
        ((HotelDetailBottomSheetBinding)this.binding).cbShowHideCityCenters.setOnCheckedChangeListener(new app.hotel.CheckedChangeListener(1, this));
        // An initialization failure is only logged, and getMapAsync is still called afterwards.
        try {
            Context context = this.requireActivity().getApplicationContext();
            synchronized (MapsInitializer.class) {
                MapsInitializer.initialize(context);
            }
        } catch (Exception err) {
            Log.e("onFragmentLoad: ", "map error");
        }
        ((HotelDetailBottomSheetBinding)this.binding).map.getMapAsync(this);
        ((HotelDetailBottomSheetBinding)this.binding).toolbarRoomInfoBottom.setVisibility(View.VISIBLE);
        ((HotelDetailBottomSheetBinding)this.binding).selectRoomButton.setText(FlightTextUtils.getLocalizedHtml("hotel_room_select_label"));
        WindowManager.LayoutParams params;
        Dialog dialog = this.getDialog();
        Window window;
        // The dialog or its window may be null, and then no animation style is set.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            params = window.getAttributes();
        } else {
            params = null;
        }
        if (params != null) {
            params.windowAnimations = R.style.window_animation_window_animations_2;
        }
        ((HotelDetailBottomSheetBinding)this.binding).zoomIn.setOnClickListener(new app.hotel.FilterClickListener(this, 0));
        ((HotelDetailBottomSheetBinding)this.binding).zoomOut.setOnClickListener(new app.hotel.FilterClickListener(this, 1));
        ((HotelDetailBottomSheetBinding)this.binding).selectRoomButton.setOnClickListener(new app.hotel.FilterClickListener(this, 2));
        ((HotelDetailBottomSheetBinding)this.binding).closeBottomSheetRoomInfoBottom.setOnClickListener(new app.hotel.FilterClickListener(this, 3));
    }

    /**
     * Zooms one level in with animation; does nothing before onMapReady sets mMap.
     */
    public static void zoomInCamera(HotelMapFragment2 fragment) {
        GoogleMap map = fragment.mMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    public static void onCityCenterToggled(HotelMapFragment2 fragment, CompoundButton compoundButton, boolean isChecked) {
        // Checking the box starts FilteredListProcessor on the IO dispatcher and returns at once;
        // unchecking it removes the stored markers and recentres on the hotel.
        if (isChecked) {
            androidx.lifecycle.LifecycleCoroutineScope scope = ErrorMessageFormatter.getLifecycleScope(fragment);
            app.coroutines.CoroutineLauncher.launch(scope, app.coroutines.io.IODispatcher.INSTANCE, null, new app.hotel.FilteredListProcessor(fragment, null), 2);
            return;
        }
        // Takes each stored city marker off the map.
        for (Marker marker : fragment.cityMarkerList) {
            marker.remove();
        }
        GoogleMap map = fragment.mMap;
        if (map != null) {
            HotelSearchHotelResponseModel searchHotel = fragment.searchHotel;
            double longitude = 0.0;
            HotelSearchAvabilityGeoLocation geoLocation;
            double latitude;
            // A missing hotel or geoLocation leaves that coordinate at 0.0, so the camera then
            // goes to latitude 0, longitude 0 at zoom 14.
            if (searchHotel != null && (geoLocation = searchHotel.geoLocation) != null) {
                latitude = geoLocation.latitude;
            } else {
                latitude = 0.0;
            }
            if (searchHotel != null) {
                HotelSearchAvabilityGeoLocation longitudeLocation = searchHotel.geoLocation;
                if (longitudeLocation != null) {
                    longitude = longitudeLocation.longitude;
                }
            }
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 14.0F));
        }
    }

    public static void onShowRoomListClicked(HotelMapFragment2 fragment) {
        // Dismisses first and then runs the callback, so the room list is shown with the map sheet
        // already gone.
        fragment.dismissDialog();
        fragment.showRoomListCall.invoke();
    }

    public static void zoomOutCamera(HotelMapFragment2 fragment) {
        GoogleMap map = fragment.mMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    // Returns a marker for the nearest city center, or an empty list when it has no location.
    public static final ArrayList buildCityMarkers(HotelMapFragment2 fragment) {
        // Holds MarkerOptions rather than placed Markers, so the caller must add them to a map.
        ArrayList markerList = new ArrayList<>();
        NearestCityCenter cityCenter = fragment.nearestCityCenter;
        String locationName = null;
        // Returns the empty list when the city center or its geoLocation is null.
        if ((cityCenter != null ? cityCenter.geoLocation : null) == null) {
            return markerList;
        }
        BitmapDescriptor locationMarker = ImageLoader.drawableToBitmapDescriptor(R.drawable.bg_drawable_to_bitmap_descriptor, fragment.requireContext(), 2);
        MarkerOptions cityCenterMarker = new MarkerOptions();
        NearestCityCenter currentCityCenter = fragment.nearestCityCenter;
        double longitude = 0.0;
        GeoLocation geoLocation;
        double latitude;
        if (currentCityCenter != null && (geoLocation = currentCityCenter.geoLocation) != null) {
            latitude = geoLocation.latitude;
        } else {
            latitude = 0.0;
        }
        if (currentCityCenter != null) {
            GeoLocation longitudeLocation = currentCityCenter.geoLocation;
            if (longitudeLocation != null) {
                longitude = longitudeLocation.longitude;
            }
        }
        cityCenterMarker.position(new LatLng(latitude, longitude));
        cityCenterMarker.icon(locationMarker);
        cityCenterMarker.visible(true);
        NearestCityCenter titleCityCenter = fragment.nearestCityCenter;
        if (titleCityCenter != null) {
            locationName = titleCityCenter.locationName;
        }
        // A null locationName becomes an empty title.
        cityCenterMarker.title(locationName == null ? "" : locationName);
        markerList.add(cityCenterMarker);
        return markerList;
    }

    /**
     * Static accessors let code outside the class read the private map and model state.
     */
    public static final GoogleMap getMap(HotelMapFragment2 fragment) {
        return fragment.mMap;
    }

    public static final NearestCityCenter getNearestCityCenter(HotelMapFragment2 fragment) {
        return fragment.nearestCityCenter;
    }

    public static final HotelSearchHotelResponseModel getSearchHotel(HotelMapFragment2 fragment) {
        return fragment.searchHotel;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Stored first so that showHotelOnMap, called below, finds the map.
        this.mMap = googleMap;
        // Removes any markers left from an earlier map before the new ones are added.
        googleMap.clear();
        try {
            // If the style resource is missing, the exception is swallowed and the default map
            // style remains.
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this.requireContext(), com.cytavex.androidside.R.raw.hotel_map_style));
        } catch (Resources.NotFoundException e) {
        }
        HotelSearchHotelResponseModel searchHotel = this.searchHotel;
        // A set hotel with a location takes priority over the search term.
        if (searchHotel != null && searchHotel.geoLocation != null) {
            HotelSearchAvabilityGeoLocation geoLocation = searchHotel.geoLocation;
            this.showHotelOnMap(new LatLng(geoLocation.latitude, geoLocation.longitude));
        } else {
            SearchTerm searchTerm = this.searchTerm;
            if (searchTerm != null) {
                // Both coordinates must be non-null, because the Float values are unboxed for
                // LatLng.
                this.showHotelOnMap(new LatLng(searchTerm.latitude, searchTerm.longitude));
            }
        }
        UiSettings settings = googleMap.getUiSettings();
        // Built-in zoom buttons are turned off; the zoomIn and zoomOut views drive the camera
        // instead.
        settings.setZoomControlsEnabled(false);
    }

    public final void showHotelOnMap(LatLng hotelLocation) {
        GoogleMap map = this.mMap;
        if (map != null) {
            // The camera jumps without animation to zoom 14 at the given point before any marker
            // is added.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(hotelLocation, 14.0F));
            Context context = this.requireContext();
            this.clusterManager = new ClusterManager(context, map);
            ((HotelDetailBottomSheetBinding)this.binding).mapLoading.hide();
            map.setOnCameraIdleListener(this.clusterManager);
            map.setOnMarkerClickListener(this.clusterManager);
            BitmapDescriptor hotelMarker = ImageLoader.drawableToBitmapDescriptor(R.drawable.ic_marker_icon_from_resource, this.requireContext(), 1);
            HotelSearchHotelResponseModel searchHotel = this.searchHotel;
            MarkerOptions markerOptions;
            // The marker sits on the hotel's geoLocation when set, else on the search term's
            // coordinates, with each missing part defaulting to 0.0.
            if (searchHotel != null && searchHotel.geoLocation != null) {
                markerOptions = new MarkerOptions();
                HotelSearchHotelResponseModel markerHotel = this.searchHotel;
                HotelSearchAvabilityGeoLocation latitudeLocation;
                double latitude;
                if (markerHotel != null && (latitudeLocation = markerHotel.geoLocation) != null) {
                    latitude = latitudeLocation.latitude;
                } else {
                    latitude = 0.0;
                }
                HotelSearchAvabilityGeoLocation longitudeLocation;
                double longitude;
                if (markerHotel != null && (longitudeLocation = markerHotel.geoLocation) != null) {
                    longitude = longitudeLocation.longitude;
                } else {
                    longitude = 0.0;
                }
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.icon(hotelMarker);
            } else {
                markerOptions = new MarkerOptions();
                SearchTerm latitudeTerm = this.searchTerm;
                Float termLatitude;
                double latitude;
                if (latitudeTerm != null && (termLatitude = latitudeTerm.latitude) != null) {
                    // The Float coordinate is widened to double; e.g. 41.0f gives 41.0.
                    latitude = termLatitude.floatValue();
                } else {
                    latitude = 0.0;
                }
                SearchTerm longitudeTerm = this.searchTerm;
                Float termLongitude;
                double longitude;
                if (longitudeTerm != null && (termLongitude = longitudeTerm.longitude) != null) {
                    longitude = termLongitude.floatValue();
                } else {
                    longitude = 0.0;
                }
                markerOptions.position(new LatLng(latitude, longitude));
                markerOptions.icon(hotelMarker);
            }
            GoogleMap currentMap = this.mMap;
            if (currentMap != null) {
                currentMap.addMarker(markerOptions);
            }
            HotelSearchHotelResponseModel hotel = this.searchHotel;
            if (hotel != null) {
                this.searchHotel = hotel;
                ((HotelDetailBottomSheetBinding)this.binding).bottomHotelDetailCard.setVisibility(View.VISIBLE);
                // Assumes offers has at least one entry, because the first offer supplies both
                // prices.
                HotelSearchAvabilityOffersResponseModel offer = hotel.offers.get(0);
                int commentCount = hotel.commentCount;
                int ratingVisibility = View.GONE;
                // The comment count shows only when positive; e.g. 0 hides the text.
                if (commentCount > 0) {
                    ((HotelDetailBottomSheetBinding)this.binding).examineTotalCommentTextHotelDetail.setVisibility(View.VISIBLE);
                    ((HotelDetailBottomSheetBinding)this.binding).examineTotalCommentTextHotelDetail.setText(TextFormatter.formatCommentCount(hotel.commentCount));
                } else {
                    ((HotelDetailBottomSheetBinding)this.binding).examineTotalCommentTextHotelDetail.setVisibility(View.GONE);
                }
                ((HotelDetailBottomSheetBinding)this.binding).hotelNameText.setText(hotel.name);
                ImageLoader.loadImageSimple(((HotelDetailBottomSheetBinding)this.binding).hotelImage, hotel.photoUrl);
                float stars = (float) hotel.stars.doubleValue();
                ((HotelDetailBottomSheetBinding)this.binding).starRatingHotelDetail.setRating(stars);
                View ratingView = ((HotelDetailBottomSheetBinding)this.binding).ratingHotelDetail;
                // An averageScore of exactly 0.0 keeps the score badge GONE; any other value is
                // formatted and the badge is coloured by score.
                if (!Intrinsics.areEqual(hotel.averageScore, 0.0)) {
                    TextView ratingText = ((HotelDetailBottomSheetBinding)this.binding).ratingHotelDetail;
                    Number averageScore = hotel.averageScore;
                    ratingText.setText(TextFormatter.formatScore(averageScore.doubleValue()));
                    CytavexTextView ratingBadge = ((HotelDetailBottomSheetBinding)this.binding).ratingHotelDetail;
                    if (ratingBadge != null) {
                        ImageLoader.setRoundedBackgroundColor(ratingBadge,
                                compat.ColorUtils.ContextColors.getColor(ratingBadge.getContext(), TextFormatter.scoreColorRes(hotel.averageScore)));
                    }
                    ratingVisibility = View.VISIBLE;
                }
                ratingView.setVisibility(ratingVisibility);
                ((HotelDetailBottomSheetBinding)this.binding).ratingTextHotelDetail.setText(TextFormatter.formatRatingText(hotel.averageScore, ""));
                ((HotelDetailBottomSheetBinding)this.binding).priceWithoutDiscountText.setText(CurrencyFormatter.formatRoundedPrice(offer.price.amount));
                ((HotelDetailBottomSheetBinding)this.binding).totalPriceText.setText(CurrencyFormatter.formatRoundedPrice(offer.price.fakeAmount));
                TextView totalPriceText = ((HotelDetailBottomSheetBinding)this.binding).totalPriceText;
                // Strike through the original price.
                totalPriceText.setPaintFlags(totalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                String nightTitle = FlightTextUtils.getLocalizedHtml("number_of_night_title");
                // The night count, as a string, is the single argument formatted into the
                // localized template; e.g. 3 nights passes "3".
                Spanned nightText = ViewHelpersKt.formatToSpanned(new Object[]{String.valueOf(hotel.night)}, 1, nightTitle);
                ((HotelDetailBottomSheetBinding)this.binding).numberOfDayText.setText(nightText);
                // Returns so that the search-term card below is not applied when a hotel is shown.
                return;
            }
            SearchTerm searchTerm = this.searchTerm;
            // Without a hotel, only the search term's name is set on the card.
            if (searchTerm != null) {
                ((HotelDetailBottomSheetBinding)this.binding).bottomHotelDetailCard.setVisibility(View.VISIBLE);
                ((HotelDetailBottomSheetBinding)this.binding).hotelNameText.setText(searchTerm.name);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The binding may already be null here, so the MapView call is skipped rather than
        // failing; super runs last.
        HotelDetailBottomSheetBinding currentBinding = (HotelDetailBottomSheetBinding)this.binding;
        if (currentBinding != null) {
            currentBinding.map.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        HotelDetailBottomSheetBinding currentBinding = (HotelDetailBottomSheetBinding)this.binding;
        if (currentBinding != null) {
            currentBinding.map.onLowMemory();
        }

        super.onLowMemory();
    }

    @Override
    public final void onPause() {
        HotelDetailBottomSheetBinding currentBinding = (HotelDetailBottomSheetBinding)this.binding;
        if (currentBinding != null) {
            currentBinding.map.onPause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // On resume, super runs before the MapView is told, the reverse of pause, low memory and
        // destroy.
        super.onResume();
        HotelDetailBottomSheetBinding currentBinding = (HotelDetailBottomSheetBinding)this.binding;
        if (currentBinding != null) {
            currentBinding.map.onResume();
        }

    }

    public final ArrayList getCityMarkerList() {
        return this.cityMarkerList;
    }

    /**
     * Must be called before onViewCreated for the city-center toggle row to reflect it.
     */
    public final void setNearestCityCenter(NearestCityCenter nearestCityCenter) {
        this.nearestCityCenter = nearestCityCenter;
    }

    /**
     * Read by onMapReady and showHotelOnMap, so it should be set before the map becomes ready.
     */
    public final void setSearchHotel(HotelSearchHotelResponseModel searchHotel) {
        this.searchHotel = searchHotel;
    }

    /** The map sheet's buttons under FilterClickListener's names: 0 zoom in, 1 zoom out, 2 show the rooms. */
    public static void onCloseTooltipClick(HotelMapFragment2 fragment) {
        // Does nothing while mMap is still null.
        zoomInCamera(fragment);
    }

    public static void onTooltipClick(HotelMapFragment2 fragment) {
        // Does nothing while mMap is still null.
        zoomOutCamera(fragment);
    }

    public static void onFilterClick(HotelMapFragment2 fragment) {
        // Dismisses the sheet before the room-list callback runs.
        onShowRoomListClicked(fragment);
    }
}
