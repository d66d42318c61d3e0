package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the vehicle section layout; instances built through inflate always have every field
 * non-null, while the public constructor makes no such promise.
 */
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
        View view = inflater.inflate(2131558570, parent, false);
        // The id variable is set before each lookup, so when any lookup fails it still holds the
        // id of the view that was not found, and the error message names that view.
        int id = 2131361914;
        // Lookups run in a fixed order and stop at the first missing view; if several are absent,
        // only the first in this order is reported.
        CytavexRecyclerView addPassengerWithVehicleRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(view, 2131361914);
        if (addPassengerWithVehicleRecyclerView != null) {
            id = 2131362994;
            CytavexTextView ferrySelectedVehicleTextView = (CytavexTextView) ViewBindings.findChildViewById(view, 2131362994);
            if (ferrySelectedVehicleTextView != null) {
                id = 2131362996;
                CytavexTextView ferryVehiclePassengerLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(view, 2131362996);
                if (ferryVehiclePassengerLabelTextview != null) {
                    id = 2131362997;
                    Spinner ferryVehicleSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131362997);
                    if (ferryVehicleSpinner != null) {
                        id = 2131366039;
                        LinearLayout vehicleContainer = (LinearLayout) ViewBindings.findChildViewById(view, 2131366039);
                        if (vehicleContainer != null) {
                            id = 2131366040;
                            CytavexTextView vehicleTypeLabelTextview = (CytavexTextView) ViewBindings.findChildViewById(view, 2131366040);
                            if (vehicleTypeLabelTextview != null) {
                                // The inflated root is cast to LinearLayout, so the layout's top
                                // element must be a LinearLayout or this throws
                                // ClassCastException.
                                return new FerryVehicleBinding((LinearLayout) view, addPassengerWithVehicleRecyclerView,
                                        ferrySelectedVehicleTextView, ferryVehiclePassengerLabelTextview,
                                        ferryVehicleSpinner, vehicleContainer, vehicleTypeLabelTextview);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name turns the numeric id into
        // a readable name for the exception.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
