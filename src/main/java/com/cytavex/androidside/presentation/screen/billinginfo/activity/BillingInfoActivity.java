/*
 * Shows the user's saved billing addresses in a list backed by BillingInfoViewModel, which is
 * created lazily on the first getViewModel call. onCreated sets up an adapter whose actions go
 * through an ActionDispatcher. It observes the billing list and error LiveData with
 * BillingInfoListHandler variants and asks the view model to refresh. A result for request code 9
 * with RESULT_OK triggers another refresh, so the list picks up the created or updated address.
 * inflateBinding builds the layout and checks its required children.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.activity;

import Be.BillingInfoViewModel;
import Be.BillingInfoViewModelFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.binding.BillingAddressBinding2;

import app.zalmefen.ActionDispatcher;

import app.billing.ui.BillingInfoListHandler;
import app.billing.ui.BillingInfoViewModelProvider;
import app.billing.ui.FunctionObserver;

import app.billinginfo.ui.BillingInfoAdapter;

public final class BillingInfoActivity extends CytavexActivity {

    // The older screen's view, set by its _ViewBinding.
    CytavexRecyclerView billingAddressRecyclerView;

    /**
     * onActivityResult compares against the literal 9 rather than this constant, so changing one
     * means changing both.
     */
    private static final int RC_CREATE_OR_UPDATE_BILLING_ADDRESS = 9;

    public static final BillingInfoCompanion Companion = new BillingInfoCompanion(0);

    private final Lazy billingInfoViewModel$delegate;
    private BillingInfoAdapter adapter;

    @Inject
    public BillingInfoViewModelFactory viewModelFactory;

    /**
     * Following ViewModelLazy's parameter order, provider variant 1 supplies the store, variant 0
     * the factory and variant 2 the creation extras. No view model is built until the delegate's
     * first getValue.
     */
    public BillingInfoActivity() {
        BillingInfoViewModelProvider viewModelFactoryProvider = new BillingInfoViewModelProvider(this,0);
        this.billingInfoViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BillingInfoViewModel.class),
                new BillingInfoViewModelProvider(this, 1),
                viewModelFactoryProvider,
                new BillingInfoViewModelProvider(this, 2));
    }

    @Override
    public final void onCreated(final Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // This is the first getViewModel call in onCreated, so the view model is created here
        // through the lazy delegate.
        observeBaseViewModel(getViewModel());

        adapter = new BillingInfoAdapter(this);
        adapter.setBillingInfoActionListener(new ActionDispatcher(23, this));
        final RecyclerView billingAddressListRecyclerView = ((BillingAddressBinding2) binding).billingAddressListRecyclerView;
        BillingInfoAdapter billingInfoAdapter = this.adapter;
        if (billingInfoAdapter != null) {
            billingAddressListRecyclerView.setAdapter(billingInfoAdapter);
            // Both observers use this activity as lifecycle owner, so LiveData delivers to them
            // only while it is at least started and drops them on destroy.
            getViewModel().getBillingInfoLiveData().observe(this, new FunctionObserver(new BillingInfoListHandler(this, 0)));
            getViewModel().refresh();
            getViewModel().getErrorLiveData().observe(this, new FunctionObserver(new BillingInfoListHandler(this, 1)));
            trackScreen("Invoice Information");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
    }

    /**
     * Every call reads the same lazy delegate, so all callers get one shared view model instance.
     */
    public final BillingInfoViewModel getViewModel() {
        return (BillingInfoViewModel)this.billingInfoViewModel$delegate.getValue();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 9 matches RC_CREATE_OR_UPDATE_BILLING_ADDRESS;
        // cancelled or other results leave the list unchanged.
        if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            getViewModel().refresh();
        }

    }

    @Override
    public final int getThemeResId() {
        return R.raw.user_loading;
    }

    @Override
    public final ViewBinding inflateBinding() {
        // Looks up three required children in order, and missingId always holds the id currently
        // being looked up. Example: if the list view is found but token_error_container is not,
        // the exception names token_error_container.
        View root = getLayoutInflater().inflate(R.layout.billing_address2, null, false);
        int missingId = R.id.billing_address_list_recycler_view;
        CytavexRecyclerView billingAddressListRecyclerView;
        if ((billingAddressListRecyclerView = ViewBindings.findChildViewById(root, R.id.billing_address_list_recycler_view)) != null) {
            missingId = R.id.token_error_container;
            FrameLayout frameContent;
            if ((frameContent = ViewBindings.findChildViewById(root, R.id.token_error_container)) != null) {
                missingId = R.id.toolbar;
                CytavexToolbar toolbarView;
                if ((toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar)) != null) {
                    // The root is cast to LinearLayout, so the layout's root view must be one.
                    return new BillingAddressBinding2((LinearLayout)root, billingAddressListRecyclerView, frameContent, toolbarView);
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class BillingInfoCompanion {
        private BillingInfoCompanion() {
        }

        /**
         * The int is ignored; this only delegates to the private constructor.
         */
        public BillingInfoCompanion(int marker) {
            this();
        }
    }

    /**
     * Gives outside code read access to the private adapter; it is null until onCreated assigns
     * it.
     */
    public static final BillingInfoAdapter getAdapter(final BillingInfoActivity activity) {
        return activity.adapter;
    }
}
