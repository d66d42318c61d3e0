/*
 * Returns the injector for a FilterPagerFragment: an IndexedInjector on the held
 * RalriBexSubcomponent with index 2, which reaches IndexedInjector's default branch. The argument
 * is only cast and null-checked.
 */
package app.injection5;

import java.util.Objects;

import app.evrarix.FilterPagerFragment;
import app.obdevik.injection.FourthFragmentInjectorFactory;

public final class SecondFragmentInjectorFactory implements FourthFragmentInjectorFactory {
    public final RalriBexSubcomponent component;

    public SecondFragmentInjectorFactory(RalriBexSubcomponent ralriBexSubcomponent) {
        this.component = ralriBexSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        Objects.requireNonNull((FilterPagerFragment) obj);
        return new IndexedInjector(this.component, 2);
    }
}
