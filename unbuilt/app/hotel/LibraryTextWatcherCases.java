package app.hotel;

import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.PostalCodeEditText;
import com.stripe.android.view.StripeEditText;
// H: Stripe card/BECS/postal-code field and Rx text-change watchers (afterTextChanged kinds 2, 5-9) split out of app.hotel.TextInputWatcher; the app builds kinds 0, 1, 3, 4, 10-14 and default
final class LibraryTextWatcherCases {

    // cases of public final void afterTextChanged(Editable editable) (H: Stripe card/BECS/postal-code field and Rx text-change watchers (afterTextChanged kinds 2, 5-9) split out of app.hotel.TextInputWatcher; the app builds kinds 0, 1, 3, 4, 10-14 and default)
    void cases128() {
        switch (kind) {
            case 2:
                ((Ci.i0_2) this.target).onNext(editable.toString());
                return;
            case 5:
                ((BecsDebitAccountNumberEditText) this.target).setShouldShowError(false);
                return;
            case 6:
                ((CardMultilineWidget) this.target).setShouldShowErrorIcon$payments_core_release(false);
                return;
            case 7:
                CvcEditText cvcEditText = (CvcEditText) this.target;
                cvcEditText.setShouldShowError(false);
                // Runs the completion callback only when the check on the current CVC value
                // passes. Otherwise the edit just clears the error flag.
                if (CvcEditText.h(cvcEditText).q(CvcEditText.i(cvcEditText).a())) {
                    cvcEditText.getCompletionCallback$payments_core_release().invoke();
                    return;
                }
                return;
            case 8:
                ((PostalCodeEditText) this.target).setShouldShowError(false);
                return;
            case 9:
                bi.s0_2 textChangedListener = StripeEditText.c((StripeEditText) this.target);
                if (textChangedListener != null) {
                    // A null editable is passed on as an empty string, so the listener never
                    // receives null.
                    String changedText = editable != null ? editable.toString() : null;
                    textChangedListener.a(changedText == null ? "" : changedText);
                    return;
                }
                return;
        }
    }

}
