/*
 * Turns events from the passenger view model's RxJava chains into loading-state changes and
 * LiveData updates. Subscribe callbacks show the loading indicator. Success callbacks hide it and
 * post the value to one of the view model's LiveData objects through its static extract accessors.
 * The locations error callback reports a skipped error. The view model creates one instance per
 * callback, choosing the id that matches the stage it wraps.
 */
package app.passenger;

import kotlin.Unit;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.Passenger;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class serves as eight different callbacks of TordeLinViewModel; the callbackId fixed
 * at construction decides which one and what type invoke casts its argument to.
 */
public final class PassengerResultHandler extends Lambda implements Function1 {
    public final int callbackId;
    public final TordeLinViewModel viewModel;

    public PassengerResultHandler(TordeLinViewModel tordeLinViewModel, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.viewModel = tordeLinViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // callbackId selects which view model callback this instance stands for
        switch (this.callbackId) {
            // Ids 0, 2 and 6 are the doOnSubscribe hooks. The Disposable is only cast, not kept,
            // so an argument of the wrong type fails here with ClassCastException.
            case 0:
                io.reactivex.disposables.Disposable saveSubscription = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            case 1:
                Passenger passenger = (Passenger) obj;
                this.viewModel.hideLoading();
                TordeLinViewModel.extractCreateOrUpdateResponse(this.viewModel).setValue(passenger);
                return Unit.INSTANCE;
            case 2:
                io.reactivex.disposables.Disposable deleteSubscription = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            // The Boolean is posted as received, so observers may get false as well as true.
            case 3:
                Boolean deleted = (Boolean) obj;
                this.viewModel.hideLoading();
                TordeLinViewModel.extractDeleteResponse(this.viewModel).setValue(deleted);
                return Unit.INSTANCE;
            // Locations never show or hide loading, because requestLocations registers no
            // subscribe hook.
            case 4:
                List locationList = (List) obj;
                TordeLinViewModel.extractLocationsResponse(this.viewModel).setValue(locationList);
                return Unit.INSTANCE;
            // The received Throwable is dropped; the view model only sees a new
            // SkipErrorException.
            case 5:
                Throwable locationsError = (Throwable) obj;
                this.viewModel.handleError(new SkipErrorException());
                return Unit.INSTANCE;
            case 6:
                io.reactivex.disposables.Disposable loadSubscription = (io.reactivex.disposables.Disposable) obj;
                this.viewModel.showLoading();
                return Unit.INSTANCE;
            // Id 7 and any id not listed above end up here and are treated as the TordeLin list
            // result.
            default:
                List tordeLin = (List) obj;
                this.viewModel.hideLoading();
                TordeLinViewModel.extractTordeLinResponse(this.viewModel).setValue(tordeLin);
                return Unit.INSTANCE;
        }
    }
}
