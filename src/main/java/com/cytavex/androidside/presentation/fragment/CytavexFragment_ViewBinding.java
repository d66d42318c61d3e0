package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Sets and clears the optional toolbar binding of CytavexFragment.
 */
public class CytavexFragment_ViewBinding implements Unbinder {
  public CytavexFragment target;

  @UiThread
  public CytavexFragment_ViewBinding(CytavexFragment target, View source) {
    this.target = target;

    // An optional lookup: a layout without the toolbar id gives null instead of throwing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
  }

  /**
   * The older bindings of screens that now stand on the newer fragment base (the membership
   * screens, the home search tabs): such a screen has no CytavexFragment toolbar to bind.
   */
  public androidx.fragment.app.Fragment otherTarget;

  @UiThread
  public CytavexFragment_ViewBinding(androidx.fragment.app.Fragment target, View source) {
    this.otherTarget = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    CytavexFragment target = this.target;
    if (target == null && otherTarget != null) {
      otherTarget = null;
      return;
    }
    // Unbinding twice is an error: the target is released on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
