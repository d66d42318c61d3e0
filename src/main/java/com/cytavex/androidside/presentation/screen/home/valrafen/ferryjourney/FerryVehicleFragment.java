/*
 * Pager page that lists passenger-type rows through a PassengerTypeAdapter and fills a
 * vehicle-type spinner from the ferrySpinnerItems string array. Depending on isVehicleHidden, it
 * shows or hides the vehicle container and spinner. PassengerTypeFragment sets the public fields
 * before the page loads: vehicles becomes the adapter's data and parentFragment points back to the
 * sheet. loadData then attaches the row callback and the selected-vehicle click listener.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import app.insurance.BaseMvpFragment;
import app.injection.builders.ViewCallbackAdapter;
import app.binding.FerryVehicleBinding;
import app.journeylist.holder.ClickDispatcher;
import app.adapter.PassengerTypeAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;

import java.util.ArrayList;

public class FerryVehicleFragment extends BaseMvpFragment<FerryVehicleBinding> {

    public ArrayList vehicles;
    public boolean isVehicleHidden;
    public PassengerTypeAdapter vehicleAdapter;
    public PassengerTypeFragment parentFragment;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FerryVehicleBinding.inflate(inflater, parent);
    }

    @Override
    public final void loadData() {
        // A new adapter is created on every loadData call and replaces any earlier one.
        vehicleAdapter = new PassengerTypeAdapter(getContext());
        // The flag is inverted against its name: when isVehicleHidden is true the passenger list
        // is shown and the vehicle container and spinner are hidden; when false the vehicle
        // container is shown as well.
        if (!isVehicleHidden) {
            binding.vehicleContainer.setVisibility(View.VISIBLE);
            vehicleAdapter.setDataList(vehicles);
        } else {
            binding.vehicleContainer.setVisibility(View.GONE);
            binding.ferryVehicleSpinner.setVisibility(View.GONE);
            vehicleAdapter.setDataList(vehicles);
        }

        // The spinner gets its adapter in both branches, so a hidden spinner still holds the
        // items.
        Spinner spinner = binding.ferryVehicleSpinner;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.ferrySpinnerItems, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Unlike FerryVehiclePassengerFragment, this page attaches no item-selected listener to
        // the spinner.
        spinner.setAdapter(adapter);

        binding.addPassengerWithVehicleRecyclerView.setAdapter(vehicleAdapter);
        // Row events go to a ViewCallbackAdapter bound to this fragment. The adapter is set on the
        // RecyclerView before its listener is assigned.
        vehicleAdapter.listener = new ViewCallbackAdapter(24, this);

        binding.ferrySelectedVehicleTextView.setOnClickListener(new ClickDispatcher(22, this));


    }
}
