/*
 * Returns a new ElementsInjectorFactory built with the constant 27 for each LiveSupportFragment,
 * after a type and null check.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;

import elements.ElementsInjectorFactory;
import homebuilders.LiveSupportInjectorBuilder;

public final class LiveSupportInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((LiveSupportFragment) obj).getClass();
        return new ElementsInjectorFactory(27);
    }
}
