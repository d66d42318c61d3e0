/*
 * Keeps asking the view model for a new flight allocation, pausing between requests, for as long
 * as the allocation data says another one is required and the coroutine is active.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity

import com.cytavex.androidside.domain.entity.AllocateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Requests a new allocation after each waiting period while one is still required.
suspend fun CoroutineScope.startPolling(
    data: AllocateData,
    activity: ObdeVikActivity
) {
    while (isActive && "true" == data.requiredNewAllocation) {
        if (activity.allocateData != null) {
            // The waiting time is in seconds; for example, 30 becomes a 30_000 ms delay.
            delay(activity.allocateData!!.waitingTimeBeforeNewAllocation.toLong() * 1_000)
            activity.setLoading(true)
            activity.viewModel.allocateFlight(activity.getAllocatedFlightRequestData())
        }
    }
}
