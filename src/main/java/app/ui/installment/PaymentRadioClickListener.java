/*
 * Click listener for an AddCardViewHolder; action 0 and every other action both end in checking
 * the holder's radio button.
 */
package app.ui.installment;

import android.view.View;

public final class PaymentRadioClickListener implements View.OnClickListener {
    public final int actionId;
    public final AddCardViewHolder holder;

    public PaymentRadioClickListener(AddCardViewHolder viewHolder, int i) {
        this.actionId = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 comes from the main title and 1 from the secondary title; the two helpers do
        // the same thing.
        switch (this.actionId) {
            case 0:
                AddCardViewHolder.selectPaymentRadioOnClick(this.holder);
                return;
            default:
                AddCardViewHolder.selectPaymentRadio(this.holder);
                return;
        }
    }
}
