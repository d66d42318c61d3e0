/*
 * Binds and clears the toolbar field of an AboutFragment: createBinding looks up the toolbar view
 * in the given source and stores it on the target, and the returned Unbinder sets it back to null.
 */
package com.cytavex.androidside.othertab;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class AboutFragment$$ViewBinder<T extends AboutFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return createBinding(finder, target, source);  }

  /** Creates a binding for the specified {@code target}. */
  public Unbinder createBinding(final Finder finder, final T target, Object source) {
    return new ToolbarBinding<>(target, finder, source);  }

  protected static class ToolbarBinding<T extends AboutFragment> implements Unbinder {
    protected T target;

    protected ToolbarBinding(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws when the view is absent or of another type, so the layout
      // must contain this toolbar id.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
    }

    public void unbind() {
      T target = this.target;
      // A second unbind call throws because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;

      this.target = null;
    }
  }
}
