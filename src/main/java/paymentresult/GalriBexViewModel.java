package paymentresult;

import app.api.CytavexRemoteSource;
import app.bus.BaseLiveData;
import app.bus.SingleEventLiveData;
import app.payment.upsell.PaymentResultPresenter;
import app.usecase.account.ClearAllUseCase;
import app.usecase.account.PassengerUseCase;
import app.veldavex.NoOpHelper;
import app.veldavex.SecondaryHelper;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.BusSuccessBannerRequestModel;
import com.cytavex.androidside.domain.entity.Passenger;

import paymentresult2.PaymentResultProvider;

/**
 * View model of the bus payment result screen (GalriBexActivity): the payment result presenter's
 * requests and streams under the names the screen reads. The upsell purchase result and error
 * feed the insurance and VIP support cards, the success banners the cross-sell area, the saved
 * passenger list the "save passenger" marks.
 */
public final class GalriBexViewModel extends PaymentResultPresenter {

    public GalriBexViewModel(CytavexApplication application, CytavexRemoteSource paymentApiService,
                             PaymentResultProvider purchaseUpsellForOrderUseCase,
                             PassengerUseCase createOrUpdatePassengerUseCase, ClearAllUseCase getTordeLinUseCase,
                             NoOpHelper executionThread, SecondaryHelper postExecutionThread) {
        super(application, paymentApiService, purchaseUpsellForOrderUseCase, createOrUpdatePassengerUseCase,
                getTordeLinUseCase, executionThread, postExecutionThread);
    }

    /** Purchased upsells of the order (a list of PurchaseUpsellResponseData). */
    public final SingleEventLiveData getInsuranceUpsellStatus() {
        return getUpsellPurchase();
    }

    /** The failure of the upsell purchase; the screen shows both upsell cards in error. */
    public final SingleEventLiveData getVipSupportUpsellStatus() {
        return getUpsellPurchaseError();
    }

    public final void fetchSuccessBanners(BusSuccessBannerRequestModel request) {
        loadBusSuccessBanner(request);
    }

    /** The cross-sell banners fetched by fetchSuccessBanners. */
    public final SingleEventLiveData getOrderDetailData() {
        return getBannerLiveData();
    }

    /** The user's saved passengers, loaded by refreshUserData. */
    public final BaseLiveData getVoucherData() {
        return getTordeLin();
    }

    public final void refreshUserData() {
        loadTordeLin();
    }

    public final void storePassenger(Passenger passenger) {
        createOrUpdatePassenger(passenger);
    }

    public final BaseLiveData getStorePassengerResult() {
        return getCreatedPassenger();
    }

    public final BaseLiveData getStorePassengerError() {
        return getCreatedPassengerError();
    }
}
