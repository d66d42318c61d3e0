/*
 * Builds PartnerSearchFragment injectors for one of three parent component kinds, picked by id at
 * construction. The parent is stored under the general AndroidInjector type and cast inside
 * create, so pairing an id with the wrong parent type throws ClassCastException only when create
 * runs.
 */
package app.injection5;

import app.home.tickets.TicketsSubcomponentFactory3;
import jc.PartnerSearchFragment;

// Creates the fragment injector for the kind of parent component selected by id
public final class ThreeWaySwitchInjectorFactory implements TicketsSubcomponentFactory3 {
    public final int id;
    public final dagger.android.AndroidInjector parentInjector;

    public ThreeWaySwitchInjectorFactory(dagger.android.AndroidInjector parentInjector, int id) {
        this.id = id;
        this.parentInjector = parentInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        // 0 selects CampaignsActivityComponent with 12, 1 selects MainActivityInjector with 15,
        // and any other id, negatives included, selects TicketsActivitySubcomponentImpl with 5.
        // Each branch first null-checks and type-checks the fragment.
        switch (id) {
            case 0:
                ((PartnerSearchFragment) instance).getClass();
                return new SubcomponentInjector(
                        (CampaignsActivityComponent)
                                parentInjector,
                        12);
            case 1:
                ((PartnerSearchFragment) instance).getClass();
                return new ComponentInjector3(
                        (MainActivityInjector) parentInjector, 15);
            default:
                ((PartnerSearchFragment) instance).getClass();
                return new FragmentInjectorSubcomponent(
                        (TicketsActivitySubcomponentImpl)
                                parentInjector,
                        5);
        }
    }
}
