package app.car.detail;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.carlist.RentCarListViewModel;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

/**
 * Coroutine body that reports the selected pick-up time as an analytics event.
 */
public final class PickUpTimeTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CarSearchDialogFragment fragment;

    public PickUpTimeTracker(CarSearchDialogFragment carSearchDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = carSearchDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PickUpTimeTracker(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PickUpTimeTracker) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CarSearchDialogFragment fragment = this.fragment;
        RentCarListViewModel rentCarListViewModel = CarSearchDialogFragment.getRentCarViewModel(fragment);
        if (rentCarListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rentCarViewModel");
            throw null;
        }
        // The value sent is the fragment's current pick-up time at the moment this runs.
        rentCarListViewModel.sendDwrEvent("Car Listing", "searchCar_selectPickUpTime", CarSearchDialogFragment.getPickUpTime(fragment));
        return Unit.INSTANCE;
    }
}
