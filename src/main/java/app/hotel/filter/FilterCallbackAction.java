/*
 * Zero-argument callback that passes the captured filter item to the filter view's
 * onFilterSelected listener. The listener is read when invoke runs, not when the object is built,
 * so a listener registered later is still reached.
 */
package app.hotel.filter;

import kotlin.Unit;
import com.cytavex.androidside.presentation.screen.hotel.filter.HotelFilterView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FilterCallbackAction extends Lambda implements Function0 {
    /**
     * Every kind value runs the same steps in invoke, including values other than 0 and 1.
     */
    public final int kind;
    public final HotelFilterView filterView;
    public final FiltersModel item;

    public FilterCallbackAction(HotelFilterView hotelFilterView, FiltersModel filtersModel, int kind) {
        super(0);
        this.kind = kind;
        this.filterView = hotelFilterView;
        this.item = filtersModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function = HotelFilterView.getOnFilterSelected(this.filterView);
                // With no listener registered the item is dropped, and invoke still returns Unit.
                if (function != null) {
                    function.invoke(this.item);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function = HotelFilterView.getOnFilterSelected(this.filterView);
                if (function != null) {
                    function.invoke(this.item);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function = HotelFilterView.getOnFilterSelected(this.filterView);
                if (function != null) {
                    function.invoke(this.item);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
