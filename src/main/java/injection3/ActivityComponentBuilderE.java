package injection3;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Dagger factory that binds the activity instance into its injector.
 */
public interface ActivityComponentBuilderE extends AndroidInjector.Factory {
    @Override
    default AndroidInjector create(@BindsInstance Object activity) { return a(activity); }
    /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
    default dagger.android.c_2 a(Object activity) { throw new UnsupportedOperationException(); }
}
