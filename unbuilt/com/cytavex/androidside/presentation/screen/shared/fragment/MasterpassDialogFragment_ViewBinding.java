/*
 * Fills the dialog fragment's title, close, back and container views by id and clears them on
 * unbind. Each required lookup throws, naming the field, when its id is missing or holds a
 * different class. The masterpass_container view is stored in the field registerCardContainer.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassDialogFragment_ViewBinding implements Unbinder {
  public MasterpassDialogFragment target;

  public MasterpassDialogFragment_ViewBinding(MasterpassDialogFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", CytavexTextView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", CytavexImageView.class);
    target.registerCardContainer = Utils.findRequiredViewAsType(source, R.id.masterpass_container, "field 'registerCardContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MasterpassDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; the four fields then stay null until the
    // fragment is bound again.
    this.target = null;

    target.titleTextView = null;
    target.closeImageView = null;
    target.backImageView = null;
    target.registerCardContainer = null;
  }
}
