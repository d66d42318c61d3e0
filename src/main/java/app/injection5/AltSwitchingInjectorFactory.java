/*
 * Picks the fragment injector for a FerryTicketInquiryFragment from the activity subcomponent held
 * as delegate, so one class serves three activities. The index decides which subcomponent type the
 * delegate is cast to: 0 is the campaigns one, 1 is the main one, and any other value is the
 * tickets one.
 */
package app.injection5;

import dagger.android.AndroidInjector;
import app.bus.cancel.FerryTicketInquiryFragment;
import sharedinjection.FerryTicketInquiryFragmentSubcomponentFactory;

public final class AltSwitchingInjectorFactory implements AndroidInjector.Factory<Object> {
    public final int caseIndex;
    public final AndroidInjector delegate;

    public AltSwitchingInjectorFactory(AndroidInjector delegate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    // The index selects which activity subcomponent the delegate is and thus which fragment injector to build
    @Override
    public final AndroidInjector create(Object instance) {
        switch (this.caseIndex) {
            case 0:
                ((FerryTicketInquiryFragment) instance).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 11);
            case 1:
                ((FerryTicketInquiryFragment) instance).getClass();
                return new ComponentInjector3((MainActivityInjector) this.delegate, 13);
            // In every branch the instance is only checked, never passed on. An object of another
            // type throws ClassCastException, null throws NullPointerException from getClass(),
            // and a delegate of the wrong type for its index also throws ClassCastException.
            default:
                ((FerryTicketInquiryFragment) instance).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 4);
        }
    }
}
