package app.common;

import io.reactivex.functions.Consumer;

/**
 * Success handler of a fire-and-forget request whose result the screen does not use: kind 6
 * follows clearing the terminal user contact, kind 7 a payment error report. The result is
 * dropped; failures go to the request's own error handler.
 */
public final class CompletionAction implements Consumer<Object> {

    public final int kind;

    public CompletionAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // Nothing to do: the request has no result the caller needs.
    }
}
