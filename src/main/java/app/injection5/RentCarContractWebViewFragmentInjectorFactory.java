/*
 * Hands out injectors for RentCarContractWebViewFragment. create fails with ClassCastException or
 * NullPointerException on a wrong or null argument, and otherwise returns a new
 * CarFragmentInjector on the RentCarActivityInjector parent with the value 12.
 */
package app.injection5;

import app.navigation.RentCarContractWebViewFragmentSubcomponentFactory;

import com.cytavex.androidside.car.ui.payment.RentCarContractWebViewFragment;

public final class RentCarContractWebViewFragmentInjectorFactory
        implements
        RentCarContractWebViewFragmentSubcomponentFactory {
    public final RentCarActivityInjector component;

    public RentCarContractWebViewFragmentInjectorFactory(RentCarActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((RentCarContractWebViewFragment) instance).getClass();
        return new CarFragmentInjector(this.component, 12);
    }

}
