/*
 * Binds a FlightJourneyItem's alternative dates into an outbound list and, when return prices
 * exist, a return list. Each list gets its own DateOptionAdapter, wired to a DateSelectionHandler
 * of matching type. The handler reaches back into this holder through the static getters for the
 * click listener and the outbound adapter.
 */
package app.flight.journey2;


import app.dateoption.adapter.DateOptionAdapter;

import app.bus.BaseViewHolder;

import com.cytavex.androidside.domain.model.Price;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.search.model.FlightJourneyItem;

import app.binding.DepartureReturnDatesBinding;

import app.currency2.FlightTextUtils;
import extensions.ViewExtensions;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class DepartureDatesViewHolder extends BaseViewHolder {
    private final Boolean isRoundTrip;
    /**
     * Rebuilt on every bind, so it always refers to the outbound adapter of the latest bind, which
     * is the one DateSelectionHandler type 0 clears and redraws.
     */
    private DateOptionAdapter departureDatesAdapter;
    private final DepartureReturnDatesBinding viewBinding;
    /**
     * Receives each tapped price with its AlternativeDateType, from both lists.
     */
    private final Function2 mOnItemClickListener;


    public DepartureDatesViewHolder(DepartureReturnDatesBinding viewBinding, Boolean isRoundTrip, Function2 mOnItemClickListener) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
        this.isRoundTrip = isRoundTrip;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Static accessors that let DateSelectionHandler read this holder's private state.
     */
    public static final DateOptionAdapter getDepartureDatesAdapter(DepartureDatesViewHolder departureDatesViewHolder) {
        return departureDatesViewHolder.departureDatesAdapter;
    }

    public static final Function2 getItemClickListener(DepartureDatesViewHolder departureDatesViewHolder) {
        return departureDatesViewHolder.mOnItemClickListener;
    }

    @Override
    public void bind(Object obj) {
        FlightJourneyItem item = (FlightJourneyItem) obj;

        // A null item leaves the row as it was, and no adapter is created.
        if (item != null) {
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A fresh adapter is built on each bind. Selection state is kept on the Price objects
            // through setSelected, not in the adapter.
            DateOptionAdapter dateOptionAdapter = new DateOptionAdapter(context, this.isRoundTrip, AlternativeDateType.OUTBOUND, new DateSelectionHandler(this, 0));
            this.departureDatesAdapter = dateOptionAdapter;
            dateOptionAdapter.setDataList(item.getAlternativeFlightDates().getOutboundPrices());
            DateOptionAdapter departureDatesAdapter = this.departureDatesAdapter;
            // The field was assigned just above, so this check does not throw on this path.
            if (departureDatesAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("departureDatesAdapter");
                throw null;
            }
            this.viewBinding.rvDepartureDates.setAdapter(departureDatesAdapter);
            List<Price> returnPrices = item.getAlternativeFlightDates().getReturnPrices();
            // The return section is shown only when return prices are non-null, and hidden
            // otherwise. Both headers are also set only in this branch.
            if (returnPrices != null) {
                LinearLayout linearLayout = this.viewBinding.llReturnDates;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llReturnDates");
                ViewExtensions.show(linearLayout);
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // The return adapter is kept only by its RecyclerView. Its handler, type 1,
                // forwards taps without changing any selection flags.
                DateOptionAdapter dateOptionAdapter2 = new DateOptionAdapter(context2, this.isRoundTrip, AlternativeDateType.RETURN, new DateSelectionHandler(this, 1));
                dateOptionAdapter2.setDataList(returnPrices);
                this.viewBinding.rvReturnDates.setAdapter(dateOptionAdapter2);
                this.viewBinding.txtDepartureHeader.setText(FlightTextUtils.getLocalizedHtml("other_dates_for_selected_route_departure"));
                this.viewBinding.txtReturnHeader.setText(FlightTextUtils.getLocalizedHtml("other_dates_for_selected_route_return"));
            } else {
                // With no return prices the section is gone. The departure header then keeps
                // whatever text it had from the layout or from an earlier bind of this reused
                // holder.
                this.viewBinding.llReturnDates.setVisibility(View.GONE);
            }
        }
    }
}
