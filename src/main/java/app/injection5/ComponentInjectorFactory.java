/*
 * Builds the injector for a NotLoginDialogFragment, returning a SwitchingInjector tied to the
 * MainActivityInjector supplied at construction.
 */
package app.injection5;

import app.campaign3.NotLoginDialogFragment;
import app.ui.injection.NotLoginDialogFragmentSubcomponentFactory;
import dagger.android.AndroidInjector;

public final class ComponentInjectorFactory implements AndroidInjector.Factory<Object> {

    public final MainActivityInjector component;

    public ComponentInjectorFactory(MainActivityInjector component) {
        this.component = component;
    }

    /**
     * The cast and getClass call reject any other type with ClassCastException and null with
     * NullPointerException before an injector is built.
     */
    @Override
    public AndroidInjector create(Object instance) {
        ((NotLoginDialogFragment) instance).getClass();
        return new SwitchingInjector(this.component, 4);
    }
}
