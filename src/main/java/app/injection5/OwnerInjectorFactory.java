/*
 * Checks that the instance is a non-null DeleteFavoriteDialog, then returns a MultiScreenInjector
 * on the FavoriteActivityComponent given at construction with the fixed argument 9.
 */
package app.injection5;

import dagger.android.AndroidInjector;
import ui.dialog.DeleteFavoriteDialog;

public final class OwnerInjectorFactory implements AndroidInjector.Factory<Object> {

    public final FavoriteActivityComponent owner;

    public OwnerInjectorFactory(FavoriteActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((DeleteFavoriteDialog) instance).getClass();
        return new MultiScreenInjector(this.owner, 9);
    }
}
