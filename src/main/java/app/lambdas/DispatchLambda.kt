/*
 * Function object whose behavior is chosen by an integer kind. Kind 1 turns a list of quick-filter
 * responses into filter models. Every other kind returns Unit without reading its argument.
 */
package app.lambdas

import app.hotel.filter.FiltersModel
import app.hotel.filter.ScreenTab
import com.cytavex.androidside.domain.model.hotel.QuickFilterResponse
import kotlin.jvm.internal.Lambda

class DispatchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    private val kind: Int

    constructor(arity: Int, kind: Int) : super(arity) {
        this.kind = kind
    }

    /**
     * This constructor ignores its second argument and fixes the arity at 1.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Any?) : super(1) {
        this.kind = kind
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val items = obj as List<QuickFilterResponse>
                // The output keeps the input's order and size. Each model is tagged
                // ScreenTab.OTHER and copies id, name, priority and filters from its response.
                val out = ArrayList<FiltersModel>(items.size)
                for (item in items) {
                    out.add(
                        // No icon; both visibility states start visible (mask 16 | 128 | 256).
                        FiltersModel(ScreenTab.OTHER, item.id, item.name, item.priority, null, item.filters, null, null, 16 or 128 or 256)
                    )
                }
                return out
            }
            else -> {
                // The other kinds were Compose/navigation library lambdas (LibraryDispatchLambdaCases).
                return Unit
            }
        }
    }
}
