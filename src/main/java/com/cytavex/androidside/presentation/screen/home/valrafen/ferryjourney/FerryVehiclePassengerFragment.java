/*
 * Pager page for passengers travelling with a vehicle. It sets two localized labels, always shows
 * the vehicle container, lists the passenger rows through a PassengerTypeAdapter and fills the
 * vehicle spinner from ferrySpinnerItems. Unlike FerryVehicleFragment, it reacts to spinner
 * choices through a SpinnerSelectionListener. PassengerTypeFragment must set passengers and
 * parentFragment before loadData runs, because passengers becomes the adapter's data.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import app.insurance.BaseMvpFragment;
import app.injection.builders.ViewCallbackAdapter;
import app.binding.FerryVehicleBinding;
import app.journeylist.holder.ClickDispatcher;
import app.adapter.PassengerTypeAdapter;
import app.hotel.SpinnerSelectionListener;
import app.currency2.LocalizationHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;

import java.util.ArrayList;

public class FerryVehiclePassengerFragment extends BaseMvpFragment<FerryVehicleBinding> {

    /**
     * PassengerTypeFragment fills this with an Adult driver row and a Child row that share one
     * zero-count criteria model.
     */
    public ArrayList<room.PassengerCriteriaItem> passengers;
    public PassengerTypeAdapter vehicleAdapter;
    public PassengerTypeFragment parentFragment;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FerryVehicleBinding.inflate(inflater, parent);
    }

    @Override
    public final void loadData() {

        // Both labels are looked up by key through LocalizationHelper on every load rather than
        // taken from layout text.
        binding.ferryVehiclePassengerLabelTextview.setText(LocalizationHelper.getLocalizedHtml("ferry_passenger_with_vehicle_info_text"));
        binding.vehicleTypeLabelTextview.setText(LocalizationHelper.getLocalizedHtml("ferry_vehicle_passenger_spinner_label"));

        vehicleAdapter = new PassengerTypeAdapter(getContext());
        binding.vehicleContainer.setVisibility(View.VISIBLE);
        vehicleAdapter.setDataList(passengers);

        Spinner spinner = binding.ferryVehicleSpinner;


        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.ferrySpinnerItems, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // The selection listener is attached only after the spinner has its adapter and items.
        binding.ferryVehicleSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(6, this));


        binding.addPassengerWithVehicleRecyclerView.setAdapter(vehicleAdapter);
        // Row events go to a ViewCallbackAdapter bound to this page, and the selected-vehicle text
        // gets its own click dispatcher below.
        vehicleAdapter.listener = new ViewCallbackAdapter(25, this);

        binding.ferrySelectedVehicleTextView.setOnClickListener(new ClickDispatcher(23, this));


    }
}
