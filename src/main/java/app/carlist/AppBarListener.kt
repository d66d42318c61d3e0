package app.carlist

import android.view.View
import app.binding.RentCarListBinding
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.internal.Ref

/**
 * Shows the search summary in the toolbar (location, dates, edit icon) once the app bar has
 * scrolled the reservation card away, and hides it again when the card comes back. While the list
 * loads, [scrollEnabled] is false and the toolbar keeps what it shows.
 */
class AppBarListener(
    private val binding: RentCarListBinding,
    private val scrollEnabled: Ref.BooleanRef
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (!scrollEnabled.element) return
        val collapsed = appBarLayout.totalScrollRange > 0 && -verticalOffset >= appBarLayout.totalScrollRange
        val visibility = if (collapsed) View.VISIBLE else View.GONE
        binding.textViewToolBarLocation.visibility = visibility
        binding.textViewToolBarDate.visibility = visibility
        binding.imageViewToolbarEdit.visibility = visibility
    }
}
