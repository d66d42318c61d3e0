/*
 * Wraps a font load as a Callable, passing the stored key, context, fragment and priority to
 * CallbackProtocol.load. The type code decides whether a failure escapes or becomes a result
 * object.
 */
package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

public final class AsyncFontLoader implements Callable {
    public final int type;
    public final String key;
    public final Context context;
    public final CreditCardPaymentFragment fragment;
    public final int priority;

    public AsyncFontLoader(String key, Context context, CreditCardPaymentFragment fragment, int priority, int type) {
        this.type = type;
        this.key = key;
        this.context = context;
        this.fragment = fragment;
        this.priority = priority;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CreditCardPaymentFragment creditCardPaymentFragment = this.fragment;
        int priority = this.priority;
        String key = this.key;
        Context context = this.context;
        switch (this.type) {
            // Code 0 lets any exception from load propagate out of call to whoever runs the task.
            case 0:
                return CallbackProtocol.load(key, context, creditCardPaymentFragment, priority);
            default:
                // Every other code catches any Throwable and returns a result with status -3
                // instead.
                CampaignClickCallback result;
                try {
                    result = CallbackProtocol.load(key, context, creditCardPaymentFragment, priority);
                } catch (Throwable throwable) {
                    result = new CampaignClickCallback(-3);
                }
                return result;
        }
    }
}
