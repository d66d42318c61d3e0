/*
 * Picks the fragment injector for an AboutUsFragment from the activity subcomponent passed in as
 * delegate. It uses the same index-to-delegate pairing as AltSwitchingInjectorFactory: 0 is
 * campaigns, 1 is main, and anything else is tickets.
 */
package app.injection5;

import dagger.android.AndroidInjector;
import app.bus.cancel.AboutUsFragment;

public final class SwitchingInjectorFactory3 implements AndroidInjector.Factory<Object> {
    public final int caseIndex;
    public final AndroidInjector delegate;

    public SwitchingInjectorFactory3(AndroidInjector delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    // The index selects which activity subcomponent the delegate is and thus which fragment injector to build
    @Override
    public final AndroidInjector create(Object instance) {
        switch (this.caseIndex) {
            case 0:
                ((AboutUsFragment) instance).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 10);
            case 1:
                ((AboutUsFragment) instance).getClass();
                return new ComponentInjector3((MainActivityInjector) this.delegate, 9);
            // Each branch only checks the instance: a wrong type throws ClassCastException, null
            // throws NullPointerException from getClass(), and the built injector never receives
            // it.
            default:
                ((AboutUsFragment) instance).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 3);
        }
    }
}
