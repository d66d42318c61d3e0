package app.flight.journey;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Result and error callbacks of {@link FlightJourneyViewModel}'s requests; {@code index} picks the
 * request and whether the value is its start, result or error. Results go to the matching live
 * data, errors to the error live data of the screen or to the view model's shared error stream,
 * and starts and ends of the journey and allocation calls drive the loading state.
 */
public final class ViewModelCallback extends Lambda implements Function1 {

    public final FlightJourneyViewModel viewModel;
    public final int index;

    public ViewModelCallback(FlightJourneyViewModel viewModel, int index) {
        super(1);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        FlightJourneyViewModel vm = this.viewModel;
        switch (this.index) {
            case 0:
                // allocation started
                vm.showLoading();
                break;
            case 1:
                vm.hideLoading();
                vm.getAllocatedFlight().setValue(value);
                break;
            case 2:
                vm.hideLoading();
                vm.handleError((Throwable) value);
                break;
            case 3:
                vm.getIsFlightFareSelection().setValue(Boolean.TRUE);
                break;
            case 5:
                vm.getGaldaVikSummary().setValue(value);
                // Journeys that came first are published again with the summary, so their list adds its row.
                if (vm.getFlightJourneys().getValue() != null) {
                    vm.getFlightJourneys().setValue(new app.pair.ResponsePair(((app.pair.ResponsePair) vm.getFlightJourneys().getValue()).firstResponse, value));
                }
                break;
            case 7:
                vm.getFlightAlternativeDatesResponse().setValue(value);
                break;
            case 9:
                vm.getFlightBanners().setValue(value);
                break;
            case 10:
                // Without banners the list is shown straight away (the list's loading ends).
                vm.getFlightBannerError().setValue(Boolean.TRUE);
                break;
            case 11:
                vm.getFlightJourneyDetail().setValue(value);
                break;
            case 13:
                // journey search started
                vm.showLoading();
                break;
            case 14:
                vm.hideLoading();
                // The list screen reads a (journeys, alternate bus routes) pair: the bus routes
                // are the journey summaries' answer, as far as it has arrived (case 5 adds a later one).
                vm.getFlightJourneys().setValue(new app.pair.ResponsePair(value, vm.getGaldaVikSummary().getValue()));
                break;
            case 15:
                vm.hideLoading();
                vm.getFlightJourneysError().setValue(value);
                break;
            case 16:
                vm.getDepartureFlightPricesCalendarResponse().setValue(value);
                break;
            case 18:
                vm.getReturnFlightPricesCalendarResponse().setValue(value);
                break;
            case 20:
                vm.getFlightPriceSummary().setValue(value);
                break;
            case 22:
                vm.getListBannerLiveData().setValue(value);
                break;
            case 24:
                vm.getIsSelectFlightJourney().setValue(Boolean.TRUE);
                break;
            default:
                // 4, 6, 8, 12, 17, 19, 21, 23, 25: errors of the requests that have no error
                // live data of their own; they go to the shared error stream.
                vm.handleError((Throwable) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
