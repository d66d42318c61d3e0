// Stand-in for Kotlin's String companion object (kotlin.jvm.internal.StringCompanionObject) under
// its shortened name gj.P_2: the receiver of String.format calls compiled from Kotlin
// (String.format(...)); it holds no state.
package gj;

public final class P_2 {
    public static final P_2 INSTANCE = new P_2();

    private P_2() {}
}
