/*
 * Builds the injector for a HotelTicketsFragment under whichever parent component created this
 * factory. The parent arrives as a plain AndroidInjector in delegate, and kind picks the concrete
 * component type it is cast to and the injector class returned. Each branch first checks the
 * instance type, so only a non-null HotelTicketsFragment reaches any injector constructor.
 */
package app.injection5;

import app.buslocation.HotelTicketsFragment;
import com.cytavex.androidside.presentation.screen.shared.HotelTicketsFragmentSubcomponentFactory;
import dagger.android.AndroidInjector;

public final class SharedScreenBuilderInjectorFactory implements AndroidInjector.Factory<Object> {

    // Selects which parent component the injector is built from.
    public final int kind;
    /**
     * Its runtime type must match kind: kind 0 needs a ZalmeFenActivityComponent, 6 a
     * MainActivityInjector, and any value outside 0 to 6 a TicketsActivitySubcomponentImpl; a
     * mismatch throws ClassCastException in create.
     */
    public final AndroidInjector delegate;

    public SharedScreenBuilderInjectorFactory(AndroidInjector delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // The second argument is fixed per branch rather than derived, so kind 2 always gives
        // SubcomponentInjector(component, 18).
        switch (this.kind) {
            case 0:
                ((HotelTicketsFragment) instance).getClass();
                return new ScreenModuleInjector((ZalmeFenActivityComponent) this.delegate, 3);
            case 1:
                ((HotelTicketsFragment) instance).getClass();
                return new SwitchInjector((GalriBexSubcomponent) this.delegate, 3);
            case 2:
                ((HotelTicketsFragment) instance).getClass();
                return new SubcomponentInjector((CampaignsActivityComponent) this.delegate, 18);
            case 3:
                ((HotelTicketsFragment) instance).getClass();
                return new SharedFragmentInjector((ObdeVikActivitySubcomponentImpl) this.delegate, 3);
            case 4:
                ((HotelTicketsFragment) instance).getClass();
                return new ObdeVikResultInjector((ObdeVikResultComponent) this.delegate, 3);
            case 5:
                ((HotelTicketsFragment) instance).getClass();
                return new HotelPaymentResultFragmentInjector((HotelPaymentResultActivitySubcomponentImpl) this.delegate, 4);
            case 6:
                ((HotelTicketsFragment) instance).getClass();
                return new MainActivityFragmentInjector((MainActivityInjector) this.delegate, 26);
            default:
                ((HotelTicketsFragment) instance).getClass();
                return new FragmentInjectorSubcomponent((TicketsActivitySubcomponentImpl) this.delegate, 11);
        }
    }
}
