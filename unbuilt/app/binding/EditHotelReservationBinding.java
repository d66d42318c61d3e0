package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Edit hotel reservation form: a destination row, separate arrival and departure date blocks, each
 * split into day, month and number text views, a passenger row, and close and find buttons.
 */
public final class EditHotelReservationBinding implements ViewBinding {
    @NonNull
    public final View departureDividerView;

    @NonNull
    public final LinearLayout editHotelContainer;

    @NonNull
    public final CytavexTextView editHotelReservationAddArrivalDateInfoTextView;

    @NonNull
    public final CytavexTextView editHotelReservationAddArrivalDateLabel;

    /**
     * The add-arrival-date layout is separate from the arrival date layout, so the form can show
     * either a prompt or a chosen date.
     */
    @NonNull
    public final ConstraintLayout editHotelReservationAddArrivalDateLayout;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateDayTextView;

    @NonNull
    public final CytavexImageView editHotelReservationArrivalDateImageView;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateLabel;

    @NonNull
    public final ConstraintLayout editHotelReservationArrivalDateLayout;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateMonthTextView;

    @NonNull
    public final CytavexTextView editHotelReservationArrivalDateNumberTextView;

    @NonNull
    public final MaterialCardView editHotelReservationCardView;

    @NonNull
    public final CytavexButton editHotelReservationCloseButton;

    @NonNull
    public final ConstraintLayout editHotelReservationContainer;

    @NonNull
    public final MaterialCardView editHotelReservationDateCardView;

    @NonNull
    public final ConstraintLayout editHotelReservationDepartureDateContainerLayout;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateDayTextView;

    /**
     * The departure block has a hint text view that the arrival block lacks.
     */
    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateHintTextView;

    @NonNull
    public final CytavexImageView editHotelReservationDepartureDateImageView;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateLabel;

    @NonNull
    public final ConstraintLayout editHotelReservationDepartureDateLayout;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateMonthTextView;

    @NonNull
    public final CytavexTextView editHotelReservationDepartureDateNumberTextView;

    @NonNull
    public final MaterialCardView editHotelReservationPassengerCardView;

    @NonNull
    public final CytavexImageView editHotelReservationPassengerImageView;

    @NonNull
    public final ConstraintLayout editHotelReservationPassengerLayout;

    @NonNull
    public final CytavexTextView editHotelReservationPassengerTextView;

    @NonNull
    public final CytavexImageView editHotelReservationToWhereImageView;

    @NonNull
    public final CytavexTextView editHotelReservationToWhereLabel;

    @NonNull
    public final LinearLayout editHotelReservationToWhereLayout;

    @NonNull
    public final CytavexTextView editHotelReservationToWhereTextView;

    @NonNull
    public final CytavexButton findButtonEditHotelReservation;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor takes 32 views after the root. Many share a type, such as CytavexTextView or
     * ConstraintLayout, so the compiler cannot catch a misordered argument. Keep call sites in the
     * same order as the parameters.
     */
    public EditHotelReservationBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull View departureDividerView,
                                       @NonNull LinearLayout editHotelContainer,
                                       @NonNull CytavexTextView editHotelReservationAddArrivalDateInfoTextView,
                                       @NonNull CytavexTextView editHotelReservationAddArrivalDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationAddArrivalDateLayout,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateDayTextView,
                                       @NonNull CytavexImageView editHotelReservationArrivalDateImageView,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationArrivalDateLayout,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateMonthTextView,
                                       @NonNull CytavexTextView editHotelReservationArrivalDateNumberTextView,
                                       @NonNull MaterialCardView editHotelReservationCardView,
                                       @NonNull CytavexButton editHotelReservationCloseButton,
                                       @NonNull ConstraintLayout editHotelReservationContainer,
                                       @NonNull MaterialCardView editHotelReservationDateCardView,
                                       @NonNull ConstraintLayout editHotelReservationDepartureDateContainerLayout,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateDayTextView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateHintTextView,
                                       @NonNull CytavexImageView editHotelReservationDepartureDateImageView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateLabel,
                                       @NonNull ConstraintLayout editHotelReservationDepartureDateLayout,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateMonthTextView,
                                       @NonNull CytavexTextView editHotelReservationDepartureDateNumberTextView,
                                       @NonNull MaterialCardView editHotelReservationPassengerCardView,
                                       @NonNull CytavexImageView editHotelReservationPassengerImageView,
                                       @NonNull ConstraintLayout editHotelReservationPassengerLayout,
                                       @NonNull CytavexTextView editHotelReservationPassengerTextView,
                                       @NonNull CytavexImageView editHotelReservationToWhereImageView,
                                       @NonNull CytavexTextView editHotelReservationToWhereLabel,
                                       @NonNull LinearLayout editHotelReservationToWhereLayout,
                                       @NonNull CytavexTextView editHotelReservationToWhereTextView,
                                       @NonNull CytavexButton findButtonEditHotelReservation) {
        // Each assignment copies the reference directly. Fields are final, so replacing a view
        // needs a new binding object.
        this.rootView = rootView;
        this.departureDividerView = departureDividerView;
        this.editHotelContainer = editHotelContainer;
        this.editHotelReservationAddArrivalDateInfoTextView = editHotelReservationAddArrivalDateInfoTextView;
        this.editHotelReservationAddArrivalDateLabel = editHotelReservationAddArrivalDateLabel;
        this.editHotelReservationAddArrivalDateLayout = editHotelReservationAddArrivalDateLayout;
        this.editHotelReservationArrivalDateDayTextView = editHotelReservationArrivalDateDayTextView;
        this.editHotelReservationArrivalDateImageView = editHotelReservationArrivalDateImageView;
        this.editHotelReservationArrivalDateLabel = editHotelReservationArrivalDateLabel;
        this.editHotelReservationArrivalDateLayout = editHotelReservationArrivalDateLayout;
        this.editHotelReservationArrivalDateMonthTextView = editHotelReservationArrivalDateMonthTextView;
        this.editHotelReservationArrivalDateNumberTextView = editHotelReservationArrivalDateNumberTextView;
        this.editHotelReservationCardView = editHotelReservationCardView;
        this.editHotelReservationCloseButton = editHotelReservationCloseButton;
        this.editHotelReservationContainer = editHotelReservationContainer;
        this.editHotelReservationDateCardView = editHotelReservationDateCardView;
        this.editHotelReservationDepartureDateContainerLayout = editHotelReservationDepartureDateContainerLayout;
        this.editHotelReservationDepartureDateDayTextView = editHotelReservationDepartureDateDayTextView;
        this.editHotelReservationDepartureDateHintTextView = editHotelReservationDepartureDateHintTextView;
        this.editHotelReservationDepartureDateImageView = editHotelReservationDepartureDateImageView;
        this.editHotelReservationDepartureDateLabel = editHotelReservationDepartureDateLabel;
        this.editHotelReservationDepartureDateLayout = editHotelReservationDepartureDateLayout;
        this.editHotelReservationDepartureDateMonthTextView = editHotelReservationDepartureDateMonthTextView;
        this.editHotelReservationDepartureDateNumberTextView = editHotelReservationDepartureDateNumberTextView;
        this.editHotelReservationPassengerCardView = editHotelReservationPassengerCardView;
        this.editHotelReservationPassengerImageView = editHotelReservationPassengerImageView;
        this.editHotelReservationPassengerLayout = editHotelReservationPassengerLayout;
        this.editHotelReservationPassengerTextView = editHotelReservationPassengerTextView;
        this.editHotelReservationToWhereImageView = editHotelReservationToWhereImageView;
        this.editHotelReservationToWhereLabel = editHotelReservationToWhereLabel;
        this.editHotelReservationToWhereLayout = editHotelReservationToWhereLayout;
        this.editHotelReservationToWhereTextView = editHotelReservationToWhereTextView;
        this.findButtonEditHotelReservation = findButtonEditHotelReservation;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, not editHotelReservationContainer.
        return this.rootView;
    }
}
