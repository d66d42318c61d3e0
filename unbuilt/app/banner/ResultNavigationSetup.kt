package app.banner

import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import m.l_2

class ResultNavigationSetup(
    private val activity: HotelPaymentResultActivity,
    private val navController: l_2
) {
    /**
     * Waits 300 ms, then updates the session before the redirect job is handed to the main thread.
     */
    suspend fun run() {
        delay(300)
        activity.session?.navItemId = navController.itemId
        activity.session.isLoginClick = false
        activity.session.isClickedSettings = false
        // The redirect job runs on the main thread, after the session flags are already set.
        withContext(Dispatchers.Main, HotelPaymentRedirectJob(activity))
    }
}
