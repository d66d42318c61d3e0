/*
 * Sends analytics calls to three SDKs: bundle events go to Firebase with the current session id
 * attached, map events become Insider tagged events with typed parameters, and revenue and screen
 * calls each create and track one Adjust event. The Firebase and Insider instances are fetched
 * once at construction and reused, while Adjust is called through its static methods.
 */
package analytics2

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.cytavex.androidside.CytavexApplication
import com.useinsider.insider.Insider
import java.util.Date

/**
 * Sends events to Firebase Analytics, Insider and Adjust.
 */
class AnalyticsTracker(
    private val context: Context
) : AnalyticsLogger {

    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    private val insider: Insider = Insider.Instance

    override fun logEventWithBundle(event: String, bundle: Bundle) {
        // Writes the session id into the caller's bundle before logging, so the passed Bundle is
        // changed and any existing "session" entry is replaced.
        bundle.putString("session", CytavexApplication.sInstance.session.cleanSessionId)
        firebaseAnalytics.logEvent(event, bundle)
    }

    override fun logEventWithMap(event: String, data: Map<String, Any?>) {
        val tag = insider.tagEvent(event)

        for ((key, value) in data) {
            // Values of any other type, such as Long, Float or null, add no parameter, and an
            // array counts only when its runtime element type is String.
            when (value) {
                is Int -> tag.addParameterWithInt(key, value)
                is Double -> tag.addParameterWithDouble(key, value)
                is String -> tag.addParameterWithString(key, value)
                is Date -> tag.addParameterWithDate(key, value)
                is Boolean -> tag.addParameterWithBoolean(key, value)
                is Array<*> -> {
                    if (value.isArrayOf<String>()) {
                        tag.addParameterWithArray(key, value as Array<String>)
                    }
                }
            }
        }

        tag.build()
    }

    override fun logNumericParam(totalPrice: Double, currency: String) {
        val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
        adjustEvent.setRevenue(totalPrice, currency)
        Adjust.trackEvent(adjustEvent)
    }

    override fun logScreen(screenName: String) {
        // The screen name itself is passed as the Adjust event token.
        val adjustEvent = AdjustEvent(screenName)
        Adjust.trackEvent(adjustEvent)
    }
}
