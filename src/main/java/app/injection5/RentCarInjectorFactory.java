/*
 * Returns the injector for a RentCarSearchFragment. The argument is only cast and null-checked,
 * and a ComponentInjector3 over the held MainActivityInjector is returned with selector 19, where
 * DialogInjectorFactory passes 22 to the same class.
 */
package app.injection5;

import java.util.Objects;

import app.injection.builders.InjectorBuilderFour;
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarSearchFragment;

public final class RentCarInjectorFactory implements InjectorBuilderFour {
    public final MainActivityInjector component;

    public RentCarInjectorFactory(MainActivityInjector appSubcomponent) {
        this.component = appSubcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        Objects.requireNonNull((RentCarSearchFragment) obj);
        return new ComponentInjector3(this.component, 19);
    }
}
