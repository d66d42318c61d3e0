/*
 * Routes the RxJava signals of many hotel requests to one HotelPaymentViewModel through a single
 * Consumer class, with the int kind set at construction choosing the branch accept takes. Kinds
 * follow a loose pattern of result, error and subscription handlers. Result branches cast the
 * value to a response type and pass it to a static post helper, and error branches cast it to
 * Throwable. Subscription branches 3, 6, 9, 13, 16, 19, 22, 25 and 28 ignore the Disposable and
 * call onRequestStarted. Any kind above 28 or below 0 is treated as a List of payment options.
 */
package hotel.callback;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;
import com.cytavex.androidside.domain.model.CardBankIcaMobileResponse;
import com.cytavex.androidside.domain.model.hotel.HotelBeginTransanctionResponse;
import com.cytavex.androidside.domain.model.hotel.HotelCurrentOfferCheckOutResponse;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelVoucherResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

public final class HotelResponseConsumer implements Consumer {
    public final HotelPaymentViewModel target;
    /**
     * Fixed per instance; it must match the object type the stream emits at the point where this
     * consumer is attached, or the branch's cast throws ClassCastException.
     */
    public final int kind;
    public HotelResponseConsumer(HotelPaymentViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:{
                // The popular filters arrive as a raw List and are handed on without checking
                // their element type.
                List response = (List) obj;
                HotelPaymentViewModel.postPopularFilters(target, response);
            }
                break;
            case 1:{
                HotelSearchAvabilityResponseModel response = (HotelSearchAvabilityResponseModel) obj;
                HotelPaymentViewModel.postHotelSearchAvability(target, response);
            }
                break;
            case 2:
                // The Throwable is cast but not passed on; onSearchAvabilityError receives only
                // the view model.
                Throwable error1 = (Throwable) obj;
                HotelPaymentViewModel.onSearchAvabilityError(target);
                break;
            case 3: {
                // Subscription signals carry a Disposable that is ignored; they only mark the request as
                // started.
                Disposable disposable = (Disposable) obj;
                target.onRequestStarted();
            }
                break;
            case 4:{
                HotelOffersResponseModel response = (HotelOffersResponseModel) obj;
                HotelPaymentViewModel.postHotelOffers(target, response);
            }
                break;
            case 5:
                // As with kind 2, the error object is only cast, and onHotelOfferError gets just
                // the view model.
                Throwable error2 = (Throwable) obj;
                HotelPaymentViewModel.onHotelOfferError(target);
                break;
            case 6: {
                Disposable disposable = (Disposable) obj;
                target.onRequestStarted();
            }
                break;
            case 7:{
                // The saved basket data arrives as a String; any other value type makes this cast
                // throw.
                String basketDataSaved = (String) obj;
                HotelPaymentViewModel.postSaveCheckOut(target, basketDataSaved);
            }
                break;
            case 8:
                // Kinds 8, 12 and 27 hand the raw Throwable to the view model's general
                // handleError rather than to a request-specific callback.
                target.handleError((Throwable) obj);
                break;
            case 9:
                Disposable disposable4 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 10:{
                HotelVoucherResponse hotelVoucherResponse = (HotelVoucherResponse) obj;
                HotelPaymentViewModel.postHotelVoucher(target, hotelVoucherResponse);
            }
                break;
            case 11:
                // The original Throwable is discarded and a new SkipErrorException is emitted in
                // its place, with no request-finished call before it.
                Throwable throwable = (Throwable) obj;
                SkipErrorException it = new SkipErrorException();
                target.emitError(it);
                break;
            case 12:
                target.handleError((Throwable) obj);
                break;
            case 13:
                Disposable disposable3 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 14:{
                // From here the result branches keep one shape: cast the emitted value to its
                // response type, then post it through a static helper that takes the view model
                // first.
                HotelPurchaseResponse hotelPurchaseResponse = (HotelPurchaseResponse) obj;
                HotelPaymentViewModel.postPurchaseResponse(target, hotelPurchaseResponse);
            }
            break;
            case 15:
                // Kinds 15, 18, 21 and 24 pass the Throwable itself to request-specific error
                // callbacks, unlike kinds 2 and 5, which drop it.
                Throwable error3 = (Throwable) obj;
                HotelPaymentViewModel.onPurchaseHasError(target, error3);
                break;
            case 16:
                Disposable disposable6 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 17:{
                CardBankIcaMobileResponse cardBankIcaResponse = (CardBankIcaMobileResponse) obj;
                HotelPaymentViewModel.postCardBankIcaResponse(target, cardBankIcaResponse);
            }
                break;
            case 18:
                Throwable error4 = (Throwable) obj;
                HotelPaymentViewModel.onCardBankIcaError(target, error4);
                break;
            case 19:
                Disposable disposable7 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 20:{
                HotelBeginTransanctionResponse response = (HotelBeginTransanctionResponse) obj;
                HotelPaymentViewModel.postBeginTransaction(target, response);
            }
                break;
            case 21:
                Throwable error5 = (Throwable) obj;
                HotelPaymentViewModel.onBeginTransactionError(target, error5);
                break;
            case 22:
                Disposable disposable9 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 23:{
                HotelCurrentOfferCheckOutResponse hotelCurrentOfferCheckOutResponse = (HotelCurrentOfferCheckOutResponse) obj;
                HotelPaymentViewModel.postCurrentOffersForCheckOut(target, hotelCurrentOfferCheckOutResponse);
            }
                break;
            case 24:
                // Although this error follows the current-offers request, it is routed to
                // onBeginTransactionFailed, a different callback from kind 21's
                // onBeginTransactionError.
                Throwable beginTransanctionFailError = (Throwable) obj;
                HotelPaymentViewModel.onBeginTransactionFailed(target, beginTransanctionFailError);
                break;
            case 25:
                Disposable disposable11 = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 26:{
                HotelReservationModel bookingPaymentResponse = (HotelReservationModel) obj;
                HotelPaymentViewModel.postBookingResponse(target, bookingPaymentResponse);
            }
                break;
            case 27:
                target.handleError((Throwable) obj);
                break;
            case 28:
                Disposable disposable2 = (Disposable) obj;
                target.onRequestStarted();
                break;
            default:
                // This branch catches every unlisted kind, so a kind such as 29 or -1 lands here
                // and expects a List of payment options.
                List paymentOptions = (List) obj;
                HotelPaymentViewModel.postHotelPaymentOptions(target, paymentOptions);
                break;

        }
        return;
    }
}
