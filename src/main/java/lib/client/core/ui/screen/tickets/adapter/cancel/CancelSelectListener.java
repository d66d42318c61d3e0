package lib.client.core.ui.screen.tickets.adapter.cancel;

/** The older bus ticket cancel rows' listener: the passenger at this adapter position was selected for cancelling. */
public interface CancelSelectListener {
    void onSelect(int position);
}
