/*
 * Animates CarListToMapAction.a's value to 0.0, and AnimateScaleInAction drives that same value
 * back to 1.0.
 */
package animation

import app.motion.CoroutineLauncher

class AnimateAlphaOutAction(
    private val owner: CarListToMapAction
) {
    suspend operator fun invoke() {
        CarListToMapAction.a(owner).animateTo(
            0.0f,
            CoroutineLauncher.y(150, 0, x.H_2.b(), 2)
        )
    }
}
