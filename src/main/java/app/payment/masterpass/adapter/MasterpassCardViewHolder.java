package app.payment.masterpass.adapter;

import app.binding.SavedCardItemBinding;
import app.bus.BaseViewHolder;
import app.dateoption.adapter.ClickDispatcher;
import app.ui.cards.MasterpassCardListener;

import checkout.cards.CardItem;

import com.mirovia.turkiye.models.account.CardModel;

import payment.viewholder.CheckedChangeListener;

/**
 * One saved Masterpass card of the card list: its name, masked number and a radio button showing
 * whether it is the chosen card. Checking the radio selects the card (CheckedChangeListener kind 2);
 * the remove text asks to delete it (ClickDispatcher kind 5). Both reach the card list screen
 * through masterpassCardListener, which MasterpassCardAdapter sets when it creates the row.
 */
public class MasterpassCardViewHolder extends BaseViewHolder<Object> {
    public final SavedCardItemBinding binding;
    public MasterpassCardListener masterpassCardListener;

    public MasterpassCardViewHolder(SavedCardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        CardItem cardItem = (CardItem) item;
        CardModel card = cardItem.cardModel;
        binding.itemCardNameTextView.setText(card.getCardAlias());
        binding.itemCardNumberTextView.setText(card.getMaskedCardNumber());
        // Cleared first, so setting the state of a recycled row does not fire the old row's listener.
        binding.itemSelectRadioButton.setOnCheckedChangeListener(null);
        binding.itemSelectRadioButton.setChecked(cardItem.isSelected);
        binding.itemSelectRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 2, cardItem));
        binding.itemSelectLayout.setOnClickListener(v -> binding.itemSelectRadioButton.setChecked(true));
        binding.removeCardTextView.setOnClickListener(new ClickDispatcher(this, 5, cardItem));
    }
}
