/*
 * Produces the injector for a FilterListFragment. After a cast and null check of the argument, it
 * returns an IndexedInjector on the held RalriBexSubcomponent with index 1, which is
 * IndexedInjector's FilterListFragment branch.
 */
package app.injection5;

import java.util.Objects;

import app.evrarix.FilterListFragment;
import app.obdevik.injection.ThirdFragmentInjectorFactory;

public final class FragmentInjectorFactory4 implements ThirdFragmentInjectorFactory {
    public final RalriBexSubcomponent component;

    public FragmentInjectorFactory4(RalriBexSubcomponent ralriBexSubcomponent) {
        this.component = ralriBexSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        Objects.requireNonNull((FilterListFragment) obj);
        return new IndexedInjector(this.component, 1);
    }
}
