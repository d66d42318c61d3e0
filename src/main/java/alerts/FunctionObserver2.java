/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, forwarding each changed value to it
 * and exposing it as the function delegate.
 */
package alerts;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionObserver2 implements Observer,FunctionAdapter{
    private final Function1 function;

    public FunctionObserver2(Function1 function){
        this.function=function;
    }

    @Override
    public final void onChanged(Object obj){
        function.invoke(obj);
    }
    @Override
    public final Function<?> getFunctionDelegate(){
        return this.function;
    }

    @Override
    public final boolean equals(Object object){
        boolean equals;

        // Another Observer that is also a FunctionAdapter counts as equal when it wraps an equal
        // function, and hashCode uses that same function so equal wrappers hash alike.
        if((object instanceof Observer) && (object instanceof FunctionAdapter)){
            equals=Intrinsics.areEqual(this.function,((FunctionAdapter)object).getFunctionDelegate());
        }else{
            equals=false;
        }
        return equals;
    }

    @Override
    public final int hashCode(){
        return this.function.hashCode();
    }

}
