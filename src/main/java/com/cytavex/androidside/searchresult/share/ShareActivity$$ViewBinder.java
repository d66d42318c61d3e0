/*
 * Binds ShareActivity's grid RecyclerView and toolbar fields to views looked up through a Finder,
 * and returns an Unbinder that sets them back to null. bind casts the target and hands off to
 * createUnbinder, whose unbinder constructor does both lookups at once. unbind works only once: it
 * drops its target, so a second call throws IllegalStateException.
 */
package com.cytavex.androidside.searchresult.share;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ViewBinder {
  @Override
  public butterknife.Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (T) target, source);
  }

  public Unbinder createUnbinder(Finder finder, T target,
      Object source) {
    return new ShareActivityViewUnbinder<>(target, finder, source);
  }

  protected static class ShareActivityViewUnbinder<T extends ShareActivity> implements Unbinder {
    protected T target;

    protected ShareActivityViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The quoted field name is the label findRequiredViewAsType puts in its error when the view
      // is absent or of another type.
      target.gridRecycler = finder.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'gridRecycler'", RecyclerView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gridRecycler = null;
      target.toolbar = null;

      this.target = null;
    }
  }
}
