/*
 * Calls g() on the controller's sheet state, and hideWithAnimation runs it only when that state's
 * i() is true.
 */
package bottomsheet

class ShowSheetIfShownAction(
    private val controller: BottomSheetController
) {
    suspend operator fun invoke() {
        val state = controller.modalBottomSheetState

        state.g()
    }
}
