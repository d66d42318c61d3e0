/*
 * Finds the three views of an InsuranceBirthDateViewHolder by id and assigns them to its public
 * fields, as ButterKnife bindings do; unbind sets those fields back to null.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class InsuranceBirthDateViewHolder_ViewBinding implements Unbinder {
  public InsuranceBirthDateViewHolder target;

  public InsuranceBirthDateViewHolder_ViewBinding(InsuranceBirthDateViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has another type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.input_title_textView, "field 'titleTextView'", CytavexTextView.class);
    target.seatNumberTextView = Utils.findRequiredViewAsType(source, R.id.input_seat_number_textView, "field 'seatNumberTextView'", CytavexTextView.class);
    target.birthDatePickerLayout = Utils.findRequiredViewAsType(source, R.id.passenger_birth_date_pickerLayout, "field 'birthDatePickerLayout'", CytavexPickerLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceBirthDateViewHolder target = this.target;
    // target is cleared before the fields, so unbind runs once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.seatNumberTextView = null;
    target.birthDatePickerLayout = null;
  }
}
