package app.hotel;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Posts a local broadcast from a coroutine (HotelRoomDetailFragment.finishAndSelectRoom launches it
 * on the main dispatcher after finishing the activity, so the broadcast goes out once the current
 * click has been handled). It never suspends.
 */
public final class DelayedIntentLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalBroadcastManager broadcastManager;
    public final Intent intent;

    public DelayedIntentLauncher(LocalBroadcastManager broadcastManager, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.broadcastManager = broadcastManager;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedIntentLauncher(this.broadcastManager, this.intent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedIntentLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.broadcastManager.sendBroadcast(this.intent);
        return Unit.INSTANCE;
    }
}
