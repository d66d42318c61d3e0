/*
 * Wires a FilterFragment to its views: the firm list, two checkboxes and a segmented group, plus a
 * click handler on the select-all text. bind casts the target and passes it to createUnbinder,
 * whose binding object does the lookups through the Finder and keeps the clicked view. unbind
 * nulls the fields, detaches the listener and drops the target, and it may run only once.
 */
package com.cytavex.androidside.searchresult.filter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class FilterFragment$$ViewBinder<T extends FilterFragment>
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder paramFinder, Object paramT, Object paramObject)
  {
    return createUnbinder(paramFinder, (T) paramT, paramObject);
  }

  public Unbinder createUnbinder(Finder paramFinder, T paramT, Object paramObject)
  {
    return new FilterFragmentBinding<>(paramT, paramFinder, paramObject);
  }

  protected static class FilterFragmentBinding<T extends FilterFragment>
    implements Unbinder
  {
    protected T target;
    private View selectAllView;

    protected FilterFragmentBinding(final T paramT, Finder paramFinder, Object paramObject)
    {
      this.target = paramT;
      paramT.lvFirms = paramFinder.findRequiredViewAsType(paramObject, R.id.listViewFirms, "field 'lvFirms'", ListView.class);
      paramT.cb21 = paramFinder.findRequiredViewAsType(paramObject, R.id.checkBox21, "field 'cb21'", CheckBox.class);
      paramT.cb22 = paramFinder.findRequiredViewAsType(paramObject, R.id.checkBox22, "field 'cb22'", CheckBox.class);
      paramT.segmented4 = paramFinder.findRequiredViewAsType(paramObject, R.id.segmented2, "field 'segmented4'", SegmentedGroup.class);
      // This view is kept only so that unbind can remove its listener, because the fragment has no
      // field for it.
      View localView = paramFinder.findRequiredView(paramObject, R.id.textViewSelectAll, "method 'selectAll'");
      this.selectAllView = localView;
      // The debouncing listener ignores rapid repeat taps, so selectAll does not toggle twice from
      // one double tap.
      localView.setOnClickListener(new DebouncingOnClickListener()
      {
        @Override
        public void doClick(View paramView)
        {
          paramT.selectAll();
        }
      });
    }

    @Override
    public void unbind()
    {
      FilterFragment localFilterFragment = this.target;
      // A cleared target means unbind already ran, so a second call throws.
      if (localFilterFragment == null)
        throw new IllegalStateException("Bindings already cleared.");
      localFilterFragment.lvFirms = null;
      localFilterFragment.cb21 = null;
      localFilterFragment.cb22 = null;
      localFilterFragment.segmented4 = null;
      // Removing the listener releases the anonymous class, which holds the fragment through
      // paramT.
      this.selectAllView.setOnClickListener(null);
      this.selectAllView = null;
      this.target = null;
    }
  }
}
