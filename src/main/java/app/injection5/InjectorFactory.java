/*
 * Turns a BusPnrSearchFragment into a fragment injector whose parent depends on caseIndex: 0 uses
 * a campaigns component, 1 a main-activity injector, and any other value a tickets activity
 * subcomponent.
 */
package app.injection5;

import app.bus.cancel.BusPnrSearchFragment;
import app.home.tickets.TicketsSubcomponentFactory0;

public final class InjectorFactory implements TicketsSubcomponentFactory0 {
    public final int caseIndex;
    /**
     * Held as a plain AndroidInjector. create casts it to the type the chosen case expects, so a
     * mismatched pairing of component and index throws ClassCastException.
     */
    public final dagger.android.AndroidInjector component;

    public InjectorFactory(dagger.android.AndroidInjector androidInjector, int i9) {
        this.caseIndex = i9;
        this.component = androidInjector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        dagger.android.AndroidInjector fragmentInjectorSubcomponent;
        // Every branch checks the fragment type and null first, then builds a new injector, with
        // child case index 1, 7 or 1 respectively.
        switch (this.caseIndex) {
            case 0:
                ((BusPnrSearchFragment) obj).getClass();
                fragmentInjectorSubcomponent = new SubcomponentInjector((CampaignsActivityComponent) this.component, 1);
                break;
            case 1:
                ((BusPnrSearchFragment) obj).getClass();
                fragmentInjectorSubcomponent = new ComponentInjector3((MainActivityInjector) this.component, 7);
                break;
            default:
                ((BusPnrSearchFragment) obj).getClass();
                fragmentInjectorSubcomponent = new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.component, 1);
                break;
        }
        return fragmentInjectorSubcomponent;
    }
}
