package app.injection3;

import dagger.BindsInstance;
import dagger.android.c_2;

/**
 * Narrows the inherited factory method so the bound object is supplied through BindsInstance.
 */
public interface ActivityInjectorFactory extends dagger.android.b_2 {
    @Override
    c_2 a(@BindsInstance Object object);
}
