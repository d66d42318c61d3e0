/*
 * A Provider that, on every get(), builds a new rent-car injector factory over the held
 * RentCarActivityInjector. The index fixed at construction picks the factory type.
 */
package app.injection5;

import javax.inject.Provider;

public final class SwitchingFactory implements Provider {
    /**
     * Cases 0 to 15 each select one factory type; any other value, including negatives or 16 and
     * above, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged to whichever factory is built.
     */
    public final RentCarActivityInjector module;

    public SwitchingFactory(RentCarActivityInjector rentCarActivityInjector, int i) {
        this.index = i;
        this.module = rentCarActivityInjector;
    }

    @Override
    public final Object get() {
        // Nothing is cached: two get() calls with index 8 return two separate
        // CarListInjectorFactory objects.
        switch (this.index) {
            case 0:
                return new RentCarCheckoutFragmentInjectorFactory(this.module);

            case 1:
                return new RentCar3DSecureFragmentInjectorFactory(this.module);

            case 2:
                return new RentCarSuccessInjectorFactory(this.module);

            case 3:
                return new RentCarContractWebViewFragmentInjectorFactory(this.module);

            case 4:
                return new RentCarBillingAddressFragmentInjectorFactory(this.module);

            case 5:
                return new RentalAgreementInjectorFactory(this.module);

            case 6:
                return new CarFeatureInfoDialogFragmentInjectorFactory(this.module);

            case 7:
                return new RentCarInjectorFactorySeven(this.module);

            case 8:
                return new CarListInjectorFactory(this.module);

            case 9:
                return new RentCarInjectorFactoryNine(this.module);

            case 10:
                return new RentCarInjectorFactoryTen(this.module);

            case 11:
                return new CarSearchDialogFragmentInjectorFactory(this.module);

            case 12:
                return new FragmentInjectorFactory7(this.module);

            case 13:
                return new RentCarInjectorFactoryThirteen(this.module);

            case 14:
                return new CarFragmentInjectorFactory(this.module);

            case 15:
                return new CarListMapInjectorFactory(this.module);

            // Reached for every index outside 0 to 15, so a mistyped index yields a
            // comments-dialog factory instead of an error.
            default:
                return new RentCarCommentsDialogFragmentInjectorFactory(this.module);
        }
    }
}
