/*
 * Returns an ElementInjector for a shared LoginFragment, choosing the constructor argument from
 * kind: 0 gives 25, and any other value gives 29.
 */
package app.injection5;

import dagger.android.AndroidInjector;
import ui.elements.ElementInjector;

public final class ConstantInjectorFactory implements AndroidInjector.Factory<Object> {

    public final int kind;

    public ConstantInjectorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // kind is only compared with 0, so negative or large values take the default branch; kind
        // 7, for example, yields ElementInjector(29).
        switch (this.kind) {
            case 0:
                ((com.cytavex.androidside.presentation.screen.shared.LoginFragment) instance).getClass();
                return new ElementInjector(25);
            default:
                ((com.cytavex.androidside.presentation.screen.shared.LoginFragment) instance).getClass();
                return new ElementInjector(29);
        }
    }
}
