package cardholder;

import app.binding.SavedCardItemBinding;
import app.payment.masterpass.adapter.MasterpassCardViewHolder;

/** The saved-card row under the name MasterpassCardAdapter uses. */
public final class SavedCardViewHolder extends MasterpassCardViewHolder {
    public SavedCardViewHolder(SavedCardItemBinding binding) {
        super(binding);
    }
}
