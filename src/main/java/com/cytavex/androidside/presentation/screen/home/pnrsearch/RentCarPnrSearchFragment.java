/*
 * Shows the rent-car booking lookup panel. loadData fills the prompt text from string resources.
 * Tapping the query button sends an analytics event and then opens RentCarListActivity with a
 * fixed lookup address in the intent extras. The views and the click routing are set up by
 * RentCarPnrSearchFragment_ViewBinding.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.journeylist.rentcarlist.RentCarListActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.IntentKeys;
import util.StringResources;

public class RentCarPnrSearchFragment extends CytavexFragment {

    @BindView(R.id.fragment_rent_car_rental_search_cardView)
    public ConstraintLayout rentalSearchLayout;
    @BindView(R.id.rent_car_pnr_query_text)
    public CytavexTextView pnrQueryText;
    @BindView(R.id.rent_car_container)
    public MaterialCardView rentCarContainer;

    @Override
    public void loadData() {
        pnrQueryText.setText(StringResources.getString("rent_car_pnr_search_layout_text"));
    }

    @OnClick(R.id.rent_car_pnr_query_button)
    public void clickRentCarPNRSearchButton() {
        // Logged-in users and guests send the same action under different categories, so the two
        // entry paths are counted apart.
        if (session.isLogin) {
            trackEvent("RentCar PNR Search", "RentCar Tickets", "Directed to RenCar Search");
        } else {
            trackEvent("RentCar PNR Search", "Cancel or Change Ticket", "Directed to RenCar Search");
        }
        Intent myIntent = new Intent(getActivity(), RentCarListActivity.class);
        // The list activity receives the address under IntentKeys.RENT_CAR_URL_CONSTANT. It is
        // fixed here and does not depend on the app language.
        myIntent.putExtra(IntentKeys.RENT_CAR_URL_CONSTANT, "https://car-rental.travel-portal.example/rezervasyon-sorgula");
        startActivity(myIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rent_car_pnr_search;
    }
}
