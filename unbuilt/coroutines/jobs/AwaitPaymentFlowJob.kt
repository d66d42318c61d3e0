/*
 * Collects the source's payment flow, calling listener.on with each result in emission order until
 * the flow ends.
 */
package coroutines.jobs

import kotlinx.coroutines.flow.FlowCollector

suspend fun awaitPaymentFlowJob(source: payment.PaymentSource, listener: state.ObservableValue<*>) {
	source.flow().collect (object : FlowCollector<PaymentResult> {
		override suspend fun emit (result: PaymentResult) {
			listener.on(result ?: return)
		}
	})
}
