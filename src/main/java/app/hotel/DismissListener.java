/*
 * Reacts to a dialog closing, by mode. Mode 0 clears the hotel cancellation dialog's chosen
 * reasons. Any other mode treats the owner as a PaymentInfoActivity and shows a client-side
 * warning that the purchase was cancelled.
 */
package app.hotel;

import android.content.DialogInterface;

import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import util.StringResources;

import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object owner;
    public DismissListener(int mode, Object owner){
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onDismiss(DialogInterface it) {
        switch (mode) {
            case 0:
                HotelCancellationDialog.resetCancellationReasons((HotelCancellationDialog) owner);
                break;
            default:
                // For any non-zero mode the owner must be a PaymentInfoActivity; otherwise this
                // cast throws ClassCastException when the dialog is dismissed.
                CytavexActivity activity = (PaymentInfoActivity) owner;
                activity.showMessage(StringResources.getString("payment_purchase_cancelled_message"), MessageStyle.WARNING, PartyRole.CLIENT);
        }
    }
}
