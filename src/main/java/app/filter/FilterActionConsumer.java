/*
 * Routes each value emitted on one of the filter's signals to a static GaldaVikFilter operation
 * chosen by the action code fixed at construction: 0 adds filters, 1 sets the order filter, 2
 * removes filters, 3 clears the order filter, and any other code clears everything.
 */
package app.filter;

import io.reactivex.functions.Consumer;

import evrarix.EvraRixItem;

import java.util.List;

public final class FilterActionConsumer implements Consumer {
    public final int actionType;
    public final GaldaVikFilter filter;

    public FilterActionConsumer(GaldaVikFilter filter, int actionType) {
        this.actionType = actionType;
        this.filter = filter;
    }

    @Override
    public final void accept(Object obj) {
        // The casts require a List for codes 0 and 2 and an EvraRixItem for code 1; codes 3 and
        // the default ignore the emitted value.
        switch (this.actionType) {
            case 0:
                GaldaVikFilter.addFilters(this.filter, (List) obj);
                break;
            case 1:
                GaldaVikFilter.setOrderFilter(this.filter, (EvraRixItem) obj);
                break;
            case 2:
                GaldaVikFilter.removeFilters(this.filter, (List) obj);
                break;
            case 3:
                GaldaVikFilter.removeOrderFilter(this.filter);
                break;
            default:
                GaldaVikFilter.clearAllFilters(this.filter);
                break;
        }
    }
}
