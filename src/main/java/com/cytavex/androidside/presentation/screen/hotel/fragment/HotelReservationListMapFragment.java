/*
 * Shows hotel search results on a Google map as clustered price markers, plus a bottom card with
 * details of the tapped hotel. onCreateView binds the views, starts the MapView and requests the
 * map. onMapReady stores the map and builds the clusterer from searchHotel, and setSearchHotel
 * rebuilds it when results arrive after the map is ready. A marker tap turns that marker blue,
 * turns the previous one green again using previousMarker and previoustitle, and passes the hotel
 * at the item's index to showHotelDetails. That method fills the card and records selectedHotel,
 * which the select-room button hands to the detail fragment.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.card.MaterialCardView;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.hotel.map.HotelClusterRenderer;
import app.hotel.filter2.HotelConstants;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import app.currency2.ImageLoader;
import app.currency2.CurrencyFormatter;
import app.currency2.TextFormatter;
import util.StringResources;

import java.util.List;

public class HotelReservationListMapFragment extends CytavexRegularFragment implements OnMapReadyCallback {

    @BindView(R.id.map)
    public MapView mapView;
    @BindView(R.id.zoom_in)
    public View zoomIn;
    @BindView(R.id.zoom_out)
    public View zoomOut;
    @BindView(R.id.bottom_detail_container)
    public MaterialCardView bottomContainer;
    @BindView(R.id.hotel_image)
    public CytavexImageView imageView;
    @BindView(R.id.hotel_name_text)
    public CytavexTextView hotelNameText;
    @BindView(R.id.star_rating_hotel_detail)
    public RatingBar starHotelRatingBar;
    @BindView(R.id.rating_hotel_detail)
    public CytavexTextView ratingHotelDetail;
    @BindView(R.id.rating_text_hotel_detail)
    public CytavexTextView ratingTextHotelDetail;
    @BindView(R.id.price_without_discount_text)
    public CytavexTextView fakeAmountText;
    @BindView(R.id.examine_total_comment_text_hotel_detail)
    public CytavexTextView totalCommentNumberText;
    @BindView(R.id.total_price_text)
    public CytavexTextView amountText;
    @BindView(R.id.number_of_day_text)
    public CytavexTextView numberOfNightText;

    /**
     * Hotel last shown in the bottom card. It stays null until the first marker tap, and onClick
     * passes it on as it is.
     */
    public HotelSearchHotelResponseModel selectedHotel;
    /**
     * Title of the selected marker, kept so its green icon can be redrawn with the same text when
     * another marker is tapped.
     */
    public String previoustitle;

    /**
     * Null until onMapReady runs. setSearchHotel checks it, so results set before the map is ready
     * are drawn later by onMapReady.
     */
    public GoogleMap mMap;
    /**
     * Each MapItem stores its position in this list, and taps look the hotel up by that position.
     * The list must therefore keep its order while markers built from it are on the map.
     */
    public List<HotelSearchHotelResponseModel> searchHotel;
    /**
     * Replaced on each setUpClusterer call, and registered as the map's camera-idle and
     * marker-click listener.
     */
    public ClusterManager<MapItem> clusterManager;
    /**
     * Marker currently drawn in the selected colour, or null before the first tap.
     */
    public Marker previousMarker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_reservation_maps;
    }

    @Override
    public void initOnCreate() {
    }

    @Override
    public void loadData() {

    }


    /**
     * Called through getMapAsync from onCreateView. If no results are set yet, the clusterer step
     * returns early and no markers are drawn.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        setUpClusterer();
        configureMapUi(mMap);
    }

    /**
     * The parameter hides the field. A null map is ignored; otherwise the built-in zoom controls
     * and all gestures are switched on.
     */
    public void configureMapUi(GoogleMap mMap) {
        if (mMap == null) {
            return;
        }
        final UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setAllGesturesEnabled(true);
    }

    /**
     * Builds a new cluster manager and its items from searchHotel. mMap is used without a check,
     * and both callers call this only once the map is set.
     */
    @SuppressLint("PotentialBehaviorOverride")
    public final void setUpClusterer() {

        // A detached fragment has no context, and the requireContext calls below would throw.
        if (getContext() == null) return;

        if (searchHotel == null || searchHotel.isEmpty()) return;

        // The camera is centred on the first hotel at zoom 14 when it has a location. An unset or
        // empty list draws nothing until setSearchHotel is called. Hotels without a location are
        // only skipped.
        if (searchHotel.get(0).geoLocation != null) {
            LatLng position = new LatLng(searchHotel.get(0).geoLocation.latitude, searchHotel.get(0).geoLocation.longitude);
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 14));
        }
        // As camera-idle listener the manager re-clusters after zooming. As marker-click listener
        // it routes taps to the item click listener set further down.
        clusterManager = new ClusterManager<>(requireContext(), mMap);
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setOnMarkerClickListener(clusterManager);

        // The renderer keeps the item-to-marker mapping that getMarker reads in the click
        // listener.
        HotelClusterRenderer defaultClusterRenderer = new HotelClusterRenderer(requireActivity(), mMap, clusterManager);

        clusterManager.setRenderer(defaultClusterRenderer);

        // each marker shows the price of one night
        for (int i = 0; i < searchHotel.size(); i++) {
            HotelSearchHotelResponseModel hotel = searchHotel.get(i);
            if (hotel.geoLocation != null) {
                // Only the first offer is read, so every hotel with a location needs at least one
                // offer. Example: an amount of 300 for 3 nights gives 100, which is formatted
                // rounded with a currency symbol as the marker title.
                HotelSearchAvabilityOffersResponseModel offer = hotel.offers.get(0);
                double price = offer.price.amount;
                int night = offer.night;
                double nightlyPrice = price / (double) night;
                // i is the position in searchHotel, not the count of added items. Hotels skipped
                // for lacking a location leave gaps in the indices, but lookups by index stay
                // correct.
                clusterManager.addItem(new MapItem(hotel.geoLocation.latitude, hotel.geoLocation.longitude, CurrencyFormatter.formatWithSymbolRounded(nightlyPrice), "", i));
            }
        }


        clusterManager.setAnimation(false);
        // The items added in the loop above are drawn only once cluster() runs.
        clusterManager.cluster();

        // Returning true marks the tap as handled, so the map does not run its default marker
        // behaviour of centring the camera and opening an info window.
        clusterManager.setOnClusterItemClickListener(item -> {
            Marker marker = defaultClusterRenderer.getMarker(item);
            // give the previously selected marker its normal icon back
            if (previousMarker != null) {
                // Any exception while redrawing the old marker is only logged, and the new
                // selection still goes ahead.
                try {
                    Context thisContext = requireContext();
                    String text = previoustitle;
                    IconGenerator iconFactory = new IconGenerator(thisContext);
                    iconFactory.setColor(ContextCompat.getColor(thisContext, R.color.mapSingleGreen));
                    iconFactory.setTextAppearance(R.style.MapText);
                    Bitmap iconBitmap = iconFactory.makeIcon(text);
                    previousMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
                } catch (Exception exception) {
                    Log.e("setUpClusterer: ", "Clusterer Error");
                }
            }

            Context thisContext = requireContext();
            String text = item.getTitle();
            IconGenerator iconFactory = new IconGenerator(thisContext);
            iconFactory.setColor(ContextCompat.getColor(thisContext, R.color.mapSelectedBlue));
            iconFactory.setTextAppearance(R.style.MapText);
            Bitmap iconBitmap = iconFactory.makeIcon(text);

            marker.setIcon(BitmapDescriptorFactory.fromBitmap(iconBitmap));
            // Saved together with its title so the next tap can redraw this marker green.
            previousMarker = marker;

            previoustitle = item.getTitle();

            showHotelDetails(searchHotel.get(item.index));
            return true;
        });
    }

    /**
     * Opens the detail fragment in the reservation container with selectedHotel, which is still
     * null if no marker has been tapped.
     */
    @OnClick(R.id.select_room_button)
    public void onClick() {
        ((CytavexActivity) requireActivity()).addFragment(R.id.hotel_reservation_container, app.hotel.HotelDetailFragment.newInstance(null, selectedHotel), true);
    }

    /**
     * Views are bound before the mapView field is read. MapView needs its lifecycle forwarded by
     * hand, so onCreate and onResume are called here. getMapAsync later calls onMapReady with the
     * map.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(getLayoutId(), container, false);

        ButterKnife.bind(this, rootView);

        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try {
            // A failure to initialise is only logged, and the map request below still runs.
            MapsInitializer.initialize(requireActivity().getApplicationContext());
        } catch (Exception e) {
            Log.e("onFragmentLoad: ", "map error");
        }
        mapView.getMapAsync(this);

        return rootView;
    }

    /**
     * This and the next three overrides forward each lifecycle event to the MapView after the
     * superclass call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @OnClick(R.id.zoom_in)
    public void zoomIn() {
        // camera update built through the factory's delegate
        CameraUpdate cameraUpdate;
        // A remote failure while building the zoom step is rethrown unchecked (by the factory), so
        // the click ends in a crash rather than being ignored.
        cameraUpdate = CameraUpdateFactory.zoomIn();
        // mMap is null until onMapReady, so a click before then throws.
        mMap.animateCamera(cameraUpdate);
    }

    @OnClick(R.id.zoom_out)
    public void zoomOut() {
        // camera update built through the factory's delegate
        CameraUpdate cameraUpdate;
        cameraUpdate = CameraUpdateFactory.zoomOut();
        mMap.animateCamera(cameraUpdate);
    }

    /**
     * Stores the list, then clears every marker and rebuilds the clusterer if the map is ready.
     * Otherwise onMapReady builds it later from the stored list.
     */
    public void setSearchHotel(List<HotelSearchHotelResponseModel> searchHotel) {
        this.searchHotel = searchHotel;
        if (mMap != null) {
            mMap.clear();
            setUpClusterer();
        }
    }

    /**
     * Fills the bottom card from the hotel's first offer, which must exist, then makes the card
     * visible.
     */
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void showHotelDetails(HotelSearchHotelResponseModel hotel) {
        this.selectedHotel = hotel;
        bottomContainer.setVisibility(View.VISIBLE);
        HotelSearchAvabilityOffersResponseModel offer = hotel.offers.get(0);

        // The comment link appears only for a positive count. The count is put into an HTML format
        // string and rendered as styled text.
        if (hotel.commentCount > 0) {
            totalCommentNumberText.setVisibility(View.VISIBLE);
            Spanned title = Html.fromHtml(String.format(StringResources.getString("title_see_all_comment"), String.valueOf(hotel.commentCount)));
            totalCommentNumberText.setText(title);
        } else {
            totalCommentNumberText.setVisibility(View.GONE);
        }


        hotelNameText.setText(hotel.name);

        ImageLoader.loadImage(imageView, hotel.photoUrl);

        // Stars are visible only above 2: a 3-star hotel shows the bar and a 2-star hotel hides
        // it. The rating is set either way.
        starHotelRatingBar.setVisibility(hotel.stars > 2 ? View.VISIBLE : View.GONE);
        starHotelRatingBar.setRating(hotel.stars.floatValue());

        // Scores below 6 hide both rating views. From 6 up to below 7 the score gets a yellow
        // background, and 7 or more a green one; for example 6.5 is yellow and 8.2 is green.
        // Colours are resolved against the static activity field of the detail activity.
        if (hotel.averageScore != 0 && hotel.averageScore >= 6) {
            ratingHotelDetail.setVisibility(View.VISIBLE);
            ratingTextHotelDetail.setVisibility(View.VISIBLE);
            if (hotel.averageScore < 7) {
                ratingHotelDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotel.averageScore));
                ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.yellow_star));
                ratingTextHotelDetail.setText(TextFormatter.getScoreText(hotel.averageScore, null));
            } else {
                ratingHotelDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotel.averageScore));
                ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.tree_green));
                ratingTextHotelDetail.setText(TextFormatter.getScoreText(hotel.averageScore, null));
            }
        } else {
            ratingHotelDetail.setVisibility(View.GONE);
            ratingTextHotelDetail.setVisibility(View.GONE);
        }

        // The struck-through price shows only when fakeAmount is above amount. For example, 500
        // against 400 shows 500 struck through. OR-ing the paint flags adds the strike flag and
        // keeps the existing flags.
        if(offer.price.fakeAmount > 0 && (offer.price.fakeAmount- offer.price.amount) > 0){
            amountText.setVisibility(View.VISIBLE);
            amountText.setText(CurrencyFormatter.formatCurrentPrice(offer.price.fakeAmount));
            amountText.setPaintFlags(amountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            amountText.setVisibility(View.GONE);
        }

        fakeAmountText.setText(CurrencyFormatter.formatCurrentPrice(offer.price.amount));

        // The night count here comes from hotel.night, while the marker prices divide by
        // offer.night.
        Spanned description = Html.fromHtml(String.format(StringResources.getString("number_of_night_title"), String.valueOf(hotel.night)));
        numberOfNightText.setText(description);

        int numberOfNight = offer.night;
        double price = offer.price.amount;

    }
}
