/*
 * Forwards each payment result from r0() to the listener, but only for a k_2 source.
 */
package coroutines.jobs

import com.stripe.android.paymentsheet.k_2
import kotlinx.coroutines.flow.FlowCollector

suspend fun forwardPaymentResultJob (source: payment.PaymentSource, listener: state.ObservableValue<*>) {
	// A failed cast gives null, so the function returns without collecting anything.
	val flow = (source as? k_2)?.r0() ?: return

	flow.collect (object : FlowCollector<PaymentResult> {
		override suspend fun emit (result: PaymentResult) {
			listener.on(result)
		}
	})
}
