/*
 * Handles a click on a branded fare offer by passing the offer's key to the dialog's
 * renderBrandedFares and then dismissing the dialog. All three type branches do exactly this.
 */
package app.busfare;

import android.view.View;

import com.cytavex.androidside.domain.BusDradeLorOffer;

public final class OfferClickListener implements View.OnClickListener {
    public final int type;
    public final BusDradeLorDialog2 dialog;
    public final BusDradeLorOffer offer;

    public OfferClickListener(BusDradeLorDialog2 dialog, BusDradeLorOffer offer, int i) {
        this.type = i;
        this.dialog = dialog;
        this.offer = offer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (type) {
            case 0: {
                String key = this.offer.getKey();
                // A null key becomes the empty string, so renderBrandedFares never receives null.
                String selectedKey = key == null ? "" : key;
                BusDradeLorDialog2 dialog = this.dialog;
                // Runs before dismiss, while the dialog is still showing.
                dialog.renderBrandedFares(selectedKey);
                dialog.dismiss();
                return;
            }
            case 1: {
                String key = this.offer.getKey();
                String selectedKey = key == null ? "" : key;
                BusDradeLorDialog2 dialog = this.dialog;
                dialog.renderBrandedFares(selectedKey);
                dialog.dismiss();
                return;
            }
            default: {
                String key = this.offer.getKey();
                String selectedKey = key == null ? "" : key;
                BusDradeLorDialog2 dialog = this.dialog;
                dialog.renderBrandedFares(selectedKey);
                dialog.dismiss();
                return;
            }
        }
    }
}
