/*
 * Groups the views of a child age row: an age Spinner inside a LinearLayout container, several
 * texts for order, age, info and error, and an inner ConstraintLayout. The constructor stores the
 * references as given. Both root getters return the same ConstraintLayout, one typed concretely
 * and one as View.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class PassengerChildAgeLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CytavexTextView ageInfoText;

    /**
     * The platform Spinner is the only input widget here. This class sets neither its adapter nor
     * its selection.
     */
    public final Spinner ageSpinner;

    public final LinearLayout ageSpinnerContainer;

    public final CytavexTextView ageTextview;

    public final CytavexTextView childOrderTextview;

    public final CytavexTextView passengerChildAgeErrorTextview;

    public final CytavexTextView passengerChildAgeInfoText;

    /**
     * topContainer is a second ConstraintLayout field, distinct from the private root, though both
     * share a type and could be confused at the call site.
     */
    public final ConstraintLayout topContainer;

    /**
     * Five CytavexTextView arguments in a row can be swapped without a compile error; keep the
     * order matching the fields.
     */
    public PassengerChildAgeLayoutBinding(ConstraintLayout rootView,
            CytavexTextView ageInfoText, Spinner ageSpinner,
            LinearLayout ageSpinnerContainer, CytavexTextView ageTextview,
            CytavexTextView childOrderTextview,
            CytavexTextView passengerChildAgeErrorTextview,
            CytavexTextView passengerChildAgeInfoText,
            ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.ageInfoText = ageInfoText;
        this.ageSpinner = ageSpinner;
        this.ageSpinnerContainer = ageSpinnerContainer;
        this.ageTextview = ageTextview;
        this.childOrderTextview = childOrderTextview;
        this.passengerChildAgeErrorTextview = passengerChildAgeErrorTextview;
        this.passengerChildAgeInfoText = passengerChildAgeInfoText;
        this.topContainer = topContainer;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
