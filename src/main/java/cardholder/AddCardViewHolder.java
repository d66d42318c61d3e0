package cardholder;

import app.binding.AddDifferentCardBinding;
import app.bus.BaseViewHolder;
import app.payment.masterpass.MasterpassCardListFragment;
import app.ui.cards.MasterpassCardListener;

/**
 * The row after the cards of the Masterpass card list, "add a different card": its button opens the
 * card form of the list screen it stands for (the listener MasterpassCardAdapter sets, kind 17).
 */
public final class AddCardViewHolder extends BaseViewHolder<Object> {
    public final AddDifferentCardBinding binding;
    public MasterpassCardListener masterpassCardListener;

    public AddCardViewHolder(AddDifferentCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        binding.addDifferentCardButtonLayout.setOnClickListener(view -> {
            if (masterpassCardListener != null) {
                ((MasterpassCardListFragment) ((android.support.v4.media.b_2) masterpassCardListener).b).openRegisterCard();
            }
        });
    }
}
