/*
 * Hands out injectors for RentCarCheckoutFragment under a RentCarActivityInjector parent. create
 * rejects null or another type, then returns a new CarFragmentInjector with the value 10, while
 * the comments and contract fragment factories pass 11 and 12.
 */
package app.injection5;

import app.navigation.RentCarCheckoutFragmentSubcomponentFactory;

import com.cytavex.androidside.car.ui.payment.RentCarCheckoutFragment;

public final class RentCarCheckoutFragmentInjectorFactory
        implements RentCarCheckoutFragmentSubcomponentFactory {
    public final RentCarActivityInjector component;

    public RentCarCheckoutFragmentInjectorFactory(RentCarActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((RentCarCheckoutFragment) instance).getClass();
        return new CarFragmentInjector(this.component, 10);
    }

}
