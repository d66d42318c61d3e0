/*
 * Routes the callbacks of several reactive streams into a LocationSearchViewModel through one
 * Consumer class, whose integer id, fixed at construction, picks what accept does. An id either
 * tells the view model that a subscription started, hands it a received List for one kind of
 * location or recent search, passes a received Throwable to handleError, or ignores the value and
 * reports a new SkipErrorException through handleError or publishError. The cast applied to the
 * received value depends only on the id, so each instance must be attached to a stream that emits
 * the matching type.
 */
package app.location.search;

import com.cytavex.androidside.data.exception.SkipErrorException;

import java.util.List;

import io.reactivex.functions.Consumer;
public final class ActionConsumer implements Consumer {
    /**
     * Chooses the case in accept. Values 0 to 28 have their own case, and any other value,
     * negatives included, reaches the default.
     */
    public final int id;
    public final LocationSearchViewModel viewModel;

    public ActionConsumer(LocationSearchViewModel locationSearchViewModel, int i) {
        this.id = i;
        this.viewModel = locationSearchViewModel;
    }

    /**
     * The value is cast only where a case uses it: setter cases cast it to List and pass-through
     * error cases cast it to Throwable. Every other case ignores it, so an id paired with the
     * wrong stream fails with ClassCastException.
     */
    @Override // rx.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                this.viewModel.onSubscribed();
                return;
            case 1:
                // The setters are static and take the view model as their first argument.
                LocationSearchViewModel.setBusLocations(this.viewModel, (List) obj);
                return;
            case 2:
                this.viewModel.handleError((Throwable) obj);
                return;
            case 3:
                // The received value is discarded; the view model is always given a fresh
                // SkipErrorException through publishError, not handleError.
                LocationSearchViewModel locationSearchViewModel = this.viewModel;
                locationSearchViewModel.publishError(new SkipErrorException());
                return;
            case 4:
                this.viewModel.onSubscribed();
                return;
            case 5:
                LocationSearchViewModel.setFlightLocations(this.viewModel, (List) obj);
                return;
            case 6:
                this.viewModel.handleError((Throwable) obj);
                return;
            case 7:
                this.viewModel.onSubscribed();
                return;
            case 8:
                LocationSearchViewModel.setLastSearchedFlightLocations(this.viewModel, (List) obj);
                return;
            case 9:
                LocationSearchViewModel locationSearchViewModel2 = this.viewModel;
                // The discarded getClass() result makes the null dereference happen here, before
                // handleError is reached.
                locationSearchViewModel2.getClass();
                locationSearchViewModel2.handleError(new SkipErrorException());
                return;
            case 10:
                LocationSearchViewModel.setCarLocations(this.viewModel, (List) obj);
                return;
            case 11:
                LocationSearchViewModel.setLastSearchedBusLocations(this.viewModel, (List) obj);
                return;
            case 12:
                LocationSearchViewModel locationSearchViewModel3 = this.viewModel;
                locationSearchViewModel3.getClass();
                locationSearchViewModel3.handleError(new SkipErrorException());
                return;
            case 13:
                this.viewModel.handleError((Throwable) obj);
                return;
            case 14:
                this.viewModel.onSubscribed();
                return;
            case 15:
                LocationSearchViewModel.setLastSearchedFerryLocations(this.viewModel, (List) obj);
                return;
            case 16:
                LocationSearchViewModel locationSearchViewModel4 = this.viewModel;
                locationSearchViewModel4.getClass();
                locationSearchViewModel4.handleError(new SkipErrorException());
                return;
            case 17:
                this.viewModel.onSubscribed();
                return;
            case 18:
                LocationSearchViewModel.setLastSearchedHotelLocations(this.viewModel, (List) obj);
                return;
            case 19:
                LocationSearchViewModel locationSearchViewModel5 = this.viewModel;
                locationSearchViewModel5.getClass();
                locationSearchViewModel5.handleError(new SkipErrorException());
                return;
            case 20:
                this.viewModel.handleError((Throwable) obj);
                return;
            case 21:
                LocationSearchViewModel locationSearchViewModel6 = this.viewModel;
                locationSearchViewModel6.getClass();
                locationSearchViewModel6.handleError(new SkipErrorException());
                return;
            case 22:
                LocationSearchViewModel locationSearchViewModel7 = this.viewModel;
                locationSearchViewModel7.publishError(new SkipErrorException());
                return;
            case 23:
                LocationSearchViewModel locationSearchViewModel8 = this.viewModel;
                locationSearchViewModel8.getClass();
                locationSearchViewModel8.handleError(new SkipErrorException());
                return;
            case 24:
                LocationSearchViewModel locationSearchViewModel9 = this.viewModel;
                locationSearchViewModel9.publishError(new SkipErrorException());
                return;
            case 25:
                LocationSearchViewModel locationSearchViewModel10 = this.viewModel;
                locationSearchViewModel10.publishError(new SkipErrorException());
                return;
            case 26:
                this.viewModel.onSubscribed();
                return;
            case 27:
                LocationSearchViewModel.setLastSearchedRentCarLocations(this.viewModel, (List) obj);
                return;
            case 28:
                LocationSearchViewModel locationSearchViewModel11 = this.viewModel;
                locationSearchViewModel11.getClass();
                locationSearchViewModel11.handleError(new SkipErrorException());
                return;
            // Ids outside 0 to 28 behave like 0, 4, 7, 14, 17 and 26.
            default:
                this.viewModel.onSubscribed();
                return;
        }
    }
}
