/*
 * Routes a click on a ticket row section to a static TicketViewHolder helper given the owning
 * holder: kind 0 runs onPnrClick and any other kind runs openManagementMenu.
 */
package ticket.ui;

import android.view.View;

public final class TicketSectionClickListener implements android.view.View.OnClickListener {
    public final TicketViewHolder owner;
    public final int kind;

    public TicketSectionClickListener(TicketViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TicketViewHolder.onPnrClick(owner);
                break;
            default:
                TicketViewHolder.openManagementMenu(owner);
        }
    }
}
