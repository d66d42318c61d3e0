package app.pricing2;

import android.text.Spanned;

import app.ui.modules.ListItemKind2;

/**
 * The header row above a room's offers (non-refundable / refundable group) in the offer lists
 * (RoomOfferViewHolder, RoomInfoBottomSheet): its text, its background colour and whether the
 * group below is refundable. Shown by CancellationPolicyViewHolder (view type 1).
 */
public final class CancellationPolicyItem implements ListItemKind2 {
    public final Spanned title;
    public final int colorResId;
    public final boolean refundable;

    public CancellationPolicyItem(Spanned title, int colorResId, boolean refundable) {
        this.title = title;
        this.colorResId = colorResId;
        this.refundable = refundable;
    }

    @Override
    public int getItemType() {
        return TYPE_HEADER;
    }
}
