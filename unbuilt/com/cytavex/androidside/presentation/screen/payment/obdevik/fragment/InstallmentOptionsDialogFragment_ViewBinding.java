/*
 * Connects the dialog's close icon and options list fields to the views found by id in its layout,
 * and clears them again on unbind. The constructor uses Butterknife's required lookup, which
 * throws if either id is missing or points to a view of another type. unbind nulls both fields and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class InstallmentOptionsDialogFragment_ViewBinding implements Unbinder {
  public InstallmentOptionsDialogFragment target;

  public InstallmentOptionsDialogFragment_ViewBinding(InstallmentOptionsDialogFragment target,
      View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
    target.installmentOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.installment_options_recyclerView, "field 'installmentOptionsRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    InstallmentOptionsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.installmentOptionsRecyclerView = null;
  }
}
