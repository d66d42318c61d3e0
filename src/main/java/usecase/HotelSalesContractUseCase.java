/*
 * Passes a hotel sales contract request to the injected payment data store facade and returns the
 * facade's Single unchanged; the class holds no other state.
 */
package usecase;

import app.usecase.BaseUseCase;

import com.cytavex.androidside.domain.model.hotel.HotelSalesContractRequest;

import javax.inject.Inject;

import io.reactivex.Single;
import payment.PaymentDataStoreFacade;

/** Loads the hotel sales contract (hotel/salescontract) through the payment data store. */
public class HotelSalesContractUseCase extends BaseUseCase {
    private final PaymentDataStoreFacade paymentDataRepository;

    @Inject
    public HotelSalesContractUseCase(PaymentDataStoreFacade paymentDataRepository) {
        this.paymentDataRepository = paymentDataRepository;
    }

    /**
     * The request is handed over unchecked, so a null one reaches the facade as null.
     */
    public final Single getSalesContract(HotelSalesContractRequest request) {
        return paymentDataRepository.hotelSalesContract(request);
    }
}
