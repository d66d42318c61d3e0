/*
 * Each create() call returns a new CarFragmentInjector over the held rent-car component and a
 * fixed int. The dialog is cast and null-checked but not passed along.
 */
package app.injection5;

import app.navigation.InjectorBuilderNine;
import app.valsanix.ValsanixOtpDialog;

/**
 * Builds the member injector for ValsanixOtpDialog inside the rent-car activity graph.
 */
public final class FragmentInjectorFactory7 implements InjectorBuilderNine {
    public final RentCarActivityInjector component;

    public FragmentInjectorFactory7(RentCarActivityInjector rentCarActivityInjector) {
        this.component = rentCarActivityInjector;
    }

    @Override // app.navigation.InjectorBuilderNine
    public final dagger.android.AndroidInjector create(Object obj) {
        ValsanixOtpDialog valsanixOtpDialog = (ValsanixOtpDialog) obj;
        // getClass() throws NullPointerException on a null argument, so a null dialog fails here
        // rather than later.
        valsanixOtpDialog.getClass();
        return new CarFragmentInjector(this.component, 6);
    }
}
