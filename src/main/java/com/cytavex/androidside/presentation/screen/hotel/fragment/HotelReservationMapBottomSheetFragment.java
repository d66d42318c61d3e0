/*
 * Shows a single hotel, or a searched place, on a Google map inside a dialog, with a details card
 * below the map. onCreateView binds the views and starts the MapView, and the fragment's own
 * lifecycle callbacks are then forwarded to it. The map arrives asynchronously in onMapReady,
 * which centres the camera, adds one marker through a ClusterManager and fills the card through
 * bindHotel or showSearchTerm. The setters must run before the map is ready: setSearchHotel or
 * setSearchTerm picks what is shown, and searchHotel wins when both are set. setDetailFragment
 * must be called before the select-room button is tapped.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.card.MaterialCardView;
import com.google.maps.android.clustering.ClusterManager;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.MapItem;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;
import app.hotel.HotelDetailFragment;
import app.hotel.filter2.HotelConstants;
import com.cytavex.androidside.presentation.screen.hotel.map.HotelClusterRenderer;
import app.currency2.ImageLoader;
import app.currency2.CurrencyFormatter;
import app.currency2.TextFormatter;
import util.StringResources;

public class HotelReservationMapBottomSheetFragment extends BaseDialogFragment implements OnMapReadyCallback
{
    /**
     * ButterKnife.bind fills these fields in onCreateView, so none of these views can be used
     * before that call.
     */
    @BindView(R.id.map) public MapView mapView;
    @BindView(R.id.zoom_in) public View zoomIn;
    @BindView(R.id.zoom_out) public View zoomOut;
    @BindView(R.id.bottom_detail_container) public MaterialCardView bottomContainer;
    @BindView(R.id.hotel_image) public CytavexImageView imageView;
    @BindView(R.id.hotel_name_text) public CytavexTextView hotelNameText;
    @BindView(R.id.star_rating_hotel_detail) public RatingBar starHotelRatingBar;
    @BindView(R.id.rating_hotel_detail) public CytavexTextView ratingHotelDetail;
    @BindView(R.id.rating_text_hotel_detail) public CytavexTextView ratingTextHotelDetail;
    @BindView(R.id.price_without_discount_text) public CytavexTextView fakeAmountText;
    @BindView(R.id.examine_total_comment_text_hotel_detail) public CytavexTextView totalCommentNumberText;
    @BindView(R.id.total_price_text) public CytavexTextView amountText;
    @BindView(R.id.number_of_day_text) public CytavexTextView numberOfNightText;
    @BindView(R.id.toolbar_room_info_bottom) public ConstraintLayout toolbarContainer;
    @BindView(R.id.select_room_button) public CytavexButton selectedRoom;

    /**
     * Assigned only in onMapReady, so it stays null until the map has loaded.
     */
    public GoogleMap mMap;
    public SearchTerm searchTerm;
    public Marker previousMarker;
    public String previoustitle;
    /**
     * Created in onMapReady and given the single marker item; it also receives the map's
     * camera-idle and marker-click events.
     */
    public ClusterManager<MapItem> clusterManager;
    /**
     * Receives showRoomList when the select-room button is tapped.
     */
    public HotelDetailFragment detailFragment;
    /**
     * When non-null, this decides both the map centre and the card content instead of searchTerm;
     * bindHotel also stores into it.
     */
    public HotelSearchHotelResponseModel searchHotel;

    @OnClick(R.id.close_bottom_sheet_room_info_bottom) public void closeBottomSheet()
    {
        dismiss();
    }

    @OnClick(R.id.select_room_button) public void onClick()
    {
        // The dialog is dismissed first and the detail fragment is then asked for its room list,
        // so a null detailFragment throws only after the dialog is already gone.
        dismiss();
        detailFragment.showRoomList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, root);
        // MapView needs its lifecycle forwarded by hand, and onCreate must come before any other
        // MapView call; onResume right after starts the map without waiting for the fragment's own
        // onResume.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try
        {
            // A failure here is only logged, and getMapAsync below still runs.
            MapsInitializer.initialize(requireActivity().getApplicationContext());
        }
        catch (Exception e)
        {
            Log.e("onFragmentLoad: ", "map error");
        }
        // The map is delivered later to onMapReady, so nothing that needs mMap may run before that
        // callback.
        mapView.getMapAsync(this);
        toolbarContainer.setVisibility(View.VISIBLE);
        selectedRoom.setText(StringResources.getString("hotel_room_select_label"));
        return root;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_hotel_reservation_maps;
    }

    @Override
    public void initialize()
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Forwarded so the MapView is torn down with the fragment; onLowMemory, onPause and
        // onResume below forward the same way.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Only the name is filled in; the price, rating and image views keep whatever the layout gives
     * them.
     */
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void showSearchTerm(SearchTerm searchTerm)
    {
        hotelNameText.setText(searchTerm.name);
    }

    /**
     * Makes the card visible and fills it from the hotel and its first offer. hotel.offers must
     * hold at least one entry and hotel.stars must be non-null, or get(0) or floatValue() throws.
     */
    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    public void bindHotel(HotelSearchHotelResponseModel hotel)
    {
        HotelSearchAvabilityOffersResponseModel offersModel;
        searchHotel = hotel;
        bottomContainer.setVisibility(View.VISIBLE);
        offersModel = hotel.offers.get(0);
        // The comments link appears only for a positive count. For example, 12 is put into
        // title_see_all_comment and the result is parsed as HTML.
        if (hotel.commentCount > 0)
        {
            totalCommentNumberText.setVisibility(View.VISIBLE);
            String commentCount = String.valueOf(hotel.commentCount);
            Spanned spannedText = Html.fromHtml(String.format(requireActivity().getString(R.string.title_see_all_comment), commentCount));
            totalCommentNumberText.setText(spannedText);
        }
        else
        {
            totalCommentNumberText.setVisibility(View.GONE);
        }

        hotelNameText.setText(hotel.name);
        ImageLoader.loadImage(imageView, hotel.photoUrl);
        Float starCount = hotel.stars.floatValue();
        starHotelRatingBar.setRating(starCount);
        // A score of exactly 0 hides the badge. Any other score is formatted with
        // HOTEL_RATING_FORMATTER, on a yellow_star background below 7.0 and a tree_green
        // background from 7.0 up, so 6.9 is yellow and 7.0 is green.
        if (hotel.averageScore != 0)
        {
            ratingHotelDetail.setVisibility(View.VISIBLE);
            if (hotel.averageScore < 7.0)
            {
                ratingHotelDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotel.averageScore));
                // The colour is resolved through the static
                // HotelReservationDetailActivity.activity, so that field must hold a live context
                // when this runs.
                ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.yellow_star));
            }
            else
            {
                ratingHotelDetail.setText(String.format(HotelConstants.HOTEL_RATING_FORMATTER, hotel.averageScore));
                ratingHotelDetail.setBackgroundColor(ContextCompat.getColor(HotelReservationDetailActivity.activity, R.color.tree_green));
            }
        }
        else
        {
            ratingHotelDetail.setVisibility(View.GONE);
        }

        // The score text is set for every score, including 0, even though the badge itself is
        // hidden for 0.
        ratingTextHotelDetail.setText(TextFormatter.getScoreText(hotel.averageScore, null));
        fakeAmountText.setText(CurrencyFormatter.formatCurrentPrice(offersModel.price.amount));
        amountText.setText(CurrencyFormatter.formatCurrentPrice(offersModel.price.fakeAmount));
        // ORs strike-through into the existing paint flags so the view's other flags are kept.
        amountText.setPaintFlags(amountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The night count shown here comes from the hotel, not from its offer.
        Spanned spannedText = Html.fromHtml(String.format(requireActivity().getString(R.string.number_of_night_title, String.valueOf(hotel.night))));
        numberOfNightText.setText(spannedText);
        int night = offersModel.night;
        double price = offersModel.price.amount;
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.mMap = googleMap;
        double longitude;
        double latitude;
        LatLng initialLocation;
        // Centres on the hotel when one is set and otherwise on the search term, so searchTerm
        // must be non-null in that branch.
        if (searchHotel != null)
        {
            latitude = searchHotel.geoLocation.latitude;
            longitude = searchHotel.geoLocation.longitude;
            initialLocation = new LatLng(latitude, longitude);
        }
        else
        {
            // The coordinates are floats, so they lose precision beyond float
            // accuracy.
            initialLocation = new LatLng(searchTerm.latitude, searchTerm.longitude);
        }

        // moveCamera jumps to the location at zoom level 14 without animating.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLocation, 14));
        clusterManager = new ClusterManager<>(requireContext(), mMap);
        // the cluster manager listens to both map callbacks
        mMap.setOnCameraIdleListener(clusterManager);
        mMap.setOnMarkerClickListener(clusterManager);
        // The renderer is installed before any item is added, so the first marker is already drawn
        // by it.
        HotelClusterRenderer clusterRenderer = new HotelClusterRenderer(requireActivity(), mMap, clusterManager);
        clusterManager.setRenderer(clusterRenderer);
        // The marker label is the price per night: the first offer's amount divided by its night
        // count, so 900 over 3 nights gives 300, passed through CurrencyFormatter. Without a
        // hotel, the marker carries the search term's name instead.
        if (searchHotel != null && searchHotel.geoLocation != null)
        {
            double price = searchHotel.offers.get(0).price.amount;
            double night = searchHotel.offers.get(0).night;
            Double displayPrice = price / night;
            clusterManager.addItem(
                    new MapItem(
                            searchHotel.geoLocation.latitude,
                            searchHotel.geoLocation.longitude,
                            CurrencyFormatter.formatCurrentPrice(displayPrice),
                            "",
                            0
                    )
            );
        }
        else
        {
            clusterManager.addItem(
                    new MapItem(
                            searchTerm.latitude,
                            searchTerm.longitude,
                            searchTerm.name,
                            "",
                            0
                    )
            );
        }

        // With animation off, the explicit cluster() call renders the added item now rather than
        // at the next camera-idle event.
        clusterManager.setAnimation(false);
        clusterManager.cluster();
        // Tapping the marker binds the hotel card again. Returning false lets the map's default
        // marker-click handling run as well.
        clusterManager.setOnClusterItemClickListener(marker ->
        {
            if (searchHotel != null)
            {
                bindHotel(searchHotel);
            }
            return false;
        });

        if (searchHotel != null)
        {
            bindHotel(searchHotel);
        }
        else
        {
            showSearchTerm(searchTerm);
        }
        configureMap(mMap);
    }

    /**
     * Turns on the map's built-in zoom buttons and ignores a null map.
     */
    public void configureMap(GoogleMap mMap)
    {
        if (mMap == null) return;
        mMap.getUiSettings().setZoomControlsEnabled(true);
    }

    public void setSearchTerm(SearchTerm searchTerm)
    {
        this.searchTerm = searchTerm;
    }

    public void setDetailFragment(HotelDetailFragment detailFragment)
    {
        this.detailFragment = detailFragment;
    }

    public void setSearchHotel(HotelSearchHotelResponseModel model)
    {
        this.searchHotel = model;
    }
}
