/*
 * Creates a HomeTicketsFragment injector for whichever of three parent component types this
 * instance was built for, chosen by id. The parent is held under the general AndroidInjector type
 * and only cast to the concrete component inside create. A mismatch between id and parent
 * therefore surfaces as ClassCastException on the first create, not in the constructor.
 */
package app.injection5;

import app.home.tickets.TicketsSubcomponentFactory5;

import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;

public final class HomeTicketsFragmentSwitchInjectorFactory implements TicketsSubcomponentFactory5 {
    public final int id;
    public final dagger.android.AndroidInjector parentInjector;

    public HomeTicketsFragmentSwitchInjectorFactory(dagger.android.AndroidInjector parentInjector, int id) {
        this.id = id;
        this.parentInjector = parentInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // Any id other than 0 or 1, negatives included, takes the default branch.
        // ServiceProviderSwitch builds this factory with id 1 and a MainActivityInjector, which
        // leads to the second branch.
        switch (id) {
            case 0:
                ((HomeTicketsFragment) instance).getClass();
                return new SubcomponentInjector(
                        (CampaignsActivityComponent)
                                parentInjector,
                        15);
            case 1:
                ((HomeTicketsFragment) instance).getClass();
                return new ComponentInjector3(
                        (MainActivityInjector) parentInjector, 23);
            default:
                ((HomeTicketsFragment) instance).getClass();
                return new FragmentInjectorSubcomponent(
                        (TicketsActivitySubcomponentImpl)
                                parentInjector,
                        8);
        }
    }
}
