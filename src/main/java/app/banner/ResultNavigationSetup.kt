/*
 * Serves as a coroutine body. invoke passes its continuation to the suspend run, which waits 300
 * ms and stores the tapped menu item's id in the activity session. It then clears two click flags
 * and runs HotelPaymentRedirectJob on the main dispatcher.
 */
package app.banner

import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import android.view.MenuItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResultNavigationSetup(
    private val activity: HotelPaymentResultActivity,
    private val navController: MenuItem
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the Java launcher uses: the trailing continuation is not needed. */
    constructor(activity: HotelPaymentResultActivity, navController: MenuItem, @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?) :
        this(activity, navController)

    /** Runs [run] as the body of a coroutine started with launch. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // The cast lets the suspend run be called as a plain function that takes the continuation;
        // its result may be the suspension marker.
        @Suppress("UNCHECKED_CAST")
        return (this::run as (Continuation<Unit>) -> Any?).invoke(continuation)
    }

    suspend fun run() {
        delay(300)
        activity.session?.navItemId = navController.itemId
        activity.session.isLoginClick = false
        activity.session.isClickedSettings = false
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, HotelPaymentRedirectJob(activity, null) as suspend CoroutineScope.() -> Any?)
    }
}
