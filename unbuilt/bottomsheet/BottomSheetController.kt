/*
 * Tracks how a modal sheet was dismissed: hideWithAnimation records Programmatically, and
 * awaitDismissalType waits in vj.h_2.f, then returns that value or falls back to SwipedDownByUser.
 * SwipeDismissAction calls expandSheet and then awaitDismissalType.
 */
package bottomsheet

import N.X1_2
import app.util.ErrorMessageFormatter

class BottomSheetController(
    val modalBottomSheetState: X1_2,
    private val keyboardHandler: DateAxisFormatter
) {
    /**
     * Stays null until hideWithAnimation runs, and awaitDismissalType reads null as a user swipe.
     */
    private var dismissalType: DismissalType? = null
    private var skipHideAnimation = false

    val isSheetVisible: Boolean
        get() = modalBottomSheetState.i()

    val isSheetOpen: Boolean
        get() = modalBottomSheetState.i()

    suspend fun awaitDismissalType(): DismissalType {
        vj.h_2.f(
            ErrorMessageFormatter.R(
                CampaignDetailClickListener(this, 0),
            ),
            DismissalCollector(2, null)
        )

        // No dismissal recorded by this controller means the user swiped the sheet away
        return dismissalType ?: DismissalType.SwipedDownByUser
    }

    suspend fun hideWithAnimation() {
        if (skipHideAnimation) {
            return
        }

        // Set before the visibility check, so a call on a sheet whose state i() is false still
        // marks the dismissal as programmatic.
        dismissalType = DismissalType.Programmatically

        keyboardHandler.b()

        if (!modalBottomSheetState.i()) {
            return
        }

        sj.L_2.u(10, ShowSheetIfShownAction(this)::invoke)
    }

    fun clearSkipHideAnimation() {
        skipHideAnimation = false
    }

    suspend fun expandSheet() {
        sj.L_2.u(10, HideSheetAction(this)::invoke)

        vj.h_2.f(
            ErrorMessageFormatter.R(
                CampaignDetailClickListener(this, 1),
            ),
            SheetVisibilityCollector(2, null)
        )
    }
}
