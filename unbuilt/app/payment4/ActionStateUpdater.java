/*
 * Takes each TicketAction it is invoked with and records it in the TicketViewModel's UI state.
 * invoke builds a fresh instance through create, which stores the action in the ticket field, and
 * then runs invokeSuspend on it. invokeSuspend never suspends and returns Unit after the state
 * write succeeds.
 */
package app.payment4;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import vj.S_2;
import vj.q0_2;
import action.TicketAction;

public final class ActionStateUpdater extends SuspendLambda implements Function2 {
    public Object ticket;
    public final TicketViewModel viewModel;

    public ActionStateUpdater(TicketViewModel ticketViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ActionStateUpdater ticketViewModelKt$collectObserves$1 = new ActionStateUpdater(this.viewModel, continuation);
        // invokeSuspend reads the action back from this field, so it must be set before that call.
        ticketViewModelKt$collectObserves$1.ticket = obj;
        return ticketViewModelKt$collectObserves$1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object p2) {
        return ((ActionStateUpdater) create((TicketAction) obj, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        TicketUiState ticketUiState;
        TicketUiState ticketUiState2;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z0.f_2.Q(obj);
        TicketAction a_2Var = (TicketAction) this.ticket;
        S_2 filterNumberState = TicketViewModel.getUiState(this.viewModel);
        q0_2 filterSelectedState;
        // Atomically replace the UI state with a copy that carries the new action.
        do {
            // The value is read again on each pass, so a retry copies whatever state is current at
            // that moment.
            filterSelectedState = (q0_2) filterNumberState;
            ticketUiState = (TicketUiState) filterSelectedState.getValue();
            ticketUiState2 = ticketUiState;
        } while (!filterSelectedState.o(ticketUiState, TicketUiState.copy$default(ticketUiState2, null, null, false, null, null, a_2Var, null, null, 1759)));
        return Unit.INSTANCE;
    }
}
