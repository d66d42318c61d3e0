/*
 * Wraps a Kotlin one-argument function so it can serve as an ActivityResultCallback. Each result
 * is forwarded to the function and its return value is dropped. Equality and hashing follow the
 * wrapped function.
 */
package googlepay;

import kotlin.Function;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import wg.ActivityResultHandler;

public final class ActivityResultFunctionWrapper implements ActivityResultCallback, FunctionAdapter {
	private final Function1 function;

	public ActivityResultFunctionWrapper(ActivityResultHandler function) {
		this.function = function;
	}

	@Override
	public final void onActivityResult(Object obj) {
		this.function.invoke(obj);
	}

	@Override
	public final Function getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean equals(Object obj) {
		// Any callback that is also a FunctionAdapter is compared by its delegate, so two wrappers
		// around the same function are equal.
		if ((obj instanceof ActivityResultCallback) && (obj instanceof FunctionAdapter)) {
			return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) obj).getFunctionDelegate());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// The hash follows the delegate so it stays consistent with equals.
		return getFunctionDelegate().hashCode();
	}
}
