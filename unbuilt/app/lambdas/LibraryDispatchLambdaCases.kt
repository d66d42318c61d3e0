package app.lambdas

import N.f1_2
import app.hotel.filter.FiltersModel
import app.hotel.filter.ScreenTab
import com.cytavex.androidside.domain.model.hotel.QuickFilterResponse
import kotlin.jvm.internal.Lambda

// The kinds of DispatchLambda that are lambdas of library code (Compose runtime and UI,
// gestures), not of the app, as decompiled. The libraries carry their own and the app never
// builds the lambda with these kinds; they name library internals under obfuscated names, so
// this copy stays out of the build (set-exclude.txt).
internal class LibraryDispatchLambdaCases(private val kind: Int, private val target: Any?) {
    fun invoke(p1: Any?, p2: Any?): Any? {
        val obj = p1
        when (kind) {
            0 -> {
                val receiver = obj as I0.F1_2
                receiver.b("aspectRatio")
                // 2.7692308 is 36 / 13 as a float.
                receiver.a().b(2.7692308f, "ratio")
                receiver.a().b(false, "matchHeightConstraintsFirst")
                return Unit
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
        return null
    }
}
