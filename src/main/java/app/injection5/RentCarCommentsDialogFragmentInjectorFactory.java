/*
 * Hands out injectors for RentCarCommentsDialogFragment. create casts and null-checks its argument
 * and returns a new CarFragmentInjector on the RentCarActivityInjector parent with the value 11.
 * The factory holds no state beyond its final parent reference.
 */
package app.injection5;

import app.navigation.RentCarCommentsDialogFragmentSubcomponentFactory;

import com.cytavex.androidside.car.ui.detail.comments.RentCarCommentsDialogFragment;

public final class RentCarCommentsDialogFragmentInjectorFactory
        implements RentCarCommentsDialogFragmentSubcomponentFactory {
    public final RentCarActivityInjector component;

    public RentCarCommentsDialogFragmentInjectorFactory(RentCarActivityInjector component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((RentCarCommentsDialogFragment) instance).getClass();
        return new CarFragmentInjector(this.component, 11);
    }

}
