/*
 * Lets a one-argument function act as a LiveData Observer, passing each onChanged value straight
 * to the wrapped AboutUsActionHandler. Equality and hash code follow the wrapped function, so two
 * adapters around the same handler count as the same observer.
 */
package aboutus;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverAdapter implements Observer<Object>, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverAdapter(AboutUsActionHandler aboutUsActionHandler) {
        this.function = aboutUsActionHandler;
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this
        // adapter's function; any other object never matches.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
