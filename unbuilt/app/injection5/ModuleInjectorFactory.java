/*
 * Turns an AccountScreenFragment into its injector. create() casts the argument, uses getClass()
 * to fail fast on null, and hands back a FragmentMembersInjector2 bound to the stored
 * PelvoVelSubcomponent.
 */
package app.injection5;

import app.accountscreens.AccountScreenFragment;
import app.ui.modules.AccountScreenFragmentSubcomponentFactory;

/**
 * Builds the AccountScreenFragment injector under a PelvoVelSubcomponent. Index 3 selects the
 * members injector variant.
 */
public final class ModuleInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final PelvoVelSubcomponent component;

    public ModuleInjectorFactory(PelvoVelSubcomponent pelvoVelSubcomponent) {
        this.component = pelvoVelSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((AccountScreenFragment) obj).getClass();
        // A new injector is returned on every create(). The fragment is only checked and is never
        // passed on.
        return new FragmentMembersInjector2(this.component, 3);
    }
}
