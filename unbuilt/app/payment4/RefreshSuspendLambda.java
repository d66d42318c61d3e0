/*
 * Coroutine body that, when started in a scope, asks the view model whether a refresh is needed
 * and, only if so, passes the controller to j1.j_2.a. It has no suspension points, so it finishes
 * in one step and returns Unit.
 */
package app.payment4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2 {
    public final TicketUiState viewModel;
    public final n0.k_2 controller;

    public RefreshSuspendLambda(TicketUiState viewModel, n0.k_2 controller, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object rawInput, Continuation completion) {
        // Each start gets a fresh instance bound to the new continuation, carrying the same view
        // model and controller.
        RefreshSuspendLambda handler = new RefreshSuspendLambda(this.viewModel, this.controller, completion);
        return handler;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for this scope and continuation and runs its body at once with Unit
        // as input.
        return ((RefreshSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons resumption = CoroutineSingletons.COROUTINE_SUSPENDED;
        z0.f_2.Q(input);
        if (this.viewModel.isRefreshNeeded()) {
            j1.j_2.a(this.controller);
        }
        return Unit.INSTANCE;
    }
}
