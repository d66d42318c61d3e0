/*
 * Reads one JSON element as a restartable suspend step. invoke creates a fresh instance bound to
 * the same reader, stores the recursion scope and starts invokeSuspend. On the first run, the
 * peeked token picks the literal, list or object reader. Only the object read can suspend, and a
 * resume then continues in the second branch, which returns the finished node. Any other token is
 * reported through TokenReader.fail.
 */
package json.stream

import coroutines.SuspendBlock
import json.tree.JsonNode
import shared.Support
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
class ReadValueSuspendLambda(val reader: CancelReasonItem, completion: Continuation<Any?>?) :
    SuspendBlock(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * label is 0 before the first run and 1 while an object read is waiting to resume; any other
     * value is rejected.
     */
    var label = 0
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended: Any? = COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                Support.throwOnFailure(result)
                val event = value as DeepRecursiveScope<Unit, JsonNode>
                // Token codes: 1 and 0 are literals, 8 starts a list, 6 starts an object
                when (CancelReasonItem.getLexer(reader).peekNextToken().toInt()) {
                    1 -> reader.readLiteral(true)
                    0 -> reader.readLiteral(false)
                    8 -> reader.readList()
                    6 -> {
                        // label is set before readObject is called so that, if the call suspends,
                        // the resumed invocation takes branch 1 and returns its result as the
                        // node.
                        label = 1
                        val next = CancelReasonItem.readObject(reader, event, this)
                        if (next === coroutine_suspended) coroutine_suspended else next as JsonNode
                    }

                    else -> {
                        TokenReader.fail(
                            CancelReasonItem.getLexer(reader),
                            "Can't begin reading element, unexpected token",
                            0,
                            null,
                            6
                        )
                        // Ends this branch with an exception even if fail were to return.
                        throw KotlinNothingValueException()
                    }
                }
            }
            1 -> {
                Support.throwOnFailure(result)
                result as JsonNode
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each call builds a new instance, so repeated reads do not share label or value. The
        // third argument is the continuation, the first is the scope, and the second is unused.
        val action = ReadValueSuspendLambda(reader, p3 as Continuation<Any?>?)
        action.value = p1 as DeepRecursiveScope<*, *>
        return action.invokeSuspend(Unit)
    }
}
