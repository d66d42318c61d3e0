/*
 * Passes each placeable, paired by position with the measurable at the same index, to C.n_2.b
 * along with the layout direction, the current width and height, and a value taken from align.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class PlaceableLayoutLambda(
    private val placeables: Array<F0.i0_2>,
    private val measurables: List<*>,
    private val scope: F0.U_2,
    private val width: Ref.IntRef,
    private val height: Ref.IntRef,
    private val align: C.r_2
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val placeScope = obj as F0.i0_2.a_2
        // measurables needs at least as many entries as placeables, or indexing throws. width and
        // height are read from their IntRefs on each call, so values written after construction
        // are used.
        var index = 0
        for (placeable in placeables) {
            C.n_2.b(
                placeScope,
                placeable,
                measurables[index] as F0.Q_2,
                scope.getLayoutDirection(),
                width.element,
                height.element,
                C.r_2.b(align)
            )
            index++
        }
        return Unit
    }
}
