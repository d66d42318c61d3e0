/*
 * Turns an error caught in a flow into a call to the view model's handleError. invoke receives the
 * collector, the throwable and a continuation. It builds a fresh forwarder for the same view
 * model, stores the throwable in it and runs invokeSuspend at once, which does the forwarding. All
 * four cases behave the same; cases 0, 1 and 2 keep their index in the copy, and any other value
 * becomes 3.
 */
package app.hotel.remote;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Catch block of the view model's flows: hands the caught exception to the view model.
public final class ErrorForwarder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance just before invokeSuspend reads it. It stays null on the
     * instance that invoke itself was called on.
     */
    public Throwable exception;
    /**
     * Picks the branch in invoke and invokeSuspend. Every branch does the same work, so the value
     * only changes which copy index is used.
     */
    public final int caseIndex;
    public final HotelReservationViewModel viewModel;

    public ErrorForwarder(HotelReservationViewModel viewModel, Continuation continuation, int caseIndex) {
        // Arity 3 matches the three arguments that Function3.invoke passes.
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        switch (caseIndex) {
            case 0: {
                // The collector argument is ignored; only the throwable and the continuation are
                // used.
                ErrorForwarder forwarder = new ErrorForwarder(viewModel, (Continuation) continuation, 0);
                forwarder.exception = (Throwable) error;
                return forwarder.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorForwarder forwarder = new ErrorForwarder(viewModel, (Continuation) continuation, 1);
                forwarder.exception = (Throwable) error;
                return forwarder.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ErrorForwarder forwarder = new ErrorForwarder(viewModel, (Continuation) continuation, 2);
                forwarder.exception = (Throwable) error;
                return forwarder.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorForwarder forwarder = new ErrorForwarder(viewModel, (Continuation) continuation, 3);
                forwarder.exception = (Throwable) error;
                return forwarder.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // invoke always passes Unit.INSTANCE, so this passes on that path. It would
                // rethrow only if the lambda were resumed with a failed Result.
                ResultKt.throwOnFailure(result);
                // The stored throwable goes to handleError, and Unit is returned with nothing
                // emitted back to the flow.
                this.viewModel.handleError(this.exception);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                this.viewModel.handleError(this.exception);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                this.viewModel.handleError(this.exception);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.viewModel.handleError(this.exception);
                return Unit.INSTANCE;
            }
        }
    }
}
