/*
 * Routes clicks on a fare row's views back to DradeLorViewHolder by an action id fixed at
 * construction, so one listener class serves several buttons.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

public final class DradeLorClickListener implements View.OnClickListener {
    public final int actionId;
    public final DradeLorViewHolder holder;

    public DradeLorClickListener(DradeLorViewHolder dradeLorViewHolder, int i) {
        this.actionId = i;
        this.holder = dradeLorViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0, 3 and 4 all select the fare, 1 lowers and 2 raises the ticket count, and 5 and
        // any other id, such as the 6 used for the info icon, show the fare description.
        switch (this.actionId) {
            case 0:
                this.holder.selectFare();
                return;
            case 1:
                DradeLorViewHolder.decreaseTicketCount(this.holder);
                return;
            case 2:
                DradeLorViewHolder.increaseTicketCount(this.holder);
                return;
            case 3:
                this.holder.selectFare();
                return;
            case 4:
                this.holder.selectFare();
                return;
            case 5:
                this.holder.showDescription();
                return;
            default:
                this.holder.showDescription();
                return;
        }
    }
}
