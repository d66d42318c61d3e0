/*
 * Lets CampaignListFragment register Kotlin Function1 objects as LiveData observers: onChanged
 * passes each value straight to the function and discards its result.
 */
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
public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public LiveDataFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter can match, so this equals an
        // ObserverFunctionWrapper around the same function; hashCode uses that function too,
        // keeping the two consistent.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, so a null function makes both this method and
        // onChanged throw.
        return this.function.hashCode();
    }
}
