/*
 * Adapts CurrencyViewModel's error handling to an RxJava Consumer, so a subscribe call can take it
 * as its error callback. The int kind, fixed at construction, selects which handler receives the
 * Throwable.
 */
package app.currency3;

import io.reactivex.functions.Consumer;
public final class ErrorConsumer implements Consumer {
    public final int kind;
    public final CurrencyViewModel viewModel;

    public ErrorConsumer(CurrencyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Kind 0 handles currency request errors; the other kinds use the generic error handling.
    @Override
    public final void accept(Object obj) {
        // The casts assume obj is a Throwable, which holds when this consumer is passed as a
        // subscribe error callback.
        switch (this.kind) {
            case 0:
                CurrencyViewModel.handleCurrencyError(this.viewModel, (Throwable) obj);
                return;
            case 1:
                this.viewModel.handleError((Throwable) obj);
                return;
            default:
                this.viewModel.handleError((Throwable) obj);
                return;
        }
    }
}
