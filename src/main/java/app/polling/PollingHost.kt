package app.polling

/**
 * The owner that a [PollingLoopCoroutine] polls for; the loop reads nothing from it.
 */
interface PollingHost
