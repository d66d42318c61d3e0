package com.cytavex.androidside.presentation.screen.hotel.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.favorite.FavoriteViewModel;
import app.favorite.FavoriteViewModelFactory;
import app.hotel.HotelReservationFragment;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * The hotel flow's screen: it opens with the search results (HotelReservationFragment) and the
 * hotel detail and checkout replace them in the same container. It keeps the favourites view
 * model the result list and the detail share.
 */
public class HotelReservationDetailActivity extends CytavexActivity<HotelReservationDetailActivityBinding> {

    // The older screen's views, set by its _ViewBinding.
    android.widget.LinearLayout toolbarHotelReservation;
    com.cytavex.androidside.presentation.widget.CytavexTextView locationNameHotelReservation;
    com.cytavex.androidside.presentation.widget.CytavexTextView reservationDateHotelReservation;
    com.cytavex.androidside.presentation.widget.CytavexTextView travellersCountHotelReservation;

    /** Set by the injector. */
    public FavoriteViewModelFactory hotelFavoriteViewModelFactory;

    /** The favourite lists of the signed-in user, shared by the screens of this flow. */
    public FavoriteViewModel hotelFavoriteViewModel;

    /** The screen last created; the older hotel screens shown in it take their context from here. */
    public static HotelReservationDetailActivity activity;

    @Override
    public int getThemeResId() {
        return R.style.Cytavex_NoBar;
    }

    @Override
    public HotelReservationDetailActivityBinding inflateBinding() {
        return HotelReservationDetailActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = this;
        hotelFavoriteViewModel = new ViewModelProvider(this, hotelFavoriteViewModelFactory).get(FavoriteViewModel.class);
        // On a restore the fragment manager brings the shown fragment back by itself.
        if (bundle == null) {
            replaceFragment(R.id.hotel_reservation_detail_container, new HotelReservationFragment(), false);
        }
    }

    @Override
    public void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    public final FavoriteViewModel getHotelFavoriteViewModel() {
        return hotelFavoriteViewModel;
    }
}
