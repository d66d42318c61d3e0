/*
 * Animates CarListToMapAction.c's value to 1.0, and it is the only action here whose spec uses
 * x.H_2.a.
 */
package animation

import app.motion.CoroutineLauncher

class AnimateScaleOutAction(
    private val owner: CarListToMapAction
) {
    suspend operator fun invoke() {
        CarListToMapAction.c(owner).animateTo(1.0f, CoroutineLauncher.y(225, 0, x.H_2.a(), 2))
    }
}
