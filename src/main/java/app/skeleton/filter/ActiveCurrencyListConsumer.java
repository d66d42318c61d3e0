/*
 * Singleton function that takes an active currency response list and returns Unit. It only rejects
 * a null list with a runtime failure and does nothing with the contents.
 */
package app.skeleton.filter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActiveCurrencyListConsumer extends Lambda implements Function1 {
    public static final ActiveCurrencyListConsumer INSTANCE = new ActiveCurrencyListConsumer();

    public ActiveCurrencyListConsumer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "activeCurrencyResponses");
        return Unit.INSTANCE;
    }
}
