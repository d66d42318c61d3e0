/*
 * Bridges a Kotlin Function1 to Annimon Stream's Predicate: test passes the item to the wrapped
 * function and unboxes the Boolean that comes back.
 */
package app.hotel.map;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts a Kotlin boolean function into a com.annimon.stream.function.Predicate; every type value, including the default,
 * just calls the same function.
 */
public final class HotelFilterPredicate implements com.annimon.stream.function.Predicate {
    /**
     * Selects a branch in test; values outside 0 to 8, such as -1 or 42, reach the default branch.
     */
    public final int type;
    public final Function1 function;

    public HotelFilterPredicate(Lambda function, int type) {
        this.type = type;
        // The constructor accepts a Lambda and casts it, so the argument must also implement
        // Function1 or construction throws ClassCastException.
        this.function = (Function1) function;
    }

    @Override
    public final boolean test(Object item) {
        // Exceptions thrown by the wrapped function are not caught here; they propagate to
        // whichever stream operation called test.
        switch (this.type) {
            case 0: {
                Function1 predicateFunction = this.function;
                // The function must return a Boolean: null throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 1: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 2: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 3: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 4: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 5: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 6: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 7: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            case 8: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
            default: {
                Function1 predicateFunction = this.function;
                return ((Boolean) predicateFunction.invoke(item)).booleanValue();
            }
        }
    }
}
