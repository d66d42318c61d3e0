/*
 * Runs as a coroutine body in two steps: it asks the host's filter sheet to apply the given filter
 * model, which may suspend, and then launches the host's refresh on the main dispatcher. The label
 * field records which step to resume at, so one instance covers both the first entry and the
 * return after suspension.
 */
package app.hotel;

import app.common.ErrorMessageFormatter;
import app.coroutines.CoroutineLauncher;
import app.coroutines.main.MainDispatcherHolder;
import app.hotel.filter.FiltersModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A quick filter tab of the result screen was clicked (FilterModelHandler, tab kind OTHER): the
 * filter sheet applies the tab's popular filters, then the list and map are refreshed from the
 * sheet's filtered hotels on the main thread (RefreshCoroutine). Without a filter sheet nothing
 * happens.
 */
public final class LoadRoomListData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelReservationFragment host;
    public final FiltersModel filterModel;
    /**
     * 0 before the filter call and 1 once it has been made; any other value reaches the default
     * case and throws.
     */
    private int label;

    public LoadRoomListData(HotelReservationFragment host, FiltersModel filterModel, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.filterModel = filterModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance with the same host and filter model, so every run
        // starts at label 0.
        return new LoadRoomListData(this.host, this.filterModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRoomListData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                HotelFilterFragment bottomSheet = this.host.getBottomSheet();
                if (bottomSheet == null) {
                    return Unit.INSTANCE;
                }
                // Set before the call so that, if applyHotelFilters suspends, resumption enters
                // case 1 and goes straight on to the refresh.
                this.label = 1;
                if (bottomSheet.applyHotelFilters(this.filterModel, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                // Rethrows a failure handed back by the resumed filter call, so the refresh runs
                // only after the filters were applied.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached by both paths, either straight after the call returns without suspending or
        // after resumption.
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this.host), MainDispatcherHolder.dispatcher, null, new RefreshCoroutine(this.host, null), 2);
        return Unit.INSTANCE;
    }
}
