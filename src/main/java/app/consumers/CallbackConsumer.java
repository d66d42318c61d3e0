package app.consumers;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each value to a Kotlin callback. kind only tells the call sites apart.
 */
public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final Function1 target;

    public CallbackConsumer(int i, Function1 target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        this.target.invoke(value);
    }
}
