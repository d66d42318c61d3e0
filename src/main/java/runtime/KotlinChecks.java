package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks under the name the decompiled hotel screens call
 * them by; each hands on to kotlin.jvm.internal.Intrinsics.
 */
public final class KotlinChecks {
    private KotlinChecks() {
    }

    /** Throws a NullPointerException when the value is null. */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsDouble(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }
}
