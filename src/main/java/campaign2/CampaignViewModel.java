/*
 * Backs the campaign screens with five independent requests: a document by index, the user's
 * campaigns, all campaigns, a campaign order code and campaign content by token. Each loader takes
 * a Single from its use case and runs it on the io scheduler, delivering on the Android main
 * thread. It wraps CampaignLambda callbacks in PaymentEventHandler consumers and adds the
 * subscription to the shared disposables from BaseViewModel. Results and failures are published to
 * LiveData fields that the screen reads through the public getters, while the lambdas write them
 * through the static access$ methods.
 */
package campaign2;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.app.Application;

import com.cytavex.androidside.domain.entity.campaign.CampaignOrderRequest;
import com.cytavex.androidside.domain.entity.campaign.CampaignRequest;


import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.FetchAllUseCase;
import app.usecase.account.FetchByIndexUseCase;
import app.usecase.account.FetchByTokenUseCase;
import app.usecase.account.SubmitCampaignOrderUseCase;
import app.usecase.account.SubmitCampaignUseCase;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import base.BaseViewModel;

import obdevik.PaymentEventHandler;

public final class CampaignViewModel extends BaseViewModel {
    /**
     * SingleEventLiveData is used for the two error flags, separate from the BaseLiveData holders
     * that carry results.
     */
    private final SingleEventLiveData allCampaignError;
    private final BaseLiveData allCampaigns;
    private final BaseLiveData campaignContentResponse;
    private final BaseLiveData campaignOrderCode;
    private final BaseLiveData documentResponse;
    private final NoOpHelper executionThread;
    private final FetchAllUseCase getAllCampaignsUseCase;
    private final SubmitCampaignOrderUseCase getCampaignOrderCodeUseCase;
    private final FetchByTokenUseCase getCampaignContentUseCase;
    private final FetchByIndexUseCase getDocumentUseCase;
    private final SubmitCampaignUseCase getUserCampaignsUseCase;
    private final SingleEventLiveData userCampaignError;
    private final BaseLiveData userCampaigns;
    private final SecondaryHelper postExecutionThread;

    public CampaignViewModel(Application application, FetchByIndexUseCase getDocumentUseCase, SubmitCampaignUseCase getUserCampaignsUseCase, FetchAllUseCase getAllCampaignsUseCase, SubmitCampaignOrderUseCase getCampaignOrderCodeUseCase, FetchByTokenUseCase getCampaignContentUseCase, SecondaryHelper postExecutionThread, NoOpHelper executionThread) {
        super(application);
        this.getDocumentUseCase = getDocumentUseCase;
        this.getUserCampaignsUseCase = getUserCampaignsUseCase;
        this.getAllCampaignsUseCase = getAllCampaignsUseCase;
        this.getCampaignOrderCodeUseCase = getCampaignOrderCodeUseCase;
        this.getCampaignContentUseCase = getCampaignContentUseCase;
        this.postExecutionThread = postExecutionThread;
        this.executionThread = executionThread;
        // All LiveData holders start empty. Each is filled only by the success or error callback
        // of its own loader.
        this.documentResponse = new BaseLiveData();
        this.userCampaigns = new BaseLiveData();
        this.allCampaigns = new BaseLiveData();
        this.campaignOrderCode = new BaseLiveData();
        this.allCampaignError = new SingleEventLiveData();
        this.userCampaignError = new SingleEventLiveData();
        this.campaignContentResponse = new BaseLiveData();
    }

    /**
     * The static access$ methods expose the private LiveData to CampaignLambda, which writes
     * results through them.
     */
    public static final BaseLiveData access$getCampaignContentResponse(CampaignViewModel campaignViewModel) {
        return campaignViewModel.campaignContentResponse;
    }

    public static final BaseLiveData access$getCampaignOrderCode(CampaignViewModel campaignViewModel) {
        return campaignViewModel.campaignOrderCode;
    }

    public static final BaseLiveData access$getDocumentResponse(CampaignViewModel campaignViewModel) {
        return campaignViewModel.documentResponse;
    }

    public static final SingleEventLiveData access$getAllCampaignError(CampaignViewModel viewModel) {
        return viewModel.allCampaignError;
    }

    public static final BaseLiveData access$getAllCampaigns(CampaignViewModel viewModel) {
        return viewModel.allCampaigns;
    }

    public static final SingleEventLiveData access$getUserCampaignError(CampaignViewModel viewModel) {
        return viewModel.userCampaignError;
    }

    public static final BaseLiveData access$getUserCampaigns(CampaignViewModel viewModel) {
        return viewModel.userCampaigns;
    }

    /**
     * The public getters return the same instances that the callbacks write to, so observers
     * attached here see every later value.
     */
    public final SingleEventLiveData getAllCampaignError() {
        return this.allCampaignError;
    }

    public final BaseLiveData getAllCampaigns() {
        return this.allCampaigns;
    }

    public final BaseLiveData getCampaignContentResponse() {
        return this.campaignContentResponse;
    }

    public final BaseLiveData getCampaignOrderCode() {
        return this.campaignOrderCode;
    }

    public final BaseLiveData getDocumentResponse() {
        return this.documentResponse;
    }

    public final SingleEventLiveData getUserCampaignError() {
        return this.userCampaignError;
    }

    public final BaseLiveData getUserCampaigns() {
        return this.userCampaigns;
    }

    /**
     * Each loader follows the same pattern: fetch on io.reactivex.schedulers.Schedulers.io(), observe through
     * postExecutionThread, show loading on subscribe, then hand success and error to separate
     * lambdas.
     */
    public final void loadAllCampaigns() {
        // Adding the subscription to disposables ties its lifetime to the disposables that
        // BaseViewModel holds.
        CompositeDisposable compositeDisposable = this.disposables;
        FetchAllUseCase fetchAllUseCase = this.getAllCampaignsUseCase;
        Single singleFetchAll = fetchAllUseCase.fetchAll();
        // subscribeOn moves the fetch to the io scheduler. observeOn sends results back to the
        // main thread, so the callbacks set LiveData values on that thread.
        Single singleObserveOn = singleFetchAll.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CampaignLambda campaignLambda = new CampaignLambda(this, 3);
        // Subscribing triggers kind 15, which invokes lambda 3 to show loading. A list result goes
        // through kind 2 to lambda 4, which fills allCampaigns. A failure goes through kind 3 to
        // lambda 5, which sets allCampaignError to true.
        Single singleDoOnSubscribe = singleObserveOn.doOnSubscribe(new PaymentEventHandler(15, campaignLambda));
        CampaignLambda campaignLambda2 = new CampaignLambda(this, 4);
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(2, campaignLambda2);
        CampaignLambda campaignLambda3 = new CampaignLambda(this, 5);
        // Each call adds a new subscription and does not cancel earlier ones, so two overlapping
        // calls both publish, and the one that finishes last leaves its value.
        compositeDisposable.add(singleDoOnSubscribe.subscribe(paymentEventHandler, new PaymentEventHandler(3, campaignLambda3)));
    }

    /**
     * Handler kinds 12, 13 and 14 map to lambdas 6, 7 and 8. A failure reports SkipErrorException
     * and sets no error LiveData.
     */
    public final void loadCampaignContent(String request) {
        CompositeDisposable compositeDisposable = this.disposables;
        FetchByTokenUseCase fetchByTokenUseCase = this.getCampaignContentUseCase;
        Single singleFetchByToken = fetchByTokenUseCase.fetchByToken(request);
        Single singleObserveOn = singleFetchByToken.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CampaignLambda campaignLambda = new CampaignLambda(this, 6);
        Single singleDoOnSubscribe = singleObserveOn.doOnSubscribe(new PaymentEventHandler(12, campaignLambda));
        CampaignLambda campaignLambda2 = new CampaignLambda(this, 7);
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(13, campaignLambda2);
        CampaignLambda campaignLambda3 = new CampaignLambda(this, 8);
        compositeDisposable.add(singleDoOnSubscribe.subscribe(paymentEventHandler, new PaymentEventHandler(14, campaignLambda3)));
    }

    /**
     * Kinds 9, 10 and 11 map to lambdas 9, 10 and 11. A successful call publishes the returned
     * String to campaignOrderCode.
     */
    public final void loadCampaignOrderCode(CampaignOrderRequest request) {
        CompositeDisposable compositeDisposable = this.disposables;
        SubmitCampaignOrderUseCase submitCampaignOrderUseCase = this.getCampaignOrderCodeUseCase;
        Single singleSubmitCampaignOrder = submitCampaignOrderUseCase.submitCampaignOrder(request);
        Single singleObserveOn = singleSubmitCampaignOrder.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CampaignLambda campaignLambda = new CampaignLambda(this, 9);
        Single singleDoOnSubscribe = singleObserveOn.doOnSubscribe(new PaymentEventHandler(9, campaignLambda));
        CampaignLambda campaignLambda2 = new CampaignLambda(this, 10);
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(10, campaignLambda2);
        CampaignLambda campaignLambda3 = new CampaignLambda(this, 11);
        compositeDisposable.add(singleDoOnSubscribe.subscribe(paymentEventHandler, new PaymentEventHandler(11, campaignLambda3)));
    }

    /**
     * Kinds 4, 5 and 6 map to lambdas 0, 1 and 2. A successful call publishes a KeyValueModel to
     * documentResponse, and a failure passes the real throwable to handleError.
     */
    public final void loadDocument(int index) {
        CompositeDisposable compositeDisposable = this.disposables;
        FetchByIndexUseCase fetchByIndexUseCase = this.getDocumentUseCase;
        Single singleFetchByIndex = fetchByIndexUseCase.fetchByIndex(index);
        Single singleObserveOn = singleFetchByIndex.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CampaignLambda campaignLambda = new CampaignLambda(this, 0);
        Single singleDoOnSubscribe = singleObserveOn.doOnSubscribe(new PaymentEventHandler(4, campaignLambda));
        CampaignLambda campaignLambda2 = new CampaignLambda(this, 1);
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(5, campaignLambda2);
        CampaignLambda campaignLambda3 = new CampaignLambda(this, 2);
        compositeDisposable.add(singleDoOnSubscribe.subscribe(paymentEventHandler, new PaymentEventHandler(6, campaignLambda3)));
    }

    /**
     * Kinds 1, 7 and 8 map to lambdas 12, 13 and 14. A failure sets userCampaignError to true.
     */
    public final void loadUserCampaigns(CampaignRequest request) {
        CompositeDisposable compositeDisposable = this.disposables;
        SubmitCampaignUseCase submitCampaignUseCase = this.getUserCampaignsUseCase;
        Single singleSubmitCampaign = submitCampaignUseCase.submitCampaign(request);
        Single singleObserveOn = singleSubmitCampaign.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CampaignLambda campaignLambda = new CampaignLambda(this, 12);
        Single singleDoOnSubscribe = singleObserveOn.doOnSubscribe(new PaymentEventHandler(1, campaignLambda));
        CampaignLambda campaignLambda2 = new CampaignLambda(this, 13);
        PaymentEventHandler paymentEventHandler = new PaymentEventHandler(7, campaignLambda2);
        CampaignLambda campaignLambda3 = new CampaignLambda(this, 14);
        compositeDisposable.add(singleDoOnSubscribe.subscribe(paymentEventHandler, new PaymentEventHandler(8, campaignLambda3)));
    }
}
