package app.payment.upsell;

import kotlin.jvm.functions.Function1;

/**
 * The type the payment-result consumers (app.galdavik.viewmodel.MultiActionConsumer kinds 2-12)
 * cast their ResponseHandler targets to: a one-argument handler of a use case's result.
 */
public interface ValueHandler extends Function1 {
}
