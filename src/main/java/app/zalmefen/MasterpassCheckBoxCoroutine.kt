/*
 * Locks the Masterpass add-card checkbox, suspends five seconds, then unlocks it only if the
 * passed scope is still active. Every access goes through the nullable binding, so with no binding
 * nothing changes.
 */
package app.zalmefen

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Disables masterpass checkbox temporarily, re-enables it after 5 seconds
 * if the scope is still active.
 */
internal suspend fun masterpassCheckBoxCoroutine(
    activity: ZalmeFenActivity,
    scope: CoroutineScope
) {
    activity.binding?.masterpassAddCardCheckBox?.isEnabled = false
    activity.binding?.masterpassAddCardCheckBox?.isClickable = false
    delay(5000)
    if (scope.isActive) {
        activity.binding?.masterpassAddCardCheckBox?.isEnabled = true
        activity.binding?.masterpassAddCardCheckBox?.isClickable = true
    }
}
