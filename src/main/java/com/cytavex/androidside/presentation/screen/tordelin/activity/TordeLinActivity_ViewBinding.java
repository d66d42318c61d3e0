package com.cytavex.androidside.presentation.screen.tordelin.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class TordeLinActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public TordeLinActivity target;

  /**
   * Binds the single list view. The lookup throws if the layout lacks this id or the view is not
   * an CytavexRecyclerView.
   */
  public TordeLinActivity_ViewBinding(TordeLinActivity target, View source) {
    super(target, source);

    this.target = target;
    target.tordeLinRecyclerView = Utils.findRequiredViewAsType(source, R.id.saved_passengers_recyclerView, "field 'tordeLinRecyclerView'", CytavexRecyclerView.class);
  }

  /**
   * Like the detail binding, this throws on a second call and leaves the parent to clear its own
   * views.
   */
  @Override
  public void unbind() {
    TordeLinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tordeLinRecyclerView = null;

    super.unbind();
  }
}
