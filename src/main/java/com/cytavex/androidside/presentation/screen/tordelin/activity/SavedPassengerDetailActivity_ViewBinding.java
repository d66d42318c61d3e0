/*
 * Wires the saved-passenger detail form to its activity. The constructor first lets the base
 * activity binding attach its own views, then fills the activity's fields for the name, id,
 * nationality, passport, birth date, gender and clarification controls and the save button. One
 * container view also serves as a click target, forwarding debounced taps to the activity's
 * onClickHesDescriptionView. unbind clears the activity's fields and that click listener before
 * handing off to the base unbind, and it can run only once.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SavedPassengerDetailActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public SavedPassengerDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  public View view7f0a03b2;

  public SavedPassengerDetailActivity_ViewBinding(final SavedPassengerDetailActivity target, View source) {
    // The superclass binds its views first, so its fields on the activity are already set when the
    // lookups below run.
    super(target, source);

    this.target = target;
    // Each findRequiredViewAsType call throws if the layout lacks the id or the view has another
    // class, so a layout edit that renames or retypes a control fails here when the activity
    // binds.
    target.nameInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_name_inputLayout, "field 'nameInputLayout'", CytavexInputLayout.class);
    target.surnameInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_surname_inputLayout, "field 'surnameInputLayout'", CytavexInputLayout.class);
    target.tcInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_tc_inputLayout, "field 'tcInputLayout'", CytavexInputLayout.class);
    target.notTcCheckBox = Utils.findRequiredViewAsType(source, R.id.not_tc_checkBox, "field 'notTcCheckBox'", CytavexCheckBox.class);
    target.foreignLayout = Utils.findRequiredViewAsType(source, R.id.passenger_foreign_layout, "field 'foreignLayout'", LinearLayout.class);
    target.nationalityPickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_nationality_pickerLayout, "field 'nationalityPickerLayout'", CytavexPickerLayout.class);
    target.passportNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_passport_number_inputLayout, "field 'passportNumberInputLayout'", CytavexInputLayout.class);
    target.hesSavedPassengerInputLayout = Utils.findRequiredViewAsType(source, R.id.hes_saved_passenger_inputLayout, "field 'hesSavedPassengerInputLayout'", CytavexInputLayout.class);
    target.birthDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_birth_date_pickerLayout, "field 'birthDatePickerLayout'", CytavexPickerLayout.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_male_radioButton, "field 'maleRadioButton'", MaterialRadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.gender_female_radioButton, "field 'femaleRadioButton'", MaterialRadioButton.class);
    target.savedPassengerClarificationCheckBox = Utils.findRequiredViewAsType(source, R.id.saved_passenger_clarification_checkBox, "field 'savedPassengerClarificationCheckBox'", CytavexCheckBox.class);
    target.savedPassengerClarificationTextView = Utils.findRequiredViewAsType(source, R.id.saved_passenger_clarification_textView, "field 'savedPassengerClarificationTextView'", CytavexTextView.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_passenger_button, "field 'saveButton'", CytavexButton.class);
    target.milesAndSmilesInputLayout = Utils.findRequiredViewAsType(source, R.id.miles_and_smiles_inputLayout, "field 'milesAndSmilesInputLayout'", CytavexInputLayout.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses; the view is fetched untyped because the listener is attached to it as a plain View,
    // then cast for the field.
    View view = Utils.findRequiredView(source, R.id.hes_saved_person_description_container, "field 'hesContainer' and method 'onClickHesDescriptionView'");
    target.hesContainer = Utils.castView(view, R.id.hes_saved_person_description_container, "field 'hesContainer'", LinearLayout.class);
    view7f0a03b2 = view;
    // DebouncingOnClickListener drops taps that follow one another before the main thread
    // re-enables clicks, so a quick double tap reaches onClickHesDescriptionView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHesDescriptionView();
      }
    });
  }

  @Override
  public void unbind() {
    SavedPassengerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first turns any second unbind into the exception above.
    this.target = null;

    target.nameInputLayout = null;
    target.surnameInputLayout = null;
    target.tcInputLayout = null;
    target.notTcCheckBox = null;
    target.foreignLayout = null;
    target.nationalityPickerLayout = null;
    target.passportNumberInputLayout = null;
    target.hesSavedPassengerInputLayout = null;
    target.birthDatePickerLayout = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.savedPassengerClarificationCheckBox = null;
    target.savedPassengerClarificationTextView = null;
    target.saveButton = null;
    target.milesAndSmilesInputLayout = null;
    target.hesContainer = null;

    // Removing the listener breaks the path from the container view back to the activity, which
    // the anonymous listener captured.
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;

    // The base binding is released last, after this subclass's fields, the reverse of
    // construction.
    super.unbind();
  }
}
