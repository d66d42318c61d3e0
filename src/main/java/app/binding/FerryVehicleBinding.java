/*
 * Inflates one layout and collects its required widgets into final fields, failing fast if any is
 * absent. inflate looks up the ids in a fixed order, nesting each lookup inside the previous
 * success. It reaches the constructor only when all six children are found; otherwise it falls
 * through to a single throw that names the id it was checking. The root is cast to LinearLayout,
 * so the layout's top element must be one or the cast throws ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class FerryVehicleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CytavexRecyclerView addPassengerWithVehicleRecyclerView;
    public final CytavexTextView ferrySelectedVehicleTextView;
    public final CytavexTextView ferryVehiclePassengerLabelTextview;
    public final Spinner ferryVehicleSpinner;
    public final LinearLayout vehicleContainer;
    public final CytavexTextView vehicleTypeLabelTextview;

    public FerryVehicleBinding(LinearLayout rootView, CytavexRecyclerView addPassengerWithVehicleRecyclerView,
            CytavexTextView ferrySelectedVehicleTextView, CytavexTextView ferryVehiclePassengerLabelTextview,
            Spinner ferryVehicleSpinner, LinearLayout vehicleContainer, CytavexTextView vehicleTypeLabelTextview) {
        this.rootView = rootView;
        this.addPassengerWithVehicleRecyclerView = addPassengerWithVehicleRecyclerView;
        this.ferrySelectedVehicleTextView = ferrySelectedVehicleTextView;
        this.ferryVehiclePassengerLabelTextview = ferryVehiclePassengerLabelTextview;
        this.ferryVehicleSpinner = ferryVehicleSpinner;
        this.vehicleContainer = vehicleContainer;
        this.vehicleTypeLabelTextview = vehicleTypeLabelTextview;
    }

    // Inflates the layout and binds its required child views; the last looked-up id names a missing view.
    public static FerryVehicleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent, which may be null, only supplies layout parameters.
        // The returned view is not added to parent, and the caller must attach the root itself.
        View view = inflater.inflate(R.layout.ferry_vehicle, parent, false);
        // id is reassigned before each lookup, so at the throw it holds the first id that came
        // back null. For example, if the spinner is missing, the message names
        // ferry_vehicle_spinner even though the two later ids were never checked.
        int id = R.id.add_passenger_with_vehicle_recycler_view;
        // Each cast assumes the view under that id has the declared type. A view of another type
        // is non-null, so it throws ClassCastException here rather than reaching the null check.
        CytavexRecyclerView addPassengerWithVehicleRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, R.id.add_passenger_with_vehicle_recycler_view);
        if (addPassengerWithVehicleRecyclerView != null) {
            id = R.id.ferry_selected_vehicle_text_view;
            CytavexTextView ferrySelectedVehicleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.ferry_selected_vehicle_text_view);
            if (ferrySelectedVehicleTextView != null) {
                id = R.id.ferry_vehicle_passenger_label_textview;
                CytavexTextView ferryVehiclePassengerLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.ferry_vehicle_passenger_label_textview);
                if (ferryVehiclePassengerLabelTextview != null) {
                    id = R.id.ferry_vehicle_spinner;
                    Spinner ferryVehicleSpinner = (Spinner) ViewBindings.findChildViewById(view, R.id.ferry_vehicle_spinner);
                    if (ferryVehicleSpinner != null) {
                        id = R.id.vehicle_container;
                        LinearLayout vehicleContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.vehicle_container);
                        if (vehicleContainer != null) {
                            id = R.id.vehicle_type_label_textview;
                            CytavexTextView vehicleTypeLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.vehicle_type_label_textview);
                            if (vehicleTypeLabelTextview != null) {
                                return new FerryVehicleBinding((LinearLayout) view, addPassengerWithVehicleRecyclerView,
                                        ferrySelectedVehicleTextView, ferryVehiclePassengerLabelTextview,
                                        ferryVehicleSpinner, vehicleContainer, vehicleTypeLabelTextview);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in package:type/entry form, so the message carries a
        // readable id name rather than the raw integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same LinearLayout that inflate cast from the inflated view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
