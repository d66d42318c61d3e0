/*
 * Creates an ElementInjector with the fixed argument 16 for a LiveSupportFragment; the factory
 * holds no state, so every call builds a new injector the same way.
 */
package app.injection5;

import app.injection3.LiveSupportFragmentSubcomponentFactory;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;
import dagger.android.AndroidInjector;
import ui.elements.ElementInjector;

public final class LiveSupportFragmentInjectorFactory implements AndroidInjector.Factory<Object> {

    public LiveSupportFragmentInjectorFactory() {
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((LiveSupportFragment) instance).getClass();
        return new ElementInjector(16);
    }
}
