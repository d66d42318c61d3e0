/*
 * Forwards the Stripe Google Pay launcher's readiness flag to the activity's onGooglePayReady
 * method. getFunctionDelegate builds a fresh Kotlin function reference to that method on each
 * call, and equals and hashCode both work through those references, so two callbacks wrapping the
 * same activity compare equal.
 */
package app.zalmefen;

import com.stripe.android.googlepaylauncher.GooglePayLauncher.ReadyCallback;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

public final class GooglePayReadyCallback implements ReadyCallback, kotlin.jvm.internal.FunctionAdapter {
	public final ZalmeFenActivity activity;

	public GooglePayReadyCallback(ZalmeFenActivity zalmeFenActivity) {
		this.activity = zalmeFenActivity;
	}

	@Override
	public final void onReady(boolean isReady) {
		this.activity.onGooglePayReady(isReady);
	}

	@Override
	public final kotlin.Function getFunctionDelegate() {
		// A new reference object on every call, so equality between two callbacks rests on the
		// reference's receiver, owner and method signature rather than on object identity.
		return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.activity, ZalmeFenActivity.class, "onGooglePayReady", "onGooglePayReady(Z)V", 0);
	}

	@Override
	public final boolean equals(Object obj) {
		// Any object that is both a ReadyCallback and a kotlin.jvm.internal.FunctionAdapter can be equal, not only instances of this
		// class.
		if ((obj instanceof ReadyCallback) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
			return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
