/*
 * Click listener for a CardViewHolder; every actionId ends in checking the holder's radio button.
 */
package app.ui.installment;

import android.view.View;

public final class RadioCheckClickListener implements View.OnClickListener {
    public final int actionId;
    public final CardViewHolder holder;

    public RadioCheckClickListener(CardViewHolder viewHolder, int i) {
        this.actionId = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // CardViewHolder passes 0 for the card name and 1 for the card number; both paths check
        // the radio.
        switch (this.actionId) {
            case 0:
                CardViewHolder.selectCardRadioOnClick(this.holder);
                return;
            default:
                CardViewHolder.selectCardRadio(this.holder);
                return;
        }
    }
}
