package app.payment;

import android.app.Dialog;
import android.view.View;

/**
 * Close and cancel buttons of the small confirmation dialogs (card removal, rating, Masterpass card
 * list): a tap dismisses the dialog. The id only tells the call sites apart.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int id;

    public DialogDismissClickListener(Dialog dialog, int id) {
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
