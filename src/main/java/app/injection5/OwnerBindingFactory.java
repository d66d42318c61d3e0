/*
 * Returns a MultiScreenInjector built on the FavoriteActivityComponent given at construction with
 * the fixed argument 10, after checking that the instance is a non-null FavoriteNameDialog.
 */
package app.injection5;

import dagger.android.AndroidInjector;
import ui.dialog.FavoriteNameDialog;

public final class OwnerBindingFactory implements AndroidInjector.Factory<Object> {

    public final FavoriteActivityComponent owner;

    public OwnerBindingFactory(FavoriteActivityComponent owner) {
        this.owner = owner;
    }

    @Override
    public AndroidInjector create(Object instance) {
        ((FavoriteNameDialog) instance).getClass();
        return new MultiScreenInjector(this.owner, 10);
    }
}
