/*
 * Waits two seconds, then dismisses the dialog and only afterwards navigates the fragment to
 * checkout; cancelling the calling coroutine during the delay skips both steps.
 */
package app.car.detail

import app.valsanix.ChangeConfirmDialog
import com.cytavex.androidside.car.ui.detail.RentCarDetailFragment
import kotlinx.coroutines.delay

internal class DismissDialogAfterDelay(
    private val dialog: ChangeConfirmDialog,
    private val fragment: RentCarDetailFragment,
) {
    suspend operator fun invoke() {
        delay(2000L)
        dialog.dismiss()
        fragment.navigateToCheckout()
    }
}
