package text.typeface

import V0.h0_2
import android.graphics.Typeface
import androidx.compose.runtime.State

class TypefaceResolveNode(resolveResult: h0_2, private val next: TypefaceResolveNode?) {
    /**
     * Snapshot taken at construction, used for the identity comparison in hasChanged.
     */
    private val initial: Any? = resolveResult.value

    private val resolveResult: State<Any?> = resolveResult

    val initial2: Typeface
        get() = initial as Typeface

    /**
     * Indicates whether [resolveResult] or any node in [next] now holds a different value than when it was created.
     *
     *  @return True if some value is no longer the same instance as passed to the constructor, false otherwise.
     */
    fun hasChanged(): Boolean {
        // Recurses down the chain. It stops at the first changed node.
        return resolveResult.value !== initial || next?.hasChanged() == true
    }

}
