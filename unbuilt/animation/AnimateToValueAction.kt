/*
 * Suspends while LocalizationHelper.a's value animates to the caller's target with the caller's
 * spec, and ResetAnimationAction is the fixed-zero form.
 */
package animation

import androidx.compose.animation.core.AnimationSpec

class AnimateToValueAction(
    private val owner: LocalizationHelper,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<Float>
) {
    suspend operator fun invoke() {
        LocalizationHelper.a(owner).animateTo(targetValue, animationSpec)
    }
}
