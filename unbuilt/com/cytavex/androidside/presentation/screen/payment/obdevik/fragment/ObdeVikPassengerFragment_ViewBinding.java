/*
 * Binds the passenger form's views to the fields of ObdeVikPassengerFragment by resource id and
 * wires one click handler that calls onClickHesDescription. The constructor needs the inflated
 * layout as source. unbind nulls every field and detaches the click listener, leaving the fragment
 * with no view references. Fragment code that touches these fields is valid only between the two
 * calls.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMilesAndSmilesEditText;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ObdeVikPassengerFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; a null value is how a repeated unbind is
   * detected.
   */
  public ObdeVikPassengerFragment target;

  /**
   * Keeps the view that received the click listener so that unbind can remove it. It is the only
   * view this class holds after construction.
   */
  public View view7f0a03ab;

  public ObdeVikPassengerFragment_ViewBinding(final ObdeVikPassengerFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Local used only for the click container, which needs a listener as well as a lookup.
    View view;
    // Every lookup is required. A missing id, or a view of another class, fails at bind time with
    // an exception quoting the field description, so the passenger layout must provide all of
    // these ids.
    target.tordeLinLayout = Utils.findRequiredViewAsType(source, R.id.passenger_saved_users_layout, "field 'tordeLinLayout'", LinearLayout.class);
    target.tordeLinRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_saved_users_recyclerView, "field 'tordeLinRecyclerView'", CytavexRecyclerView.class);
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_name_inputLayout, "field 'nameInputLayout'", CytavexInputLayout.class);
    target.surnameInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_surname_inputLayout, "field 'surnameInputLayout'", CytavexInputLayout.class);
    target.tcInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_tc_inputLayout, "field 'tcInputLayout'", CytavexInputLayout.class);
    // This divider, like the one bound to nationalityDivider, is bound as plain View with no class
    // check.
    target.tcInputLayoutDivider = Utils.findRequiredView(source, R.id.third_divider_view, "field 'tcInputLayoutDivider'");
    target.notTcLayout = Utils.findRequiredViewAsType(source, R.id.not_tc_layout, "field 'notTcLayout'", LinearLayout.class);
    target.notTcCheckBox = Utils.findRequiredViewAsType(source, R.id.not_tc_checkBox, "field 'notTcCheckBox'", CytavexCheckBox.class);
    target.foreignLayout = Utils.findRequiredViewAsType(source, R.id.passenger_foreign_layout, "field 'foreignLayout'", LinearLayout.class);
    target.nationalityPickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_nationality_pickerLayout, "field 'nationalityPickerLayout'", CytavexPickerLayout.class);
    target.passportNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_passport_number_inputLayout, "field 'passportNumberInputLayout'", CytavexInputLayout.class);
    target.birthDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_birth_date_pickerLayout, "field 'birthDatePickerLayout'", CytavexPickerLayout.class);
    target.genderMaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_male_radioButton, "field 'genderMaleRadioButton'", MaterialRadioButton.class);
    target.genderMaleTextView = Utils.findRequiredViewAsType(source, R.id.passenger_male_label_textView, "field 'genderMaleTextView'", CytavexTextView.class);
    target.genderFemaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_female_radioButton, "field 'genderFemaleRadioButton'", MaterialRadioButton.class);
    target.genderFemaleTextView = Utils.findRequiredViewAsType(source, R.id.passenger_female_label_textView, "field 'genderFemaleTextView'", CytavexTextView.class);
    target.milesAndSmilesConstraintLayout = Utils.findRequiredViewAsType(source, R.id.passenger_miles_and_smiles_constraintLayout, "field 'milesAndSmilesConstraintLayout'", ConstraintLayout.class);
    target.milesAndSmilesTitleTextView = Utils.findRequiredViewAsType(source, R.id.passenger_miles_and_smiles_title_textView, "field 'milesAndSmilesTitleTextView'", CytavexTextView.class);
    target.milesAndSmilesAddImageView = Utils.findRequiredViewAsType(source, R.id.passenger_miles_and_smiles_add_imageView, "field 'milesAndSmilesAddImageView'", CytavexImageView.class);
    target.milesAndSmilesInputEditText = Utils.findRequiredViewAsType(source, R.id.passenger_miles_and_smiles_input_editText, "field 'milesAndSmilesInputEditText'", CytavexMilesAndSmilesEditText.class);
    target.milesAndSmilesExpandableLayout = Utils.findRequiredViewAsType(source, R.id.passenger_miles_and_smiles_expandableLayout, "field 'milesAndSmilesExpandableLayout'", ExpandableLayout.class);
    target.hesDescriptionTextview = Utils.findRequiredViewAsType(source, R.id.hes_description_textview, "field 'hesDescriptionTextview'", CytavexTextView.class);
    target.passengerHesInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_hes_inputlayout, "field 'passengerHesInputLayout'", CytavexInputLayout.class);
    target.passengerHesConstraintLayout = Utils.findRequiredViewAsType(source, R.id.passenger_hes_constraintLayout, "field 'passengerHesConstraintLayout'", ConstraintLayout.class);
    target.passengerHesCodeInfoTxt = Utils.findRequiredViewAsType(source, R.id.passenger_hes_code_information_txt, "field 'passengerHesCodeInfoTxt'", CytavexTextView.class);
    target.passportEndDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_passport_end_date_pickerLayout, "field 'passportEndDatePickerLayout'", CytavexPickerLayout.class);
    target.nationalityDivider = Utils.findRequiredView(source, R.id.fourth_divider_view, "field 'nationalityDivider'");
    // The description names the method rather than a field, so a failure here reports the click
    // target.
    view = Utils.findRequiredView(source, R.id.hes_description_container, "method 'onClickHesDescription'");
    view7f0a03ab = view;
    // DebouncingOnClickListener ignores clicks arriving before a previous click has been handled,
    // so a quick double tap calls onClickHesDescription once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the final constructor parameter, so the listener keeps calling the fragment it was
        // built for even after this.target is cleared. unbind removes the listener to end that.
        target.onClickHesDescription();
      }
    });
  }

  @Override
  public void unbind() {
    ObdeVikPassengerFragment target = this.target;
    // Fails fast on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the order they were bound; fragment code reading them afterwards sees
    // null.
    target.tordeLinLayout = null;
    target.tordeLinRecyclerView = null;
    target.nameInputLayout = null;
    target.surnameInputLayout = null;
    target.tcInputLayout = null;
    target.tcInputLayoutDivider = null;
    target.notTcLayout = null;
    target.notTcCheckBox = null;
    target.foreignLayout = null;
    target.nationalityPickerLayout = null;
    target.passportNumberInputLayout = null;
    target.birthDatePickerLayout = null;
    target.genderMaleRadioButton = null;
    target.genderMaleTextView = null;
    target.genderFemaleRadioButton = null;
    target.genderFemaleTextView = null;
    target.milesAndSmilesConstraintLayout = null;
    target.milesAndSmilesTitleTextView = null;
    target.milesAndSmilesAddImageView = null;
    target.milesAndSmilesInputEditText = null;
    target.milesAndSmilesExpandableLayout = null;
    target.hesDescriptionTextview = null;
    target.passengerHesInputLayout = null;
    target.passengerHesConstraintLayout = null;
    target.passengerHesCodeInfoTxt = null;
    target.passportEndDatePickerLayout = null;
    target.nationalityDivider = null;

    // The listener still references the fragment, so it is removed before the view reference is
    // dropped.
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
