package app.injection5;

import ui.banner.InformationFragment;

import javax.inject.Provider;

/**
 * The bus journey list (RalriBex) component's provider of fragment injector factories: 0 = the
 * filter list fragment, 1 = the filter pager fragment, 2 = the information (banner slider)
 * fragment; each injector is an IndexedInjector on the component.
 */
public final class ComponentSwitchProvider implements Provider {
    public final int index;
    public final RalriBexSubcomponent component;

    public ComponentSwitchProvider(RalriBexSubcomponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new FragmentInjectorFactory4(this.component);
            case 1:
                return new SecondFragmentInjectorFactory(this.component);
            default:
                return (dagger.android.AndroidInjector.Factory) instance -> {
                    ((InformationFragment) instance).getClass();
                    return new IndexedInjector(this.component, 0);
                };
        }
    }
}
