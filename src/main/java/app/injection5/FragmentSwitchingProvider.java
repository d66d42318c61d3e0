package app.injection5;

import javax.inject.Provider;

/**
 * The GalriBex (bus payment result) activity component's provider of fragment injector factories under the name
 * GalriBexSubcomponent uses: each get() hands on to SwitchingProvider2 (same index table).
 */
public final class FragmentSwitchingProvider implements Provider {
    public final int index;
    public final GalriBexSubcomponent component;

    public FragmentSwitchingProvider(GalriBexSubcomponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SwitchingProvider2(this.component, this.index).get();
    }
}
