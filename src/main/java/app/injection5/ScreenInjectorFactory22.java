/*
 * Builds the injector for a BusTicketsFragment around one held parent injector, whose concrete
 * type depends on kind. It has the same eight-way split as the AssociateOrderFragment factory, but
 * passes different values to the wrappers: 1 in most branches, 2 for the campaigns and tickets
 * subcomponents, and 8 for MainActivityInjector.
 */
package app.injection5;

import com.cytavex.androidside.presentation.screen.shared.SharedScreenBuilder2;

import app.buslocation.BusTicketsFragment;

public final class ScreenInjectorFactory22 implements SharedScreenBuilder2 {
    public final dagger.android.AndroidInjector injector;
    public final int kind;

    /**
     * kind and injector must match, or the cast in create() throws.
     */
    public ScreenInjectorFactory22(dagger.android.AndroidInjector injector, int kind) {
        this.kind = kind;
        this.injector = injector;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object target) {
        switch(this.kind) {
            case 0: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                // A null target throws NullPointerException on getClass() before any wrapper
                // exists.
                fragment.getClass();
                // ScreenModuleInjector maps 1 to its BusTicketsFragment branch, which sets the
                // fragment's ticket view-model factory, so the value matches this target.
                return new ScreenModuleInjector((ZalmeFenActivityComponent)this.injector, 1);
            }
            case 1: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                return new SwitchInjector((GalriBexSubcomponent)this.injector, 1);
            }
            case 2: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                // Passes 2, unlike the 1 that most other branches use.
                return new SubcomponentInjector((CampaignsActivityComponent)this.injector, 2);
            }
            case 3: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl)this.injector, 1);
            }
            case 4: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent)this.injector, 1);
            }
            case 5: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                return new ComponentInjector2((HotelPaymentResultActivitySubcomponentImpl)this.injector, 1);
            }
            case 6: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                // Passes 8 for MainActivityInjector.
                return new ComponentInjector3((MainActivityInjector)this.injector, 8);
            }
            // Any kind of 7 or more, or below 0, lands here and requires a
            // TicketsActivitySubcomponentImpl.
            default: {
                BusTicketsFragment fragment = (BusTicketsFragment)target;
                fragment.getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl)this.injector, 2);
            }
        }
    }
}
