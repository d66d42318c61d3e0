package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Holds the views of one passenger form, rooted at a ConstraintLayout. The binding only stores
 * references; visibility, validation and listeners are handled by whatever uses it.
 */
public final class PassengerFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the view names as they stand, including the bbbus prefix and the mixed Id
     * and Textview spellings. Renaming a field breaks every caller that reads it.
     */
    @NonNull
    public final CardView bbbusInfoCardViewId;

    @NonNull
    public final CytavexTextView bbbusInfoTextViewId;

    @NonNull
    public final CytavexCheckBox checkBoxService;

    /**
     * The six numbered dividers and the hes, govId and service dividers are plain Views, so only
     * View methods such as visibility can be used on them without a cast.
     */
    @NonNull
    public final View fifthDividerView;

    @NonNull
    public final View firstDividerView;

    @NonNull
    public final View fourthDividerView;

    @NonNull
    public final RelativeLayout govIdNumberRelativeLayoutId;

    @NonNull
    public final View govIdView;

    @NonNull
    public final CytavexTextView hesCodeLabelTextview;

    @NonNull
    public final LinearLayout hesDescriptionContainer;

    @NonNull
    public final CytavexTextView hesDescriptionTextview;

    @NonNull
    public final View hesDividerView;

    @NonNull
    public final CytavexCheckBox notTcCheckBox;

    @NonNull
    public final CytavexTextView notTcLabelTextview;

    @NonNull
    public final LinearLayout notTcLayout;

    /**
     * Date, nationality, expiry and service selections are picker layouts rather than text inputs,
     * so their values are read through CytavexPickerLayout and not as typed text.
     */
    @NonNull
    public final CytavexPickerLayout passengerBirthDatePickerLayout;

    @NonNull
    public final LinearLayout passengerForeignLayout;

    @NonNull
    public final CytavexInputLayout passengerFullNameInputLayout;

    @NonNull
    public final CytavexTextView passengerHesCodeInformationTxt;

    @NonNull
    public final ConstraintLayout passengerHesConstraintLayout;

    @NonNull
    public final CytavexInputLayout passengerHesInputlayout;

    @NonNull
    public final CytavexInputLayout passengerIdNumberLayout;

    @NonNull
    public final CytavexPickerLayout passengerNationalityPickerLayout;

    @NonNull
    public final CytavexPickerLayout passengerPassportNoExpireDate;

    @NonNull
    public final CytavexInputLayout passengerPassportNumberInputLayout;

    @NonNull
    public final LinearLayout passengerSavedUsersLayout;

    @NonNull
    public final CytavexRecyclerView passengerSavedUsersRecyclerView;

    @NonNull
    public final CytavexTextView passengerSavedUsersTitleTextView;

    @NonNull
    public final CytavexInputLayout passengerTcInputLayout;

    @NonNull
    public final LinearLayout passport;

    @NonNull
    public final CytavexCheckBox passportCheckBoxId;

    @NonNull
    public final CytavexPickerLayout pickerLayoutService;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View sixthDividerView;

    @NonNull
    public final CytavexTextView textViewService;

    @NonNull
    public final CytavexTextView textViewServiceSpinner;

    @NonNull
    public final CytavexTextView textViewServiceValidationText;

    @NonNull
    public final View thirdDividerView;

    @NonNull
    public final View viewDividerService;

    /**
     * The parameter order must match the argument order of every caller. Several neighbouring
     * parameters share a type, for example the many View dividers and CytavexTextView labels, so a
     * swapped pair still compiles and quietly binds the wrong view.
     */
    public PassengerFormBinding(@NonNull ConstraintLayout rootView, @NonNull CardView bbbusInfoCardViewId,
            @NonNull CytavexTextView bbbusInfoTextViewId, @NonNull CytavexCheckBox checkBoxService,
            @NonNull View fifthDividerView, @NonNull View firstDividerView, @NonNull View fourthDividerView,
            @NonNull RelativeLayout govIdNumberRelativeLayoutId, @NonNull View govIdView,
            @NonNull CytavexTextView hesCodeLabelTextview, @NonNull LinearLayout hesDescriptionContainer,
            @NonNull CytavexTextView hesDescriptionTextview, @NonNull View hesDividerView,
            @NonNull CytavexCheckBox notTcCheckBox, @NonNull CytavexTextView notTcLabelTextview,
            @NonNull LinearLayout notTcLayout, @NonNull CytavexPickerLayout passengerBirthDatePickerLayout,
            @NonNull LinearLayout passengerForeignLayout, @NonNull CytavexInputLayout passengerFullNameInputLayout,
            @NonNull CytavexTextView passengerHesCodeInformationTxt,
            @NonNull ConstraintLayout passengerHesConstraintLayout,
            @NonNull CytavexInputLayout passengerHesInputlayout, @NonNull CytavexInputLayout passengerIdNumberLayout,
            @NonNull CytavexPickerLayout passengerNationalityPickerLayout,
            @NonNull CytavexPickerLayout passengerPassportNoExpireDate,
            @NonNull CytavexInputLayout passengerPassportNumberInputLayout,
            @NonNull LinearLayout passengerSavedUsersLayout,
            @NonNull CytavexRecyclerView passengerSavedUsersRecyclerView,
            @NonNull CytavexTextView passengerSavedUsersTitleTextView,
            @NonNull CytavexInputLayout passengerTcInputLayout, @NonNull LinearLayout passport,
            @NonNull CytavexCheckBox passportCheckBoxId, @NonNull CytavexPickerLayout pickerLayoutService,
            @NonNull View secondDividerView, @NonNull View sixthDividerView,
            @NonNull CytavexTextView textViewService, @NonNull CytavexTextView textViewServiceSpinner,
            @NonNull CytavexTextView textViewServiceValidationText, @NonNull View thirdDividerView,
            @NonNull View viewDividerService) {
        // Each field is assigned exactly once from the parameter of the same name; a field left
        // unassigned here would not compile, because it is final.
        this.rootView = rootView;
        this.bbbusInfoCardViewId = bbbusInfoCardViewId;
        this.bbbusInfoTextViewId = bbbusInfoTextViewId;
        this.checkBoxService = checkBoxService;
        this.fifthDividerView = fifthDividerView;
        this.firstDividerView = firstDividerView;
        this.fourthDividerView = fourthDividerView;
        this.govIdNumberRelativeLayoutId = govIdNumberRelativeLayoutId;
        this.govIdView = govIdView;
        this.hesCodeLabelTextview = hesCodeLabelTextview;
        this.hesDescriptionContainer = hesDescriptionContainer;
        this.hesDescriptionTextview = hesDescriptionTextview;
        this.hesDividerView = hesDividerView;
        this.notTcCheckBox = notTcCheckBox;
        this.notTcLabelTextview = notTcLabelTextview;
        this.notTcLayout = notTcLayout;
        this.passengerBirthDatePickerLayout = passengerBirthDatePickerLayout;
        this.passengerForeignLayout = passengerForeignLayout;
        this.passengerFullNameInputLayout = passengerFullNameInputLayout;
        this.passengerHesCodeInformationTxt = passengerHesCodeInformationTxt;
        this.passengerHesConstraintLayout = passengerHesConstraintLayout;
        this.passengerHesInputlayout = passengerHesInputlayout;
        this.passengerIdNumberLayout = passengerIdNumberLayout;
        this.passengerNationalityPickerLayout = passengerNationalityPickerLayout;
        this.passengerPassportNoExpireDate = passengerPassportNoExpireDate;
        this.passengerPassportNumberInputLayout = passengerPassportNumberInputLayout;
        this.passengerSavedUsersLayout = passengerSavedUsersLayout;
        this.passengerSavedUsersRecyclerView = passengerSavedUsersRecyclerView;
        this.passengerSavedUsersTitleTextView = passengerSavedUsersTitleTextView;
        this.passengerTcInputLayout = passengerTcInputLayout;
        this.passport = passport;
        this.passportCheckBoxId = passportCheckBoxId;
        this.pickerLayoutService = pickerLayoutService;
        this.secondDividerView = secondDividerView;
        this.sixthDividerView = sixthDividerView;
        this.textViewService = textViewService;
        this.textViewServiceSpinner = textViewServiceSpinner;
        this.textViewServiceValidationText = textViewServiceValidationText;
        this.thirdDividerView = thirdDividerView;
        this.viewDividerService = viewDividerService;
    }

    /**
     * Returns the root ConstraintLayout typed as View, as the ViewBinding interface requires.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
