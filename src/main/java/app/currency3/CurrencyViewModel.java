/*
 * Supplies the currency screen with data through single-event LiveData holders. Each holder is
 * filled by one RxJava Single from a use case. Each fetch method subscribes its Single on the io
 * scheduler and observes it on the Android main thread. A success goes to the matching holder
 * through ViewModelForwarder, and a failure goes to an ErrorConsumer whose kind picks the
 * handling. Every subscription is added to the inherited disposables set, so the base class can
 * dispose all of them together.
 */
package app.currency3;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.bus.SingleEventLiveData;
import app.galdavik.viewmodel.ViewModelForwarder;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase2.JourneyDataUseCase;

import base.BaseViewModel;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.NetworkConnectionException;
import com.cytavex.androidside.domain.model.ActiveCurrencyRequest;
import com.cytavex.androidside.domain.model.CurrencyRequestModel;

import io.reactivex.disposables.CompositeDisposable;
import domain.currency.ActiveCurrencyUseCase;
import domain.currency.CurrenciesUseCase;
import domain.currency.CurrencyRequestUseCase;

import io.reactivex.Flowable;
import io.reactivex.Single;
public final class CurrencyViewModel extends BaseViewModel {
    private final SingleEventLiveData currencyList;
    private final CurrencyRequestUseCase currencyUseCase;
    private final ActiveCurrencyUseCase activeCurrenciesUseCase;

    private final SecondaryHelper postExecutionThread;
    private final JourneyDataUseCase skeletonParametersUseCase;
    /**
     * Set to Boolean.TRUE by handleCurrencyError for a currency-request failure that is not a
     * NetworkConnectionException.
     */
    private final SingleEventLiveData currencyError;
    private final SingleEventLiveData skeletonParametersList;
    private final SingleEventLiveData activeCurrencyList;
    private final CurrenciesUseCase currenciesUseCase;
    private final SingleEventLiveData currenciesList;
    private final NoOpHelper executionThread;


    public CurrencyViewModel(CytavexApplication application, CurrencyRequestUseCase currencyUseCase, CurrenciesUseCase currenciesUseCase, ActiveCurrencyUseCase activeCurrenciesUseCase, JourneyDataUseCase skeletonParametersUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application);
        this.currencyList = new SingleEventLiveData();
        this.currenciesList = new SingleEventLiveData();
        this.activeCurrencyList = new SingleEventLiveData();
        this.skeletonParametersList = new SingleEventLiveData();
        this.currencyError = new SingleEventLiveData();
        this.currencyUseCase = currencyUseCase;
        this.currenciesUseCase = currenciesUseCase;
        this.activeCurrenciesUseCase = activeCurrenciesUseCase;
        this.skeletonParametersUseCase = skeletonParametersUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Static and taking the view model explicitly, so ErrorConsumer kind 0 can call it. A
     * NetworkConnectionException goes to the inherited handleError. Any other Throwable only
     * raises the currencyError flag and skips handleError.
     */
    public static void handleCurrencyError(CurrencyViewModel viewModel, Throwable throwable) {
        if (throwable instanceof NetworkConnectionException) {
            viewModel.handleError(throwable);
        } else {
            // When reached from fetchCurrency, this runs on the main thread, because the error is
            // delivered after observeOn(AndroidSchedulers.mainThread()).
            viewModel.currencyError.setValue(Boolean.TRUE);
        }
    }

    public final SingleEventLiveData getActiveCurrencyList() {
        return this.activeCurrencyList;
    }

    /**
     * Uses ErrorConsumer kind 1, so failures go straight to handleError and never set
     * currencyError.
     */
    public final void fetchActiveCurrencies(ActiveCurrencyRequest activeCurrencyRequest) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.activeCurrenciesUseCase.execute(activeCurrencyRequest);
        this.executionThread.getClass();

        // subscribeOn moves the use case's work onto the io pool. observeOn then brings the value
        // or the error back to the main thread before the holder or the handler is touched.
        Single flowableSubscribeOn = execute.subscribeOn(Schedulers.io());
        compositeDisposable.add(flowableSubscribeOn.observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelForwarder(this.activeCurrencyList, 0), new ErrorConsumer(this, 1)));
    }

    /**
     * Returns the same holder as getActiveCurrencyList, so observers through either getter receive
     * the same events.
     */
    public final SingleEventLiveData getActiveCurrencyData() {
        return this.activeCurrencyList;
    }

    /**
     * Only this fetch uses ErrorConsumer kind 0, so only its failures pass through
     * handleCurrencyError and can set currencyError.
     */
    public final void fetchCurrency(CurrencyRequestModel currencyRequestModel) {
        CompositeDisposable compositeDisposable = this.disposables;
        Single execute = this.currencyUseCase.execute(currencyRequestModel);
        this.executionThread.getClass();
        // Adding the Disposable to the shared set ties this request to the view model's disposal
        // instead of leaving it running on its own.
        compositeDisposable.add(execute.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelForwarder(this.currencyList, 0), new ErrorConsumer(this, 0)));
    }

    public final SingleEventLiveData getCurrencyError() {
        return this.currencyError;
    }

    public final SingleEventLiveData getCurrencyList() {
        return this.currencyList;
    }

    public final SingleEventLiveData getSkeletonParametersList() {
        return this.skeletonParametersList;
    }

    /**
     * Loads journey data with the fixed argument 8 and posts the result to skeletonParametersList.
     * Failures use ErrorConsumer kind 2, which falls to the default handleError branch.
     */
    public final void fetchSkeletonParameters() {
        CompositeDisposable compositeDisposable = this.disposables;
        Single single = this.skeletonParametersUseCase.loadJourneyData(8);
        this.executionThread.getClass();

        Single flowableSubscribeOn = single.subscribeOn(Schedulers.io());
        compositeDisposable.add(flowableSubscribeOn.observeOn(AndroidSchedulers.mainThread()).subscribe(new ViewModelForwarder(this.skeletonParametersList, 0), new ErrorConsumer(this, 2)));
    }
}
