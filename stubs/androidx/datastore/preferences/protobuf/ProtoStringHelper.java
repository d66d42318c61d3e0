// Stand-in for a shortened helper (named androidx.datastore.preferences.protobuf.ProtoStringHelper by the
// app's code) that the code shrinker made by outlining string concatenation: concat(a, b, c) is a + b + c.
package androidx.datastore.preferences.protobuf;

public final class ProtoStringHelper {
    private ProtoStringHelper() {}

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
