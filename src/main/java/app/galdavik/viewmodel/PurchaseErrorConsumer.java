/*
 * Carries four captured objects, a GaldaVikViewModel, a JourneyListBuilder, a GaldaVikFilter and
 * an EvraRixItem, held as Object and cast on each call, and feeds them to static handlers of
 * GaldaVikViewModel. As a Consumer it receives a Throwable and hands it to the journeys error
 * handler; as a Function3 it merges three results into the view model and yields a count.
 */
package app.galdavik.viewmodel;

import alarm.dialog.JourneyListBuilder;

import app.filter.GaldaVikFilter;

import app.hotel.list.HotelItemListener;

import evrarix.EvraRixItem;

import io.reactivex.functions.Function3;

import com.cytavex.androidside.domain.entity.FlightJourneySummary;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;

import java.util.List;
import io.reactivex.functions.Consumer;
public final class PurchaseErrorConsumer implements Function3, Consumer, HotelItemListener {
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
        // The same four objects go to the error handler as to applyJourneyResults in apply, with
        // the throwable added last.
        GaldaVikViewModel.onJourneysError((GaldaVikViewModel) this.viewModel, (JourneyListBuilder) this.journeyListBuilder, (GaldaVikFilter) this.filter, (EvraRixItem) this.filterItem, (Throwable) obj);
    }

    /**
     * Zips one journey search: fills the list and the filters with the summary, the journeys and
     * the banners, and gives the number of journeys loaded.
     */
    @Override
    public Object apply(Object flightJourneySummary, Object journeys, Object banners) {
        GaldaVikViewModel.applyJourneyResults((GaldaVikViewModel) this.viewModel, (JourneyListBuilder) this.journeyListBuilder, (GaldaVikFilter) this.filter, (EvraRixItem) this.filterItem, (FlightJourneySummary) flightJourneySummary, (List) journeys, (ListBannerResponseModel) banners);
        // The count is returned boxed as an Integer; a null journeys list fails here with
        // NullPointerException.
        return ((List) journeys).size();
    }
}
