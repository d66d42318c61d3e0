/*
 * Loads, saves and deletes the user's billing information for the list and detail screens, each
 * call subscribing to one use case on the io scheduler and delivering on the Android main thread.
 * Every subscription goes into the inherited disposables. Each one calls showLoading when
 * subscribed and hideLoading on success, and sends any failure to the inherited handleError. Each
 * result lands in its own live data field, which the screens reach through the getters.
 */
package Be;

import android.app.Application;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;
import app.usecase.account.BillingInformationUseCase;
import app.usecase.account.FetchByIdUseCase;
import app.usecase.account.FetchCurrentUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import base.BaseViewModel;

import com.cytavex.androidside.domain.entity.BillingInformation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Billing (invoice) information of the user: the list screen loads and deletes entries, the
 * detail screen creates or updates one. Loading and failures go through the base view model's
 * streams; each result is published where its screen reads it.
 */
public final class BillingInfoViewModel extends BaseViewModel {
    /**
     * Each use case serves one request: fetchCurrent for the list, saveBillingInformation for a
     * save, fetchById for a delete.
     */
    private final FetchCurrentUseCase getBillingInformationUseCase;
    private final BillingInformationUseCase createOrUpdateBillingInformationUseCase;
    private final FetchByIdUseCase deleteBillingInformationUseCase;
    private final SecondaryHelper postExecutionThread;
    private final NoOpHelper executionThread;
    /** The user's billing information list. */
    private final BaseLiveData billingInfoLiveData = new BaseLiveData();
    /** The result of a delete: true when the entry was removed. */
    private final SingleEventLiveData errorLiveData = new SingleEventLiveData();
    /** The saved billing information. */
    private final SingleEventLiveData saveResult = new SingleEventLiveData();

    public BillingInfoViewModel(Application application, FetchCurrentUseCase getBillingInformationUseCase,
                                BillingInformationUseCase createOrUpdateBillingInformationUseCase,
                                FetchByIdUseCase deleteBillingInformationUseCase,
                                SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.getBillingInformationUseCase = getBillingInformationUseCase;
        this.createOrUpdateBillingInformationUseCase = createOrUpdateBillingInformationUseCase;
        this.deleteBillingInformationUseCase = deleteBillingInformationUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
    }

    public final BaseLiveData getBillingInfoLiveData() {
        return this.billingInfoLiveData;
    }

    public final SingleEventLiveData getErrorLiveData() {
        return this.errorLiveData;
    }

    public final SingleEventLiveData getSaveResult() {
        return this.saveResult;
    }

    /** Loads the billing information list. */
    public final void refresh() {
        // subscribeOn runs the use case on the io pool, and observeOn brings both callbacks back
        // to the main thread, where they touch the loading state and the live data.
        this.disposables.add(this.getBillingInformationUseCase.fetchCurrent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(list -> {
                    // hideLoading runs before the list is published, so observers already see
                    // loading cleared; on failure only handleError runs and the previous list
                    // stays.
                    hideLoading();
                    this.billingInfoLiveData.setValue(list);
                }, error -> handleError((Throwable) error)));
    }

    /** Loads the list again after a change. */
    public final void reload() {
        // Each call adds a new subscription beside any that is still running; whichever list
        // arrives last is the one the live data keeps.
        refresh();
    }

    public final void save(BillingInformation billingInformation) {
        this.disposables.add(this.createOrUpdateBillingInformationUseCase.saveBillingInformation(billingInformation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(saved -> {
                    hideLoading();
                    // Only a successful save publishes; the emitted value is whatever
                    // saveBillingInformation returns.
                    this.saveResult.setValue(saved);
                }, error -> handleError((Throwable) error)));
    }

    public final void deleteInfo(long id) {
        // The id goes to fetchById of the delete use case; its emitted value, not the id, is what
        // observers of errorLiveData receive.
        this.disposables.add(this.deleteBillingInformationUseCase.fetchById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(deleted -> {
                    hideLoading();
                    this.errorLiveData.setValue(deleted);
                }, error -> handleError((Throwable) error)));
    }
}
