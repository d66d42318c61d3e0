/*
 * Runs owner.d(), then calls g(block) on ButtonClickListener.Y0(mutex) and z0.f_2.I(mutex) in a
 * finally block, so both still run when d() throws or is cancelled.
 */
package animation

class LockedAction(
    private val owner: CarListToMapAction,
    private val mutex: ButtonClickListener,
    private val block: B.p
) {
    suspend operator fun invoke() {
        try {
            owner.d()
        } finally {
            ButtonClickListener.Y0(mutex).g(block)

            z0.f_2.I(mutex)
        }
    }
}
