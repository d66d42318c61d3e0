/*
 * Favorite action pairing a FavoriteListDialog with a flag that tells whether the save went
 * through. FavoriteSaveContinuation sends it with true and FavoriteSaveErrorLambda with false.
 * Equality, hash and string form cover both fields.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;
import ui.dialog.FavoriteListDialog;

public final class SetFavoriteAddOrRemovedInformation extends FavoriteViewModel.FavoriteAction {
    /**
     * True from the success path and false from the error path.
     */
    private final boolean available;

    private final FavoriteListDialog dialog;

    public SetFavoriteAddOrRemovedInformation(FavoriteListDialog dialog, boolean available) {
        super(0);
        this.dialog = dialog;
        this.available = available;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final FavoriteListDialog getDialog() {
        return this.dialog;
    }

    @Override
    public final int hashCode() {
        // Example: a dialog hash of 10 with available true gives 10 * 31 + 1 = 311, and with false
        // gives 310.
        int dialogHash = this.dialog.hashCode() * 31;
        boolean available = this.available;
        return dialogHash + (available ? 1 : 0);
    }

    @Override
    public final String toString() {
        FavoriteListDialog favoriteListDialog = this.dialog;
        boolean available = this.available;
        return "SetFavoriteAddOrRemovedInformationDialog(dialog=" + favoriteListDialog + ", available=" + available + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFavoriteAddOrRemovedInformation)) {
            return false;
        }
        SetFavoriteAddOrRemovedInformation setFavoriteAddOrRemovedInformation = (SetFavoriteAddOrRemovedInformation) obj;
        // The dialogs are compared first, and the flag decides only once they are equal.
        if (!Intrinsics.areEqual(this.dialog, setFavoriteAddOrRemovedInformation.dialog)) {
            return false;
        }
        return this.available == setFavoriteAddOrRemovedInformation.available;
    }
}
