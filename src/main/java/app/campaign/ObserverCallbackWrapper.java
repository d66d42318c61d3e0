package app.campaign;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer that forwards every value to a Kotlin function.
 *
 * Two observers are equal when they wrap the same function.
 */
public final class ObserverCallbackWrapper
    implements Observer,
        FunctionAdapter {

private final Function1 function;

public ObserverCallbackWrapper(Function1 function) {
    this.function = function;
}

@Override
public final void onChanged(Object value) {
    this.function.invoke(value);
}

@Override
public final Function<?> getFunctionDelegate() {
    return this.function;
}

@Override
public final boolean equals(Object other) {
    // Matches any FunctionAdapter observer, so wrappers of one function are deduplicated by
    // LiveData.
    if (other instanceof Observer && other instanceof FunctionAdapter) {
        return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
    } else {
        return false;
    }
}

@Override
public final int hashCode() {
    // Hash depends only on the function, consistent with equals.
    return this.function.hashCode();
}
}
