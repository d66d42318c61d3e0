/*
 * Runs once as a suspend lambda that sends a single click analytics event through the activity's
 * trackEvent. The coroutine machinery calls invoke with a scope and a continuation. invoke builds
 * a fresh instance through create and runs invokeSuspend on it. invokeSuspend joins the two label
 * parts and reports the event without suspending, then finishes with Unit.
 */
package app.ralribex.listeners;

import kotlin.Unit;


import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@SuppressWarnings("all")
public final class BlaBlaCarClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RalriBexActivity activity;

    public final String firstLabelPart;

    public final String secondLabelPart;

    /**
     * The arity 2 passed to super matches Function2, whose two arguments are the coroutine scope
     * and the continuation.
     */
    public BlaBlaCarClickCoroutine( RalriBexActivity ralriBexActivity, String first, String second, Continuation continuation ) {
        super( 2, continuation );
        this.activity = ralriBexActivity;
        this.firstLabelPart = first;
        this.secondLabelPart = second;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create( Object obj, Continuation continuation ) {
        String first = this.firstLabelPart;
        String second = this.secondLabelPart;
        return new BlaBlaCarClickCoroutine( this.activity, first, second, continuation );
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke( Object obj, Object obj2 ) {
        return ( (BlaBlaCarClickCoroutine) create( (CoroutineScope) obj, (Continuation) obj2 ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend( Object obj ) {
        // Rethrows if the lambda was resumed with a failure result; from invoke it always receives
        // Unit, so the event is sent.
        ResultKt.throwOnFailure( obj );
        String action = "BlaBlaCar Click";
        String second = this.secondLabelPart;
        // For example, first part "A" and second part "B" give the label "A - B".
        String label = this.firstLabelPart + " - " + second;
        this.activity.trackEvent( "BlaBlaCar CarPooling", action, label );
        return Unit.INSTANCE;
    }
}
