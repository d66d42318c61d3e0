package injection;

import dagger.android.AndroidInjector;

/**
 * A fragment's subcomponent factory whose factory method is createInjector(); create() hands on
 * to it.
 */
public interface FragmentInjectorFactory extends AndroidInjector.Factory<Object> {
    AndroidInjector createInjector(Object fragment);

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> create(Object instance) {
        return (AndroidInjector<Object>) (AndroidInjector<?>) createInjector(instance);
    }
}
