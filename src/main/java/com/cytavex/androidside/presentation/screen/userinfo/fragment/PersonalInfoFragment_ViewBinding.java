/*
 * Binds a PersonalInfoFragment to its inflated layout. The constructor finds each required view
 * under source, casts it and stores it in the fragment's fields. It also attaches debounced click
 * listeners that forward to the fragment's onClickHesDescriptionView and personalPhoneCodeClick.
 * unbind reverses all of this by clearing the fragment's fields and detaching both listeners, and
 * it may run only once per binding.
 */
package com.cytavex.androidside.presentation.screen.userinfo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class PersonalInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    public PersonalInfoFragment target;

    /**
     * The clickable container also stored as hesContainer, kept here so unbind can remove its
     * listener.
     */
    public View view7f0a03af;

    /**
     * The phone code title layout has a click listener but no fragment field, so this reference is
     * the only way unbind can reach it.
     */
    public View view7f0a0743;

    public PersonalInfoFragment_ViewBinding(PersonalInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted string names the field in that error.
        target.fullNameInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_full_name_inputLayout, "field 'fullNameInputLayout'", CytavexInputLayout.class);
        target.tcInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_tc_inputLayout, "field 'tcInputLayout'", CytavexInputLayout.class);
        target.birthDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.personal_birth_date_pickerLayout, "field 'birthDatePickerLayout'", CytavexPickerLayout.class);
        target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_male_radioButton, "field 'maleRadioButton'", MaterialRadioButton.class);
        target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_female_radioButton, "field 'femaleRadioButton'", MaterialRadioButton.class);
        target.hesInputLayout = Utils.findRequiredViewAsType(source, R.id.hes_passenger_inputlayout, "field 'hesInputLayout'", CytavexInputLayout.class);
        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_phone_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
        target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_mail_inputLayout, "field 'mailInputLayout'", CytavexInputLayout.class);
        target.notTcCheckbox = Utils.findRequiredViewAsType(source, R.id.not_tc_checkBox, "field 'notTcCheckbox'", CytavexCheckBox.class);
        target.sixthDivider = Utils.findRequiredView(source, R.id.sixth_divider_view, "field 'sixthDivider'");
        target.personalForeignLayout = Utils.findRequiredViewAsType(source, R.id.personal_foreign_layout, "field 'personalForeignLayout'", LinearLayout.class);
        target.nationalityPickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_nationality_pickerLayout, "field 'nationalityPickerLayout'", CytavexPickerLayout.class);
        target.passportNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.personal_passport_number_inputLayout, "field 'passportNumberInputLayout'", CytavexInputLayout.class);
        target.passportEndDatePicker = Utils.findRequiredViewAsType(source, R.id.personal_passport_end_date_pickerLayout, "field 'passportEndDatePicker'", CytavexPickerLayout.class);
        target.milesAndSmilesInputLayout = Utils.findRequiredViewAsType(source, R.id.miles_and_smiles_inputLayout, "field 'milesAndSmilesInputLayout'", CytavexInputLayout.class);
        target.updateButton = Utils.findRequiredViewAsType(source, R.id.update_personal_info_button, "field 'updateButton'", CytavexButton.class);
        // One lookup serves both a field and a click method. The view is fetched untyped and then
        // cast for the field, while the raw View keeps the listener.
        view = Utils.findRequiredView(source, R.id.hes_person_description_container, "field 'hesContainer' and method 'onClickHesDescriptionView'");
        target.hesContainer = Utils.castView(view, R.id.hes_person_description_container, "field 'hesContainer'", LinearLayout.class);
        view7f0a03af = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap calls the fragment method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickHesDescriptionView();
            }
        });
        target.titlePhoneCode = Utils.findRequiredViewAsType(source, R.id.personal_phone_code_title, "field 'titlePhoneCode'", CytavexTextView.class);
        target.spinnerPhoneCode = Utils.findRequiredViewAsType(source, R.id.personal_phone_code_spinner, "field 'spinnerPhoneCode'", Spinner.class);
        target.cancelMembership = Utils.findRequiredViewAsType(source, R.id.personal_info_delete_MembershipText, "field 'cancelMembership'", CytavexTextView.class);
        // Looked up only for its click handler, so the quoted text names the method rather than a
        // field in any lookup error.
        view = Utils.findRequiredView(source, R.id.personal_phone_code_title_layout, "method 'personalPhoneCodeClick'");
        view7f0a0743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.personalPhoneCodeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalInfoFragment target = this.target;
        // A second unbind finds target null and fails fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops referencing the fragment even though the
        // fields are cleared through the local copy.
        this.target = null;

        target.fullNameInputLayout = null;
        target.tcInputLayout = null;
        target.birthDatePickerLayout = null;
        target.maleRadioButton = null;
        target.femaleRadioButton = null;
        target.hesInputLayout = null;
        target.phoneInputLayout = null;
        target.mailInputLayout = null;
        target.notTcCheckbox = null;
        target.sixthDivider = null;
        target.personalForeignLayout = null;
        target.nationalityPickerLayout = null;
        target.passportNumberInputLayout = null;
        target.passportEndDatePicker = null;
        target.milesAndSmilesInputLayout = null;
        target.updateButton = null;
        target.hesContainer = null;
        target.titlePhoneCode = null;
        target.spinnerPhoneCode = null;
        target.cancelMembership = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture target. The view references are dropped after that.
        view7f0a03af.setOnClickListener(null);
        view7f0a03af = null;
        view7f0a0743.setOnClickListener(null);
        view7f0a0743 = null;
    }
}
