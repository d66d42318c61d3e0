/*
 * Binds the six views of MasterpassSavedCardViewHolder by id, casting each to its widget type, and
 * nulls them on unbind. A lookup throws if a view is missing or of another type, with the field
 * name in the message. The target is cleared before the fields, and a repeat unbind throws
 * IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.shared.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassSavedCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields unbind must clear; it becomes null after the first unbind.
   */
  public MasterpassSavedCardViewHolder target;

  public MasterpassSavedCardViewHolder_ViewBinding(MasterpassSavedCardViewHolder target,
      View source) {
    this.target = target;

    target.selectLayout = Utils.findRequiredViewAsType(source, R.id.item_select_layout, "field 'selectLayout'", ConstraintLayout.class);
    target.selectRadioButton = Utils.findRequiredViewAsType(source, R.id.item_select_radioButton, "field 'selectRadioButton'", MaterialRadioButton.class);
    target.removeCardTextView = Utils.findRequiredViewAsType(source, R.id.remove_card_textView, "field 'removeCardTextView'", CytavexTextView.class);
    target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.item_card_name_textView, "field 'cardNameTextView'", CytavexTextView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_card_number_textView, "field 'cardNumberTextView'", CytavexTextView.class);
    target.bankIconImageView = Utils.findRequiredViewAsType(source, R.id.bank_icon_imageView, "field 'bankIconImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    MasterpassSavedCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLayout = null;
    target.selectRadioButton = null;
    target.removeCardTextView = null;
    target.cardNameTextView = null;
    target.cardNumberTextView = null;
    target.bankIconImageView = null;
  }
}
