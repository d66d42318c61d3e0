/*
 * Builds the injector for an AssociateOrderFragment around one held parent injector, whose
 * concrete type depends on kind. Values 0 to 5 each cast it to a different subcomponent type with
 * its own wrapper. Value 6 casts it to MainActivityInjector, and any other value casts it to
 * TicketsActivitySubcomponentImpl. Every branch checks the target for type and null in the same
 * way; only the wrapper and the value passed to it differ.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.shared.AssociateOrderFragment;
import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder1;

public final class ScreenInjectorFactory2 implements SharedScreenBuilder1 {
    public final dagger.android.AndroidInjector injector;
    public final int kind;

    /**
     * kind and injector must agree: a mismatched pair fails with ClassCastException only when create()
     * runs.
     */
    public ScreenInjectorFactory2(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch(this.kind) {
            case 0: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                // getClass() on a null target throws NullPointerException before any wrapper is
                // built.
                fragment.getClass();
                // ScreenModuleInjector maps the value 0 to its AssociateOrderFragment branch, so
                // this pairing injects the right fields for this target.
                return new ScreenModuleInjector((ZalmeFenActivityComponent)this.injector, 0);
            }
            case 1: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new SwitchInjector((GalriBexSubcomponent)this.injector, 0);
            }
            case 2: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new SubcomponentInjector((CampaignsActivityComponent)this.injector, 0);
            }
            case 3: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl)this.injector, 0);
            }
            case 4: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent)this.injector, 0);
            }
            case 5: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new ComponentInjector2((HotelPaymentResultActivitySubcomponentImpl)this.injector, 0);
            }
            case 6: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                // Only this branch passes something other than 0, namely 6.
                return new ComponentInjector3((MainActivityInjector)this.injector, 6);
            }
            // Reached for 7 and for any value outside 0 to 6, including negatives.
            default: {
                AssociateOrderFragment fragment = (AssociateOrderFragment)target;
                fragment.getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl)this.injector, 0);
            }
        }
    }
}
