/*
 * Suspends while LocalizationHelper.a's value animates back to 0 using the caller-supplied spec.
 */
package animation

import androidx.compose.animation.core.AnimationSpec

class ResetAnimationAction(
    private val owner: LocalizationHelper,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        LocalizationHelper.a(owner).animateTo(0f, animationSpec)
    }
}
