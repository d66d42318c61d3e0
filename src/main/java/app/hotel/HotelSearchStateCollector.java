/*
 * Collects two flows for the hotel reservation screen, chosen by kind. Kind 0 shows search
 * progress and fires completion handling when progress reads 98. Any other kind applies quick
 * filter actions. These actions reset and restart the list search, or feed an availability
 * response into the first pager page's hotel list with the current filters and sort order. They
 * can also change the sort selection, request popular filters, or apply or clear quick filters.
 * Unrecognised actions are ignored.
 */
package app.hotel;

import androidx.fragment.app.Fragment;

import app.ui.adapter.TabPagerAdapter;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;
import app.hotel.filter.HotelFilterManager;
import app.hotel.filter.HotelSearchTarget;
import app.hotel.filter.HotelSortOption;
import kotlinx.coroutines.flow.FlowCollector;
import hotel.callback.HotelPaymentViewModel;
import app.hotel3.ProgressPercentageState;
import app.hotel3.QuickFilterAction;
import app.hotel3.SetQuickFilterAction;
import app.hotel3.SetSearchAvailableResponseAction;
import app.hotel3.UpdateOrderListPositionAction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * 호텔 검색 상태 변화를 감시하는 Flow 컬렉터
 * kind 0: 검색 진행률 표시, 그 외: 검색 화면 액션 처리
 */
public final class HotelSearchStateCollector implements FlowCollector {

    /**
     * 0 for the progress flow; any other value for the action flow.
     */
    public final int kind;
    public final HotelReservationFragment owner;

    public HotelSearchStateCollector(HotelReservationFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                ProgressPercentageState state = (ProgressPercentageState) value;
                HotelReservationFragment fragment = owner;
                fragment.binding.progressBar.setProgress(state.getPercentage());
                fragment.binding.progressText.setText(state.getText());
                // Only a percentage of exactly 98 calls onProgressCompleted; 97, 99 or 100 do not.
                if (state.getPercentage() == 98) {
                    HotelReservationFragment.onProgressCompleted(fragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                QuickFilterAction action = (QuickFilterAction) value;
                // UpdateListAction clears the chosen favourite list and the bottom sheet, calls
                // resetToFirstPage, then starts a fresh list search.
                boolean isReset = action instanceof QuickFilterAction.UpdateListAction;
                // Always null: it is the filter manager passed on when no bottom sheet exists.
                HotelFilterManager emptyTarget = null;
                HotelReservationFragment fragment = owner;
                if (isReset) {
                    fragment.session.favoriteListModel = null;
                    fragment.clearBottomSheet();
                    fragment.resetToFirstPage();
                    fragment.startSearch(HotelSearchTarget.LIST, null, true);
                } else if (action instanceof SetSearchAvailableResponseAction) {
                    fragment.handleSearchAvailabilityResponse(((SetSearchAvailableResponseAction) action).getResponse());
                    // The response is handled first; the list is rebuilt only if the pager exists
                    // and its page 0 is a HotelReservationListFragment.
                    TabPagerAdapter pagerAdapter = HotelReservationFragment.getPagerAdapter(fragment);
                    Fragment page;
                    if (pagerAdapter != null) {
                        page = pagerAdapter.getFragment(0);
                    } else {
                        page = null;
                    }
                    HotelReservationListFragment listFragment;
                    if (page instanceof HotelReservationListFragment) {
                        listFragment = (HotelReservationListFragment) page;
                    } else {
                        listFragment = null;
                    }
                    if (listFragment != null) {
                        ArrayList searchHotel = fragment.getHotelReservationDetailViewModel().getFilteredList();
                        HotelFilterFragment filterFragment = fragment.getBottomSheet();
                        // With no bottom sheet, the selected filters, price filter and filter
                        // manager are all passed as null, while the filtered list and sort option
                        // must be non-null.
                        ArrayList selectedFilters = filterFragment != null ? filterFragment.getDefaultSearchList() : null;
                        HotelFilterFragment priceFilterFragment = fragment.getBottomSheet();
                        PriceFilterItemModel priceFilter = priceFilterFragment != null ? priceFilterFragment.findPriceFilterItem() : null;
                        HotelSortOption selectedOrderFilter = fragment.getHotelReservationDetailViewModel().getSelectedOrderFilter();
                        HotelFilterFragment targetFilterFragment = fragment.getBottomSheet();
                        HotelFilterManager searchTarget = targetFilterFragment != null ? targetFilterFragment.getFiltersUtil() : emptyTarget;
                        Intrinsics.checkNotNullParameter(searchHotel, "searchHotel");
                        Intrinsics.checkNotNullParameter(selectedOrderFilter, "selectedOrderFilter");
                        listFragment.buildHotelList(searchHotel, selectedFilters, priceFilter, selectedOrderFilter, searchTarget);
                    }
                } else if (action instanceof UpdateOrderListPositionAction) {
                    fragment.setOrderSelection(((UpdateOrderListPositionAction) action).getPosition());
                } else if (action instanceof QuickFilterAction.GetPopularFiltersAction) {
                    HotelPaymentViewModel hotelDetailViewModel = fragment.hotelDetailViewModel;
                    if (hotelDetailViewModel == null) {
                        // An unset view model raises Kotlin's uninitialized-property exception
                        // naming hotelDetailViewModel.
                        Intrinsics.throwUninitializedPropertyAccessException("hotelDetailViewModel");
                        throw null;
                    }
                    hotelDetailViewModel.fetchPopularFilters();
                } else if (action instanceof SetQuickFilterAction) {
                    SetQuickFilterAction filterAction = (SetQuickFilterAction) action;
                    // An applied action builds the filter tabs from its list; otherwise the quick
                    // filter is cleared.
                    if (filterAction.isApplied()) {
                        fragment.setupFilterTabs(filterAction.getQuickFilterList());
                    } else {
                        fragment.clearQuickFilter();
                    }
                }
                // Unit is returned for every branch, so emit never suspends.
                return Unit.INSTANCE;
            }
        }
    }
}
