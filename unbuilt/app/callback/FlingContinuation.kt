/*
 * Runs one resumable step that passes the owner's scroll logic and a stored offset to a_2.d,
 * suspending for as long as that call does. create builds a fresh instance for each call and
 * copies the offset out of the incoming value, and invoke then starts that instance with a Unit
 * result. invokeSuspend is a two-state machine driven by label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class FlingContinuation(
    @JvmField val owner: DragGestureNode,
    p2: Continuation<Any?>?,
) : SuspendLambda(2, p2),
    Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField
    var label: Int = 0

    // Packed value of the offset this coroutine was created with
    @JvmField
    var offset: Long = 0L

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val continuation = FlingContinuation(owner, completion as Continuation<Any?>)
        // The value must be an o0.f_2; anything else throws ClassCastException.
        continuation.offset = (value as o0.f_2).o()
        return continuation
    }

    override fun invoke(
        p1: Any?,
        p2: Continuation<Any?>,
    ): Any? = (create(p1 as o0.f_2, p2) as FlingContinuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val scrollLogic = DragGestureNode.scrollLogicOf(owner)
                // label is set before the call so that a later resume lands in state 1 instead of
                // repeating the call.
                label = 1
                val outcome =
                    androidx.compose.foundation.gestures.a_2.d(scrollLogic, offset, this)
                return if (outcome === coroutineSuspended) {
                    coroutineSuspended
                } else {
                    outcome
                }
            }

            1 -> {
                // On resume, the outcome of the suspended call is returned, or its failure is
                // rethrown.
                return result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
