/*
 * Turns a tap on an address row into an update or delete request on the owning view holder's
 * action listener. The holder, the billing record and a numeric action code are fixed when the
 * listener is created. The holder's listener field is read only when a click happens.
 */
package billinginfo;

import android.view.View;

import com.cytavex.androidside.domain.entity.BillingInformation;

import app.action.ActionType;
import app.action.BillingInfoActionListener;
import app.zalmefen.ActionDispatcher;

public final class BillingInfoClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested. BillingInfoViewHolder passes 0 for the change button and 1 for the remove
     * button.
     */
    public final int actionType;
    public final BillingInformation billingInformation;
    public final BillingInfoViewHolder viewHolder;

    public BillingInfoClickListener(BillingInfoViewHolder billingInfoViewHolder, BillingInformation billingInformation, int i) {
        this.actionType = i;
        this.billingInformation = billingInformation;
        this.viewHolder = billingInfoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0 reports an update of the address, any other value a deletion
        switch (actionType) {
            case 0:
                // The field is read at click time, not at construction, so a listener assigned
                // after binding still gets the event. When it is null, the click is ignored.
                BillingInfoActionListener billingInfoActionListener = this.viewHolder.billingInfoActionListener;
                if (billingInfoActionListener != null) {
                    ((ActionDispatcher) billingInfoActionListener).openBillingInfoAction(ActionType.ACTION_TYPE_UPDATE, this.billingInformation);
                    return;
                }
                return;
            // Any code other than 0 lands here, so 1, 2 or a negative value all ask for deletion.
            default:
                BillingInfoActionListener billingInfoActionListener2 = this.viewHolder.billingInfoActionListener;
                if (billingInfoActionListener2 != null) {
                    ((ActionDispatcher) billingInfoActionListener2).openBillingInfoAction(ActionType.ACTION_TYPE_DELETE, this.billingInformation);
                    return;
                }
                return;
        }
    }
}
