// Stand-in for a shortened form (dagger.android.a_2) of dagger-android's AndroidInjector.Builder,
// whose methods the app's code names b() (build) and c() (seedInstance): those hand on to them.
package dagger.android;

public abstract class a_2 extends AndroidInjector.Builder<Object> {
    public abstract c_2 b();

    public abstract void c(Object instance);

    @Override
    public void seedInstance(Object instance) {
        c(instance);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<Object> build() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) b();
    }
}
