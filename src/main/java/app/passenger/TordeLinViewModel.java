/*
 * View model that loads the TordeLin list, saves and deletes Passenger objects, and fetches
 * locations, publishing each outcome in its own BaseLiveData. Every request takes the same path: a
 * use case supplies a Single, the work runs on the io scheduler, results are observed on the
 * Android main thread, and the subscription is added to the inherited disposables so it is
 * disposed along with them. PassengerResultHandler instances carry the subscribe, success and
 * locations-error steps. Other failures are wrapped in a DispatchingFunction1 bound by name to
 * this view model's error(Throwable) method.
 */
package app.passenger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Application;

import app.bus.BaseLiveData;
import app.callbacks2.CallbackAdapter;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.hotel.DispatchingFunction1;
import app.location.usecase.GetLocationsByRequestUseCase;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.FetchByCodeUseCase;
import app.usecase.account.PassengerUseCase;
import base.BaseViewModel;

import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.LocationRequestData;

import kotlin.jvm.internal.Intrinsics;


public final class TordeLinViewModel extends BaseViewModel {
    /**
     * Set by handler id 1 with the Passenger the save use case emits.
     */
    private final BaseLiveData createOrUpdatePassengerResponse;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    /**
     * Set by handler id 3 with the Boolean the delete use case emits.
     */
    private final BaseLiveData deletePassengerResponse;
    private final FetchByCodeUseCase deletePassengerUseCase;
    private final NoOpHelper executionThread;
    private final GetLocationsByRequestUseCase locationsUseCase;
    private final SecondaryHelper postExecutionThread;
    private final ClearAllUseCase getTordeLinUseCase;
    /**
     * Set by handler id 7 with the list from getTordeLinUseCase.
     */
    private final BaseLiveData tordeLinResponse;
    private final BaseLiveData locations;

    /**
     * These static accessors let PassengerResultHandler, a separate class, set the private
     * LiveData. They return the same objects as the public getters.
     */
    public static final BaseLiveData extractDeleteResponse(TordeLinViewModel tordeLinViewModel) {
        return tordeLinViewModel.deletePassengerResponse;
    }

    public static final BaseLiveData extractTordeLinResponse(TordeLinViewModel tordeLinViewModel) {
        return tordeLinViewModel.tordeLinResponse;
    }

    /**
     * Returns the same object as extractLocationsResponse, so locations posted by handler id 4
     * show up here.
     */
    public final BaseLiveData getLocationsResponse() {
        return this.locations;
    }

    public static final BaseLiveData extractCreateOrUpdateResponse(TordeLinViewModel tordeLinViewModel) {
        return tordeLinViewModel.createOrUpdatePassengerResponse;
    }

    public static final BaseLiveData extractLocationsResponse(TordeLinViewModel tordeLinViewModel) {
        return tordeLinViewModel.locations;
    }

    /**
     * Every argument goes through Intrinsics.checkNotNullParameter before any field is assigned. The four LiveData objects
     * are created once here and are final, so observers can keep their reference for the view
     * model's lifetime.
     */
    public TordeLinViewModel(Application application, ClearAllUseCase getTordeLinUseCase, PassengerUseCase createOrUpdatePassengerUseCase, FetchByCodeUseCase deletePassengerUseCase, GetLocationsByRequestUseCase locationsUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(getTordeLinUseCase, "getTordeLinUseCase");
        Intrinsics.checkNotNullParameter(createOrUpdatePassengerUseCase, "createOrUpdatePassengerUseCase");
        Intrinsics.checkNotNullParameter(deletePassengerUseCase, "deletePassengerUseCase");
        Intrinsics.checkNotNullParameter(locationsUseCase, "locationsUseCase");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        Intrinsics.checkNotNullParameter(executionThread, "executionThread");
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.deletePassengerUseCase = deletePassengerUseCase;
        this.locationsUseCase = locationsUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
        this.tordeLinResponse = new BaseLiveData();
        this.createOrUpdatePassengerResponse = new BaseLiveData();
        this.deletePassengerResponse = new BaseLiveData();
        this.locations = new BaseLiveData();
    }

    public final BaseLiveData getDeletePassengerResponse() {
        return this.deletePassengerResponse;
    }

    public final BaseLiveData getTordeLinResponse() {
        return this.tordeLinResponse;
    }

    /**
     * Shows loading on subscribe (handler 6), then on success hides it and posts the list to
     * tordeLinResponse (handler 7). Each call starts a new subscription and does not cancel
     * earlier ones, so repeated calls can each post a result.
     */
    public final void loadTordeLin() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single tordeLin = this.getTordeLinUseCase.clearAll();
        // null check on the execution thread
        this.executionThread.getClass();
        // The loading hook fires when subscribe below starts the chain, so loading shows before
        // any result arrives.
        Single single = tordeLin.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new CallbackAdapter(9, new PassengerResultHandler(this, 6)));
        PassengerResultHandler passengerResultHandler = new PassengerResultHandler(this, 7);
        CallbackAdapter callbackAdapter = new CallbackAdapter(11, passengerResultHandler);
        DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(1, this, TordeLinViewModel.class, "error", "error(Ljava/lang/Throwable;)V", 0, 18);
        compositeDisposable.add(single.subscribe(callbackAdapter, new CallbackAdapter(12, dispatchingFunction1)));
    }

    public final BaseLiveData getCreateOrUpdatePassengerResponse() {
        return this.createOrUpdatePassengerResponse;
    }

    /**
     * Fetches locations for requestData with the use case's second argument fixed to true;
     * requestData is passed on without a null check. Results go to locations through handler 4,
     * and any failure becomes a SkipErrorException through handler 5 instead of reaching
     * error(Throwable).
     */
    public final void requestLocations(LocationRequestData requestData) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single locationsRequest = this.locationsUseCase.getLocationsByRequest(requestData, true);
        // null check on the execution thread
        this.executionThread.getClass();
        compositeDisposable.add(locationsRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackAdapter(13, new PassengerResultHandler(this, 4)), new CallbackAdapter(14, new PassengerResultHandler(this, 5))));
    }

    /**
     * Shows loading on subscribe (handler 0). On success it hides loading and posts the Passenger
     * emitted by the use case, not the argument, to createOrUpdatePassengerResponse (handler 1).
     */
    public final void createOrUpdatePassenger(Passenger passenger) {
        Intrinsics.checkNotNullParameter(passenger, "passenger");
        CompositeDisposable compositeDisposable = this.disposables;
        Single savePassenger = this.createOrUpdatePassengerUseCase.savePassenger(passenger);
        // null check on the execution thread
        this.executionThread.getClass();
        Single single = savePassenger.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new CallbackAdapter(15, new PassengerResultHandler(this, 0)));
        PassengerResultHandler passengerResultHandler = new PassengerResultHandler(this, 1);
        CallbackAdapter callbackAdapter = new CallbackAdapter(16, passengerResultHandler);
        DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(1, this, TordeLinViewModel.class, "error", "error(Ljava/lang/Throwable;)V", 0, 16);
        compositeDisposable.add(single.subscribe(callbackAdapter, new CallbackAdapter(17, dispatchingFunction1)));
    }

    /**
     * Deletes by id through the use case's fetchByCode, whose Boolean result handler 3 posts to
     * deletePassengerResponse after hiding loading; handler 2 shows loading on subscribe. The id
     * is a primitive long, so there is no null check.
     */
    public final void deletePassenger(long passengerId) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single deletePassenger = this.deletePassengerUseCase.fetchByCode(passengerId);
        // null check on the execution thread
        this.executionThread.getClass();
        Single single = deletePassenger.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new CallbackAdapter(18, new PassengerResultHandler(this, 2)));
        PassengerResultHandler passengerResultHandler = new PassengerResultHandler(this, 3);
        CallbackAdapter callbackAdapter = new CallbackAdapter(19, passengerResultHandler);
        DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(1, this, TordeLinViewModel.class, "error", "error(Ljava/lang/Throwable;)V", 0, 17);
        compositeDisposable.add(single.subscribe(callbackAdapter, new CallbackAdapter(10, dispatchingFunction1)));
    }
}
