/*
 * Binds the card list's recycler view on top of the bindings made by
 * CytavexRegularFragment_ViewBinding and clears it again on unbind.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class MasterpassCardListFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public MasterpassCardListFragment target;

  public MasterpassCardListFragment_ViewBinding(MasterpassCardListFragment target, View source) {
    // The parent binding runs first, so the inherited fields are already set before this class's
    // lookup.
    super(target, source);

    this.target = target;

    // Required lookup, so the layout must contain card_list_recyclerView as an CytavexRecyclerView.
    target.cardListRecyclerView = Utils.findRequiredViewAsType(source, R.id.card_list_recyclerView, "field 'cardListRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    MasterpassCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here, and this class's field is cleared before super.unbind
    // releases the inherited ones.
    this.target = null;

    target.cardListRecyclerView = null;

    super.unbind();
  }
}
