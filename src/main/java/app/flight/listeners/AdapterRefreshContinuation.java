/*
 * Coroutine step that tells the flight journey list's adapter to rebind one row. create copies the
 * activity and row position into a fresh instance bound to the new continuation, invoke builds
 * that copy and runs it at once with Unit, and invokeSuspend does the work in one pass with no
 * suspension point.
 */
package app.flight.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that refreshes a single row of the flight journey list.
public final class AdapterRefreshContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FlightJourneyListActivity activity;
    public final int position;

    public AdapterRefreshContinuation(FlightJourneyListActivity flightJourneyListActivity, int position, Continuation continuation) {
        // Arity 2 matches the (CoroutineScope, Continuation) shape of invoke.
        super(2, continuation);
        this.activity = flightJourneyListActivity;
        this.position = position;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdapterRefreshContinuation(this.activity, this.position, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AdapterRefreshContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so the adapter is never touched after
        // an error.
        ResultKt.throwOnFailure(obj);
        RecyclerView.Adapter flightJourneyListAdapter = FlightJourneyListActivity.getFlightJourneyListAdapter(this.activity);
        // The adapter is assigned later in the activity's life; running before that throws
        // Kotlin's uninitialized-property error instead of dereferencing null.
        if (flightJourneyListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flightJourneyListAdapter");
            throw null;
        }
        flightJourneyListAdapter.notifyItemChanged(this.position);
        return Unit.INSTANCE;
    }
}
