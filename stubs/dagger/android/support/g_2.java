// Stand-in for a shortened form (dagger.android.support.g_2) of dagger-android's HasAndroidInjector whose
// method the app's code names y(): androidInjector() hands on to it.
package dagger.android.support;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public interface g_2 extends HasAndroidInjector {
    DispatchingAndroidInjector<Object> y();

    @Override
    default AndroidInjector<Object> androidInjector() {
        return y();
    }
}
