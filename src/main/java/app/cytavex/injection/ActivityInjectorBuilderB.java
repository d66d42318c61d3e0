package app.cytavex.injection;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorBuilderB extends AndroidInjector.Factory {

  /**
   * The activity instance is bound into the subcomponent graph so its bindings can depend on it.
   */
  @Override default AndroidInjector create(@BindsInstance Object activity) { return a(activity); }
  /** The shortened name of the factory method (as in dagger.android.b_2); implementers override create or a. */
  default dagger.android.c_2 a(Object activity) { throw new UnsupportedOperationException(); }
}
