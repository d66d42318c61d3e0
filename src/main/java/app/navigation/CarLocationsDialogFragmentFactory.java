package app.navigation;

import dagger.android.AndroidInjector;

/**
 * The subcomponent factory type the rent-car activity's dagger module binds for CarLocationsDialogFragment; its
 * factory method is seedInstance(), which create() hands on to.
 */
public interface CarLocationsDialogFragmentFactory extends AndroidInjector.Factory<Object> {
    AndroidInjector seedInstance(Object instance);

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> create(Object instance) {
        return (AndroidInjector<Object>) (AndroidInjector<?>) seedInstance(instance);
    }
}
