/*
 * Binds and releases the ten view fields of a search-result row holder. bind casts the target to
 * the holder type and passes it to createUnbinder. The binding object it returns looks up each
 * view by id in the given source through the Finder and stores it on the holder. unbind later
 * nulls those same fields and drops the holder reference, so each binding can be unbound only
 * once.
 */
package com.cytavex.androidside.searchresult;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class SearchResultAdapter$ViewHolder$$ViewBinder<T extends SearchResultAdapter.ViewHolder>
  implements ViewBinder
{
  @Override
  public Unbinder bind(Finder paramFinder, Object paramT, Object paramObject)
  {
    return createUnbinder(paramFinder, (T) paramT, paramObject);
  }

  public Unbinder createUnbinder(Finder paramFinder, T paramT, Object paramObject)
  {
    return new SearchResultViewHolderBinding<>(paramT, paramFinder, paramObject);
  }

  protected static class SearchResultViewHolderBinding<T extends SearchResultAdapter.ViewHolder>
    implements Unbinder
  {
    protected T holder;

    protected SearchResultViewHolderBinding(T paramT, Finder paramFinder, Object paramObject)
    {
      this.holder = paramT;
      // Every lookup is a required one, so each id must exist in the row layout with the listed
      // widget type; the quoted text names the holder field in the Finder's error message.
      paramT.firmLogo = paramFinder.findRequiredViewAsType(paramObject, R.id.imageViewFirmLogo, "field 'firmLogo'", ImageView.class);
      paramT.when = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewWhen, "field 'when'", TextView.class);
      paramT.seatCount = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewSeatCount, "field 'seatCount'", TextView.class);
      paramT.whichStations = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewStops, "field 'whichStations'", TextView.class);
      paramT.price = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewPrice, "field 'price'", TextView.class);
      paramT.full = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewFull, "field 'full'", TextView.class);
      paramT.alarm = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewAlarm, "field 'alarm'", TextView.class);
      paramT.priceBackground = paramFinder.findRequiredViewAsType(paramObject, R.id.textViewPriceBg, "field 'priceBackground'", ImageView.class);
      paramT.mainRowLayout = paramFinder.findRequiredViewAsType(paramObject, R.id.sefersonucBg, "field 'mainRowLayout'", LinearLayout.class);
      paramT.info = paramFinder.findRequiredViewAsType(paramObject, R.id.info_button, "field 'info'", ImageView.class);
    }

    @Override
    public void unbind()
    {
      SearchResultAdapter.ViewHolder localViewHolder = this.holder;
      // A null holder means unbind already ran for this binding, so a second call throws instead
      // of doing nothing.
      if (localViewHolder == null)
        throw new IllegalStateException("Bindings already cleared.");
      localViewHolder.firmLogo = null;
      localViewHolder.when = null;
      localViewHolder.seatCount = null;
      localViewHolder.whichStations = null;
      localViewHolder.price = null;
      localViewHolder.full = null;
      localViewHolder.alarm = null;
      localViewHolder.priceBackground = null;
      localViewHolder.mainRowLayout = null;
      localViewHolder.info = null;
      // Dropping the reference is what makes a repeated unbind reach the guard above, and it stops
      // the binding from keeping the holder alive.
      this.holder = null;
    }
  }
}
