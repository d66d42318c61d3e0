/*
 * A provider that returns a new injector factory on every get, chosen by id: 0 and 1 expect a
 * MultiLanguageActivityComponent, and any other id expects a BaseActivitySubcomponentImpl.
 */
package app.injection5;

import dagger.android.AndroidInjector;

import javax.inject.Provider;

public final class InjectorProvider implements Provider {
    public final int id;
    public final AndroidInjector injector;

    public InjectorProvider(AndroidInjector injector, int id) {
        this.id = id;
        this.injector = injector;
    }

    @Override
    public final Object get() {

        // Nothing is cached, so two get calls return two distinct factories. An id that does not
        // match the injector's type throws ClassCastException.
        switch (this.id) {
            case 0:
                return new MainAccountFragmentInjectorFactory((MultiLanguageActivityComponent) this.injector);
            case 1:
                return new MembershipSubcomponentFactory((MultiLanguageActivityComponent) this.injector);
            default:
                return new GaldaVikFragmentInjectorFactory((BaseActivitySubcomponentImpl) this.injector);
        }
    }
}
