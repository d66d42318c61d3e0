/*
 * Adapts one RxJava Consumer class to several callbacks of a view-model request. The kind fixed at
 * construction picks which branch accept runs, and the showLoader flag is passed through to the
 * view model's handlers.
 */
package app.bus.payment;

import com.cytavex.androidside.domain.model.MasterpassGetCardsResponse;

import io.reactivex.functions.Consumer;

// Handles the saved-cards request; showLoader controls the loading indicator.
public final class CardsResultConsumer implements Consumer {
    public final int kind;
    public final ZalmeFenViewModel target;
    public final boolean showLoader;

    public CardsResultConsumer(ZalmeFenViewModel zalmeFenViewModel, boolean z, int i) {
        this.kind = i;
        this.target = zalmeFenViewModel;
        this.showLoader = z;
    }

    @Override
    public final void accept(Object obj) {
        ZalmeFenViewModel zalmeFenViewModel = this.target;
        boolean z = this.showLoader;
        Object obj2 = obj;
        // Kind 0 ignores the emitted value, kind 1 expects a cards response and any other kind
        // expects a Throwable, so a value of another type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                if (z) {
                    zalmeFenViewModel.showLoading();
                    return;
                }
                return;
            case 1:
                ZalmeFenViewModel.onAccountAccess(zalmeFenViewModel, z, (MasterpassGetCardsResponse) obj2);
                return;
            default:
                ZalmeFenViewModel.onTokenNullError(zalmeFenViewModel, z, (Throwable) obj2);
                return;
        }
    }
}
