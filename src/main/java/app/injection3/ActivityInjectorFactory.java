/*
 * Dagger injector factory whose create binds the passed object into each injector it builds.
 */
package app.injection3;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface ActivityInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(@BindsInstance Object object);
}
