/*
 * Shows the user's stored passengers and lets them create, edit or delete one. onInit gets the
 * view model through the injected factory, wires the passenger adapter and observes two LiveData
 * streams through PassengersLiveDataHandler: type 0 for the list and type 1 for delete results.
 * Create and update open SavedPassengerDetailActivity through a result launcher, and an OK result
 * reloads the list. A delete first asks for confirmation in an alert and then calls the view
 * model. The view model and adapter are set in onInit and are null before it runs.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;


import app.currency2.FlightTextUtils;
import app.home.ActivityResultDispatcher;
import app.cytavex.analytics.ActionTypes;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.binding.TordeLinBinding;
import app.passenger.adapter.PassengerAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.passenger.TordeLinViewModel;
import app.passenger.TordeLinViewModelFactory;

public final class TordeLinActivity extends CytavexActivity {

    /**
     * Created in onInit; PassengersLiveDataHandler reads it through getAdapter.
     */
    private PassengerAdapter adapter;
    public TordeLinViewModel tordeLinViewModel;
    /**
     * Must be set before onInit, which hands it to ViewModelProvider.
     */
    @Inject
    public TordeLinViewModelFactory viewModelFactory;

    // Any action type other than create or update asks to confirm deleting the passenger.
    public static void onPassengerAction(TordeLinActivity activity, int actionType, Passenger passenger) {
        // The intent is built for every action type, but only create and update launch it.
        var intent = new Intent(activity, SavedPassengerDetailActivity.class);
        if (actionType == ActionTypes.ACTION_TYPE_CREATE) {
            // Create sends no extras; the null second argument means no launch options.
            activity.createOrUpdatePassengerLauncher.launch(intent, null);
        } else if (actionType == ActionTypes.ACTION_TYPE_UPDATE) {
            // Passenger is not Parcelable; it travels as JSON (read back in SavedPassengerDetailActivity).
            intent.putExtra(IntentKeys.PASSENGER, activity.gson.toJson(passenger));
            activity.createOrUpdatePassengerLauncher.launch(intent, null);
        } else {
            var message = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_info_message");
            var title = FlightTextUtils.getLocalizedHtml("saved_passengers_delete_info_title");
            var cancelText = FlightTextUtils.getLocalizedHtml("give_up");
            var okText = FlightTextUtils.getLocalizedHtml("delete");
            // The chosen button is moved to the main thread before the view model is touched; the
            // subscription is registered through addDisposable.
            activity.addDisposable(activity.showAlert(message, MessageStyle.WARNING, PartyRole.CLIENT, title, cancelText, okText)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(button -> {
                                // Index 1 is the action button ("delete").
                                if (Integer.valueOf(1).equals(button)) {
                                    // The outcome arrives on getDeletePassengerResponse and is
                                    // handled by PassengersLiveDataHandler type 1.
                                    activity.tordeLinViewModel.deletePassenger(passenger.id);
                                }
                            }));
        }
    }

    /** The passenger create/update screen's result (as onCreateOrUpdatePassengerResult). */
    public static void handleActivityResult(TordeLinActivity activity, ActivityResult result) {
        onCreateOrUpdatePassengerResult(activity, result);
    }

    public static void onCreateOrUpdatePassengerResult(TordeLinActivity activity, ActivityResult result) {
        // Only RESULT_OK reloads; a detail screen closed with RESULT_CANCELED, for example by
        // pressing back, leaves the list as it is.
        if (result.getResultCode() == Activity.RESULT_OK) {
            TordeLinViewModel tordeLinViewModel = activity.tordeLinViewModel;
            // A result that arrives before onInit has created the view model throws Kotlin's
            // uninitialized-property exception.
            if (tordeLinViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tordeLinViewModel");
                throw null;
            }
            tordeLinViewModel.loadTordeLin();
        }
    }

    /**
     * These static getters serve PassengersLiveDataHandler; both return null before onInit.
     */
    public static final PassengerAdapter getAdapter(TordeLinActivity activity) {
        return activity.adapter;
    }

    public static final TordeLinViewModel getTordeLinViewModel(TordeLinActivity activity) {
        return activity.tordeLinViewModel;
    }

    @Override
    public final void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // ViewModelProvider scopes the view model to this activity, so the same instance survives
        // configuration changes.
        tordeLinViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(TordeLinViewModel.class);
        observeBaseViewModel(tordeLinViewModel);

        adapter = new PassengerAdapter(this);
        adapter.emptyViewType = 1;
        adapter.passengerActionListener = new MultiCallbackDispatcher(6, this);

        ((TordeLinBinding) binding).tordeLinRecyclerView.setAdapter(adapter);
        // Each list emission reaches PassengersLiveDataHandler type 0 while the activity is at
        // least started; the load is requested right after the observer is attached.
        tordeLinViewModel.getTordeLinResponse().observe(this, new FunctionObserverWrapper(new PassengersLiveDataHandler(this, 0)));
        tordeLinViewModel.loadTordeLin();
        // Delete outcomes go to type 1 of the same handler.
        tordeLinViewModel.getDeletePassengerResponse().observe(this, new FunctionObserverWrapper(new PassengersLiveDataHandler(this, 1)));
        trackScreen("Stored Passengers");
    }

    @Override
    public final ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.torde_lin, null, false);
        // Remembers the id of the view being looked up so a missing one can be reported.
        int missingId = R.id.torde_lin_recycler_view;
        CytavexRecyclerView recyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.torde_lin_recycler_view);
        if (recyclerView != null) {
            missingId = R.id.token_error_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.token_error_container);
            if (frameLayout != null) {
                missingId = R.id.toolbar;
                CytavexToolbar toolbar = (CytavexToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast to RelativeLayout, so the layout's root must be one.
                    return new TordeLinBinding((RelativeLayout) view, recyclerView, frameLayout, toolbar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getThemeResId() {
        // Gives the base activity the raw resource user_loading as this screen's id.
        return R.raw.user_loading;
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires; results go to
     * ActivityResultDispatcher with code 11.
     */
    private final ActivityResultLauncher<Intent> createOrUpdatePassengerLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultDispatcher(11, this));

    // The older screen's list, set by its _ViewBinding.
    CytavexRecyclerView tordeLinRecyclerView;
}
