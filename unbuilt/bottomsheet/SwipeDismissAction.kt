/*
 * Awaits expandSheet and calls onSwipeDown only when no earlier hideWithAnimation call has set the
 * dismissal to Programmatically.
 */
package bottomsheet

class SwipeDismissAction(
    private val controller: BottomSheetController,
    private val onSwipeDown: () -> Unit
) {
    suspend operator fun invoke() {
        controller.expandSheet()

        val dismissalType = controller.awaitDismissalType()

        if (dismissalType == DismissalType.SwipedDownByUser) {
            onSwipeDown()
        }
    }
}
