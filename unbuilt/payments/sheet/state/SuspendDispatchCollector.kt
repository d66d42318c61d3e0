/*
 * Adapts values from several different flows into what one downstream collector expects. The
 * integer chosen at construction fixes which cast and mapping emit applies for the life of the
 * instance. Each case casts the incoming value to the type it expects, so an instance must only
 * collect a flow of that type or the cast throws. Some cases drop values instead of emitting. Any
 * index above 7 passes non-null values through unchanged.
 */
package payments.sheet.state

import app.filter.FlowCollector2
import app.form.FilterData
import app.intent.IntentOutcome
import app.prefs.SessionPrefs
import app.request.ReuseRequest
import app.session2.FirebaseSessionsData
import app.session2.SessionIdKeys
import app.session2.SessionSetup
import app.ui.dropdown.SheetHandle
import com.stripe.android.model.StripeIntent
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.IdentifierSpec

// One collector for several flows; caseIndex picks how each value is mapped before it is passed on.
class SuspendDispatchCollector(
    private val upstream: FlowCollector2,
    private val caseIndex: Int,
) : FlowCollector2 {

    /**
     * This constructor always selects case 7.
     */
    constructor(upstream: FlowCollector2, sessionSetup: SessionSetup) : this(upstream, 7)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A store state unwraps to its data; error and closed states rethrow their
                // exception in the collecting coroutine instead of emitting.
                val data = when (val state = value as ChangeTicketClickListener) {
                    is ErrorState -> throw state.exception
                    is ClosedState -> throw state.exception
                    is Cancel -> state.value()
                    is UninitializedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                upstream.emit(data)
            }
            // Only the first pair's value is examined; nothing is emitted when the list is empty
            // or that field is not complete.
            1 -> ((value as List<Pair<*, *>>).firstOrNull()?.second as FilterData?)
                ?.takeIf { it.isComplete }
                ?.value
                ?.let { upstream.emit(it) }
            // Emits exactly one request: a save-for-future-use value of "true" gives RequestReuse,
            // any other text gives RequestNoReuse, and a missing field gives NoRequest.
            2 -> (value as List<Pair<*, *>>)
                .filter { it.first == IdentifierSpec.SaveForFutureUse }
                .map { (it.second as FilterData).value.toBoolean() }
                .map { if (it) ReuseRequest.RequestReuse else ReuseRequest.RequestNoReuse }
                .firstOrNull()
                ?.let { upstream.emit(it) }
                ?: upstream.emit(ReuseRequest.NoRequest)
            // Duplicate keys keep the last pair's value.
            3 -> upstream.emit((value as List<Pair<*, *>>).toMap())
            4 -> upstream.emit((value as SheetHandle).isValid())
            5 -> {
                val status = value as StripeIntent.Status?
                val outcome = when (status) {
                    // Only RequiresAction and a null status count as active; Succeeded alone maps
                    // to Success, and every other status maps to Failed.
                    StripeIntent.Status.RequiresAction -> IntentOutcome.Active
                    StripeIntent.Status.Canceled,
                    StripeIntent.Status.Processing,
                    StripeIntent.Status.RequiresConfirmation,
                    StripeIntent.Status.RequiresPaymentMethod,
                    StripeIntent.Status.RequiresCapture -> IntentOutcome.Failed
                    StripeIntent.Status.Succeeded -> IntentOutcome.Success
                    null -> IntentOutcome.Active
                }
                upstream.emit(outcome)
            }
            6 -> {
                // Other selections, including null, are dropped.
                val selection = value as PaymentSelection?
                if (selection is PaymentSelection.Saved ||
                    selection is PaymentSelection.Link ||
                    selection == PaymentSelection.GooglePay
                ) {
                    upstream.emit(value)
                }
            }
            7 -> {
                val prefs = value as SessionPrefs
                // A missing key yields a null session id, which is still emitted.
                val sessionId = prefs[SessionIdKeys.getSessionIdKey()] as String?
                upstream.emit(FirebaseSessionsData(sessionId))
            }
            else -> if (value != null) upstream.emit(value)
        }
    }

}
