/*
 * Shows the hotel favorites screen, choosing between two fragments by whether the launching intent
 * carries a favorite-hotels code. onCreateContent first gets the activity-scoped favorite and
 * hotel payment view models from their injected factories and gives the favorite view model the
 * session. It then builds the fragment, which addFragmentTransaction places in the container. Both
 * fragments receive the same favorite view model, and onPause uses it to reload secondary
 * favorites for a logged-in user.
 */
package com.cytavex.androidside.presentation.screen.home.account.favorites;

import app.insurance.BaseFragment;
import app.binding.FavoriteContainerBinding;
import app.common.model.IntentKeys;
import app.favorite.FavoriteViewModel;
import app.favorite.FavoriteViewModelFactory;
import app.favorite.LoadSecondaryFavoritesLambda;
import app.hotel.HotelFavoriteFragment;
import app.hotel.HotelFavoriteFragment2;
import hotel.callback.HotelPaymentViewModel;
import hotel.callback.HotelDetailViewModelFactory;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import javax.inject.Inject;

public final class FavoriteActivity extends CytavexActivity {

    @Inject
    public FavoriteViewModelFactory hotelFavoriteViewModelFactory;
    /**
     * Assigned in onCreateContent; until then getHotelFavoriteViewModel throws, so code that may
     * run earlier reads this field directly and checks it for null.
     */
    public FavoriteViewModel hotelFavoriteViewModel;
    public HotelPaymentViewModel hotelDetailViewModel;

    @Inject
    public HotelDetailViewModelFactory hotelDetailViewModelFactory;

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.favorite_container, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout layout = (FrameLayout) view;
        return new FavoriteContainerBinding(layout, layout);
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        hotelFavoriteViewModel = new ViewModelProvider(this, hotelFavoriteViewModelFactory).get(FavoriteViewModel.class);
        observeBaseViewModel(getHotelFavoriteViewModel());

        hotelDetailViewModel = new ViewModelProvider(this, hotelDetailViewModelFactory).get(HotelPaymentViewModel.class);
        observeBaseViewModel(hotelDetailViewModel);
        // Set after the view model is created, so it works with this activity's session.
        getHotelFavoriteViewModel().session = session;

        Bundle bundle = getIntent().getExtras();
        // A missing bundle, a missing key and a null value all end up as "", so the length check
        // below always sees a non-null string.
        String favoriteHotelsCodeString = bundle != null ? bundle.getString(IntentKeys.FAVORITE_HOTELS_CODE, "") : "";
        if (favoriteHotelsCodeString == null) {
            favoriteHotelsCodeString = "";
        }

        // A non-empty code, e.g. "ABC", goes to HotelFavoriteFragment.newInstance together with
        // the view model. An empty one builds HotelFavoriteFragment2 and sets its view model field
        // directly.
        if (favoriteHotelsCodeString.length() > 0) {
            HotelFavoriteFragment hotelFavoriteFragment = HotelFavoriteFragment.Companion.newInstance(
                    getHotelFavoriteViewModel(), null, false, favoriteHotelsCodeString);
            addFragmentTransaction(hotelFavoriteFragment).commitAllowingStateLoss();
        } else {
            FavoriteViewModel favoriteViewModel = getHotelFavoriteViewModel();
            HotelFavoriteFragment2 hotelFavoriteFragmentNew = new HotelFavoriteFragment2();
            hotelFavoriteFragmentNew.hotelFavoriteViewModel = favoriteViewModel;
            addFragmentTransaction(hotelFavoriteFragmentNew).commitAllowingStateLoss();
        }
    }

    /**
     * Returns the transaction uncommitted, so the caller must commit it. The replace in
     * fragmentContainer is not added to the back stack, and only enter and exit animations are
     * set.
     */
    public final FragmentTransaction addFragmentTransaction(BaseFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_enter,
                R.anim.slide_left_exit, 0, 0);
        transaction.replace(R.id.fragmentContainer, fragment, null);
        return transaction;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Checks the field rather than calling the getter, so a pause before onCreateContent has
        // assigned it does not throw.
        if (hotelFavoriteViewModel != null) {
            FavoriteViewModel viewModel = getHotelFavoriteViewModel();
            if (session.isLogin) {
                viewModel.loadSecondaryFavorites();
            }
        }
    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    public final FavoriteViewModel getHotelFavoriteViewModel() {
        FavoriteViewModel favoriteViewModel = hotelFavoriteViewModel;
        if (favoriteViewModel != null) {
            return favoriteViewModel;
        }
        // This call always throws; the throw null after it only satisfies the compiler's need for
        // a return or throw on this path.
        Intrinsics.throwUninitializedPropertyAccessException("hotelFavoriteViewModel");
        throw null;
    }
}
