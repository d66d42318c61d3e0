/*
 * Coroutine body that hands a list of options to a CardRepository and uses an empty list when the
 * list is null. create copies the captured repository and list into a fresh instance bound to a
 * new continuation. invoke builds one and runs it at once, and invokeSuspend makes the update
 * without suspending.
 */
package app.payment.card;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import java.util.List;

public final class OptionsLoadCoroutine extends SuspendLambda implements Function2 {
    public final CardRepository presenter;
    public final List options;

    public OptionsLoadCoroutine(CardRepository presenter, List list, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.options = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OptionsLoadCoroutine(this.presenter, this.options, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((OptionsLoadCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any update happens.
        ResultKt.throwOnFailure(obj);
        List list = this.options;
        // A null list becomes the shared empty list, so updateOptions is never called with null.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        this.presenter.updateOptions(list);
        return Unit.INSTANCE;
    }
}
