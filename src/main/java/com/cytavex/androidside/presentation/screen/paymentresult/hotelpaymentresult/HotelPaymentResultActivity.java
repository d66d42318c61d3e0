/*
 * Hosts the hotel payment result screen. On first creation it puts a HotelPaymentResultFragment
 * into the container and hands it the intent extras as its arguments. On every creation it sets up
 * the bottom navigation menu. The activity builds its view binding by hand and fails fast if the
 * layout lacks any required view. The older click methods forward each tap to the fragment that is
 * currently shown, as a numeric action code for PaymentResultClickListener, and one of them opens
 * an info sheet built from the older hotel views.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult;

import app.banner.HotelPaymentResultFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView;

import app.binding.HotelPaymentResultBinding2;
import app.callbacks2.CallbackAdapter;

public final class HotelPaymentResultActivity extends CytavexActivity {
    /** Marker read by the menu setup in CallbackAdapter; it carries no state. */
    public static final int NONE = 0;

    // The older screen's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexTextView reservationNoTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView contactText;
    com.cytavex.androidside.presentation.widget.CytavexTextView hotelName;
    com.cytavex.androidside.presentation.widget.CytavexTextView hotelAddress;
    com.cytavex.androidside.presentation.widget.CytavexImageView hotelPhoto;
    com.cytavex.androidside.presentation.widget.CytavexTextView checkInDate;
    com.cytavex.androidside.presentation.widget.CytavexTextView checkInDayAndHour;
    com.cytavex.androidside.presentation.widget.CytavexTextView checkOutDate;
    com.cytavex.androidside.presentation.widget.CytavexTextView checkOutDayAndHour;
    com.cytavex.androidside.presentation.widget.CytavexTextView travellersDetail;
    com.cytavex.androidside.presentation.widget.CytavexTextView nightCount;
    com.cytavex.androidside.presentation.widget.CytavexTextView roomType;
    com.cytavex.androidside.presentation.widget.CytavexTextView boardType;
    android.widget.LinearLayout policyLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView policies;
    com.google.android.material.card.MaterialCardView priceCardView;
    com.cytavex.androidside.presentation.widget.CytavexTextView totalPriceText;
    androidx.constraintlayout.widget.ConstraintLayout couponContainer;
    android.widget.LinearLayout boardContainer;
    android.widget.LinearLayout roomTypeContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView couponTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView couponTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView payableTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView descriptionCouponTextView;
    com.cytavex.androidside.presentation.widget.CytavexTextView payablePriceTitleTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView voucherDescriptionImg;
    android.widget.RelativeLayout voucherDescriptionContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView guestsDetailTextView;
    com.cytavex.androidside.presentation.widget.CytavexBottomNavigationView bottomNavigationView;
    android.widget.LinearLayout priceDetailContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView nightCountAndPriceDetail;
    com.cytavex.androidside.presentation.widget.CytavexTextView accommodationTotalPriceContent;
    android.widget.LinearLayout promotionPriceContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView promotionPriceTitle;
    com.cytavex.androidside.presentation.widget.CytavexTextView promotionPriceContent;
    android.widget.LinearLayout subTotalPriceDetailContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView subTotalPriceContent;
    android.widget.LinearLayout voucherCouponPriceDetailContainer;
    com.cytavex.androidside.presentation.widget.CytavexTextView voucherCouponPriceDetailContent;
    com.cytavex.androidside.presentation.widget.CytavexTextView totalPriceDetailContent;
    android.widget.LinearLayout payHotelLayout;
    android.view.View secondDividerVoucherView;
    android.view.View firstDividerPriceDetail;
    android.view.View secondDividerPriceDetail;
    com.cytavex.androidside.presentation.widget.CytavexImageView iconPriceDetail;

    // The older binding's clicks: each runs what the built result screen's own listener does for
    // the same control (app.banner.PaymentResultClickListener, by its action code).
    private void onResultClick(int action) {
        // Whatever fragment currently occupies the container; if it is missing or is not a
        // HotelPaymentResultFragment (for example before onInit has added it), the click is
        // silently dropped.
        androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment instanceof HotelPaymentResultFragment) {
            // A new single-use listener is built for each click and called with a null view.
            new app.banner.PaymentResultClickListener((HotelPaymentResultFragment) fragment, action).onClick(null);
        }
    }

    /**
     * Each wrapper passes one fixed action code: 8 price detail, 2 copy reservation number, 4
     * share, 5 PDF download, 6 service agreement, 7 booking terms.
     */
    void showPriceDetail() {
        onResultClick(8);
    }

    void copyReservationNo() {
        onResultClick(2);
    }

    void shareReservation() {
        onResultClick(4);
    }

    void downloadReservationDetailAsPdf() {
        onResultClick(5);
    }

    void openServiceAgreement() {
        onResultClick(6);
    }

    void openBookingTerms() {
        onResultClick(7);
    }

    // The booking preview: the hotel's name and address in the built info bottom sheet.
    void openHotelDetailBottomSheet() {
        app.seat.ui.InfoBottomSheet infoBottomSheet = new app.seat.ui.InfoBottomSheet();
        // Reads the text from the older hotelName and hotelAddress fields when the call is made,
        // so both must already have been set by the older binding; a null field throws
        // NullPointerException here.
        infoBottomSheet.setHeaderAndBody(hotelName.getText().toString(), hotelAddress.getText().toString());
        // The sheet's own tag doubles as the fragment transaction tag.
        infoBottomSheet.show(getSupportFragmentManager(), infoBottomSheet.getTag());
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        // The menu setup after the if block runs on every creation, restores included, because
        // each creation brings a new view hierarchy whose checkable flag and listener must be set
        // again.
        super.onInit(savedInstanceState);
        // Only on first creation; after a configuration change the fragment manager restores the
        // fragment itself, and adding it again would put a second copy in the container.
        if (savedInstanceState == null) {
            final var paymentResultFragment = new HotelPaymentResultFragment();
            // The intent extras are passed on unchanged, so the fragment reads exactly what the
            // caller put into the intent.
            paymentResultFragment.setArguments(getIntent().getExtras());

            addFragment(R.id.container, paymentResultFragment, false);
        }
        ((HotelPaymentResultBinding2) binding).mainNavigationView.getMenu().getItem(0).setCheckable(false);
        ((HotelPaymentResultBinding2) binding).mainNavigationView.setOnNavigationItemSelectedListener(new CallbackAdapter(22, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent; the binding constructor below casts the root to
        // ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.hotel_payment_result, null, false);
        // Remembers the id of the view being looked up so a missing one can be reported.
        int missingId = R.id.container;
        // Each step sets missingId before its lookup, so the first lookup that returns null names
        // its own id. For example, if container and main_navigation_view exist but
        // checkin_title_textview_2 does not, the exception reports checkin_title_textview_2.
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = R.id.main_navigation_view;
            CytavexBottomNavigationView mainNavigationView = (CytavexBottomNavigationView) ViewBindings.findChildViewById(view, R.id.main_navigation_view);
            if (mainNavigationView != null) {
                missingId = R.id.checkin_title_textview_2;
                View dividerView = ViewBindings.findChildViewById(view, R.id.checkin_title_textview_2);
                if (dividerView != null) {
                    missingId = R.id.token_error_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);
                    if (frameLayout != null) {
                        // Reached only when all four views are found; a layout whose root is not a
                        // ConstraintLayout would throw ClassCastException here instead.
                        return new HotelPaymentResultBinding2((ConstraintLayout) view, container, mainNavigationView, dividerView, frameLayout);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getThemeResId() {
        // Gives the base activity the raw resource result_loading as this screen's id.
        return R.raw.result_loading;
    }

}
