/*
 * Drives four background requests for a payment result screen and publishes their outcomes through
 * holders the view observes. Each load or save method subscribes to an Rx Single from an injected
 * source, runs it on the IO scheduler, delivers its callbacks on the Android main thread, and adds
 * the subscription to the inherited disposables. The callbacks are ResponseHandler objects wrapped
 * in MultiActionConsumer. The handler's action code decides which holder to set and whether to
 * show or hide loading. ResponseHandler reaches some holders through the getters and others
 * through the static accessors, and both return the same fields.
 */
package app.payment.upsell;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.galdavik.viewmodel.MultiActionConsumer;

import app.api.CytavexRemoteSource;

import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;

import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.Passenger;

import kotlin.jvm.internal.Intrinsics;
import paymentresult2.PaymentResultProvider;


import base.BaseViewModel;


public class PaymentResultPresenter extends BaseViewModel {
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;
    private final PaymentResultProvider purchaseUpsellForOrderUseCase;
    private final ClearAllUseCase getTordeLinUseCase;
    private final CytavexRemoteSource paymentApiService;
    /**
     * Set to the list that getPaymentResult emits for an order (action 9); upsellPurchaseError
     * gets the failure (the default branch, action 10).
     */
    private final SingleEventLiveData upsellPurchase;
    private final SingleEventLiveData upsellPurchaseError;
    /**
     * Set to the saved Passenger by action 1; createdPassengerError gets the throwable from action
     * 2.
     */
    private final BaseLiveData createdPassenger;
    private final BaseLiveData createdPassengerError;
    private final BaseLiveData tordeLin;
    /**
     * Set to the ListBannerResponseModel from a successful banner request (action 4); a failed
     * banner request never writes to it.
     */
    private final SingleEventLiveData bannerLiveData;

    public PaymentResultPresenter(CytavexApplication application, CytavexRemoteSource paymentApiService, PaymentResultProvider purchaseUpsellForOrderUseCase, PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase, NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application);
        // Kotlin's null checks throw NullPointerException naming the parameter, so a missing
        // dependency fails at construction rather than on the first request.
        Intrinsics.checkNotNullParameter(paymentApiService, "paymentApiService");
        Intrinsics.checkNotNullParameter(purchaseUpsellForOrderUseCase, "purchaseUpsellForOrderUseCase");
        Intrinsics.checkNotNullParameter(createOrUpdatePassengerUseCase, "createOrUpdatePassengerUseCase");
        Intrinsics.checkNotNullParameter(getTordeLinUseCase, "getTordeLinUseCase");
        Intrinsics.checkNotNullParameter(executionThread, "executionThread");
        Intrinsics.checkNotNullParameter(postExecutionThread, "postExecutionThread");
        this.paymentApiService = paymentApiService;
        this.purchaseUpsellForOrderUseCase = purchaseUpsellForOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
        this.createdPassenger = new BaseLiveData();
        this.createdPassengerError = new BaseLiveData();
        this.upsellPurchase = new SingleEventLiveData();
        this.upsellPurchaseError = new SingleEventLiveData();
        this.tordeLin = new BaseLiveData();
        this.bannerLiveData = new SingleEventLiveData();
    }

    /**
     * Static accessors that ResponseHandler uses for bannerLiveData, tordeLin, upsellPurchase and
     * upsellPurchaseError; they return the same object as the matching getter, so either path
     * updates what observers watch.
     */
    public static final SingleEventLiveData bannerLiveDataOf(PaymentResultPresenter paymentResultPresenter) {
        return paymentResultPresenter.bannerLiveData;
    }

    public static final BaseLiveData tordeLinOf(PaymentResultPresenter paymentResultPresenter) {
        return paymentResultPresenter.tordeLin;
    }

    public static final SingleEventLiveData upsellPurchaseOf(PaymentResultPresenter paymentResultPresenter) {
        return paymentResultPresenter.upsellPurchase;
    }

    public static final SingleEventLiveData upsellPurchaseErrorOf(PaymentResultPresenter paymentResultPresenter) {
        return paymentResultPresenter.upsellPurchaseError;
    }

    public final SingleEventLiveData getBannerLiveData() {
        return this.bannerLiveData;
    }

    public final void createOrUpdatePassenger(Passenger passenger) {
        // Loading is shown when the subscription starts (action 0). On success, loading is hidden
        // and createdPassenger is set (action 1). On failure, createdPassengerError is set and the
        // throwable goes to handleError (action 2). The callbacks run on the main thread because
        // of observeOn.
        this.disposables.add(this.createOrUpdatePassengerUseCase.savePassenger(passenger).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MultiActionConsumer(8, new ResponseHandler(this, 0))).subscribe(new MultiActionConsumer(9, new ResponseHandler(this, 1)), new MultiActionConsumer(10, new ResponseHandler(this, 2))));
    }

    public final void loadBusSuccessBanner(BusSuccessBannerRequestModel busSuccessBannerRequestModel) {
        // Follows the same shape with actions 3, 4 and 5: success stores the banner response,
        // while any failure is replaced by a new SkipErrorException passed to dispatchError, so
        // the original throwable is not kept.
        this.disposables.add(this.paymentApiService.requestBusSuccessBanner(busSuccessBannerRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MultiActionConsumer(11, new ResponseHandler(this, 3))).subscribe(new MultiActionConsumer(12, new ResponseHandler(this, 4)), new MultiActionConsumer(3, new ResponseHandler(this, 5))));
    }

    public final BaseLiveData getCreatedPassenger() {
        return this.createdPassenger;
    }

    public final BaseLiveData getCreatedPassengerError() {
        return this.createdPassengerError;
    }

    public final void loadTordeLin() {
        // Uses codes 6, 7 and 8. The list emitted by getTordeLinUseCase.clearAll() is
        // published as tordeLin.
        this.disposables.add(this.getTordeLinUseCase.clearAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new MultiActionConsumer(2, new ResponseHandler(this, 6))).subscribe(new MultiActionConsumer(4, new ResponseHandler(this, 7)), new MultiActionConsumer(5, new ResponseHandler(this, 8))));
    }

    /**
     * There is no doOnSubscribe step, so this request neither shows nor hides loading. Success
     * (action 9) sets upsellPurchase to the emitted list; failure (action 10, the default branch)
     * sets upsellPurchaseError and dispatches a SkipErrorException.
     */
    public final void purchaseUpsellForOrder(String orderId) {
        this.disposables.add(this.purchaseUpsellForOrderUseCase.getPaymentResult(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionConsumer(6, new ResponseHandler(this, 9)), new MultiActionConsumer(7, new ResponseHandler(this, 10)))
        );
    }

    public final BaseLiveData getTordeLin() {
        return this.tordeLin;
    }

    public final SingleEventLiveData getUpsellPurchase() {
        return this.upsellPurchase;
    }

    public final SingleEventLiveData getUpsellPurchaseError() {
        return this.upsellPurchaseError;
    }
}
