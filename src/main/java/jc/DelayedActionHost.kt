package jc

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen told, through [DelayedCallback], that a short wait after it resumed is over.
 */
interface DelayedActionHost {
    fun onDelayElapsed()

    companion object {
        /** Starts the wait on the owner's lifecycle scope (main thread); it ends with the owner. */
        @JvmStatic
        fun start(owner: LifecycleOwner, host: DelayedActionHost): Job =
            owner.lifecycleScope.launch(Dispatchers.Main) { DelayedCallback(host).onDelay() }
    }
}
