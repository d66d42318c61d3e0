/*
 * Shows a paid car-rental reservation: it loads the reservation by the order code from the
 * navigation arguments, fills price and vendor views, and marks the vendor's pickup point on a
 * Google map. initView creates the view model, starts async map loading and launches a coroutine
 * to fetch details, while a LiveData observer tied to the view lifecycle receives the result.
 * Public static helpers let other classes read the view model, store the vendor location and bind
 * a loaded model into this fragment's views. The marker is drawn by whichever comes last, map
 * readiness in onMapReady or bindVendorDetails, and the MapView's lifecycle is forwarded by hand.
 */
package com.cytavex.androidside.car.ui.success;

import app.car.detail.MoneyTakenFromCardDelegate;
import app.ui.base.BaseBindingFragment;
import app.callback.RentCarActionInvoker;
import app.coroutines.CoroutineLauncher;
import com.cytavex.androidside.R;
import extensions.ViewExtensions;
import app.binding.RentCarDetailBinding2;
import app.currency2.DateUtils2;
import app.hotel.filter.DispatchingClickListener;
import app.ui.collect.FunctionObserver;
import app.ui.collect.LoadPaymentSuccessDetails;
import app.ui.collect.RentCarPaymentSuccessFragmentArgs;
import app.ui.collect.RentCarPaymentSuccessLambda;
import app.ui.collect.RentCarReservationViewModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.cytavex.androidside.car.data.model.AdditionalServiceFee;
import com.cytavex.androidside.car.data.model.Details;
import com.cytavex.androidside.car.data.model.RentCarReservationDetailResponseModel;
import com.cytavex.androidside.car.data.model.ReservationVendorLocation;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import androidx.navigation.NavArgsLazy;
public final class RentCarPaymentSuccessFragment extends BaseBindingFragment<RentCarDetailBinding2> implements OnMapReadyCallback {
    @Inject
    public CytavexSession session;
    /**
     * Resolved lazily on the first getValue call, which happens in initView when the order code is
     * read.
     */
    private final NavArgsLazy<RentCarPaymentSuccessFragmentArgs> mArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RentCarPaymentSuccessFragmentArgs.class), new RentCarPaymentSuccessLambda(this, 1));
    private RentCarReservationViewModel mViewModel;
    /**
     * Written only through setVendorLocation and read by onMapReady and bindVendorDetails; while
     * null, no marker can be placed.
     */
    private ReservationVendorLocation mVendorLocation;
    /**
     * Null until onMapReady runs; isMapLoaded is set alongside it, and both must hold before
     * bindVendorDetails draws.
     */
    private GoogleMap googleMap;
    private boolean isMapLoaded;

    @Override
    public final RentCarDetailBinding2 createBinding(LayoutInflater i, ViewGroup c) {
        // The parent is used only for layout parameters, because the fragment host attaches the
        // returned view itself.
        return RentCarDetailBinding2.inflate(i, c, false);
    }

    @Override
    public final void initView(RentCarDetailBinding2 binding, Bundle s) {
        // Scoped to this fragment and built with the factory supplied by the base class, so the
        // observer below and the load coroutine share one instance.
        mViewModel = new ViewModelProvider(this, getViewModelFactory()).get(RentCarReservationViewModel.class);
        // The shared session flag is set as soon as this screen's view is built, before any
        // details load.
        session.shouldRentCarTicketsUpdate = true;
        // MapView must get onCreate with the saved state before getMapAsync and before the
        // lifecycle forwarding further down.
        requireBinding().mapView.onCreate(s);
        // The map becomes available asynchronously; this fragment's onMapReady receives it.
        requireBinding().mapView.getMapAsync(this);

        RentCarDetailBinding2 currentBinding = requireBinding();
        // The price-info toggle gets a click listener that is given the current binding.
        currentBinding.ivPriceInfoToggleButton.setOnClickListener(new DispatchingClickListener(13, currentBinding));

        // Bound to the view lifecycle owner, so updates stop when the view is destroyed; the
        // invoker receives this fragment and the binding passed in.
        mViewModel.getReservationLiveData().observe(getViewLifecycleOwner(), new FunctionObserver(new RentCarActionInvoker(this, 20, binding)));
        RentCarReservationViewModel viewModel = mViewModel;
        String orderCode = mArgs.getValue().getOrderCode();
        // Throws a NullPointerException with this message if the arguments carry no order code, so
        // the load below never starts with a null code.
        Intrinsics.checkNotNullExpressionValue(orderCode, "getOrderCode(...)");
        // Loads the reservation details in the view model's scope
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadPaymentSuccessDetails(viewModel, orderCode), 3);
    }

    // Static access to the fragment's private state
    public static final RentCarReservationViewModel getViewModel(RentCarPaymentSuccessFragment fragment) {
        return fragment.mViewModel;
    }

    /**
     * Only stores the location; nothing is drawn here, and the marker appears on the next
     * onMapReady or bindVendorDetails call.
     */
    public static final void setVendorLocation(RentCarPaymentSuccessFragment fragment, ReservationVendorLocation mVendorLocation) {
        fragment.mVendorLocation = mVendorLocation;
    }

    /**
     * Builds two row lists, card-charged items and pay-at-office items, and sets an adapter for
     * each. It shows the card amount and a grand total, then logs the purchase. Any null along an
     * optional chain counts as 0 or an empty string.
     */
    public static final void bindPriceDetails(RentCarPaymentSuccessFragment fragment, RentCarReservationDetailResponseModel reservationDetailResponseModel) {
        RentCarDetailBinding2 binding = fragment.requireBinding();
        List<Details> list = new ArrayList<>();
        String string = ViewExtensions.getString(fragment, R.string.rent_car_price_rental_fee);
        // The description combines the formatted daily price with the rental day count, while the
        // row's amount uses the reservation's total price.
        String string2 = ViewExtensions.getString(fragment, R.string.rent_car_daily_price_and_days,
                ViewExtensions.formatPrice(reservationDetailResponseModel.getDailyPrice()),
                reservationDetailResponseModel.getDetails().getRentalDayCount());
        double price = reservationDetailResponseModel.getPrice();
        // The rental-fee row is added unconditionally and always comes first in the card list.
        list.add(new Details(string, string2, price));

        double discountAmount;
        // A discount row is added only when the coupon discount is above 0; a missing order,
        // coupon or amount counts as 0.0, and the same chain is read again for the value.
        if ((reservationDetailResponseModel.getOrder() != null &&
                reservationDetailResponseModel.getOrder().getCoupon() != null &&
                reservationDetailResponseModel.getOrder().getCoupon().getDiscountAmount() != null ?
                reservationDetailResponseModel.getOrder().getCoupon().getDiscountAmount() : 0.0) > 0) {
            String discountTitle = ViewExtensions.getString(fragment, R.string.rent_car_price_discount);
            String discountDescription = "";
            if (reservationDetailResponseModel.getOrder() != null &&
                    reservationDetailResponseModel.getOrder().getCoupon() != null &&
                    reservationDetailResponseModel.getOrder().getCoupon().getDiscountAmount() != null) {
                discountAmount = reservationDetailResponseModel.getOrder().getCoupon().getDiscountAmount();
            } else {
                discountAmount = 0.0;
            }
            // The discount is stored as the positive amount the response gives, with an empty
            // description.
            list.add(new Details(discountTitle, discountDescription, discountAmount));
        }

        // An installment-difference row follows the same pattern: only a positive delta adds a
        // row, and null counts as 0.
        if ((reservationDetailResponseModel.getInstallmentDelta() != null ? reservationDetailResponseModel.getInstallmentDelta() : 0.0) > 0) {
            String installmentTitle = ViewExtensions.getString(fragment, R.string.rent_car_price_installment_difference);
            String installmentDescription = "";
            double installmentDelta = reservationDetailResponseModel.getInstallmentDelta() != null ?
                    reservationDetailResponseModel.getInstallmentDelta() : 0;
            list.add(new Details(installmentTitle, installmentDescription, installmentDelta));
        }

        if (!list.isEmpty()) {
            // Each bind creates a fresh adapter whose items are replaced with the built list.
            MoneyTakenFromCardDelegate delegate = new MoneyTakenFromCardDelegate();
            delegate.replaceItems(list);
            binding.rvPayAtCardPrices.setAdapter(delegate);
        }

        // The card total shown is the order's own price, not a sum of the rows above.
        binding.txtMoneyPayFromCreditCard.setText(ViewExtensions.formatPrice(reservationDetailResponseModel.getOrder() != null ?
                reservationDetailResponseModel.getOrder().getPrice() : null));


        List<Details> additionalServiceList = new ArrayList<>();
        // A one-way fee above 0 becomes the first pay-at-office row; null counts as 0.
        double oneWayFee = reservationDetailResponseModel.getOneWayFee() != null ? reservationDetailResponseModel.getOneWayFee() : 0;
        if (oneWayFee > 0) {
            String oneWayTaxTitle = ViewExtensions.getString(fragment, R.string.rent_car_price_one_way_fee);
            String oneWayDescription = "";
            double oneWayPrice = reservationDetailResponseModel.getOneWayFee() != null ? reservationDetailResponseModel.getOneWayFee() : 0.0;
            additionalServiceList.add(new Details(oneWayTaxTitle, oneWayDescription, oneWayPrice));
        }

        List<AdditionalServiceFee> additionalServiceFees = reservationDetailResponseModel.getAdditionalServiceFees();
        Collection additionalServices;
        if (additionalServiceFees != null) {
            // Presized to the fee list's size. Each fee maps to a row with a null name becoming ""
            // and a null price 0.0, so fees with 0 price still produce rows.
            List<Details> feeDetails = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(additionalServiceFees, 10));
            for (AdditionalServiceFee fee : additionalServiceFees) {
                feeDetails.add(new Details(fee.getName() != null ? fee.getName() : "", "", fee.getPrice() != null ? fee.getPrice() : 0.0));
            }
            additionalServices = feeDetails;
        } else {
            // Without fees the shared empty list is added, which leaves the office list unchanged.
            additionalServices = EmptyList.INSTANCE;
        }

        additionalServiceList.addAll(additionalServices);

        // Stays 0 when there are no office rows, so the grand total then equals the card total.
        double payAtOfficeTotal = 0;
        if (!additionalServiceList.isEmpty()) {
            MoneyTakenFromCardDelegate delegate = new MoneyTakenFromCardDelegate();
            delegate.replaceItems(additionalServiceList);
            binding.rvPayAtOfficePrices.setAdapter(delegate);
            // The office total is taken from extraTotalPrice plus the one-way fee rather than by
            // summing the rows shown.
            double extraTotalPrice = reservationDetailResponseModel.getExtraTotalPrice() != null ?
                    reservationDetailResponseModel.getExtraTotalPrice() : 0;

            double oneWayFee2 = reservationDetailResponseModel.getOneWayFee() != null ? reservationDetailResponseModel.getOneWayFee() : 0.0;
            payAtOfficeTotal = extraTotalPrice + oneWayFee2;

            binding.txtCarDetailPayAtOfficeTotalPrice.setText(ViewExtensions.formatPrice(payAtOfficeTotal));
            LinearLayout carDetailPayAtOfficeContainer = binding.carDetailPayAtOfficeContainer;
            Intrinsics.checkNotNullExpressionValue(carDetailPayAtOfficeContainer, "carDetailPayAtOfficeContainer");
            // The pay-at-office container is shown only on this path, when at least one office row
            // exists.
            ViewExtensions.show(carDetailPayAtOfficeContainer);
        }
        double finalPrice = reservationDetailResponseModel.getOrder() != null && reservationDetailResponseModel.getOrder().getPrice() != null ?
                reservationDetailResponseModel.getOrder().getPrice() : 0.0;
        // Example: order price 1000, extraTotalPrice 150 and one-way fee 50 give an office total
        // of 200 and a grand total of 1200, written to both total views.
        double totalPrice = finalPrice + payAtOfficeTotal;
        binding.txtTotalPriceText.setText(ViewExtensions.formatPrice(totalPrice));
        binding.rentCarSuccessTotalPrice.setText(ViewExtensions.formatPrice(totalPrice));

        RentCarReservationViewModel viewModel = fragment.mViewModel;
        double reservationPrice = reservationDetailResponseModel.getPrice();
        String currency = reservationDetailResponseModel.getCurrency();
        // Logs the reservation's price, not the grand total, with a null currency sent as an empty
        // string.
        viewModel.logPurchase(reservationPrice, currency != null ? currency : "");
    }

    public static final void bindVendorDetails(RentCarPaymentSuccessFragment fragment, RentCarReservationDetailResponseModel reservationDetailResponseModel) {
        RentCarDetailBinding2 binding = fragment.requireBinding();
        RequestManager requestManager = Glide.with(fragment.requireContext());
        String logo = reservationDetailResponseModel.getVendor() != null ?
                reservationDetailResponseModel.getVendor().getLogo() : null;
        // The vendor logo URL is loaded into the firm logo view, and the Glide request is tied to
        // the fragment's context.
        requestManager.load(logo)
                .into(fragment.requireBinding().ivRentCarFirmLogo);

        // A missing vendor or score gives 0.0, which keeps the rating view in its layout state.
        double score = reservationDetailResponseModel.getVendor() != null &&
                reservationDetailResponseModel.getVendor().getScore() != null ?
                reservationDetailResponseModel.getVendor().getScore() : 0.0;

        if (score > 0) {
            CytavexTextView cytavexTextView = binding.ratingCarDetail;
            Intrinsics.checkNotNullExpressionValue(cytavexTextView, "ratingCarDetail");
            ViewExtensions.show(cytavexTextView);
            // The raw score is shown through String.valueOf, so 4.5 displays as "4.5".
            binding.ratingCarDetail.setText(String.valueOf(reservationDetailResponseModel.getVendor() != null ?
                    reservationDetailResponseModel.getVendor().getScore() : null));
        }

        String shortAddress = reservationDetailResponseModel.getVendor() != null &&
                reservationDetailResponseModel.getVendor().getVendorAddress() != null &&
                reservationDetailResponseModel.getVendor().getVendorAddress().getShortAddress() != null ?
                reservationDetailResponseModel.getVendor().getVendorAddress().getShortAddress() : "";
        binding.txtVendorLocationName.setText(shortAddress);

        String pickupDate = reservationDetailResponseModel.getDetails().getPickupDate();
        // Keeps only hour and minute from a pickup timestamp in the ISO-like local pattern.
        String reformatDateString = DateUtils2.reformatDateString(pickupDate, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
        binding.txtVendorPickupTime.setText(reformatDateString);
        // Draws only when the map is ready; otherwise onMapReady draws later from mVendorLocation,
        // if it has been set by then.
        if (fragment.googleMap != null && fragment.isMapLoaded) {
            Double latitude = fragment.mVendorLocation != null ? fragment.mVendorLocation.getLatitude() : null;
            Double longitude = fragment.mVendorLocation != null ? fragment.mVendorLocation.getLongitude() : null;
            String locationTitle = fragment.mVendorLocation != null && fragment.mVendorLocation.getName() != null ?
                    fragment.mVendorLocation.getName() : "";
            fragment.showVendorLocation(latitude, longitude, locationTitle);
        }
    }


    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        isMapLoaded = true;
        // Covers the case where the vendor location arrived before the map finished loading.
        if (mVendorLocation != null) {
            Double latitude = mVendorLocation.getLatitude();
            Double longitude = mVendorLocation.getLongitude();
            String name = mVendorLocation.getName();
            showVendorLocation(latitude, longitude, name != null ? name : "");
        }
    }

    public final void showVendorLocation(Double latitude, Double longitude, String title) {
        // Both coordinates are required; if either is null, the map area is hidden instead of
        // showing an empty map.
        if (latitude != null && longitude != null) {
            LatLng location = new LatLng(latitude, longitude);

            googleMap.addMarker(new MarkerOptions()
                    .position(location)
                    .title(title));
            // Centres on the marker at zoom 15, a street-level view.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f));
            // Turns off the map toolbar that appears when a marker is tapped.
            googleMap.getUiSettings().setMapToolbarEnabled(false);
        } else {
            // No coordinates: hide the map area
            ConstraintLayout mapBackgroundContainer = requireBinding().mapBackgroundContainer;
            Intrinsics.checkNotNullExpressionValue(mapBackgroundContainer, "mapBackgroundContainer");
            ViewExtensions.hide(mapBackgroundContainer);
        }
    }

    @Override
    public void onDestroyView() {
        // Called before super so the binding is still reachable when MapView is torn down.
        requireBinding().mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView needs low-memory events forwarded, just like the other lifecycle calls.
        requireBinding().mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        // Each lifecycle callback below passes the event to MapView, which does not observe the
        // fragment lifecycle on its own.
        requireBinding().mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        requireBinding().mapView.onResume();
        super.onResume();
    }

    @Override
    public void onStart() {
        requireBinding().mapView.onStart();
        super.onStart();
    }

    @Override
    public void onStop() {
        requireBinding().mapView.onStop();
        super.onStop();
    }
}
