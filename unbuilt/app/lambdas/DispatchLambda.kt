package app.lambdas

import N.f1_2
import app.hotel.filter.FiltersModel
import app.hotel.filter.ScreenTab
import com.cytavex.androidside.domain.model.hotel.QuickFilterResponse
import kotlin.jvm.internal.Lambda

/**
 * kind selects the behaviour in invoke. The second constructor always uses arity 1 and ignores its
 * second argument.
 */
class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    private val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Any?) : super(1) {
        this.kind = kind
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = obj as I0.F1_2
                receiver.b("aspectRatio")
                // 2.7692308 is 36 / 13 as a float.
                receiver.a().b(2.7692308f, "ratio")
                receiver.a().b(false, "matchHeightConstraintsFirst")
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = obj as List<QuickFilterResponse>
                // The list is sized up front to the input count, and an empty input gives an empty
                // list. Input order is kept, and every entry is tagged ScreenTab.OTHER.
                val out = ArrayList<FiltersModel>(items.size)
                for (item in items) {
                    out.add(
                        FiltersModel(
                            screenTab = ScreenTab.OTHER,
                            id = item.id,
                            text = item.name,
                            priority = item.priority,
                            filters = item.filters
                        )
                    )
                }
                return out
            }
            2 -> {
                val target = obj as O0.m_2
                val role = O0.f_2.b()
                val key: O0.B_2 = O0.v_2.r()
                key.d(target, O0.f_2(role))
                O0.y_2.d(target, D.J_2(0, 2))
                return Unit
            }
            3 -> {
                val resource = obj as f1_2
                // This is true only when c() yields null.
                return resource.c() == null
            }
            4 -> {
                L.m_2.v(obj)
                // This branch never returns normally and always ends in NullPointerException.
                throw NullPointerException()
            }
            else -> {
                val scope = obj as androidx.compose.animation.c_2
                val entry = scope.c() as k2.t_2
                val destination = entry.d() as m2.g_2
                val iter = k2.V_2.b(destination).iterator()
                // The first non-null result wins, so the order of elements decides which one is
                // used. If no element gives a result, the function returns null.
                while (iter.hasNext()) {
                    val element = iter.next()
                    // Elements of any other type are skipped and contribute null.
                    val result: w.w0_2? = when (element) {
                        is m2.g_2 -> element.L()?.invoke(scope) as w.w0_2?
                        is m2.d_2 -> element.X()?.invoke(scope) as w.w0_2?
                        else -> null
                    }
                    if (result != null) {
                        return result
                    }
                }
                return null
            }
        }
    }
}
