/*
 * Casts the object to PopupDialogFragment, failing on null through getClass, and returns a new
 * IndexedInjector built with 1.
 */
package app.injection5;

import injectors.IndexedInjector;
import app.ui.popup.PopupDialogFragment;

public final class PopupDialogInjectorFactory implements dagger.android.AndroidInjector.Factory {
    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        PopupDialogFragment popupDialogFragment = (PopupDialogFragment) obj;
        popupDialogFragment.getClass();
        return new IndexedInjector(1);
    }
}
