package app.callbacks2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Rx consumer for the Masterpass requests: hands each value to a Kotlin callback
 * (a PermissionChecker of MasterpassViewModel). kind only tells the call sites apart.
 */
public final class MasterpassConsumer implements Consumer {
    public final int kind;
    public final Function1 target;

    public MasterpassConsumer(int i, Function1 target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        this.target.invoke(value);
    }
}
