/*
 * Holds two captured values and, when invoked, runs one of three actions chosen by kind. Kinds 0
 * and 1 call h on a captured f_2. Kind 1 first stores the wrapper's owner in the f_2.e() holder,
 * matching what ContinuationWrapper.u does when it creates this with kind 1. The default branch
 * calls ph.h_2.i with the captured function, the second value and the third argument as context.
 */
package app.continuation;

import Cj.f_2;

import kotlin.Unit;

import Vi.m_2;

import kotlin.jvm.functions.Function1;

public final class ContinuationHandler implements kotlin.jvm.functions.Function3 {
    public final int kind;

    public ContinuationHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;

        switch (i) {

            case 0:
                final f_2 lock = (f_2) this.first;
                // The three invoke arguments are not used by this branch.
                lock.h(second);
                return Unit.INSTANCE;
            case 1:
                final f_2 target = (f_2) this.first;
                final ContinuationWrapper continuationWrapper = (ContinuationWrapper) this.second;
                // The owner is written to the holder before h is called on the same target.
                f_2.e().set(target, continuationWrapper.owner);
                target.h(continuationWrapper.owner);
                return Unit.INSTANCE;
            default:
                final Function1 handler = (Function1) this.first;
                // Only the third argument is used here; it is cast to the context type.
                final m_2 context = (m_2) obj3;
                ph.h_2.i(handler, second, context);
                return Unit.INSTANCE;
        }
    }
}
