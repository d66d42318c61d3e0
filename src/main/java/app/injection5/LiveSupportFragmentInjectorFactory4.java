/*
 * Builds an ElementsInjector for a LiveSupportFragment. It takes no parent component, and the
 * instance is only type- and null-checked, never passed on.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;

import dagger.android.AndroidInjector;
import elements.ElementsInjector;
import supportinjection.LiveSupportFragmentSubcomponentFactory;

public final class LiveSupportFragmentInjectorFactory4 implements AndroidInjector.Factory<Object> {
    @Override
    public final AndroidInjector create(Object instance) {
        ((LiveSupportFragment) instance).getClass();
        return new ElementsInjector(22);
    }
}
