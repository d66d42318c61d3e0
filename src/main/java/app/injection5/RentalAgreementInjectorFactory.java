/*
 * Creates injectors for RentalAgreementFragment under the rent-car activity's component as a new
 * CarFragmentInjector with id 16.
 */
package app.injection5;

import app.navigation.RentalAgreementSubcomponentFactory;
import com.cytavex.androidside.car.ui.success.RentalAgreementFragment;

public final class RentalAgreementInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final RentCarActivityInjector parent;

    public RentalAgreementInjectorFactory(RentCarActivityInjector rentCarActivityInjector) {
        this.parent = rentCarActivityInjector;
    }

    @Override // app.navigation.RentalAgreementSubcomponentFactory
    public final dagger.android.AndroidInjector create(Object obj) {
        ((RentalAgreementFragment) obj).getClass();
        // Reached only after the cast and getClass() above accept a non-null
        // RentalAgreementFragment.
        return new CarFragmentInjector(this.parent, 16);
    }
}
