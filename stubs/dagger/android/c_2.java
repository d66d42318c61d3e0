// Stand-in for a shortened form (dagger.android.c_2) of dagger-android's AndroidInjector, whose
// method the app's code names i(): inject() hands on to it. The injected objects are all Android
// components (Application, Activity, Service, Fragment), hence the ComponentCallbacks bound.
package dagger.android;

import android.content.ComponentCallbacks;

public interface c_2<T extends ComponentCallbacks> extends AndroidInjector<T> {
    void i(T instance);

    @Override
    default void inject(T instance) {
        i(instance);
    }
}
