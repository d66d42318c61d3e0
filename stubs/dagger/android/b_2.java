// Stand-in for a shortened form (dagger.android.b_2) of dagger-android's AndroidInjector.Factory,
// whose method the app's code names a(): create() hands on to it.
package dagger.android;

public interface b_2 extends AndroidInjector.Factory<Object> {
    c_2 a(Object instance);

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> create(Object instance) {
        return (AndroidInjector<Object>) (AndroidInjector<?>) a(instance);
    }
}
