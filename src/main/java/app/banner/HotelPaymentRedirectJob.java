/*
 * Coroutine body that leaves the hotel payment result screen. invoke makes a fresh copy bound to
 * the same activity through create and then runs invokeSuspend. invokeSuspend starts MainActivity
 * and finishes the result activity in one step, with no suspension point.
 */
package app.banner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import android.content.Intent;

import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import kotlinx.coroutines.CoroutineScope;

import app.common.model.IntentKeys;

public final class HotelPaymentRedirectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelPaymentResultActivity activity;

    public HotelPaymentRedirectJob(HotelPaymentResultActivity hotelPaymentResultActivity, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2,continuation);
        this.activity = hotelPaymentResultActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same activity and the new continuation.
        return new HotelPaymentRedirectJob(activity,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HotelPaymentRedirectJob) create((CoroutineScope)obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns to the main screen and asks it to refresh the tickets
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, so no navigation happens in that
        // case.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent(this.activity, MainActivity.class);
        // CLEAR_TOP removes the activities above any MainActivity already in the task, instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(IntentKeys.SHOULD_REFRESH_TICKETS, true);
        this.activity.startActivity(intent);
        // Finishing after startActivity removes the result screen, so Back does not return to it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
