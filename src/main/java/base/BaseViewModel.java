package base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Common base of the app's view models. Subclasses add each request's subscription to
 * disposables, so all of them end with the view model; the loading and error streams are observed
 * by the hosting activity or fragment, which shows the progress indicator and the error alert.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    private final PublishSubject<Boolean> loadingState = PublishSubject.create();
    private final PublishSubject<Throwable> errorState = PublishSubject.create();

    public BaseViewModel(Application application) {
        super(application);
    }

    public final Observable<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final Observable<Throwable> getErrorState() {
        return this.errorState;
    }

    public final Observable<Boolean> getLoadingEvents() {
        return getLoadingState();
    }

    public final Observable<Throwable> getErrorEvents() {
        return getErrorState();
    }

    public final Observable<Boolean> getLoadingStates() {
        return this.loadingState;
    }

    public final Observable<Throwable> getErrors() {
        return this.errorState;
    }

    public final void showLoading() {
        this.loadingState.onNext(Boolean.TRUE);
    }

    public final void hideLoading() {
        this.loadingState.onNext(Boolean.FALSE);
    }

    /** The hotel view models' name for handleError. */
    public final void processExceptionMessage(Throwable throwable) {
        handleError(throwable);
    }

    /**
     * Ends the loading state and hands the error to the screen; a SkipErrorException tells the
     * screen to show no alert of its own.
     */
    public final void handleError(Throwable throwable) {
        hideLoading();
        this.errorState.onNext(throwable);
    }

    public final void onRequestStarted() {
        showLoading();
    }

    /** The hotel checkout consumers' name for onRequestCompleted. */
    public final void onRequestFinished() {
        hideLoading();
    }

    /** The hotel checkout consumers' name for handleError (a SkipErrorException shows no alert). */
    public final void emitError(Throwable throwable) {
        handleError(throwable);
    }

    public final void onRequestCompleted() {
        hideLoading();
    }

    public final void onRequestSucceeded() {
        hideLoading();
    }

    public final void onRequestFailed(Throwable throwable) {
        handleError(throwable);
    }

    public final void dispatchError(Throwable throwable) {
        handleError(throwable);
    }

    public final void reportError(Throwable throwable) {
        handleError(throwable);
    }

    public final void postError(Throwable throwable) {
        handleError(throwable);
    }

    public final void publishError(Throwable throwable) {
        handleError(throwable);
    }

    /** The flight checkout's name for ending the loading state after a step succeeded. */
    public final void skipDialog() {
        hideLoading();
    }

    /** The flight checkout steps' name for handleError. */
    public final void onError(Throwable throwable) {
        handleError(throwable);
    }

    /** The flight checkout's name for handleError (a SkipErrorException shows no alert). */
    public final void postApiError(Throwable throwable) {
        handleError(throwable);
    }

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }
}
