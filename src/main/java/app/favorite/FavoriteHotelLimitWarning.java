/*
 * Favorite action that carries an AlertDialogFragment for an observer of the view model's actions,
 * with equality, hash and string form based only on that dialog.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;
import ui.dialog.AlertDialogFragment;

public final class FavoriteHotelLimitWarning extends FavoriteViewModel.FavoriteAction {

    private final AlertDialogFragment dialog;

    public FavoriteHotelLimitWarning(AlertDialogFragment alertDialogFragment) {
        super(0);
        this.dialog = alertDialogFragment;
    }

    public final AlertDialogFragment getDialog() {
        return this.dialog;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both depend on the dialog alone.
        return this.dialog.hashCode();
    }

    @Override
    public final String toString() {
        return "FavoriteHotelLimitWarning(dialog=" + this.dialog + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteHotelLimitWarning)) {
            return false;
        }
        FavoriteHotelLimitWarning favoriteHotelLimitWarning = (FavoriteHotelLimitWarning) obj;
        // Intrinsics.areEqual treats two null dialogs as equal and otherwise uses the dialog's own
        // equals.
        return Intrinsics.areEqual(this.dialog, favoriteHotelLimitWarning.dialog);
    }
}
