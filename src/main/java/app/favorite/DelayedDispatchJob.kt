package app.favorite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ui.dialog.FavoriteListDialog

suspend fun delayedDispatchJob(viewModel: FavoriteViewModel, request: FavoriteListDialog) {
    // The dialog is shown on the main thread; the delay afterwards keeps the job active for 2.5 s.
    withContext(Dispatchers.Main) {
        request.show()
    }
    delay(2500L)
}
