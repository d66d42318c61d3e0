package cardholder;

import app.binding.AddDifferentCardBinding;
import app.bus.BaseViewHolder;
import app.ui.cards.MasterpassCardListener;

/**
 * The last row of the Masterpass card list, "add a different card". Its button is handled by the
 * adapter's item click listener (BaseListAdapter), like any other row.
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
    }
}
