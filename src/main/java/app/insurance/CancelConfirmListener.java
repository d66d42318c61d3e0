/*
 * No-argument callback that CancelDialogClickListener runs before dismissing a CancelTicketDialog.
 */
package app.insurance;

public interface CancelConfirmListener {

    void onConfirm();

}
