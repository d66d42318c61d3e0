/*
 * Sets the AndroidInjector of one of three fragment types from the RalriBexSubcomponent, and the
 * index fixed at construction picks the branch. In this package, FragmentInjectorFactory4 creates
 * it with index 1 for FilterListFragment and SecondFragmentInjectorFactory with index 2 for
 * FilterPagerFragment.
 */
package app.injection5;


import app.evrarix.FilterListFragment;
import app.evrarix.FilterPagerFragment;
import ui.banner.InformationFragment;
public final class IndexedInjector implements dagger.android.AndroidInjector {
    public final int index;
    public final RalriBexSubcomponent component;

    public IndexedInjector(RalriBexSubcomponent ralriBexSubcomponent, int i) {
        this.index = i;
        this.component = ralriBexSubcomponent;
    }

    @Override
    public final void inject(Object callbacks) {
        // Any index other than 0 or 1 takes the FilterPagerFragment branch. A mismatched index and
        // object pair ends in ClassCastException.
        switch (this.index) {
            case 0:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((InformationFragment) callbacks, this.component.androidInjector());
                return;
            case 1:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FilterListFragment) callbacks, this.component.androidInjector());
                return;
            default:
                dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector((FilterPagerFragment) callbacks, this.component.androidInjector());
                return;
        }
    }
}
