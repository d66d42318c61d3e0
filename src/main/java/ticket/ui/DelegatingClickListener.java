/*
 * Click listener that asks its view holder to show the DradeLor dialog, whatever view was clicked.
 */
package ticket.ui;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
	public final int action;
	public final FlightTicketViewHolder viewHolder;

	public DelegatingClickListener(FlightTicketViewHolder flightTicketViewHolder, int action) {
		this.action = action;
		this.viewHolder = flightTicketViewHolder;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Both branches make the same call, so the action value does not change what a click does.
		switch (this.action) {
			case 0:
				this.viewHolder.showDradeLorDialog();
				return;
			default:
				this.viewHolder.showDradeLorDialog();
				return;
		}
	}
}
