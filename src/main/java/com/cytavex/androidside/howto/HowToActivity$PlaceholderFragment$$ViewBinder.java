/*
 * Connects a how-to page fragment to its views. The unbinder's constructor finds the title text,
 * extra text and preview image by id in source and stores them in the fragment's fields, and
 * unbind sets those fields back to null. Binding fails if any of the three views is missing or of
 * another type, and a second unbind throws IllegalStateException.
 */
package com.cytavex.androidside.howto;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class HowToActivity$PlaceholderFragment$$ViewBinder<T extends HowToActivity.PlaceholderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HowToActivity.PlaceholderFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run against source, which is the fragment's inflated root view.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
      target.tvExtra = finder.findRequiredViewAsType(source, R.id.textViewExtra, "field 'tvExtra'", TextView.class);
      target.ivPreview = finder.findRequiredViewAsType(source, R.id.imageViewPreview, "field 'ivPreview'", ImageView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvExtra = null;
      target.ivPreview = null;

      target = null;
    }
  }
}
