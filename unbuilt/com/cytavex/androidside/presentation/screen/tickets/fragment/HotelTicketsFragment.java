/*
 * Shows the user's hotel reservations in a list, using the flight tickets view model for its data.
 * initOnCreate builds the view model and adapter, wires the adapter's PNR search click to open a
 * search pager inside the home tickets fragment, and requests reservations at once. loadData
 * attaches the adapter, shows the loading overlay and passes showReservations as the handler for
 * the reservation list, which fills the adapter and hides the overlay.
 */
package com.cytavex.androidside.presentation.screen.tickets.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import androidx.lifecycle.ViewModelProvider;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import app.bus.cancel.HomeTicketsPagerFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

import app.common.model.IntentKeys;
import app.core.main.presentation.screen.tickets.adapter.HotelTicketsAdapter;
import app.core.main.presentation.screen.tickets.listener.HotelTicketActionListener;
import app.core.main.presentation.viewmodel.tickets.FlightTicketsViewModel;
import viewmodel.ViewModelFactory;
import util.StringResources;

import java.util.List;

import javax.inject.Inject;

public class HotelTicketsFragment extends CytavexFragment {

    //region Member Variables
    public HotelTicketsAdapter adapter;

    public FlightTicketsViewModel viewModel;

    /**
     * Host for the PNR search screen; it must be set before a PNR search click, which calls
     * openFragment on it.
     */
    public HomeTicketsFragment homeFragment;

    @BindView(R.id.hotel_tickets_recyclerView)
    public CytavexRecyclerView ticketsRecyclerView;

    @BindView(R.id.hotel_tickets_loading_layout)
    public FrameLayout customLoadingLayout;

    @Inject
    public ViewModelFactory viewModelFactory;

    //endregion

    //region Override Methods

    @Override
    public int getLayoutId () {
        return R.layout.fragment_hotel_tickets;
    }

    @Override
    public void initOnCreate() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FlightTicketsViewModel.class);
        bindViewModel(viewModel);

        adapter = new HotelTicketsAdapter(getContext());
        adapter.setActionListener(new HotelTicketActionListener() {
            @Override
            public void onPnrSearchClick() {
                HomeTicketsPagerFragment pnrSearchFragment = HomeTicketsPagerFragment.Factory.create(homeFragment);
                Bundle args = new Bundle();
                args.putString(IntentKeys.TOOLBAR_TITLE, StringResources.getString("search_tickets_with_pnr_title"));
                pnrSearchFragment.setArguments(args);
                homeFragment.openFragment(pnrSearchFragment);
                session.ticketPosition = 2;

                trackEvent("My Tickets", "Bus Tickets", "Clicked on Search PNR Button");
            }
        });
        // Reservations are requested here, while the handler that shows them is passed in
        // loadData.
        viewModel.loadHotelReservations();
    }

    @Override
    public void loadData() {
        ticketsRecyclerView.setAdapter(adapter);
        // The overlay stays visible until showReservations receives the list.
        this.showTicketsLoading();

        viewModel.getHotelReservations().a(this, this::showReservations);
    }

    /**
     * An empty list goes to the adapter unchanged; unlike the flight screen, no placeholder row is
     * added.
     */
    public void showReservations(List<HotelReservationModel> reservations) {
        adapter.setItems(reservations);
        this.hideTicketsLoading();
    }

    //endregion

    //region Utilities

    public void hideTicketsLoading() {
        customLoadingLayout.setVisibility(View.GONE);
    }

    public void showTicketsLoading() {
        customLoadingLayout.setVisibility(View.VISIBLE);
    }

    //endregion
}
