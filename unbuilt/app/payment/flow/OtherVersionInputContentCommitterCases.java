/*
 * Routes one value to a payment callback chosen by an integer kind. accept casts target to the
 * callback type that kind expects and calls invoke with obj, keeping no state between calls.
 */
package app.payment.flow;

import app.hotel.checkout.PaymentErrorCallback;
import app.hotel.checkout.PaymentResultCallback;
import app.hotel.checkout.PaymentSuccessCallback;

/**
 * Kinds 2-17 of app.payment.flow.InputContentCommitter.accept, split out unchanged: the callbacks
 * of the newer StateFlow hotel checkout (app.hotel.checkout.PaymentResultCallback /
 * PaymentErrorCallback / PaymentSuccessCallback), which wait with its missing view model
 * app.hotel.checkout.HotelPaymentViewModel; no set file builds these kinds.
 */
final class OtherVersionInputContentCommitterCases {
    /**
     * The private constructor blocks instances, so the static accept method is the only entry
     * point.
     */
    private OtherVersionInputContentCommitterCases() {
    }

    /**
     * Precondition: target must have the callback type its kind expects, or the cast throws
     * ClassCastException before invoke runs. obj is passed through untouched.
     */
    static void accept(int kind, Object target, Object obj) {
        // There is no default branch, so a kind outside 2 to 17, such as 0 or 18, matches no case
        // and returns without calling anything.
        switch (kind) {
            case 2:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 3:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 4:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 5:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 6:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 7:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            // Kinds 8, 9 and 12 to 15 expect an error callback. Every other handled kind except 16
            // expects a result callback.
            case 8:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            case 9:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            case 10:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 11:
                ((PaymentResultCallback) target).invoke(obj);
                return;
            case 12:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            case 13:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            case 14:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            case 15:
                ((PaymentErrorCallback) target).invoke(obj);
                return;
            // This is the only kind that expects a success callback.
            case 16:
                ((PaymentSuccessCallback) target).invoke(obj);
                return;
            case 17:
                ((PaymentResultCallback) target).invoke(obj);
                return;
        }
    }
}
