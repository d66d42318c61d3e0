/*
 * Handles a tap on an alternative date for DepartureDatesViewHolder. Type 0 serves the outbound
 * list, and type 1 (in fact any non-zero type) serves the return list. Both types pass the price
 * and the date kind to the holder's click listener. The outbound type also makes the tapped price
 * the only selected price in the outbound adapter and redraws it.
 */
package app.flight.journey2;

import kotlin.Unit;
import app.ui.adapter.BaseListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.model.Price;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.Iterator;
import java.util.List;

public final class DateSelectionHandler extends Lambda implements Function2 {

    public final int type;
    public final DepartureDatesViewHolder holder;

    public DateSelectionHandler(DepartureDatesViewHolder holder, int i) {
        super(2);
        this.type = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        DepartureDatesViewHolder departureDatesViewHolder = this.holder;
        switch (i) {
            // Outbound path: the listener runs first. Then every price in the outbound adapter is
            // cleared and the tapped one is set, so the tapped price ends up as the only one
            // marked.
            case 0:
                Price price = (Price) obj;
                AlternativeDateType alternativeDateType2 = (AlternativeDateType) obj2;
                Intrinsics.checkNotNullParameter(price, "price");
                Intrinsics.checkNotNullParameter(alternativeDateType2, "alternativeDateType");
                DepartureDatesViewHolder.getItemClickListener(departureDatesViewHolder).invoke(price, alternativeDateType2);
                BaseListAdapter datesAdapter = DepartureDatesViewHolder.getDepartureDatesAdapter(departureDatesViewHolder);
                // The adapter is assigned in bind when this handler is created, so this check does
                // not throw after a bind.
                if (datesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departureDatesAdapter");
                    throw null;
                }
                List list = datesAdapter.dataList;
                // A null data list is skipped, and only the tapped price gets its flag set.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((Price) it.next()).setSelected(false);
                    }
                }
                price.setSelected(true);
                RecyclerView.Adapter adapter = DepartureDatesViewHolder.getDepartureDatesAdapter(departureDatesViewHolder);
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("departureDatesAdapter");
                    throw null;
                }
                // notifyDataSetChanged redraws every row, so the old selection disappears at the
                // same time as the new one appears.
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            // Return path: the tap is forwarded and no selection flags are touched.
            default:
                Price price2 = (Price) obj;
                AlternativeDateType alternativeDateType3 = (AlternativeDateType) obj2;
                Intrinsics.checkNotNullParameter(price2, "price");
                Intrinsics.checkNotNullParameter(alternativeDateType3, "alternativeDateType");
                DepartureDatesViewHolder.getItemClickListener(departureDatesViewHolder).invoke(price2, alternativeDateType3);
                return Unit.INSTANCE;
        }
    }
}
