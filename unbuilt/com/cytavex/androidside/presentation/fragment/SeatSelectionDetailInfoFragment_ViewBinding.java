/*
 * Extends the base fragment binding: the super constructor binds the toolbar first, then the
 * recycler view and warning text are bound as required views. unbind clears these two and then
 * calls super.unbind to clear the toolbar.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SeatSelectionDetailInfoFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  /**
   * Shadows the parent's target field, and each class clears its own, so a second unbind throws
   * here before super is reached.
   */
  public SeatSelectionDetailInfoFragment target;

  @UiThread
  public SeatSelectionDetailInfoFragment_ViewBinding(SeatSelectionDetailInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_info_recyclerView, "field 'filterRecyclerView'", CytavexRecyclerView.class);
    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.warning_info_textView, "field 'warningTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    SeatSelectionDetailInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
    target.warningTextView = null;

    super.unbind();
  }
}
