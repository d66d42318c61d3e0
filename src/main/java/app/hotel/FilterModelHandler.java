/*
 * Single-argument callback for HotelReservationFragment whose id picks how the received value is
 * handled. Id 0 updates the message counter badge, id 1 rebuilds the shared popular-filter list,
 * and any other id reacts to a selected filter-bar tab. Every branch writes into the host's
 * binding or calls host methods, then returns Unit.
 */
package app.hotel;

import android.view.View;
import com.cytavex.androidside.domain.entity.hotel.GetPopularFilters;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;

import java.util.ArrayList;
import java.util.List;

import app.currency2.FlightTextUtils;
import app.hotel.filter.FiltersModel;
import app.hotel.filter.ScreenTab;
import app.hotel.filter2.FilterOption;
import app.hotel.filter2.HotelFilterManager;
import app.common.ErrorMessageFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterModelHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; selects which branch invoke runs for every value received.
     */
    public final int id;
    public final HotelReservationFragment host;

    public FilterModelHandler(HotelReservationFragment host, int id) {
        super(1);
        this.id = id;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        int id = this.id;
        ArrayList mutableList = null;
        HotelReservationFragment host = this.host;
        switch (id) {
            case 0: {
                final Integer it = (Integer) p1;
                // Null or non-positive counts hide the badge; e.g. 5 shows the text "5", while 0
                // hides it.
                if (it != null && it.intValue() > 0) {
                    host.binding.messageCounter.setVisibility(View.VISIBLE);
                    host.binding.messageCounter.setText(it.toString());
                } else {
                    host.binding.messageCounter.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final List list = (List) p1;
                // Nothing changes while the reservation detail view model is null, nor when the
                // incoming list is null.
                if (host.getHotelReservationDetailViewModel() != null) {
                    if (list != null) {
                        // Copied before use, so the clear below cannot empty the source first,
                        // even if the caller passed the shared list itself.
                        mutableList = (ArrayList) CollectionsKt.toMutableList((Iterable) list);
                    }
                    // Replaces the popular filters and appends the "available on selected dates" filter.
                    if (mutableList != null) {
                        final ArrayList hotelsWithPopular = HotelFilterManager.getHotelsWithPopular();
                        // Clear followed by addAll replaces the contents of the list held by
                        // HotelFilterManager in place, so every holder of that list sees the new
                        // entries.
                        hotelsWithPopular.clear();
                        hotelsWithPopular.addAll(mutableList);
                        final String localizedHtml = FlightTextUtils.getLocalizedHtml("filter_available_selected_dates_label");
                        final String value = FilterOption.AVAILABLE.getType();
                        final List listOf = kotlin.collections.CollectionsKt.listOf(new HotelFiltersModel(null, value, null));
                        // Appended after the copied filters as a POPULAR entry whose only option
                        // carries the AVAILABLE type and the localized label.
                        hotelsWithPopular.add(new GetPopularFilters(-12, localizedHtml, listOf, 0, false, 0, app.hotel.filter2.FilterType.POPULAR));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final FiltersModel filterModel = (FiltersModel) p1;
                final ScreenTab key = filterModel.getKey();
                // MAP and LIST both advance to the next page; LIST also hides the sticky banner
                // when the tab layout is collapsed.
                switch (key) {
                    case FILTER: {
                        host.openFilterBottomSheet();
                        break;
                    }
                    case ORDER: {
                        host.performQuickFilterOrderClick();
                        break;
                    }
                    case MAP: {
                        host.goToNextPage();
                        break;
                    }
                    case LIST: {
                        host.goToNextPage();
                        if (!host.binding.hotelFilterTabLayout.isExpanded()) {
                            host.hideStickyBanner();
                        }
                        break;
                    }
                    case OTHER: {
                        androidx.lifecycle.LifecycleCoroutineScope scope = ErrorMessageFormatter.getLifecycleScope(host);
                        // Starts LoadRoomListData with the selected model on the IO dispatcher
                        // within the host's lifecycle scope, and returns without waiting for it.
                        app.coroutines.CoroutineLauncher.launch(scope, app.coroutines.io.IODispatcher.INSTANCE, null, new LoadRoomListData(host, filterModel, null), 2);
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
