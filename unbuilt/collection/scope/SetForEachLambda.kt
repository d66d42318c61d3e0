package collection.scope

import Y.g_2

/**
 * Sequence body that yields every element of the set held by [wrapper].
 */
fun scatterSetElements(wrapper: g_2): suspend SequenceScope<Any?>.() -> Unit = {
    wrapper.g().forEach { element ->
        yield(element)
    }
}
