package app.car.detail;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.carlist.RentCarListViewModel;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;

/**
 * Coroutine body that reports the selected drop-off time as an analytics event.
 */
public final class DropOffTimeTracker extends Xi.j_2 implements kotlin.jvm.functions.Function2 {
    public final CarSearchDialogFragment fragment;

    public DropOffTimeTracker(CarSearchDialogFragment carSearchDialogFragment, Vi.g_2 continuation) {
        super(2, continuation);
        this.fragment = carSearchDialogFragment;
    }

    @Override
    public final Vi.g_2 create(Object obj, Vi.g_2 continuation) {
        return new DropOffTimeTracker(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DropOffTimeTracker) create((sj.H_2) coroutineScope, (Vi.g_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wi.a_2 coroutineSingletons = Wi.a_2.COROUTINE_SUSPENDED;
        z0.f_2.Q(obj);
        CarSearchDialogFragment fragment = this.fragment;
        RentCarListViewModel rentCarListViewModel = CarSearchDialogFragment.getRentCarViewModel(fragment);
        if (rentCarListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rentCarViewModel");
            throw null;
        }
        // The value sent is the fragment's current drop-off time at the moment this runs.
        rentCarListViewModel.sendDwrEvent("Car Listing", "searchCar_selectDropOffTime", CarSearchDialogFragment.getDropOffTime(fragment));
        return Unit.INSTANCE;
    }
}
