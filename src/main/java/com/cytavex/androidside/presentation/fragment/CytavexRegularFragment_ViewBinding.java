/*
 * Looks up the toolbar by R.id.toolbar in the inflated view and hands it to the fragment; unbind
 * sets it back to null.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;

/**
 * Sets and clears the optional toolbar binding of CytavexRegularFragment; subclass bindings call
 * this through super.
 */
public class CytavexRegularFragment_ViewBinding implements Unbinder {
  public CytavexRegularFragment target;

  @UiThread
  public CytavexRegularFragment_ViewBinding(CytavexRegularFragment target, View source) {
    this.target = target;

    // A layout without this id leaves toolbar null instead of failing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", CytavexToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CytavexRegularFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
