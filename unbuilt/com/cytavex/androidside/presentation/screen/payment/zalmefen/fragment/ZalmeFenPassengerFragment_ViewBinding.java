/*
 * Connects sixteen view fields of ZalmeFenPassengerFragment to views in the passenger layout, and
 * routes clicks on the hes description container to the fragment's onClickHesDescription. The
 * container view is kept in this binding only so unbind can remove its listener. Unbind nulls
 * every bound field, detaches that listener and then runs the base unbind. Calling unbind twice
 * throws, since target is null after the first call.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ZalmeFenPassengerFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public ZalmeFenPassengerFragment target;

  /**
   * Held so unbind can detach the listener; the fragment has no field for this view.
   */
  public View hesDescriptionContainerView;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public ZalmeFenPassengerFragment_ViewBinding(final ZalmeFenPassengerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tordeLinLayout = Utils.findRequiredViewAsType(source, R.id.passenger_saved_users_layout, "field 'tordeLinLayout'", LinearLayout.class);
    target.tordeLinRecyclerView = Utils.findRequiredViewAsType(source, R.id.passenger_saved_users_recyclerView, "field 'tordeLinRecyclerView'", CytavexRecyclerView.class);
    target.fullNameInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_full_name_inputLayout, "field 'fullNameInputLayout'", CytavexInputLayout.class);
    target.birthDateLayout = Utils.findRequiredViewAsType(source, R.id.passenger_birth_date_pickerLayout, "field 'birthDateLayout'", CytavexPickerLayout.class);
    // Dividers are bound as plain View, so binding fails only if the id is absent, never on type.
    target.fifthDivider = Utils.findRequiredView(source, R.id.fifth_divider_view, "field 'fifthDivider'");
    target.tcInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_tc_inputLayout, "field 'tcInputLayout'", CytavexInputLayout.class);
    target.tcInputLayoutDivider = Utils.findRequiredView(source, R.id.second_divider_view, "field 'tcInputLayoutDivider'");
    target.notTcLayout = Utils.findRequiredViewAsType(source, R.id.not_tc_layout, "field 'notTcLayout'", LinearLayout.class);
    target.notTcCheckBox = Utils.findRequiredViewAsType(source, R.id.not_tc_checkBox, "field 'notTcCheckBox'", CytavexCheckBox.class);
    target.foreignLayout = Utils.findRequiredViewAsType(source, R.id.passenger_foreign_layout, "field 'foreignLayout'", LinearLayout.class);
    target.nationalityPickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_nationality_pickerLayout, "field 'nationalityPickerLayout'", CytavexPickerLayout.class);
    target.passportNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_passport_number_inputLayout, "field 'passportNumberInputLayout'", CytavexInputLayout.class);
    target.hesDescriptionTextview = Utils.findRequiredViewAsType(source, R.id.hes_description_textview, "field 'hesDescriptionTextview'", CytavexTextView.class);
    target.passengerHesInputLayout = Utils.findRequiredViewAsType(source, R.id.passenger_hes_inputlayout, "field 'passengerHesInputLayout'", CytavexInputLayout.class);
    target.passengerHesConstraintLayout = Utils.findRequiredViewAsType(source, R.id.passenger_hes_constraintLayout, "field 'passengerHesConstraintLayout'", ConstraintLayout.class);
    target.passengerHesCodeInfoTxt = Utils.findRequiredViewAsType(source, R.id.passenger_hes_code_information_txt, "field 'passengerHesCodeInfoTxt'", CytavexTextView.class);
    // Butterknife's debouncing listener drops clicks that arrive before it re-enables itself on
    // the next main-loop pass, so a quick double tap calls onClickHesDescription once.
    View view;
    view = Utils.findRequiredView(source, R.id.hes_description_container, "method 'onClickHesDescription'");
    hesDescriptionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the captured constructor parameter, not this.target, so clearing the field in
        // unbind alone would not stop these calls.
        target.onClickHesDescription();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is nulled before the fields are cleared.
    ZalmeFenPassengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tordeLinLayout = null;
    target.tordeLinRecyclerView = null;
    target.fullNameInputLayout = null;
    target.birthDateLayout = null;
    target.fifthDivider = null;
    target.tcInputLayout = null;
    target.tcInputLayoutDivider = null;
    target.notTcLayout = null;
    target.notTcCheckBox = null;
    target.foreignLayout = null;
    target.nationalityPickerLayout = null;
    target.passportNumberInputLayout = null;
    target.hesDescriptionTextview = null;
    target.passengerHesInputLayout = null;
    target.passengerHesConstraintLayout = null;
    target.passengerHesCodeInfoTxt = null;

    // Removing the listener is what stops clicks from reaching the fragment after unbind, because
    // the listener holds its own reference to the fragment.
    hesDescriptionContainerView.setOnClickListener(null);
    hesDescriptionContainerView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
