/*
 * Shows a contract as an expanded bottom-sheet web page; the title, contract type and vendor come
 * from the navigation arguments. bindView first forces the sheet open and skips its collapsed
 * state. It then sets up the WebView and asks RentCarCheckOutViewModel to fetch the contract for
 * that type and vendor. It observes the view model's contract LiveData, and ContractStateObserver
 * writes each result into the binding. Observation is tied to the view lifecycle, so updates stop
 * once the view is destroyed.
 */
package com.cytavex.androidside.car.ui.payment;

import app.carui.ContractStateObserver;

import app.hotel.filter.DispatchingClickListener;

import app.carui.ContractWebViewFragmentAction;
import app.carui.FunctionObserver;
import app.carui.RentCarContractWebViewFragmentArgs;
import app.carui.RentCarCheckOutViewModel;
import app.carui.BottomSheetShowListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cytavex.androidside.car.data.model.ContractType;
import com.cytavex.androidside.data.common.CytavexSession;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import app.binding.RentCarWebPageBinding;


import app.ui.base.BaseBottomSheetFragment;

public final class RentCarContractWebViewFragment extends BaseBottomSheetFragment<RentCarWebPageBinding> {

    @Inject
    public CytavexSession mSession;

    @Override
    public final RentCarWebPageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RentCarWebPageBinding.inflate(inflater, container, false);
    }

    @Override
    public final void bindView(RentCarWebPageBinding binding, Bundle savedInstanceState) {
        RentCarWebPageBinding mRentCarBinding = binding;

        Dialog dialog = getDialog();
        // Only a BottomSheetDialog exposes a behavior, so for any other dialog, or none, the
        // expand and skip-collapsed settings are both skipped.
        BottomSheetBehavior behavior = (dialog instanceof BottomSheetDialog) ? ((BottomSheetDialog) dialog).getBehavior() : null;
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        Dialog dialog2 = getDialog();
        BottomSheetBehavior behavior2 = (dialog2 instanceof BottomSheetDialog) ? ((BottomSheetDialog) dialog2).getBehavior() : null;
        if (behavior2 != null) behavior2.setSkipCollapsed(true);

        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnShowListener(new BottomSheetShowListener(2, this));
        }

        // Built through the inherited viewModelFactory with this fragment as owner, so the fetch
        // and the observation below share one instance.
        RentCarCheckOutViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(RentCarCheckOutViewModel.class);

        // NavArgsLazy resolves the arguments on the first getValue() and returns the same object
        // to each later read in this method.
        NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RentCarContractWebViewFragmentArgs.class), new ContractWebViewFragmentAction(this, 0));
        mRentCarBinding.toolbar.setToolbarTitle(((RentCarContractWebViewFragmentArgs) args.getValue()).getWebViewTitle());

        WebSettings settings = mRentCarBinding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Zoom works by pinch gestures because the on-screen zoom buttons are hidden; JavaScript
        // is turned on for the loaded contract page.
        settings.setJavaScriptEnabled(true);

        // Only the mobile distance-sales template is laid out to fit the screen width; every other
        // contract type keeps the default viewport.
        if (((RentCarContractWebViewFragmentArgs) args.getValue()).getContractType() == ContractType.RentACarDistanceSalesFormMobileTemplate) {
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
        }

        // The view model receives the enum constant's name as the type string, not the enum
        // itself.
        String contractType = ((RentCarContractWebViewFragmentArgs) args.getValue()).getContractType().name();
        int vendorId = ((RentCarContractWebViewFragmentArgs) args.getValue()).getVendorId();

        Intrinsics.checkNotNullParameter(contractType, "type");
        // Request the contract content for the selected type in the view model's scope
        viewModel.fetchContract(contractType, vendorId);

        LiveData data = viewModel.getContractLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ContractStateObserver dispatcher = new ContractStateObserver(mRentCarBinding);
        data.observe(viewLifecycleOwner, new FunctionObserver(dispatcher));

        // The close button's click goes through the shared click dispatcher with this fragment.
        mRentCarBinding.imageViewClose.setOnClickListener(new DispatchingClickListener(8, this));
    }

}
