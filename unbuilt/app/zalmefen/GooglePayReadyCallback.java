package app.zalmefen;

import Tf.r_2;

import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

/**
 * Wraps the activity's onGooglePayReady(Z) as a callback whose identity is the bound method
 * reference.
 */
public final class GooglePayReadyCallback implements r_2, kotlin.jvm.internal.FunctionAdapter {
	public final ZalmeFenActivity activity;

	public GooglePayReadyCallback(ZalmeFenActivity zalmeFenActivity) {
		this.activity = zalmeFenActivity;
	}

	@Override
	public final kotlin.Function getFunctionDelegate() {
		// Equality and hashing both depend on this reference, so two wrappers around the same
		// activity compare equal.
		return new gj.q_2(1, 0, ZalmeFenActivity.class, this.activity, "onGooglePayReady", "onGooglePayReady(Z)V");
	}

	@Override
	public final boolean equals(Object obj) {
		// Any object that is both an r_2 and a kotlin.jvm.internal.FunctionAdapter can be equal, not only instances of this
		// class.
		if ((obj instanceof r_2) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
			return getFunctionDelegate().equals(((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
