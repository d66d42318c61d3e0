/*
 * Turns one Rx Consumer class into many MasterpassViewModel callbacks: each instance carries a
 * fixed action number, casts the value the stream delivers to the type its handler expects, and
 * forwards it. Most numbers end in the shared handleError, while a few go to the static handlers
 * that write the view model's private LiveData.
 */
package app.masterpass.presenter;

import com.cytavex.androidside.domain.model.MasterpassRegisterCardResponse;

import io.reactivex.functions.Consumer;
public final class MasterpassFailureCallback implements Consumer {
    /**
     * Set once by the view model when it subscribes; numbers without a case of their own, such as
     * the 14 used when clearing contacts, fall to default.
     */
    public final int action;
    public final MasterpassViewModel target;

    public MasterpassFailureCallback(MasterpassViewModel target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action index selects which view model handler receives the value.
    @Override
    public final void accept(Object param) {
        switch (action) {
            case 0:
                target.handleError((Throwable) param);
                break;
            case 1:
                target.handleError((Throwable) param);
                break;
            // Used as registerCard's doOnSubscribe, so param is the subscription's Disposable and
            // is never read.
            case 2:
                target.showLoading();
                break;
            case 3:
                MasterpassViewModel.onRegisterCardSuccess(target, (MasterpassRegisterCardResponse) param);
                break;
            case 4:
                MasterpassViewModel.onRegisterCardError(target, (Throwable) param);
                break;
            case 5:
                target.handleError((Throwable) param);
                break;
            case 6:
                MasterpassViewModel.onPurchaseFailed(target, (Throwable) param);
                break;
            case 7:
                target.handleError((Throwable) param);
                break;
            case 8:
                target.handleError((Throwable) param);
                break;
            case 9:
                MasterpassViewModel.onPurchaseFailedAfterUpdate(target, (Throwable) param);
                break;
            case 10:
                target.handleError((Throwable) param);
                break;
            // The validation error is dropped here; onOtpError only posts TRUE.
            case 11:
                MasterpassViewModel.onOtpError(target);
                break;
            case 12:
                MasterpassViewModel.onPurchaseFailedRetry(target, (Throwable) param);
                break;
            case 13:
                target.handleError((Throwable) param);
                break;
            default:
                target.handleError((Throwable) param);
                break;
        }
    }
}
