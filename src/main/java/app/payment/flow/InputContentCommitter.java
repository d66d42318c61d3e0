/*
 * Serves as both an Rx function and an Rx consumer: one int picks the behaviour and one untyped
 * target receives the call. As a function it always hands the incoming throwable to the retry
 * helper held as target. As a consumer it casts target to one of two callback types, chosen by
 * kind, and passes the value on.
 */
package app.payment.flow;






import app.masterpass.MasterpassResultHandler;

import app.hotel2.HotelViewModelCallback;

import io.reactivex.functions.Function;
public final class InputContentCommitter implements Function, io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;

    public InputContentCommitter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores kind. The retry flag lives on the RetryOnNetworkError target, so every error
        // routed through that one helper counts toward its single retry.
        return RetryOnNetworkError.handleError((RetryOnNetworkError) this.target, (Throwable) obj);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 18 to 24 need a MasterpassResultHandler target; a target of any other type
            // fails the cast with ClassCastException when a value arrives.
            case 18:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 19:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 20:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 21:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 22:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 23:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 24:
                ((MasterpassResultHandler) this.target).invoke(obj);
                return;
            case 25:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 26:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 27:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            case 28:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
            // Kinds 25 to 28 and any kind outside 18 to 28 land here, such as the 0 the retry
            // helper passes, so target must then be a HotelViewModelCallback.
            default:
                ((HotelViewModelCallback) this.target).invoke(obj);
                return;
        }
    }
}
