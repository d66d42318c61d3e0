package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMilesAndSmilesEditText;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds direct references to the views of one passenger form so callers never look them up by id.
 * Every field is final and set once in the constructor; the constructor does no lookup or null
 * check, so whatever views the caller passes are what the fields hold.
 */
public final class PassengerInfoBinding2 implements ViewBinding {
    /**
     * The root is private and exposed only through getRoot(), which the ViewBinding interface
     * requires so the whole form can be attached to a parent or set as content.
     */
    private final ConstraintLayout rootView;

    public final View eighthDividerView;

    public final View fifthDividerView;

    public final View firstDividerView;

    public final View fourthDividerView;

    public final MaterialRadioButton genderFemaleRadioButton;

    public final MaterialRadioButton genderMaleRadioButton;

    public final CytavexTextView hesCodeLabelTextview;

    public final LinearLayout hesDescriptionContainer;

    public final CytavexTextView hesDescriptionTextview;

    public final View hesDividerView;

    public final View ninethDividerView;

    public final CytavexCheckBox notTcCheckBox;

    public final LinearLayout notTcLayout;

    /**
     * The name is spelled "passenge" here and in the constructor parameter; keep that spelling
     * when referring to it, since it is the field name callers use.
     */
    public final ConstraintLayout passengeBaggageAllowanceConstraintLayout;

    public final LinearLayout passengerBaggageAllowanceContainerLayout;

    public final CytavexTextView passengerBaggageAllowanceHeaderTextView;

    public final CytavexPickerLayout passengerBirthDatePickerLayout;

    public final FrameLayout passengerDepartureBaggageAllowanceLayout;

    public final CytavexTextView passengerDepartureBaggageAllowanceTextView;

    public final CytavexTextView passengerFemaleLabelTextView;

    public final LinearLayout passengerForeignLayout;

    public final CytavexTextView passengerGenderLabelTextView;

    public final CytavexTextView passengerHesCodeInformationTxt;

    public final ConstraintLayout passengerHesConstraintLayout;

    public final CytavexInputLayout passengerHesInputlayout;

    public final CytavexTextView passengerMaleLabelTextView;

    public final ConstraintLayout passengerMilesAndSmilesConstraintLayout;

    public final CytavexTextView passengerMilesAndSmilesErrorMessage;

    public final CytavexMilesAndSmilesEditText passengerMilesAndSmilesInputEditText;

    public final CytavexTextView passengerMilesAndSmilesOptionalTextView;

    public final CytavexTextView passengerMilesAndSmilesTitleTextView;

    public final CytavexInputLayout passengerNameInputLayout;

    public final CytavexPickerLayout passengerNationalityPickerLayout;

    public final CytavexTextView passengerNotTcTextview;

    public final CytavexPickerLayout passengerPassportEndDatePickerLayout;

    public final CytavexInputLayout passengerPassportNumberInputLayout;

    public final FrameLayout passengerReturnBaggageAllowanceLayout;

    public final CytavexTextView passengerReturnBaggageAllowanceTextView;

    public final LinearLayout passengerSavedUsersLayout;

    public final CytavexRecyclerView passengerSavedUsersRecyclerView;

    public final CytavexTextView passengerSavedUsersTitleTextView;

    public final CytavexInputLayout passengerSurnameInputLayout;

    public final CytavexInputLayout passengerTcInputLayout;

    public final View secondDividerView;

    public final View seventhDividerView;

    public final View sixthDividerView;

    public final View thirdDividerView;

    /**
     * Parameters come in the same order as the fields, the root first and then the remaining views
     * in alphabetical order by name. Because many neighbouring parameters share a type (View,
     * CytavexTextView, CytavexInputLayout), swapping two of them still compiles but binds the wrong
     * view, so callers must match this order exactly.
     */
    public PassengerInfoBinding2(ConstraintLayout rootView, View eighthDividerView, View fifthDividerView,
            View firstDividerView, View fourthDividerView, MaterialRadioButton genderFemaleRadioButton,
            MaterialRadioButton genderMaleRadioButton, CytavexTextView hesCodeLabelTextview,
            LinearLayout hesDescriptionContainer, CytavexTextView hesDescriptionTextview, View hesDividerView,
            View ninethDividerView, CytavexCheckBox notTcCheckBox, LinearLayout notTcLayout,
            ConstraintLayout passengeBaggageAllowanceConstraintLayout,
            LinearLayout passengerBaggageAllowanceContainerLayout,
            CytavexTextView passengerBaggageAllowanceHeaderTextView,
            CytavexPickerLayout passengerBirthDatePickerLayout, FrameLayout passengerDepartureBaggageAllowanceLayout,
            CytavexTextView passengerDepartureBaggageAllowanceTextView, CytavexTextView passengerFemaleLabelTextView,
            LinearLayout passengerForeignLayout, CytavexTextView passengerGenderLabelTextView,
            CytavexTextView passengerHesCodeInformationTxt, ConstraintLayout passengerHesConstraintLayout,
            CytavexInputLayout passengerHesInputlayout, CytavexTextView passengerMaleLabelTextView,
            ConstraintLayout passengerMilesAndSmilesConstraintLayout,
            CytavexTextView passengerMilesAndSmilesErrorMessage,
            CytavexMilesAndSmilesEditText passengerMilesAndSmilesInputEditText,
            CytavexTextView passengerMilesAndSmilesOptionalTextView,
            CytavexTextView passengerMilesAndSmilesTitleTextView, CytavexInputLayout passengerNameInputLayout,
            CytavexPickerLayout passengerNationalityPickerLayout, CytavexTextView passengerNotTcTextview,
            CytavexPickerLayout passengerPassportEndDatePickerLayout,
            CytavexInputLayout passengerPassportNumberInputLayout,
            FrameLayout passengerReturnBaggageAllowanceLayout, CytavexTextView passengerReturnBaggageAllowanceTextView,
            LinearLayout passengerSavedUsersLayout, CytavexRecyclerView passengerSavedUsersRecyclerView,
            CytavexTextView passengerSavedUsersTitleTextView, CytavexInputLayout passengerSurnameInputLayout,
            CytavexInputLayout passengerTcInputLayout, View secondDividerView, View seventhDividerView,
            View sixthDividerView, View thirdDividerView) {
        // Plain assignments only: no view is copied, checked or touched here, so building the
        // binding has no effect on the views themselves.
        this.rootView = rootView;
        this.eighthDividerView = eighthDividerView;
        this.fifthDividerView = fifthDividerView;
        this.firstDividerView = firstDividerView;
        this.fourthDividerView = fourthDividerView;
        this.genderFemaleRadioButton = genderFemaleRadioButton;
        this.genderMaleRadioButton = genderMaleRadioButton;
        this.hesCodeLabelTextview = hesCodeLabelTextview;
        this.hesDescriptionContainer = hesDescriptionContainer;
        this.hesDescriptionTextview = hesDescriptionTextview;
        this.hesDividerView = hesDividerView;
        this.ninethDividerView = ninethDividerView;
        this.notTcCheckBox = notTcCheckBox;
        this.notTcLayout = notTcLayout;
        this.passengeBaggageAllowanceConstraintLayout = passengeBaggageAllowanceConstraintLayout;
        this.passengerBaggageAllowanceContainerLayout = passengerBaggageAllowanceContainerLayout;
        this.passengerBaggageAllowanceHeaderTextView = passengerBaggageAllowanceHeaderTextView;
        this.passengerBirthDatePickerLayout = passengerBirthDatePickerLayout;
        this.passengerDepartureBaggageAllowanceLayout = passengerDepartureBaggageAllowanceLayout;
        this.passengerDepartureBaggageAllowanceTextView = passengerDepartureBaggageAllowanceTextView;
        this.passengerFemaleLabelTextView = passengerFemaleLabelTextView;
        this.passengerForeignLayout = passengerForeignLayout;
        this.passengerGenderLabelTextView = passengerGenderLabelTextView;
        this.passengerHesCodeInformationTxt = passengerHesCodeInformationTxt;
        this.passengerHesConstraintLayout = passengerHesConstraintLayout;
        this.passengerHesInputlayout = passengerHesInputlayout;
        this.passengerMaleLabelTextView = passengerMaleLabelTextView;
        this.passengerMilesAndSmilesConstraintLayout = passengerMilesAndSmilesConstraintLayout;
        this.passengerMilesAndSmilesErrorMessage = passengerMilesAndSmilesErrorMessage;
        this.passengerMilesAndSmilesInputEditText = passengerMilesAndSmilesInputEditText;
        this.passengerMilesAndSmilesOptionalTextView = passengerMilesAndSmilesOptionalTextView;
        this.passengerMilesAndSmilesTitleTextView = passengerMilesAndSmilesTitleTextView;
        this.passengerNameInputLayout = passengerNameInputLayout;
        this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
        this.passengerNotTcTextview = passengerNotTcTextview;
        this.passengerPassportEndDatePickerLayout = passengerPassportEndDatePickerLayout;
        this.passengerPassportNumberInputLayout = passengerPassportNumberInputLayout;
        this.passengerReturnBaggageAllowanceLayout = passengerReturnBaggageAllowanceLayout;
        this.passengerReturnBaggageAllowanceTextView = passengerReturnBaggageAllowanceTextView;
        this.passengerSavedUsersLayout = passengerSavedUsersLayout;
        this.passengerSavedUsersRecyclerView = passengerSavedUsersRecyclerView;
        this.passengerSavedUsersTitleTextView = passengerSavedUsersTitleTextView;
        this.passengerSurnameInputLayout = passengerSurnameInputLayout;
        this.passengerTcInputLayout = passengerTcInputLayout;
        this.secondDividerView = secondDividerView;
        this.seventhDividerView = seventhDividerView;
        this.sixthDividerView = sixthDividerView;
        this.thirdDividerView = thirdDividerView;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, never a new view, so repeated
     * calls give one instance.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
