// Stand-in for a shortened helper class (androidx.datastore.preferences.protobuf.m0_2) that the code
// shrinker made by outlining string concatenations: each method joins its parts as Java's `+` does.
package androidx.datastore.preferences.protobuf;

public final class m0_2 {
    private m0_2() {}

    /** a + b + c */
    public static String v(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** a + b + c + d */
    public static String w(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** a + b + c + d + e */
    public static String x(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    /** Appends a, b and c to the builder and returns its text. */
    public static String y(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    /** A builder holding a + b + c, for further appends. */
    public static StringBuilder A(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
