package app.injection4;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

/**
 * Narrows the dagger factory so the activity instance is bound into the graph it creates.
 */
public interface ActivityInjectorFactory extends AndroidInjector.Factory {

  @Override
  default AndroidInjector create(@BindsInstance Object activity) { return a(activity); }
  /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
  default dagger.android.c_2 a(Object activity) { throw new UnsupportedOperationException(); }
}
