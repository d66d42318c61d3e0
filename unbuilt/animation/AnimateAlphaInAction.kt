/*
 * Suspends while CarListToMapAction.b's value animates to 1.0 with a CoroutineLauncher.y spec.
 */
package animation

import app.motion.CoroutineLauncher

class AnimateAlphaInAction(
    private val owner: CarListToMapAction
) {
    suspend operator fun invoke() {
        CarListToMapAction.b(owner).animateTo(1.0f, CoroutineLauncher.y(225, 0, x.H_2.b(), 2))
    }
}
