/*
 * Gives typed access to the views of the passenger_info2 layout. inflate inflates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind looks up every view
 * by id in the constructor's parameter order, throws at the first one that is missing, and
 * otherwise builds the binding. All views are stored in public final fields, and getRoot returns
 * the ConstraintLayout root. The private missingView helper builds every error, so each failure
 * carries the same message format with the missing resource's full name.
 */
package app.binding;

import com.cytavex.androidside.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class PassengerInfoBinding2 implements ViewBinding {
    /**
     * Filled with the root passed to bind, cast to ConstraintLayout. bind therefore requires the
     * layout's root to be of that class.
     */
    private final ConstraintLayout rootView;

    /**
     * The divider fields are typed as plain View, so any view class under their ids is accepted.
     * They follow alphabetical order rather than the order of their ordinal names: eighth comes
     * before fifth and first. The constructor and bind use the same order.
     */
    public final View eighthDividerView;

    public final View fifthDividerView;

    public final View firstDividerView;

    public final View fourthDividerView;

    /**
     * Bound from R.id.gender_female_radio_button. The male counterpart is bound from
     * R.id.gender_male_radioButton. The two id names are spelled in different styles, and each
     * must match the layout exactly or bind throws for it.
     */
    public final MaterialRadioButton genderFemaleRadioButton;

    public final MaterialRadioButton genderMaleRadioButton;

    public final CytavexTextView hesCodeLabelTextview;

    public final LinearLayout hesDescriptionContainer;

    public final CytavexTextView hesDescriptionTextview;

    /**
     * Another plain View divider. Its id, R.id.hes_divider_view, is checked in bind between
     * hes_description_textview and nineth_divider_view.
     */
    public final View hesDividerView;

    public final View ninethDividerView;

    /**
     * Typed as CytavexCheckBox. bind's generic findViewById casts to this type when assigning, so
     * any other view class under R.id.not_tc_check_box fails with ClassCastException, not with the
     * missing-view error.
     */
    public final CytavexCheckBox notTcCheckBox;

    public final LinearLayout notTcLayout;

    /**
     * The field and its id, R.id.passenge_baggage_allowance_constraint_layout, share this
     * spelling. Renaming only one of the two breaks the lookup in bind.
     */
    public final ConstraintLayout passengeBaggageAllowanceConstraintLayout;

    public final LinearLayout passengerBaggageAllowanceContainerLayout;

    public final CytavexTextView passengerBaggageAllowanceHeaderTextView;

    /**
     * The birth date, nationality and passport end date fields are all CytavexPickerLayout. They
     * are not adjacent in the constructor, but any two of them swapped at a call site still
     * compile.
     */
    public final CytavexPickerLayout passengerBirthDatePickerLayout;

    /**
     * The departure and return baggage allowance containers are both FrameLayout. Each is paired
     * with a CytavexTextView that follows it directly in field order.
     */
    public final FrameLayout passengerDepartureBaggageAllowanceLayout;

    public final CytavexTextView passengerDepartureBaggageAllowanceTextView;

    public final CytavexTextView passengerFemaleLabelTextView;

    public final LinearLayout passengerForeignLayout;

    public final CytavexTextView passengerGenderLabelTextView;

    public final CytavexTextView passengerHesCodeInformationTxt;

    public final ConstraintLayout passengerHesConstraintLayout;

    /**
     * The hes, name, passport number, surname and tc inputs are all CytavexInputLayout. surname
     * and tc sit next to each other in the constructor, so swapping those two arguments is not
     * caught by the compiler.
     */
    public final CytavexInputLayout passengerHesInputlayout;

    public final CytavexTextView passengerMaleLabelTextView;

    public final ConstraintLayout passengerMilesAndSmilesConstraintLayout;

    public final CytavexTextView passengerMilesAndSmilesErrorMessage;

    /**
     * Typed as the custom CytavexMilesAndSmilesEditText. The view under
     * R.id.passenger_miles_and_smiles_input_editText must be that class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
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

    /**
     * Typed as CytavexRecyclerView. bind only checks that the view exists; nothing in this class
     * sets an adapter or layout manager.
     */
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
        // The assignments map one to one and perform no null checks. Only bind verifies that each
        // view exists, so a direct constructor call can store null in any field.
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
     * Returns the ConstraintLayout root typed as View, as ViewBinding requires. This class has no
     * getter with the concrete type, so callers needing ConstraintLayout must cast.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater creates no layout params
   * for the root from a container, and nothing is attached.
   */
  public static PassengerInfoBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException. When parent is null, attachToParent must be false.
   */
  public static PassengerInfoBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent. A non-null parent still supplies layout params for that root.
    // Inflating with attachToRoot true would return parent and send the wrong view to bind.
    View root = inflater.inflate(R.layout.passenger_info2, parent, false);
    // The view is added before bind runs. If bind then throws for a missing view, the inflated
    // layout stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id checks happen in bind, so inflate and direct calls to bind fail the same way.
    return bind(root);
  }

  /**
   * Looks up each view by id (the root itself counts); a missing view throws, naming its id.
   */
  public static PassengerInfoBinding2 bind(View rootView) {
    // Lookups run in the constructor's parameter order and stop at the first view that is missing,
    // so only that view is named. For example, if first_divider_view and third_divider_view were
    // both absent, the check for first_divider_view comes third and throws, and third_divider_view
    // is never looked up.
    View eighthDividerView = rootView.findViewById(R.id.eighth_divider_view);
    if (eighthDividerView == null) {
      // Throwing here, before any later lookup, means a binding is never returned with a null
      // field.
      throw missingView(rootView, R.id.eighth_divider_view);
    }
    View fifthDividerView = rootView.findViewById(R.id.fifth_divider_view);
    if (fifthDividerView == null) {
      throw missingView(rootView, R.id.fifth_divider_view);
    }
    View firstDividerView = rootView.findViewById(R.id.first_divider_view);
    if (firstDividerView == null) {
      throw missingView(rootView, R.id.first_divider_view);
    }
    View fourthDividerView = rootView.findViewById(R.id.fourth_divider_view);
    if (fourthDividerView == null) {
      throw missingView(rootView, R.id.fourth_divider_view);
    }
    // findViewById is generic, so the local's declared type sets the cast. A view of another class
    // under this id raises ClassCastException at this assignment instead of reaching the null
    // check.
    MaterialRadioButton genderFemaleRadioButton = rootView.findViewById(R.id.gender_female_radio_button);
    if (genderFemaleRadioButton == null) {
      throw missingView(rootView, R.id.gender_female_radio_button);
    }
    // The id spelling mixes underscores with camel case. It must match the layout's id exactly, or
    // this check throws.
    MaterialRadioButton genderMaleRadioButton = rootView.findViewById(R.id.gender_male_radioButton);
    if (genderMaleRadioButton == null) {
      throw missingView(rootView, R.id.gender_male_radioButton);
    }
    CytavexTextView hesCodeLabelTextview = rootView.findViewById(R.id.hes_code_label_textview);
    if (hesCodeLabelTextview == null) {
      throw missingView(rootView, R.id.hes_code_label_textview);
    }
    LinearLayout hesDescriptionContainer = rootView.findViewById(R.id.hes_description_container);
    if (hesDescriptionContainer == null) {
      throw missingView(rootView, R.id.hes_description_container);
    }
    CytavexTextView hesDescriptionTextview = rootView.findViewById(R.id.hes_description_textview);
    if (hesDescriptionTextview == null) {
      throw missingView(rootView, R.id.hes_description_textview);
    }
    View hesDividerView = rootView.findViewById(R.id.hes_divider_view);
    if (hesDividerView == null) {
      throw missingView(rootView, R.id.hes_divider_view);
    }
    View ninethDividerView = rootView.findViewById(R.id.nineth_divider_view);
    if (ninethDividerView == null) {
      throw missingView(rootView, R.id.nineth_divider_view);
    }
    CytavexCheckBox notTcCheckBox = rootView.findViewById(R.id.not_tc_check_box);
    if (notTcCheckBox == null) {
      throw missingView(rootView, R.id.not_tc_check_box);
    }
    LinearLayout notTcLayout = rootView.findViewById(R.id.not_tc_layout);
    if (notTcLayout == null) {
      throw missingView(rootView, R.id.not_tc_layout);
    }
    // Uses the same spelling as the field. The generated message will show this id as written.
    ConstraintLayout passengeBaggageAllowanceConstraintLayout = rootView.findViewById(R.id.passenge_baggage_allowance_constraint_layout);
    if (passengeBaggageAllowanceConstraintLayout == null) {
      throw missingView(rootView, R.id.passenge_baggage_allowance_constraint_layout);
    }
    LinearLayout passengerBaggageAllowanceContainerLayout = rootView.findViewById(R.id.passenger_baggage_allowance_container_layout);
    if (passengerBaggageAllowanceContainerLayout == null) {
      throw missingView(rootView, R.id.passenger_baggage_allowance_container_layout);
    }
    CytavexTextView passengerBaggageAllowanceHeaderTextView = rootView.findViewById(R.id.passenger_baggage_allowance_header_text_view);
    if (passengerBaggageAllowanceHeaderTextView == null) {
      throw missingView(rootView, R.id.passenger_baggage_allowance_header_text_view);
    }
    CytavexPickerLayout passengerBirthDatePickerLayout = rootView.findViewById(R.id.passenger_birth_date_pickerLayout);
    if (passengerBirthDatePickerLayout == null) {
      throw missingView(rootView, R.id.passenger_birth_date_pickerLayout);
    }
    FrameLayout passengerDepartureBaggageAllowanceLayout = rootView.findViewById(R.id.passenger_departure_baggage_allowance_layout);
    if (passengerDepartureBaggageAllowanceLayout == null) {
      throw missingView(rootView, R.id.passenger_departure_baggage_allowance_layout);
    }
    CytavexTextView passengerDepartureBaggageAllowanceTextView = rootView.findViewById(R.id.passenger_departure_baggage_allowance_text_view);
    if (passengerDepartureBaggageAllowanceTextView == null) {
      throw missingView(rootView, R.id.passenger_departure_baggage_allowance_text_view);
    }
    CytavexTextView passengerFemaleLabelTextView = rootView.findViewById(R.id.passenger_female_label_textView);
    if (passengerFemaleLabelTextView == null) {
      throw missingView(rootView, R.id.passenger_female_label_textView);
    }
    LinearLayout passengerForeignLayout = rootView.findViewById(R.id.passenger_foreign_layout);
    if (passengerForeignLayout == null) {
      throw missingView(rootView, R.id.passenger_foreign_layout);
    }
    CytavexTextView passengerGenderLabelTextView = rootView.findViewById(R.id.passenger_gender_label_text_view);
    if (passengerGenderLabelTextView == null) {
      throw missingView(rootView, R.id.passenger_gender_label_text_view);
    }
    CytavexTextView passengerHesCodeInformationTxt = rootView.findViewById(R.id.passenger_hes_code_information_txt);
    if (passengerHesCodeInformationTxt == null) {
      throw missingView(rootView, R.id.passenger_hes_code_information_txt);
    }
    ConstraintLayout passengerHesConstraintLayout = rootView.findViewById(R.id.passenger_hes_constraintLayout);
    if (passengerHesConstraintLayout == null) {
      throw missingView(rootView, R.id.passenger_hes_constraintLayout);
    }
    CytavexInputLayout passengerHesInputlayout = rootView.findViewById(R.id.passenger_hes_inputlayout);
    if (passengerHesInputlayout == null) {
      throw missingView(rootView, R.id.passenger_hes_inputlayout);
    }
    CytavexTextView passengerMaleLabelTextView = rootView.findViewById(R.id.passenger_male_label_textView);
    if (passengerMaleLabelTextView == null) {
      throw missingView(rootView, R.id.passenger_male_label_textView);
    }
    ConstraintLayout passengerMilesAndSmilesConstraintLayout = rootView.findViewById(R.id.passenger_miles_and_smiles_constraintLayout);
    if (passengerMilesAndSmilesConstraintLayout == null) {
      throw missingView(rootView, R.id.passenger_miles_and_smiles_constraintLayout);
    }
    CytavexTextView passengerMilesAndSmilesErrorMessage = rootView.findViewById(R.id.passenger_miles_and_smiles_error_message);
    if (passengerMilesAndSmilesErrorMessage == null) {
      throw missingView(rootView, R.id.passenger_miles_and_smiles_error_message);
    }
    // The lookup result is cast to the custom edit text type. A plain EditText in the layout under
    // this id would fail here.
    CytavexMilesAndSmilesEditText passengerMilesAndSmilesInputEditText = rootView.findViewById(R.id.passenger_miles_and_smiles_input_editText);
    if (passengerMilesAndSmilesInputEditText == null) {
      throw missingView(rootView, R.id.passenger_miles_and_smiles_input_editText);
    }
    CytavexTextView passengerMilesAndSmilesOptionalTextView = rootView.findViewById(R.id.passenger_miles_and_smiles_optional_text_view);
    if (passengerMilesAndSmilesOptionalTextView == null) {
      throw missingView(rootView, R.id.passenger_miles_and_smiles_optional_text_view);
    }
    CytavexTextView passengerMilesAndSmilesTitleTextView = rootView.findViewById(R.id.passenger_miles_and_smiles_title_textView);
    if (passengerMilesAndSmilesTitleTextView == null) {
      throw missingView(rootView, R.id.passenger_miles_and_smiles_title_textView);
    }
    CytavexInputLayout passengerNameInputLayout = rootView.findViewById(R.id.passenger_name_inputLayout);
    if (passengerNameInputLayout == null) {
      throw missingView(rootView, R.id.passenger_name_inputLayout);
    }
    CytavexPickerLayout passengerNationalityPickerLayout = rootView.findViewById(R.id.passenger_nationality_pickerLayout);
    if (passengerNationalityPickerLayout == null) {
      throw missingView(rootView, R.id.passenger_nationality_pickerLayout);
    }
    CytavexTextView passengerNotTcTextview = rootView.findViewById(R.id.passenger_not_tc_textview);
    if (passengerNotTcTextview == null) {
      throw missingView(rootView, R.id.passenger_not_tc_textview);
    }
    CytavexPickerLayout passengerPassportEndDatePickerLayout = rootView.findViewById(R.id.passenger_passport_end_date_pickerLayout);
    if (passengerPassportEndDatePickerLayout == null) {
      throw missingView(rootView, R.id.passenger_passport_end_date_pickerLayout);
    }
    CytavexInputLayout passengerPassportNumberInputLayout = rootView.findViewById(R.id.passenger_passport_number_inputLayout);
    if (passengerPassportNumberInputLayout == null) {
      throw missingView(rootView, R.id.passenger_passport_number_inputLayout);
    }
    FrameLayout passengerReturnBaggageAllowanceLayout = rootView.findViewById(R.id.passenger_return_baggage_allowance_layout);
    if (passengerReturnBaggageAllowanceLayout == null) {
      throw missingView(rootView, R.id.passenger_return_baggage_allowance_layout);
    }
    CytavexTextView passengerReturnBaggageAllowanceTextView = rootView.findViewById(R.id.passenger_return_baggage_allowance_text_view);
    if (passengerReturnBaggageAllowanceTextView == null) {
      throw missingView(rootView, R.id.passenger_return_baggage_allowance_text_view);
    }
    LinearLayout passengerSavedUsersLayout = rootView.findViewById(R.id.passenger_saved_users_layout);
    if (passengerSavedUsersLayout == null) {
      throw missingView(rootView, R.id.passenger_saved_users_layout);
    }
    // The recycler view is checked only for presence, like every other lookup in this method.
    CytavexRecyclerView passengerSavedUsersRecyclerView = rootView.findViewById(R.id.passenger_saved_users_recyclerView);
    if (passengerSavedUsersRecyclerView == null) {
      throw missingView(rootView, R.id.passenger_saved_users_recyclerView);
    }
    CytavexTextView passengerSavedUsersTitleTextView = rootView.findViewById(R.id.passenger_saved_users_title_text_view);
    if (passengerSavedUsersTitleTextView == null) {
      throw missingView(rootView, R.id.passenger_saved_users_title_text_view);
    }
    CytavexInputLayout passengerSurnameInputLayout = rootView.findViewById(R.id.passenger_surname_inputLayout);
    if (passengerSurnameInputLayout == null) {
      throw missingView(rootView, R.id.passenger_surname_inputLayout);
    }
    CytavexInputLayout passengerTcInputLayout = rootView.findViewById(R.id.passenger_tc_inputLayout);
    if (passengerTcInputLayout == null) {
      throw missingView(rootView, R.id.passenger_tc_inputLayout);
    }
    View secondDividerView = rootView.findViewById(R.id.second_divider_view);
    if (secondDividerView == null) {
      throw missingView(rootView, R.id.second_divider_view);
    }
    View seventhDividerView = rootView.findViewById(R.id.seventh_divider_view);
    if (seventhDividerView == null) {
      throw missingView(rootView, R.id.seventh_divider_view);
    }
    View sixthDividerView = rootView.findViewById(R.id.sixth_divider_view);
    if (sixthDividerView == null) {
      throw missingView(rootView, R.id.sixth_divider_view);
    }
    // This is the last lookup. Reaching the return below means every field has a non-null view.
    View thirdDividerView = rootView.findViewById(R.id.third_divider_view);
    if (thirdDividerView == null) {
      throw missingView(rootView, R.id.third_divider_view);
    }
    // The root is cast only after every lookup succeeds. A layout whose root is not a
    // ConstraintLayout therefore fails with ClassCastException here, not with a missing-view
    // NullPointerException.
    return new PassengerInfoBinding2((ConstraintLayout) rootView, eighthDividerView, fifthDividerView, firstDividerView, fourthDividerView, genderFemaleRadioButton, genderMaleRadioButton, hesCodeLabelTextview, hesDescriptionContainer, hesDescriptionTextview, hesDividerView, ninethDividerView, notTcCheckBox, notTcLayout, passengeBaggageAllowanceConstraintLayout, passengerBaggageAllowanceContainerLayout, passengerBaggageAllowanceHeaderTextView, passengerBirthDatePickerLayout, passengerDepartureBaggageAllowanceLayout, passengerDepartureBaggageAllowanceTextView, passengerFemaleLabelTextView, passengerForeignLayout, passengerGenderLabelTextView, passengerHesCodeInformationTxt, passengerHesConstraintLayout, passengerHesInputlayout, passengerMaleLabelTextView, passengerMilesAndSmilesConstraintLayout, passengerMilesAndSmilesErrorMessage, passengerMilesAndSmilesInputEditText, passengerMilesAndSmilesOptionalTextView, passengerMilesAndSmilesTitleTextView, passengerNameInputLayout, passengerNationalityPickerLayout, passengerNotTcTextview, passengerPassportEndDatePickerLayout, passengerPassportNumberInputLayout, passengerReturnBaggageAllowanceLayout, passengerReturnBaggageAllowanceTextView, passengerSavedUsersLayout, passengerSavedUsersRecyclerView, passengerSavedUsersTitleTextView, passengerSurnameInputLayout, passengerTcInputLayout, secondDividerView, seventhDividerView, sixthDividerView, thirdDividerView);
  }

  /**
   * Returns the exception rather than throwing it, so each call site writes throw missingView(...)
   * and the compiler treats the branch as ended. getResourceName gives the fully qualified name in
   * package:type/entry form, so a missing eighth divider yields a message ending in
   * ":id/eighth_divider_view". It is called only on the failure path, so successful binds never
   * resolve names.
   */
  private static NullPointerException missingView(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
