/*
 * The price filter is applied on the host's filter sheet, and then a refresh is launched.
 * invokeSuspend works as a small state machine keyed on label. Step 0 reads the host's sheet and
 * returns at once when there is none. Otherwise it calls applyPriceFilterItem, which may suspend.
 * Step 1 resumes after that call. Both ways out of the apply reach the same tail, which starts
 * RefreshCoroutine on the host's lifecycle scope with the main dispatcher, so the refresh begins
 * only after the filter has been applied.
 */
package app.hotel;

import app.common.ErrorMessageFormatter;
import app.coroutines.CoroutineLauncher;
import app.coroutines.main.MainDispatcherHolder;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A price range row of the result list was clicked (HotelFilterHandler kind 2): the filter sheet
 * sets or clears that price filter and re-filters the hotels, then the list and map are refreshed
 * from the sheet's filtered hotels on the main thread (RefreshCoroutine). Without a filter sheet
 * nothing happens.
 */
public final class PriceFilterApplier2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelReservationFragment host;
    public final PriceFilterItemModel priceFilterItem;
    /**
     * The point at which invokeSuspend resumes. It is 0 on the first run and 1 once
     * applyPriceFilterItem has suspended; any other value makes invokeSuspend throw.
     */
    private int label;

    public PriceFilterApplier2(HotelReservationFragment host, PriceFilterItemModel priceFilterItem, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.priceFilterItem = priceFilterItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance, with label 0 and the same host and item, so the resume
        // state of one run never carries into another.
        return new PriceFilterApplier2(this.host, this.priceFilterItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PriceFilterApplier2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // Set before the call so that, if applyPriceFilterItem suspends, the resumption
                // enters case 1 instead of fetching the sheet and applying the item a second time.
                this.label = 1;
                if (bottomSheet.applyPriceFilterItem(this.priceFilterItem, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            }
            case 1:
                // The outcome of applyPriceFilterItem arrives here; a failure is rethrown, which
                // means the refresh below is not launched.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached directly when the apply returned without suspending, or after case 1. The
        // refresh runs as a separate coroutine in the host's lifecycle scope and is not awaited.
        CoroutineLauncher.launch(ErrorMessageFormatter.getLifecycleScope(this.host), MainDispatcherHolder.dispatcher, null, new RefreshCoroutine(this.host, null), 2);
        return Unit.INSTANCE;
    }
}
