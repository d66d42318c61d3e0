/*
 * Binds and releases the three views of a firm filter row holder: logo, checkbox and name. bind
 * casts the target and passes it to createUnbinder, whose binding looks up each required view by
 * id through the Finder. unbind nulls them and drops the holder reference, so a second unbind
 * throws.
 */
package com.cytavex.androidside.searchresult.filter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class FirmFilterAdapter$ViewHolder$$ViewBinder<T extends FirmFilterAdapter.ViewHolder>
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder paramFinder, Object paramT, Object paramObject)
  {
    return createUnbinder(paramFinder, (T) paramT, paramObject);
  }

  public Unbinder createUnbinder(Finder paramFinder, T paramT, Object paramObject)
  {
    return new FirmFilterViewHolderBinding<>(paramT, paramFinder, paramObject);
  }

  protected static class FirmFilterViewHolderBinding<T extends FirmFilterAdapter.ViewHolder>
    implements Unbinder
  {
    protected T holder;

    protected FirmFilterViewHolderBinding(T paramT, Finder paramFinder, Object paramObject)
    {
      this.holder = paramT;
      // Each lookup fails if row_filter lacks the id or has a different widget type there; the
      // quoted text names the field in that error.
      paramT.firmaLogo = paramFinder.findRequiredViewAsType(paramObject, R.id.imageView2, "field 'firmaLogo'", ImageView.class);
      paramT.checkboxresim = paramFinder.findRequiredViewAsType(paramObject, R.id.checkBox, "field 'checkboxresim'", CheckBox.class);
      paramT.firmaIsmi = paramFinder.findRequiredViewAsType(paramObject, R.id.textView2, "field 'firmaIsmi'", TextView.class);
    }

    @Override
    public void unbind()
    {
      FirmFilterAdapter.ViewHolder localViewHolder = this.holder;
      // A null holder means this binding was already unbound.
      if (localViewHolder == null)
        throw new IllegalStateException("Bindings already cleared.");
      localViewHolder.firmaLogo = null;
      localViewHolder.checkboxresim = null;
      localViewHolder.firmaIsmi = null;
      this.holder = null;
    }
  }
}
