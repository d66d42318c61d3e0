/*
 * Locks the Masterpass add-card checkbox for five seconds, then unlocks it.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.startToggle(
    activity: ObdeVikActivity
) {
    activity.binding?.masterpassAddCardCheckBox?.isEnabled = false
    activity.binding?.masterpassAddCardCheckBox?.isClickable = false
    delay(5_000)
    // A cancellation during the delay throws from delay, so in that case the checkbox stays
    // locked.
    if (isActive) {
        activity.binding?.masterpassAddCardCheckBox?.isEnabled = true
        activity.binding?.masterpassAddCardCheckBox?.isClickable = true
    }
}
