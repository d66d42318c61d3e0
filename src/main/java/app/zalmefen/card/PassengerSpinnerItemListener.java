/*
 * Passes a list-item click to BusPassengerFragment as a nationality choice for kind 0 or a shuttle
 * choice for any other kind, sending only the clicked position.
 */
package app.zalmefen.card;

import android.view.View;
import android.widget.AdapterView;

public final class PassengerSpinnerItemListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final BusPassengerFragment owner;

    public PassengerSpinnerItemListener(BusPassengerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int result = this.kind;
        // The parent, view and id arguments are ignored, and only the position reaches the
        // fragment.
        switch (result) {
            case 0:
                BusPassengerFragment.onNationalitySelected(owner, position);
                break;
            default:
                BusPassengerFragment.onShuttleSelected(owner, position);
                break;
        }
    }
}
