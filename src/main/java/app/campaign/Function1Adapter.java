/*
 * Lets one Kotlin Function1 stand in for an RxJava Consumer or an Annimon stream Predicate. accept
 * passes the value to the function and discards the result, while test passes the value and reads
 * the result as a boolean. Both fields are final and set once, so an instance always calls the
 * same function.
 */
package app.campaign;



import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * Wraps a Function1 so it can be used as a Consumer or as a com.annimon.stream.function.Predicate. kind only picks the
 * branch, and every branch calls the same function.
 */
public final class Function1Adapter implements Consumer, com.annimon.stream.function.Predicate {
    /**
     * The per-case checks throw with the name $tmp0 if this is null, before invoking.
     */
    public final Function1 function;
    public final int kind;

    public Function1Adapter(int i, Object function) {
        this.kind = i;
        // Cast from the constructor's Object argument, so a value that is not a Function1 fails
        // here with ClassCastException.
        this.function = (Function1) function;
    }

    @Override
    public void accept(Object value) {
        int i = this.kind;
        Function1 function = this.function;
        // Kinds 1, 2, 17, 18, 20, 21 and 24 upward have no case here and use the default branch,
        // which behaves the same.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            // Kind 3 alone omits checkNotNullParameter, so a null function fails with
            // NullPointerException at the invoke call instead.
            case 3:
                function.invoke(value);
                break;

            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 8:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 9:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 10:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 11:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 12:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 13:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 14:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 15: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            }

            case 16: {
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;
            }

            case 19:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 22:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            case 23:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
                break;

            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(value);
        }
    }

    @Override
    public boolean test(Object value) {
        // The function must return a Boolean: a null result throws NullPointerException on
        // unboxing and any other type throws ClassCastException. For example, a function returning
        // whether an Integer is even makes test(4) true and test(3) false. Kinds without a case
        // here, such as 0 or 3, use the default.
        switch (this.kind) {
            case 1:
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return ((Boolean) function.invoke(value)).booleanValue();

            case 2:
                Function1 function1 = this.function;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                return ((Boolean) function1.invoke(value)).booleanValue();

            case 17:
                Function1 function2 = this.function;
                Intrinsics.checkNotNullParameter(function2, "$tmp0");
                return ((Boolean) function2.invoke(value)).booleanValue();

            case 18:
                Function1 function3 = this.function;
                Intrinsics.checkNotNullParameter(function3, "$tmp0");
                return ((Boolean) function3.invoke(value)).booleanValue();

            case 20:
                Function1 function4 = this.function;
                Intrinsics.checkNotNullParameter(function4, "$tmp0");
                return ((Boolean) function4.invoke(value)).booleanValue();

            case 21:
                Function1 function5 = this.function;
                Intrinsics.checkNotNullParameter(function5, "$tmp0");
                return ((Boolean) function5.invoke(value)).booleanValue();

            case 25:
                Function1 function6 = this.function;
                Intrinsics.checkNotNullParameter(function6, "$tmp0");
                return ((Boolean) function6.invoke(value)).booleanValue();

            case 26:
                Function1 function7 = this.function;
                Intrinsics.checkNotNullParameter(function7, "$tmp0");
                return ((Boolean) function7.invoke(value)).booleanValue();

            case 27:
                Function1 function8 = this.function;
                Intrinsics.checkNotNullParameter(function8, "$tmp0");
                return ((Boolean) function8.invoke(value)).booleanValue();

            case 28:
                Function1 function9 = this.function;
                Intrinsics.checkNotNullParameter(function9, "$tmp0");
                return ((Boolean) function9.invoke(value)).booleanValue();

            default:
                Function1 function10 = this.function;
                Intrinsics.checkNotNullParameter(function10, "$tmp0");
                return ((Boolean) function10.invoke(value)).booleanValue();
        }
    }
}
