/*
 * Runs as a coroutine body that ends the loading phase on the hotel reservation screen. It hides
 * both skeleton placeholders if present, hides the progress container and shows the result text,
 * filter tabs and pager. It never suspends, so one invocation completes the whole switch.
 */
package app.hotel;

import android.view.View;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 스켈레톤 로딩을 숨기고 실제 컨텐츠를 표시하는 코루틴 람다
 */
public final class ShowResultsSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final HotelReservationFragment owner;

    public ShowResultsSuspendLambda(HotelReservationFragment owner, Continuation continuation) {
        // Arity 2 matches the scope and completion parameters of invoke.
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets a fresh instance bound to the same fragment; the scope value
        // is not kept.
        return new ShowResultsSuspendLambda(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowResultsSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed result passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        HotelReservationFragment self = owner;
        SkeletonScreen firstSkeletonScreen = HotelReservationFragment.getSkeletonScreen1(self);
        // Either skeleton may be absent; a null one is skipped.
        if (firstSkeletonScreen != null) {
            firstSkeletonScreen.hide();
        }
        SkeletonScreen itemsSkelatonScreen = HotelReservationFragment.getSkeletonScreen2(self);
        if (itemsSkelatonScreen != null) {
            itemsSkelatonScreen.hide();
        }
        self.binding.progressBarContainer.setVisibility(View.GONE);
        self.binding.findTextContainer.setVisibility(View.VISIBLE);
        self.binding.hotelFilterTabLayout.setVisibility(View.VISIBLE);
        self.binding.reservationViewPager.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
