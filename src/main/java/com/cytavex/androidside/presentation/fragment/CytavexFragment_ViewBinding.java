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

  @Override
  @CallSuper
  public void unbind() {
    CytavexFragment target = this.target;
    // Unbinding twice is an error: the target is released on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
