/*
 * Starts remote requests as RxJava Singles, subscribed on the io scheduler and observed on the
 * Android main thread, and publishes their results and errors into BaseLiveData fields exposed
 * through getters. Each subscription's callbacks are PassengerActionConsumer instances. Their
 * indexes route to showLoading, handleError, reportError or the static on* methods below. Every
 * subscription is added to the inherited disposables container.
 */
package app.payment.viewmodel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.CytavexRemoteSource;
import app.bus.BaseLiveData;
import app.galdavik.viewmodel.LiveDataForwarder;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import paymentresult2.PaymentResultProvider;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.ListBannerResponseModel;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.List;

import io.reactivex.Single;
import base.BaseViewModel;


public final class PaymentPassengerViewModel extends BaseViewModel
{
    private final CytavexRemoteSource paymentApiService;
    private final PaymentResultProvider purchaseUpsellForOrderUseCase;
    private final PassengerUseCase createOrUpdatePassengerUseCase;
    private final ClearAllUseCase getTordeLinUseCase;

    private final NoOpHelper executionThread;
    private final SecondaryHelper postExecutionThread;

    /**
     * Each request has a success field; the two purchases and passenger saving also have a
     * separate error field that observers watch.
     */
    private final BaseLiveData upsellPurchase = new BaseLiveData();
    private final BaseLiveData upsellPurchaseError = new BaseLiveData();
    private final BaseLiveData muttasPurchase = new BaseLiveData();
    private final BaseLiveData muttasPurchaseError = new BaseLiveData();
    private final BaseLiveData createdPassenger = new BaseLiveData();
    private final BaseLiveData createdPassengerError = new BaseLiveData();
    private final BaseLiveData tordeLin = new BaseLiveData();
    private final BaseLiveData bannerLiveData = new BaseLiveData();

    public PaymentPassengerViewModel(CytavexApplication application, CytavexRemoteSource paymentApiService,
                                     PaymentResultProvider purchaseUpsellForOrderUseCase,
                                     PassengerUseCase createOrUpdatePassengerUseCase,
                                     ClearAllUseCase getTordeLinUseCase,
                                     NoOpHelper executionThread, SecondaryHelper postExecutionThread)
    {
        super(application);
        this.paymentApiService = paymentApiService;
        this.purchaseUpsellForOrderUseCase = purchaseUpsellForOrderUseCase;
        this.createOrUpdatePassengerUseCase = createOrUpdatePassengerUseCase;
        this.getTordeLinUseCase = getTordeLinUseCase;
        this.executionThread = executionThread;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * No loading state is shown for this request; success goes to upsellPurchase through a
     * LiveDataForwarder built with code 1, and errors take index 10.
     */
    public void purchaseUpsell(String ebiletOrderId)
    {
        Single s = purchaseUpsellForOrderUseCase.getPaymentResult(ebiletOrderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        disposables.add(s.subscribe(new LiveDataForwarder(upsellPurchase, 1), new PassengerActionConsumer(this, 10)));
    }

    /**
     * Calls the same provider method as purchaseUpsell; only the target LiveData and the error
     * index 1 differ.
     */
    public void purchaseMuttas(String ebiletOrderId)
    {
        Single s = purchaseUpsellForOrderUseCase.getPaymentResult(ebiletOrderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        disposables.add(s.subscribe(new LiveDataForwarder(muttasPurchase, 1), new PassengerActionConsumer(this, 1)));
    }

    /**
     * Requests the flight success banner for the order. Index 7 shows loading when subscribed,
     * index 8 publishes the banner and index 9 reports the error.
     */
    public void fetchOrderPassengers(String ebiletOrderId)
    {
        Single s = paymentApiService.requestFlightSuccessBanner(ebiletOrderId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        disposables.add(s.doOnSubscribe(new PassengerActionConsumer(this, 7)).subscribe(new PassengerActionConsumer(this, 8), new PassengerActionConsumer(this, 9)));
    }

    /**
     * The Single's item is cast to a list of passengers by index 5 and published to tordeLin.
     */
    public void loadTordeLin()
    {
        Single s = getTordeLinUseCase.clearAll()
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        disposables.add(s.doOnSubscribe(new PassengerActionConsumer(this, 4)).subscribe(new PassengerActionConsumer(this, 5), new PassengerActionConsumer(this, 6)));
    }

    /**
     * Loading starts on subscribe with index 0; index 2 publishes the saved passenger and index 3
     * the error.
     */
    public void createOrUpdatePassenger(Passenger passenger)
    {
        Single s = createOrUpdatePassengerUseCase.savePassenger(passenger)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        disposables.add(s.doOnSubscribe(new PassengerActionConsumer(this, 0)).subscribe(new PassengerActionConsumer(this, 2), new PassengerActionConsumer(this, 3)));
    }

    /**
     * The error value is published before handleError runs, and handleError gets it wrapped in
     * SkipErrorException.
     */
    public static void onUpsellPurchaseError(PaymentPassengerViewModel viewModel, Throwable error)
    {
        viewModel.upsellPurchaseError.setValue(error);
        viewModel.handleError(new SkipErrorException(error));
    }

    public static void onMuttasPurchaseError(PaymentPassengerViewModel viewModel, Throwable error)
    {
        viewModel.muttasPurchaseError.setValue(error);
        viewModel.handleError(new SkipErrorException(error));
    }

    /**
     * Loading is hidden before the value is set, so observers react after the loading state has
     * ended.
     */
    public static void onBannerLoaded(PaymentPassengerViewModel viewModel, ListBannerResponseModel response)
    {
        viewModel.hideLoading();
        viewModel.bannerLiveData.setValue(response);
    }

    public static void onTordeLinLoaded(PaymentPassengerViewModel viewModel, List<Passenger> passenger)
    {
        viewModel.hideLoading();
        viewModel.tordeLin.setValue(passenger);
    }

    public static void onCreatedPassenger(PaymentPassengerViewModel viewModel, Passenger passenger)
    {
        viewModel.hideLoading();
        viewModel.createdPassenger.setValue(passenger);
    }

    /**
     * Unlike the purchase errors, this error reaches handleError unwrapped.
     */
    public static void onCreatedPassengerError(PaymentPassengerViewModel viewModel, Throwable error)
    {
        viewModel.createdPassengerError.setValue(error);
        viewModel.handleError(error);
    }

    /**
     * Each getter returns the same BaseLiveData instance for the life of the view model.
     */
    public BaseLiveData getUpsellPurchase()
    {
        return upsellPurchase;
    }

    public BaseLiveData getUpsellPurchaseError()
    {
        return upsellPurchaseError;
    }

    public BaseLiveData getMuttasPurchase()
    {
        return muttasPurchase;
    }

    public BaseLiveData getMuttasPurchaseError()
    {
        return muttasPurchaseError;
    }

    public BaseLiveData getBannerLiveData()
    {
        return bannerLiveData;
    }

    public BaseLiveData getTordeLin()
    {
        return tordeLin;
    }

    public BaseLiveData getCreatedPassenger()
    {
        return createdPassenger;
    }

    public BaseLiveData getCreatedPassengerError()
    {
        return createdPassengerError;
    }
}
