/*
 * Calls j() on the controller's sheet state, and expandSheet runs it before waiting.
 */
package bottomsheet

class HideSheetAction(
    private val controller: BottomSheetController
) {
    suspend operator fun invoke() {
        val state = controller.modalBottomSheetState
        
        state.j()
    }
}
