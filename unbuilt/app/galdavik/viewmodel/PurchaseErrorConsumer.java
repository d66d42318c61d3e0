package app.galdavik.viewmodel;

import alarm.dialog.JourneyListBuilder;

import app.filter.GaldaVikFilter;

import app.hotel.list.HotelItemListener;

import evrarix.EvraRixItem;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
/**
 * Captures the purchase context so an error can be reported together with it.
 */
public final class PurchaseErrorConsumer implements Action, Consumer, HotelItemListener {
    public final Object viewModel;
    public final Object journeyListBuilder;
    public final Object filter;
    public final Object filterItem;

    public PurchaseErrorConsumer(Object viewModel, Object journeyListBuilder, Object filter, Object filterItem) {
        this.viewModel = viewModel;
        this.journeyListBuilder = journeyListBuilder;
        this.filter = filter;
        this.filterItem = filterItem;
    }

    @Override // ui.Consumer
    public void accept(Object obj) {
        // The stored Objects are cast on each call, so wrong types fail only when an error
        // arrives.
        GaldaVikViewModel.onPurchaseError((GaldaVikViewModel) this.viewModel, (JourneyListBuilder) this.journeyListBuilder, (GaldaVikFilter) this.filter, (EvraRixItem) this.filterItem, (Throwable) obj);
    }

}
