/*
 * Runs the associate-order-with-user use case on the RxJava IO scheduler and reports the outcome
 * through two live data holders, one for the Boolean result and one for the error. associateOrder
 * wires three AssociateResultConsumer instances into the chain: kind 0 shows loading on subscribe,
 * kind 1 routes a success to onAssociateSucceeded, and kind 2 routes an error to
 * onAssociateFailed. Results are observed on the Android main thread, so both setValue calls run
 * there.
 */
package app.associate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Application;

import base.BaseViewModel;
import app.bus.BaseLiveData;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import com.cytavex.androidside.domain.model.AssociateOrderWithUserRequest;
import membership.usecase.AssociateOrderWithUserUseCase;
import io.reactivex.disposables.CompositeDisposable;

public final class AssociateOrderViewModel extends BaseViewModel {
    private final BaseLiveData<Boolean> associateResponse;
    private final BaseLiveData<Throwable> associateResponseError;
    private final AssociateOrderWithUserUseCase associateOrderWithUserUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;

    public AssociateOrderViewModel(Application application, AssociateOrderWithUserUseCase associateOrderWithUserUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.associateResponse = new BaseLiveData<>();
        this.associateResponseError = new BaseLiveData<>();
        this.associateOrderWithUserUseCase = associateOrderWithUserUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    /**
     * Error path: publishes the throwable to error observers first, then passes it to the
     * inherited handleError.
     */
    public static void onAssociateFailed(AssociateOrderViewModel associateOrderViewModel, Throwable th2) {
        associateOrderViewModel.associateResponseError.setValue(th2);
        associateOrderViewModel.handleError(th2);
    }

    /**
     * Success path: hides loading before publishing, so observers receiving the value already see
     * loading cleared.
     */
    public static void onAssociateSucceeded(AssociateOrderViewModel associateOrderViewModel, Boolean bool) {
        associateOrderViewModel.hideLoading();
        associateOrderViewModel.associateResponse.setValue(bool);
    }

    public final void associateOrder(AssociateOrderWithUserRequest param) {
        // The subscription goes into the inherited disposables container so it can be disposed
        // along with the view model's other subscriptions.
        CompositeDisposable disposables = this.disposables;
        Single source = this.associateOrderWithUserUseCase.associateOrderWithUser(param);
        this.executionThread.getClass();
        Single subscribed = source.subscribeOn(Schedulers.io());
        // doOnSubscribe shows loading before the request runs; the two-argument subscribe sends
        // success to kind 1 and error to kind 2.
        disposables.add(subscribed.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new AssociateResultConsumer(this, 0))
                .subscribe(new AssociateResultConsumer(this, 1), new AssociateResultConsumer(this, 2)));
    }

    public final BaseLiveData<Boolean> getAssociateResponse() {
        return this.associateResponse;
    }

    public final BaseLiveData<Throwable> getAssociateResponseError() {
        return this.associateResponseError;
    }
}
