/*
 * Binds a row for adding a card payment option. The radio button mirrors the model's selected flag
 * and reports changes through a CheckedChangeListener. Taps on either title view check the radio
 * through PaymentRadioClickListener, which calls the static helpers at the bottom of the class.
 */
package app.ui.installment;

import app.binding.ItemOtherCardBinding;
import app.bus.BaseViewHolder;
import app.cards2.CardPositionListener;
import app.payment.ui.CardPaymentOptionViewModel;
import payment.viewholder.CheckedChangeListener;

public final class AddCardViewHolder extends BaseViewHolder {
    public CardPositionListener listener;
    private final ItemOtherCardBinding paymentViewBinding;

    public AddCardViewHolder(ItemOtherCardBinding paymentViewBinding) {
        super(paymentViewBinding.getRootLayout());
        this.paymentViewBinding = paymentViewBinding;
    }

    @Override
    public void bind(Object viewModel) {
        CardPaymentOptionViewModel cardPaymentViewModel = (CardPaymentOptionViewModel) viewModel;
        // The listener is removed before setChecked so that restoring the bound state on a
        // recycled row does not fire the previous model's listener; it is attached again only
        // after the state is set.
        paymentViewBinding.itemSelectRadioButton.setOnCheckedChangeListener(null);
        paymentViewBinding.itemSelectRadioButton.setChecked(cardPaymentViewModel.isSelected);

        paymentViewBinding.itemSelectRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 6, cardPaymentViewModel));

        // Action 0 is used for the main title and action 1 for the secondary title; both end in
        // checking the radio.
        paymentViewBinding.itemTitleTextView.setOnClickListener(new PaymentRadioClickListener(this, 0));
        paymentViewBinding.itemSecondaryTitleTextView.setOnClickListener(new PaymentRadioClickListener(this, 1));

        paymentViewBinding.itemTitleTextView.setText(cardPaymentViewModel.title);
        paymentViewBinding.itemSecondaryTitleTextView.setText(cardPaymentViewModel.secondaryTitle);
    }

    /**
     * Both helpers only check the radio; if it was unchecked, the listener attached in bind then
     * fires just as it does for a direct tap.
     */
    public static void selectPaymentRadio(AddCardViewHolder holder) {
        holder.paymentViewBinding.itemSelectRadioButton.setChecked(true);
    }

    public static void selectPaymentRadioOnClick(AddCardViewHolder holder) {
        holder.paymentViewBinding.itemSelectRadioButton.setChecked(true);
    }
}
