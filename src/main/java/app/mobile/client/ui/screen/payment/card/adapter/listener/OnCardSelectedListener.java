package app.mobile.client.ui.screen.payment.card.adapter.listener;

/** The older card payment option rows' listener: the option at this adapter position was selected. */
public interface OnCardSelectedListener {
    void onSelected(int position);
}
