/*
 * Forwards each click to one of two static handlers on BusCancellationGuaranteeDialog, chosen by
 * the action id fixed at construction.
 */
package app.busticket;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int actionId;
    public final BusCancellationGuaranteeDialog owner;

    public ButtonClickListener(BusCancellationGuaranteeDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the buy handler; any other id, such as 1 or -1, runs the standard
        // cancellation handler.
        switch(actionId) {
            case 0:
                BusCancellationGuaranteeDialog.onBuyGuaranteeClicked(this.owner);
                break;
            default:
                BusCancellationGuaranteeDialog.onStandardCancellationClicked(this.owner);
                break;
        }

    }
}
