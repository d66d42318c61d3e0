// Stand-in for a shortened form (dagger.android.c_2) of dagger-android's AndroidInjector, whose
// method the app's code names i(): inject() hands on to it. The injected objects are all Android
// components (Application, Activity, Service, Fragment), hence the ComponentCallbacks bound.
// It extends AndroidInjector<Object> so that the app's raw implementations (`implements c_2` with
// i(ComponentCallbacks)) also implement inject(Object).
package dagger.android;

import android.content.ComponentCallbacks;

public interface c_2<T extends ComponentCallbacks> extends AndroidInjector<Object> {
    void i(T instance);

    @Override
    @SuppressWarnings("unchecked")
    default void inject(Object instance) {
        i((T) instance);
    }
}
