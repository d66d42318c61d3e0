/*
 * A coroutine body that reports the chosen drop-off location through sendDwrEvent on the rent car
 * list view model. Nothing in it suspends, so one invokeSuspend call runs it to completion and
 * returns Unit. The fragment is its only state and is carried into each copy that create makes.
 */
package app.car.detail;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.carlist.RentCarListViewModel;
import com.cytavex.androidside.car.ui.detail.CarSearchDialogFragment;
import com.cytavex.androidside.domain.entity.RentCarLocation;

public final class DropOffLocationTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CarSearchDialogFragment fragment;

    public DropOffLocationTracker(CarSearchDialogFragment carSearchDialogFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = carSearchDialogFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment; the scope argument is not
        // stored.
        return new DropOffLocationTracker(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body at once, resuming it with Unit.
        return ((DropOffLocationTracker) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        CarSearchDialogFragment fragment = this.fragment;
        RentCarListViewModel rentCarListViewModel = CarSearchDialogFragment.getRentCarViewModel(fragment);
        // A null view model means the fragment never set this property. The call throws an
        // uninitialized-property error that names it, so the throw null that follows is never
        // reached.
        if (rentCarListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rentCarViewModel");
            throw null;
        }
        RentCarLocation rentCarLocation = CarSearchDialogFragment.getSelectedDropCarLocation(fragment);
        if (rentCarLocation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedDropCarLocation");
            throw null;
        }
        // Sends the two fixed strings with the selected location's name as the third argument.
        rentCarListViewModel.sendDwrEvent("Car Listing", "searchCar_selectDropOffLocation", rentCarLocation.getName());
        return Unit.INSTANCE;
    }
}
