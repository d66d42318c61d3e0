package app.injection5;

import javax.inject.Provider;

/**
 * The multi-language activity component's fragment factory provider under the name the component
 * builds it by: id 0 gives the main account fragment's factory, any other id the
 * language/currency selection one. Each get() returns a new factory.
 */
public final class MultiLanguageSubcomponentFactory implements Provider {
    private final MultiLanguageActivityComponent component;
    private final int id;

    public MultiLanguageSubcomponentFactory(MultiLanguageActivityComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                return new MainAccountFragmentInjectorFactory(component);
            default:
                return new MembershipSubcomponentFactory(component);
        }
    }
}
