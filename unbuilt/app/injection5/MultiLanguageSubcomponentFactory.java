package app.injection5;

import javax.inject.Provider;

/**
 * The multi-language activity component's fragment factory provider under the name the component
 * builds it by: id 0 gives the main account fragment's factory, 1 the language/currency selection
 * one (InjectorProvider does the switching).
 */
public final class MultiLanguageSubcomponentFactory implements Provider {
    private final InjectorProvider delegate;

    public MultiLanguageSubcomponentFactory(MultiLanguageActivityComponent component, int id) {
        this.delegate = new InjectorProvider(component, id);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
