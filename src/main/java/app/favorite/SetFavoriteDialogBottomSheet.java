/*
 * Favorite action carrying a FavoriteListCreateFragment to present, with an available flag that
 * the constructor always sets to true.
 */
package app.favorite;

import app.hotel.FavoriteListCreateFragment;

import kotlin.jvm.internal.Intrinsics;
public final class SetFavoriteDialogBottomSheet extends FavoriteViewModel.FavoriteAction {
    /**
     * Always true, so only the dialog tells two instances apart in equals and hashCode.
     */
    private final boolean available;

    private final FavoriteListCreateFragment dialog;

    public SetFavoriteDialogBottomSheet(FavoriteListCreateFragment dialog) {
        super(0);
        this.dialog = dialog;
        this.available = true;
    }

    public final boolean isAvailable() {
        return this.available;
    }

    public final FavoriteListCreateFragment getDialog() {
        return this.dialog;
    }

    @Override
    public final int hashCode() {
        // Since available is always true, the hash is the dialog hash times 31 plus 1; a dialog
        // hash of 4 gives 125.
        int dialogHash = this.dialog.hashCode() * 31;
        boolean available = this.available;
        return dialogHash + (available ? 1 : 0);
    }

    @Override
    public final String toString() {
        FavoriteListCreateFragment favoriteListCreateFragment = this.dialog;
        boolean available = this.available;
        return "SetFavoriteDialogBottomSheet(dialog=" + favoriteListCreateFragment + ", available=" + available + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetFavoriteDialogBottomSheet)) {
            return false;
        }
        SetFavoriteDialogBottomSheet setFavoriteDialogBottomSheet = (SetFavoriteDialogBottomSheet) obj;
        if (!Intrinsics.areEqual(this.dialog, setFavoriteDialogBottomSheet.dialog)) {
            return false;
        }
        // Always true between two instances of this class, since both hold true.
        return this.available == setFavoriteDialogBottomSheet.available;
    }
}
