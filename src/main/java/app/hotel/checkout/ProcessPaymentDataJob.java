/*
 * Runs one Google Pay purchase as a coroutine body. The view model builds a purchase request from
 * the answer's JSON and then submits it. The body never suspends, so one call of invokeSuspend
 * does the whole job.
 */
package app.hotel.checkout;

import com.google.android.gms.wallet.PaymentData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Pays the checkout with the Google Pay answer: its token goes out with the purchase. */
public final class ProcessPaymentDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelPaymentViewModel viewModel;
    public final PaymentData data;

    public ProcessPaymentDataJob(HotelPaymentViewModel viewModel, PaymentData data, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the coroutine gets a fresh copy bound to its own continuation, with the
        // same view model and payment data.
        return new ProcessPaymentDataJob(viewModel, data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProcessPaymentDataJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, this rethrows it before any request is
        // built.
        ResultKt.throwOnFailure(obj);
        viewModel.submitPurchase(viewModel.createPurchaseRequest(false, data.toJson()));
        return Unit.INSTANCE;
    }
}
