/*
 * Suspends while CarListToMapAction.a's value animates to 1.0, the opposite end from
 * AnimateAlphaOutAction's target on that value.
 */
package animation

import app.motion.CoroutineLauncher

class AnimateScaleInAction(
    private val owner: CarListToMapAction
) {
    suspend operator fun invoke() {
        CarListToMapAction.a(owner).animateTo(1.0f, CoroutineLauncher.y(75, 0, x.H_2.b(), 2))
    }
}
