/*
 * Binds the add-card button layout into MasterpassAddNewCardViewHolder and clears it on unbind. A
 * missing or wrong-typed view throws at construction. A second unbind throws IllegalStateException
 * because the first one nulls the target.
 */
package com.cytavex.androidside.presentation.screen.shared.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class MasterpassAddNewCardViewHolder_ViewBinding implements Unbinder {
  public MasterpassAddNewCardViewHolder target;

  public MasterpassAddNewCardViewHolder_ViewBinding(MasterpassAddNewCardViewHolder target,
      View source) {
    this.target = target;

    target.addCardButtonLayout = Utils.findRequiredViewAsType(source, R.id.add_different_card_button_layout, "field 'addCardButtonLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MasterpassAddNewCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the bound layout.
    target.addCardButtonLayout = null;
  }
}
