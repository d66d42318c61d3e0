/*
 * Returns the injector for RentCarPaymentSuccessFragment under the rent-car activity: a new
 * CarFragmentInjector with the parent and id 15 on every call.
 */
package app.injection5;

import app.navigation.RentCarPaymentSuccessSubcomponentFactory;
import com.cytavex.androidside.car.ui.success.RentCarPaymentSuccessFragment;

public final class RentCarSuccessInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector parent;

    public RentCarSuccessInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.parent = rentCarActivityInjector;
    }

    @Override // app.navigation.RentCarPaymentSuccessSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((RentCarPaymentSuccessFragment) obj).getClass();
        // The cast above rejects other types, and getClass() rejects null, before anything is
        // built.
        return new CarFragmentInjector(this.parent, 15);
    }
}
