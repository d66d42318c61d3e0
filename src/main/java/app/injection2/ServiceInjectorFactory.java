/*
 * Dagger factory whose create argument is bound as an instance.
 */
package app.injection2;

import dagger.BindsInstance;

public interface ServiceInjectorFactory extends dagger.android.AndroidInjector.Factory {

    @Override
    dagger.android.AndroidInjector create(@BindsInstance Object arg);
}
