// Stand-in for a shortened form (androidx.lifecycle.Q_2) of Lifecycle's Observer whose callback the app's
// code names a(value): onChanged hands on to it.
package androidx.lifecycle;

public interface Q_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
