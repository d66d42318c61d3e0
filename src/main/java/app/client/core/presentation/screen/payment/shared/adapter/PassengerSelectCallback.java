package app.client.core.presentation.screen.payment.shared.adapter;

/** The callbacks of the saved passengers list on the older payment screens. */
public interface PassengerSelectCallback {

    /** A saved passenger row was tapped: its adapter position. */
    interface ItemSelectedListener {
        void onItemSelected(int position);
    }
}
