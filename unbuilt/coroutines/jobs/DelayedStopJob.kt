package coroutines.jobs

import motion.shiftBy
import app.overscroll.StreamTarget

suspend fun delayedStopJob(target: StreamTarget) {
	// Shifts the target back by its current position.
	shiftBy(target, (0 - target.position()))
}
