/*
 * Looks up each view in the passenger row by id and stores it in the holder's public fields, then
 * clears the same fields on unbind. Construction fails fast, because every lookup throws if the id
 * is absent. The typed lookups also throw if the view has the wrong class. unbind drops its holder
 * reference first, so a second call throws instead of clearing twice.
 */
package com.cytavex.androidside.presentation.screen.savedpassengers.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SavedPassengerViewHolder_ViewBinding implements Unbinder {
  public SavedPassengerViewHolder target;

  public SavedPassengerViewHolder_ViewBinding(SavedPassengerViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_name_textView, "field 'nameTextView'", CytavexTextView.class);
    target.genderTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_gender_textView, "field 'genderTextView'", CytavexTextView.class);
    target.tcNoLabelTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_tc_no_label_textView, "field 'tcNoLabelTextView'", CytavexTextView.class);
    target.tcNoTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_tc_no_textView, "field 'tcNoTextView'", CytavexTextView.class);
    target.birthDateLabelTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_birth_date_label_textView, "field 'birthDateLabelTextView'", CytavexTextView.class);
    target.birthDateTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_birth_date_textView, "field 'birthDateTextView'", CytavexTextView.class);
    target.updateTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_update_textView, "field 'updateTextView'", CytavexTextView.class);
    target.deleteTextView = Utils.findRequiredViewAsType(source, R.id.item_saved_passenger_delete_textView, "field 'deleteTextView'", CytavexTextView.class);
    // Fetched as a plain View to match the field's type, so only the presence of the id is
    // checked.
    target.verticalDivider = Utils.findRequiredView(source, R.id.vertical_divider, "field 'verticalDivider'");
  }

  @Override
  public void unbind() {
    SavedPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes any later unbind hit the guard above.
    this.target = null;

    // Nulling the fields releases the row's views from the holder even if the holder object itself
    // stays referenced.
    target.nameTextView = null;
    target.genderTextView = null;
    target.tcNoLabelTextView = null;
    target.tcNoTextView = null;
    target.birthDateLabelTextView = null;
    target.birthDateTextView = null;
    target.updateTextView = null;
    target.deleteTextView = null;
    target.verticalDivider = null;
  }
}
