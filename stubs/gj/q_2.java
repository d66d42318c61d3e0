package gj;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stands in for Kotlin's kotlin.jvm.internal.FunctionReferenceImpl under the shortened name the
 * code shrinker gave it (a bound function reference such as this::error); hands on to the real
 * class. The bound receiver is also kept in field a, where the callers read it.
 */
public class q_2 extends FunctionReferenceImpl {
    public final Object a;

    public q_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a = receiver;
    }
}
