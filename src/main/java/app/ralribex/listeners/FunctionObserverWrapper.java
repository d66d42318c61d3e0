/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer, passing each onChanged value
 * straight to the function. Equality and hash code follow the wrapped function, so two wrappers
 * around equal functions compare equal and hash alike.
 */
package app.ralribex.listeners;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserverWrapper( Function1 function1 ) {
        // Rejects a null function at construction, so every later call can invoke it directly.
        Intrinsics.checkNotNullParameter( function1, "function" );
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged( Object obj ) {
        this.function.invoke( obj );
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final boolean equals( Object obj ) {
        boolean isEqual;
        // The other object must be both an Observer and a FunctionAdapter; their delegates are
        // then compared with null-safe equality.
        if ( ( obj instanceof Observer ) && ( obj instanceof FunctionAdapter ) ) {
            isEqual = Intrinsics.areEqual( this.function, ( (FunctionAdapter) obj ).getFunctionDelegate() );
        } else {
            isEqual = false;
        }
        if ( isEqual )
        {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals, since both depend only on the wrapped function.
        return this.function.hashCode();
    }
}
