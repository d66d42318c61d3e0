/*
 * Adapts a Kotlin one-argument function to the androidx.lifecycle Observer interface, passing each
 * onChanged value straight to that function. Equality and hash code follow the wrapped function,
 * so two adapters around the same function compare equal.
 */
package app.zalmefen;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
	private final Function1 function;

	public FunctionObserver(Function1 function1) {
		this.function = function1;
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		this.function.invoke(obj);
	}

	@Override
	public final kotlin.Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean equals(Object obj) {
		// Any Observer that is also a FunctionAdapter can match, compared by its delegate
		// function, not only instances of this class.
		if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
			return Intrinsics.areEqual(this.function, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}
}
