/*
 * Forwards each Stripe Google Pay launcher result to the activity through the static
 * ZalmeFenActivity.onGooglePayResult call, with the activity passed as its first argument.
 * Equality and hash code rest on a Kotlin function reference to that method, built anew by
 * getFunctionDelegate each time.
 */
package app.zalmefen;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

public final class GooglePayResultCallback implements com.stripe.android.googlepaylauncher.GooglePayLauncher.ResultCallback, kotlin.jvm.internal.FunctionAdapter {
	public final ZalmeFenActivity activity;

	public GooglePayResultCallback(ZalmeFenActivity zalmeFenActivity) {
		this.activity = zalmeFenActivity;
	}

	@Override
	public final void onResult(com.stripe.android.googlepaylauncher.GooglePayLauncher.Result result) {
		ZalmeFenActivity.onGooglePayResult(this.activity, result);
	}

	@Override
	public final kotlin.Function getFunctionDelegate() {
		return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.activity, ZalmeFenActivity.class, "onGooglePayResult", "onGooglePayResult(Lcom/stripe/android/googlepaylauncher/GooglePayLauncher$Result;)V", 0);
	}

	@Override
	public final boolean equals(Object obj) {
		// Unlike the ready callback, only instances of this class can be equal here.
		if (!(obj instanceof GooglePayResultCallback)) {
			return false;
		}
		GooglePayResultCallback googlePayResultCallback = (GooglePayResultCallback) obj;
		if (googlePayResultCallback != null) {
			return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
