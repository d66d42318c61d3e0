/*
 * Binds the link-card fragment's three view fields. The constructor lets the superclass bind its
 * own views first, then looks up each id in source and stores the typed view on the target. unbind
 * undoes this in reverse order: it clears this class's fields before the superclass releases its
 * part.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassLinkCardFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public MasterpassLinkCardFragment target;

  public MasterpassLinkCardFragment_ViewBinding(MasterpassLinkCardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a missing id stops binding right away with an exception that
    // names the quoted field.
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.link_card_info_textView, "field 'infoTextView'", CytavexTextView.class);
    target.registerButtonLayout = Utils.findRequiredViewAsType(source, R.id.register_button_layout, "field 'registerButtonLayout'", ConstraintLayout.class);
    target.masterpassInfoTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_info_textView, "field 'masterpassInfoTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    MasterpassLinkCardFragment target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoTextView = null;
    target.registerButtonLayout = null;
    target.masterpassInfoTextView = null;

    super.unbind();
  }
}
