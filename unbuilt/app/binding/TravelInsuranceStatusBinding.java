package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of the travel insurance status card.
 */
public final class TravelInsuranceStatusBinding implements ViewBinding {

    /**
     * The field is typed as View while the constructor accepts only a ConstraintLayout, so the
     * root is always a ConstraintLayout, yet there is no typed getter.
     */
    private final View rootView;

    public final MaterialCardView flightTravelInsuranceStatusCardView;

    public final CytavexTextView insuranceStatusHeaderTextView;

    public final CytavexTextView travelInsuranceStatusTextView;

    /**
     * Arguments follow the field order and are stored as passed.
     */
    public TravelInsuranceStatusBinding(ConstraintLayout rootView,
            MaterialCardView flightTravelInsuranceStatusCardView,
            CytavexTextView insuranceStatusHeaderTextView,
            CytavexTextView travelInsuranceStatusTextView) {
        this.rootView = rootView;
        this.flightTravelInsuranceStatusCardView = flightTravelInsuranceStatusCardView;
        this.insuranceStatusHeaderTextView = insuranceStatusHeaderTextView;
        this.travelInsuranceStatusTextView = travelInsuranceStatusTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

}
