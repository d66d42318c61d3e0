/*
 * Turns callbacks from several Masterpass listener interfaces into items pushed onto one RxJava
 * FlowableEmitter. An int kind, fixed at construction, decides which response wrapper
 * onSuccess(MPResponse) and onFailed build. The 3D-validation callbacks ignore kind and always
 * build the 3D validation response. Every outcome, success or failure, reaches the subscriber
 * through onNext; nothing here calls onError or onComplete, so ending the stream is left to
 * whoever holds the emitter.
 */
package masterpass.api;

import com.mirovia.turkiye.listener.AccountAccessRequestListener;
import com.mirovia.turkiye.listener.AddCardListener;
import com.mirovia.turkiye.listener.LinkToMerchantListener;
import com.mirovia.turkiye.listener.PaymentResponseListener;
import com.mirovia.turkiye.listener.RemoveCardListener;
import com.mirovia.turkiye.listener.ResendOtpListener;
import com.mirovia.turkiye.listener.Transaction3DListener;
import com.mirovia.turkiye.listener.UpdateUserIdListener;
import com.mirovia.turkiye.listener.VerifyListener;
import com.mirovia.turkiye.models.general.MPResponse;
import com.mirovia.turkiye.response.ServiceError;
import com.mirovia.turkiye.response.ServiceResponse;
import com.mirovia.turkiye.results.ValidateTransaction3DResult;
import com.cytavex.androidside.domain.model.MasterpassDeleteCardResponse;
import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;
import com.cytavex.androidside.domain.model.MasterpassLinkCardToClientResponse;
import com.cytavex.androidside.domain.model.MasterpassPurchaseResponse;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;
import com.cytavex.androidside.domain.model.MasterpassResendOtpResponse;
import com.cytavex.androidside.domain.model.MasterpassUpdateUserResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransaction3DResponse;
import com.cytavex.androidside.domain.model.MasterpassValidateTransactionResponse;

import io.reactivex.FlowableEmitter;

public final class MasterpassResponseEmitter implements PaymentResponseListener, VerifyListener, Transaction3DListener, LinkToMerchantListener, AccountAccessRequestListener, AddCardListener, UpdateUserIdListener, RemoveCardListener, ResendOtpListener {
    /**
     * Sink for every wrapped result; failures arrive as ordinary items, so subscribers must
     * inspect each response rather than rely on an error signal.
     */
    public final FlowableEmitter observer;
    /**
     * Wrapper selector for onSuccess and onFailed: 0 purchase, 1 validate transaction, 3 link
     * card, 4 get cards, 5 register card, 6 update user, 7 delete card; 2 and every other value
     * fall through to resend OTP.
     */
    public final int kind;


    // constructor
    public MasterpassResponseEmitter(FlowableEmitter observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public void onSuccess(MPResponse response) {
        // Example: kind 4 wraps the response as a get-cards response, while kind 2 has no case and
        // lands in default, producing a resend-OTP response.
        switch (this.kind) {
            case 0:
                observer.onNext(new MasterpassPurchaseResponse(response));
                break;
            case 1:
                observer.onNext(new MasterpassValidateTransactionResponse(response));
                break;
            case 3:
                observer.onNext(new MasterpassLinkCardToClientResponse(response));
                break;
            case 4:
                observer.onNext(new MasterpassGetCardsResponse(response));
                break;
            case 5:
                observer.onNext(new MasterpassRegisterCardResponse(response));
                break;
            case 6:
                observer.onNext(new MasterpassUpdateUserResponse(response));
                break;
            case 7:
                observer.onNext(new MasterpassDeleteCardResponse(response));
                break;
            default:
                observer.onNext(new MasterpassResendOtpResponse(response));
                break;
        }
    }

    @Override
    public void onFailed(ServiceError error) {
        // Mirrors the onSuccess switch case by case, so one request gets the same wrapper type
        // whether it succeeds or fails; adding a kind means updating both switches.
        switch (this.kind) {
            case 0:
                observer.onNext(new MasterpassPurchaseResponse(error));
                break;
            case 1:
                observer.onNext(new MasterpassValidateTransactionResponse(error));
                break;
            case 3:
                observer.onNext(new MasterpassLinkCardToClientResponse(error));
                break;
            case 4:
                observer.onNext(new MasterpassGetCardsResponse(error));
                break;
            case 5:
                observer.onNext(new MasterpassRegisterCardResponse(error));
                break;
            case 6:
                observer.onNext(new MasterpassUpdateUserResponse(error));
                break;
            case 7:
                observer.onNext(new MasterpassDeleteCardResponse(error));
                break;
            default:
                observer.onNext(new MasterpassResendOtpResponse(error));
                break;
        }
    }

    /**
     * The four 3D callbacks below never consult kind, so any instance used as a
     * Transaction3DListener emits 3D validation responses whatever kind it was built with.
     */
    @Override
    public void onServiceError(ServiceError error) {
        observer.onNext(new MasterpassValidateTransaction3DResponse(error));
    }

    @Override
    public void onServiceResponse(ServiceResponse response) {
        observer.onNext(new MasterpassValidateTransaction3DResponse(response));
    }

    /**
     * An internal error carries only a message string, and it still goes out through onNext like
     * every other outcome.
     */
    @Override
    public void onInternalError(String message) {
        observer.onNext(new MasterpassValidateTransaction3DResponse(message));
    }

    @Override
    public void onSuccess(ValidateTransaction3DResult validateTransaction3DResult) {
        observer.onNext(new MasterpassValidateTransaction3DResponse(validateTransaction3DResult));
    }
}
