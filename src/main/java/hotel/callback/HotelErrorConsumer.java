/*
 * Adapts one RxJava Consumer class to several callbacks of a HotelPaymentViewModel. The int kind
 * fixed at construction picks the branch accept runs, so each instance handles one kind of signal.
 * Each branch casts the incoming object to the type its callback expects and forwards it to the
 * view model, mostly through static helpers that take the view model as their first argument. Kind
 * 1 reacts to a subscription, kinds 3, 6 and 8 deliver results, and every other kind handles a
 * Throwable.
 */
package hotel.callback;

import com.cytavex.androidside.data.exception.SkipErrorException;
import com.cytavex.androidside.domain.entity.hotel.payment.HotelPurchaseResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import base.BaseViewModel;

public final class HotelErrorConsumer implements Consumer {
    public final HotelPaymentViewModel target;
    /**
     * Set once by the creator; if the stream delivers an object of another type than this kind
     * expects, the cast in accept throws ClassCastException.
     */
    public final int kind;
    public HotelErrorConsumer(HotelPaymentViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(Object obj) {
        // Any kind outside 0 to 8, such as 9 or -1, falls to the default branch.
        switch (kind) {
            case 0:
                // The Throwable is dropped: the request is marked finished first, then observers
                // receive a new SkipErrorException instead of the original error.
                Throwable t = (Throwable) obj;
                ((BaseViewModel) target).onRequestFinished();

                var exception = new SkipErrorException();
                ((BaseViewModel) target).emitError(exception);
                break;
            case 1:
                // The Disposable itself is not used; only the start of the request is reported.
                Disposable disposable = (Disposable) obj;
                target.onRequestStarted();
                break;
            case 2: {
                // The error is cast but not forwarded; onRequestError receives only the view
                // model.
                Throwable throwable = (Throwable) obj;
                HotelPaymentViewModel.onRequestError(target);
            }
                break;
            case 3:{
                HotelPurchaseResponse hotelPurchaseStatus = (HotelPurchaseResponse) obj;
                HotelPaymentViewModel.postPurchaseStatus(target, hotelPurchaseStatus);
            }
                break;
            case 4:
                Throwable error = (Throwable) obj;
                HotelPaymentViewModel.onPurchaseStatusError(target, error);
                break;

            case 5: {
                Throwable error2 = (Throwable) obj;
                target.handleError(error2);
            }
                break;
            case 6:{
                List installmentOptions = (List) obj;
                HotelPaymentViewModel.postInstallmentOptions(target, installmentOptions);
                }
                break;
            case 7:
                Throwable error3 = (Throwable) obj;
                HotelPaymentViewModel.onInstallmentError(target, error3);
                break;
            case 8:{
                Boolean isActive = (Boolean) obj;
                HotelPaymentViewModel.postInstallmentOptionsToggle(target, isActive);
                }
                break;
            default:
                // Unlike kind 0, this path emits the SkipErrorException without calling
                // onRequestFinished first.
                Throwable t2 = (Throwable) obj;
                var exception2 = new SkipErrorException();
                target.emitError(exception2);
                break;

        }
        return;
    }
}
