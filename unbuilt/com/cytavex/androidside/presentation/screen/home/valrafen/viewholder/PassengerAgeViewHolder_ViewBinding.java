/*
 * Resolves the seven child age row views, which are text views, two layouts and the spinner, and
 * stores them in the holder's public fields when constructed. Unbind clears the target first and
 * then every field. The holder's constructor reads ageTv and ageInfoText straight after binding,
 * so both must resolve here.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class PassengerAgeViewHolder_ViewBinding implements Unbinder {
  public PassengerAgeViewHolder target;

  public PassengerAgeViewHolder_ViewBinding(PassengerAgeViewHolder target, View source) {
    this.target = target;

    // Each id must exist in the item layout with the listed type. Otherwise construction throws an
    // exception naming the field, and the holder is never usable.
    target.error = Utils.findRequiredViewAsType(source, R.id.passenger_child_age_error_textview, "field 'error'", CytavexTextView.class);
    target.childOrderTv = Utils.findRequiredViewAsType(source, R.id.child_order_textview, "field 'childOrderTv'", CytavexTextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTv'", CytavexTextView.class);
    target.ageContainer = Utils.findRequiredViewAsType(source, R.id.age_spinner_container, "field 'ageContainer'", LinearLayout.class);
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.top_container, "field 'topContainer'", ConstraintLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.age_spinner, "field 'spinner'", Spinner.class);
    target.ageInfoText = Utils.findRequiredViewAsType(source, R.id.age_info_text, "field 'ageInfoText'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    PassengerAgeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, the holder must not be bound again, because bind dereferences these
    // fields without null checks.
    target.error = null;
    target.childOrderTv = null;
    target.ageTv = null;
    target.ageContainer = null;
    target.topContainer = null;
    target.spinner = null;
    target.ageInfoText = null;
  }
}
