/*
 * For a LoginPromptFragment, returns a ComponentInjector3 bound to the held MainActivityInjector
 * with selector 28. A null or differently typed fragment fails at the cast check before that.
 */
package app.injection5;

import app.campaign3.LoginPromptFragment;
import app.di.injectors.ServiceInjectorFactory;

import dagger.android.AndroidInjector;

public final class SubcomponentInjectorFactory
implements ServiceInjectorFactory {
    public final MainActivityInjector component;

    public SubcomponentInjectorFactory(MainActivityInjector mainActivityInjector) {
        this.component = mainActivityInjector;
    }

    @Override
    public final AndroidInjector createInjector(Object fragment) {
        ((LoginPromptFragment)fragment).getClass();
        return new ComponentInjector3(this.component, 28);
    }
}
