/*
 * Shows the hotels of a stored availability response in a vertical list and opens a detail screen
 * for a tapped hotel. availabilityResponse must be set before loadData runs. loadData must run
 * before updateHotels, because loadData creates the adapter that updateHotels refills. When the
 * response is a recommendation, a formatted notice naming the selected location is shown.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import shared.app.core.presentation.screen.hotel.adapter.HotelListAdapter;
import util.StringResources;

import java.util.List;

public class HotelReservationListFragment extends CytavexFragment {

    @BindView(R.id.hotel_reservation_list_recyclerView)
    public CytavexRecyclerView recyclerView;

    @BindView(R.id.hotelRecommendationText)
    public CytavexTextView recommendationText;

    public HotelListAdapter hotelAdapter;
    /**
     * Must be set from outside before loadData, which reads its facilities, themes, hotel list and
     * recommendation flag.
     */
    public HotelSearchAvabilityResponseModel availabilityResponse;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_hotel_reservation_list;
    }

    @Override
    public void initOnCreate() {

    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateHotels(List<HotelSearchHotelResponseModel> searchHotel) {
        // hotelAdapter exists only after loadData has run.
        hotelAdapter.setHotels(searchHotel);
        hotelAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        hotelAdapter = new HotelListAdapter(requireContext());

        // This response's facilities and themes are written to the shared session and replace any
        // earlier values.
        session.hotelFacilities = availabilityResponse.hotelFacilities;
        session.hotelThemes = availabilityResponse.hotelThemes;

        hotelAdapter.setHotels(availabilityResponse.searchHotel);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(hotelAdapter);

        // A tapped hotel is added as a detail fragment in hotel_reservation_container through the
        // host activity's addFragment.
        hotelAdapter.setOnHotelClickListener(hotel -> {
            ((CytavexActivity)requireActivity()).addFragment(R.id.hotel_reservation_container, app.hotel.HotelDetailFragment.newInstance(null, hotel));
        });

        // This branch only ever shows the notice and never hides it.
        if(availabilityResponse.isRecommendation) {
            recommendationText.setVisibility(View.VISIBLE);
            // The selected location's name fills the format placeholder, and the formatted string
            // is then parsed as HTML.
            recommendationText.setText(Html.fromHtml(String.format(StringResources.getString("hotel_recommendation_search_text"), session.selectedHotelLocation.name)));
        }
    }
}
