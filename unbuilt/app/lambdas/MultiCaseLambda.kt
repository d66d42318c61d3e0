/*
 * Single-argument function object whose integer kind picks a branch. Each branch casts the
 * argument to the type that branch expects and applies the stored block or passes it along. Kinds
 * 6 and 8 map the high 32 bits of a packed long. Kind 7 and every kind outside 0–8 map the low 32
 * bits, then rebuild a c1.s_2 through Tf.Q_2.e. A kind paired with the wrong argument type throws
 * a ClassCastException.
 */
package app.lambdas

import android.view.View
import kotlin.jvm.internal.Lambda

class MultiCaseLambda(
    private val kind: Int,
    private val block: Function1<*, *>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = obj as I0.F1_2
                receiver.b("onConsumedWindowInsetsChanged")
                receiver.a().b(block, "block")
                return Unit
            }
            1 -> {
                val events = obj as N.U0_2
                return N.T0_2(events, block)
            }
            2 -> {
                // The argument is divided by 1,000,000 with integer truncation before the block
                // sees it, so 2,500,000 becomes 2.
                val longValue = (obj as Number).toLong()
                @Suppress("UNCHECKED_CAST")
                val nanoOp = block as Function1<Long, Any?>
                return nanoOp(longValue / 1_000_000)
            }
            3 -> {
                val value = obj
                @Suppress("UNCHECKED_CAST")
                val boolOp = block as Function1<Any?, Boolean>
                return boolOp(value)
            }
            4 -> {
                val invalid = obj as g0.r_2
                // Takes the next snapshot id under the global snapshot lock
                val id = synchronized(g0.v_2.v()) {
                    val old = g0.v_2.e()
                    g0.v_2.l(old + 1)
                    old
                }
                return g0.j_2(id, invalid, block)
            }
            5 -> {
                val view = obj as View
                // The view must carry a ViewBinding under the binding_reference tag; if the tag is
                // missing, the cast throws before the block runs.
                val binding = view.getTag(f1.a_2.binding_reference)
                @Suppress("UNCHECKED_CAST")
                (block as Function1<androidx.viewbinding.ViewBinding, Any?>)(binding as androidx.viewbinding.ViewBinding)
                return Unit
            }
            6 -> {
                val packed = (obj as c1.s_2).e()
                // The high 32 bits become x and the low 32 bits become y, so 0x0000000300000004
                // gives x = 3 and y = 4. Only x goes to the block, whose result must be a Number.
                val x = (packed shr 32).toInt()
                val y = (packed and 0xFFFFFFFFL).toInt()
                @Suppress("UNCHECKED_CAST")
                val xFn = block as Function1<Int, Any?>
                val mapped = (xFn(x) as Number).toInt()
                return c1.s_2(Tf.Q_2.e(mapped, y))
            }
            7 -> {
                val packed = (obj as c1.s_2).e()
                val x = (packed shr 32).toInt()
                val y = (packed and 0xFFFFFFFFL).toInt()
                @Suppress("UNCHECKED_CAST")
                val yFn = block as Function1<Int, Any?>
                val mapped = (yFn(y) as Number).toInt()
                return c1.s_2(Tf.Q_2.e(x, mapped))
            }
            8 -> {
                val packed = (obj as c1.s_2).e()
                val x = (packed shr 32).toInt()
                val y = (packed and 0xFFFFFFFFL).toInt()
                @Suppress("UNCHECKED_CAST")
                val xFn = block as Function1<Int, Any?>
                val mapped = (xFn(x) as Number).toInt()
                return c1.s_2(Tf.Q_2.e(mapped, y))
            }
            else -> {
                val packed = (obj as c1.s_2).e()
                val x = (packed shr 32).toInt()
                val y = (packed and 0xFFFFFFFFL).toInt()
                @Suppress("UNCHECKED_CAST")
                val yFn = block as Function1<Int, Any?>
                val mapped = (yFn(y) as Number).toInt()
                return c1.s_2(Tf.Q_2.e(x, mapped))
            }
        }
    }
}
