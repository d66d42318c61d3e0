package app.ui.list;

/**
 * Selection listener of a billing-address row (payment.viewholder.BillingAddressViewHolder.listener):
 * told the adapter position of the row the user picked, as the checkout's billing list
 * (ObdeVikAbstractActivity) takes it.
 */
public interface ItemListener {
    void onItemSelected(int adapterPosition);
}
