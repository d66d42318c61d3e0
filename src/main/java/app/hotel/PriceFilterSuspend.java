/*
 * Runs as a coroutine body that reads the price filter item from the reservation fragment's filter
 * sheet. It passes that item, together with the captured list and search model, to
 * handleSearchAvailability. It has no suspension point, so it runs to completion in one step once
 * started.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
public final class PriceFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelReservationFragment fragment;
    public final ArrayList $list;
    public final HotelSearchAvabilityResponseModel $model;

    public PriceFilterSuspend(HotelReservationFragment hotelReservationFragment, ArrayList arrayList, HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotelReservationFragment;
        this.$list = arrayList;
        this.$model = hotelSearchAvabilityResponseModel;
    }

    /**
     * Builds a fresh instance with the same captured fragment, list and model and the given
     * continuation, so each start runs on its own object.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.$list;
        HotelSearchAvabilityResponseModel hotelSearchAvabilityResponseModel = this.$model;
        return new PriceFilterSuspend(this.fragment, arrayList, hotelSearchAvabilityResponseModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and never read. The fresh instance is started with Unit
        // as its initial resume value.
        return ((PriceFilterSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, instead of running the body.
        ResultKt.throwOnFailure(obj);
        HotelReservationFragment hotelReservationFragment = this.fragment;
        HotelFilterFragment bottomSheet = hotelReservationFragment.getBottomSheet();
        // With no filter sheet present, null is passed as the price filter item.
        PriceFilterItemModel findPriceFilterItem = bottomSheet != null ? bottomSheet.findPriceFilterItem() : null;
        hotelReservationFragment.handleSearchAvailability(this.$list, this.$model, findPriceFilterItem);
        return Unit.INSTANCE;
    }
}
