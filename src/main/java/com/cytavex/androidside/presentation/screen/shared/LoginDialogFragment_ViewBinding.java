/*
 * Binds the close icon of LoginDialogFragment from the dialog's view and clears it on unbind; a
 * missing or wrongly typed view id throws when binding.
 */
package com.cytavex.androidside.presentation.screen.shared;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  public LoginDialogFragment target;

  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.login_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
  }

  @Override
  public void unbind() {
    LoginDialogFragment target = this.target;
    // One-shot guard: a second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
  }
}
